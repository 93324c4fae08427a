/*
 * Holds one schedule day read from JSON text, with its date fields and a list of programs, each
 * parsed by ScheduleProgram. startdate, enddate, link_download_pdf, display_full_dayname and
 * isLoad are not set by readJson.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

public class Schedules implements Serializable {

	public long startdate;
	public long enddate;
	
	public String link_download_pdf = "";

	public long date_ts;
	public String display_date;

	public String display_dayname;
	public String display_full_dayname = "";

	public boolean isLoad = false;

	public ArrayList<ScheduleProgram> programs = new ArrayList<ScheduleProgram>();

	public void readJson(String s) {

		MWZJsonObject modelJ = null;
		try {
			modelJ = new MWZJsonObject(s);
			
			date_ts = modelJ.getLong("date_ts");
			
			display_date = modelJ.getString("display_date");

			display_dayname = modelJ.getString("display_dayname");

		} catch (Throwable e) {
			e.printStackTrace();
			// A failure in the header fields leaves programs as it was before the call.
			return;
		}

		try {
			// Replaced before reading, so a missing "programs" array leaves an empty list; a
			// non-object entry ends the loop keeping earlier programs, while errors inside one
			// program are printed by ScheduleProgram.readJson and that program is still added.
			programs = new ArrayList<ScheduleProgram>();
			JSONArray jsonArray = modelJ.getJSONArray("programs");
			
			for (int i = 0; i < jsonArray.length(); i++) {
				ScheduleProgram scheduleProgram = new ScheduleProgram();
				scheduleProgram.readJson(jsonArray.getJSONObject(i).toString());
				programs.add(scheduleProgram);
			}

		} catch (Throwable e) {
		}
	}

}
