/*
 * Runs on the IntentService worker thread, so the blocking token request is kept off the main
 * thread. A token for the sender id in resources is passed with the instance id and the on/off
 * switch to UtilNotification.register, and SENT_TOKEN_TO_SERVER in the default preferences is then
 * set true. Any exception along the way sets it false instead.
 */
package com.drabevex.mobile.android.true4u.notification;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.drabevex.mobile.android.true4u.R;

/**
 * Gets this install's push token and registers it with the notification server
 * (UtilNotification.register), then records whether that was done.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            Log.i(TAG, "GCM Registration Token: " + token);

            // id is this install's instance id; opennoti is the user's notification switch.
            UtilNotification.register(this, token, instanceID.getId(), MyGcmListenerService.getOnOff(this) ? 1 : 0);

            // Written only after register returns without throwing, so true means the whole
            // sequence finished.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
    }
}
