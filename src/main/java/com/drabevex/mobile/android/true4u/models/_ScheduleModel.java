/*
 * Converts a schedule response: ScheduleDataModel.getInstance reads a download string, a title and
 * a schedule array built by ScheduleModel.getInstanceArray from the "data" object.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _ScheduleModel extends MWZJsonModel{
    public ScheduleDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = ScheduleDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ScheduleDataModel {
        public String download;
        public String schedule_title;
        public ScheduleModel[] schedules;

        public static ScheduleDataModel getInstance(MWZJsonObject dataObj) {
            ScheduleDataModel dataModel = new ScheduleDataModel();

            try {
                // All three reads share one try whose catch is empty, so a failure is silent and
                // skips the reads after it; e.g. a throw on "download" leaves all three unset.
                dataModel.download = dataObj.getString("download");
                dataModel.schedule_title = dataObj.getString("schedule_title");
                dataModel.schedules = ScheduleModel.getInstanceArray(dataObj.getJSONArray("schedules"));
            } catch (Throwable t) {

            }

            return dataModel;
        }
    }

}
