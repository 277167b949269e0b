/*
 * Replaces Getui's PushService (com.igexin.sdk); the push SDK is not served here. The real one
 * keeps the connection to the push servers; this stand-in has none, so it binds to nothing and
 * stops once started.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
