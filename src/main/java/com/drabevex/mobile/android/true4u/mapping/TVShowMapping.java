/*
 * Builds home-screen widgets from banner and category models. The banner mapper turns each banner
 * into pager link data, shows a highlight heading with the current banner's caption, and swaps
 * that caption as pages change; taps pass the item's link type and value to
 * HandleOnClick.innerLink. The category mapper adds one horizontal category widget per category
 * and fills it with one banner per program. It uses the schedule map keyed by EPG title id to
 * label at most one program per category as on air or coming next, and moves that program to the
 * front of the row.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.databinding.ObservableArrayList;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.databinding.DefaultBannerPagerWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultCategoryHorizontalWidgetBinding;
import com.drabevex.mobile.android.true4u.mapping.datahandle.CategoryHorizontalDataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerADataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerPagerDataHandle;
import com.drabevex.mobile.android.true4u.models.BannerModel;
import com.drabevex.mobile.android.true4u.models.CategoryModel;
import com.drabevex.mobile.android.true4u.models.ProgramModel;
import com.drabevex.mobile.android.true4u.models.ScheduleProgram;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TVShowMapping {
    public static void BannerModel_To_BannerPagerWidget(BannerModel[] _ref, DefaultBannerPagerWidget view) {
        // Held in a final local so the anonymous page listener below can still read captions after
        // this method returns.
        final BannerModel[] banners = _ref;
        DefaultBannerPagerWidget.DefaultBannerPagerData bannerBind = new SingleBannerPagerDataHandle() {
            @Override
            public void onClickItem(View v, DefaultBannerPagerWidget.LinkData item) {
                HandleOnClick.HandleOnClickParam param = new HandleOnClick.HandleOnClickParam();
                param.link_type = item.linkType;
                param.link_value = item.link;
                HandleOnClick.innerLink(v.getContext(), param);
            }
        };
        view.setDataBind(bannerBind);
        WidgetUtils.initialNewSizeWidget(view, 320, 320);
        final DefaultBannerPagerWidgetBinding binding = view.getBinding();
        bannerBind.hilightLayoutVisible.set(true);
        bannerBind.pageIndicatorVisible.set(true);
        // linkList belongs to the bind object, so adding to it fills the pager's data;
        // updateDataChanged runs once after the loop so the pager refreshes with all entries.
        ObservableArrayList<DefaultBannerPagerWidget.LinkData> arrayLinkData = bannerBind.linkList;
        for (BannerModel bannerModel : _ref) {
            DefaultBannerPagerWidget.LinkData linkData = new DefaultBannerPagerWidget.LinkData(bannerModel.img, bannerModel.link_value, bannerModel.link_type);
            arrayLinkData.add(linkData);
        }
        view.updateDataChanged();
        // With no banners the heading is left unset; otherwise it shows the first banner's
        // caption, matching page 0.
        if (banners.length > 0) {
            WidgetUtils.intiialTextFull(binding.line1Text, "HIGHLIGHT 4U\n", 1, R.color.orange, banners[0].caption, 0.6f, R.color.white);
        }
        view.getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are added one per banner in array order, so the selected position indexes
                // the matching banner's caption.
                WidgetUtils.intiialTextFull(binding.line1Text, "HIGHLIGHT 4U\n", 1, R.color.orange, banners[position].caption, 0.6f, R.color.white);
            }
        });
    }

    /**
     * Each category becomes a new widget appended to contentLayout, and its row starts with the
     * labelled program, if any, followed by the rest in model order; for example, with programs A,
     * B and C where only B is live from 100 to 200 and now is 150, the row becomes B, A, C.
     */
    public static void CategoryModel_To_ViewGroup(CategoryModel[] _ref, LinearLayout contentLayout, HashMap<Long, ScheduleProgram> mMapEpgId) {
        mMapEpgId.values();
        for (CategoryModel categoryModel : _ref) {
            DefaultCategoryHorizontalWidget categoryView = new DefaultCategoryHorizontalWidget(contentLayout.getContext());
            contentLayout.addView(categoryView);
            CategoryHorizontalDataHandle categoryADataHandle = new CategoryHorizontalDataHandle();
            categoryView.setDataBind(categoryADataHandle);
            DefaultCategoryHorizontalWidgetBinding binding = categoryView.getBinding();
            DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData bind = categoryView.getDataBind();
            bind._ref.set(categoryModel);
            bind.seeAllButtonVisible.set(true);
            Helper.makeToHeaderCategoryTrue4U(binding.categorySpan, categoryModel.title);
            bind.categoryId.set(categoryModel.program_catid);
            ObservableArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> categoryList = bind.categoryList;
            ArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> firstCategoryList = new ArrayList<>();
            ArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> secondCategoryList = new ArrayList<>();
            boolean isFirst = true;
            for (ProgramModel.ProgramDataModel data : categoryModel.programs.data) {
                // Tapping the state bar casts the view's context to MainActivity and navigates
                // home, so the widget must sit inside a MainActivity or the cast throws
                // ClassCastException.
                SingleBannerADataHandle bannerData = new SingleBannerADataHandle() {
                    @Override
                    public void onClickStateBar(View v) {
                        ((MainActivity) v.getContext()).getNavigate().home();
                    }
                };
                bannerData._ref.set(data);
                bannerData.captionText.set(data.title);
                bannerData.infoText.set(data.airtime);
                bannerData.imageUrl.set(data.img);
                bannerData.link_type.set(data.link_type);
                bannerData.link_value.set(data.link_value);
                bannerData.isShowFev.set(false);
                // Programs whose epg_title_id has no schedule entry get null here and are added
                // unlabelled.
                ScheduleProgram _scheduleModel = mMapEpgId.get(data.epg_title_id);

                // isFirst stays true until a program is actually labelled, so a scheduled program
                // that is neither live nor tape, or is not current, does not stop later programs
                // from being checked; once one is labelled, every later program skips the schedule
                // test.
                if (isFirst && _scheduleModel != null) {
                    if ("live".equals(_scheduleModel.telecast_type) || "tape".equals(_scheduleModel.telecast_type)) {
                        // Both bounds are inclusive, so a program starting or ending exactly at
                        // nowTime counts as airing.
                        long nowTime = WidgetTime.getNowNoMillisec();
                        if (_scheduleModel.start_time <= nowTime && _scheduleModel.end_time >= nowTime) {
                            bannerData.stateBarTextRedEnable.set(true);
                            bannerData.stateBarVisible.set(true);
                            bannerData.stateBarText.set("กำลังออกอากาศ");
                            // Because at most one program gets a label, firstCategoryList holds
                            // zero or one item, whichever add is used.
                            firstCategoryList.add(0, bannerData);
                            isFirst = false;
                        } else if (_scheduleModel.start_time > nowTime && _scheduleModel._prevSchedule != null && _scheduleModel._prevSchedule.start_time <= nowTime && _scheduleModel._prevSchedule.end_time >= nowTime) {
                            // Next-up case: the program has not started yet but the slot before it
                            // is airing, for example a start of 300 with a previous slot of 100 to
                            // 250 at time 150.
                            bannerData.stateBarTextRedEnable.set(true);
                            bannerData.stateBarVisible.set(true);
                            bannerData.stateBarText.set("รายการต่อไป");
                            firstCategoryList.add(bannerData);
                            isFirst = false;
                        } else {
                            bannerData.stateBarVisible.set(false);
                            categoryList.add(bannerData);
                        }
                    } else {
                        bannerData.stateBarVisible.set(false);
                        categoryList.add(bannerData);
                    }
                } else {
                    bannerData.stateBarVisible.set(false);
                    categoryList.add(bannerData);
                }
            }
            // Inserted at index 0 in this order, so firstCategoryList ends up ahead of
            // secondCategoryList, and both come before the unlabelled programs already in
            // categoryList.
            categoryList.addAll(0, secondCategoryList);
            categoryList.addAll(0, firstCategoryList);
            categoryView.updateDataChanged();
        }
    }
}
