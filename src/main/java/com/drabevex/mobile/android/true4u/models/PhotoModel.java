/*
 * Builds an array of PhotoModel from a JSON array, one object per element, reading photo and album
 * ids and titles plus two image strings.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class PhotoModel {
	public long photo_id;
	public String title;
	public String img;
	public String img_normal;
	public long album_id;
	public String album_title;
	
	public static PhotoModel[] getInstanceArray(JSONArray ary) {
		ArrayList<PhotoModel> resArray = new ArrayList<PhotoModel>();
		for (int i = 0; i < ary.length(); i++) {
			// Each element is read in its own try, so a failing element is printed and left out,
			// and the returned array holds only elements whose six reads all completed.
			try {
				PhotoModel model = new PhotoModel();
				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
				model.photo_id = modelJ.getLong("photo_id");
				model.title = modelJ.getString("title");
				model.img = modelJ.getString("img");
				model.img_normal = modelJ.getString("img_normal");
				model.album_id = modelJ.getLong("album_id");
				model.album_title = modelJ.getString("album_title");
				
				resArray.add(model);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		
		return resArray.toArray(new PhotoModel[0]);
	}
}
