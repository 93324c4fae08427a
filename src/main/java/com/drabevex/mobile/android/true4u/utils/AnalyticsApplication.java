/*
 * Application class that lazily creates one Google Analytics tracker and shares it through a
 * static field.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.drabevex.mobile.android.true4u.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends MultiDexApplication {
	
	/**
	 * Shared by both getters: whichever runs first creates the tracker, and every later call from
	 * either returns it.
	 */
	public static Tracker mTracker;

	/**
	 * Locks on this application instance. Creates mTracker with the app's tracking id on first
	 * use.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
		}
		return mTracker;
	}

	/**
	 * Static variant for callers holding only a Context; it locks on the class, not on the
	 * instance.
	 */
	public synchronized static Tracker getDefaultTracker(Context conext) {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(conext).newTracker(conext.getString(R.string.ga_trackingId));
		}
		return mTracker;
	}
}
