/*
 * Replaces Getui's GTIntentService (com.igexin.sdk); the push SDK is not served here. The app
 * subclasses it (declared in its manifest); PushManager starts it with one event per intent, and
 * onStartCommand hands the event to the matching callback on the main thread.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String TAG = "GTIntentService";

    static final String EXTRA_EVENT = "com.igexin.sdk.event";
    static final String EXTRA_VALUE = "com.igexin.sdk.value";
    static final int EVENT_SERVICE_PID = 1;
    static final int EVENT_CLIENT_ID = 2;
    static final int EVENT_ONLINE_STATE = 3;
    static final int EVENT_MESSAGE_DATA = 4;
    static final int EVENT_COMMAND_RESULT = 5;
    static final int EVENT_NOTIFICATION_ARRIVED = 6;
    static final int EVENT_NOTIFICATION_CLICKED = 7;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Context context = this;
            // An intent without the event extra reads as 0, which matches no case and reaches no
            // callback.
            switch (intent.getIntExtra(EXTRA_EVENT, 0)) {
                case EVENT_SERVICE_PID:
                    onReceiveServicePid(context, intent.getIntExtra(EXTRA_VALUE, 0));
                    break;
                case EVENT_CLIENT_ID:
                    onReceiveClientId(context, intent.getStringExtra(EXTRA_VALUE));
                    break;
                case EVENT_ONLINE_STATE:
                    onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_VALUE, false));
                    break;
                case EVENT_MESSAGE_DATA:
                    onReceiveMessageData(context, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                case EVENT_COMMAND_RESULT:
                    onReceiveCommandResult(context, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                case EVENT_NOTIFICATION_ARRIVED:
                    onNotificationMessageArrived(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                case EVENT_NOTIFICATION_CLICKED:
                    onNotificationMessageClicked(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                default:
                    break;
            }
        }
        // Each start is stopped once its callback returns. START_NOT_STICKY keeps Android from
        // restarting a killed service with a null intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
