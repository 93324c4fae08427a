/*
 * Parses a JSON array of activity summaries into an ActivityModel array, one entry per element
 * that reads without error. Each element gets its own try, so an element with a failing key is
 * logged and dropped while the rest are kept; the result can be shorter than the input and
 * positions need not match. An empty array gives an empty result.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class ActivityModel {
	public String program_id;
	public String activity_id;
	public String activity_name;
	public String display_name;
	public String campaign_highlight_image;
	public int campaign_highlight_image_width;
	public int campaign_highlight_image_height;
	public String highlight_image;
	public int highlight_image_width;
	public int highlight_image_height;
	public long show_start_time;
	public long show_end_time;
	public long play_start_time;
	public long play_end_time;
	public int is_share_enabled;
	public String share_entice_msg;
	public String share_default_msg;
	
	public static ActivityModel[] getInstanceArray(JSONArray ary) {
		ArrayList<ActivityModel> resArray = new ArrayList<ActivityModel>();
		for(int i=0;i<ary.length();i++) {
			try {
				ActivityModel model = new ActivityModel();
				// Wraps element i of the array; a failure here also drops just this element.
				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
				
				model.program_id = modelJ.getString("program_id");
				model.activity_id = modelJ.getString("activity_id");
				model.activity_name = modelJ.getString("activity_name");
				model.display_name = modelJ.getString("display_name");
				model.campaign_highlight_image = modelJ.getString("campaign_highlight_image");
				model.campaign_highlight_image_width = modelJ.getInt("campaign_highlight_image_width");
				model.campaign_highlight_image_height = modelJ.getInt("campaign_highlight_image_height");
				model.highlight_image = modelJ.getString("highlight_image");
				model.highlight_image_width = modelJ.getInt("highlight_image_width");
				model.highlight_image_height = modelJ.getInt("highlight_image_height");
				model.show_start_time = modelJ.getLong("show_start_time");
				model.show_end_time = modelJ.getLong("show_end_time");
				model.play_start_time = modelJ.getLong("play_start_time");
				model.play_end_time = modelJ.getLong("play_end_time");
				model.is_share_enabled = modelJ.getInt("is_share_enabled");
				model.share_entice_msg = modelJ.getString("share_entice_msg");
				model.share_default_msg = modelJ.getString("share_default_msg");
				
				// Added only after every field read succeeded, so no half-filled model reaches the
				// result.
				resArray.add(model);
			}
			catch(Throwable t) {
				t.printStackTrace();
			}
		}
		// Passing a zero-length array lets toArray allocate one of the exact size.
		return resArray.toArray(new ActivityModel[]{});
	}
}
