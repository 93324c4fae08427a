/*
 * Parses a JSON array of categories, each with an HTML-decoded title, image, ids, link data and a
 * nested programs object.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class CategoryModel {
	public String img;
	public ProgramModel programs;
	public String title;
	public long program_catid;
	public long link_type;
	public String link_value;
	
	public static CategoryModel[] getInstanceArray(JSONArray ary) {
		ArrayList<CategoryModel> resArray = new ArrayList<CategoryModel>();
		for(int i=0;i<ary.length();i++) {
			try {
				CategoryModel model = new CategoryModel();
				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
				// Only the title goes through getDecodeHtml; the other strings are stored as read.
				model.title = modelJ.getDecodeHtml("title");
				model.img = modelJ.getString("img");
				model.program_catid = modelJ.getLong("program_catid");
				model.link_type = modelJ.getLong("link_type");
				model.link_value = modelJ.getString("link_value");
				// Inner try: a failure reading programs leaves model.programs null but still keeps
				// the category; only failures above drop it.
				try {
					MWZJsonObject dataObj = modelJ.getJSONObject("programs");
					model.programs = ProgramModel.getInstance(dataObj);
				}
				catch(Throwable t) {
					t.printStackTrace();
				}
				resArray.add(model);
			}
			catch(Throwable t) {
				t.printStackTrace();
			}
		}
		return resArray.toArray(new CategoryModel[]{});
	}
	
}
