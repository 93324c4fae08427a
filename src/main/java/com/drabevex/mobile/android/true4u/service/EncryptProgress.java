/*
 * Runs Helper.encryptAPITrue4U over a set of strings on a background thread while a progress HUD
 * is shown. Then, on the UI thread, it dismisses the HUD and hands the encrypted strings to the
 * subclass's onPost. The varargs constructor starts this immediately; the no-argument constructor
 * shows nothing and starts nothing.
 */
package com.drabevex.mobile.android.true4u.service;

import android.content.Context;
import android.os.AsyncTask;

import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

import retrofit.RetrofitError;

public abstract class EncryptProgress {

    private ProgressHUD mProgressHUD = null;

    public EncryptProgress() {
    }

    public String[] prms;

    public EncryptProgress(Context c, String... prms) {
        mProgressHUD = ProgressHUD.show(c, "Loading...", false, null);
        mProgressHUD.show();


        // Must be set before execute, which hands this array to the task.
        this.prms = prms;
        execute();
    }

    public void dismissDialog() {
        if (mProgressHUD != null) {
            mProgressHUD.dismiss();
            mProgressHUD = null;
        }
    }

    private void execute() {
        AsyncTask<String, Void, String[]> asyncTask = new AsyncTask<String, Void, String[]>() {
            @Override
            protected String[] doInBackground(String... params) {
                try {
                    for (int i = 0; i < params.length; i++) {
                        params[i] = Helper.encryptAPITrue4U(params[i]);

                    }
                    return params;

                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Any failure yields an empty array, never a partial one: if encrypting {"a", "b"}
                // throws on the second string, onPost gets a length-zero array.
                return new String[]{};
            }

            @Override
            protected void onPostExecute(String[] result) {
                dismissDialog();
                onPost(result);
            }
        };
        asyncTask.execute(prms);
    }


    public abstract void onPost(String[] params);

    public void failure(RetrofitError retrofitError) {

    }
}
