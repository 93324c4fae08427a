/*
 * Extends ViewPager with a flag that, when cleared, blocks both touch handling and touch
 * interception, so the user cannot swipe between pages.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off. Paging by setCurrentItem works either way.
 */
public class BaseViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public BaseViewPager(final Context context) {
        super(context);
    }

    public BaseViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is disabled, the parent is never called and false is returned, so the event
        // is not consumed.
        return mPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch to the child pages.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

}
