/*
 * Builds the home screen payload from the response's "data" object. HomeDataModel.getInstance
 * fills banners, upcoming and recommended programs, a poster string, and stream settings with a
 * language list. Every section sits in its own try block, so a missing or malformed key leaves
 * only that section null or false while the rest are still read. The built object is returned even
 * when every section fails.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class _HomeModel extends MWZJsonModel {
    public HomeDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            JSONObject dataObj = j.getJSONObject("data");
            // getInstance is an instance method that builds and returns a fresh HomeDataModel; the
            // object it is called on is discarded.
            data = new HomeDataModel().getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class HomeDataModel {
        public BannerModel[] banners;
        public UpcomingProgramModel[] upcoming_programs;
        public RecommendedProgramModel recommended_programs;
        public String poster;
        public boolean showLangInfo;
        public String showLangBtn;
        public _Lang[] langs;

        public HomeDataModel getInstance(JSONObject dataObj) throws Throwable {
            HomeDataModel data = new HomeDataModel();

            try {
                JSONArray bannersJAry = dataObj.getJSONArray("banners");
                data.banners = BannerModel.getInstanceArray(bannersJAry);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                JSONArray jAry = dataObj.getJSONArray("upcoming_programs");
                data.upcoming_programs = UpcomingProgramModel.getInstanceArray(jAry);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                MWZJsonObject recommended_programsJ = new MWZJsonObject(dataObj.getJSONObject("recommended_programs"));
                data.recommended_programs = RecommendedProgramModel.getInstance(recommended_programsJ);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                data.poster = dataObj.getString("poster");
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                MWZJsonObject stream_cfg = new MWZJsonObject(dataObj.getJSONObject("stream_cfg"));
                // showLangInfo and showLangBtn are read before "langs", so they keep their values
                // even when the language list fails; their fallbacks are false and the empty
                // string.
                data.showLangInfo = stream_cfg.getBoolean("showLangInfo", false);
                data.showLangBtn = stream_cfg.getString("showLangBtn", "");

                JSONArray jAry = stream_cfg.getJSONArray("langs");
                int size = jAry.length();
                data.langs = new _Lang[size];
                // The array already has length size, so if reading element 1 of 3 throws, langs
                // ends as [filled, null, null].
                for (int i = 0; i < size; i++) {
                    MWZJsonObject j = new MWZJsonObject(jAry.getJSONObject(i).toString());
                    data.langs[i] = new _Lang();
                    data.langs[i].langid = j.getString("langid", "");
                    data.langs[i].info = j.getString("info", "");
                    data.langs[i].btnInfo = j.getString("btnInfo", "");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }

}
