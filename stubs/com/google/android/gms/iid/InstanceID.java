/*
 * Stand-in for play-services-iid's InstanceID (not served by any registry here), written from its
 * caller notification/RegistrationIntentService. There is no push service to ask, so this install
 * makes its own: a random instance id and, per sender and scope, a random token, each made once and
 * kept in SharedPreferences. No network.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstanceID {

    private static final String PREFERENCES = "com.google.android.gms.iid.InstanceID";

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * This install's id.
     */
    public String getId() {
        return get("id");
    }

    /**
     * This install's token for the sender and scope.
     */
    public String getToken(String authorizedEntity, String scope) {
        return get("token|" + authorizedEntity + "|" + scope);
    }

    private String get(String key) {
        synchronized (InstanceID.class) {
            String value = preferences.getString(key, null);
            if (value == null) {
                value = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(key, value).commit();
            }
            return value;
        }
    }
}
