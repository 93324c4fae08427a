/*
 * Loads the TV show page with two chained requests. initEvent asks for the schedule at the current
 * UNIX timestamp. ScheduleAPICallback parses that on a background thread, keeps the first
 * schedule's EPG id map and then requests the TV show data. TVShowAPICallback parses the show
 * data, fills the banner widget and the category layout, and passes the map along to the category
 * mapping.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.TvshowFragmentBinding;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.TVShowMapping;
import com.drabevex.mobile.android.true4u.models.ScheduleProgram;
import com.drabevex.mobile.android.true4u.models._ScheduleModel;
import com.drabevex.mobile.android.true4u.models._TVShowModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;

import java.util.HashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TVShowFragment extends BaseFragment {

    public static class TVShowFragmentData {

    }

    private TvshowFragmentBinding mBind;

    @Override
    public int getLayoutResID() {
        return R.layout.tvshow_fragment;
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
    }

    /**
     * Starts empty and is replaced by the first schedule's map; when the schedule list is null or
     * empty it is still empty when the categories are mapped.
     */
    private HashMap<Long, ScheduleProgram> mMapEpgId = new HashMap<>();


    @Override
    public void initEvent() {
        Callservice.create().getScheduleByParams(new MyApi.DefaultParams(), "" + WidgetTime.getUNIXTimestamp(), new ScheduleAPICallback());

    }

    @Override
    public void onInitialized() {

    }

    public class ScheduleAPICallback extends CallBackApi {

        @Override
        public void success(final String result, Response response) {
            try {
                // Parsing runs on a new thread, and the show request is issued only after
                // mMapEpgId has been set; the outer catch covers starting the thread, not the
                // parsing.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final _ScheduleModel body = new _ScheduleModel();

                            MWZJsonObject jsonObj = new MWZJsonObject(result);

                            body.excute(jsonObj);

                            if (body.data.schedules != null && body.data.schedules.length > 0) {
                                mMapEpgId = body.data.schedules[0]._mapEpgId;
                            }

                            Callservice.create().loadTVShow(new MyApi.DefaultParams(), new TVShowAPICallback());
                        } catch (Throwable t) {
                            // A parse failure here is only printed, and the TV show request is
                            // then not sent.
                            t.printStackTrace();
                        }
                    }
                }).start();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {

            makeDialogError(mActivity, retrofitError);
        }
    }

    public class TVShowAPICallback extends CallBackApi {

        @Override
        public void success(String result, Response response) {
            try {
                final _TVShowModel body = new _TVShowModel();

                MWZJsonObject jsonObj = new MWZJsonObject(result);

                body.excute(jsonObj);

                TVShowMapping.BannerModel_To_BannerPagerWidget(body.data.banners, mBind.bannerWidget);

                TVShowMapping.CategoryModel_To_ViewGroup(body.data.categories, mBind.contentLayout, mMapEpgId);
            } catch (Throwable t) {
                t.printStackTrace();
                // Parse or mapping errors are wrapped as an unexpected RetrofitError for the
                // response URL, so they use the same error dialog as network failures.
                makeDialogError(mActivity, RetrofitError.unexpectedError(response.getUrl(), t));
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {

            makeDialogError(mActivity, retrofitError);
        }
    }
}
