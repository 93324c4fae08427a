/*
 * Adapts Retrofit's string callback so a subclass can process the raw response body off the UI
 * thread. On success, onBackground runs in an AsyncTask. Back on the UI thread, the optional
 * progress HUD is dismissed and the result goes to onPost, or a thrown error is wrapped with
 * RetrofitError.unexpectedError and passed to failure. The static makeDialogError shows an error
 * dialog and keeps it in one static field shared by every caller, dismissing the previous dialog
 * first.
 */
package com.drabevex.mobile.android.true4u.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class CallBackApi implements Callback<String> {

    private ProgressHUD mProgressHUD = null;
    /**
     * Shared by all instances; makeDialogError replaces it, so only the latest dialog it showed is
     * kept here.
     */
    public static NormalDialog instance;

    public CallBackApi() {
    }

    /**
     * Shows the HUD at once; success dismisses it after the background step, while a failure
     * delivered by Retrofit reaches failure with the HUD still shown unless the subclass dismisses
     * it.
     */
    public CallBackApi(Context c) {
        this.mProgressHUD = ProgressHUD.show(c, "Loading...", false, null);
        mProgressHUD.show();
    }

    public void dismissDialog() {
        if (mProgressHUD != null) {
            mProgressHUD.dismiss();
            // Clearing the field makes later calls do nothing.
            mProgressHUD = null;
        }
    }

    public void success(String model, Response response) {

        AsyncTask<String, Void, Object> asyncTask = new AsyncTask<String, Void, Object>() {

            @Override
            protected Object doInBackground(String... params) {
                try {
                    return onBackground(params[0]);
                } catch (Throwable t) {
                    // the error is handed to onPostExecute as the result
                    return t;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof Throwable) {
                    dismissDialog();
                    // The text inner is passed as the error's URL argument.
                    failure(RetrofitError.unexpectedError("inner", (Throwable) result));
                } else {
                    dismissDialog();
                    onPost(result);
                }
            }
        };
        asyncTask.execute(model);
    }

    /**
     * Returns null by default, so onPost receives null unless this is overridden.
     */
    public Object onBackground(String o) throws Throwable {
        return null;
    }

    public void onPost(Object o) {

    }

    public void failure(RetrofitError retrofitError) {
    }


    public static void makeDialogError(final Activity mActivity, RetrofitError error) {
        Log.e("getInitial", "error " + error.getMessage());
        try {
            try {
                if (instance != null) {
                    instance.dismiss();
                    instance = null;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // With a network, the server's error message is shown and its button finishes the
            // activity; without one, a fixed Thai connectivity message is shown and its button
            // leaves the activity open.
            if (WidgetUtils.isNetworkAvailable(mActivity)) {

                instance = NormalDialog.create(mActivity, error.getMessage(), new NormalDialog.CallBackNormalDialog() {
                    @Override
                    public void onClick() {
                        mActivity.finish();
                    }
                });


                instance.show();
            } else {
                String message = "ไม่สามารถเชื่อมต่ออินเทอร์เน็ตได้ในขณะนี้กรุณาตรวจสอบสัญญาณอินเตอร์เน็ตของท่าน";

                instance = NormalDialog.create(mActivity, message, new NormalDialog.CallBackNormalDialog() {

                    @Override
                    public void onClick() {

                    }
                });

                instance.show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
