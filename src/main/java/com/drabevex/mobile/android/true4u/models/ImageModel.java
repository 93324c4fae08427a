/*
 * Copies the banner and square image strings from a JSON wrapper into a new model, without
 * catching exceptions.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

public class ImageModel {
	public String banner;
	public String square;
	
	public static ImageModel getInstance(MWZJsonObject modelJ) {
		ImageModel data = new ImageModel();
		data.banner = modelJ.getString("banner");
		data.square = modelJ.getString("square");
		return data;
	}
}
