/*
 * Decrypts the string in a response's "data" with Helper.decryptAPITrue4U and parses it as JSON.
 * Only its "result" object is kept, as an ActivityResultModel.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;
import com.drabevex.mobile.android.true4u.utils.Helper;

public class _ActivityShareModel extends MWZJsonModel {

	public ActivityShareDataModel data;

	public static class ActivityShareDataModel {
		public ActivityResultModel result;

		public static ActivityShareDataModel getInstance(MWZJsonObject modelJ) {
			ActivityShareDataModel model = new ActivityShareDataModel();
			MWZJsonObject modelObj;

			try {
				modelObj = modelJ.getJSONObject("result");
				model.result = ActivityResultModel.getInstance(modelObj);
			} catch (Throwable t) {
				// A missing or bad result object is printed and leaves result null. The wrapper
				// model is still returned.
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
			data = ActivityShareDataModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
