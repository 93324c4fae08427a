/*
 * Single image-with-name data that sends its observable link type, link value and title to
 * HandleOnClick.innerLink on tap.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.view.View;

import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget;

public class SingleImageNameDataHandle extends DefaultSingleImageNameWidget.DefaultSingleImageNameData {

    @Override
    public void onClickImageBanner(View v) {
        HandleOnClick.innerLink(v.getContext(), new HandleOnClick.HandleOnClickParam(){{
            // longValue unboxes the stored link type, so link_type must hold a value before a tap.
            link_type = SingleImageNameDataHandle.this.link_type.get().longValue();
            link_value = SingleImageNameDataHandle.this.link_value.get();
            title = SingleImageNameDataHandle.this.title.get();
        }});
    }
}
