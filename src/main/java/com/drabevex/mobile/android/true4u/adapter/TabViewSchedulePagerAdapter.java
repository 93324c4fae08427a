/*
 * Creates one ScheduleInfoFragment per Schedules entry, passing the entry's index as the
 * "position" argument along with the shared callback. Page indexes wrap with modulo, so with more
 * than one entry getCount repeats the days LOOPS_COUNT times; at 1 each entry appears once.
 */
package com.drabevex.mobile.android.true4u.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.drabevex.mobile.android.true4u.fragment.ScheduleFragment;
import com.drabevex.mobile.android.true4u.fragment.ScheduleInfoFragment;
import com.drabevex.mobile.android.true4u.models.Schedules;

import java.util.ArrayList;

public class TabViewSchedulePagerAdapter extends FragmentStatePagerAdapter {
    public static View vContainer;
    /**
     * With LOOPS_COUNT 3 and 7 entries, getCount returns 21 and page 9 maps to entry 2.
     */
    public static int LOOPS_COUNT = 1;
    private ArrayList<Schedules> listData;
    public ScheduleInfoFragment mFragment;
    private ScheduleFragment.CallBackScheduleFragment cb;
    public TabViewSchedulePagerAdapter(FragmentManager fm, ArrayList<Schedules> listTitle, ScheduleFragment.CallBackScheduleFragment cb) {
        super(fm);
        listData = listTitle;
        this.cb = cb;
    }

    @Override
    public Fragment getItem(int position) {
        int pos = position % listData.size();
        // mFragment holds the fragment created most recently, which need not be the visible page.
        mFragment = new ScheduleInfoFragment(cb);
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tt = listData.get(position % listData.size()).display_date + "\n" + listData.get(position % listData.size()).display_dayname;
        return tt;
    }

    @Override
    public int getCount() {
        return listData.size() > 1?listData.size() * LOOPS_COUNT:listData.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Static, so it keeps whichever container was passed in last.
        vContainer = container;
        return super.instantiateItem(container, position);
    }
}
