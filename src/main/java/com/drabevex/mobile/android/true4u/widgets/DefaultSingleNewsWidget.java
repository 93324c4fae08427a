/*
 * Provides a RelativeLayout that inflates a data-bound single-news layout and binds a holder of
 * observable fields that the layout reads. Each constructor stores a LayoutInflater before calling
 * init, which inflates and attaches the layout and binds a fresh data object, except in the layout
 * editor. Callers replace that data through setDataBind, which stores it and hands it to the
 * binding, so getData and getDataBind return what the layout shows. The nested data class also
 * holds static binding adapters that load image URLs with Picasso and route banner clicks to an
 * overridable instance handler.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleNewsWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IRecycleViewHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultSingleNewsWidget extends RelativeLayout implements IRecycleViewHolder, IWidget<DefaultSingleNewsWidget.DefaultSingleNewsData> {

    private DefaultSingleNewsWidgetBinding mBind;
    private DefaultSingleNewsData mData;
    private int mOrientation = 0;
    /**
     * Every constructor sets this before calling init, because init inflates through it.
     */
    private LayoutInflater mInflater;

    public DefaultSingleNewsWidget(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleNewsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleNewsWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void init() {
        if (!isInEditMode()) {
            // Attaches the inflated layout to this view (attachToRoot is true); in edit mode this
            // whole block is skipped, leaving mBind and mData null.
            mBind = DataBindingUtil.inflate(mInflater, R.layout.default_single_news_widget, this, true);
            mBind.setBind(mData = new DefaultSingleNewsData());
        }
    }

    public DefaultSingleNewsData getData() {
        return mData;
    }

    public DefaultSingleNewsWidgetBinding getBinding() {
        return mBind;
    }

    @Override
    public WidgetHolder<DefaultSingleNewsWidget> getViewHolder() {
        // A new holder wrapping this widget is created on each call; nothing is cached.
        WidgetHolder<DefaultSingleNewsWidget> viewHolder = new WidgetHolder<DefaultSingleNewsWidget>(this);
        return viewHolder;
    }

    @Override
    public void updateDataChanged() {

    }

    @Override
    public DefaultSingleNewsData getDataBind() {
        return mData;
    }

    @Override
    public void setDataBind(DefaultSingleNewsData dataBind) {
        DefaultSingleNewsWidgetBinding bind = mBind;
        // Assigning the field inside the setter call keeps the stored data and the bound data the
        // same object; this needs mBind, which init leaves null in edit mode.
        bind.setBind(this.mData =dataBind);
    }

    public static class DefaultSingleNewsData extends WidgetHeaderData {
        public final ObservableField<String> captionText = new ObservableField<String>();
        public final ObservableField<Boolean> captionVisible = new ObservableField<Boolean>();

        public final ObservableField<String> stateBarText = new ObservableField<>("");
        public final ObservableField<String> imageUrl = new ObservableField<String>();
        public final ObservableField<String> imageVisible = new ObservableField<String>();
        public final ObservableInt width = new ObservableInt();
        public final ObservableInt height = new ObservableInt();

        public final ObservableField<Object> _ref = new ObservableField<>();

        public DefaultSingleNewsData() {
            super();
            // Both sizes start at MATCH_PARENT (-1) until a caller sets other values.
            width.set(ViewGroup.LayoutParams.MATCH_PARENT);
            height.set(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @BindingAdapter("imageUrl")
        public static void loadImage(ImageView view, String imageUrl) {
            // Blank or whitespace-only URLs become null before reaching Picasso, so Picasso is
            // still called for the view rather than skipped; for example "  " maps to null.
            String url = (imageUrl == null || imageUrl.trim().isEmpty()) ? null : imageUrl;
            Picasso.with(view.getContext()).load(url).into(view);
        }

        /**
         * Does nothing by default; the adapter below calls it on every click, so overriding it in
         * a subclass is how a banner click gets handled.
         */
        public void onClickImageBanner(View view) {
        }

        @BindingAdapter("bind:onClickImageBanner")
        public static final void onClickImageBanner(View view, DefaultSingleNewsData data) {
            // Replaces any click listener already on the view; the handler receives the bound
            // view, which is the same view as v.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickImageBanner(view);
                }
            });
        }
    }
}
