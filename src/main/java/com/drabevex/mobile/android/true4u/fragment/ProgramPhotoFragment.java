/*
 * Loads one program category, whose id comes from the fragment's parameters, and shows that
 * category's banners in a banner pager. initView binds the layout and keeps the binding. initEvent
 * then sends the category request only when parameters are present. The category callback parses
 * the JSON reply into a category model and maps its banners onto the bound banner widget. Parse or
 * mapping errors are printed and dropped, while request failures open an error dialog.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.PhotocategoryFragmentBinding;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.HomeMapping;
import com.drabevex.mobile.android.true4u.models._ProgramCategoryModel;
import com.drabevex.mobile.android.true4u.models._ProgramModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;

import java.io.Serializable;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The type argument is the Serializable parameter class that initEvent reads through
 * getParameters.
 */
public class ProgramPhotoFragment extends BaseFragment<ProgramPhotoFragment.ProgramPhotoFragmentParams> {
    private PhotocategoryFragmentBinding mBind;

    @Override
    public int getLayoutResID() {
        return R.layout.photocategory_fragment;
    }

    @Override
    public void initView(View pageView) {
        // The binding kept here is read later by the category callback, so initView has to run
        // before any reply arrives.
        mBind = DataBindingUtil.bind(pageView);
    }

    @Override
    public void initEvent() {
        try {
            ProgramPhotoFragmentParams prms = getParameters();
            if(prms !=null) {
                MyApi api = Callservice.create();
                // The request carries default parameters plus the category id, and its reply is
                // delivered to the category callback below, not the program callback.
                api.loadProgramCategory(new MyApi.DefaultParams(), prms.program_catid, new ProgramCategoryAPIProgramCategoryCallback());
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    @Override
    public void onInitialized() {

    }

    public static class ProgramPhotoFragmentData{

    }

    public static class ProgramPhotoFragmentParams implements Serializable {
        /**
         * Category id sent with the category request; it is 0 when never set.
         */
        public long program_catid;
    }

    public class ProgramCategoryAPIProgramCallback extends CallBackApi {
        @Override
        public void success(String result, Response response) {
            try{
                _ProgramModel body = new _ProgramModel();
                body.excute(new MWZJsonObject(result));
            }catch (Throwable t){
                t.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            makeDialogError(mActivity,retrofitError);
        }
    }

    public class ProgramCategoryAPIProgramCategoryCallback extends CallBackApi {
        @Override
        public void success(String result, Response response) {
            try {
                _ProgramCategoryModel body = new _ProgramCategoryModel();
                body.excute(new MWZJsonObject(result));
                // A reply with no data or no banners throws here; the catch prints the error and
                // the banner widget is left unchanged.
                HomeMapping.BannerModel_To_BannerPagerWidget(body.data.banners, mBind.bannerWidget);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // mActivity is the host activity held by the base fragment, used here to show the
            // request error.
            makeDialogError(mActivity,retrofitError);
        }
    }
}
