/*
 * Fetches help content from the API when the fragment starts and renders its HTML description in a
 * web view, with a button that opens the tutorial screen. initEvent sends the request, and
 * SimpleAPICallback parses the response into a _HelpModel and hands data.desc to the web view.
 * Request failures surface as an error dialog.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.TutorialActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.HelpFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.models._HelpModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HelpFragment extends BaseFragment<HelpFragment.HelpFragmentParams> implements IFragmentResultLogin {
    private HelpFragmentParams prms;
    private HelpFragmentBinding mBind;
    private boolean mIsFirstLoad = true;
    private int offset = 0;
    private ArrayList<String> mUrls = new ArrayList<>();
    public static class HelpFragmentParams implements Serializable {

    }

    public static class HelpFragmentData {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.help_fragment;
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        mBind.tutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TutorialActivity with state 2 from the button's context.
                TutorialActivity.startActivityState(v.getContext(), 2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        try {
            // Sends DefaultParams with no extra fields; an exception while building or sending the
            // request is printed instead of propagating.
            Callservice.create().help(new MyApi.DefaultParams(), new SimpleAPICallback());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onResultLogin() {
    }

    /**
     * An inner, non-static class, so it can reach the fragment's mBind and mActivity.
     */
    public class SimpleAPICallback extends CallBackApi {

        @Override
        public void success(String result, Response response) {
            try {
                _HelpModel helpModel = new _HelpModel();
                helpModel.excute(result);
                // Any parse error or missing data is caught below and printed, leaving the web
                // view as it was.
                mBind.webView.loadBodyHtml(helpModel.data.desc, false, null);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // Shows an error dialog on mActivity built from the Retrofit error.
            makeDialogError(mActivity, retrofitError);
        }
    }
}
