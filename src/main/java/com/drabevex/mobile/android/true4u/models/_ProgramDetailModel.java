/*
 * Converts a program-detail response. ProgramDetailDataModel.getInstance reads the program's
 * scalar fields from "data", then builds its images, videos, scripts, albums and news from nested
 * objects. Each nested object has its own try, so one bad section leaves only that field null. The
 * scalar reads share the outer try, and the nested sections run after them inside it.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _ProgramDetailModel extends MWZJsonModel {
    public ProgramDetailDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = ProgramDetailDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ProgramDetailDataModel {
        public long program_id;
        public String title;
        public String desc;
        public String airtime;
        public String share_url;

        public ImageModel imgs;
        public VdoModel videos;

        public ScriptModel scripts;
        public AlbumModel albums;
        public NewModel news;

        public long epg_title_id;
        /**
         * Held as a String, unlike the long program_id and epg_title_id.
         */
        public String program_catid;
        public String program_cat_title;
        public boolean is_fav;
        public boolean is_remind;

        public static ProgramDetailDataModel getInstance(MWZJsonObject dataJ) {
            ProgramDetailDataModel data = new ProgramDetailDataModel();

            try {
                // A throw in any scalar read skips every later scalar and all five nested
                // sections; e.g. if reading "airtime" throws, program_id, title and desc are kept
                // but share_url, the later ids, both flags and all nested models stay unset.
                data.program_id = dataJ.getLong("program_id");
                data.title = dataJ.getString("title");
                data.desc = dataJ.getString("desc");
                data.airtime = dataJ.getString("airtime");
                data.share_url = dataJ.getString("share_url");
                data.epg_title_id = dataJ.getLong("epg_title_id");
                data.program_catid = dataJ.getString("program_catid");
                data.program_cat_title = dataJ.getString("program_cat_title");
                // The flags are booleans derived by checking the raw value against "Y"; they stay
                // false if a read before them throws.
                data.is_fav = dataJ.getCheckString("is_fav", "Y");
                data.is_remind = dataJ.getCheckString("is_remind", "Y");

                try {
                    MWZJsonObject modelJ = dataJ.getJSONObject("imgs");
                    data.imgs = ImageModel.getInstance(modelJ);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                try {
                    MWZJsonObject modelJ = dataJ.getJSONObject("videos");
                    data.videos = VdoModel.getInstance(modelJ);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                try {
                    MWZJsonObject modelJ = dataJ.getJSONObject("scripts");
                    data.scripts = ScriptModel.getInstance(modelJ);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                try {
                    MWZJsonObject modelJ = dataJ.getJSONObject("albums");
                    data.albums = AlbumModel.getInstance(modelJ);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                try {
                    MWZJsonObject modelJ = dataJ.getJSONObject("news");
                    // news reuses NewModel.getInstance, the same builder _NewsAllModel uses for
                    // its data.
                    data.news = NewModel.getInstance(modelJ);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
