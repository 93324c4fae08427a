/*
 * Builds a banner card by inflating a data-bound layout into this view and sizing its root layout
 * from a width/height pair and a fraction of the display width. Every constructor stores an
 * inflater and then calls init. init creates both the binding and the data object; until it has
 * run, or when it returns early in the layout editor, both stay null. setDataBind swaps the object
 * the binding reads. The static adapters in the nested data class turn layout attributes into
 * backgrounds, image loads and click forwarding.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleBannerAWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IRecycleViewHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultSingleBannerAWidget extends RelativeLayout implements IRecycleViewHolder, IWidget<DefaultSingleBannerAWidget.DefaultSingleBannerAData> {

    private DefaultSingleBannerAWidgetBinding mBind;
    private DefaultSingleBannerAData mData;
    private LayoutInflater mInflater;

    /**
     * Uses the default 250 by 150 pair and 70 percent of the display width. The two XML
     * constructors pass these same fixed values, so layout attributes never reach init.
     */
    public DefaultSingleBannerAWidget(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(250,150, 0.7f);
    }

    /**
     * The x and y pair goes to WidgetUtils.initialNewSizeWidget together with the computed width;
     * v keeps the default of 0.7.
     */
    public DefaultSingleBannerAWidget(Context context, int x, int y) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(x, y, 0.7f);
    }

    /**
     * v is the fraction of the display width used as the starting width. For example, a 1080-pixel
     * display with v = 0.7 gives 756.
     */
    public DefaultSingleBannerAWidget(Context context, int x, int y, float v) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(x, y, v);
    }

    public DefaultSingleBannerAWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init(250,150, 0.7f);
    }

    public DefaultSingleBannerAWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init(250,150, 0.7f);
    }

    /**
     * Starts at 0 and becomes 1 in setOrientationVertical, so that method resizes only once;
     * nothing here sets it back.
     */
    private int mOrientation = 0;
    /**
     * Stays 0 if init returned early in the layout editor.
     */
    private int mWidthInitial=0;

    /**
     * Inflating with attachToRoot true makes the layout a child of this view. The binding must
     * exist before sizing, because rootLayout is read from it.
     */
    public void init(int x,int y,float v) {
        if (isInEditMode()) return;

        mBind = DataBindingUtil.inflate(mInflater, R.layout.default_single_banner_a_widget, this, true);
        // 初始宽度为屏幕宽度乘以比例
        int width = (int)(WidgetUtils.getWindowManager(getContext()).getDefaultDisplay().getWidth() * v);
        // Kept so callers can still read the starting width after setOrientationVertical switches
        // the root to MATCH_PARENT.
        mWidthInitial = width;
        // The cast above truncates: 1440 * 0.7 = 1008.0 gives 1008, and that value is passed here
        // with the x and y pair.
        WidgetUtils.initialNewSizeWidget(mBind.rootLayout, x,y, width);

        // A fresh data object is bound so its observable defaults show until setDataBind supplies
        // another.
        mData = new DefaultSingleBannerAData();
        mBind.setBind(mData);
    }

    public int getWidthInitial(){
        return mWidthInitial;
    }

    public DefaultSingleBannerAData getData() {
        return mData;
    }

    public DefaultSingleBannerAWidgetBinding getBinding()
    {
        return mBind;
    }


    /**
     * Each call wraps this view in a new WidgetHolder; nothing is cached.
     */
    @Override
    public WidgetHolder<DefaultSingleBannerAWidget> getViewHolder() {
        WidgetHolder<DefaultSingleBannerAWidget> viewHolder = new WidgetHolder<>(this);

        return viewHolder;
    }

    /**
     * The guard makes repeated calls do nothing. The root width is set to MATCH_PARENT on its
     * existing LayoutParams, and WidgetUtils is called again with 320 by 180 and no explicit
     * width.
     */
    public void setOrientationVertical(){
        if(mOrientation != 1){
            mOrientation = 1;

            mBind.rootLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            WidgetUtils.initialNewSizeWidget(mBind.rootLayout, 320, 180);

            // Acts on whichever data object is bound now; an object passed later to setDataBind
            // brings its own imageConnerVisible value.
            mData.imageConnerVisible.set(false);
        }
    }


    /**
     * Empty; the bound observables push their own changes to the view.
     */
    public void updateDataChanged()
    {
    }

    @Override
    public DefaultSingleBannerAData getDataBind() {
        return mData;
    }

    /**
     * After this call, changes to the previous data object no longer reach the view. getData and
     * getDataBind both return the new object.
     */
    @Override
    public void setDataBind(DefaultSingleBannerAData object) {
        DefaultSingleBannerAWidgetBinding binding = mBind;
        mData = object;
        binding.setBind(object);
    }


    /**
     * The layout reads these observable fields, and calling set() on one refreshes the views bound
     * to it. Fields created without a value start as null. Width and height start at MATCH_PARENT.
     */
    public static class DefaultSingleBannerAData extends WidgetHeaderData {
        public final ObservableField<Boolean> alarmVisible = new ObservableField<>(false);
        public final ObservableField<Boolean> alarmActive = new ObservableField<>(false);
        public final ObservableField<Integer> infoLayoutBackgroundIndex = new ObservableField<>(1);
        public final ObservableField<Boolean> favoriteVisible = new ObservableField<>(false);
        public final ObservableField<Boolean> favoriteActive = new ObservableField<>(false);
        public final ObservableField<Boolean> playButtonVisible = new ObservableField<>(false);
        public final ObservableField<String> stateBarText = new ObservableField<>();
        public final ObservableField<Boolean> stateBarVisible = new ObservableField<>(false);
        public final ObservableField<String> captionText = new ObservableField<>();
        public final ObservableField<Boolean> captionVisible = new ObservableField<Boolean>();
        public final ObservableField<String> infoText = new ObservableField<>();
        public final ObservableField<Boolean> infoVisible = new ObservableField<>();
        public final ObservableField<String> imageUrl = new ObservableField<>();
        public final ObservableField<String> imageVisible = new ObservableField<>();
        public final ObservableField<Boolean> isShowFev = new ObservableField<>(true);

        public final ObservableInt width = new ObservableInt();
        public final ObservableInt height = new ObservableInt();

        public final ObservableField<Boolean> stateBarTextRedEnable = new ObservableField<>(true);

        public final ObservableField<Boolean> _visibleAll = new ObservableField<>(true);

        public final ObservableField<Boolean> imageConnerVisible = new ObservableField<>(true);
        public final ObservableField<Object> _ref = new ObservableField<>();

        public DefaultSingleBannerAData() {
            super();

            width.set(ViewGroup.LayoutParams.MATCH_PARENT);
            height.set(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        /**
         * Fills only the text and URL fields; every visibility flag keeps its field default, so
         * captionVisible and infoVisible remain null.
         */
        public DefaultSingleBannerAData(String caption, String info, String state, String imageUrl) {
            super();

            captionText.set(caption);
            infoText.set(info);
            stateBarText.set(state);
            this.imageUrl.set(imageUrl);

            width.set(ViewGroup.LayoutParams.MATCH_PARENT);
            height.set(ViewGroup.LayoutParams.MATCH_PARENT);
        }


        /* ******* SECTION - Bindings ******************** */
        @BindingAdapter("onInfoLayoutBackgroundIndex")
        public static void onInfoLayoutBackgroundIndex(View view,int index) {
            // Index 1 selects the gradient drawable. Any other value, such as 0 or 2, clears the
            // background and uses a flat color.
            if(index == 1){
                view.setBackgroundResource(R.drawable.gradient_black_trans);
            }else{
                // On API 16 and later the existing background drawable is removed before the color
                // is applied.
                if (Build.VERSION.SDK_INT >= 16)
                    view.setBackground(null);
                view.setBackgroundColor(view.getResources().getColor(R.color.black_trans2));
            }
        }

        @BindingAdapter("imageUrl")
        public static void loadImage(ImageView imageView,String s) {
            // A null, empty or whitespace-only URL hides the view; for example, "  " trims to
            // length 0 and gives GONE.
            if(s == null || s.trim().length() == 0){
                imageView.setVisibility(View.GONE);
            }else{
                // The view is made visible before loading, so a view hidden by an earlier blank
                // URL shows again.
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(imageView.getContext())
                        .load(s)
                        .into(imageView);
            }
        }

        /**
         * No-op hook that a subclass of this data class can override; the adapter below calls it
         * on each click.
         */
        public void onClickStateBar(View v) {

        }
        /**
         * The listener holds the data object passed at bind time and hands it the bound view. A
         * later bind installs a new listener.
         */
        @BindingAdapter("bind:onClickStateBar")
        public static final void onClickStateBar(final View view,final DefaultSingleBannerAData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickStateBar(view);
                }
            });
        }

        /**
         * No-op hook; the matching adapter below calls it when the bound view is clicked.
         */
        public void onClickImageBanner(View v) {

        }
        /**
         * Same forwarding as the state bar adapter, calling onClickImageBanner on the data
         * captured at bind time.
         */
        @BindingAdapter("bind:onClickImageBanner")
        public static final void onClickImageBanner(final View view,final DefaultSingleBannerAData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickImageBanner(view);
                }
            });
        }

    }//class

}
