package com.drabevex.mobile.android.true4u.utils;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends MultiDexApplication {
	
	public static Tracker mTracker;

	/**
	 * Locks on this application instance. Returns mTracker as it was set elsewhere, which may
	 * still be null.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			GoogleAnalytics.getInstance(this);
		}
		return mTracker;
	}

	public synchronized static Tracker getDefaultTracker(Context conext) {
		if (mTracker == null) {
			GoogleAnalytics.getInstance(conext);
		}
		return mTracker;
	}
}
