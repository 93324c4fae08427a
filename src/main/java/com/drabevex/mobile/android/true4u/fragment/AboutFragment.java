/*
 * Shows the app's about screen with no network loading: initView binds the inflated layout, wires
 * three text views to open a website in the in-app web view, the privacy page and the terms-of-use
 * screen, and fills in the version name. The event, initialization and login hooks do nothing
 * here.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.PrivacyWebActivty;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.AboutFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetSystem;

import java.io.Serializable;
import java.util.ArrayList;

public class AboutFragment extends BaseFragment<AboutFragment.AboutFragmentParams> implements IFragmentResultLogin {
	
	/**
	 * Binding for the about_fragment layout; it stays null until initView runs, so the click
	 * listeners and the version text are only set up from that call.
	 */
	private AboutFragmentBinding mBind;
	private AboutFragmentParams prms;
	private boolean mIsFirstLoad = true;
	private int offset = 0;
	private ArrayList<String> mUrls = new ArrayList<String>();
	
	public int getLayoutResID(){
		return R.layout.about_fragment;
	}
	
	@Override
	public void initView(View pageView) {
		mBind = DataBindingUtil.bind(pageView);
		mBind.websiteText.setOnClickListener (new View.OnClickListener(){
			@Override
			public void onClick (View v) {
				// Opens the site through the navigator's web view screen, with the given text as
				// its title.
				getNavigate().webviewActivity("เว็บไซต์","http://www.portal.example");
			}
		});
		mBind.viewText2.setOnClickListener (new View.OnClickListener(){
			@Override
			public void onClick (View v) {
				// Starts PrivacyWebActivty directly with an explicit intent instead of going
				// through the navigator, and passes no extras.
				Intent i = new Intent(getActivity(),PrivacyWebActivty.class);
				startActivity(i);
			}
		});
		mBind.viewText.setOnClickListener (new View.OnClickListener(){
			@Override
			public void onClick (View v) {
				getNavigate().aboutTermOfUSE();
			}
		});
		// The version name is read through WidgetSystem using mActivity, the host activity
		// reference from the base class.
		mBind.versionNameText.setText(WidgetSystem.getVersionName(mActivity));
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	public void initEvent() {
	
	}
	
	@Override
	public void onInitialized() {}
	
	@Override
	public void onResultLogin () {}
	
	public static class AboutFragmentParams implements Serializable {

	}
	
	public static class AboutFragmentData {

	}
	
}
