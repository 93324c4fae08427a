/*
 * Button that loads its typeface from an asset file under "fonts/", whose name comes either from a
 * layout attribute or from a string resource. The attribute constructors read the name in init,
 * and the int constructor reads it from a resource id. build1 and build2 are factories that create
 * a button with such a font and then apply fixed text size, background, gravity, padding and a
 * trailing icon. Any failure while loading the font leaves the button's default typeface in place.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import com.drabevex.mobile.android.true4u.R;

public class BaseButtonView extends Button {

    public BaseButtonView(final Context context) {
        super(context);
        init(context,null,0);
    }

    public BaseButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public BaseButtonView(final Context context, final AttributeSet attrs,
                          final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Skipped in the layout editor, where asset loading is not wanted. Takes the font name from
     * index 0 of the BaseTextView styleable, so this button shares that attribute set with the
     * text widgets. If the attribute is absent, the name is null and the path becomes
     * "fonts/null". That load fails, the empty catch swallows the error, and the default typeface
     * stays.
     */
    public void init(final Context context, final AttributeSet attrs, final int defStyle) {
        if (!isInEditMode()) {
            try {
                final TypedArray a = context.obtainStyledAttributes(attrs,
                        R.styleable.BaseTextView, defStyle, 0);
                final String fontname = a.getString(0);
                // The TypedArray is recycled as soon as the name is read, so it must not be
                // touched after this line.
                a.recycle();

                final Typeface type = Typeface.createFromAsset(
                        context.getAssets(), "fonts/" + fontname);
                setTypeface(type);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * fontNameId is a string resource that holds the asset file name, for example the value of
     * R.string.true_medium, which is loaded from "fonts/" plus that value.
     */
    public BaseButtonView(final Context context, int fontNameId) {
        super(context);
        try {
            final String fontname = context.getResources().getString(fontNameId);
            final Typeface type = Typeface.createFromAsset(
                    context.getAssets(), "fonts/" + fontname);
            setTypeface(type);
        } catch (Throwable e) {
        }
    }

    /**
     * Builds the medium-font variant with the underline1 background and the "next" icon. Text size
     * is set in raw pixels because getDimension already converts the dimen to px.
     */
    public static BaseButtonView build1(Context c){
        BaseButtonView button = new BaseButtonView(c,R.string.true_medium);
        Resources res = c.getResources();

        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,res.getDimension(R.dimen.text_110pt));
        button.setBackgroundResource(R.drawable.button_under_line1);
        button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Padding is 15 raw pixels on the left and right, so it is not scaled by screen density.
        button.setPadding(15, 0, 15, 0);
        button.setCompoundDrawablesWithIntrinsicBounds(null,null,res.getDrawable(R.drawable.game_bt_next), null);

        return button;


    }

    /**
     * Same recipe as build1, but with the bold font, the underline2 background and the "down"
     * icon.
     */
    public static BaseButtonView build2(Context c){
        BaseButtonView button = new BaseButtonView(c,R.string.true_bold);
        Resources res = c.getResources();

        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,res.getDimension(R.dimen.text_110pt));
        button.setBackgroundResource(R.drawable.button_under_line2);
        button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        button.setPadding(15, 0, 15, 0);
        button.setCompoundDrawablesWithIntrinsicBounds(null,null,res.getDrawable(R.drawable.list_bt_down), null);

        return button;


    }

}
