/*
 * Converts a program-category response: the "data" object supplies the category id, title and a
 * banner list, built by ProgramCategoryDataModel.getInstance.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;

public class _ProgramCategoryModel extends MWZJsonModel {
    public ProgramCategoryDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataJ = j.getJSONObject("data");
            data = ProgramCategoryDataModel.getInstance(dataJ);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ProgramCategoryDataModel {
        public long program_catid;
        public String title;
        public BannerModel[] banners;

        public static ProgramCategoryDataModel getInstance(MWZJsonObject dataJ) {
            ProgramCategoryDataModel data = new ProgramCategoryDataModel();

            // These two reads are outside the local try, so anything they throw skips the banners
            // and reaches onConvert's catch, leaving data null rather than half filled.
            data.program_catid = dataJ.getLong("program_catid");
            data.title = dataJ.getString("title");

            try {
                // A failing banner list only leaves banners null; id and title are kept.
                JSONArray jAry = dataJ.getJSONArray("banners");
                data.banners = BannerModel.getInstanceArray(jAry);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
