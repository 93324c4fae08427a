/*
 * Subclass of CirclePageIndicator with no added behavior. Its constructors only forward to the
 * library class, and the two-argument form routes through the three-argument one with defStyle 0.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.viewpagerindicator.CirclePageIndicator;

public class BaseCirclePAgeIndicator extends CirclePageIndicator {
    public BaseCirclePAgeIndicator(final Context context) {
        super(context);
    }

    public BaseCirclePAgeIndicator(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCirclePAgeIndicator(final Context context, final AttributeSet attrs,
                                   final int defStyle) {
        super(context, attrs, defStyle);
    }
}
