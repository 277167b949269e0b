/*
 * Shared helpers for the client tests: sign a merchant in through AppDriver, optionally push new
 * leads to the backend, start MainActivity and switch to the client tab, then find and tap views
 * by their text. Toasts and dial intents are read from Robolectric's shadows, and backend state is
 * read through the app's own ApiService. Fragment lookups depend on fixed positions:
 * main.fragments index 1 is the client manage fragment, and its pages follow the tab order.
 * Sign-in and pushed leads must come before open(), so the first list load already sees them.
 */
package com.quick.business.ui.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowToast;
import com.quick.business.ui.client.bean.ClientBean;

import androidx.viewpager.widget.ViewPager;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.api.ApiService;
import com.quick.business.ui.login.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

import app.client.ClientListFragment;
import app.client.ClientManageFragment;

/** Signs the seeded merchant in with a token the backend issued and opens the client tab as a user does. */
final class Clients {
    /**
     * The merchant phone used by main() with no arguments.
     */
    static final String PHONE = "13800000000";

    private Clients() {
    }

    static ApiService api() {
        return AppDriver.api();
    }

    static void signIn(String phone) {
        AppDriver.signIn(phone);
    }

    static MainActivity main() {
        return main(PHONE);
    }

    static MainActivity main(String phone) {
        // Signing in first means MainActivity starts with a session and loads the merchant's data.
        signIn(phone);
        return open();
    }

    /** A merchant signed in with this many new leads pushed to it, on the client tab. */
    static MainActivity main(String phone, int leads) {
        signIn(phone);
        // Leads are pushed after sign-in and before the screen opens, so the first page load
        // already includes them.
        AppDriver.backend().pushClients(phone, leads);
        return open();
    }

    private static MainActivity open() {
        MainActivity main = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        // Switches to the client manage tab; settle lets its pages be created before callers read
        // them.
        main.binding.navigation.setSelectedItemId(R.id.navigation_client_manage);
        AppDriver.settle();
        return main;
    }

    /** Taps the first shown view below root whose text is the given one (or the row or chip holding it). */
    static void click(View root, String text) {
        View v = find(root, text);
        // The failure lists every visible text under root so a missing label is easy to diagnose.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
    }

    static View find(View v, String text) {
        // The depth-first search skips GONE and INVISIBLE subtrees, so hidden text is never
        // matched or clicked.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly; a view that only contains the text does not match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The number the app last opened the dialler with, or null. */
    static String dialled() {
        Intent i, last = null;
        // Drains every started intent and keeps the last dial, so calling it also clears the
        // queue; tests call it once beforehand for exactly that reason.
        while ((i = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_DIAL.equals(i.getAction())) last = i;
        }
        // For a tel: URI the scheme-specific part is the bare number.
        return last == null ? null : last.getData().getSchemeSpecificPart();
    }

    static String toast() {
        // Text of the most recent toast only, so it must be read right after the action that shows
        // it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the app showed this toast during the test (other screens may toast after it). */
    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The row views of a list, laid out for a tall screen. */
    static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 1080 by 10000 pixels binds enough rows to reach the
        // positions the tests use; without a layout, findViewHolderForAdapterPosition returns null
        // and .itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The lead as the backend holds it, read through the app's own list request. */
    static ClientBean.RecordsDTO lead(int id) {
        // A single page of 100 covers every lead these merchants hold.
        Map<String, Object> q = new HashMap<>();
        q.put("pageIdx", 1);
        q.put("pageSize", 100);
        for (ClientBean.RecordsDTO r : api().getClientList(q).blockingFirst().getData().getRecords()) {
            if (r.getId() == id) return r;
        }
        // An unknown id fails the test rather than returning null.
        throw new AssertionError("no lead " + id);
    }

    static ClientManageFragment manage(MainActivity main) {
        return (ClientManageFragment) main.fragments.get(1);
    }

    static ClientListFragment tab(MainActivity main, int i) {
        ClientManageFragment m = manage(main);
        ((ViewPager) m.binding.viewPager).setCurrentItem(i);
        AppDriver.settle();
        return (ClientListFragment) m.pages.get(i);
    }
}
