/*
 * Shows four consecutive, non-overlapping weeks in a pager, starting with the week that began
 * seven days ago; each page is a ScheduleInfoFragment2 given its start and end seconds.
 * onInitialized builds these pages and fills the static maps, all keyed by a "startdate-enddate"
 * string. listTitleIndex maps each page to its key, listTitle and listTitleTemp map a key to the
 * header text, and listLinkPdf maps a key to the week's PDF link. The header is refreshed through
 * the adapter callback and on each page change, and listTitle wins over listTitleTemp when it has
 * text for the key. The buttons step one page at a time, and the download button opens the shown
 * week's link.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.widgets.BaseViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ScheduleFragment2 extends BaseFragment implements View.OnClickListener {
    private SchedulePageFragmentAdaptor mAdaptor;
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mFragmentTitle;

    /**
     * Header text per week key; when it has a value, it is used ahead of listTitleTemp.
     */
    public static HashMap<String, String> listTitle;
    /**
     * Computed "dd MMM yyyy - dd MMM yyyy" text per week key, used as the fallback header.
     */
    public static HashMap<String, String> listTitleTemp;
    /**
     * Maps a page position, 0 to 3, to its "startdate-enddate" key.
     */
    public static HashMap<Integer, String> listTitleIndex;

    BaseViewPager viewPager;
    private TextView txtDate;
    private Button btnLeft,btnRight;
    private LinearLayout btnDownload;

    // parameter
    // The PDF link of each week, under its listTitleIndex key.
    public static HashMap<String, String> listLinkPdf;

    @Override
    public int getLayoutResID() {
        return R.layout.schedule_fragment2;
    }

    @Override
    public void initView(View pageView) {
        viewPager = (BaseViewPager) pageView.findViewById(R.id.viewpager);
        txtDate = (TextView) pageView.findViewById(R.id.txtDate);
        btnLeft = (Button) pageView.findViewById(R.id.btnLeft);
        btnRight = (Button) pageView.findViewById(R.id.btnRight);
        btnDownload = (LinearLayout) pageView.findViewById(R.id.btnDownload);
    }

    @Override
    public void initEvent() {
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Left steps back one page, staying on 0 at the start.
        int index;
        switch (v.getId()) {
            case R.id.btnLeft:
                index = viewPager.getCurrentItem();
                if (index > 0) {
                    index = index - 1;
                } else {
                    index = 0;
                }
                viewPager.setCurrentItem(index);
                break;
            case R.id.btnRight:
                index = viewPager.getCurrentItem();
                // The 4 here has to match the page count built in onInitialized; from page 3 the
                // pager stays on 3.
                if (index + 1 < 4) {
                    index = index + 1;
                } else {
                    index = 4 - 1;
                }
                viewPager.setCurrentItem(index);
                break;
            case R.id.btnDownload:
                try {
                    // Reads the shown week's link at click time. A null or blank link does nothing,
                    // and only a missing browser is caught.
                    String link_download_pdf = listLinkPdf.get(listTitleIndex.get(viewPager.getCurrentItem()));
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

    public void setTitle(String title){
        txtDate.setText(title != null?title:"");
    }

    @Override
    public void onInitialized() {
        // The static maps are replaced on each call, so any earlier entries, including PDF links,
        // are dropped.
        mFragmentList = new ArrayList<>();
        mFragmentTitle = new ArrayList<>();
        listTitle = new HashMap<>();
        listTitleTemp = new HashMap<>();
        listTitleIndex = new HashMap<>();
        listLinkPdf = new HashMap<>();

        // The first week begins seven days before today, at 08:00:00.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);

        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");
        long startdate = 0;
        long enddate = 0;
        String display_full_dayname = "";
        // Each pass takes its start from c, adds six days for the end, then one more day for the
        // next start. From day D the weeks are D..D+6, D+7..D+13, D+14..D+20 and D+21..D+27. For a
        // start of 1700000000 with no clock change in that span, the end is 1700518400, so the key
        // is "1700000000-1700518400".
        for (int i = 0; i < 4; i++) {
            // getPageTitle returns these labels, "i 0" to "i 3".
            mFragmentTitle.add("i " + i);
            ScheduleInfoFragment2 scheduleInfoFragment2 = new ScheduleInfoFragment2();
            Bundle b = new Bundle();
            startdate = c.getTimeInMillis() / 1000;
            b.putLong("startdate", startdate);
            display_full_dayname = sdf2.format(c.getTime());
            c.set(Calendar.HOUR_OF_DAY, 8);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);

            c.add(Calendar.DATE, 6);
            enddate = c.getTimeInMillis() / 1000;
            b.putLong("enddate", enddate);

            display_full_dayname += " - " + sdf2.format(c.getTime());
            // Both maps use the same key, so a title and a page position can be matched to the
            // same week.
            listTitleTemp.put(startdate + "-" + enddate,display_full_dayname);
            listTitleIndex.put(i,startdate + "-" + enddate);
            scheduleInfoFragment2.setArguments(b);
            mFragmentList.add(scheduleInfoFragment2);

            c.add(Calendar.DATE, 1);
        }

        // The callback ignores its arguments and reloads the header from the current page's key.
        // Any exception is dropped.
        mAdaptor = new SchedulePageFragmentAdaptor(getChildFragmentManager(), new CallBackScheduleFragment() {
            @Override
            public void callBack(int state, Object obj, int position) {
                try {
                    int index = viewPager.getCurrentItem();
                    if(listTitleIndex.get(index) != null) {
                        if(listTitle.get(listTitleIndex.get(index)) != null) {
                            setTitle(listTitle.get(listTitleIndex.get(index)));
                        } else if(listTitleTemp.get(listTitleIndex.get(index)) != null){
                            setTitle(listTitleTemp.get(listTitleIndex.get(index)));
                        }
                    }
                } catch (Exception e){

                }
            }
        });

        viewPager.setAdapter(mAdaptor);

        viewPager.setPagingEnabled(true);

        // Page 1 is the week starting today at 08:00, because page 0 starts seven days earlier.
        viewPager.setCurrentItem(1);
        // The page listener is attached after this move, so onPageSelected does not fire for it;
        // the title is set here instead.
        setTitle(listTitleTemp.get(listTitleIndex.get(viewPager.getCurrentItem())));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // hide the left button on the first page and the right button on the last page
                    btnLeft.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        btnLeft.setVisibility(View.GONE);
                    }
                    // The last page is index size - 1, which is 3 with four weeks.
                    if (position >= mFragmentList.size() - 1) {
                        btnRight.setVisibility(View.GONE);
                    }
                }catch (Exception e){}
                try {
                    int index = viewPager.getCurrentItem();
                    if(listTitleIndex.get(index) != null) {
                        if(listTitle.get(listTitleIndex.get(index)) != null) {
                            setTitle(listTitle.get(listTitleIndex.get(index)));
                        } else if(listTitleTemp.get(listTitleIndex.get(index)) != null){
                            setTitle(listTitleTemp.get(listTitleIndex.get(index)));
                        }
                    }
                } catch (Exception e){

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public class SchedulePageFragmentAdaptor extends FragmentPagerAdapter {
        private CallBackScheduleFragment cb;

        public SchedulePageFragmentAdaptor(FragmentManager fm,CallBackScheduleFragment cb) {
            super(fm);
            this.cb = cb;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager saves no adapter state.
            return null;
        }

        @Override
        public Fragment getItem(int index) {
            // getItem hands out the prebuilt page and gives it the callback first, so it can
            // update the header.
            if (mFragmentList.get(index) instanceof ScheduleInfoFragment2) {
                ScheduleInfoFragment2 f = (ScheduleInfoFragment2) mFragmentList.get(index);
                f.setCallBack(cb);
            }
            return mFragmentList.get(index);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super may return a fragment the FragmentManager already holds, such as one restored,
            // instead of the list entry. In that case the fresh arguments are copied into its
            // existing Bundle, so its week matches the newly computed dates. It also gets the
            // callback, and it replaces the list entry so later lookups reach the live fragment.
            Object item = super.instantiateItem(container, position);
            if (item != mFragmentList.get(position) && item instanceof ScheduleInfoFragment2) {
                ScheduleInfoFragment2 f = (ScheduleInfoFragment2) item;
                Bundle args = f.getArguments();
                Bundle fresh = mFragmentList.get(position).getArguments();
                if (args != null && fresh != null) {
                    args.putAll(fresh);
                }
                f.setCallBack(cb);
                mFragmentList.set(position, f);
            }
            return item;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            SpannableString sb = new SpannableString(" ");
            // Returns the "i N" label stored for the position.
            return mFragmentTitle.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position,
                                   Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Pages use this to ask the host to refresh its header; the state, payload and position are
     * passed to the callback but not read there.
     */
    public interface CallBackScheduleFragment {
        public void callBack(int state,Object obj,int position);
    }
}
