/*
 * Parses a paged list of recommended programs holding offset, next_url and an array of items.
 * Unlike ProgramModel it reads the items inline, takes program_cat_title without getDecodeHtml,
 * and ends with a non-null data array.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendedProgramModel {
	
	public RecommendedProgramDataModel[] data;
	public long offset;
	public String next_url;
	
	public static class RecommendedProgramDataModel {
		
		public long program_id;
		public String title;
		public String img;
		public String airtime;
		public long link_type;
		public long link_value;
		public long epg_title_id;
		public String program_catid;
		public String program_cat_title;
	}
	
	public static RecommendedProgramModel getInstance(MWZJsonObject recommended_programsJ) {
		RecommendedProgramModel recommended_programs = new RecommendedProgramModel();
		
		recommended_programs.offset = recommended_programsJ.getLong("offset");
		recommended_programs.next_url = recommended_programsJ.getString("next_url");
		
		ArrayList<RecommendedProgramDataModel> recommendedProgramDataModelList = new ArrayList<RecommendedProgramModel.RecommendedProgramDataModel>();
		
		try {
			JSONArray jAry = recommended_programsJ.getJSONArray("data");
			// Each element is cast to JSONObject, so a non-object entry throws inside the inner
			// try and is skipped like any other failing element.
			for(int i = 0; i < jAry.length(); i++) {
				try {
					RecommendedProgramDataModel model = new RecommendedProgramDataModel();
					MWZJsonObject modelJ = new MWZJsonObject((JSONObject)jAry.get(i));
					model.program_id = modelJ.getLong("program_id");
					model.title = modelJ.getString("title");
					model.img = modelJ.getString("img");
					model.airtime = modelJ.getString("airtime");
					model.link_type = modelJ.getLong("link_type");
					model.link_value = modelJ.getLong("link_value");
					model.epg_title_id = modelJ.getLong("epg_title_id");
					model.program_catid = modelJ.getString("program_catid");
					model.program_cat_title = modelJ.getString("program_cat_title");
					
					recommendedProgramDataModelList.add(model);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		// Converted after both try blocks so data is an empty array, not null, when no element was
		// read.
		recommended_programs.data = recommendedProgramDataModelList.toArray(new RecommendedProgramDataModel[0]);
		return recommended_programs;
	}
}
