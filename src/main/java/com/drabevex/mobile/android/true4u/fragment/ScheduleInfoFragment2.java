/*
 * Shows one week of schedules as a tabbed pager of detail pages, for the startdate and enddate
 * passed as arguments. onInitialized reuses a reply cached in hashMapJson under
 * "startdate-enddate" or requests it, and a successful reply is cached before it is parsed.
 * parseJson builds listSchedules from the reply, publishes the title and PDF link into the shared
 * maps of ScheduleFragment2 and reports the title through the callback. setValue then pads the
 * list to seven days with generated entries, makes one ScheduleDetailFragment and one custom tab
 * per day, and wires tabs and pager together so selecting a tab switches the page.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.drabevex.mobile.android.true4u.widgets.BaseTabLayoutWidget;
import com.drabevex.mobile.android.true4u.widgets.BaseViewPager;
import com.drabevex.mobile.android.true4u.widgets.CustomTabTextView;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ScheduleInfoFragment2 extends BaseFragment {

    // Cached schedule responses keyed by "startdate-enddate"
    public static HashMap<String, String> hashMapJson ;

    private ArrayList<String> mFragmentTitle;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Days parsed from the reply; if parseJson stops before its assignment this stays null, and
     * setValue then starts an empty list.
     */
    private ArrayList<Schedules> listSchedules;
    /**
     * Tab views in tab order; index i matches tab position i and page i, which the tab listener
     * relies on.
     */
    private ArrayList<CustomTabTextView> mTabCustom = new ArrayList<>();
    private BaseViewPager viewPager;
    private BaseTabLayoutWidget tabs;
    private ScheduleInfoPageFragmentAdaptor mAdaptor;

    private String schedule_title  = "";
    private String link_download_pdf = "";
    private int index  = 0;
    private long startdate = 0;
    private long enddate = 0;
    private ListView listView;
    private AdapterScheduleInfo adapterScheduleInfo;
    private MyApi api;
    /**
     * Set through setCallBack; parseJson calls it, so it must be set before onInitialized can
     * deliver any data.
     */
    private ScheduleFragment2.CallBackScheduleFragment cb;
    @Override public int getLayoutResID() {
        return R.layout.sehcdule_info_fragment2;
    }

    @Override public void initView(View pPageView) {

        tabs = (BaseTabLayoutWidget) pPageView.findViewById(R.id.tabs);
        tabs.removeAllTabs();
        listView = (ListView) pPageView.findViewById(R.id.listView);
        viewPager = (BaseViewPager) pPageView.findViewById(R.id.viewpager);
    }

    @Override public void initEvent() {
    }

    @Override public void onInitialized() {
        mFragmentList = new ArrayList<>();
        mFragmentTitle = new ArrayList<>();

        try {

            Bundle bundle = getArguments();
            if(bundle != null) {
                try {
                    this.startdate = bundle.getLong("startdate");
                    this.enddate = bundle.getLong("enddate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){e.printStackTrace();}


        // The map is static, shared by every instance and kept across pages, so it is created only
        // once.
        if(hashMapJson == null) hashMapJson  = new HashMap<>();

        // A cache hit parses and builds the pager synchronously; a miss defers both to the request
        // callback.
        if(hashMapJson.get(startdate+"-"+enddate) == null) {
            getSchedule(startdate, enddate);
        }else{
            parseJson(hashMapJson.get(startdate+"-"+enddate));
            setValue();
        }

    }

    public void setCallBack(ScheduleFragment2.CallBackScheduleFragment cb){this.cb = cb;}

    /**
     * The request body carries the range and user id; if filling it throws, what was put so far is
     * sent.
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

        assert api != null;
        api.getSchedule(jsonObject.toString(), new Callback<String>() {

            @Override public void success(String s, Response response) {
                Log.e("getSchedule", "" + s);
                Log.e("getSchedule", "" + response.getUrl());
                JsonStatus jsonStatus = new JsonStatus();
                jsonStatus.readJson(s);
                if (jsonStatus.status.equals("1")) {

                    if(hashMapJson == null) hashMapJson  = new HashMap<>();
                    // Stored under the same key onInitialized looks up, and only for status "1",
                    // so reopening this week needs no request.
                    hashMapJson.put(startdate+"-"+enddate,s);

                    parseJson(s);

                    // An exception while building the pager is logged instead of propagating out
                    // of the callback.
                    try {
                        setValue();
                    }catch (Exception e){
                        Log.e("getSchedule", "setValue failed", e);
                    }

                    System.gc();
                }
            }

            // A failed request is only logged and the pager stays empty.
            @Override public void failure(RetrofitError error) {
                Log.e("getSchedule", "request failed", error);
            }
        });
    }

    private void setValue(){

        // Seven entries generated from startdate, used only to pad a reply that has fewer than
        // seven days.
        ArrayList<Schedules> listSchedulesTemp = new ArrayList<>();
        Calendar c =  Calendar.getInstance();
        c.setTimeInMillis(startdate*1000);

        // "dd-EEE" splits on the dash into day number and short day name, for example "05-Mon"
        // gives "05" and "Mon".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-EEE", new Locale("EN-en"));
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy", new Locale("EN-en"));
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("EN-en"));

        for(int i = 0;i<7;i++) {

            Schedules schedules = new Schedules();

            schedules.startdate = c.getTimeInMillis()/1000;

            String date = sdf.format(c.getTime());

            String[] arr_date = date.split("-");

            schedules.display_date = arr_date[0];
            schedules.display_dayname = arr_date[1];
            schedules.display_full_dayname = sdf2.format(c.getTime());

            // Each entry's enddate is 08:00:00 six days after its start day. Example: a start on
            // Monday 00:00 gives an end on Sunday 08:00, and the label spans both dates.
            c.set(Calendar.HOUR_OF_DAY,8);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND,0);
            c.add(Calendar.DATE,6);

            schedules.enddate = c.getTimeInMillis()/1000;

            schedules.display_full_dayname += " - "+sdf2.format(c.getTime());

            listSchedulesTemp.add(schedules);

            // Step back to the day after this entry's start day
            c.add(Calendar.DATE,-5);
        }

        // Fill up missing days so there are always seven entries
        if(listSchedules == null) listSchedules = new ArrayList<>();
        // Example: a reply with five days keeps them and appends generated entries 5 and 6; with
        // seven or more days nothing is added.
        int size = listSchedules.size();
        for(int i = 0;i<(7-size);i++) {
            listSchedules.add(listSchedulesTemp.get(size+i));
        }

        for (int i = 0; i < listSchedules.size(); i++) {

            mFragmentTitle.add(listSchedules.get(i).display_date + "\n" + listSchedules.get(i).display_dayname);

            ScheduleDetailFragment scheduleDetailFragment = new ScheduleDetailFragment();
            Bundle b = new Bundle();

            CustomTabTextView customTab = new CustomTabTextView(getContext());
            customTab.init(listSchedules.size());

            String dayStr = listSchedules.get(i).display_date + "\n" + listSchedules.get(i).display_dayname.toUpperCase();

            WidgetUtils.intiialTextSize(customTab.getTextView(),dayStr,1.5f);

            customTab.setSingleLine(false);
            customTab.setTextSize(16);
            // Only the first tab created starts active.
            customTab.setActive(mTabCustom.size() == 0);

            mTabCustom.add(customTab);

            // Each detail page receives its day as a serialized argument under "object".
            b.putSerializable("object", listSchedules.get(i));
            scheduleDetailFragment.setArguments(b);

            mFragmentList.add(scheduleDetailFragment);

        }


        mAdaptor = new ScheduleInfoPageFragmentAdaptor(getChildFragmentManager());



        viewPager.setAdapter(mAdaptor);
        viewPager.setPagingEnabled(true);


        // setupWithViewPager creates tabs from the page titles; they are then removed and rebuilt
        // one per page with the custom views, keeping positions aligned with mTabCustom.
        tabs.setupWithViewPager(viewPager);

        tabs.removeAllTabs();
        for (int i = 0, count = mAdaptor.getCount(); i < count; i++) {
            TabLayout.Tab tab = tabs.newTab();
            tab = tab.setCustomView(mTabCustom.get(i));
            tabs.addTab(tab);
        }


        // Selecting marks the tab active and moves the pager to it; unselecting clears the old
        // tab's active state.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTabCustom.get(tab.getPosition()).setActive(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mTabCustom.get(tab.getPosition()).setActive(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public class ScheduleInfoPageFragmentAdaptor extends FragmentPagerAdapter {
        public ScheduleInfoPageFragmentAdaptor(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns no saved state for the pages.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * Pages are the fragments prebuilt in setValue, not created on demand.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            SpannableString spannableString = new SpannableString(" ");
            return mFragmentTitle.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {


            super.setPrimaryItem(container, position, object);
        }


    }

    /**
     * Both "schedule_title" and "download" are required; a missing field, or a null callback, ends
     * parsing through the catch before listSchedules is replaced.
     */
    private void parseJson(String p_json) {
        try {
            MWZJsonObject jsonObject = new MWZJsonObject(p_json);

            jsonObject = jsonObject.getJSONObject("data");

            schedule_title = jsonObject.getString("schedule_title");

            link_download_pdf = jsonObject.getString("download");

            // Title and PDF link are published under the same "startdate-enddate" key as the reply
            // cache.
            ScheduleFragment2.listTitle.put(startdate+"-"+enddate,schedule_title);

            cb.callBack(1, schedule_title,0);

            ScheduleFragment2.listLinkPdf.put(startdate+"-"+enddate,link_download_pdf);

            listSchedules = new ArrayList<>();

            JSONArray jSchedules = jsonObject.getJSONArray("schedules");

            Schedules schedules;
            for (int i = 0; i < jSchedules.length(); i++) {
                schedules = new Schedules();
                schedules.readJson(jSchedules.getJSONObject(i).toString());
                // Every day carries the week's title and PDF link rather than a label of its own.
                schedules.display_full_dayname = schedule_title;
                schedules.link_download_pdf = link_download_pdf;
                listSchedules.add(schedules);
            }

        } catch (Exception e) {
        }
    }




    private void setListView(){

        int current = -1;

        long current_time = new Date().getTime() / 1000;

        for (int i = 0; i < listSchedules.get(index).programs.size(); i++) {
            if(current_time < listSchedules.get(index).programs.get(i).start_time) {
                current = i - 1;
                break;
            }
        }

        adapterScheduleInfo = new AdapterScheduleInfo(mActivity, listSchedules.get(index).programs, current);
        listView.setAdapter(adapterScheduleInfo);


        if (current > 0 && current < adapterScheduleInfo.getCount())
            listView.setSelection(current);

    }

}
