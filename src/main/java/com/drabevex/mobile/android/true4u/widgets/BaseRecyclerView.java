package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView subclass that adds nothing. Each constructor forwards to the matching parent
 * constructor.
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(final Context context) {
        super(context);
    }

    public BaseRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(final Context context, final AttributeSet attrs,
                            final int defStyle) {
        super(context, attrs, defStyle);
    }

}
