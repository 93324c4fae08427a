/*
 * Parses a JSON array of banners into a BannerModel array, skipping any element that fails to
 * read.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerModel {
	public String title;
	public String caption;
	public String img;
	public String desc;
	public long link_type;
	public String link_value;
	
	public static BannerModel[] getInstanceArray(JSONArray bannersJAry) {
		ArrayList<BannerModel> banners = new ArrayList<BannerModel>();
		for(int i=0;i<bannersJAry.length();i++) {
			try {
				BannerModel banner = new BannerModel();
				// Casts the element to JSONObject; a non-object element throws ClassCastException,
				// is logged, and is left out of the result.
				MWZJsonObject bannerJ = new MWZJsonObject((JSONObject) bannersJAry.get(i));
				banner.title = bannerJ.getString("title");
				banner.caption = bannerJ.getString("caption");
				banner.img = bannerJ.getString("img");
				banner.desc = bannerJ.getString("desc");
				// link_type is read as a number and link_value as text, both stored unchanged.
				banner.link_type = bannerJ.getLong("link_type");
				banner.link_value = bannerJ.getString("link_value");
				banners.add(banner);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}// end for
		return banners.toArray(new BannerModel[]{});
	}
}
