/*
 * Parses the daily-login response, whose "data" field arrives as an encrypted string. onConvert
 * decrypts it with Helper, parses the plain text as JSON and hands it to DailyLoginDataModel,
 * which reads the nested "result" object into DailyLoginResultModel. Each level catches and prints
 * its own failures, so a failed step leaves the fields below it at null or zero instead of
 * throwing.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;
import com.drabevex.mobile.android.true4u.utils.Helper;

public class _DailyLoginModel extends MWZJsonModel {
    public DailyLoginDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            // Decryption must come before parsing; if either throws, data stays null.
            String dataDecrypt = Helper.decryptAPITrue4U(j.getString("data"));
            MWZJsonObject dataObj = new MWZJsonObject(dataDecrypt);
            data = DailyLoginDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class DailyLoginDataModel {
        public DailyLoginResultModel result;

        /**
         * Always returns an object; result stays null when reading or building "result" throws.
         */
        public static DailyLoginDataModel getInstance(MWZJsonObject dataObj) {
            DailyLoginDataModel dataModel = new DailyLoginDataModel();

            try {
                dataModel.result = DailyLoginResultModel.getInstance(dataObj.getJSONObject("result"));
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return dataModel;
        }
    }

    public static class DailyLoginResultModel {
        public String daily_login_msg;
        public long received_point;
        public long point_after;

        public static DailyLoginResultModel getInstance(MWZJsonObject result) {
            DailyLoginResultModel model = new DailyLoginResultModel();

            try {
                // The reads run in order, so a throw on "received_point" keeps daily_login_msg set
                // but leaves both point counts at 0.
                model.daily_login_msg = result.getString("daily_login_msg");
                model.received_point = result.getLong("received_point");
                model.point_after = result.getLong("point_after");
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return model;
        }
    }
}
