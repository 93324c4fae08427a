/*
 * Shows a program's title, air time and HTML description through data binding, and while the
 * fragment is resumed it keeps polling the server for active activities belonging to this program.
 * onResume makes an immediate call and starts a Timer. Each timer tick moves to the UI thread and
 * calls callActivityActiveUpdate, which either calls the API or, if the last call was too recent,
 * restarts the timer for the remaining time. onPause cancels the timer, and ActivityAPICallback
 * keeps only the activities whose program_id matches the bound one.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailInfoFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IDataBind;
import com.drabevex.mobile.android.true4u.mapping.ActivityGameMapping;
import com.drabevex.mobile.android.true4u.models.ActivityModel;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models._ActivityModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetIntent;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgramDetail_InfoFragment extends BaseFragment implements IDataBind<ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData> {

    /**
     * Values bound into the layout; desc and program_id also drive the two binding adapters below.
     */
    public static class ProgramDetail_InfoFragmentData {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> airtime = new ObservableField<>();
        public ObservableField<String> desc = new ObservableField<>();
        public ObservableField<String> share_url = new ObservableField<>();
        public ObservableField<String> program_id = new ObservableField<>();

        @BindingAdapter("desc")
        public static void onDescriptionChange(BaseWebView web, String desc) {
            web.loadBodyHtml(desc, true, "https://www.tvchannel.example/");
        }

        @BindingAdapter("program_id")
        public static void onShare_url(View v, String program_id) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WidgetIntent.shareLink(v.getContext(), Helper.getProgramShare(program_id));
                }
            });
        }
    }

    private ProgramdetailInfoFragmentBinding mBind;
    private ProgramDetail_InfoFragmentData mDataBind = new ProgramDetail_InfoFragmentData();
    /**
     * Gates the banner layout's visibility in ActivityAPICallback; it starts as true.
     */
    private boolean isShowActive = true;

    @Override
    public int getLayoutResID() {
        return R.layout.programdetail_info_fragment;
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        mBind.setBind(mDataBind);

        // Setting Banner Widget active
        WidgetUtils.initialNewSizeWidget(mBind.activitiesBannerWidget, 1, 1);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void setDataBind(ProgramDetail_InfoFragmentData data) {
        // Rebinds only when the view exists; otherwise initView binds whatever data was set last.
        // ActivityAPICallback reads program_id from this object, so replacing it changes which
        // activities are kept.
        this.mDataBind = data;

        if (mBind != null)
            mBind.setBind(mDataBind);
    }

    // -----------------------------------------------------
    private Timer mTimer;
    /**
     * The refresh interval in seconds. It is multiplied by 1000 for the Timer
     * and compared with the difference of two WidgetTime.getNowNoMillisec() readings.
     */
    private int _TIME_REFRESH_ACTIVITY_SEC = InitialModel.get_refresh_activity_interval();

    {
        // Floors the interval at 5 seconds: a configured 3 becomes 5, while 30 stays 30. This
        // block runs after the field initializer above it and before the constructor body.
        _TIME_REFRESH_ACTIVITY_SEC = _TIME_REFRESH_ACTIVITY_SEC >= 5 ? _TIME_REFRESH_ACTIVITY_SEC : 5;
    }

    /**
     * Whole-second timestamp from WidgetTime.getNowNoMillisec() of the last activity call; it
     * starts at construction, so a tick before any call measures from then.
     */
    private long mLastCallActiveUpdate;

    public ProgramDetail_InfoFragment() {
        super();
        // A Timer exists from construction, so onPause always has one to cancel.
        this.mTimer = new Timer();
        this.mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();

    }


    @Override
    public void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot schedule tasks again, which is why onResume and the
        // reschedule path each create a new one.
        mTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passing true forces an immediate call whatever the elapsed time, and the timer's first
        // tick follows one second later.
        callActivityActiveUpdate(true);

        mTimer = new Timer();
        // Example with a 30-second interval: the tick at 1 second finds about 1 second elapsed, so
        // callActivityActiveUpdate restarts the timer with a 29000 ms delay and a 30000 ms period.
        // The next tick then comes about 30 seconds after the call and makes the next request.
        mTimer.schedule(new UpdateActivitiesActiveTask(), 1000, _TIME_REFRESH_ACTIVITY_SEC * 1000);


    }

    private void callActivityActiveUpdate(boolean enableSkip) {
        long _TIME_NOW = WidgetTime.getNowNoMillisec();
        // Both timestamps are whole seconds, so the difference compares directly with the interval
        // in seconds.
        long _DulationTime = _TIME_NOW - mLastCallActiveUpdate;

        if (enableSkip) {
            Log.e("activity", "Time = " + _DulationTime + " root");
            mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
            Callservice.create().activityActive(new ActivityAPICallback());
        } else {
            if (_DulationTime < _TIME_REFRESH_ACTIVITY_SEC) {
                // too early: reschedule the timer for the remaining time
                long toLongMillisec = (_TIME_REFRESH_ACTIVITY_SEC - _DulationTime) * 1000;
                Log.e("activity", "Time = " + _DulationTime + " cancel with new time = " + (_TIME_REFRESH_ACTIVITY_SEC - _DulationTime));
                // Replaces the whole timer instead of skipping the tick, so its period realigns to
                // count from the last call.
                mTimer.cancel();
                mTimer = new Timer();
                mTimer.schedule(new UpdateActivitiesActiveTask(), toLongMillisec, _TIME_REFRESH_ACTIVITY_SEC * 1000);
            } else {
                Log.e("activity", "Time = " + _DulationTime);
                // The timestamp is taken before the request is sent, so the next interval counts
                // from the send and not from the response.
                mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
                Callservice.create().activityActive(new ActivityAPICallback());
            }
        }
    }

    /**
     * Timer tasks run on the Timer's background thread; posting to the UI thread keeps
     * callActivityActiveUpdate, which replaces mTimer, on the same thread as onResume and onPause.
     */
    private class UpdateActivitiesActiveTask extends TimerTask {
        @Override
        public void run() {

            try {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callActivityActiveUpdate(false);
                    }
                });

            } catch (Throwable e) {
                // Any Throwable while posting is caught and printed, so the task does not end the
                // timer thread.
                e.printStackTrace();
            }
        }
    }

    public class ActivityAPICallback extends CallBackApi {
        @Override
        public void success(String s, Response response) {
            try {
                _ActivityModel body = new _ActivityModel();
                body.excute(s);

                ArrayList<ActivityModel> newList = new ArrayList<>();

                for (ActivityModel activity : body.data.activities) {
                    // Keeps only activities whose program_id equals the bound value as a string; a
                    // null bound value becomes the text "null".
                    if (activity.program_id.equals("" + mDataBind.program_id.get()))
                        newList.add(activity);
                }

                body.data.activities = newList.toArray(new ActivityModel[0]);

                // The array cannot be null after the reassignment above, so the layout shows only
                // when at least one matching activity exists and isShowActive is true.
                boolean isShowActivitiesActive = body.data.activities != null && body.data.activities.length > 0 && isShowActive;

                mBind.activitiesLayout.setVisibility(isShowActivitiesActive ? View.VISIBLE: View.GONE);
                // The banner is mapped even when the list is empty and its layout is hidden.
                ActivityGameMapping.activitiesBannerWidgetMap(body.data.activities, mBind.activitiesBannerWidget);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // Every failed call, including each timer-driven one, shows an error dialog.
            makeDialogError(mActivity, error);
        }
    }
}
