/*
 * Gathers three unrelated roles in one class. Integer slot getters return fixed numbers, mostly
 * their own index, with getSlot36 through getSlot41 switching on the variant chosen at
 * construction, while the Alt getters keep the unswitched values. A static, shared stack of
 * activities is emptied by finishAll and finishAllExceptLogin, and restartApp finishes everything
 * before ending the process. As a Glide encoder, encode writes a ByteBuffer to a file, and
 * getInstance lazily builds one shared object with variant 4.
 */
package activitystack;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Stack;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import slots.ExtraSlotSource;
import slots.SlotSource;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ActivityStack implements Encoder, SlotSource, ExtraSlotSource {
    public static ActivityStack instance;
    /**
     * Shared by every instance. Entries are cast to Activity when finished, so anything else
     * placed here fails with ClassCastException. It must be non-null before any finish method
     * runs.
     */
    public static Stack activities;

    // Selects which value set the switching getters return.
    public final int variant;

    @Override
    public void onAttach() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public int getSlot13() {
        return 13;
    }

    @Override
    public int getSlot11() {
        return 11;
    }

    @Override
    public int getSlot6() {
        return 6;
    }

    @Override
    public int getSlot7() {
        return 7;
    }

    @Override
    public int getSlot8() {
        return 8;
    }

    @Override
    public int getSlot0() {
        return 0;
    }

    @Override
    public int getSlot4() {
        return 4;
    }

    @Override
    public int getSlot5() {
        return 5;
    }

    @Override
    public int getSlot27() {
        return 27;
    }

    @Override
    public int getSlot28() {
        return 28;
    }

    @Override
    public int getSlot29() {
        return 29;
    }

    @Override
    public int getSlot30() {
        return 30;
    }

    @Override
    public int getSlot31() {
        return 31;
    }

    @Override
    public int getSlot26() {
        return 26;
    }

    @Override
    public int getSlot14() {
        return 14;
    }

    @Override
    public int getSlot15() {
        return 15;
    }

    @Override
    public int getSlot16() {
        return 16;
    }

    @Override
    public int getSlot17() {
        return 17;
    }

    @Override
    public int getSlot18() {
        return 18;
    }

    @Override
    public int getSlot19() {
        return 19;
    }

    @Override
    public int getSlot20() {
        return 20;
    }

    @Override
    public int getSlot9() {
        return 9;
    }

    @Override
    public int getSlot10() {
        return 10;
    }

    @Override
    public int getSlot12() {
        return 12;
    }

    @Override
    public int getSlot32() {
        return 32;
    }

    @Override
    public int getSlot33() {
        return 33;
    }

    @Override
    public int getSlot22() {
        return 22;
    }

    @Override
    public int getSlot23() {
        return 23;
    }

    @Override
    public int getSlot24() {
        return 24;
    }

    @Override
    public int getSlot25() {
        return 25;
    }

    @Override
    public int getSlot35() {
        return 35;
    }

    @Override
    public int getSlot36() {
        // Variant 2 shifts the value by 11 to 47. Variant 1 and any other value, such as the 4 set
        // by getInstance, fall to the default and return 36.
        switch (this.variant) {
            case 1:
            default:
                return 36;
            case 2:
                return 47;
        }
    }

    @Override
    public int getSlot21() {
        return 21;
    }

    @Override
    public int getSlot34() {
        return 34;
    }

    @Override
    public int getSlot37() {
        // Same rule as getSlot36: 48 for variant 2, 37 otherwise. getSlot38 to getSlot41 follow
        // the same pattern with 49 to 52.
        switch (this.variant) {
            case 1:
            default:
                return 37;
            case 2:
                return 48;
        }
    }

    @Override
    public int getSlot38() {
        switch (this.variant) {
            case 1:
            default:
                return 38;
            case 2:
                return 49;
        }
    }

    @Override
    public int getSlot39() {
        switch (this.variant) {
            case 1:
            default:
                return 39;
            case 2:
                return 50;
        }
    }

    @Override
    public int getSlot40() {
        switch (this.variant) {
            case 1:
            default:
                return 40;
            case 2:
                return 51;
        }
    }

    @Override
    public int getSlot41() {
        switch (this.variant) {
            case 1:
            default:
                return 41;
            case 2:
                return 52;
        }
    }

    /**
     * Returns the unswitched value of getSlot36, so for variant 2 the two differ (36 versus 47).
     */
    @Override
    public int getSlot36Alt() {
        return 36;
    }

    @Override
    public int getSlot37Alt() {
        return 37;
    }

    @Override
    public int getSlot40Alt() {
        return 40;
    }

    @Override
    public int getSlot0Alt2() {
        return 0;
    }

    @Override
    public int getSlot0Alt() {
        return 0;
    }

    @Override
    public int getSlot41Alt() {
        return 41;
    }

    @Override
    public int getSlot39Alt() {
        return 39;
    }

    @Override
    public int getSlot38Alt() {
        return 38;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public int getSlot42() {
        return 42;
    }

    @Override
    public int getSlot43() {
        return 43;
    }

    @Override
    public int getSlot44() {
        return 44;
    }

    @Override
    public int getSlot45() {
        return 45;
    }

    @Override
    public int getSlot46() {
        return 46;
    }

    /**
     * Stores the variant; only 2 changes any result, and every other value behaves like 1.
     */
    public ActivityStack(int i) {
        this.variant = i;
    }

    /**
     * Creates the shared instance on the first call with variant 4, which hits the default
     * branches, so getSlot36 returns 36; later calls return the stored object.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack(4);
        }
        return instance;
    }

    public void finishAll() {
        // Walks from index 0, the bottom of the Stack, so older activities are finished first;
        // null entries are skipped but still cleared afterwards.
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i) != null) {
                ((Activity) activities.get(i)).finish();
            }
        }
        activities.clear();
    }

    public void finishAllExceptLogin() {
        // Pops from the top until empty, so every entry leaves the stack. Activities whose simple
        // class name contains LoginActivity, such as a MyLoginActivity, are only removed, not
        // finished.
        while (!activities.empty()) {
            Activity activity = (Activity) activities.pop();
            if (activity != null && !activity.getClass().getSimpleName().contains("LoginActivity")) {
                activity.finish();
            }
        }
    }

    public void restartApp(Context context) {
        try {
            // Activities are finished before the package restart, and System.exit(0) then ends the
            // process. Any exception is dropped and the remaining steps are skipped, so activities
            // may already be finished while the process keeps running.
            finishAll();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception unused) {
        }
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The cast assumes a ByteBuffer; other data throws ClassCastException, which the
        // IOException handler does not catch.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // The failure is logged only when that tag allows debug output, but false
            // is returned either way.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
                return false;
            }
            return false;
        }
    }
}
