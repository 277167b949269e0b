/*
 * Static helpers shared by the certification tests, all going through AppDriver. They sign a
 * number up or in, build step 2 of the application as step 1 would open it, make real image and
 * video files, and feed them to the gallery picker's result listener as if the user had chosen
 * them. They also find and tap rows, wheels and texts in whichever dialog is on top, and wait for
 * toasts. A typical upload taps a field, waits in pick until the gallery launch is recorded,
 * answers it, and then sleeps so the next launch is not ignored. The only state of their own is
 * the counter used to vary phone numbers.
 */
package com.quick.business.ui.certification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.graphics.Bitmap;
import android.os.Binder;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.business.AppDriver;
import com.quick.business.api.ApiService;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Steps shared by the certification tests: sign-up, the gallery picker, lists, wheels and toasts. */
final class CertSteps {
    /**
     * Added to the time in freshPhone so two calls in the same microsecond still produce different
     * numbers.
     */
    private static int count;

    private CertSteps() {
    }

    /** A phone number no account has yet. */
    static String freshPhone() {
        // Microseconds plus the counter, taken modulo 100_000_000, fill eight zero-padded digits
        // after 139. For example, nanoTime 123456789012345 gives 123456789012, which becomes
        // 56789012 and so "13956789012".
        return String.format("139%08d", (System.nanoTime() / 1000 + count++) % 100_000_000);
    }

    /** Signs a new phone up through the login screens; a new merchant lands on MerchantApplyActivity. */
    static <T extends Activity> T signUp(String phone, Class<T> landing) {
        // Fills the code screen for this phone with the last code the backend issued to it; follow
        // then waits for the landing activity and returns it.
        AppDriver.codeScreen(phone).binding.etCode.setText(AppDriver.backend().lastCode(phone));
        return AppDriver.follow(landing);
    }

    static String token() {
        return AppDriver.token();
    }

    static ApiService api() {
        return AppDriver.api();
    }

    /** Signs a new phone up with the code the backend sent and keeps the token where the app keeps it. */
    static String signIn() {
        // A fresh number each time means every test starts from an account the backend has not
        // seen.
        String phone = freshPhone();
        AppDriver.signIn(phone);
        return phone;
    }

    /** The next screen the app asks for, without starting it. */
    static Intent next() {
        return AppDriver.next();
    }

    /** Step 2 as step 1 opens it (new application: empty id). */
    static ApplyEnter2Activity step2(String rate) {
        // Every value matches what companyFormGoesOnToStep2 enters on step 1, so step 2 starts
        // exactly as after a valid step 1. Only the rate varies, so a test can pass a value that
        // only the server rejects.
        AgencyParamsBean bean = new AgencyParamsBean();
        bean.institutionName = "快来机构";
        // The logo URL points at the local backend's own port, the same form the step 1 upload
        // produces.
        bean.logo = "http://127.0.0.1:" + AppDriver.backend().port() + "/files/logo.jpg";
        bean.companyName = "快来科技有限公司";
        bean.customerPhone = "020-12345678";
        bean.region = "广东省 广州市 天河区";
        bean.address = "天河路1号";
        bean.instMoney = "10-30";
        bean.instTime = "3-12";
        bean.instRate = rate;
        bean.downRate = "80";
        bean.label = "放款快";
        // An empty id marks a new application rather than a reapplication.
        Intent intent = new Intent(AppDriver.app(), ApplyEnter2Activity.class).putExtra("id", "").putExtra("agencyParams", bean);
        return (ApplyEnter2Activity) AppDriver.start(intent);
    }

