/*
 * Builds a model holding the HTML-decoded desc string, with no try block, so exceptions reach the
 * caller.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

public class DataSimpleModel {
	public String desc;
	
	public static DataSimpleModel getInstance(MWZJsonObject modelJ) {
		DataSimpleModel data = new DataSimpleModel();
		data.desc = modelJ.getDecodeHtml("desc");
		return data;
	}
}
