/*
 * Shows a horizontal strip of banner items in a RecyclerView inside a data-bound layout. It has
 * the same structure as the category A widget but no vertical switch and no refresh-layout sizing.
 * The constructors assign the inflater and call init. init inflates the layout, binds a fresh
 * DefaultCategoryHorizontalData and attaches a horizontal layout manager, the spacing decoration
 * and mAdaptor. The adapter reads mData and mOrientation on every create and bind, so replaced
 * data or an edited categoryList appears after updateDataChanged.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultCategoryHorizontalWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultCategoryHorizontalWidget extends RelativeLayout implements IWidget<DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData> {

    /**
     * 0 equals LinearLayoutManager.HORIZONTAL, so the adapter's vertical branches run only if this
     * is set to VERTICAL.
     */
    private int mOrientation = 0;
    /**
     * Set through the SpacesItemDecoration constructor and read by that decoration on every offset
     * pass.
     */
    private boolean mAllowSpaceItemX, mAllowSpaceItemY;
    private LayoutInflater mInflater;
    private DefaultCategoryHorizontalWidgetBinding mBind;
    private DefaultCategoryHorizontalData mData;

    public DefaultCategoryHorizontalWidget(Context context) {
        super(context);
        // Assigned before init because init inflates with it; mAdaptor is already set, since field
        // initializers run once super returns.
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultCategoryHorizontalWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultCategoryHorizontalWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mInflater = LayoutInflater.from(context);
        init();
    }

    public void init() {

        // Edit mode skips inflation, leaving mBind and mData null.
        if (!isInEditMode()) {
            mBind = DataBindingUtil.inflate(mInflater, R.layout.default_category_horizontal_widget, this, true);
            // mData holds the bound object; the adapter takes its items and item ratio from it.
            mBind.setBind(mData = new DefaultCategoryHorizontalData());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBind.categoryList.setLayoutManager(layoutManager);
            // A 40 px left gap before each item after the first, with no vertical gap.
            mBind.categoryList.addItemDecoration(new SpacesItemDecoration(40, true, false));
            mBind.categoryList.setAdapter(mAdaptor);
            mBind.categoryList.setItemAnimator(new DefaultItemAnimator());

            // 70% of the display width, cut to an int: 1080 px gives 756.
            int width = (int) (WidgetUtils.getWindowManager(getContext()).getDefaultDisplay().getWidth() * 0.7f);
            WidgetUtils.WidgetSizeUtils size = new WidgetUtils.WidgetSizeUtils(getContext(), 150, 250, width);

            // The list gets the y of the fill-width size WidgetSizeUtils computes from 150, 250
            // and that width.
            mBind.categoryList.getLayoutParams().height = size.getSizeFillWidth().y;


            // The strip does not pass scroll events to a scrolling parent.
            mBind.categoryList.setNestedScrollingEnabled(false);
        }
    }

    public DefaultCategoryHorizontalWidgetBinding getBinding() {
        return mBind;
    }


    @Override
    public void updateDataChanged() {
        // The adapter is not observing categoryList, so a call here is what redraws the rows after
        // edits or setDataBind.
        mAdaptor.notifyDataSetChanged();
    }

    @Override
    public DefaultCategoryHorizontalData getDataBind() {
        return mData;
    }

    @Override
    public void setDataBind(DefaultCategoryHorizontalData dataBind) {
        DefaultCategoryHorizontalWidgetBinding mBind = this.mBind;
        // Stored first so the adapter's next reads use the new categoryList and ratio.
        mData = dataBind;
        mBind.setBind(dataBind);
    }

    /**
     * Data Class Holder
     */
    public static class DefaultCategoryHorizontalData extends WidgetHeaderData {

        /**
         * Ratio handed to each new banner widget as x then y; null keeps the banner's default
         * size.
         */
        public final ObservableField<Point> _categoryListLayoutRatio = new ObservableField<>(null);
        public final ObservableField<String> categoryText = new ObservableField<>();
        public final ObservableField<Long> categoryId = new ObservableField<>();
        public final ObservableField<Boolean> seeAllButtonVisible = new ObservableField<>();
        public final ObservableArrayList<DefaultSingleBannerAWidget.DefaultSingleBannerAData> categoryList = new ObservableArrayList<>();
        public final ObservableField<Integer> categoryOrientation = new ObservableField<>();
        public final ObservableField<Boolean> dateLayoutVisible = new ObservableField<>();
        public final ObservableField<String> dayText = new ObservableField<>();
        public final ObservableField<String> monthText = new ObservableField<>();
        public final ObservableField<Integer> width = new ObservableField<>();
        public final ObservableField<Integer> height = new ObservableField<>();
        public final ObservableField<Boolean> isShowFev=new ObservableField<>(true);
        public final ObservableField<Boolean> categoryBarVisible=new ObservableField<>();

        /**
         * Defaults: date row and see-all button hidden, category bar shown, full-parent size,
         * horizontal orientation; the text and id fields start null.
         */
        public DefaultCategoryHorizontalData() {
            dateLayoutVisible.set(false);
            seeAllButtonVisible.set(false);
            width.set(LayoutParams.MATCH_PARENT);
            height.set(LayoutParams.MATCH_PARENT);
            categoryBarVisible.set(true);
            categoryOrientation.set(LinearLayoutManager.HORIZONTAL);
        }


        /**
         * Empty here; the binding adapter below sends each click of the bound ImageButton here, so
         * overriding it changes what a click does.
         */
        public void onClickSeeAllButton(View view) {
        }

        @BindingAdapter("onClickSeeAllButton")
        public static final void onClickSeeAllButton(ImageButton view, final DefaultCategoryHorizontalData data) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickSeeAllButton(view);
                }
            });
        }

        @BindingAdapter("onTextChange")
        public void onTextChange(BaseTextView view, String newText) {
            view.setText(newText);
        }

        @BindingAdapter("onCategoryListLayoutRatio")
        public static void onCategoryListLayoutRatio(View view, final Point data) {
            // With no ratio the view's height is left as it is.
            if (data != null) {
                int width = (int) (WidgetUtils.getWindowManager(view.getContext()).getDefaultDisplay().getWidth() * 0.7f);
                // Note the order: y, then x, then 70% of display width; the view height becomes
                // the y of the fill-width result.
                WidgetUtils.WidgetSizeUtils size = new WidgetUtils.WidgetSizeUtils(view.getContext(), data.y, data.x, width);
                view.getLayoutParams().height = size.getSizeFillWidth().y;
            }
        }
    }

    public RecyclerView.Adapter<WidgetHolder<DefaultSingleBannerAWidget>> mAdaptor = new RecyclerView.Adapter<WidgetHolder<DefaultSingleBannerAWidget>>() {
        @Override
        public WidgetHolder<DefaultSingleBannerAWidget> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Read at creation time only; holders already created keep the size they were built
            // with.
            Point point = mData._categoryListLayoutRatio.get();
            DefaultSingleBannerAWidget mWidget;
            if (point != null)
                mWidget = new DefaultSingleBannerAWidget(parent.getContext(), point.x, point.y);
            else
                mWidget = new DefaultSingleBannerAWidget(parent.getContext());

            if (mOrientation == LinearLayoutManager.VERTICAL) {
                mWidget.setOrientationVertical();
            }
            return mWidget.getViewHolder();
        }

        @Override
        public void onBindViewHolder(WidgetHolder<DefaultSingleBannerAWidget> holder, int position) {
            DefaultSingleBannerAWidget.DefaultSingleBannerAData data = mData.categoryList.get(position);
            // Re-applied on bind so recycled holders also follow vertical mode.
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                holder.getView().setOrientationVertical();
            }
            holder.getView().getBinding().setBind(data);
        }

        @Override
        public int getItemCount() {
            // Follows whichever data object mData holds at the time.
            return mData.categoryList.size();
        }
    };

    /**
     * Inner class so it can use the outer widget's spacing flags; space is a pixel offset.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space, boolean allowSpaceItemX, boolean allowSpaceItemY) {
            this.space = space;
            // Flags are stored on the outer widget, so another decoration built here would replace
            // these settings.
            mAllowSpaceItemX = allowSpaceItemX;
            mAllowSpaceItemY = allowSpaceItemY;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offset: with space 40, the first item's left is 0 and the
            // second's is 40, giving gaps only between items.
            if (parent.getChildLayoutPosition(view) != 0) {
                if (mAllowSpaceItemX) {
                    outRect.left = space;
                }
                if (mAllowSpaceItemY) {
                    outRect.top = space;
                }
            }
        }
    }
}
