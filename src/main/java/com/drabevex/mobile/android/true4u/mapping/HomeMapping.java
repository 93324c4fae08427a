/*
 * Fills the home screen's widgets from decoded home-feed models: a highlight banner pager, an
 * upcoming-programs row and a recommended-programs row. Each mapper first installs a data-handle
 * object on its widget, then writes observable fields and list items into it, and finally calls
 * updateDataChanged so the widget redraws from the filled list. Click behaviour lives in anonymous
 * subclasses of the handles, so each row or banner carries its own navigation or tracking. A
 * mapper expects a freshly created widget: items are appended to the handle's list, never cleared.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.util.Log;
import android.view.View;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.mapping.datahandle.ProgramUrlCategoryDataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerADataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerPagerDataHandle;
import com.drabevex.mobile.android.true4u.models.BannerModel;
import com.drabevex.mobile.android.true4u.models.RecommendedProgramModel;
import com.drabevex.mobile.android.true4u.models.UpcomingProgramModel;
import com.drabevex.mobile.android.true4u.models._Lang;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;

public class HomeMapping {
    /**
     * Empty or null banner arrays hide the pager with GONE rather than showing an empty slider;
     * otherwise each banner becomes one LinkData page in array order.
     */
    public static void BannerModel_To_BannerPagerWidget(BannerModel[] banners, DefaultBannerPagerWidget bannerWidget) {
        bannerWidget.setDataBind(new SingleBannerPagerDataHandle() {
            @Override
            public void onClickItem(View v, DefaultBannerPagerWidget.LinkData link) {
                // The event label joins title, link type and link value, for example title
                // "Drama", type 2, link "15" gives "Drama (2:15)"; super then runs the handle's
                // own click handling after tracking.
                Helper.trackEvent("Highlight","Click highlight banner",link.title+" ("+link.linkType+":"+link.link+")");
                super.onClickItem(v, link);
            }
        });
        // The bind is read back from the widget after installing the handle, so the list below is
        // the one the widget renders.
        DefaultBannerPagerWidget.DefaultBannerPagerData bannerBind = bannerWidget.getDataBind();

        ObservableArrayList<DefaultBannerPagerWidget.LinkData> linkList = bannerBind.linkList;
        if (banners != null && banners.length != 0) {
            for (BannerModel c : banners) {
                DefaultBannerPagerWidget.LinkData linkData = new DefaultBannerPagerWidget.LinkData(c.img,c.link_value,c.link_type);
                linkData.title = c.title;
                // Keeping the source model in _ref lets click handlers reach fields not copied
                // into LinkData.
                linkData._ref.set(c);
                linkList.add(linkData);
            }
            // Redraw happens once after all pages are added rather than per item.
            bannerWidget.updateDataChanged();
        } else {
            bannerWidget.setVisibility(View.GONE);
        }

    }

    /**
     * Only logs the language config. Each log sits in its own try so a null or empty langs array
     * does not stop the remaining two lines.
     */
    public static void BannerModel_To_Langs(_Lang[] langs , String showLangInfo,String showLangBtn){
       try{ Log.e("info_cfg","langs : "+langs[0].info); }catch (Exception e){e.printStackTrace();};
        try{ Log.e("info_cfg","showLangInfo : "+showLangInfo); }catch (Exception e){e.printStackTrace();};
        try{ Log.e("info_cfg","showLangBtn : "+showLangBtn); }catch (Exception e){e.printStackTrace();};
    }
    public static void UpcomingProgramModel_To_CategoryAWidget(UpcomingProgramModel[] upcoming_programs, DefaultCategoryHorizontalWidget upcomingProgramsWidget) {
        // The "see all" button of the upcoming row switches the main activity to its schedule
        // screen; any other host context does nothing.
        ProgramUrlCategoryDataHandle categoryADataHandle = new ProgramUrlCategoryDataHandle() {
            @Override
            public void onClickSeeAllButton(View v) {
                // Navigation failures are caught and printed so a tap cannot crash the screen.
                try {
                    Context c = v.getContext();
                    if (c instanceof MainActivity) {
                        ((MainActivity) c).getNavigate().schedule();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

        };
        upcomingProgramsWidget.setDataBind(categoryADataHandle);
        ProgramUrlCategoryDataHandle dataBind = categoryADataHandle;

        // The upcoming row always shows the see-all button and the date block, under a fixed Thai
        // heading.
        dataBind.seeAllButtonVisible.set(true);
        dataBind.dateLayoutVisible.set(true);
        dataBind.categoryText.set("รายการต่อไป");


        // One timestamp serves both the date label and the end-time filter below, so both agree on
        // "now".
        long nowTime = WidgetTime.getNowNoMillisec();
        try {
            // Reading element 0 throws on an empty or null array; the catch then leaves the month
            // and day labels unset instead of failing the whole mapping.
            UpcomingProgramModel c = upcoming_programs[0];
            // Element 0 of the returned array is upper-cased as the month, element 1 is the day.
            String strs[] = WidgetTime.toDateStringAry(nowTime);
            dataBind.monthText.set(strs[0].toUpperCase());
            dataBind.dayText.set(strs[1]);

        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        ObservableArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> categoryList = dataBind.categoryList;
        for (final UpcomingProgramModel upcomingProgram : upcoming_programs) {
            // Each item gets its own click override that captures its program, because the target
            // id differs per item.
            DefaultSingleBannerAWidget.DefaultSingleBannerAData data = new DefaultSingleBannerAWidget.DefaultSingleBannerAData() {
                @Override
                public void onClickImageBanner(View v) {
                    // Only items with program info and a positive program_id navigate; the id is
                    // passed as text, e.g. 37 becomes "37".
                    if (upcomingProgram.program_info != null && upcomingProgram.program_info.program_id > 0) {
                        HandleOnClick.HandleOnClickParam prms = new HandleOnClick.HandleOnClickParam();
                        prms.link_type = upcomingProgram.program_info.link_type;
                        prms.link_value = upcomingProgram.program_info.program_id + "";
                        HandleOnClick.innerLink(v.getContext(), prms);
                    }

                }
            };

            data._ref.set(upcomingProgram);
            data.captionText.set(upcomingProgram.title);
            // Favourite marker and state bar are switched off for upcoming items.
            data.isShowFev.set(false);
            data.stateBarText.set("");
            data.stateBarVisible.set(false);
            // Image and airtime stay unset when program_info is missing, but the caption is still
            // shown.
            if (upcomingProgram.program_info != null) {
                data.imageUrl.set(upcomingProgram.program_info.img);
                data.infoText.set(upcomingProgram.program_info.airtime);
            }


            // Programs that already ended are dropped; one ending exactly at nowTime is still
            // kept.
            if (upcomingProgram.end_time >= nowTime) {
                categoryList.add(data);
            }

        }
        // Turning off nested scrolling on the inner list leaves scroll gestures to the enclosing
        // scrolling parent.
        upcomingProgramsWidget.getBinding().categoryList.setNestedScrollingEnabled(false);
        upcomingProgramsWidget.updateDataChanged();
    }

    public static void RecommendedProgramsModel_To_CategoryAWidget(RecommendedProgramModel recommended_programs, DefaultCategoryHorizontalWidget recommendedProgramsWidget) {
        ProgramUrlCategoryDataHandle categoryADataHandle = new ProgramUrlCategoryDataHandle() {
            @Override
            public void onClickSeeAllButton(View v) {
                try {
                    Context c = v.getContext();
                    if (c instanceof MainActivity) {
                        ((MainActivity) c).getNavigate().tvshow();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

        };
        recommendedProgramsWidget.setDataBind(categoryADataHandle);
        ProgramUrlCategoryDataHandle dataBind = categoryADataHandle;
        // next_url is stored on the handle so a later request can page on from it.
        dataBind.next_url.set(recommended_programs.next_url);

        // The see-all button shows only for a non-blank next_url; null, "" or "   " all hide it.
        dataBind.seeAllButtonVisible.set(recommended_programs.next_url != null && recommended_programs.next_url.trim().length() > 0);


        ObservableArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> categoryList = dataBind.categoryList;

        dataBind.categoryText.set("รายการแนะนำ");


        for (RecommendedProgramModel.RecommendedProgramDataModel recommendedProgram : recommended_programs.data) {

            // A plain SingleBannerADataHandle is used here, so clicks rely on the link type and
            // value set below rather than a custom override.
            SingleBannerADataHandle data = new SingleBannerADataHandle();
            data._ref.set(recommendedProgram);
            data.isShowFev.set(false);
            data.link_type.set(recommendedProgram.link_type);
            data.link_value.set(recommendedProgram.link_value);
            data.stateBarVisible.set(false);
            data.imageUrl.set(recommendedProgram.img);
            data.captionText.set(recommendedProgram.title);
            data.infoText.set(recommendedProgram.airtime);
            categoryList.add(data);
        }
        recommendedProgramsWidget.updateDataChanged();
    }
}
