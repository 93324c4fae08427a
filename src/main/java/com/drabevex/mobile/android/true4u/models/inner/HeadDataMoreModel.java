/*
 * Holds paging data read from one JSON object: the offset and the URL of the next page; the
 * no-argument constructor leaves them at 0 and null.
 */
package com.drabevex.mobile.android.true4u.models.inner;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

public class HeadDataMoreModel {
    public HeadDataMoreModel(MWZJsonObject modelJ) {
        next_url = modelJ.getString("next_url");
        offset = modelJ.getLong("offset");
    }
    public HeadDataMoreModel(){}
    public long offset;
    public String next_url;
}
