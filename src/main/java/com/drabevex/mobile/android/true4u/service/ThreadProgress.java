/*
 * A generic callback launched by start(), which shows a progress HUD and then calls the subclass's
 * apiCall with this object, so Retrofit reports back here. On success, onBackground parses the raw
 * body into a Model on a worker thread. After the HUD is dismissed, onPost receives that Model on
 * the UI thread. An exception from either stage becomes a RetrofitError for failure, which
 * dismisses the HUD and shows the shared error dialog. The Context must be an Activity, because
 * failure casts it.
 */
package com.drabevex.mobile.android.true4u.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class ThreadProgress<Model> implements Callback<String> {

	private ProgressHUD mProgressHUD = null;

	private Context c;

	public ThreadProgress(Context c) {
		this.c = c;
	}

	public void dismissDialog() {
		if (mProgressHUD != null) {
			mProgressHUD.dismiss();
			mProgressHUD = null;
		}
	}

	private void execute(String value) {

		AsyncTask<String, Void, Model> asyncTask = new AsyncTask<String, Void, Model>() {
			// Written on the worker thread and read in onPostExecute; AsyncTask makes that write
			// visible there.
			Throwable error;

			@Override
			protected Model doInBackground(String... params) {
				try {
					return onBackground(params[0]);
				} catch (Throwable t) {
					error = t;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Model value) {
				try {
					if (error != null) {
						// Rethrowing lets one catch route both a background error and an onPost
						// exception to failure.
						throw error;
					}
					dismissDialog();
					onPost(value);
				} catch (Throwable t) {
					dismissDialog();
					failure(RetrofitError.unexpectedError("inner", t));
				}
			}
		};
		asyncTask.execute(value);
	}

	public abstract void apiCall(Callback callback);

	@Override
	public void failure(RetrofitError retrofitError) {
		dismissDialog();
		CallBackApi.makeDialogError((Activity) c, retrofitError);
	}

	public Model onBackground(String model) throws Throwable {
		return null;
	}

	public void onPost(Model body) throws Throwable {

	}

	@Override
	public void success(String model, Response response) {
		try {
			execute(model);
		} catch (Throwable t) {
			t.printStackTrace();
			CallBackApi.makeDialogError((Activity) c,
					RetrofitError.unexpectedError("", t));
		}
	}

	public void start() {
		mProgressHUD = ProgressHUD.show(c, "Loading...", false, null);
		mProgressHUD.show();
		apiCall(this);
	}
}
