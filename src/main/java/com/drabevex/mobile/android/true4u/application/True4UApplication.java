package com.drabevex.mobile.android.true4u.application;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application (named in the manifest). Keeps its instance for code that has no Context
 * at hand (Callservice, WidgetUtils.sharePreference()) and the analytics tracker, following
 * utils/AnalyticsApplication.
 */
public class True4UApplication extends MultiDexApplication {

	private static True4UApplication instance;

	public static Tracker mTracker;

	public static True4UApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * Same as AnalyticsApplication.getDefaultTracker: returns mTracker as it was set elsewhere,
	 * which may still be null (Helper swallows that).
	 */
	synchronized public static Tracker tracker() {
		if (mTracker == null) {
			GoogleAnalytics.getInstance(instance);
		}
		return mTracker;
	}
}
