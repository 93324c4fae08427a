/*
 * Parses a paged list of programs. getInstance passes the JSON to the HeadDataMoreModel
 * constructor, sets offset and next_url, then fills the data array through
 * ProgramDataModel.getInstanceArray. ProgramDataModel also offers getInstanceMapEpgId, which reads
 * the same fields but returns the items keyed by epg_title_id instead of as an array.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.HeadDataMoreModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ProgramModel extends HeadDataMoreModel {
	public ProgramDataModel[] data;
	
	/**
	 * Leaves every field at its default; data is null until assigned.
	 */
	public ProgramModel() {
	}
	
	public ProgramModel(MWZJsonObject modelJ) {
		super(modelJ);
	}
	
	public static class ProgramDataModel {
		
		public long program_id;
		public String title;
		public String img;
		public String airtime;
		public long link_type;
		public long link_value;
		public long epg_title_id;
		public String program_catid;
		public String program_cat_title;
		public boolean is_fav;
		public boolean is_remind;
		
		public static ProgramDataModel[] getInstanceArray(JSONArray ary) {
			ArrayList<ProgramDataModel> resArray = new ArrayList<ProgramDataModel>();
			// Each element is read in its own try, so a failing element is printed and left out of
			// the returned array.
			for (int i = 0; i < ary.length(); i++) {
				try {
					ProgramDataModel model = new ProgramDataModel();
					MWZJsonObject modelJ = new MWZJsonObject(ary, i);
					model.program_id = modelJ.getLong("program_id");
					model.title = modelJ.getString("title");
					model.img = modelJ.getString("img");
					model.airtime = modelJ.getString("airtime");
					model.link_type = modelJ.getLong("link_type");
					model.link_value = modelJ.getLong("link_value");
					model.epg_title_id = modelJ.getLong("epg_title_id");
					model.program_catid = modelJ.getString("program_catid");
					model.program_cat_title = modelJ.getDecodeHtml("program_cat_title");
					// The two flags become booleans through getCheckString with "Y" as the value
					// to compare against.
					model.is_fav = modelJ.getCheckString("is_fav", "Y");
					model.is_remind = modelJ.getCheckString("is_remind", "Y");
					
					resArray.add(model);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			
			return resArray.toArray(new ProgramDataModel[0]);
		}
		
		/**
		 * Failing items are skipped; when two items share an epg_title_id the later one replaces
		 * the earlier, so for ids 7, 9, 7 the map has two keys and key 7 holds the third item.
		 * HashMap order does not follow the array order.
		 */
		public static HashMap<Long,ProgramDataModel> getInstanceMapEpgId(JSONArray ary) {
			HashMap<Long,ProgramDataModel> mapEpgId = new HashMap<Long,ProgramModel.ProgramDataModel>();
			ArrayList<ProgramDataModel> resArray = new ArrayList<ProgramDataModel>();
			for (int i = 0; i < ary.length(); i++) {
				try {
					ProgramDataModel model = new ProgramDataModel();
					MWZJsonObject modelJ = new MWZJsonObject(ary, i);
					model.program_id = modelJ.getLong("program_id");
					model.title = modelJ.getString("title");
					model.img = modelJ.getString("img");
					model.airtime = modelJ.getString("airtime");
					model.link_type = modelJ.getLong("link_type");
					model.link_value = modelJ.getLong("link_value");
					model.epg_title_id = modelJ.getLong("epg_title_id");
					model.program_catid = modelJ.getString("program_catid");
					model.program_cat_title = modelJ.getDecodeHtml("program_cat_title");
					model.is_fav = modelJ.getCheckString("is_fav", "Y");
					model.is_remind = modelJ.getCheckString("is_remind", "Y");
					
					mapEpgId.put(model.epg_title_id, model);
					resArray.add(model);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			
			return mapEpgId;
		}
	}
	
	public static ProgramModel getInstance(MWZJsonObject dataObj) {
		ProgramModel data = new ProgramModel(dataObj);
		// offset and next_url are read before the try, so only errors from reading the "data"
		// array are caught below, and in that case data stays null.
		data.offset = dataObj.getLong("offset");
		data.next_url = dataObj.getDecodeHtml("next_url");
		try {
			JSONArray ary = dataObj.getJSONArray("data");
			data.data = ProgramDataModel.getInstanceArray(ary);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return data;
	}
}
