/*
 * Holds one scheduled broadcast parsed from JSON, including a nested ScheduleProgramInfo and a
 * link to the program read before it. getInstanceMapEpgId reads an array in order, chaining each
 * item to the previous one and collecting them in a map keyed by the nested info's epg id.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;

public class ScheduleProgram implements Serializable{
	
	public ScheduleProgram _prevSchedule;
	
	public String title_id;
	public String title;
	public String episode_id;
	public String episode_name;
	public String telecast_type;
	public long start_time;
	public long end_time;
	public String episode_no;
	public ScheduleProgramInfo program_info;
	
	/**
	 * Wraps the string in MWZJsonObject and prints any error instead of throwing.
	 */
	public void readJson(String s) {
		try {
			MWZJsonObject modelJ = new MWZJsonObject(s);
			readJson(modelJ);

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void readJson(MWZJsonObject modelJ) {
		title_id = modelJ.getString("title_id");
		title = modelJ.getString("title");
		episode_id = modelJ.getString("episode_id");
		episode_name = modelJ.getString("episode_name");
		telecast_type = modelJ.getString("telecast_type");
		start_time = modelJ.getLong("start_time");
		end_time = modelJ.getLong("end_time");
		episode_no = modelJ.getString("episode_no");
				
		// Program info errors are caught here so the schedule fields stay set; program_info is
		// then a fresh object with whatever its readJson assigned before failing, not null.
		try {
			program_info = new ScheduleProgramInfo();
			program_info.readJson(modelJ.getJSONObject("program_info"));
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public static HashMap<Long,ScheduleProgram> getInstanceMapEpgId(JSONArray ary) {
		HashMap<Long,ScheduleProgram> mapEpgId = new HashMap<Long, ScheduleProgram>();
		ScheduleProgram prevSchedule = null;
		
		for (int i = 0; i < ary.length(); i++) {
			try {
				ScheduleProgram model = new ScheduleProgram();
				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
				model.readJson(modelJ);
				
				// prevSchedule follows the last element that reached this point, so after a
				// failing element the next item links to the one before it; the chain keeps array
				// order even though the map does not.
				if(i > 0) {
					model._prevSchedule = prevSchedule;
				}
				prevSchedule = model;
				
				
				// Items with the same id overwrite each other, so the map can hold fewer items
				// than were chained.
				mapEpgId.put(model.program_info._epg_title_id, model);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		
		return mapEpgId;
	}


}
