/*
 * Holds app update information read from JSON. Each field starts at the same value that readJson
 * passes as the fallback to its getter.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;

public class Version implements Serializable {

	/**
	 * The initial -123 matches the fallback in readJson. A missing key and an unparseable JSON
	 * string therefore both leave the value at -123.
	 */
	public int android_version = -123;
	public boolean android_forceupdate = false;
	public String android_link = "";
	public String title = "";
	public String message = "";

	public void readJson(String json) {

		try {

			MWZJsonObject jroot = new MWZJsonObject(json);

			android_version = jroot.getInt("android_version", -123);
			android_forceupdate = jroot.getBoolean("android_forceupdate", false);
			android_link = jroot.getString("android_link", "");
			title = jroot.getString("title", "");
			message = jroot.getString("message", "");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
