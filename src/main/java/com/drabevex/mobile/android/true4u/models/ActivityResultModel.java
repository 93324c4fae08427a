/*
 * Reads received_point and point_after as strings from a JSON wrapper; on any error it logs and
 * returns the model with unset fields null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

public class ActivityResultModel {
	public String received_point;
	public String point_after;
	public static ActivityResultModel getInstance(MWZJsonObject modelJ) {
		ActivityResultModel model = new ActivityResultModel();
		try {
			model.received_point = modelJ.getString("received_point");
			model.point_after = modelJ.getString("point_after");
		}
		catch(Throwable t) {
			t.printStackTrace();
		}
		return model;
	}
}
