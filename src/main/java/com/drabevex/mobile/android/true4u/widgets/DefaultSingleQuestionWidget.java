/*
 * Provides a RelativeLayout for a single question item: it inflates a data-bound layout, sizes its
 * image from the screen width, and binds a holder of observable fields for score, title, buttons,
 * image and state. Every constructor sets the inflater and then calls init, which does this work
 * only outside the layout editor. setDataBind swaps the holder the layout reads from and keeps
 * mData and the binding in step. Static binding adapters on the nested data class load images with
 * Picasso and route click and state attributes to empty instance handlers that a subclass can
 * override.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleQuestionWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IRecycleViewHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultSingleQuestionWidget extends RelativeLayout implements IRecycleViewHolder, IWidget<DefaultSingleQuestionWidget.DefaultSingleQuestionData> {

    private DefaultSingleQuestionWidgetBinding mBind;
    private DefaultSingleQuestionData mData;
    private int mOrientation = 0;
    private LayoutInflater mInflater;

    public DefaultSingleQuestionWidget(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleQuestionWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void init() {
        if (!isInEditMode()) {
            mBind = DataBindingUtil.inflate(mInflater, R.layout.default_single_question_widget, this, true);
            // Reads the display width in pixels once, at inflation, so the image size follows the
            // device and orientation current at that moment.
            int width = WidgetUtils.getWindowManager(getContext()).getDefaultDisplay().getWidth();

            // the image takes at most 24% of the screen width
            width = (int) (width * 0.24f);
            // On a 1080-pixel-wide display the cast truncates 259.2 to 259, and that width is
            // passed here together with the fixed 399 by 399 values.
            WidgetUtils.initialNewSizeWidget(mBind.imageView, 399, 399, width);


            mBind.setBind(mData = new DefaultSingleQuestionData());
        }
    }

    public DefaultSingleQuestionData getData() {
        return mData;
    }

    public DefaultSingleQuestionWidgetBinding getBinding() {
        return mBind;
    }

    @Override
    public WidgetHolder<DefaultSingleQuestionWidget> getViewHolder() {
        WidgetHolder<DefaultSingleQuestionWidget> viewHolder = new WidgetHolder<DefaultSingleQuestionWidget>(this);
        return viewHolder;
    }

    @Override
    public void updateDataChanged() {

    }

    @Override
    public DefaultSingleQuestionData getDataBind() {
        return mData;
    }

    @Override
    public void setDataBind(DefaultSingleQuestionData dataBind) {
        DefaultSingleQuestionWidgetBinding bind = mBind;
        // Stores and binds in one step so getData, getDataBind and the layout share one object;
        // needs mBind, which stays null in edit mode.
        bind.setBind(this.mData =dataBind);
    }

    public static class DefaultSingleQuestionData extends WidgetHeaderData {
        public final ObservableField<String> scoreText = new ObservableField<>("");
        public final ObservableField<String> titleText = new ObservableField<>("");
        /**
         * Initial visibility: play button hidden, vote button shown, score text hidden, until a
         * caller changes them.
         */
        public final ObservableField<Boolean> playButtonVisible = new ObservableField<>(false);
        public ObservableBoolean voteButtonVisible = new ObservableBoolean(true);
        public ObservableBoolean scoreTextVisible = new ObservableBoolean(false);
        public final ObservableField<Integer> voteDrawableIndex = new ObservableField<>(0);
        public final ObservableField<String> imageUrl = new ObservableField<String>();
        public final ObservableInt width = new ObservableInt();
        public final ObservableInt height = new ObservableInt();
        public final ObservableInt totalScore = new ObservableInt(0);
        public final ObservableField<Object> _ref = new ObservableField<>();

        public ObservableInt _state = new ObservableInt(0);

        public DefaultSingleQuestionData() {
            super();
            width.set(ViewGroup.LayoutParams.MATCH_PARENT);
            height.set(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @BindingAdapter("imageUrl")
        public static void loadImage(ImageView view, String imageUrl) {
            // Null, empty or whitespace-only URLs return without touching the view, so the
            // ImageView keeps whatever drawable it already had; for example " " trims to length 0
            // and is skipped.
            if (imageUrl == null || imageUrl.trim().length() == 0) {
                return;
            }
            Picasso.with(view.getContext()).load(imageUrl).into(view);
        }

        public void onClickView(View view) {
        }

        public void onClickChoice(View view) {
        }

        /**
         * Empty by default; the two-attribute adapter below passes it the view and the bound state
         * value.
         */
        public void onState(View view, int state) {

        }

        @BindingAdapter("bind:onClickView")
        public static final void onClickView(View view, DefaultSingleQuestionData data) {
            // Each call replaces the view's existing click listener, so a view carrying both
            // onClickView and onClickChoice keeps only one of them.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickView(view);
                }
            });
        }

        @BindingAdapter({"bind:onState", "bind:onBind"})
        public static final void onState(View view, int state, DefaultSingleQuestionData data) {
            data.onState(view, state);
        }

        @BindingAdapter("bind:onClickChoice")
        public static final void onClickChoice(View view, DefaultSingleQuestionData data) {
            // The listener calls the instance onClickChoice with the bound view, which does
            // nothing unless a subclass overrides it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickChoice(view);
                }
            });
        }
    }
}
