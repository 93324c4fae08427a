/*
 * Converts a program-list response in two steps: onConvert takes the "data" object, and
 * ProgramDataModel.getInstance takes its "programs" object, which ProgramModel.getInstance builds.
 * A failure at the first step leaves data null; a failure at the second leaves data set with
 * programs null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

public class _ProgramModel extends MWZJsonModel {
    public ProgramDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject modelJ = j.getJSONObject("data");
            data = ProgramDataModel.getInstance(modelJ);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ProgramDataModel {
        public ProgramModel programs;

        public static ProgramDataModel getInstance(MWZJsonObject modelJ) {
            ProgramDataModel data = new ProgramDataModel();

            try {
                MWZJsonObject dataObj = modelJ.getJSONObject("programs");
                data.programs = ProgramModel.getInstance(dataObj);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
