/*
 * Builds a program-detail screen that loads one program from the API, fills a banner and a set of
 * tabbed child pages from the result, and keeps a block of live activities for that program
 * refreshed on a timer. initEvent starts the detail request, and its success callback creates the
 * tab fragments, tab views and pager and then starts the activity polling. Three parallel lists
 * (fragments, titles, custom tab views) are filled together, so one index refers to the same page
 * in each. A Timer shared by the polling methods calls the activity endpoint about once per
 * interval, and each reply resizes the app bar to fit the visible blocks. On back press the
 * banner's favorite and reminder flags go back to the caller and are copied into the global
 * favorites list.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Point;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentBackpress;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.ActivityGameMapping;
import com.drabevex.mobile.android.true4u.mapping.ProgramDetailMapping;
import com.drabevex.mobile.android.true4u.models.ActivityModel;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models._ActivityModel;
import com.drabevex.mobile.android.true4u.models._ProgramDetailModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.CustomTabTextView;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Receives its ProgramDetailFragmentParams through the BaseFragment generic argument and takes
 * part in the back-press and login-result callbacks through the two interfaces.
 */
public class ProgramDetailFragment extends BaseFragment<ProgramDetailFragment.ProgramDetailFragmentParams>
        implements
        IFragmentBackpress,
        IFragmentResultLogin {
    /**
     * Passed in by the opening page; program_id selects which program the detail request loads and
     * which activities are kept.
     */
    public static class ProgramDetailFragmentParams implements Serializable {
        public long program_id;
    }

    /**
     * Bound to the layout in initView, so setting title or airtime here updates the header text.
     */
    public static class ProgramDetailFragmentData {
        public ObservableField<Integer> tabMinWidth = new ObservableField<>();

        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> airtime = new ObservableField<>();

    }

    private ProgramdetailFragmentBinding mBind;
    private ProgramDetailFragmentData mData = new ProgramDetailFragmentData();

    /**
     * The five per-tab data holders are created once and shared with the child fragments through
     * setDataBind, so the mapping calls in the detail callback fill a child page even before it is
     * shown.
     */
    private ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData mInfoBind = new ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData();
    private ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData mReunBind = new ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData();
    private ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData mAlbum = new ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData();
    private ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData mNews = new ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData();
    private ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData mStore = new ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData();

    /**
     * Indexed by tab kind, not by tab position: 0 info, 1 story, 2 rerun, 3 album, 4 news, as the
     * detail callback reads them.
     */
    private String tabTitles[] = new String[]{
            "รายละเอียด",
            "บทละคร",
            "ดูย้อนหลัง",
            "อัลบั้ม",
            "ข่าว"
    };

    /**
     * Pager content lists; addNewFragment appends to all three at once, which keeps adapter
     * position i, its title and its custom tab view in step.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mFragmentTitle = new ArrayList<>();
    private ArrayList<CustomTabTextView> mTabCustom = new ArrayList<>();
    /**
     * Created in initView but attached to the ViewPager only after the detail response has filled
     * mFragmentList.
     */
    private ProgramDetailPageFragmentAdaptor mAdaptor;
    private ProgramDetailFragmentParams prms;

    public ProgramDetailFragment() {
        _TIME_REFRESH_ACTIVITY_SEC = InitialModel.get_refresh_activity_interval();
        // The timer made here is cancelled and replaced on the first scheduling pass in
        // callActivityActiveUpdate.
        mTimer = new Timer();
        // Refresh interval is at least 5 seconds.
        _TIME_REFRESH_ACTIVITY_SEC = _TIME_REFRESH_ACTIVITY_SEC >= 5 ? _TIME_REFRESH_ACTIVITY_SEC : 5;
        // Starting the clock at construction lets a poll before any request compute a duration
        // from fragment creation.
        mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.programdetail_fragment;
    }

    @Override
    public void initView(View pageView) {
        // Binding here
        mBind = DataBindingUtil.bind(pageView);
        // The layout reads title, airtime and tabMinWidth from mData through this binding.
        mBind.setBind(mData);

        // Initial Header
        logo_header = ((MainActivity) getActivity()).findViewById(R.id.logo_header);
        // The logo view belongs to the host activity; this replaces any earlier click listener on
        // it with one that does nothing while this page is open.
        logo_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });

        // Initial Activities header text
        mActivitiesBannerPoint = WidgetUtils.initialNewSizeWidget(mBind.activitiesBannerWidget, 1, 1);
        // The header height is added to the banner point so mActivitiesBannerPoint.y holds the
        // full height of the activities block (banner plus title strip).
        Point activityHeader = WidgetUtils.initialNewSizeWidget(mBind.activityText, 1080, 120);
        mActivitiesBannerPoint.y += activityHeader.y;

        // Initial Banner size.
        Point bannerWidgetSize = WidgetUtils.initialNewSizeWidget(mBind.bannerWidget, 1, 1);
        // mChildSizeList holds the heights that are always part of the app bar; the tabs are added
        // later only when they are visible.
        mChildSizeList.add(bannerWidgetSize);

        // Set PageViewer
        mAdaptor = new ProgramDetailPageFragmentAdaptor(getChildFragmentManager());
    }

    @Override
    public void initEvent() {
        // ----------------------------------------
        // Call API Program Detail.
        // ----------------------------------------
        // Get parameter data from previous page.
        try {
            // prms is also read by the activity callback to filter activities, so a null here
            // means no detail request and no polling start.
            prms = getParameters();
            if (prms != null) {
                String userId = null;
                // Without a login userId stays null and the request is sent with a null user id.
                if (Helper.isUserLogin()) {
                    User user = Helper.getUser();
                    userId = user.id;
                }
                // The response arrives in ProgramDetailAPIProgramCategoryCallback, which builds
                // the tabs and starts the activity polling.
                Callservice.create().loadProgramDetail(prms.program_id,
                        new MyApi.ProgramDetailParams(userId),
                        new ProgramDetailAPIProgramCategoryCallback());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onInitialized() {
    }

    @Override
    public void onDestroy() {
        // Stops any scheduled UpdateActivitiesActiveTask so no poll runs after the fragment is
        // destroyed.
        mTimer.cancel();
        super.onDestroy();
    }

    //region ProgramDetail API Callback
    public class ProgramDetailAPIProgramCategoryCallback extends CallBackApi {
        @Override
        public void success(String s, Response response) {
            try {
                // Parses the raw JSON string into the detail model; any parse or mapping error
                // jumps to the catch, leaving the remaining tabs unbuilt, though polling still
                // starts afterwards.
                _ProgramDetailModel result = new _ProgramDetailModel();
                result.excute(new MWZJsonObject(s));

                // Analytic log.
                Helper.trackEvent("Program", "View program detail", result.data.title + " (" + result.data.program_id + ")");

                // Banner widget.
                ProgramDetailMapping.BannerModel_To_BannerPagerWidget(result.data, mBind.bannerWidget);

                // Get parameter data from previous page.
                ProgramDetailFragmentParams prms = getParameters();

                // Fragment Data(Info, Story, Rerun, Album, News)
                ArrayList<String> _localTabTitles = new ArrayList<>();
                ArrayList<Fragment> _localFragmentList = new ArrayList<>();
                // Default: Info
                ProgramDetail_InfoFragment fp1 = new ProgramDetail_InfoFragment();
                // The info tab is always present and always first, so it is the one marked active
                // by addNewFragment.
                fp1.setDataBind(mInfoBind);
                _localTabTitles.add(tabTitles[0]);
                _localFragmentList.add(fp1);
                ProgramDetailMapping.To_InfoFragment(result.data, mInfoBind);
                mData.title.set(result.data.title);
                mData.airtime.set(result.data.airtime);

                // Load script. if available
                if (result.data.scripts != null && result.data.scripts.data != null && result.data.scripts.data.length > 0
                        && prms != null) {
                    // The story tab needs scripts and also prms, because it stores program_id into
                    // its data holder.
                    ProgramDetail_StoryFragment fp2 = new ProgramDetail_StoryFragment();
                    fp2.setDataBind(mStore);
                    _localTabTitles.add(tabTitles[1]);
                    _localFragmentList.add(fp2);
                    mStore.program_id.set(prms.program_id);
                    ProgramDetailMapping.To_StoryFragment(result.data, mStore);
                }

                // Each optional tab is added only when its list in the response is non-null and
                // non-empty, so tab positions shift with the content; for example a program with
                // videos and news but no scripts or albums gets info, rerun, news at positions 0,
                // 1, 2.
                if (result.data.videos != null && result.data.videos.data != null && result.data.videos.data.length > 0) {
                    ProgramDetail_RerunFragment fp2 = new ProgramDetail_RerunFragment();
                    fp2.setDataBind(mReunBind);
                    _localTabTitles.add(tabTitles[2]);
                    _localFragmentList.add(fp2);
                    ProgramDetailMapping.To_RerunFragment(result.data, mReunBind);
                }

                if (result.data.albums != null && result.data.albums.data != null && result.data.albums.data.length > 0) {
                    ProgramDetail_AlbumFragment fp2 = new ProgramDetail_AlbumFragment();
                    fp2.setDataBind(mAlbum);
                    _localTabTitles.add(tabTitles[3]);
                    _localFragmentList.add(fp2);
                    ProgramDetailMapping.To_AlbumFragment(result.data, mAlbum);
                }

                if (result.data.news != null && result.data.news.data != null && result.data.news.data.length > 0) {
                    ProgramDetail_NewsFragment fp2 = new ProgramDetail_NewsFragment();
                    // The news page is opened with its filter button hidden.
                    ProgramDetail_NewsFragment.ProgramDetailNewsFragmentParams params_fp = new ProgramDetail_NewsFragment.ProgramDetailNewsFragmentParams();
                    params_fp.showFilterButton = false;
                    fp2.setParameters(params_fp);
                    fp2.setDataBind(mNews);
                    _localTabTitles.add(tabTitles[4]);
                    _localFragmentList.add(fp2);
                    ProgramDetailMapping.To_NewsFragment(result.data, mNews);
                }


                // Divider handed to each custom tab: one tab gives 1, two or three tabs give their
                // count, four or five give 3.6.
                float diver;
                if (_localTabTitles.size() <= 1) {
                    diver = 1;
                } else if (_localTabTitles.size() > 3) {
                    diver = 3.6f;
                } else {
                    diver = _localTabTitles.size();
                }

                // Add custom tab text. (View)
                for (int i = 0; i < _localTabTitles.size(); i++) {
                    // Tabs are added in the order collected above, which fixes their pager
                    // positions.
                    String title = _localTabTitles.get(i);
                    Fragment fp2 = _localFragmentList.get(i);
                    addNewFragment(diver, title, fp2);
                }

                // Initial Page viewer.
                mBind.viewpager.setAdapter(mAdaptor);
                // setupWithViewPager creates default tabs from the adapter titles; they are
                // removed below and replaced with custom views.
                mBind.tabs.setupWithViewPager(mBind.viewpager);
                // A single tab (info only) hides the tab strip entirely.
                if (_localTabTitles.size() < 2) {
                    mBind.tabs.setVisibility(View.GONE);
                }

                // Custom tab views are attached in adapter order, so mTabCustom.get(i) matches the
                // tab at position i used by the listener below.
                mBind.tabs.removeAllTabs();
                final int count = mAdaptor.getCount();
                for (int i = 0; i < count; i++) {
                    TabLayout.Tab tab = mBind.tabs.newTab();
                    tab = tab.setCustomView(mTabCustom.get(i));
                    mBind.tabs.addTab(tab);
                }

                // Keeps the custom tab highlight in step with selection and moves the pager to the
                // chosen page with animation.
                mBind.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        mTabCustom.get(tab.getPosition()).setActive(true);
                        mBind.viewpager.setCurrentItem(tab.getPosition(), true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        mTabCustom.get(tab.getPosition()).setActive(false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                // Calculate view size.
                if (_localTabTitles.size() >= 2)
                    mChildSizeList.add(new Point(mBind.tabs.getWidth(), mBind.tabs.getHeight()));

            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Load activities now, then refresh them every interval.
            callActivityActiveUpdate(true);
            callActivityActiveUpdate(false);
        }

        @Override
        public void failure(RetrofitError error) {
            // Shows an error dialog on the host activity; the activity polling is not started on
            // this path.
            CallBackApi.makeDialogError(mActivity, error);
        }
    }
    //endregion


    //region Adaptor: PagerViewer
    private View logo_header;

    /**
     * Pages come from the outer fragment's lists, so the count and titles reflect whatever the
     * detail callback added.
     */
    public class ProgramDetailPageFragmentAdaptor extends FragmentPagerAdapter {
        private int mCurrentPosition = -1;
        final int PAGE_COUNT = 3;

        public ProgramDetailPageFragmentAdaptor(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns null, so the adapter saves no pager state of its own.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The title comes from mFragmentTitle at the same position as the fragment.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            SpannableString s = new SpannableString(" ");
            return mFragmentTitle.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
    //endregion

    //region Addcustom tab widget.
    private void addNewFragment(float sizeTabDivider, String title, Fragment fragment) {
        // Appends to the three parallel lists together so their indices stay aligned.
        mFragmentList.add(fragment);
        mFragmentTitle.add(title);

        CustomTabTextView customTab = new CustomTabTextView(getContext());
        customTab.init(sizeTabDivider);
        customTab.setText(title);
        // Only the first tab added is marked active; the rest start inactive.
        customTab.setActive(mTabCustom.size() == 0);

        mTabCustom.add(customTab);
    }
    //endregion

    //region Button back pressed event handling.
    @Override
    public void onBeforeBackpress(Activity activity) {
        // When back button was pressed
        Intent intent = new Intent();
        // Reads the current flags from the banner data, which may have been changed by the user on
        // this page.
        DefaultBannerPagerWidget.DefaultBannerPagerData dataBind = mBind.bannerWidget.getDataBind();

        ObservableField<Boolean> isReminderActived;
        ObservableField<Boolean> isFavoriteActived;
        ObservableField<String> programId;

        isReminderActived = dataBind.isReminderActived;
        isFavoriteActived = dataBind.isFavoriteActived;
        programId = dataBind.programId;

        // Return data back.
        intent.putExtra("isReminderActived", isReminderActived.get());
        intent.putExtra("isFavoriteActived", isFavoriteActived.get());
        intent.putExtra("programId", programId.get());

        // Copies the flags into the global favorites list so other screens see them without
        // reloading.
        setFavToMainList(isFavoriteActived.get(), isReminderActived.get(),programId.get());

        // RESULT_OK with the three extras lets the calling screen update its own row for this
        // program.
        activity.setResult(Activity.RESULT_OK, intent);
    }
    /**
     * Works on the shared static GlobeUtils.programFavoriteArrayList, updating the first entry
     * whose program_id matches or appending a new one. Each flag is stored twice, as 1/0 and as
     * "Y"/"N"; for example favorite on and reminder off gives is_set_favorite 1, is_fav "Y",
     * is_set_reminder 0, is_remind "N".
     */
    private void setFavToMainList(boolean isFavoriteActived, boolean isReminderActived, String programId){
        boolean isFind = false;
        if (GlobeUtils.programFavoriteArrayList != null) {
            for (int i = 0; i < GlobeUtils.programFavoriteArrayList.size(); i++) {
                // Compares with programId.equals, so a null programId from the banner would throw
                // here when the list is non-empty.
                if (programId.equals(GlobeUtils.programFavoriteArrayList.get(i).program_id)) {
                    isFind = true;
                    if (isFavoriteActived) {
                        GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite = 1;
                        GlobeUtils.programFavoriteArrayList.get(i).is_fav   = "Y";
                    } else {
                        GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite = 0;
                        GlobeUtils.programFavoriteArrayList.get(i).is_fav    = "N";
                    }
                    if (isReminderActived) {
                        GlobeUtils.programFavoriteArrayList.get(i).is_set_reminder = 1;
                        GlobeUtils.programFavoriteArrayList.get(i).is_remind  = "Y";
                    } else {
                        GlobeUtils.programFavoriteArrayList.get(i).is_set_reminder = 0;
                        GlobeUtils.programFavoriteArrayList.get(i).is_remind  = "N";
                    }
                    break;
                }
            }
        }

        // A null list is created first, so the list exists after this call whatever state it was
        // in.
        if (!isFind) {
            if (GlobeUtils.programFavoriteArrayList == null)
                GlobeUtils.programFavoriteArrayList = new ArrayList<>();
            ProgramFavorite programFavorite = new ProgramFavorite();
            programFavorite.program_id = programId;
            if (isFavoriteActived) {
                programFavorite.is_set_favorite = 1;
                programFavorite.is_fav = "Y";
            } else {
                programFavorite.is_set_favorite = 0;
                programFavorite.is_fav = "N";
            }
            if (isReminderActived) {
                programFavorite.is_set_reminder = 1;
                programFavorite.is_remind  = "Y";
            } else {
                programFavorite.is_set_reminder = 0;
                programFavorite.is_remind  = "N";
            }
            GlobeUtils.programFavoriteArrayList.add(programFavorite);
        }
    }
    //endregion

    //region Run buffered action after login event.
    @Override
    public void onResultLogin() {
        // When user login success.
        try {
            // Runs the action buffered before the login prompt once, then clears it; if the action
            // throws, the clearing line is skipped and the buffer is kept.
            if (WidgetHeaderData._runActionOnClickBuffer != null) {
                WidgetHeaderData._runActionOnClickBuffer.run();
                WidgetHeaderData._runActionOnClickBuffer = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    //endregion

    //region Activities event and behavior.
    private Timer mTimer;
    /**
     * Seconds between activity polls, taken from the initial config and raised to at least 5 in
     * the constructor.
     */
    private int _TIME_REFRESH_ACTIVITY_SEC;
    /**
     * Heights summed into the app bar height on each activity reply.
     */
    private ArrayList<android.graphics.Point> mChildSizeList = new ArrayList<>();
    /**
     * Set in initView; read only when activities are shown.
     */
    private Point mActivitiesBannerPoint = null;
    /**
     * Time of the last activity request, in the same unit as the interval (seconds, since it is
     * multiplied by 1000 for the timer).
     */
    private long mLastCallActiveUpdate;
    /**
     * Acts as an extra gate: when false the activities block stays hidden even if matching
     * activities exist.
     */
    private boolean isShowActive = true;

    /**
     * With enableSkip the request is sent at once. Otherwise, if less than the interval has passed
     * since the last request, the timer is restarted to fire when the interval is up and then
     * every interval; if the interval has passed, the request is sent. Example with interval 10:
     * true at t=100 sends and sets last=100; false right after gives duration 0, so the timer
     * fires after 10000 ms; at t=110 the tick gives duration 10, not below 10, so it sends and
     * sets last=110.
     */
    private void callActivityActiveUpdate(boolean enableSkip) {
        long nowTime = WidgetTime.getNowNoMillisec();
        long dulationTime = nowTime - mLastCallActiveUpdate;
        if (enableSkip) {
            Log.e("activity", "Time = " + dulationTime + " root");
            mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
            Callservice.create().activityActive(new ActivityAPICallback());
        } else if (dulationTime < _TIME_REFRESH_ACTIVITY_SEC) {
            // Remaining seconds converted to milliseconds for the first delay; the period is the
            // full interval in milliseconds.
            long toLongMillisec = (_TIME_REFRESH_ACTIVITY_SEC - dulationTime) * 1000L;
            Log.e("activity", "Time = " + dulationTime + " cancel with new time = " + (_TIME_REFRESH_ACTIVITY_SEC - dulationTime));
            // A cancelled Timer cannot schedule again, so a new one replaces it.
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new UpdateActivitiesActiveTask(), toLongMillisec, _TIME_REFRESH_ACTIVITY_SEC * 1000);
        } else {
            Log.e("activity", "Time = " + dulationTime);
            // Updates the timestamp before sending, so a tick arriving early reschedules only the
            // remainder instead of sending twice.
            mLastCallActiveUpdate = WidgetTime.getNowNoMillisec();
            Callservice.create().activityActive(new ActivityAPICallback());
        }
    }

    /**
     * Timer ticks run on a background thread; the poll is posted to the UI thread because it
     * touches views through the callbacks it starts.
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
     * Handles each activity reply: keeps only this program's activities, shows or hides the block,
     * maps them into the banner and resizes the app bar.
     */
    public class ActivityAPICallback extends CallBackApi {
        @Override
        public void success(String s, Response response) {
            // Convert json to Model.
            if (s == null) return;
            try {

                _ActivityModel result = new _ActivityModel();
                result.excute(s);

                // Match current activity
                ArrayList<ActivityModel> newList = new ArrayList<>();
                for (ActivityModel activity : result.data.activities) {
                    // Compares as strings, so a program_id of 42 matches an activity whose
                    // program_id is "42".
                    if (activity.program_id.equals("" + prms.program_id))
                        newList.add(activity);
                }
                result.data.activities = newList.toArray(new ActivityModel[]{});

                // Visible
                boolean isShowActivitiesActive = result.data.activities != null && result.data.activities.length > 0 && isShowActive;

                // Update data to UI
                mBind.activitiesLayout.setVisibility(isShowActivitiesActive ? View.VISIBLE : View.GONE);
                // Mapped even when the block is hidden, so the banner always holds the latest
                // filtered list.
                ActivityGameMapping.activitiesBannerWidgetMap(result.data.activities, mBind.activitiesBannerWidget);

                // Update UI size
                int height = 0;
                // Sum of the fixed parts: the banner, plus the tab strip when two or more tabs
                // were shown.
                for (Point p : mChildSizeList) {
                    height += p.y;
                }
                // For example a banner height 600 and tabs 120 give 720, and with activities shown
                // and a block height of 400 the app bar becomes 1120.
                if (isShowActivitiesActive)
                    height += mActivitiesBannerPoint.y;


                CoordinatorLayout.LayoutParams lp = ((CoordinatorLayout.LayoutParams) mBind.appBarLayout.getLayoutParams());
                // Writes the height straight into the existing layout params object of the app
                // bar.
                lp.height = height;

            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // A failed poll shows an error dialog; the timer keeps running, so later ticks still
            // try again.
            CallBackApi.makeDialogError(mActivity, error);
        }
    }
    //endregion
}
