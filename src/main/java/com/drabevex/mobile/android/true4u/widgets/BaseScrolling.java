/*
 * NestedScrollView subclass that adds no scrolling behavior of its own; onTouchEvent forwards to
 * the parent unchanged. It also carries a nested holder of observable values for scroll x, scroll
 * y and whether scrolling is allowed. This class itself never reads or writes those values.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BaseScrolling extends NestedScrollView {
    public BaseScrolling(final Context context) {
        super(context);
    }

    public BaseScrolling(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrolling(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
    }




    /**
     * Observable holder meant for data binding. Each field starts with no value, so a get()
     * returns null until something sets it.
     */
    public static class BaseScrollingData {
        public ObservableField<Long> scrollx = new ObservableField<Long>();
        public ObservableField<Long> scrolly = new ObservableField<Long>();
        public ObservableField<Boolean> allowScroll = new ObservableField<Boolean>();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

}
