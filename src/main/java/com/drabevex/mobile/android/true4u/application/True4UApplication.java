package com.drabevex.mobile.android.true4u.application;

import android.support.multidex.MultiDexApplication;

import com.drabevex.mobile.android.true4u.utils.AnalyticsApplication;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application (named in the manifest). Keeps its instance for code that has no Context
 * at hand (Callservice, WidgetUtils.sharePreference()) and the analytics tracker, following
 * utils/AnalyticsApplication.
 */
public class True4UApplication extends MultiDexApplication {

	private static True4UApplication instance;

	public static True4UApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/** The app's one tracker, made by AnalyticsApplication.getDefaultTracker. */
	public static Tracker tracker() {
		return AnalyticsApplication.getDefaultTracker(instance);
	}
}
