/*
 * Stand-in for play-services-gcm's GcmListenerService (not served by any registry here), written
 * from its caller notification/MyGcmListenerService. A delivered push message is an intent to the
 * service (action com.google.android.c2dm.intent.RECEIVE, as the push service sends it); its extras
 * are the message data, and their "from" key names the sender. Each one is handed to
 * onMessageReceived on the main thread, and the service stops when it has no more to handle.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            Bundle data = intent.getExtras();
            onMessageReceived(data.getString("from"), data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Called for each delivered message.
     */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
