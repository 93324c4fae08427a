/*
 * Parses one day of a schedule: its display name, date and timestamp, plus its programs stored as
 * a map built by ScheduleProgram.getInstanceMapEpgId. getInstanceArray applies getInstance to each
 * element of an array of days.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ScheduleModel {

	public String display_dayname;
	public String display_date;
	public long date_ts;

	/**
	 * Keyed by each program's program_info._epg_title_id; stays null when the parse fails before
	 * the map is built.
	 */
	public HashMap<Long, ScheduleProgram> _mapEpgId;

	public static ScheduleModel getInstance(MWZJsonObject modelJ) {
		ScheduleModel data = new ScheduleModel();

		// A single try covers all reads, so a failure leaves the fields after it at their defaults
		// while the partly filled object is still returned.
		try {
			data.display_dayname = modelJ.getString("display_dayname");
			data.display_date = modelJ.getString("display_date");
			data.date_ts = modelJ.getLong("date_ts");
			
			JSONArray ary = modelJ.getJSONArray("programs");
			data._mapEpgId = ScheduleProgram.getInstanceMapEpgId(ary);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return data;
	}

	public static ScheduleModel[] getInstanceArray(JSONArray ary) {
		ArrayList<ScheduleModel> resArray = new ArrayList<ScheduleModel>();
		for (int i = 0; i < ary.length(); i++) {
			try {
				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
				ScheduleModel data = getInstance(modelJ);

				resArray.add(data);
			} catch (Throwable e) {
			}
		}

		return resArray.toArray(new ScheduleModel[0]);
	}
}
