/*
 * Builds an image-and-title card by inflating a data-bound layout into this view, using either a
 * given resource id or the default layout. It sizes the layout's imageLayout at a 4 by 3 pair
 * against 30 percent of the display width. Constructors store an inflater and then call init,
 * which creates the binding and a fresh data object. setDataBind swaps that object. Static
 * adapters in the data class load images with Picasso and forward clicks to hooks a subclass can
 * override.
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
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameFWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IRecycleViewHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultSingleImageNameFWidget extends RelativeLayout implements IRecycleViewHolder, IWidget<DefaultSingleImageNameFWidget.DefaultSingleImageNameFData> {

    private DefaultSingleImageNameFWidgetBinding mBind;
    private DefaultSingleImageNameFData mData;
    private LayoutInflater mInflater;

    public DefaultSingleImageNameFWidget(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(R.layout.default_single_image_name_f_widget);
    }

    /**
     * The given layout must generate a DefaultSingleImageNameFWidgetBinding that exposes
     * imageLayout, because init assigns the inflated binding to that type and reads that field.
     */
    public DefaultSingleImageNameFWidget(Context context,int resIdForLayout) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(resIdForLayout);
    }


    public DefaultSingleImageNameFWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init(R.layout.default_single_image_name_f_widget);
    }

    public DefaultSingleImageNameFWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init(R.layout.default_single_image_name_f_widget);
    }

    private int mOrientation = 0;

    /**
     * Inflation comes first, since the sizing step and setBind both need the binding; in the
     * layout editor nothing is inflated and the fields stay null.
     */
    public void init(int resIdForLayout) {
        if (isInEditMode()) return;

        mBind = DataBindingUtil.inflate(mInflater, resIdForLayout, this, true);


        // 宽度按屏幕宽度的0.3f比例显示
        int widthMax = (int)(WidgetUtils.getWindowManager(getContext()).getDefaultDisplay().getWidth()*0.3f);

        // With a 1080-pixel display, widthMax is (int)(1080 * 0.3) = 324, passed with the 4 by 3
        // pair.
        WidgetUtils.initialNewSizeWidget(mBind.imageLayout, 4, 3, widthMax);

        mData = new DefaultSingleImageNameFData();
        mBind.setBind(mData);
    }



    public DefaultSingleImageNameFData getData() {
        return mData;
    }

    public DefaultSingleImageNameFWidgetBinding getBinding()
    {
        return mBind;
    }


    /**
     * Each call returns a new WidgetHolder around this view.
     */
    @Override
    public WidgetHolder<DefaultSingleImageNameFWidget> getViewHolder() {
        WidgetHolder<DefaultSingleImageNameFWidget> viewHolder = new WidgetHolder<>(this);

        return viewHolder;
    }

    @Override
    public void updateDataChanged()
    {
    }

    @Override
    public DefaultSingleImageNameFData getDataBind() {
        return mData;
    }

    /**
     * Rebinding to the new object means the previous object's later changes no longer reach the
     * view.
     */
    @Override
    public void setDataBind(DefaultSingleImageNameFData object) {
        DefaultSingleImageNameFWidgetBinding binding = mBind;
        mData = object;
        binding.setBind(object);
    }



    /**
     * The two texts start as empty strings, imageUrl starts null, and width and height start at
     * MATCH_PARENT.
     */
    public static class DefaultSingleImageNameFData extends WidgetHeaderData {
        public final ObservableField<String> airtimeText = new ObservableField<>("");
        public final ObservableField<String> titleText = new ObservableField<>("");
        public final ObservableField<Boolean> playButtonVisible = new ObservableField<>(false);
        public final ObservableField<String> imageUrl = new ObservableField<>();
        public final ObservableInt width = new ObservableInt();
        public final ObservableInt height = new ObservableInt();
        public final ObservableField<Object> _ref = new ObservableField<>();

        public DefaultSingleImageNameFData() {
            super();

            width.set(ViewGroup.LayoutParams.MATCH_PARENT);
            height.set(ViewGroup.LayoutParams.MATCH_PARENT);
        }


        /* ******* SECTION - Bindings ******************** */

        @BindingAdapter("imageUrl")
        public static void loadImage(ImageView imageView,String s) {
            // Passes the URL straight to Picasso with no blank check and no visibility change.
            Picasso.with(imageView.getContext())
                    .load(s)
                    .into(imageView);
        }

        /**
         * No-op hook that a subclass can override; the onClickView adapter calls it on each click.
         */
        public
        void onClickView(View v) {

        }
        /**
         * The listener holds the data object from bind time and passes it the bound view.
         */
        @BindingAdapter("bind:onClickView")
        public static final void onClickView(final View view,final DefaultSingleImageNameFData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickView(view);
                }
            });
        }

        /**
         * No-op hook for play button clicks, reached through the adapter below.
         */
        public
        void onClickPlayButton(View v) {

        }
        /**
         * Binding again with another data object replaces this listener, because a view keeps one
         * click listener.
         */
        @BindingAdapter("bind:onClickPlayButton")
        public static final void onClickPlayButton(final View view,final DefaultSingleImageNameFData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickPlayButton(view);
                }
            });
        }

    }//class

}
