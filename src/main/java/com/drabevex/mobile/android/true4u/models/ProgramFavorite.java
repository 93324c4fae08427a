/*
 * Holds one program entry with favorite and reminder state, parsed from a JSON string by one of
 * two readers. readJson2 takes the integer flags directly from the JSON, while readJson derives
 * them from the Y/N strings. In both, an exception is printed and fields after the failing read
 * keep their previous values.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;

public class ProgramFavorite implements Serializable {
	
	public String program_id;
	
	public String program_catid, program_cat_title;
	
	public String title;
	public String airtime;
	
	public String img;
	
	public String link_type;
	public String link_value;
	
	public String is_fav; //String Y/N (Y=Yes,N=No)
	public String is_remind; //String Y/N (Y=Yes,N=No)
	/**
	 * 1 when set, 0 otherwise; readJson derives these from is_fav and is_remind, readJson2 reads
	 * them as numbers.
	 */
	public int is_set_favorite;
	public int is_set_reminder;
	
	public long epg_title_id;
	
	/**
	 * For JSON that carries is_set_favorite and is_set_reminder as numeric values.
	 */
	public void readJson2(String s) {
		try {
			MWZJsonObject modelJ = new MWZJsonObject(s);
			program_id = modelJ.getString("program_id");

			program_cat_title = modelJ.getDecodeHtml("program_cat_title");

			title = modelJ.getDecodeHtml("title");
			airtime = modelJ.getString("airtime");
			img = modelJ.getString("img");

			link_type = modelJ.getString("link_type");

			link_value = modelJ.getString("link_value");
			
			is_fav = modelJ.getString("is_fav");
			is_remind = modelJ.getString("is_remind");
			
			is_set_favorite = modelJ.getInt("is_set_favorite");
			is_set_reminder = modelJ.getInt("is_set_reminder");
			
			epg_title_id = modelJ.getLong("epg_title_id");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	public void readJson(String s) {
		try {
			MWZJsonObject modelJ = new MWZJsonObject(s);
			program_id = modelJ.getString("program_id");

			program_cat_title = modelJ.getDecodeHtml("program_cat_title");

			title = modelJ.getDecodeHtml("title");
			airtime = modelJ.getString("airtime");
			
			img = modelJ.getString("img");

			link_type = modelJ.getString("link_type");

			link_value = modelJ.getString("link_value");
			
			is_fav = modelJ.getString("is_fav");
			is_remind = modelJ.getString("is_remind");
			
			// Reset to 0 before the check so a value from an earlier parse cannot remain; only a
			// first character of Y or y gives 1, so "Yes" and "y" give 1, "N" gives 0, and null or
			// blank gives 0.
			is_set_favorite = 0;
			if(is_fav !=null && is_fav.trim().length() > 0) {
				char yn = is_fav.toUpperCase().charAt(0);
				if ('Y' == yn) {
					is_set_favorite = 1;
				}
			}
			
			is_set_reminder = 0;
			if(is_remind !=null && is_remind.trim().length() > 0) {
				char yn = is_remind.toUpperCase().charAt(0);
				if ('Y' == yn) {
					is_set_reminder = 1;
				}
			}	
			
			epg_title_id = modelJ.getLong("epg_title_id");
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
}
