package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/**
 * App bar of the program detail screen. It is a direct child of the screen's CoordinatorLayout,
 * and AppBarLayout's own Behavior moves it with the nested scrolling of the pages in the view
 * pager below it.
 */
public class NestedAppBarLayout extends AppBarLayout {

    public NestedAppBarLayout(final Context context) {
        super(context);
    }

    public NestedAppBarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

}
