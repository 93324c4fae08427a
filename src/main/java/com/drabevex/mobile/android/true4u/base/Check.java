/*
 * Returns connectivity at once; when offline it also shows a NormalDialog with a fixed message,
 * and that dialog's button finishes the activity only if isExit is true.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;

public class Check {

	public static boolean isConnect(final Activity activity, final boolean isExit) {
		boolean isConnect = Connectivity.isConnected(activity);
		if (!isConnect) {
			NormalDialog
					.create(activity, "กรุณาเชื่อมต่ออินเตอร์เน็ต",
							new NormalDialog.CallBackNormalDialog() {
								@Override
								public void onClick() {
									if (isExit)
										activity.finish();
								}
							}).show();
		}
		return isConnect;
	}
}
