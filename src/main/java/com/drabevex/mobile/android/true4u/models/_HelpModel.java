/*
 * Response model that takes the plain, not decrypted, "data" object and builds a DataSimpleModel
 * from it; any failure is printed and leaves data null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _HelpModel extends MWZJsonModel {
    public DataSimpleModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = DataSimpleModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
