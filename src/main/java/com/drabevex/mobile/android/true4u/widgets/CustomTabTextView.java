/*
 * Tab label layout that inflates custom_tab_text_view into itself and sizes its titleText to a
 * fraction of the display width. The constructors inflate nothing, so init must run before any
 * setter or getTextView. Otherwise mTextView is null and the setters throw NullPointerException.
 * The computed width is cached in mWidth after the first init.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class CustomTabTextView extends LinearLayout {
    private TextView mTextView;
    /**
     * Zero means "not yet measured". Once init has computed the width, later calls reuse it.
     */
    private int mWidth = 0;

    public CustomTabTextView(Context context) {
        super(context);
    }

    public CustomTabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * sizeDivider splits the display width. For example, a 1080-pixel-wide display with a divider
     * of 4 gives a width of 1080 / 4 = 270 px, truncated by the int cast. A divider of 0 makes the
     * float division infinite, and the cast turns that into Integer.MAX_VALUE.
     */
    public void init(float sizeDivider) {
        View root = inflate(getContext(), R.layout.custom_tab_text_view, this);

        if(mWidth == 0) {
            Point size = new Point();
            WidgetUtils
                    .getWindowManager(getContext())
                    .getDefaultDisplay()
                    .getSize(size);
            mWidth = (int) (size.x / sizeDivider);
        }

        mTextView = (TextView) root.findViewById(R.id.titleText);

        // Changes the width on the existing LayoutParams object without calling setLayoutParams,
        // so the new width applies at the view's next layout pass.
        ViewGroup.LayoutParams lp = mTextView.getLayoutParams();
        lp.width = mWidth;
    }

    public void setSingleLine(boolean boo) {
        mTextView.setSingleLine(boo);
    }

    public void setText(String str) {
       mTextView.setText(str);
    }

    public TextView getTextView() {
        return this.mTextView;
    }

    /**
     * The size is interpreted in scale-independent pixels.
     */
    public void setTextSize(int sp) {
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * colorId is a color resource id, not a color value.
     */
    public void setTextColorId(int colorId) {
        mTextView.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Active tabs use the orange color resource and inactive tabs use white.
     */
    public void setActive (boolean onOff) {
        setTextColorId(onOff ? R.color.orange : R.color.white);
    }

}
