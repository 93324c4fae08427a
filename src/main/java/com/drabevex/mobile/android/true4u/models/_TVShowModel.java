/*
 * Converts the TV-show page response: TVShowDataModel.getInstance reads a banner array and a
 * category array from "data" through BannerModel and CategoryModel. The two arrays are read in
 * separate try blocks, so either can fail, leaving it null, without affecting the other, and the
 * instance is returned either way.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;

public class _TVShowModel extends MWZJsonModel {
    public TVShowDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = TVShowDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class TVShowDataModel {
        public BannerModel[] banners;
        public CategoryModel[] categories;

        public static TVShowDataModel getInstance(MWZJsonObject dataObj) {
            TVShowDataModel data = new TVShowDataModel();

            try {
                JSONArray ary = dataObj.getJSONArray("banners");
                data.banners = BannerModel.getInstanceArray(ary);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                // Still reached when the banners fail, since that failure is caught above.
                JSONArray ary = dataObj.getJSONArray("categories");
                data.categories = CategoryModel.getInstanceArray(ary);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
