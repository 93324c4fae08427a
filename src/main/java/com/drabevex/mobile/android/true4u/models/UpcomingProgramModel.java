/*
 * Converts a JSON array of upcoming program entries into an array of models. Each model carries
 * schedule fields and an optional nested program_info. getInstanceArray walks the array, marks the
 * first index, and hands the nested object to UpcomingProgramInfoModel.getInstance. An entry that
 * fails to parse is skipped, so the result can be shorter than the input.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpcomingProgramModel {

	/**
	 * Set from the input index, not the output position. If entry 0 fails to parse, no returned
	 * model has this flag set.
	 */
	public boolean _isFirst;
	public long title_id;
	public String title;
	public long episode_id;
	public String episode_name;
	public boolean first_run;
	public String telecast_type;
	public boolean series;
	public String episode_no;
	public long start_time;
	public long end_time;

	public UpcomingProgramInfoModel program_info;

	public static class UpcomingProgramInfoModel {

		public long program_id;
		public String title;
		public String img;
		public String airtime;
		public long link_type;
		public long link_value;
		public long epg_title_id;
		public String program_catid;
		public String program_cat_title;

		/**
		 * There is no try/catch here, so an exception from any read goes to the caller. In
		 * getInstanceArray that leaves program_info null while the entry is still kept.
		 */
		public static UpcomingProgramInfoModel getInstance(MWZJsonObject program_infoJ) {
			
			UpcomingProgramInfoModel program_info = new UpcomingProgramInfoModel();
			
			program_info.program_id = program_infoJ.getLong("program_id");
			program_info.title = program_infoJ.getString("title");
			program_info.img = program_infoJ.getString("img");
			program_info.airtime = program_infoJ.getString("airtime");
			program_info.link_type = program_infoJ.getLong("link_type");
			program_info.link_value = program_infoJ.getLong("link_value");
			program_info.epg_title_id = program_infoJ.getLong("epg_title_id");
			program_info.program_catid = program_infoJ.getString("program_catid");
			program_info.program_cat_title = program_infoJ.getString("program_cat_title");
			
			return program_info;
		}
	}

	public static UpcomingProgramModel[] getInstanceArray(JSONArray jAry) {
		ArrayList<UpcomingProgramModel> upcoming_programs = new ArrayList<UpcomingProgramModel>();
		for (int i = 0; i < jAry.length(); i++) {
			try {
				UpcomingProgramModel model = new UpcomingProgramModel();
				// The cast throws ClassCastException for an element that is not a JSON object. The
				// outer catch handles it, so that element is skipped.
				MWZJsonObject modelJ = new MWZJsonObject((JSONObject) jAry.get(i));
				model._isFirst = i == 0;
				model.title_id = modelJ.getLong("title_id");
				model.title = modelJ.getString("title");
				model.episode_id = modelJ.getLong("episode_id");
				model.episode_name = modelJ.getString("episode_name");
				model.first_run = modelJ.getBoolean("first_run");
				model.telecast_type = modelJ.getString("telecast_type");
				model.series = modelJ.getBoolean("series");
				model.episode_no = modelJ.getString("episode_no");
				model.start_time = modelJ.getLong("start_time");
				model.end_time = modelJ.getLong("end_time");
				
				// This nested try means a bad or missing program_info only leaves program_info
				// null. The entry itself is still added.
				try {
					MWZJsonObject program_infoJ = new MWZJsonObject(modelJ.getJSONObject("program_info"));
					model.program_info = UpcomingProgramInfoModel.getInstance(program_infoJ);
				} catch (Throwable t) {
					t.printStackTrace();
				}
				
				upcoming_programs.add(model);
				
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		// An empty input array gives an empty result array, not null.
		return upcoming_programs.toArray(new UpcomingProgramModel[0]);
	}
}