    /** Camera and all-files access granted, as the user does in the system's dialogs. */
    static void grantVideoPermissions() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        // The app ops mode is keyed by uid and package, so the package is first registered under
        // the calling uid; without that the mode set below would not apply to this app.
        int uid = Binder.getCallingUid();
        String name = AppDriver.app().getPackageName();
        shadowOf(AppDriver.app().getPackageManager()).setPackagesForUid(uid, name);
        shadowOf(AppDriver.app().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, name, AppOpsManager.MODE_ALLOWED);
    }

    /** A proof video of the size whose first frame the retriever finds. */
    static File video(File dir, long size) throws IOException {
        // The file starts with 300_000 bytes of content and setLength then cuts or extends it to
        // the requested size. This allows sizes far larger than any buffer, such as 524_288_001.
        File video = file(dir, "proof" + size + ".mp4", 300_000);
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            out.setLength(size);
        }
        // Registering a frame for this path is what lets the screen extract a cover image; step 2
        // waits for that cover through videoCoverUrl.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return video;
    }

    static void pickVideo(File video) {
        pick("file://" + video.getPath(), video.getPath(), "video/mp4", 12_000);
    }

    /** Uploads the licence, the portrait side, the emblem side and the proof video on step 2. */
    static void uploadAll(ApplyEnter2Activity step2, File dir) throws IOException {
        // The order matters: each tap starts the gallery, and pick waits for and answers exactly
        // that launch before the next tap.
        step2.binding.flBusinessLicense.performClick();
        pick(file(dir, "licence.jpg", 3000));
        step2.binding.flIdcardBack.performClick();
        pick(file(dir, "portrait.jpg", 3000));
        step2.binding.flIdcardFront.performClick();
        pick(file(dir, "emblem.jpg", 3000));
        // The permissions are granted just before the video tap, since only the video field is
        // expected to need them.
        grantVideoPermissions();
        step2.binding.flUploadVideo.performClick();
        pickVideo(video(dir, 300_000));
        // Returns only once the video cover is known, so callers can submit straight away.
        AppDriver.await("the video cover", () -> step2.videoCoverUrl != null);
    }

    /** A real file of the given size in the folder. */
    static File file(File dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        byte[] data = new byte[size];
        // The bytes depend on the index and the name length, so files with different names have
        // different content; for example byte 2 of licence.jpg is 2*31+11 = 73.
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 31 + name.length());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** The gallery opened; the user picks the file there (path as the gallery gives it). */
    static void pick(String path, String realPath, String mime, long duration) {
        // A one-element array lets the lambda hand the matched intent back out to this method.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the loop keeps the first launch
        // seen and that launch is consumed.
        AppDriver.await("the gallery", () -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null);
        assertEquals(PictureSelectorActivity.class.getName(), next[0].getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(realPath);
        media.setMimeType(mime);
        media.setDuration(duration);
        // The result goes through the picker's static listener, the same path the gallery's own
        // result takes.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppDriver.settle();
        try {
            Thread.sleep(800); // the picker ignores a second launch within 800 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void pick(File file) {
        pick(file.getPath(), file.getPath(), "image/jpeg", 0);
    }

    /** Taps the view and waits for the toast that tells what is missing. */
    static void expectToast(View view, String text) {
        // Clears the toasts recorded so far, so the wait below can only be satisfied by a toast
        // this tap raises.
        ShadowToast.reset();
        view.performClick();
        awaitToast(text);
    }

    static void awaitToast(String text) {
        AppDriver.awaitToast(text);
    }

    /** Taps the row showing the text in the list of the dialog on top. */
    static void tapRow(RecyclerView list, String text) {
        // The rows load asynchronously, so the wait is needed before the lookup.
        AppDriver.await("the row " + text, () -> row(list, text) != null);
        // The row is looked up again because row lays the list out afresh on each call.
        row(list, text).performClick();
        AppDriver.settle();
    }

    private static View row(RecyclerView list, String text) {
        // Forces a measure and layout pass so the adapter's rows exist as children; only rows that
        // fit within the 5000-pixel height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The wheels of the picker sheet on top. */
    static List<WheelView> wheels() {
        List<WheelView> wheels = new ArrayList<>();
        // Requires a dialog to be on top; the wheels come back in depth-first view order, so index
        // 0 is the first wheel in the layout.
        collect(AppDriver.dialog().getWindow().getDecorView(), WheelView.class, wheels);
        return wheels;
    }

    /** Drags the wheel up a row at a time until the item at index is in the centre, then lets go. */
    static void spin(WheelView wheel, int index) {
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        // The drag starts at the vertical centre of the wheel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Each move goes 2 pixels up and 20 ms later, which advances the wheel until its current
        // item reaches index. The wheel only ever moves forward, so index must not be below the
        // current item.
        while (wheel.getCurrentItem() < index) {
            y -= 2;
            t += 20;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // Releasing 1000 ms after the last move leaves almost no speed behind, so the wheel
        // settles on the item it reached instead of flinging on.
        t += 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        AppDriver.settle();
    }

    /** Taps the text in the dialog on top. */
    static void tapText(String text) {
        List<TextView> views = new ArrayList<>();
        collect(AppDriver.dialog().getWindow().getDecorView(), TextView.class, views);
        for (TextView view : views) {
            // contentEquals compares against the view's CharSequence as it is, so styled text
            // still matches; only the first match is tapped.
            if (text.contentEquals(view.getText())) {
                view.performClick();
                AppDriver.settle();
                return;
            }
        }
        // The message lists every text view found, to show what the dialog held instead.
        throw new AssertionError("no " + text + " in " + views);
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // The root itself is checked before its children, giving depth-first order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
