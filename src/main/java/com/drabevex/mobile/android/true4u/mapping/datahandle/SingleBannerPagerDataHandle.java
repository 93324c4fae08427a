/*
 * Banner pager data that forwards a tapped item's link type, link and title to
 * HandleOnClick.innerLink.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.view.View;

import com.drabevex.mobile.android.true4u.models.BannerModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;

public class SingleBannerPagerDataHandle extends DefaultBannerPagerWidget.DefaultBannerPagerData{
    @Override
    public void onClickItem(View v, final DefaultBannerPagerWidget.LinkData link) {
        // An anonymous subclass with an instance initializer fills the param's fields in place.
        HandleOnClick.innerLink(v.getContext(), new HandleOnClick.HandleOnClickParam(){{
            link_type = link.linkType;
            link_value = link.link;
            title = link.title;
            // When the bound object is a BannerModel, its title replaces the item's link title.
            if (_ref.get() instanceof BannerModel){
                title = ((BannerModel) _ref.get()).title;
            }
        }});
    }
}
