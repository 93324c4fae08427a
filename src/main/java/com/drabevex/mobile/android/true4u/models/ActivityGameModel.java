/*
 * Turns one JSON activity object into an ActivityGameModel, reading the common fields first, then
 * the type-specific ones, then a display string for the show period. activity_type sets the four
 * _isType flags, which choose whether questions (multichoice or poll) or external-link texts
 * (exlink) are read; other types leave both null. Any exception is caught and logged, so the
 * caller always gets a model back, possibly with later fields left at their defaults.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;

import java.util.Date;

import org.json.JSONArray;

public class ActivityGameModel {
	public String activity_id;
	public String activity_name;
	public String display_name;
	public String description;
	public int is_show_reward;
	public String reward_content;
	public String highlight_image;
	public int highlight_image_width;
	public int highlight_image_height;
	public String detail_image;
	public int detail_image_width;
	public int detail_image_height;
	public long show_start_time;
	public long show_end_time;
	public long play_start_time;
	public long play_end_time;
	public int is_share_enabled;
	public String share_entice_msg;
	public String share_default_msg;
	public int is_sync_tv;
	public String activity_type;
	public int num_play_per_player;
	public String thankyou_message;
	public String activity_ended_message;
	public String external_link;
	public String external_link_response_message;
	public String external_msg;
	public String qr_response_msg;
	public int is_active;
	public int is_played;
	public int play_time_left;
	public int can_play;
	public int is_activity_started;
	public int is_activity_ended;
	
	/**
	 * Filled only for multichoice and poll activities; null for every other type.
	 */
	public ActivityQuestionModel[] questions;
	
	/**
	 * Derived period text; stays empty if parsing fails before it is built.
	 */
	public String _time_start_end = "";
	public boolean _isTypeMultiChoice = false;
	public boolean _isTypePoll = false;
	public boolean _isTypeExternalLink = false;
	public boolean _isTypeScanQR = false;
	public static ActivityGameModel getInstance(MWZJsonObject modelJ) {
		ActivityGameModel model = new ActivityGameModel();
		// One try covers every read, so the first failing key stops the rest: fields after it keep
		// Java defaults, the type flags stay false and _time_start_end stays empty.
		try {
			
			model.activity_id = modelJ.getString("activity_id");
			model.activity_name = modelJ.getString("activity_name");
			model.display_name = modelJ.getString("display_name");
			model.description = modelJ.getString("description");
			model.is_show_reward = modelJ.getInt("is_show_reward");
			model.reward_content = modelJ.getString("reward_content");
			model.highlight_image = modelJ.getString("highlight_image");
			model.highlight_image_width = modelJ.getInt("highlight_image_width");
			model.highlight_image_height = modelJ.getInt("highlight_image_height");
			model.detail_image = modelJ.getString("detail_image");
			model.detail_image_width = modelJ.getInt("detail_image_width");
			model.detail_image_height = modelJ.getInt("detail_image_height");
			model.show_start_time = modelJ.getLong("show_start_time");
			model.show_end_time = modelJ.getLong("show_end_time");
			model.play_start_time = modelJ.getLong("play_start_time");
			model.play_end_time = modelJ.getLong("play_end_time");
			model.is_share_enabled = modelJ.getInt("is_share_enabled");
			model.share_entice_msg = modelJ.getString("share_entice_msg");
			model.share_default_msg = modelJ.getString("share_default_msg");
			model.is_sync_tv = modelJ.getInt("is_sync_tv");
			model.activity_type = modelJ.getString("activity_type");
			model.num_play_per_player = modelJ.getInt("num_play_per_player");
			model.thankyou_message = modelJ.getString("thankyou_message");
			model.activity_ended_message = modelJ.getString("activity_ended_message");
			// qr_response_msg is read for every activity type, not only scanqr.
			model.qr_response_msg = modelJ.getString("qr_response_msg");
			model.is_active = modelJ.getInt("is_active");
			model.is_played = modelJ.getInt("is_played");
			model.play_time_left = modelJ.getInt("play_time_left");
			model.can_play = modelJ.getInt("can_play");
			model.is_activity_started = modelJ.getInt("is_activity_started");
			model.is_activity_ended = modelJ.getInt("is_activity_ended");

			// Exact, case-sensitive matches against four distinct strings, so at most one flag is
			// true and an unknown type leaves all four false.
			model._isTypeMultiChoice = model.activity_type.equals("multichoice");
			model._isTypePoll = model.activity_type.equals("poll");
			model._isTypeExternalLink = model.activity_type.equals("exlink");
			model._isTypeScanQR = model.activity_type.equals("scanqr");
			
			if(model._isTypeMultiChoice||model._isTypePoll) {
				
				JSONArray qAry = modelJ.getJSONArray("questions");
				model.questions = ActivityQuestionModel.getInstanceArray(qAry);
			}
			else if(model._isTypeExternalLink) {
				model.external_link = modelJ.getString("external_link");
				model.external_msg = modelJ.getString("external_msg");
				model.external_link_response_message = modelJ.getString("external_link_response_message");
			}
			
			Date dateStart = WidgetTime.toDateTime(model.show_start_time);
			Date dateEnd = WidgetTime.toDateTime(model.show_end_time);
			// Compares day of month, year and month of both show times through the deprecated Date
			// getters, which work in the default time zone.
			if(dateStart.getDate()==dateEnd.getDate()&&
					dateStart.getYear()==dateEnd.getYear()&&
					dateStart.getMonth()==dateEnd.getMonth()) {
				// Same day: the full start stamp, then only the end time after a bare hyphen, so a
				// 10.00 to 12.30 show ends in '10.00-12.30'.
				model._time_start_end = 
						WidgetTime.toDateTimeString(model.show_start_time, "dd MMM yy HH.mm")
						+"-"+
						WidgetTime.toDateTimeString(model.show_end_time, "HH.mm");
			}else {
				// Different days: both full stamps joined by ' - ' with spaces.
				model._time_start_end = 
						WidgetTime.toDateTimeString(model.show_start_time, "dd MMM yy HH.mm")
						+" - "+
						WidgetTime.toDateTimeString(model.show_end_time, "dd MMM yy HH.mm");
			}
		}
		catch(Throwable t) {
			t.printStackTrace();
		}
		return model;
	}
}
