/*
 * Maps one program's detail model onto the detail screen: a single-image banner header with the
 * program's category, title, alarm and favourite state, and the observable fields of each tab
 * fragment. The banner mapper builds its handle first, writes every field, binds it, then adds the
 * one page and refreshes; the tab mappers only copy fields into each fragment's bind object.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.databinding.ObservableArrayList;
import android.util.Log;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultBannerPagerWidgetBinding;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerPagerDataHandle;
import com.drabevex.mobile.android.true4u.models.ImageModel;
import com.drabevex.mobile.android.true4u.models._ProgramDetailModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class ProgramDetailMapping {
    public static void BannerModel_To_BannerPagerWidget(_ProgramDetailModel.ProgramDetailDataModel dataModel, DefaultBannerPagerWidget bannerWidget) {
        final ImageModel imgs = dataModel.imgs;

        final DefaultBannerPagerWidgetBinding binding = bannerWidget.getBinding();

        // A new handle is created and filled before being bound, unlike the list mappers that bind
        // first.
        DefaultBannerPagerWidget.DefaultBannerPagerData bannerBind = new SingleBannerPagerDataHandle();

        ObservableArrayList<DefaultBannerPagerWidget.LinkData> linkList = bannerBind.linkList;


        // With only one page the page indicator is hidden, and the highlight text shows without
        // the highlight image.
        bannerBind.pageIndicatorVisible.set(false);
        bannerBind.hilightLayoutVisible.set(true);
        bannerBind.hilightImageVisible.set(false);


        bannerBind.alarmVisible.set(true);
        bannerBind.alarmActive.set(dataModel.is_remind);
        bannerBind.favoriteVisible.set(true);
        bannerBind.favoriteActive.set(dataModel.is_fav);

        // Visibility and the actived flags are set alongside the active flags so every binding on
        // the banner reflects the same reminder and favourite state.
        bannerBind.alarmVisible.set(true);
        bannerBind.favoriteVisible.set(true);
        bannerBind.isFavoriteActived.set(dataModel.is_fav);
        bannerBind.isReminderActived.set(dataModel.is_remind);


        // The program id is stored as text for the alarm and favourite actions.
        bannerBind.programId.set(""+dataModel.program_id);



        bannerWidget.setDataBind(bannerBind);


        // Category title on the first line at 0.8 size in white, then the program title at full
        // size in orange.
        WidgetUtils.intiialTextFull(binding.line1Text,
                dataModel.program_cat_title + "\n",
                0.8F, R.color.white,
                dataModel.title,
                1F, R.color.orange
        );
        // The caption is capped at three quarters of the display width, e.g. a 1080-pixel-wide
        // display gives 810 pixels.
        binding.line1Text.getLayoutParams().width = (int) (WidgetUtils.getWindowManager(bannerWidget.getContext()).getDefaultDisplay().getWidth() * 0.75F);


        // The single page uses the banner image with an empty link value and link type -1.
        DefaultBannerPagerWidget.LinkData link = new DefaultBannerPagerWidget.LinkData(imgs.banner, "", -1L);
        linkList.add(link);
        Log.d("OkHttp", imgs.banner);
        bannerWidget.updateDataChanged();




    }


    /**
     * Copies the info tab's fields; program_id is turned into text, e.g. 7 becomes "7".
     */
    public static void To_InfoFragment(_ProgramDetailModel.ProgramDetailDataModel data, ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData mInfoBind) {
        mInfoBind.airtime.set(data.airtime);
        mInfoBind.title.set(data.title);
        mInfoBind.desc.set(data.desc);
        mInfoBind.share_url.set(data.share_url);
        mInfoBind.program_id.set(""+data.program_id);
    }

    /**
     * The rerun tab receives the video list as-is alongside airtime and title.
     */
    public static void To_RerunFragment(_ProgramDetailModel.ProgramDetailDataModel data, ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData mReunBind) {
        mReunBind.airtime.set(data.airtime);
        mReunBind.title.set(data.title);
        mReunBind.vdo.set(data.videos);
    }

    public static void To_StoryFragment(_ProgramDetailModel.ProgramDetailDataModel data, ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData mStore) {

        mStore.airtime.set(data.airtime);
        mStore.title.set(data.title);
        mStore.scripts.set(data.scripts);
    }

    public static void To_AlbumFragment(_ProgramDetailModel.ProgramDetailDataModel data, ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData mAlbum) {
        mAlbum.airtime.set(data.airtime);
        mAlbum.title.set(data.title);
        mAlbum.album.set(data.albums);
    }

    /**
     * Unlike the info tab, the news tab gets program_id without converting it to text.
     */
    public static void To_NewsFragment(_ProgramDetailModel.ProgramDetailDataModel data, ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData mNews) {
        mNews.airtime.set(data.airtime);
        mNews.title.set(data.title);
        mNews.news.set(data.news);
        mNews.program_id.set(data.program_id);
    }
}
