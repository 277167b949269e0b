/*
 * Replaces Getui's PushManager (com.igexin.sdk); the push SDK is not served here. A plain
 * stand-in with no server: initialize() gives this install a client id (made once, kept in the
 * app's private storage) and starts the app's GTIntentService subclass, found among the services
 * its manifest declares, with the service pid, the client id and "online". deliver() is how a test
 * (there is no push server) hands it a message or a notification for that service.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;
import java.util.UUID;

public final class PushManager {
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        String clientId = getClientid(app);
        log("initialize, clientid = " + clientId);
        send(app, GTIntentService.EVENT_SERVICE_PID, Process.myPid());
        send(app, GTIntentService.EVENT_CLIENT_ID, clientId);
        // Reports online at once, since nothing connects here; Getui reports the online state only
        // after its service has reached the push servers.
        send(app, GTIntentService.EVENT_ONLINE_STATE, true);
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
        log("debug logger set");
    }

    /** This install's client id, made on first use. */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            // In this stub the client id is a random 32-hex-digit UUID made on the device, unlike
            // Getui, where the id is issued when the SDK registers with its servers.
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    /** Hands a pass-through message to the app's GTIntentService (onReceiveMessageData). */
    public void deliver(Context context, GTTransmitMessage message) {
        send(context.getApplicationContext(), GTIntentService.EVENT_MESSAGE_DATA, message);
    }

    /** Hands an arrived notification to the app's GTIntentService (onNotificationMessageArrived). */
    public void deliver(Context context, GTNotificationMessage message) {
        send(context.getApplicationContext(), GTIntentService.EVENT_NOTIFICATION_ARRIVED, message);
    }

    private void send(Context context, int event, Serializable value) {
        Class<?> service = findIntentService(context);
        if (service == null) {
            log("no GTIntentService declared in the manifest, event " + event + " dropped");
            return;
        }
        Intent intent = new Intent(context, service)
                .putExtra(GTIntentService.EXTRA_EVENT, event)
                .putExtra(GTIntentService.EXTRA_VALUE, value);
        context.startService(intent);
    }

    private static Class<?> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    try {
                        Class<?> type = Class.forName(service.name, false, context.getClassLoader());
                        if (GTIntentService.class.isAssignableFrom(type)) {
                            return type;
                        }
                    } catch (ClassNotFoundException e) {
                        // a declared service without a class here can't be ours
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
