/*
 * Shows one image with an optional title and logo by inflating a fixed data-bound layout into this
 * view and binding an observable data object. Static adapters in the data class size a
 * RelativeLayout as a square fraction of the display width. They also load the image through
 * Picasso as a 250 by 250 center crop and forward image clicks to an overridable hook. setDataBind
 * swaps the bound object.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IRecycleViewHolder;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

public class DefaultSingleImageNameWidget extends RelativeLayout implements IRecycleViewHolder, IWidget<DefaultSingleImageNameWidget.DefaultSingleImageNameData> {

    private DefaultSingleImageNameWidgetBinding mBind;
    private DefaultSingleImageNameData mData;
    private LayoutInflater mInflater;


    public DefaultSingleImageNameWidget(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleImageNameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultSingleImageNameWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init();
    }

    private int mOrientation = 0;

    /**
     * Unlike the other widgets here, no size is applied at inflation; sizing comes from the
     * imageSizeType adapter.
     */
    public void init() {
        if (isInEditMode()) return;

        mBind = DataBindingUtil.inflate(mInflater, R.layout.default_single_image_name_widget, this, true);
        mData = new DefaultSingleImageNameData();
        mBind.setBind(mData);
    }



    public DefaultSingleImageNameWidgetBinding getBinding()
    {
        return mBind;
    }


    @Override
    public WidgetHolder<DefaultSingleImageNameWidget> getViewHolder() {
        WidgetHolder<DefaultSingleImageNameWidget> viewHolder = new WidgetHolder<>(this);

        return viewHolder;
    }

    @Override
    public void updateDataChanged()
    {
    }

    @Override
    public DefaultSingleImageNameData getDataBind() {
        return mData;
    }

    /**
     * The layout then reads the new object's fields, and the old object's changes stop reaching
     * the view.
     */
    @Override
    public void setDataBind(DefaultSingleImageNameData object) {
        DefaultSingleImageNameWidgetBinding binding = mBind;
        mData = object;
        binding.setBind(object);
    }


    /**
     * These fields are not final, unlike those in the other data classes. imageSizeType starts at
     * 1, which selects the half-width size.
     */
    public static class DefaultSingleImageNameData extends WidgetHeaderData {
        public ObservableField<String> imageUrl = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> link_value = new ObservableField<>();
        public ObservableField<Long> link_type = new ObservableField<>();
        public ObservableField<Boolean> titleVisible = new ObservableField<>(false);
        public ObservableField<Boolean> logoVisible = new ObservableField<>(true);
        public ObservableField<Integer> imageSizeType = new ObservableField<>(1);

        /**
         * No-op hook that a subclass can override; the adapter at the end calls it on image
         * clicks.
         */
        public void onClickImageBanner(final View view) {
        }


        /**
         * Type 1 gives a square half the display width, and any other value a third; on a
         * 1080-pixel display that is 540 by 540 or 360 by 360. The existing LayoutParams are
         * changed in place, so the layout must already have them.
         */
        @BindingAdapter("imageSizeType")
        public static void imageSizeType(RelativeLayout layout,int imageSizeType) {
            int width = WidgetUtils.getWindowManager(layout.getContext()).getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams lp = layout.getLayoutParams();
            if(imageSizeType == 1){
                lp.height = width/2;
                lp.width = width/2;
            }else{
                lp.height = width/3;
                lp.width = width/3;
            }
        }

        @BindingAdapter("imageUrl")
        public static void loadImage(ImageView imageView,String s) {
            // Any Throwable raised while building or starting the request is caught and printed,
            // so one bad URL does not stop the binding pass.
            try {
                Log.e("time","Count "+(i++)+",  "+s);
                // The image is resized to 250 by 250, and centerCrop fills that box by cropping
                // the overflow; noFade shows it without the fade-in.
                Picasso.with(imageView.getContext()).load(s).resize(250,250).noFade().centerCrop().into(imageView);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        /**
         * Shared by every loadImage call across all instances and only ever incremented, so the
         * log count is global.
         */
        static int i=0;

        /**
         * Applies only to an ImageView and passes the clicked view to the data object captured at
         * bind time.
         */
        @BindingAdapter("onClickImageBanner")
        public static void onClickImageBanner(ImageView view,final DefaultSingleImageNameData data) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.onClickImageBanner(v);
                }
            });
        }

    }

}
