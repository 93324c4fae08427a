/*
 * Builds the home screen. initEvent requests the home payload, and HomeAPICallback maps its
 * banners, upcoming programs, recommended programs and language options into the bound widgets,
 * then calls nextUpcomming. nextUpcomming walks the upcoming list from its head: it drops ended
 * programs, moves a started program into the streaming widget through updateStreamInfo, and arms a
 * one-shot Timer for the next start time. A second, repeating Timer refreshes the activities list,
 * throttled by mLastCallActiveUpdate so that requests stay at least _TIME_REFRESH_ACTIVITY_SEC
 * seconds apart. onPause stops both timers and onResume restarts them, and their tasks hop to the
 * UI thread before touching views.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.DefaultStreamingWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.HomeFragmentBinding;
import com.drabevex.mobile.android.true4u.mapping.ActivityGameMapping;
import com.drabevex.mobile.android.true4u.mapping.HomeMapping;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models.StreamingUrlModel;
import com.drabevex.mobile.android.true4u.models.UpcomingProgramModel;
import com.drabevex.mobile.android.true4u.models._ActivityModel;
import com.drabevex.mobile.android.true4u.models._HomeModel;
import com.drabevex.mobile.android.true4u.models._Lang;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData;
import com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget.DefaultStreamingData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeFragment extends BaseFragment {

    public static class HomeFragmentData {

    }

    private HomeFragmentBinding mBind;

    /**
     * Refresh period in seconds, read from InitialModel when the fragment is constructed. The
     * initializer below raises it to at least 5, so a configured 3 becomes 5 while 10 stays 10.
     */
    private int _TIME_REFRESH_ACTIVITY_SEC = InitialModel.get_refresh_activity_interval();
    {
        _TIME_REFRESH_ACTIVITY_SEC = _TIME_REFRESH_ACTIVITY_SEC >= 5 ? _TIME_REFRESH_ACTIVITY_SEC : 5;
    }

    /**
     * Repeating timer for UpdateActivitiesActiveTask. It is replaced rather than reused, because a
     * cancelled java.util.Timer cannot schedule new tasks.
     */
    private Timer mTimer = new Timer();
    /**
     * One-shot timer that fires at the next program's start time; it is null when stopTime has
     * cleared it.
     */
    private Timer mUpcommingThread = null;
    /**
     * Time of the last activityActive request, in the same seconds as WidgetTime.getNowNoMillisec.
     * callActivityActiveUpdate measures its throttle window from this value.
     */
    private long mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
    @Override
    public int getLayoutResID() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView(View pageView) {
        // Binds the inflated layout. Every other method reaches its widgets through mBind, so this
        // must run before initEvent, the timers or any callback.
        mBind = DataBindingUtil.bind(pageView);
        mBind.setUser(new HomeFragmentData());
        mBind.seeAllActivitiesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavigate().activities();
            }
        });

        WidgetUtils.initialNewSizeWidget(mBind.bannerWidget,320,120);
        WidgetUtils.initialNewSizeWidget(mBind.activitiesBannerWidget,1,1);

    }

    @Override
    public void initEvent() {
        try {
            // The home request is asynchronous. HomeAPICallback fills the widgets and starts the
            // first nextUpcomming pass when the response arrives, while errors thrown while
            // building or sending the request are shown as a short toast.
            Callservice.create().loadHome(new MyApi.DefaultParams(), new HomeAPICallback());
            String[] urlStream = new String[]{
                    "http://lb-media.mcot.net:1935/mcotfamily_edge/smil:mcotfamily.smil/playlist.m3u8"
            };
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            Toast.makeText(mActivity,t.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending start-time timer and the refresh timer, so neither task posts UI
        // work while the fragment is paused.
        stopTime();
        mTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the upcoming list at once, because programs may have started or ended while
        // paused; this also re-arms the start-time timer.
        nextUpcomming();
        // A fresh Timer is required because onPause cancelled the old one. The first refresh runs
        // after 1000 ms and then every _TIME_REFRESH_ACTIVITY_SEC * 1000 ms, e.g. every 5000 ms at
        // the minimum period.
        mTimer = new Timer();
        mTimer.schedule(new UpdateActivitiesActiveTask(),1000,_TIME_REFRESH_ACTIVITY_SEC * 1000);

    }

    /**
     * Returns true when leaving fullscreen streaming consumed the back press; otherwise it returns
     * false so the caller handles it.
     */
    public boolean onBackpress() {
        boolean handled = false;
        if(mBind.streamingWidget.getBinding().fullscreenButton.isChecked())
        {
            mBind.streamingWidget.getBinding().fullscreenButton.setChecked(false);
            handled = true;
        }

        return handled;
    }

    private void stopTime() {
        if (mUpcommingThread != null) {
            mUpcommingThread.cancel();
            mUpcommingThread = null;
        }
    }

    /**
     * Fires once at a program's start time from mUpcommingThread. A TimerTask runs on the timer's
     * background thread, so the work is posted to the UI thread, where the bound list and views
     * may be changed.
     */
    private class UpdateTimeTask extends TimerTask
    {
        @Override
        public void run() {
            try {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nextUpcomming();
                    }
                });
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Periodic task from mTimer. It posts to the UI thread and passes false, so the throttle in
     * callActivityActiveUpdate applies.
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
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Advances the upcoming-programs list against the current time. Example with [A ended, B
     * started, C later]: the loop removes A, B is removed and shown as the live stream, and C gets
     * the state bar and a timer for its start_time. When that timer fires, this method runs again
     * and C becomes the live program.
     */
    public void nextUpcomming() {
        try {
            ObservableArrayList<DefaultSingleBannerAData> categoryList = mBind.upcomingProgramsWidget.getDataBind().categoryList;
            if (categoryList.size() == 0) {
                return;
            }

            // Seconds, compared directly with the models' start_time and end_time; start_time is
            // multiplied by 1000 only when building a Date.
            long nowTime = WidgetTime.getNowNoMillisec();
            int i = 0;
            // Drop programs that have already ended
            for(; categoryList.size() > 0;)
            {
                DefaultSingleBannerAData data = categoryList.get(0);
                UpcomingProgramModel dataModel = (UpcomingProgramModel)data._ref.get();
                // Only the head is checked, so the pruning relies on the list being in time order.
                // The first program that has not yet ended stops the loop.
                if(dataModel.end_time > nowTime)
                {
                    break;
                }
                else
                {
                    categoryList.remove(0);
                    ++i;
                }
            }

            if (categoryList.size() > 0) {
                DefaultSingleBannerAData data = categoryList.get(0);
                UpcomingProgramModel dataModel = (UpcomingProgramModel)data._ref.get();
                // The head has started but not ended, so it leaves the list and becomes the
                // streaming widget's current program.
                if (dataModel.start_time <= nowTime) {
                    DefaultSingleBannerAData item = categoryList.remove(0);
                    updateStreamInfo(dataModel);
                }
            }
            if (categoryList.size() > 0) {

                DefaultSingleBannerAData data = categoryList.get(0);
                UpcomingProgramModel dataModel = (UpcomingProgramModel)data._ref.get();
                // Only a head that has not started yet is labelled and scheduled. A head that has
                // already started gets neither a label nor a timer.
                if (dataModel.start_time > nowTime) {
                    data.stateBarText.set("รายการต่อไป");
                    data.stateBarVisible.set(true);
                    Date nextDate = new Date();
                    nextDate.setTime(dataModel.start_time * 1000L);

                    // Runs UpdateTimeTask once at start_time seconds converted to a millisecond
                    // Date, so the list advances when this program begins.
                    mUpcommingThread = new Timer();
                    mUpcommingThread.schedule(new UpdateTimeTask(), nextDate);

                }
            }


            // Notifies the widget after the removals and state-bar edits above.
            mBind.upcomingProgramsWidget.updateDataChanged();

        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public class Simple extends PagerAdapter {


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return false;
        }

        @Override
        public int getCount() {
            return 0;
        }
    }
    /**
     * Handles the home payload. Any parse or mapping error is printed and leaves the widgets as
     * they were at the point of failure.
     */
    public class HomeAPICallback extends CallBackApi {

        public void success(String json, Response response) {
            try {
                _HomeModel model = new _HomeModel();
                model.excute(json);

                HomeMapping.BannerModel_To_BannerPagerWidget(model.data.banners, mBind.bannerWidget);
                HomeMapping.UpcomingProgramModel_To_CategoryAWidget(model.data.upcoming_programs, mBind.upcomingProgramsWidget);
                HomeMapping.RecommendedProgramsModel_To_CategoryAWidget(model.data.recommended_programs, mBind.recommendedProgramsWidget);

                DefaultStreamingData streamBind = mBind.streamingWidget.getData();
                DefaultStreamingWidgetBinding streamUIBind = mBind.streamingWidget.getBinding();

                // The stream data starts with the server's button label, and the first language's
                // info and langid serve as the default selection.
                streamBind.langBtn = model.data.showLangBtn;
                poster=model.data.poster;
                if (model.data.langs != null && model.data.langs.length > 0) {
                    // Stored on the fragment so the dialog listener reads the array at click time.
                    HomeFragment.this.langs=model.data.langs;
                    streamBind.langInfo=model.data.langs[0].info;
                    streamBind.langid = model.data.langs[0].langid;
                }
                if(model.data.langs!=null && model.data.langs.length>0){
                    streamUIBind.langInfoTextView.setText(model.data.langs[0].info);
                }
                // The poster counts as absent when it is blank or is the literal text null in any
                // letter case.
                if(poster!=null && poster.trim().length()>0 && !poster.toLowerCase().equals("null")){
                    streamUIBind.bannerImage.setImageUrl(poster);
                }
                if(model.data.showLangInfo){
                    streamUIBind.langInfoTextView.setVisibility(View.VISIBLE);
                } else{
                    streamUIBind.langInfoTextView.setVisibility(View.GONE);
                }
                // The language frame shows only for a usable showLangBtn label; the check below
                // hides it again when no languages exist.
                if(model.data.showLangBtn!=null && model.data.showLangBtn.trim().length()>0 && !model.data.showLangBtn.trim().toLowerCase().equals("null")) {
                    streamUIBind.langInfoButton.setText(model.data.showLangBtn);
                    streamUIBind.langFramlayout.setVisibility(View.VISIBLE);
                }else{
                    streamUIBind.langFramlayout.setVisibility(View.GONE);
                }
                if(model.data.langs!=null && model.data.langs.length>0){
                    streamUIBind.langFramlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(langs==null || langs.length==0){
                                return;
                            }
                            // Dialog items are the btnInfo texts in langs order, so the chosen
                            // index maps straight back to langs[item].
                            CharSequence colors[] = new CharSequence[langs.length] ;
                            for(int i=0; i<langs.length; i++){
                                colors[i]=langs[i].btnInfo;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setItems(colors, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    DefaultStreamingData streamBind = mBind.streamingWidget.getData();
                                    // A selection stores that language's info text and langid in
                                    // the stream data, updates the info text view, then restarts
                                    // playback with playStreaming.
                                    streamBind.langBtn = langs[item].info;
                                    streamBind.langid=langs[item].langid;

                                    DefaultStreamingWidgetBinding streamUIBind = mBind.streamingWidget.getBinding();
                                    streamUIBind.langInfoTextView.setText(langs[item].info);
                                    mBind.streamingWidget.playStreaming();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    });

                }else{
                    streamUIBind.langFramlayout.setVisibility(View.GONE);
                }
                // Runs only after the upcoming list is mapped, so the first current program is
                // picked from fresh data.
                nextUpcomming();
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }

        /**
         * Shows the error dialog from CallBackApi; no retry is made here.
         */
        public void failure(RetrofitError error) {
            CallBackApi.makeDialogError(mActivity, error);
        }
    }


    public class StreamingAPICallback extends CallBackApi {
        @Override
        public Object onBackground(String json) throws Throwable {
            StreamingUrlModel model = new StreamingUrlModel();
            model.excute(json);
            return model;
        }

        @Override
        public void onPost(Object v) {
            StreamingUrlModel model = (StreamingUrlModel)v;

            DefaultStreamingData streamBind = mBind.streamingWidget.getData();
            // Setting the observable URL hands the new stream address to the streaming widget's
            // binding.
            streamBind.streamUrl.set(model.data.streaming_url);

        }
    }
    /**
     * Poster URL from the home response. When usable, updateStreamInfo prefers it over a program's
     * own image.
     */
    public String poster;
    public _Lang[] langs;
    /**
     * Shows the program that has just started. The info line becomes "start - end" from
     * WidgetTime.toTimeString, the caption becomes its title, and the banner shows the poster if
     * usable, otherwise the program image. The info button opens the program through
     * HandleOnClick.innerLink only when program_id is above 0. Without program_info, the button
     * stays visible only if a poster exists; otherwise the image and banner are cleared. The
     * method ends by forcing an activities refresh.
     */
    private void updateStreamInfo(UpcomingProgramModel dataPlaying) {
        DefaultStreamingData streamBind = mBind.streamingWidget.getData();
        DefaultStreamingWidgetBinding streamUIBind = mBind.streamingWidget.getBinding();

        String time = WidgetTime.toTimeString(dataPlaying.start_time) + " - " + WidgetTime.toTimeString(dataPlaying.end_time);
        streamBind.infoText.set(time);
        streamBind.captionText.set(dataPlaying.title);


        if(dataPlaying.program_info != null)
        {
            streamBind.imageUrl.set(dataPlaying.program_info.img);
            if(poster!=null && poster.trim().length()>0 && !poster.toLowerCase().equals("null")) {
                streamUIBind.bannerImage.setImageUrl(poster);
            }else{
                streamUIBind.bannerImage.setImageUrl(dataPlaying.program_info.img);
            }
            // For program_id 42, the link value passed is the string "42", together with the
            // program's link_type.
            if(dataPlaying.program_info.program_id > 0) {
                streamUIBind.infoButton.setVisibility(View.VISIBLE);
                streamUIBind.infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HandleOnClick.HandleOnClickParam prms = new HandleOnClick.HandleOnClickParam();
                        prms.link_type = dataPlaying.program_info.link_type;
                        prms.link_value = "" + dataPlaying.program_info.program_id;
                        HandleOnClick.innerLink(v.getContext(), prms);
                    }
                });
            }
            else
            {
                streamUIBind.infoButton.setVisibility(View.GONE);
            }

        }
        else if(poster!=null && poster.trim().length()>0 && !poster.toLowerCase().equals("null")){
            streamUIBind.infoButton.setVisibility(View.VISIBLE);
        }else
        {
            streamUIBind.infoButton.setVisibility(View.GONE);
            streamBind.imageUrl.set(null);
            streamUIBind.bannerImage.setImageDrawable(null);
        }

        try {
            // Passing true bypasses the throttle, so a newly started program refreshes the
            // activities at once.
            callActivityActiveUpdate(true);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    /**
     * Requests the active activities list unless the last request was too recent. Example with a
     * 10 second period: last call at 100 and now 104 gives 4 < 10, so the timer is restarted to
     * fire in 6000 ms and then every 10000 ms. At 110 or later the request is sent and the time is
     * recorded.
     */
    private void callActivityActiveUpdate(boolean isChangeCategory) {
        long nowTime = WidgetTime.getNowNoMillisec();
        long dulationTime = nowTime - mLastCallActiveUpdate;

        if (isChangeCategory) {
            Log.e("activity", "Time = " + dulationTime + " root");
            // Recording the time here keeps the next timer tick from sending a second request
            // right after this forced one.
            mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
            Callservice.create().activityActive(new ActivityAPICallback());
        } else if (dulationTime < _TIME_REFRESH_ACTIVITY_SEC) {
            // Too soon since the last call: reschedule for the remaining time
            long newTime = ((_TIME_REFRESH_ACTIVITY_SEC - dulationTime) * 1000L);
            Log.e("activity", "Time = " + dulationTime + " cancel with new time = " + (_TIME_REFRESH_ACTIVITY_SEC - dulationTime));
            // The timer is cancelled and replaced, since a cancelled Timer cannot take the
            // rescheduled task.
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(
                    new UpdateActivitiesActiveTask(),
                    newTime,
                    _TIME_REFRESH_ACTIVITY_SEC * 1000);
        } else {
            Log.e("activity", "Time = " + dulationTime);
            mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
            Callservice.create().activityActive(new ActivityAPICallback());
        }
    }

    public class ActivityAPICallback extends CallBackApi {
        public void success(String json, Response response) {
            try {
                _ActivityModel model = new _ActivityModel();
                model.excute(json);

                // The activities section is hidden when the response has no activities and shown
                // otherwise.
                mBind.activitiesLayout.setVisibility(
                        (model.data.activities != null && model.data.activities.length > 0) ?
                                View.VISIBLE : View.GONE);

                ActivityGameMapping.activitiesBannerWidgetMap(model.data.activities,mBind.activitiesBannerWidget);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        public void failure(RetrofitError error) {
            CallBackApi.makeDialogError(mActivity, error);
        }
    }
}
