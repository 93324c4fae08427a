/*
 * Copies three strings, undecrypted, decrypted and todecrypt, from a response's "data" object. No
 * decryption is performed in this class.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _AES256Model extends MWZJsonModel {

	public AES256DataModel data;

	public static class AES256DataModel {

		public String undecrypted;
		public String decrypted;
		public String todecrypt;

		/**
		 * There is no catch here, so a failed read goes to onConvert's catch and data stays null.
		 */
		public static AES256DataModel getInstance(MWZJsonObject dataObj) {
			AES256DataModel dataModel = new AES256DataModel();
			dataModel.undecrypted = dataObj.getString("undecrypted");
			dataModel.decrypted = dataObj.getString("decrypted");
			dataModel.todecrypt = dataObj.getString("todecrypt");
			return dataModel;
		}
	}

	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			MWZJsonObject dataObj = j.getJSONObject("data");
			data = AES256DataModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
