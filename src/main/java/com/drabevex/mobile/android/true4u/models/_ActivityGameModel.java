/*
 * Parses a response whose "data" value is an encrypted string. onConvert decrypts it with
 * Helper.decryptAPITrue4U, parses the plain text as JSON, and reads its activity and result
 * objects into their own models. _ActivitySubmitAnswerModel reuses this conversion through
 * super.onConvert.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;
import com.drabevex.mobile.android.true4u.utils.Helper;

public class _ActivityGameModel extends MWZJsonModel {

	public ActivityGameDataModel data;

	public static class ActivityGameDataModel {
		public ActivityGameModel activity;
		public ActivityResultModel result;

		public static ActivityGameDataModel getInstance(MWZJsonObject modelJ) {
			ActivityGameDataModel model = new ActivityGameDataModel();
			MWZJsonObject modelObj;

			// activity is read before result in a single try, so a failure on activity also leaves
			// result null.
			try {
				modelObj = modelJ.getJSONObject("activity");
				model.activity = ActivityGameModel.getInstance(modelObj);

				modelObj = modelJ.getJSONObject("result");
				model.result = ActivityResultModel.getInstance(modelObj);
			} catch (Throwable t) {
				t.printStackTrace();
			}
			return model;
		}
	}

	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			// Decrypt, then parse, then read. If any step throws, data stays null.
			String dataDecrypt = Helper.decryptAPITrue4U(j.getString("data"));
			MWZJsonObject dataObj = new MWZJsonObject(dataDecrypt);
			data = ActivityGameDataModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
