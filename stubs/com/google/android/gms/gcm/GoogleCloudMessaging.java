/*
 * Stand-in for play-services-gcm's GoogleCloudMessaging (not served by any registry here): only the
 * scope name that notification/RegistrationIntentService asks a push token for.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
