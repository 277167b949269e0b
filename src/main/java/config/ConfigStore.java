/*
 * Holds the application context and the app name, and exposes a shared instance through a public
 * static field. The constructor keeps the application context rather than the context passed in,
 * so an activity is never retained here.
 */
package config;

import android.content.Context;

/**
 * The settings of the shared entry point: the application context and the app name it was made
 * for. One instance is made and then reused.
 */
public final class ConfigStore {
    public static ConfigStore instance;
    public final Context context;
    public final String appName;

    public ConfigStore(Context context, String appName) {
        this.context = context.getApplicationContext();
        this.appName = appName;
    }
}
