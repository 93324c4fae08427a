/*
 * Gives the TextView a typeface loaded from an asset font named in its layout attributes. Each
 * constructor calls init after the parent constructor, and init swallows any failure, so the
 * default typeface stays.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;

/**
 * Custom TextView widget whose typeface is loaded from an asset under "fonts/".
 */
public class BaseTextView extends TextView {

    public BaseTextView(final Context context) {
        super(context);
        init(context, null, 0);
    }

    public BaseTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BaseTextView(final Context context, final AttributeSet attrs,
                        final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public void init(final Context context, final AttributeSet attrs,
                     final int defStyle) {
        // Layout previews run in edit mode and skip the asset load.
        if (!isInEditMode()) {
            try {
                final TypedArray a = context.obtainStyledAttributes(attrs,
                        R.styleable.BaseTextView, defStyle, 0);
                // Index 0 is the first attribute of the BaseTextView styleable; the array is
                // recycled once it has been read.
                final String fontname = a.getString(0);
                a.recycle();

                // With no font attribute the path becomes "fonts/null", whose load fails and
                // leaves the default typeface.
                final Typeface type = Typeface.createFromAsset(
                        context.getAssets(), "fonts/" + fontname);
                setTypeface(type);
            } catch (Throwable e) {
            }
        }
    }

}
