/*
 * Turns a response's "data" object into an expiry, a token and the AES256 decryption of that
 * token. onConvert is the entry point and hands the object to StreamingTokenDataModel.getInstance.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;
import com.drabevex.mobile.android.true4u.utils.AES256;

public class StreamingTokenModel extends MWZJsonModel {

	public StreamingTokenDataModel data;

	public static class StreamingTokenDataModel {
		public long expire;
		public String token;

		public String decrypted;

		public static StreamingTokenDataModel getInstance(MWZJsonObject dataObj) {
			StreamingTokenDataModel model = new StreamingTokenDataModel();
			MWZJsonObject modelJ = dataObj;
			try {
				model.expire = modelJ.getLong("expire");
				model.token = modelJ.getString("token");

				String password = "YOUR_TOKEN_PASSWORD";
				// Decryption runs only after expire and token are read, so if it throws, decrypted
				// stays null while expire and token keep their values.
				model.decrypted = AES256.decrypt(model.token, password);
			} catch (Throwable t) {
				t.printStackTrace();
			}
			return model;
		}
	}

	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			MWZJsonObject dataObj = j.getJSONObject("data");
			data = StreamingTokenDataModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
