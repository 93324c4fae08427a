/*
 * Converts a program-photo response: the outer "data" object holds a second "data" key, an array
 * that PhotoModel.getInstanceArray turns into photos. A failure reading the outer object leaves
 * data null; a failure on the array keeps data but leaves its array null.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.MWZJsonModel;

import org.json.JSONArray;

public class _ProgramPhotoModel extends MWZJsonModel {
    public ProgramPhotoDataModel data;

    @Override
    public void onConvert(MWZJsonObject j) {
        try {
            MWZJsonObject dataObj = j.getJSONObject("data");
            data = ProgramPhotoDataModel.getInstance(dataObj);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class ProgramPhotoDataModel {
        public PhotoModel[] data;

        public static ProgramPhotoDataModel getInstance(MWZJsonObject modelJ) {
            ProgramPhotoDataModel data = new ProgramPhotoDataModel();

            try {
                JSONArray ary = modelJ.getJSONArray("data");
                data.data = PhotoModel.getInstanceArray(ary);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return data;
        }
    }
}
