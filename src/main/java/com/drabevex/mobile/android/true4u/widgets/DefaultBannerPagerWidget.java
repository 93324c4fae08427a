/*
 * Banner carousel: a data-bound ViewPager shows one image per LinkData in the bound list, with a
 * circle indicator, and a Timer advances it by one page every 9000 ms. The adapter and the slide
 * task read mData on each call, so whatever object setDataBind installs is what they show. Callers
 * must still call updateDataChanged or resetAdaptor for the pager to see list changes. Touch and
 * drag listeners set isDragging, and the timer task skips a slide while that flag is true. The
 * timer is restarted on attach, cancelled on detach, and cancelled permanently by cancelAutoSlide.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultBannerPagerWidgetBinding;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.interfaces.IWidget;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Auto-sliding banner pager widget bound to a DefaultBannerPagerData.
 */
public class DefaultBannerPagerWidget extends RelativeLayout implements
        IWidget<DefaultBannerPagerWidget.DefaultBannerPagerData> {


	/**
	 * One banner entry: the image URL, the link target and a numeric link type.
	 */
	public static class LinkData extends WidgetHeaderData{
		public LinkData(String imgUrl, String link, long linkType) {
			this.imgUrl = imgUrl;
			this.link = link;
			this.linkType = linkType;
		}
		/**
		 * Null keeps BaseImageView's own scale type. Any other value overrides it for this page
		 * only.
		 */
		public ImageView.ScaleType _imgScaleType = null;
        public String id;
		public String imgUrl;
		public String link;
		public long linkType;
		public String title;

		/**
		 * @return the imgUrl
		 */
		public String getImgUrl() {
			return imgUrl;
		}

		/**
		 * @param imgUrl
		 *            the imgUrl to set
		 */
		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		/**
		 * @return the link
		 */
		public String getLink() {
			return link;
		}

		/**
		 * @param link
		 *            the link to set
		 */
		public void setLink(String link) {
			this.link = link;
		}

		/**
		 * @return the linkType
		 */
		public long getLinkType() {
			return linkType;
		}

		/**
		 * @param linkType
		 *            the linkType to set
		 */
		public void setLinkType(long linkType) {
			this.linkType = linkType;
		}

	}

    /**
     * State bound to the widget's layout through setBind. Holds the banner list plus flags and
     * texts that the layout can observe. Subclasses override onClickItem to react when a banner is
     * tapped.
     */
    public static class DefaultBannerPagerData extends WidgetHeaderData{
        public final ObservableInt _flag1 = new ObservableInt(0);
        public final ObservableBoolean _isFirstTime = new ObservableBoolean(true);

        public final ObservableArrayList<LinkData> linkList = new ObservableArrayList<LinkData>();
        public final ObservableBoolean circleIndicatorFlagColor = new ObservableBoolean(true);

        public final ObservableField<Boolean> hilightLayoutVisible = new ObservableField<Boolean>(false);
        public final ObservableField<Boolean> hilightImageVisible = new ObservableField<Boolean>(true);
        public final ObservableField<Boolean> pageIndicatorVisible = new ObservableField<Boolean>(true);

        public final ObservableField<Boolean> alarmVisible = new ObservableField<Boolean>(Boolean.FALSE);
        public final ObservableField<Boolean> alarmActive = new ObservableField<Boolean>(Boolean.FALSE);
        public final ObservableField<Boolean> favoriteVisible = new ObservableField<Boolean>(Boolean.FALSE);
        public final ObservableField<Boolean> favoriteActive = new ObservableField<Boolean>(Boolean.FALSE);

        public final ObservableField<String> line1Text = new ObservableField<String>("");
        public final ObservableField<String> line2Text = new ObservableField<String>("");
        /**
         * Called when a banner item is clicked; override to handle it.
         * 
         * @param view
         */
        public void onClickItem(final View view, LinkData linkData) {
        }

        /**
         * Binding adapter for the highlight layout. When shown, the view sits above line1Text with
         * a 20 px top margin and 5 px top padding. When hidden, it aligns to the parent bottom
         * with 10 px bottom padding. Both branches create new MATCH_PARENT by WRAP_CONTENT params,
         * so any earlier rules are dropped.
         */
        @BindingAdapter("onHilightLayoutVisible")
        public static void onHilightLayoutVisible(final View view, boolean show) {
            if(show) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = 20;
                lp.addRule(RelativeLayout.ABOVE, R.id.line1Text);
                view.setPadding(0, 5, 0, 0);
                view.setLayoutParams(lp);
            } else {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                view.setPadding(0, 0, 0, 10);

                view.setLayoutParams(lp);
            }
        }
    }

    private class _DefaultBannerPagerWidgetAdaptor extends PagerAdapter {

        /**
         * position indexes mData.linkList directly, so the list must not shrink between getCount
         * and this call. The click handler captures this item's LinkData and passes it to
         * onClickItem.
         */
        @Override
        public Object instantiateItem(final ViewGroup collection, final int position) {
            BaseImageView image = new BaseImageView(getContext());
            final LinkData linkInfo = mData.linkList.get(position);

            if(linkInfo._imgScaleType != null) {
                image.setScaleType(linkInfo._imgScaleType);
            }
            image.setImageUrl(linkInfo.imgUrl);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mData.onClickItem(v, linkInfo);
                }
            });

            collection.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // The returned object is the page view itself, which is why isViewFromObject can
            // compare the view and the object with equals.
            return image;
        }

        @Override
        public void destroyItem(final ViewGroup collection, final int position,
                                final Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view.equals(object);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return "";
        }

        /**
         * Reads the list size live, so the page count follows the current mData.
         */
        @Override
        public int getCount() {
            return mData.linkList.size();
        }

        private Context mContext;
    }

    /**
     * mInflater must be set before init, which uses it to inflate the binding.
     */
    public DefaultBannerPagerWidget(final Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultBannerPagerWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public DefaultBannerPagerWidget(final Context context, final AttributeSet attrs,
                                    final int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        init();
    }



    /**
     * Runs only outside the layout editor, so in the editor mBind and mData stay null. Creates a
     * fresh DefaultBannerPagerData and binds it, then connects the adapter and the indicator to
     * the pager. The indicator is linked last, after the pager already has its adapter.
     */
    public void init() {
      if(!isInEditMode()) {
        mBind = DataBindingUtil.inflate(mInflater,
                R.layout.default_banner_pager_widget, this, true);
          mData = new DefaultBannerPagerData();

          mBind.setBind(mData);

              mBind.viewPager.setAdapter(mAdaptor);
      mBind.viewPager.setOnDragListener(new OnDragListener() {

              @Override
              public boolean onDrag(View v, DragEvent event) {
                  Log.d("a", "Drag "+event.getAction());
                  if(event.getAction() == DragEvent.ACTION_DRAG_STARTED) {

                      isDragging = true;
                  }
                  else if(event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                      isDragging = false;
                  }
                  return true;
              }
          });

          // Returning false leaves the event to the ViewPager, so swiping still works while the
          // flag pauses auto-slide. ACTION_DOWN sets the flag, and ACTION_UP or ACTION_CANCEL
          // clears it.
          mBind.viewPager.setOnTouchListener(new OnTouchListener() {

              @Override
              public boolean onTouch(View v, MotionEvent event) {
                  if(event.getAction() == MotionEvent.ACTION_DOWN) {

                      isDragging = true;
                  }
                  else if(event.getAction() == MotionEvent.ACTION_UP
                          || event.getAction() == MotionEvent.ACTION_CANCEL) {
                      isDragging = false;
                  }
                  return false;
              }
          });

          mBind.indicator.setViewPager(mBind.viewPager);
      }
    }

    /**
     * Notifies the indicator and the adapter after the bound list has changed. Needs mBind, so it
     * must not be called in the layout editor.
     */
    @Override
    public void updateDataChanged() {
        mBind.indicator.notifyDataSetChanged();
        mAdaptor.notifyDataSetChanged();
    }

    /**
     * A null timer means cancelAutoSlide has run, so auto-sliding stays off. Otherwise the old
     * Timer is cancelled and a new one is made, because a cancelled java.util.Timer cannot
     * schedule tasks again. The first slide comes 9000 ms after attach, and then one every 9000
     * ms.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (mTimer == null) return;
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new UpdateTimeTask(),
                            _TIME_SLIDE_BANNER_MILISEC, _TIME_SLIDE_BANNER_MILISEC);
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Cancels the timer but keeps the reference, so the next onAttachedToWindow can restart
     * sliding.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (mTimer != null)
                mTimer.cancel();
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Stops auto-sliding using the same Timer that onDetachedFromWindow cancels. A later attach
     * does not start it again.
     */
    public void cancelAutoSlide() {
        try {
            if(mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }

    public DefaultBannerPagerWidgetBinding getBinding() {
        return mBind;
    }

    @Override
    public DefaultBannerPagerData getDataBind() {
        return mData;
    }

    /**
     * Replaces both the bound object and the mData that the adapter and slide task read.
     */
    @Override
    public void setDataBind(final DefaultBannerPagerData dataBind) {
        final DefaultBannerPagerWidgetBinding mBind = this.mBind;
        mBind.setBind(mData = dataBind);
    }

    /**
     * A new adapter instance makes the ViewPager rebuild all its pages from the current mData.
     */
    public void resetAdaptor() {
        mAdaptor = new _DefaultBannerPagerWidgetAdaptor();
        mBind.viewPager.setAdapter(mAdaptor);
    }

    /**
     * Used as both the initial delay and the period of the slide task.
     */
    private final int _TIME_SLIDE_BANNER_MILISEC = 9000;
    private DefaultBannerPagerWidgetBinding mBind;
    private DefaultBannerPagerData mData;
    /**
     * Created with the widget, but it runs nothing until onAttachedToWindow replaces it with a
     * scheduled Timer.
     */
    private Timer mTimer = new Timer();
    private PagerAdapter mAdaptor = new _DefaultBannerPagerWidgetAdaptor();

    private LayoutInflater mInflater;
    private boolean isDragging = false;

    private class UpdateTimeTask extends TimerTask{
        private static final int TASK_TIME_MS = 5000;
        private int mLength = 0;
        private Handler mHandler;

        /**
         * Runs on the Timer's background thread. Slides only when there are at least two banners
         * and no touch is in progress, wrapping from the last page to the first. For example, with
         * 3 banners on page 2, 2 + 1 = 3 is not less than 3, so the pager goes to page 0. With 3
         * banners on page 0, it goes to page 1.
         */
        @Override
        public void run() {
            try {
                mLength = mData.linkList.size();
            if(mLength > 1 && !isDragging) {
                if (mBind.viewPager.getCurrentItem() + 1 < mLength) {
                    updateViewPager(mBind.viewPager.getCurrentItem() + 1);
                } else {
                    updateViewPager(0);
                }
            }
            } catch(Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * setCurrentItem is posted to the view's message queue so that it runs on the UI thread rather
     * than the Timer thread.
     */
    private void updateViewPager(final int position) {
        mBind.viewPager.post(new Runnable() {
            @Override
            public void run() {
                mBind.viewPager.setCurrentItem(position);
            }
        });
    }
}
