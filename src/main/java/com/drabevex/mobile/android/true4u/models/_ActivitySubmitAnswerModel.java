/*
 * Adds a success flag and a message, taken from base response fields, to the game model's
 * decrypted data.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

public class _ActivitySubmitAnswerModel extends _ActivityGameModel {

	public boolean isSuccess = false;
	public String message = "";

	@Override
	public void onConvert(MWZJsonObject j) {
		// super.onConvert runs first, so data is decoded before the flags are set. isSuccess is
		// true only when the inherited error_code is 0.
		super.onConvert(j);
		try {
			isSuccess = (this.error_code == 0);
			message = this.friendly_msg_th;
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
