/*
 * Holds a program's details nested in a schedule entry, read from JSON. The epg title id is kept
 * both as a long, which ScheduleProgram uses as its map key, and as a string made from that long.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;

public class ScheduleProgramInfo implements Serializable {

	public String program_id;
	public String title;
	public String airtime;
	public String img;
	public String link_type;
	public String link_value;
	public String epg_title_id;
	public String program_catid;
	public String program_cat_title;

	public long _epg_title_id;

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
		program_id = modelJ.getString("program_id");
		title = modelJ.getString("title");
		airtime = modelJ.getString("airtime");
		img = modelJ.getString("img");
		link_type = modelJ.getString("link_type");
		link_value = modelJ.getString("link_value");

		_epg_title_id = modelJ.getLong("epg_title_id");
		// Derived from the long, e.g. 1234 becomes "1234", so both forms agree after a read.
		epg_title_id = "" + _epg_title_id;

		program_catid = modelJ.getString("program_catid");
		program_cat_title = modelJ.getString("program_cat_title");
	}
}
