/*
 * Shows a news listing. Once the page view is bound, initEvent sends one news request, and the
 * callback parses the JSON reply and passes the model to the mapping that fills the bound category
 * widget. A failed request shows an error dialog instead.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.NewsallFragmentBinding;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.NewsAllMapping;
import com.drabevex.mobile.android.true4u.models._NewsAllModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsAllFragment extends BaseFragment<NewsAllFragment.NewsAllParams> {
    /**
     * Bound in initView and read by the reply callback through categoryWidget, so it has to be
     * bound before a reply arrives.
     */
    private NewsallFragmentBinding mBind;
    /**
     * Passed to the mapping so it can tell whether this is the first fill of the widget.
     */
    private boolean mIsFirstLoad = true;
    private ArrayList<String> mUrls = new ArrayList<String>();


    /**
     * Parameter type for BaseFragment's generic argument, declared Serializable.
     */
    public static class NewsAllParams implements Serializable {
        public long program_catid;
        public String program_url;
        public boolean _useUrl = false;
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);

    }

    @Override
    public void initEvent() {
        // Anything thrown while creating the client or queuing the call is printed, not rethrown,
        // so the page stays open with no data.
        try {
            MyApi api = Callservice.create();
            api.news(new MyApi.DefaultParams(), new NewsCategoryAPIProgramCallback());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static class NewsAllFragmentData {

    }

    public class NewsCategoryAPIProgramCallback extends CallBackApi {

        @Override
        public void success(String json, Response response) {
            try {
                _NewsAllModel m = new _NewsAllModel();
                // The reply string is wrapped in MWZJsonObject before the model reads it.
                m.excute(new MWZJsonObject(json));

                // Any exception from parsing or mapping is caught below, so a malformed reply
                // leaves the widget as it was.
                NewsAllMapping.NewsAllModel_To_CategoryAWidget(m, mBind.categoryWidget, mIsFirstLoad);
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }

        @Override
        public void failure(RetrofitError error) {
            // Shows the failure in a dialog on the hosting activity held by BaseFragment.
            makeDialogError(mActivity, error);
        }
    }

    public int getLayoutResID() {
        return R.layout.newsall_fragment;
    }

    public void makeNextUrl(String url) {

    }


}
