/*
 * TabLayout subclass that only forwards its three constructors to the parent.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class BaseTabLayoutWidget extends TabLayout {
    public BaseTabLayoutWidget(final Context context) {
        super(context);
    }

    public BaseTabLayoutWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabLayoutWidget(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
    }

}
