/*
 * Keeps a TabStrip of TextView tabs in step with one ViewPager. setViewPager rebuilds the strip
 * from the pager's adapter and installs InternalViewPagerListener, which hands each page and
 * scroll fraction to the strip, scrolls this view, then forwards the event to any listener given
 * to setOnPageChangeListener. The strip stores the selected position and offset and repaints from
 * them in onDraw, where the colorizer supplies every colour, so nothing is drawn until
 * setCustomTabColorizer has been called. Tabs are built once per setViewPager call, so a later
 * change in the adapter's page count shows only after it is called again.
 */
package com.drabevex.mobile.android.true4u.fragment.inner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable strip of tabs for a ViewPager, one tab per page titled by the adapter's
 * getPageTitle. Seven tabs fill the screen width. The selected tab is underlined in the
 * colorizer's indicator colour, the indicator follows the pager while it scrolls, and tabs are
 * separated by lines in the colorizer's divider colour. Tapping a tab selects its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Both methods take a tab index: the indicator colour is asked for the selected tab, the
     * divider colour for the divider drawn at the right edge of tab i.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /**
     * The single child of this scroll view; every tab is added to it.
     */
    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    /**
     * May stay null; each forwarding call checks for that.
     */
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width when there are too few tabs to fill it; the
        // tabs themselves keep their fixed width.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        // Only the strip reads the colorizer, so invalidating it repaints with the new colours.
        mTabStrip.mColorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    /**
     * Receives the pager's page events after the strip has handled them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Builds one tab per page of the pager's current adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        // Tabs of a previous pager are dropped first; with null the strip is left empty.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            // ViewPager keeps one listener through this setter and replaces any earlier one, so
            // outside code should listen through this class's setOnPageChangeListener instead.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        // The pager must already have its adapter when setViewPager is called.
        final PagerAdapter adapter = mViewPager.getAdapter();
        // Example: a 1080-pixel-wide display gives 154-pixel tabs by integer division, so seven
        // tabs cover 1078 pixels.
        final int tabWidth = getResources().getDisplayMetrics().widthPixels / 7;
        // 8 dp above and below the text, e.g. 24 pixels at density 3.
        final int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = new TextView(getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(0, padding, 0, padding);
            tabView.setText(adapter.getPageTitle(i));
            // A final copy of i for the click listener, which cannot capture the changing loop
            // variable.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tabView, new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT));
        }
        // Places the indicator under the pager's current page without scrolling the strip.
        mTabStrip.onViewPagerPageChanged(mViewPager.getCurrentItem(), 0f);
    }

    /**
     * Scrolls so the tab (plus the given offset) sits one tab in from the left edge.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Example: with 154-pixel tabs, tab 3 has left 462, so offset 0 gives 462 - 154 = 308
            // and tab 2 starts at the left edge; tab 0 gives a negative target, which
            // HorizontalScrollView keeps within its scroll range.
            int targetScrollX = selectedChild.getLeft() + positionOffset - selectedChild.getWidth();
            scrollTo(targetScrollX, 0);
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last state reported by the pager; it starts at 0, the value of SCROLL_STATE_IDLE.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Null when position is past the last tab; then only the outer listener hears of the
            // event.
            View selectedTitle = mTabStrip.getChildAt(position);
            if (selectedTitle != null) {
                mTabStrip.onViewPagerPageChanged(position, positionOffset);
                // The fraction is turned into pixels of this tab's width: halfway on a 154-pixel
                // tab adds 77, so the scroll moves in step with the indicator.
                scrollToTab(position, (int) (positionOffset * selectedTitle.getWidth()));
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        /**
         * During a drag or settle onPageScrolled already moves the indicator, so only the idle
         * case needs handling here.
         */
        @Override
        public void onPageSelected(int position) {
            // A jump by setCurrentItem without a drag still moves the indicator.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * The row of tabs. It draws the indicator under the selected tab and the dividers.
     */
    private static class TabStrip extends LinearLayout {
        /**
         * One Paint serves the indicator and every divider; its colour is set before each
         * drawRect.
         */
        private final Paint mPaint = new Paint();
        /**
         * Pixel sizes from density: 3 dp for the indicator, and at least one pixel for dividers
         * even at low density.
         */
        private final int mIndicatorThickness;
        private final int mDividerThickness;
        private TabColorizer mColorizer;
        private int mSelectedPosition;
        /**
         * Runs from 0 towards 1 as the pager moves to the next page; set only through
         * onViewPagerPageChanged.
         */
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; this enables it so the indicator and
            // dividers appear.
            setWillNotDraw(false);
            float density = getResources().getDisplayMetrics().density;
            mIndicatorThickness = (int) (3 * density);
            mDividerThickness = Math.max(1, (int) density);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int height = getHeight();
            final int childCount = getChildCount();
            // With no colorizer or no tabs, neither indicator nor dividers are drawn.
            if (mColorizer == null || childCount == 0) {
                return;
            }

            // Null when the stored position is past the last tab; then only the indicator is
            // skipped.
            View selectedTitle = getChildAt(mSelectedPosition);
            if (selectedTitle != null) {
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = mColorizer.getIndicatorColor(mSelectedPosition);
                // The last tab has no neighbour, so there the indicator stays put even when an
                // offset is reported.
                if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                    // Slides towards the next tab as the pager moves.
                    View nextTitle = getChildAt(mSelectedPosition + 1);
                    // Linear blend: offset 0.25, left 154 and next left 308 give 0.25*308 +
                    // 0.75*154 = 192.5, cut to 192; the colour stays that of the selected tab.
                    left = (int) (mSelectionOffset * nextTitle.getLeft() + (1f - mSelectionOffset) * left);
                    right = (int) (mSelectionOffset * nextTitle.getRight() + (1f - mSelectionOffset) * right);
                }
                mPaint.setColor(color);
                canvas.drawRect(left, height - mIndicatorThickness, right, height, mPaint);
            }

            // Dividers are half the strip's height and centred: at height 48 they are 24 tall,
            // starting at 12.
            final int dividerHeight = height / 2;
            final int top = (height - dividerHeight) / 2;
            // One divider after each tab except the last.
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                mPaint.setColor(mColorizer.getDividerColor(i));
                canvas.drawRect(child.getRight(), top, child.getRight() + mDividerThickness,
                        top + dividerHeight, mPaint);
            }
        }
    }
}
