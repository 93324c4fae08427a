/*
 * Shows a four-page swipeable tutorial whose pages are views already present in the bound layout,
 * with a page indicator and two buttons that both close the activity. The layout is inflated
 * through data binding in customSetContentView, and the binding field must be set there before
 * onCreate reads it after super.onCreate. The static startActivityState launches the activity with
 * an int "state" extra, and onCreate reads that extra to hide one of the buttons. State 1 is also
 * gated by a shared preference flag, so it opens only while that flag is still true.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.databinding.TutorialActivityBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class TutorialActivity extends BaseKobActivity {

    /**
     * Assigned only in customSetContentView; every view access in this class, including the
     * adapter's, goes through it.
     */
    private TutorialActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WizardPagerAdapter adapter = new WizardPagerAdapter();
        // A limit of 8 is above the three neighbours any of the four pages can have, so the pager
        // keeps every page attached once created.
        binding.viewPager.setOffscreenPageLimit(8);
        binding.viewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.viewPager);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialActivity.this.finish();
            }
        });

        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialActivity.this.finish();
            }
        });

        // Size factors passed after each text piece below: 1.5 for the empty first line and the
        // English title, 1 for every body line.
        float heade = 1.5f;
        float paragraph = 1f;

        WidgetUtils.intiialTextLineSize(binding.page1Text,
                "",heade,"Notification",heade,"\u0e44\u0e21\u0e48\u0e1e\u0e25\u0e32\u0e14\u0e01\u0e31\u0e1a\u0e17\u0e38\u0e01\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e42\u0e1b\u0e23\u0e14\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13",paragraph,
                "\u0e14\u0e49\u0e27\u0e22\u0e15\u0e31\u0e27\u0e0a\u0e48\u0e27\u0e22\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e0a\u0e37\u0e48\u0e19\u0e0a\u0e2d\u0e1a",paragraph,"\u0e04\u0e21\u0e0a\u0e31\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a HD",paragraph);
        WidgetUtils.intiialTextLineSize(binding.page2Text,
                "",heade,"Interactive Activity",heade,"\u0e23\u0e48\u0e27\u0e21\u0e2a\u0e19\u0e38\u0e01\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e41\u0e25\u0e30\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c\u0e21\u0e32\u0e01\u0e21\u0e32\u0e22\u0e07\u0e48\u0e32\u0e22\u0e46 \u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1b\u0e25\u0e32\u0e22\u0e19\u0e34\u0e49\u0e27",paragraph);
        WidgetUtils.intiialTextLineSize(binding.page3Text,
                "",heade,"Live Chat",heade,"\u0e1f\u0e34\u0e19\u0e08\u0e34\u0e49\u0e19\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e14 \u0e46 \u0e04\u0e38\u0e22\u0e01\u0e31\u0e19\u0e2a\u0e14 \u0e46",paragraph,
                "\u0e01\u0e31\u0e1a\u0e28\u0e34\u0e25\u0e1b\u0e34\u0e19\u0e14\u0e32\u0e23\u0e32\u0e04\u0e19\u0e42\u0e1b\u0e23\u0e14\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13",paragraph);
        WidgetUtils.intiialTextLineSize(binding.page4Text,
                "",heade,"VDO on Demand",heade,"\u0e43\u0e2b\u0e49\u0e04\u0e38\u0e13\u0e14\u0e39\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07\u0e41\u0e1a\u0e1a\u0e04\u0e21\u0e0a\u0e31\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a HD \u0e07\u0e48\u0e32\u0e22 \u0e46",paragraph,
                "\u0e17\u0e38\u0e01\u0e17\u0e35\u0e48 \u0e17\u0e38\u0e01\u0e40\u0e27\u0e25\u0e32",paragraph);

        // getExtras() is null when no extras were passed; the exception is swallowed and both
        // buttons stay visible. A missing "state" key yields 0, which falls to default.
        try {
            switch (getIntent().getExtras().getInt("state")) {
                case 1:
                    // State 1 is the one-time launch from startActivityState and leaves only the
                    // start button.
                    binding.closeButton.setVisibility(View.GONE);
                    break;
                case 2:
                    // INVISIBLE keeps the start button's space in the layout, unlike the GONE used
                    // for the close button.
                    binding.startButton.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }catch (Throwable t){
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.tutorial_activity;
    }

    /**
     * Sets the content view through DataBindingUtil, which also yields the binding that onCreate
     * and the adapter read, then returns true.
     */
    @Override
    public boolean customSetContentView(int layoutResID) {
        binding = DataBindingUtil.setContentView(this,layoutResID);
        return true;
    }


    /**
     * Serves the four page views that already live in the activity layout instead of inflating new
     * ones. instantiateItem returns the view itself as the page key, which isViewFromObject
     * matches by identity.
     */
    class WizardPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LinearLayout view;
            switch (position) {
                // Default sits before case 0 and falls through into it, so any position outside 0
                // to 3 maps to page1.
                default:
                case 0:
                    view = binding.page1;
                    break;
                case 1:
                    view = binding.page2;
                    break;
                case 2:
                    view = binding.page3;
                    break;
                case 3:
                    view = binding.page4;
                    break;
            }
            return view;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (View) arg1;
        }

    }

    /**
     * Only state 1 checks and clears the "tutorialFirstTime" flag, which defaults to true.
     * Example: the first call with 1 reads true, writes false and launches; a later call with 1
     * reads false and returns without launching, while state 2 launches every time.
     */
    public static void startActivityState(Context context,int state){

        if(state == 1){
            if(!WidgetUtils.sharePreference(context).getBoolean("tutorialFirstTime",true)) return;
            // apply() writes to disk asynchronously, but the in-memory preference value changes at
            // once, so an immediate second call already reads false.
            WidgetUtils.sharePreference(context).edit().putBoolean("tutorialFirstTime",false).apply();
        }

        Intent intent = new Intent(context,TutorialActivity.class);
        intent.putExtra("state",state);
        context.startActivity(intent);
    }
}
