/*
 * Lists the programs of one Schedules object passed in the arguments under "object", and selects
 * the program that is on air now. onInitialized reads that object and, only when it is present,
 * calls setListView to build the adapter. setListView also wires taps so that each row opens that
 * program through HandleOnClick. onResume refreshes the adapter once it exists.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.adapter.AdapterScheduleInfo;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.models.Schedules;

import java.util.Date;

public class ScheduleDetailFragment extends BaseFragment {
    private AdapterScheduleInfo adapterScheduleInfo;
    /**
     * Schedule read from the arguments; it stays null when the argument is missing or is not a
     * Schedules.
     */
    private Schedules schedules;
    private AdapterView listView;

    @Override
    public int getLayoutResID() {
        return R.layout.sehcdule_info_fragment;
    }

    @Override
    public void initView(View pageView) {
        listView = (AdapterView) pageView.findViewById(R.id.listView);
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onInitialized() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                try {
                    // A value of another type throws ClassCastException, which is printed, and
                    // schedules stays null so no list is built.
                    schedules = (Schedules) bundle.getSerializable("object");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (schedules != null) {
            setListView();
        }
    }

    /**
     * set list schedule
     */
    private void setListView() {
        int current = -1;
        // Current time in seconds, the same unit as the programs' start_time.
        long current_time = new Date().getTime() / 1000;
        // Finds the first program that has not started yet and marks the one before it as current.
        // For start times 100, 200, 300 and a current time of 250, the loop stops at index 2, so
        // current is 1. If every program has already started, or the first one has not, current
        // stays -1.
        for (int i = 0; i < schedules.programs.size(); i++) {

            if (current_time < schedules.programs.get(i).start_time) {
                current = i-1;
                break;
            }
        }
        // The adapter receives the current index, so it can mark the on-air row, including -1.
        adapterScheduleInfo = new AdapterScheduleInfo(mActivity, schedules.programs, current);
        listView.setAdapter(adapterScheduleInfo);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                HandleOnClick.HandleOnClickParam p = new HandleOnClick.HandleOnClickParam();
                p.link_type = 8;
                // The program id is stored as a String and parsed here; a non-numeric id throws
                // NumberFormatException inside the click handler.
                p.program_id = Long.parseLong(schedules.programs.get(position).program_info.program_id);
                HandleOnClick.innerLink(getActivity(),p);
            }
        });
        // Index 0 and -1 leave the list at the top; larger indexes must fall inside the adapter's
        // count.
        if (current > 0 && current < adapterScheduleInfo.getCount()) {
            listView.setSelection(current);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null when no schedule was passed, because setListView never ran.
        if (adapterScheduleInfo != null) {
            adapterScheduleInfo.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                Bundle bundle = data.getExtras();
                Boolean isReminderActived = bundle.getBoolean("isReminderActived");
                Boolean isFavoriteActived = bundle.getBoolean("isFavoriteActived");
                String programId = bundle.getString("programId");
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
