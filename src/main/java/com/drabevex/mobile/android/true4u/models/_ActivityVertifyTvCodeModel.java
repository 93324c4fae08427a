/*
 * Reduces a response to a success flag, true only when the inherited error_code is 0, plus the
 * inherited friendly_msg_th as its message; no data is parsed.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _ActivityVertifyTvCodeModel extends MWZJsonModel {

	public boolean isSuccess = false;
	public String message = "";

	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			isSuccess = (this.error_code == 0);
			message = this.friendly_msg_th;
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
