/*
 * Single banner data that turns a banner tap into an in-app link. It passes its observable link
 * type and a numeric id to HandleOnClick.innerLink as the program id.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.databinding.ObservableField;
import android.view.View;

import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;

public class SingleBannerADataHandle extends DefaultSingleBannerAWidget.DefaultSingleBannerAData {
    public final ObservableField<Long> link_type = new ObservableField<>();
    public final ObservableField<Long> link_value = new ObservableField<>();
    public final ObservableField<String> link_url = new ObservableField<>();

    public SingleBannerADataHandle(){
        // Starts at 0, a type innerLink has no case for, so a tap before it is set does nothing.
        link_type.set(0L);
    }
    @Override
    public void onClickImageBanner(View v) {
        HandleOnClick.HandleOnClickParam prms = new HandleOnClick.HandleOnClickParam();
        prms.link_type = link_type.get();
        // The numeric link_value travels as program_id, which innerLink's type 8 reads before
        // link_value. link_url is not passed on.
        prms.program_id = link_value.get();
        HandleOnClick.innerLink(v.getContext(), prms);
    }
}
