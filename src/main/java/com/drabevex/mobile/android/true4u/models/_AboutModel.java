/*
 * Reads a response's "data" object into a DataSimpleModel through its getInstance. Errors are
 * printed and leave data null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _AboutModel extends MWZJsonModel {

	public DataSimpleModel data;


	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			MWZJsonObject dataObj = j.getJSONObject("data");
			data = DataSimpleModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
