/*
 * Extracts the streaming_url string from a response's "data" object. onConvert reads the object,
 * and getInstance copies that one field.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class StreamingUrlModel extends MWZJsonModel {

	public StreamingUrlDataModel data;

	public static class StreamingUrlDataModel {
		public String streaming_url;

		public static StreamingUrlDataModel getInstance(MWZJsonObject dataObj) {
			StreamingUrlDataModel model = new StreamingUrlDataModel();
			MWZJsonObject modelJ = dataObj;
			try {
				model.streaming_url = modelJ.getString("streaming_url");
			} catch (Throwable t) {
				// A failed read is printed, and the model is still returned with streaming_url
				// left null.
				t.printStackTrace();
			}
			return model;
		}
	}

	@Override
	public void onConvert(MWZJsonObject j) {
		try {
			MWZJsonObject dataObj = j.getJSONObject("data");
			data = StreamingUrlDataModel.getInstance(dataObj);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
