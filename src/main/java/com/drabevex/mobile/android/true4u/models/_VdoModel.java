/*
 * Converts a single-video response by passing its "data" object to VdoModel.getInstance, the same
 * builder used for a program's videos; any failure is printed and data stays null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _VdoModel extends MWZJsonModel {
    public VdoModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = VdoModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
