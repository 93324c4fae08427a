/*
 * Reads a response's "data" object into an AlbumModel through AlbumModel.getInstance. Failures are
 * printed and leave data null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _AlbumModel extends MWZJsonModel {

	public AlbumModel data;


	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			MWZJsonObject dataObj = j.getJSONObject("data");
			data = AlbumModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
