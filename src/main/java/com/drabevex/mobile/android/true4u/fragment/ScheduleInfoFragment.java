/*
 * Shows the programs of one day in a list, taking the day from ScheduleFragment.listSchedules at
 * the position argument. onInitialized shows the day at once when its entry is already loaded;
 * otherwise initVelue requests the date range of the week that contains it. On a successful reply
 * parseJson picks this day and fills that week's entries in the shared list, flagging them loaded
 * so their own pages skip the request, and setValue then builds the list and passes the title back
 * through the callback. isCallService keeps a page from starting a second request while one is
 * pending or its data is shown.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.adapter.AdapterScheduleInfo;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.Schedules;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.Helper;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ScheduleInfoFragment extends BaseFragment {

    /**
     * Index into ScheduleFragment.listSchedules, read from the "position" argument; it stays 0
     * when there are no arguments.
     */
    private int position = 0;
    private String schedule_title = "";
    private Schedules schedules;
    private ListView listView;
    private AdapterScheduleInfo adapterScheduleInfo;
    private MyApi api;

    /**
     * Set true when a request starts or loaded data is shown, and back to false after a failed
     * request or a status other than "1", so a later initVelue can try again; after a successful
     * reply it stays true.
     */
    private boolean isCallService = false;

    /**
     * Only the second constructor sets this; with the no-argument constructor it stays null and
     * setValue skips the callback.
     */
    private ScheduleFragment.CallBackScheduleFragment cb;

    public ScheduleInfoFragment()
    {

    }

    /**
     * The system recreates fragments through the no-argument constructor, so a recreated page has
     * no callback.
     */
    @SuppressLint("ValidFragment")
    public ScheduleInfoFragment(ScheduleFragment.CallBackScheduleFragment cb)
    {
        this.cb = cb;
    }

    @Override public int getLayoutResID() {
        return R.layout.sehcdule_info_fragment;
    }

    @Override
    public void initView(View pPageView) {
        listView = (ListView) pPageView.findViewById(R.id.listView);
    }

    @Override public void initEvent() {

    }

    /**
     * The adapter is null until setListView has run, so nothing is redrawn before the first list
     * is built.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(adapterScheduleInfo != null)
            adapterScheduleInfo.notifyDataSetChanged();
    }

    private void setListView(){

        // Stays -1 when every program has already started, since the loop never breaks, and is
        // also -1 when the first program has not started. Example: start times 100, 200, 300 with
        // now at 250 break at i = 2, giving current 1.
        int current = -1;

        // Milliseconds divided by 1000 to give seconds, since it is compared directly with
        // start_time.
        long current_time = new Date().getTime() / 1000;

        // The program before the first one that has not started yet is the one on air
        for (int i = 0; i < schedules.programs.size(); i++) {
            if(current_time < schedules.programs.get(i).start_time) {
                current = i - 1;
                break;
            }
        }

        adapterScheduleInfo = new AdapterScheduleInfo(mActivity, schedules.programs, current);
        listView.setAdapter(adapterScheduleInfo);


        // Scrolls only to a program past the first; -1 and 0 leave the list at its top.
        if (current > 0 && current < adapterScheduleInfo.getCount())
        listView.setSelection(current);

    }


    /**
     * Sends the date range and user id as one JSON string; an exception while filling the object
     * is ignored and whatever was already put is sent.
     */
    private void getSchedule(long startdate, long enddate) {
        if (api == null)
            api = Callservice.create();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startdate", startdate);
            jsonObject.put("enddate", enddate);

            jsonObject.put("user_id", Helper.getUserId());
        } catch (Exception e) {
        }

        isCallService = true;

        assert api != null;
        api.getSchedule(jsonObject.toString(), new Callback<String>() {

            @Override public void success(String s, Response response) {
                Log.e("getSchedule", "" + s);
                Log.e("getSchedule", "" + response.getUrl());
                JsonStatus jsonStatus = new JsonStatus();
                jsonStatus.readJson(s);
                if (jsonStatus.status.equals("1")) {

                    parseJson(s);

                    // setValue runs 250 ms later from the list's message queue, after parseJson
                    // has replaced schedules with this day's data.
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setValue();
                        }
                    },250);

                    System.gc();
                } else {
                    isCallService = false;
                }
            }

            @Override public void failure(RetrofitError error) {
                Log.e("getSchedule", "" + error);
                isCallService = false;
            }
        });
    }


/**
 * Builds the list from the current schedules and, when a callback exists, reports code 1 with the
 * parsed title and ScheduleFragment.index.
 */
private void setValue(){
    setListView();

    if (cb != null)
        cb.callBack(1,schedule_title, ScheduleFragment.index);



}


    /**
     * The response holds one entry per day of the week. This page shows entry index % 7, so index
     * 9 shows element 2. Every day is also copied into the shared list from the week's first day and
     * flagged isLoad, so those pages later skip the network. Any exception silently stops the copy
     * partway.
     */
    private void parseJson(String p_json) {
        try {
            MWZJsonObject jsonObject = new MWZJsonObject(p_json);

            jsonObject = jsonObject.getJSONObject("data");

            schedule_title = jsonObject.getString("schedule_title");

            JSONArray jSchedules = jsonObject.getJSONArray("schedules");
            schedules = new Schedules();

            schedules.readJson(jSchedules.getJSONObject(ScheduleFragment.index % 7).toString());

            try {
                // A missing "download" field only leaves the link unset; the outer catch is not
                // reached.
                schedules.link_download_pdf = jsonObject.getString("download");
            }catch (Exception e){}

            Log.e("index",""+ ScheduleFragment.index);
            Log.e("position",""+position);

            if(ScheduleFragment.listSchedules != null) {
                // Example: index 9 gives weekStart 7, so reply days 0 to 6 land in list entries 7
                // to 13, stopping early if the list is shorter.
                int weekStart = ScheduleFragment.index - ScheduleFragment.index % 7;
                for (int i = 0; i < jSchedules.length() && weekStart + i < ScheduleFragment.listSchedules.size(); i++) {
                    ScheduleFragment.listSchedules.get(weekStart + i).readJson(jSchedules.getJSONObject(i).toString());
                    ScheduleFragment.listSchedules.get(weekStart + i).isLoad = true;
                    ScheduleFragment.listSchedules.get(weekStart + i).display_full_dayname = schedule_title;
                    ScheduleFragment.listSchedules.get(weekStart + i).link_download_pdf = schedules.link_download_pdf;
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Reads the position, then shows the day at once if it is already loaded; an unloaded day
     * waits for initVelue. The shared list must already hold an entry at position.
     */
    @Override
    public void onInitialized() {

        isCallService = false;
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                try {
                    this.position = bundle.getInt("position");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        schedules = ScheduleFragment.listSchedules.get(position);

        if(schedules != null) {
            if (schedules.isLoad) {
                isCallService = true;
                setListView();
                Log.e("isLoad", "" + false);
            }
        }



    }

    public void initVelue() {


        schedules = ScheduleFragment.listSchedules.get(position);

        if(schedules != null) {
            if (schedules.isLoad) {
                isCallService = true;
                setListView();
                Log.e("isLoad", "" + false);
            } else if (!isCallService) {
                Log.e("isLoad", "" + true);
                // Load the whole week starting at the first day of the week containing this position
                Schedules schedulesHeadWeek = ScheduleFragment.listSchedules.get((int) (Math.floor(position / 7) * 7));
                // Example: position 9 gives 9 / 7 = 1, so list entry 7 supplies the start and end
                // dates sent.
                getSchedule(schedulesHeadWeek.startdate,schedulesHeadWeek.enddate);
            }
        }
    }


}
