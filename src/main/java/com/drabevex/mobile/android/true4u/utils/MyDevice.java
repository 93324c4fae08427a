package com.drabevex.mobile.android.true4u.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device facts sent with requests.
 */
public class MyDevice {

	/**
	 * A stable device id: the telephony device id when the phone state permission is given and the
	 * system hands it out, else Settings.Secure.ANDROID_ID.
	 */
	public static String getIMEI(Context context) {
		String id = null;
		if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			try {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				id = tm.getDeviceId();
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
		if (id == null) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return id;
	}

	/**
	 * Manufacturer and model, e.g. "samsung SM-G930F"; the model alone when it already starts
	 * with the manufacturer.
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return model;
		}
		return manufacturer + " " + model;
	}

	/**
	 * The installed versionCode, or 0 when the package can't be read.
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
