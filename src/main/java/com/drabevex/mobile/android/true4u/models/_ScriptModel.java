/*
 * Converts a single-script response by reading the id, title, image and description from its
 * "data" object.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _ScriptModel extends MWZJsonModel {
    public ScriptDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = ScriptDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ScriptDataModel {
        public long script_id;
        public String title;
        public String img;
        public String desc;

        public static ScriptDataModel getInstance(MWZJsonObject modelJ) {
            ScriptDataModel model = new ScriptDataModel();

            // No try here: anything these reads throw reaches the caller, which in onConvert means
            // the partly built model is dropped and data stays null.
            model.script_id = modelJ.getLong("script_id");
            model.title = modelJ.getString("title");
            model.img = modelJ.getString("img");
            model.desc = modelJ.getString("desc");

            return model;
        }
    }
}
