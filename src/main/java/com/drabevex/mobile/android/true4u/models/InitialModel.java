/*
 * Parses the app's initial settings response into public fields and keeps the most recent result
 * as a static cached instance. readJson lets the superclass parse the raw text first, then copies
 * values from the inherited data object, saves the raw JSON to shared preferences under TAG and
 * sets the static instance. Every static getter goes through getInstance, which on first use
 * rebuilds the instance from the saved preferences text, so values from an earlier run are served
 * until a new response is parsed.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;

public class InitialModel extends JsonStatus implements Serializable {

	/**
	 * Shared preferences key under which the raw JSON is saved by readJson and read back by
	 * getInstance.
	 */
	public static final String TAG = "InitialModel";
	
	public String what_is_trueid_th;
	public String what_is_trueid_en;
	
	public int refresh_activity_interval;
	
	public String activity_share_msg_th,activity_not_in_time_msg_th,activity_thankyou_msg_th;
	public String activity_reward_notice_msg_th;
	
	public String forgot_link_th, forgot_link_en, facebook_redirect_link;
	public String activity_share_title, activity_share_description;
	
	/**
	 * Fields are assigned, the text saved and the instance replaced only when the superclass
	 * leaves data non-null; otherwise this object keeps its previous values and the cached
	 * instance is unchanged.
	 */
	public void readJson(String json) {
		super.readJson(json);
		
		if (data != null) {
			what_is_trueid_th = data.getString("what_is_trueid_th");
			what_is_trueid_en = data.getString("what_is_trueid_en");
			
			refresh_activity_interval = data.getInt("refresh_activity_interval");
			
			activity_share_msg_th = data.getString("activity_share_msg_th");
			activity_not_in_time_msg_th = data.getString("activity_not_in_time_msg_th");
			activity_thankyou_msg_th = data.getString("activity_thankyou_msg_th");
			activity_reward_notice_msg_th = data.getString("activity_reward_notice_msg_th");
			
			forgot_link_th = data.getString("forgot_link_th");
			forgot_link_en = data.getString("forgot_link_en");
			
			facebook_redirect_link = data.getString("facebook_redirect_link");
			activity_share_title = data.getString("activity_share_title");
			activity_share_description = data.getString("activity_share_description");
			
			// A preferences failure is printed and ignored, so the parsed fields still take effect
			// and the instance is still set below.
			try {
				WidgetUtils.sharePreference().edit().putString(TAG, json).apply();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			
			instance = this;
		}
	}
	
	/**
	 * Lazily filled cache shared by all static getters; readJson sets it on any parse that yields
	 * data, not only when called from getInstance.
	 */
	private static InitialModel instance;
	private static InitialModel getInstance() {
		
		// Preferences are read only while no instance is cached; later calls return the same
		// object.
		if(instance == null ) {
			try {
				String json = WidgetUtils.sharePreference().getString(TAG, "");
				InitialModel initlal = new InitialModel();
				// readJson also writes this text back to preferences and sets instance itself when
				// data is present.
				initlal.readJson(json);
				
				instance = initlal;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		
		return instance;
	}

	/**
	 * Each getter reads one field from getInstance, so it reflects the last parsed response or the
	 * copy saved in preferences.
	 */
	public static String get_activity_not_in_time_msg_th() {
		return getInstance().activity_not_in_time_msg_th;
	}
	
	public static String get_activity_reward_notice_msg_th() {
		return getInstance().activity_reward_notice_msg_th;
	}
	
	public static String get_activity_share_description() {
		return getInstance().activity_share_description;
	}
	public static String get_activity_share_msg_th() {
		return getInstance().activity_share_msg_th;
	}
	public static String get_activity_share_title() {
		return getInstance().activity_share_title;
	}
	public static String get_activity_thankyou_msg_th() {
		return getInstance().activity_thankyou_msg_th;
	}
	public static String get_facebook_redirect_link() {
		return getInstance().facebook_redirect_link;
	}
	public static String get_forgot_link_en() {
		return getInstance().forgot_link_en;
	}
	public static String get_forgot_link_th() {
		return getInstance().forgot_link_th;
	}
	public static int get_refresh_activity_interval() {
		return getInstance().refresh_activity_interval;
	}
	public static String get_what_is_trueid_en() {
		return getInstance().what_is_trueid_en;
	}
	public static String get_what_is_trueid_th() {
		return getInstance().what_is_trueid_th;
	}
	
	
}
