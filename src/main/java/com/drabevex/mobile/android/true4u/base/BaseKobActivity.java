/*
 * Gives app activities a common startup: onCreate sets MainActivity.isOpen, drops the title bar
 * and goes full screen, sets the content view, greys the whole window unless the layout is the
 * splash screen, adds the activity to the shared GlobeUtils.mActivity list, and then calls
 * initView before initEvent. onDestroy removes the activity from that list, so each instance stays
 * listed from creation until it is destroyed. The other methods start activities by class and
 * check text, numbers and email addresses, much like the helpers in BaseFragment.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;

import java.util.ArrayList;

public abstract class BaseKobActivity extends Activity {

	public abstract int getLayoutResID();

	public abstract void initEvent();

	public abstract void initView();

	// get reference mActivity;
	public Activity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainActivity.isOpen = true;
		// removeTitle calls requestWindowFeature, which the platform only accepts before
		// setContentView, so it has to run first.
		removeTitle();
		// A subclass can override customSetContentView to install its own content and return true;
		// the default returns false, which falls back to the layout from getLayoutResID.
		if (!customSetContentView(getLayoutResID()))
			setContentView(getLayoutResID());
		// Greyscale is applied to the root view after the content is set, for every layout except
		// splash_screen_activity.
		if (R.layout.splash_screen_activity != getLayoutResID()) {
			GlobeUtils.setGreyScale(getWindow().getDecorView().getRootView(),
					true);
		}
		mActivity = this;

		// The shared list is created on first use by whichever activity starts first.
		if (GlobeUtils.mActivity == null) {
			GlobeUtils.mActivity = new ArrayList<Activity>();
		}
		GlobeUtils.mActivity.add(this);

		// initView runs before initEvent so that listeners are attached to views that have already
		// been found.
		initView();
		initEvent();
	}

	@Override
	protected void onDestroy() {
		// Any exception during removal is swallowed so that super.onDestroy still runs.
		try {
			if (GlobeUtils.mActivity != null && GlobeUtils.mActivity.size() > 0) {
				// Removes this activity's own entry, whatever order activities are destroyed in.
				GlobeUtils.mActivity.remove(this);
			}
		} catch (Exception ex) {
		}
		super.onDestroy();
	}

	public boolean customSetContentView(int layoutID) {
		return false;
	}

	private void removeTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public boolean isConnect() {
		return Connectivity.isConnected(mActivity);
	}

	@SuppressWarnings("rawtypes")
	public void startActivity(Class objAcitvity) {
		if (objAcitvity != null) {
			Intent intent = new Intent(mActivity, objAcitvity);
			startActivity(intent);
		}
	}

	@SuppressWarnings("rawtypes")
	public void startActivityForResult(Class objAcitvity, int requestCode) {
		if (objAcitvity != null) {
			Intent intent = new Intent(mActivity, objAcitvity);
			startActivityForResult(intent, requestCode);
		}
	}

	public boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return android.util.Patterns.EMAIL_ADDRESS.matcher(target)
					.matches();
		}
	}

	public int parseInt(String s) {
		int value;
		try {
			value = Integer.parseInt(s);
		} catch (Exception e) {
			e.printStackTrace();
			value = -1;
		}
		return value;
	}

	/**
	 * Unlike the BaseFragment version, null or blank input returns false here, because
	 * Integer.parseInt throws on it.
	 */
	public boolean isNumeric(String s) {
		boolean value;
		try {
			Integer.parseInt(s);
			value = true;
		} catch (Exception e) {
			e.printStackTrace();
			value = false;
		}
		return value;
	}

	public boolean equalsText(String text1, String text2) {
		return (text1 != null && text2 != null && text1.trim().toLowerCase()
				.equals(text2.trim().toLowerCase()));
	}

	public int getLength(String s) {
		if (s == null) {
			return 0;
		}
		return s.trim().length();
	}

	public int getLength(EditText et) {
		if (et == null)
			return 0;
		return et.getText().toString().trim().length();
	}

	public int getLength(TextView tv) {
		if (tv == null)
			return 0;
		return tv.getText().toString().trim().length();
	}

	public void Toast(String msg) {
		Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
	}
}
