/*
 * Applies bundled asset fonts to text widgets and enlarges their text by 1.4 times. Any error,
 * such as a missing font file, is silently ignored.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Font {
    /**
     * Font file names under assets/fonts: index 1 is used for bold text views, index 0 for
     * everything else.
     */
    public static String arr[] = new String[]{"PSL094pro.ttf", "PSL096pro.ttf"};

    public static void setFontKCTextView(Context context, TextView txt) {
        try {
            // Only an exactly bold typeface gets the bold font; bold-italic falls through to the
            // regular one.
            if (txt.getTypeface().getStyle() == Typeface.BOLD) {
                Typeface CenturyGothic = Typeface.createFromAsset(context.getAssets(), "fonts/" + arr[1]);
                txt.setTypeface(CenturyGothic);
                // Scaling is relative to the current size, so calls compound: 20px becomes 28px,
                // and a second call makes it 39.2px.
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, txt.getTextSize()*1.4f);
            } else {
                Typeface CenturyGothic = Typeface.createFromAsset(context.getAssets(), "fonts/" + arr[0]);
                txt.setTypeface(CenturyGothic);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, txt.getTextSize()*1.4f);
            }
        }catch (Exception e){
        }

    }
    /**
     * Always uses the regular font, whatever the field's style.
     */
    public static void setFontKCEditText(Context context, EditText edt) {
        try {
            Typeface CenturyGothic = Typeface.createFromAsset(context.getAssets(), "fonts/" + arr[0]);
            edt.setTypeface(CenturyGothic);
            edt.setTextSize(TypedValue.COMPLEX_UNIT_PX, edt.getTextSize()*1.4f);
        }catch (Exception e){
        }
    }
    public static void setFontKCButton(Context context, Button btn) {
        try {
            Typeface CenturyGothic = Typeface.createFromAsset(context.getAssets(), "fonts/" + arr[0]);
            btn.setTypeface(CenturyGothic);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, btn.getTextSize()*1.4f);
        }catch (Exception e){
        }
    }
}
