/*
 * Maps a page of news results onto a vertical category list. On the first load it installs a fresh
 * CategoryADataHandle with the header bar, date block and see-all button hidden; on later loads it
 * reuses the widget's current handle, so each new page is appended to the items already shown.
 * Each non-null news entry becomes a banner item that opens the news detail screen when tapped.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.databinding.ObservableArrayList;
import android.view.View;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.mapping.datahandle.CategoryADataHandle;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerADataHandle;
import com.drabevex.mobile.android.true4u.models.NewModel;
import com.drabevex.mobile.android.true4u.models._NewsAllModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryAWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;

public class NewsAllMapping {
    public static void NewsAllModel_To_CategoryAWidget(_NewsAllModel body, DefaultCategoryAWidget categoryWidget,boolean mIsFirstLoad) {
        DefaultCategoryAWidget.DefaultCategoryAData data;
        // Only the first call may create and bind the handle; later calls must keep the existing
        // one or earlier pages would disappear.
        if(mIsFirstLoad){
            data = new CategoryADataHandle();
            categoryWidget.setDataBind(data);
            categoryWidget.setOrientationVertical();
            data.seeAllButtonVisible.set(false);
            data.dateLayoutVisible.set(false);
            data.categoryBarVisible.set(false);
        }else{
            data =categoryWidget.getDataBind();
        }


        ObservableArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> categoryList = data.categoryList;

        // Null entries in the page are skipped rather than creating blank items.
        for (final NewModel.NewDataModel program : body.data.data) {

            if(program != null){
                // The tap casts the host context to MainActivity and opens the detail screen for
                // this entry's news_id.
                SingleBannerADataHandle item = new SingleBannerADataHandle(){
                    @Override
                    public void onClickImageBanner(View v) {
                        ((MainActivity) v.getContext()).getNavigate().newsDetailChamp(program.news_id);
                    }
                };
                item.stateBarTextRedEnable.set(false);
                item.link_type.set(program.link_type);
                item.link_url.set(program.link_value);
                item.imageUrl.set(program.img);
                item.captionText.set(program.title);
                // news_date is turned into text by string concatenation whatever its type.
                item.infoText.set(""+program.news_date);
                item.imageConnerVisible.set(false);

                // The state bar shows the news category title; alarm and favourite icons are
                // hidden for news.
                item.stateBarVisible.set(true);
                item.stateBarText.set(program.news_cat_title);

                item.alarmVisible.set(false);
                item.favoriteVisible.set(false);
                categoryList.add(item);

            }

        }
        categoryWidget.updateDataChanged();
    }
}
