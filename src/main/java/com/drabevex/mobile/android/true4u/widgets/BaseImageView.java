package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * ImageView that loads its picture from a URL with Picasso.
 */
public class BaseImageView extends ImageView {

    public BaseImageView(final Context context) {
        super(context);
    }

    public BaseImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(final Context context, final AttributeSet attrs,
                         final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Like the imageUrl binding adapters, a load error (for example Picasso rejecting an empty
     * path) is only printed.
     */
    public void setImageUrl(String url) {
        try {
            Picasso.with(getContext()).load(url).into(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
