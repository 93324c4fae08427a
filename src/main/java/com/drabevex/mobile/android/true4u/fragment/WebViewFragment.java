/*
 * Shows a web page described by its parameters. initView binds the layout and, when parameters are
 * present and their mode is MODE_LOAD_STRING, loads their url into the web view. Any other mode,
 * or missing parameters, leaves the view empty.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.WebviewFragmentBinding;

import java.io.Serializable;

public class WebViewFragment extends BaseFragment<WebViewFragment.WebViewFragmentParams> {

    /**
     * Values for WebViewFragmentParams.mode; initView acts only on MODE_LOAD_STRING.
     */
    public static final int MODE_LOAD_STRING = 1;
    public static final int MODE_VIEW_IMAGE = 2;
    public static final int MODE_YOUTUBE = 3;

    public static class WebViewFragmentParams implements Serializable {
        public String url;
        public String title;

        public int mode;
    }

    public static class WebViewFragmentData {

    }

    private WebviewFragmentBinding mBind;

    @Override
    public int getLayoutResID() {
        return R.layout.webview_fragment;
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);

        WebViewFragmentParams prms = getParameters();

        if (prms != null) {
            if (prms.mode == MODE_LOAD_STRING) {
                mBind.webview.loadUrl(prms.url);
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onInitialized() {

    }
}
