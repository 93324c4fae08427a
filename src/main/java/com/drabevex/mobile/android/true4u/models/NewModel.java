/*
 * Turns a JSON list of news items into an array of NewDataModel objects wrapped in NewModel.
 * getInstance fetches the "data" array and hands it to getInstanceArray, which builds each element
 * through NewDataModel.getInstance.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class NewModel {	
	public NewDataModel[] data;
	
	public static class NewDataModel {
		public String img;
		public String title;
		public String news_id;
		public long news_date;
		public long link_type;
		public String link_value;
		public String news_catid;
		public String news_cat_title;
		public String desc;
		
		public static NewDataModel[] getInstanceArray(JSONArray ary) {
			ArrayList<NewDataModel> resArray = new ArrayList<NewDataModel>();
			// An element that throws while being read is printed and skipped, so the result can be
			// shorter than the input, e.g. five elements with one bad one give four.
			for (int i = 0; i < ary.length(); i++) {
				try {
					MWZJsonObject modelJ = new MWZJsonObject(ary, i);
					NewDataModel model = NewDataModel.getInstance(modelJ);
					resArray.add(model);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			} //for i
			
			return resArray.toArray(new NewDataModel[0]);
		}
		
		
		public static NewDataModel getInstance(MWZJsonObject modelJ) {
			NewDataModel model = new NewDataModel();
			model.img = modelJ.getString("img");
			// Only title goes through getDecodeHtml; the other string fields are read with
			// getString.
			model.title = modelJ.getDecodeHtml("title");
			model.news_id = modelJ.getString("news_id");
			model.news_date = modelJ.getLong("news_date");
			model.link_type = modelJ.getLong("link_type");
			model.link_value = modelJ.getString("link_value");
			model.news_catid = modelJ.getString("news_catid");
			model.news_cat_title = modelJ.getString("news_cat_title");
			model.desc = modelJ.getString("desc");
			
			return model;
		}
	}
	
	public static NewModel getInstance(MWZJsonObject modelJ) {
		NewModel data = new NewModel();
		
		// If "data" is absent or not an array, the error is printed and the data field stays null
		// rather than becoming an empty array.
		try {
			JSONArray ary = modelJ.getJSONArray("data");
			data.data = NewDataModel.getInstanceArray(ary);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return data;
	}
}
