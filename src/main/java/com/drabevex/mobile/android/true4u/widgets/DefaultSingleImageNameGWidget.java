/*
 * Builds an image-and-title card from a fixed data-bound layout inflated into this view. It sizes
 * imageLayout at a 4 by 3 pair against 30 percent of the display width. Each constructor stores an
 * inflater and calls init, which creates the binding and a fresh data object; setDataBind later
 * swaps that object. The nested data class holds the observable fields the layout reads. It also
 * holds static adapters that load images with Picasso and forward clicks to its overridable hooks.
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
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameGWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IRecycleViewHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultSingleImageNameGWidget extends RelativeLayout implements IRecycleViewHolder, IWidget<DefaultSingleImageNameGWidget.DefaultSingleImageNameGData> {

    private DefaultSingleImageNameGWidgetBinding mBind;
    private DefaultSingleImageNameGData mData;
    private LayoutInflater mInflater;

    public DefaultSingleImageNameGWidget(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleImageNameGWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleImageNameGWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init();
    }

    private int mOrientation = 0;

    /**
     * Inflation must come first, because the sizing call and setBind read the binding; in the
     * layout editor init returns before either field is set.
     */
    public void init() {
        if (isInEditMode()) return;

        mBind = DataBindingUtil.inflate(mInflater, R.layout.default_single_image_name_g_widget, this, true);


        // 宽度按屏幕宽度的0.3f比例显示
        int widthMax = (int)(WidgetUtils.getWindowManager(getContext()).getDefaultDisplay().getWidth()*0.3f);

        // For example, a 720-pixel display gives widthMax (int)(720 * 0.3) = 216, sized with the 4
        // by 3 pair.
        WidgetUtils.initialNewSizeWidget(mBind.imageLayout, 4, 3, widthMax);

        mData = new DefaultSingleImageNameGData();
        mBind.setBind(mData);
    }



    public DefaultSingleImageNameGData getData() {
        return mData;
    }

    public DefaultSingleImageNameGWidgetBinding getBinding()
    {
        return mBind;
    }


    /**
     * Each call creates a new holder wrapping this view.
     */
    @Override
    public WidgetHolder<DefaultSingleImageNameGWidget> getViewHolder() {
        WidgetHolder<DefaultSingleImageNameGWidget> viewHolder = new WidgetHolder<>(this);

        return viewHolder;
    }

    @Override
    public void updateDataChanged()
    {
    }

    @Override
    public DefaultSingleImageNameGData getDataBind() {
        return mData;
    }

    /**
     * getDataBind returns this object afterwards, and the layout now reads its fields instead of
     * the old ones.
     */
    @Override
    public void setDataBind(DefaultSingleImageNameGData object) {
        DefaultSingleImageNameGWidgetBinding binding = mBind;
        mData = object;
        binding.setBind(object);
    }



    /**
     * Texts start empty, imageUrl starts null and the play button starts hidden; width and height
     * start at MATCH_PARENT.
     */
    public static class DefaultSingleImageNameGData extends WidgetHeaderData {
        public final ObservableField<String> airtimeText = new ObservableField<>("");
        public final ObservableField<String> titleText = new ObservableField<>("");
        public final ObservableField<Boolean> playButtonVisible = new ObservableField<>(false);
        public final ObservableField<String> imageUrl = new ObservableField<>();
        public final ObservableInt width = new ObservableInt();
        public final ObservableInt height = new ObservableInt();
        public final ObservableField<Object> _ref = new ObservableField<>();

        public DefaultSingleImageNameGData() {
            super();

            width.set(ViewGroup.LayoutParams.MATCH_PARENT);
            height.set(ViewGroup.LayoutParams.MATCH_PARENT);
        }


        /* ******* SECTION - Bindings ******************** */

        @BindingAdapter("imageUrl")
        public static void loadImage(ImageView imageView,String s) {
            // Loads the URL as given, with no null or blank check and no change to visibility.
            Picasso.with(imageView.getContext())
                    .load(s)
                    .into(imageView);
        }

        /**
         * No-op hook that a subclass can override to handle clicks on the bound view.
         */
        public
        void onClickView(View v) {

        }
        /**
         * Captures the data object supplied at bind time; rebinding installs a fresh listener in
         * place of this one.
         */
        @BindingAdapter("bind:onClickView")
        public static final void onClickView(final View view,final DefaultSingleImageNameGData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickView(view);
                }
            });
        }

        /**
         * No-op hook reached through the play button adapter below.
         */
        public
        void onClickPlayButton(View v) {

        }
        /**
         * Forwards the bound view, not the listener's own argument, to the data object's hook.
         */
        @BindingAdapter("bind:onClickPlayButton")
        public static final void onClickPlayButton(final View view,final DefaultSingleImageNameGData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickPlayButton(view);
                }
            });
        }

    }//class

}
