/*
 * Shows HTML passed in as a parameter. initView binds the layout and loads params.html into the
 * web view when parameters exist. The event, resume, initialization and login-result hooks add
 * nothing beyond the base class.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ActivityRewardsFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityRewardsFragment extends BaseFragment<ActivityRewardsFragment.ActivityRewardsFragmentParams> implements IFragmentResultLogin {


    public static class ActivityRewardsFragmentData {


    }

    public static class ActivityRewardsFragmentParams implements Serializable {
        /**
         * The body HTML to display. It is loaded once in initView and not reloaded on resume or
         * after login.
         */
        public String html;
    }

    private ActivityRewardsFragmentBinding mBind;
    private ActivityRewardsFragmentParams prms;
    private boolean mIsFirstLoad = true;
    private int offset = 0;
    private ArrayList<String> mUrls = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_rewards_fragment;
    }

    @Override
    public void initView(View pageView) {

        mBind = DataBindingUtil.bind(pageView);
        prms = getParameters();
        // With no parameters the web view is left empty and no error is shown.
        if (prms != null) {
            mBind.webView.loadBodyHtml(prms.html, false, null);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onResultLogin() {

    }
}
