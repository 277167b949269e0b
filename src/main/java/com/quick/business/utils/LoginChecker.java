/*
 * Static helpers over app-wide state. check reads the stored authorization token. The intent
 * helpers open system screens through start, and the array helpers read resources through
 * BaseApplication.appContext. callPhone and getStringList are plain aliases.
 */
package com.quick.business.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.quick.business.base.BaseApplication;
import com.quick.business.constant.AppConstant;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.SpUtils;

/**
 * Session and device helpers: whether a token is stored, the dialler, the app's notification
 * settings, and string arrays from the resources.
 */
public final class LoginChecker {

    private LoginChecker() {
    }

    /** True while a login token is stored. */
    public static boolean check() {
        // TextUtils.isEmpty treats a stored empty string the same as no value, so both count as
        // logged out.
        return !TextUtils.isEmpty(SpUtils.getString(AppConstant.AUTHORIZATION));
    }

    /** Opens the system page of this app's notification settings. */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Adds package and uid extras under plain string keys beside the standard package extra;
        // the uid is this app's own, taken from its ApplicationInfo.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        start(context, intent);
    }

    /** Opens the dialler with the number filled in. */
    public static void call(Context context, String phone) {
        // A null phone gives "tel:", so the dialler opens with an empty number instead of
        // "tel:null".
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone))));
    }

    public static void callPhone(Context context, String phone) {
        call(context, phone);
    }

    public static ArrayList<String> getStringArray(int id) {
        // Copies into a new ArrayList, because the list from Arrays.asList has a fixed size and
        // callers get a list they can add to.
        return new ArrayList<>(Arrays.asList(BaseApplication.appContext.getResources().getStringArray(id)));
    }

    public static ArrayList<String> getStringList(int id) {
        return getStringArray(id);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
