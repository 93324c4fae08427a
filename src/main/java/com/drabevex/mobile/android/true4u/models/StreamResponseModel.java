/*
 * Parses a JSON response string into a result text and a numeric result code, and returns a model
 * even when parsing fails.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

public class StreamResponseModel {

    public String result;
    public long result_code;

    public static StreamResponseModel getInstance(String res) {
        StreamResponseModel data = new StreamResponseModel();
        try {
            MWZJsonObject json = new MWZJsonObject(res);
            data.result = json.getString("result");
            // Any Throwable is swallowed, so fields set before the failure keep their values and
            // the rest stay null or 0.
            data.result_code = json.getLong("result_code");
        } catch (Throwable t) {
        }
        return data;
    }
}
