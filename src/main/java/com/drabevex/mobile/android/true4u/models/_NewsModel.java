/*
 * Converts a single-news response by passing its "data" object to
 * NewModel.NewDataModel.getInstance; any failure is printed and leaves data null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _NewsModel extends MWZJsonModel{
    public NewModel.NewDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = NewModel.NewDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
