/*
 * Response model whose onConvert reads nothing, so it adds no parsed fields of its own.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _FavoriteModel extends MWZJsonModel {
    @Override
    public void onConvert(MWZJsonObject j) {

    }
}
