/*
 * Converts a script-list response: the "data" object's own "data" array is passed to
 * ScriptModel.ScriptDataModel.getInstanceArray. A failure on the outer object leaves data null; a
 * failure on the array leaves data set with a null array.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;

public class _ScriptAllModel extends MWZJsonModel {
    public ScriptAllDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = ScriptAllDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ScriptAllDataModel {
        /**
         * Entries use ScriptModel.ScriptDataModel, not the ScriptDataModel nested in _ScriptModel.
         */
        public ScriptModel.ScriptDataModel[] data;

        public static ScriptAllDataModel getInstance(MWZJsonObject dataObj) {
            ScriptAllDataModel data = new ScriptAllDataModel();

            try {
                JSONArray ary = dataObj.getJSONArray("data");
                data.data = ScriptModel.ScriptDataModel.getInstanceArray(ary);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
