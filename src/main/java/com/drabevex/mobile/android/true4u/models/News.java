/*
 * Fills one news item's fields from a JSON string in two stages: the text fields first, then the
 * nested "imgs" object. A failure in the first stage stops parsing, while errors in the image
 * stage are ignored so the text fields are kept.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class News implements Serializable {
	
	/**
	 * Fields start as empty strings and an empty list so they hold a value before any successful
	 * parse.
	 */
	public String news_cat_title = "";
	public String title = "";
	public String share_url = "";
	
	public String imgs_square = "";
	public String imgs_banner = "";
	
	public ArrayList<String> imgs_other = new ArrayList<String>();
	
	public String desc = "";
	
	
	public long news_date;
	
	public String news_id,news_catid;
	
	public void readJson(String s) {
		
		MWZJsonObject modelJ = null;
		try {
			modelJ = new MWZJsonObject(s);
			title = modelJ.getString("title");
			news_date = modelJ.getLong("news_date");
			share_url = modelJ.getString("share_url");
			desc = modelJ.getString("desc");
			
			news_id = modelJ.getString("news_id"); 
			news_cat_title = modelJ.getDecodeHtml("news_cat_title");
			news_catid = modelJ.getString("news_catid");
		} catch (Throwable e) {
			e.printStackTrace();
			// Fields read before the failing key keep their new values, and images are not read at
			// all.
			return;
		}
		
		try {
			JSONObject imgs = modelJ.getJSONObject("imgs");
			try {
				// square and banner are guarded separately so a missing key for one does not
				// prevent reading the other.
				imgs_square = imgs.getString("square");
			} catch (Exception e) {
			}
			try {
				imgs_banner = imgs.getString("banner");
			} catch (Exception e) {
			}
			
			// Reset before reading "other", so a missing array leaves an empty list; each entry is
			// stored as the JSON text of its object, and a non-object entry ends the loop keeping
			// the entries already added.
			imgs_other = new ArrayList<String>();
			JSONArray jsonArray = imgs.getJSONArray("other");
			for(int i = 0; i < jsonArray.length(); i++) {
				imgs_other.add(jsonArray.getJSONObject(i).toString());
			}
			
		} catch (Throwable e) {
		}
	}
	
	
	
	
	
}
