/*
 * Wraps AppDriver for the plan screens. It signs in, starts MainActivity directly and switches to
 * the plan tab. It then finds rows, dialogs and views by the text they show and taps them as a
 * user would.
 */
package com.quick.business.ui.advertise;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.api.ApiService;
import com.quick.business.ui.login.activity.MainActivity;


import java.util.List;

import app.advertise.plan.PostAdvertiseFragment;

/** Set-up shared by the advertise tests: a signed-in user on the plan tab, rows, dialogs and toasts. */
final class PlanDriver {
    static final String PHONE = "13800000000";

    private PlanDriver() {
    }

    static ApiService api() {
        return AppDriver.api();
    }

    /** Signs in as the app does (SMS code, then login) and keeps the token where the app keeps it. */
    static void signIn(String phone) {
        AppDriver.signIn(phone);
    }

    /** Opens the app's main screen signed in and taps the plan tab; waits for the plan rows. */
    static PostAdvertiseFragment openPlanTab() {
        PostAdvertiseFragment tab = openPlanTab(PHONE);
        // Waits for three things at once: adapter items, laid-out row views and the tab's
        // cityPrice.
        AppDriver.await("the plan rows", () -> tab.planAdapter.getItemCount() > 0
                && tab.binding.recyclerView.getChildCount() > 0 && tab.cityPrice != null);
        return tab;
    }

    static PostAdvertiseFragment openPlanTab(String phone) {
        signIn(phone);
        // Starts MainActivity itself, skipping the splash and login screens, with the token
        // already stored.
        MainActivity main = (MainActivity) AppDriver.start(new android.content.Intent(AppDriver.app(), MainActivity.class));
        main.binding.navigation.setSelectedItemId(R.id.navigation_post_advertise);
        // Index 2 of main.fragments is taken as the plan tab; it is read only after the navigation
        // item is selected.
        PostAdvertiseFragment tab = (PostAdvertiseFragment) main.fragments.get(2);
        AppDriver.await("the plan tab", tab::isVisible);
        return tab;
    }

    /** The row view of the plan with this name. */
    static View row(PostAdvertiseFragment tab, String name) {
        RecyclerView list = tab.binding.recyclerView;
        // Measures up to 6000 px tall so the RecyclerView lays out rows beyond one screen; only
        // laid-out children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Every row must hold a tv_plan_title TextView, and the title must match exactly.
            if (name.equals(((TextView) child.findViewById(R.id.tv_plan_title)).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + name + " in " + AppDriver.texts(list));
    }

    static List<String> texts(View view) {
        return AppDriver.texts(view);
    }

    /** Waits for a dialog whose texts hold the given text, and returns its root view. */
    static View dialogWith(String text) {
        // Texts are joined with | and searched as one string, so a match may also span two
        // neighbouring texts.
        AppDriver.await("a dialog with " + text, () -> AppDriver.dialog() != null
                && String.join("|", AppDriver.texts(AppDriver.dialog().getWindow().getDecorView())).contains(text));
        Dialog dialog = AppDriver.dialog();
        return dialog.getWindow().getDecorView();
    }

    /** Taps the view below root that shows this text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(root));
        }
        // a row's text is tapped through the row, which holds the listener
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // If no ancestor has a listener, the loop stops at the topmost view and the click there
        // may do nothing.
        view.performClick();
    }

    private static View find(View view, String text) {
        // A hidden subtree is skipped, so a view that shows the text but is not visible is never
        // tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole trimmed text; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void awaitToast(String text) {
        AppDriver.awaitToast(text);
    }
}
