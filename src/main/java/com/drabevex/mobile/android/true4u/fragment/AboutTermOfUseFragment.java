/*
 * Shows the terms-of-use text fetched from the server. initView only binds the layout, and
 * initEvent asks the about service for the content with default parameters. SimpleAPICallback
 * parses the raw response string into an _AboutModel and renders its description HTML in the bound
 * web view, or shows an error dialog when the request fails. Because the callback writes to mBind,
 * the layout must already be bound when the response arrives.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.AboutTermofuserFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.models._AboutModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AboutTermOfUseFragment extends BaseFragment<AboutTermOfUseFragment.AboutTermOfUseParams> implements IFragmentResultLogin {
	
	private AboutTermofuserFragmentBinding mBind;
	private AboutTermOfUseParams prms;
	private boolean mIsFirstLoad = true;
	private int offset = 0;
	private ArrayList<String> mUrls = new ArrayList<String>();
	
	public int getLayoutResID(){
		return R.layout.about_termofuser_fragment;
	}
	
	@Override
	public void initView(View pageView) {
		mBind = DataBindingUtil.bind(pageView);

	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	public void initEvent() {
		// Any error thrown while building or sending the request is printed and dropped, so the
		// web view simply stays empty.
		try {
			Callservice.create().about(new MyApi.DefaultParams(),new SimpleAPICallback());
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	@Override
	public void onInitialized() {}
	
	@Override
	public void onResultLogin () {}
	
	public static class AboutTermOfUseParams implements Serializable {
	
	}
	
	public static class AboutTermOfUseFragmentData {

	}

	/**###############				API CALLBACK			#################*/
	public class SimpleAPICallback extends CallBackApi{

		public void success(String s, Response response){
			try {
				_AboutModel m = new _AboutModel();
				m.excute(s);
				// Loads m.data.desc as the HTML body; if parsing left data null, the resulting
				// NullPointerException is caught below and only printed.
				mBind.webView.loadBodyHtml(m.data.desc, false, null);
			} catch (Throwable t) {
				t.printStackTrace();
			}

		}

		public void failure(RetrofitError error){

			// Hands the Retrofit error to the shared helper, which shows a dialog on the host
			// activity.
			CallBackApi.makeDialogError(mActivity, error);
		}
	}

}
