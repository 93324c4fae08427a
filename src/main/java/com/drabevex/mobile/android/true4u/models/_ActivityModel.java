/*
 * Reads the "activities" array inside a response's "data" object into ActivityModel entries using
 * ActivityModel.getInstanceArray. Here "data" is read directly as an object; unlike the game and
 * share models, it is not decrypted first.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;

public class _ActivityModel extends MWZJsonModel {

	public ActivityDataModel data;

	public static class ActivityDataModel {
		public ActivityModel[] activities;

		public static ActivityDataModel getInstance(MWZJsonObject modelJ) {
			ActivityDataModel model = new ActivityDataModel();
			JSONArray modelAry;

			try {
				modelAry = modelJ.getJSONArray("activities");
				model.activities = ActivityModel.getInstanceArray(modelAry);
			} catch (Throwable t) {
				// If the array cannot be read, activities stays null rather than empty, so callers
				// need to check for null.
				t.printStackTrace();
			}
			return model;
		}
	}

	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			MWZJsonObject dataObj = j.getJSONObject("data");
			data = ActivityDataModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
