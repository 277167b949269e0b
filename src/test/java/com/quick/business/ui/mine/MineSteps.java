/*
 * Static helpers that the tests pull in with a static import, so that each step reads as one call.
 * Nearly all of them hand straight to AppDriver. open and row add what the tests need on top of
 * it: an activity of the asked-for type, and a row taken from a list that has been laid out.
 */
package com.quick.business.ui.mine;


import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.business.AppDriver;
import com.quick.business.api.ApiService;




/** Set-up shared by the account tab's tests: a signed-in account, screens started as the app starts them. */
final class MineSteps {
    private MineSteps() {
    }

    static ApiService api() {
        return AppDriver.api();
    }

    /** Signs the phone in with the code the backend sent and keeps the token where the app keeps it. */
    static void signIn(String phone) {
        AppDriver.signIn(phone);
    }

    static String token() {
        return AppDriver.token();
    }

    static <T extends Activity> T open(Class<T> type) {
        // Class.cast throws ClassCastException if AppDriver.start gives back an activity of
        // another type.
        return type.cast(AppDriver.start(new Intent(AppDriver.app(), type)));
    }

    /** The next screen the app asks for, without starting it. */
    static Intent next() {
        return AppDriver.next();
    }

    static void awaitToast(String text) {
        AppDriver.awaitToast(text);
    }

    static void awaitText(Activity activity, String text) {
        AppDriver.await("the text " + text, () -> AppDriver.texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        AppDriver.await("row " + position, () -> {
            // Measures and lays the list out at 1080 pixels wide and at most 5000 tall on every
            // poll, because a RecyclerView creates row holders only during layout; without one,
            // the lookup stays null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 5000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looks the holder up again now that the wait has seen it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
