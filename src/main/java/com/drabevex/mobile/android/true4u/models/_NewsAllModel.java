/*
 * Converts a news-list response: onConvert hands the "data" object to NewModel.getInstance and
 * keeps the result. NewsAllDataModel is a separate builder that reads a "data" array into
 * NewModel.NewDataModel entries.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;

public class _NewsAllModel extends MWZJsonModel {
    public NewModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = NewModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class NewsAllDataModel {
        public NewModel.NewDataModel[] data;

        /**
         * Always returns an instance; its array stays null if reading or converting "data" throws.
         */
        public static NewsAllDataModel getInstance(MWZJsonObject modelJ) {
            NewsAllDataModel data = new NewsAllDataModel();

            try {
                JSONArray dataObj = modelJ.getJSONArray("data");
                data.data = NewModel.NewDataModel.getInstanceArray(dataObj);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
