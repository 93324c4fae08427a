/*
 * Turns a JSON list of scripts into an array of ScriptDataModel items wrapped in ScriptModel;
 * getInstance fetches the "data" array and hands it to getInstanceArray.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class ScriptModel {
	public ScriptDataModel[] data;
	
	public static class ScriptDataModel {
		public long script_id;
		public String title;
		public String img;
		
		public static ScriptDataModel[] getInstanceArray(JSONArray ary) {
			ArrayList<ScriptDataModel> resArray = new ArrayList<ScriptDataModel>();
			for (int i = 0; i < ary.length(); i++) {
				// A failing element is printed and skipped, so the array can be shorter than the
				// input.
				try {
					ScriptDataModel model = new ScriptDataModel();
					MWZJsonObject modelJ = new MWZJsonObject(ary, i);
					model.script_id = modelJ.getLong("script_id");
					model.title = modelJ.getString("title");
					model.img = modelJ.getString("img");
					
					resArray.add(model);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			
			return resArray.toArray(new ScriptDataModel[0]);
		}
	}
	
	public static ScriptModel getInstance(MWZJsonObject modelJ) {
		ScriptModel data = new ScriptModel();
		
		// A missing or non-array "data" is printed and leaves the data field null.
		try {
			JSONArray ary = modelJ.getJSONArray("data");
			data.data = ScriptDataModel.getInstanceArray(ary);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return data;
	}
}
