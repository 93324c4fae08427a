/*
 * Maps program-category responses onto widgets in three ways. One overload creates a standalone
 * vertical banner widget per program and appends it to a plain LinearLayout; the other pages
 * programs into a shared category list, creating the list handle only on the first load. The
 * banner mapper shows the category's highlight pager with a two-part styled caption that follows
 * the selected page, with automatic sliding turned off.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.databinding.ObservableArrayList;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultBannerPagerWidgetBinding;
import com.drabevex.mobile.android.true4u.mapping.datahandle.CategoryADataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerADataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerPagerDataHandle;
import com.drabevex.mobile.android.true4u.models.BannerModel;
import com.drabevex.mobile.android.true4u.models.ProgramModel;
import com.drabevex.mobile.android.true4u.models._ProgramCategoryModel;
import com.drabevex.mobile.android.true4u.models._ProgramModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryAWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class ProgramCategoryMapping {
    /**
     * Builds views directly rather than a bound list, so every call adds more children to
     * contentLayout; clearing it first is up to the caller.
     */
    public static void ProgramModel_To_CategoryAWidget(ProgramModel programs, LinearLayout contentLayout) {
        for (ProgramModel.ProgramDataModel program : programs.data) {
            DefaultSingleBannerAWidget singleBannerAWidget = new DefaultSingleBannerAWidget(contentLayout.getContext());
            SingleBannerADataHandle data = new SingleBannerADataHandle();

            // The handle is bound before its fields are written, so the widget observes the values
            // set below.
            singleBannerAWidget.setDataBind(data);
            singleBannerAWidget.setOrientationVertical();
            data._ref.set(program);
            data.stateBarVisible.set(false);
            data.captionText.set(program.title);
            data.imageUrl.set(program.img);

            data.link_type.set(program.link_type);
            data.link_value.set(program.link_value);

            contentLayout.addView(singleBannerAWidget);
        }
    }

    /**
     * Same first-load versus append pattern as the news list: true creates and binds a new handle
     * with header parts hidden, false appends to the handle already on the widget.
     */
    public static void ProgramModel_To_CategoryAWidget(_ProgramModel body, DefaultCategoryAWidget categoryWidget, boolean mIsFirstLoad) {
        DefaultCategoryAWidget.DefaultCategoryAData data;
        if (mIsFirstLoad) {
            data = new CategoryADataHandle();
            categoryWidget.setDataBind(data);
            categoryWidget.setOrientationVertical();
            data.seeAllButtonVisible.set(false);
            data.dateLayoutVisible.set(false);
            data.categoryBarVisible.set(false);
        } else {
            data = categoryWidget.getDataBind();
        }


        ObservableArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> categoryList = data.categoryList;

        for (final ProgramModel.ProgramDataModel program : body.data.programs.data) {

            // Null program entries are skipped.
            if (program != null) {
                SingleBannerADataHandle item = new SingleBannerADataHandle() {
                };


                item.link_type.set(program.link_type);
                item.link_value.set(program.link_value);
                item.infoText.set(program.airtime);

                item.imageUrl.set(program.img);
                item.captionText.set(program.title);

                item.imageConnerVisible.set(false);
                // Background style index 2 is chosen for the info area of these items.
                item.infoLayoutBackgroundIndex.set(2);

                // Alarm and favourite state are each written to two observable fields, the active
                // flag and the actived flag, so both sets of bindings show the same state.
                item.alarmActive.set(program.is_remind);
                item.favoriteActive.set(program.is_fav);

                item.alarmVisible.set(true);
                item.favoriteVisible.set(true);
                item.isFavoriteActived.set(program.is_fav);
                item.isReminderActived.set(program.is_remind);
                // The id is stored as text, e.g. 512 becomes "512", for the alarm and favourite
                // actions.
                item.programId.set(""+program.program_id);
                categoryList.add(item);

            }

        }
        categoryWidget.updateDataChanged();
    }


    /**
     * dataModel, banners and bind are final because the page listener below reads them after this
     * method returns.
     */
    public static void BannerModel_To_BannerPagerWidget(_ProgramCategoryModel.ProgramCategoryDataModel dataModel, DefaultBannerPagerWidget bannerWidget) {
        final DefaultBannerPagerWidgetBinding bind = bannerWidget.getBinding();
        // An empty click override makes banner taps do nothing on this screen.
        bannerWidget.setDataBind(new SingleBannerPagerDataHandle() {
            @Override
            public void onClickItem(View v, DefaultBannerPagerWidget.LinkData link) {
            }
        });
        DefaultBannerPagerWidget.DefaultBannerPagerData bannerBind = bannerWidget.getDataBind();

        final BannerModel[] banners = dataModel.banners;
        ObservableArrayList<DefaultBannerPagerWidget.LinkData> linkList = bannerBind.linkList;
        if (banners != null && banners.length != 0) {
            bannerBind.hilightLayoutVisible.set(true);
            bannerBind.hilightImageVisible.set(true);

            bannerBind.alarmVisible.set(false);
            bannerBind.favoriteVisible.set(false);

            // The caption has two styled parts: "HIGHLIGHT" plus the category title at full size
            // in orange, then the first banner's title at 0.7 size in white.
            WidgetUtils.intiialTextFull(bind.line1Text,
                    "HIGHLIGHT" + "\n" + dataModel.title,
                    1F, R.color.orange,
                    "\n" + banners[0].title,
                    0.7F, R.color.white
            );
            // line2Text is hidden; the banner title is shown through the second part of line1Text
            // instead.
            bind.line2Text.setVisibility(View.GONE);
            bind.line2Text.setText(banners[0].title);
            for (final BannerModel c : banners) {
                DefaultBannerPagerWidget.LinkData linkData = new DefaultBannerPagerWidget.LinkData(c.img, c.link_value, c.link_type);
                linkData._ref.set(c);
                linkList.add(linkData);

            }
            bannerWidget.updateDataChanged();

            // Auto-slide is cancelled after the data update so pages change only by swiping,
            // keeping the caption in step with the visible banner.
            bannerWidget.cancelAutoSlide();
            bannerWidget.getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // On each page change the caption is rebuilt with the selected banner's title,
                    // e.g. swiping to position 2 shows banners[2].title.
                    WidgetUtils.intiialTextFull(bind.line1Text,
                            "HIGHLIGHT" + "\n" + dataModel.title,
                            1F, R.color.orange,
                            "\n" + banners[position].title,
                            0.7F, R.color.white
                    );
                }
            });
        } else {
            // With no banners the pager is hidden entirely.
            bannerWidget.setVisibility(View.GONE);
        }


    }
}
