/*
 * Builds 42 overlapping one-week date ranges and pages through them with sliding tabs, one tab per
 * range. The first range starts seven days ago at 08:00, and each range after it starts one day
 * later. onInitialized fills the static listSchedules and then calls setTabs. setTabs wires the
 * pager, tabs and page listener, so initView must have run first. On a page change the listener
 * stores the static index, shows the range text in the header and re-initialises the adapter's
 * current fragment. The left and right buttons jump seven pages, and the download button opens the
 * PDF link of the shown range.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.adapter.TabViewSchedulePagerAdapter;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.fragment.inner.SlidingTabLayout;
import com.drabevex.mobile.android.true4u.models.Schedules;
import com.drabevex.mobile.android.true4u.service.MyApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ScheduleFragment extends BaseFragment implements View.OnClickListener {
    /** business object */
    public static ArrayList<Schedules> listSchedules;
    /**
     * Position of the last page selected, kept in a static so it is shared across instances.
     */
    public static int index=0;


    // widget layout
    private SlidingTabLayout tabs;
    private ViewPager viewpager;
    /** this adapter store list fragment to swap */
    private TabViewSchedulePagerAdapter adapter;
    private Button btnLeft,btnRight;
    private LinearLayout btnDownload;
    private TextView txtDateHeader;
    private MyApi api;

    /**
     * Pages report back through this callback; a state of 1 carries a String title for the page at
     * that position.
     */
    public interface CallBackScheduleFragment {
        public void callBack(int state,Object obj,int position);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.sehedule_fragment;
    }

    @Override
    public void initView(View pageView) {
        tabs = (SlidingTabLayout) pageView.findViewById(R.id.tabs);
        viewpager = (ViewPager) pageView.findViewById(R.id.viewpager);
        txtDateHeader = (TextView) pageView.findViewById(R.id.txtDate);
        btnLeft = (Button) pageView.findViewById(R.id.btnLeft);
        btnRight = (Button) pageView.findViewById(R.id.btnRight);
        btnDownload = (LinearLayout) pageView.findViewById(R.id.btnDownload);
    }

    private void setTabs(){
        // Only a title from the page currently shown updates the header. A non-String payload
        // throws ClassCastException, which is ignored.
        adapter = new TabViewSchedulePagerAdapter(getActivity().getSupportFragmentManager(), listSchedules,new CallBackScheduleFragment() {
            @Override
            public void callBack(int state,final Object obj,int position) {
                if(position == viewpager.getCurrentItem() && state == 1){
                    try {
                        String title = (String)obj;
                        setTitle(title);
                    }catch (Exception e){}
                }
            }
        });
        viewpager.setAdapter(adapter);
        viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from intercepting the rest of this gesture, so a swipe stays
                // with the pager; returning false lets the pager handle the event as usual.
                viewpager.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                // The indicator colour is the same for every tab, while the divider colour comes
                // from resources.
                return Color.parseColor("#ff9f00");
            }

            @Override
            public int getDividerColor(int position) {
                return getResources().getColor(R.color.detailBar);
            }

        });

        tabs.setViewPager(viewpager);

        // add event
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Also written on the first selection, before any button has been pressed.
                index = position;
                txtDateHeader.setText(new StringBuilder().append(
                        listSchedules.get(position).display_full_dayname)
                        .toString());
                if(adapter != null && adapter.mFragment != null) {
                    // mFragment belongs to the adapter; it is re-initialised only when present.
                    adapter.mFragment.initVelue();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initEvent() {
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
    }

    @Override
    public void onInitialized() {
        /* init business object */
        Calendar c = Calendar.getInstance();
        // The first range begins seven days before today, at 08:00:00.
        c.add(Calendar.DATE, -7);

        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-EEE");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");

        listSchedules = new ArrayList<>();

        // Each pass takes its start from c, moves six days ahead for the end, then five days back.
        // The next start is therefore one day later, so day D gives D..D+6, then D+1..D+7, and so
        // on up to D+41..D+47.
        for (int i = 0; i < 42; i++) {
            Schedules schedules = new Schedules();

            schedules.startdate = c.getTimeInMillis() / 1000;

            // With the "dd-EEE" pattern, splitting on "-" gives the day of month and the short day
            // name, for example "05" and "Mon", in the default locale.
            String[] arr_date = sdf.format(c.getTime()).split("-");
            schedules.display_date = arr_date[0];
            schedules.display_dayname = arr_date[1];
            /** display monday - sunday */
            schedules.display_full_dayname = sdf2.format(c.getTime());
            Log.e("startdate", "" + sdf.format(c.getTime()));
            c.set(Calendar.HOUR_OF_DAY, 8);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);

            c.add(Calendar.DATE, 6);
            // End of the range in seconds, six calendar days after the start, at the same 08:00
            // time of day.
            schedules.enddate = c.getTimeInMillis() / 1000;

            schedules.display_full_dayname += " - " + sdf2.format(c.getTime());
            listSchedules.add(schedules);

            // Six days forward and then five back gives a net step of one day per range.
            c.add(Calendar.DATE, -5);
        }
        // The list must be filled before setTabs, because the adapter and the page listener read
        // it.
        setTabs();
    }

    /**
     * Rebuilds the adapter and tabs from the current static list and shows the last stored title
     * again.
     */
    public void setValue(){
        setTabs();
        txtDateHeader.setText(schedule_title != null?schedule_title:"");
    }

    /**
     * Last title shown, kept so that setValue can restore it.
     */
    private String schedule_title = "";
    public void setTitle(String title){
        schedule_title =title;
        txtDateHeader.setText(title != null?title:"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                // This local index hides the static field. Left moves back seven pages, clamped at
                // 0, so page 10 goes to 3 and page 5 goes to 0.
                int index = viewpager.getCurrentItem();
                if(index-7 > 0){
                    index = index-7;
                } else {
                    index = 0;
                }
                viewpager.setCurrentItem(index);
                break;
            case R.id.btnRight:
                index = viewpager.getCurrentItem();
                // Right moves forward seven pages, clamped to the last page, so with 42 ranges
                // page 30 goes to 37 and page 38 goes to 41.
                if(index+7 < listSchedules.size()){
                    index = index+7;
                } else {
                    index = listSchedules.size() - 1;
                }
                viewpager.setCurrentItem(index);
                break;
            case R.id.btnDownload:
                try {
                    // A null or blank link does nothing; only a missing app for the view intent is
                    // caught and reported in a toast.
                    String link_download_pdf = ScheduleFragment.listSchedules.get(viewpager.getCurrentItem()).link_download_pdf;
                    if(link_download_pdf != null && link_download_pdf.trim().length() > 0) {
                        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(link_download_pdf));
                        startActivity(web);
                    }
                }catch (ActivityNotFoundException e){
                    Toast.makeText(getActivity(),
                            "No application can handle this request. Please install a webbrowser",
                            Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                break;
        }
    }
}
