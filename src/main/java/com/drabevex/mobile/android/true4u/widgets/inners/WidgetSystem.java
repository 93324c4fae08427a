/*
 * Looks up the running app's installed versionName through the package manager.
 */
package com.drabevex.mobile.android.true4u.widgets.inners;

import android.content.Context;
import android.content.pm.PackageManager;

public class WidgetSystem {

    /**
     * The installed versionName, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after NameNotFoundException.
        return "";
    }
}
