/*
 * Builds a modal loading dialog entirely in code. The static show factory creates the dialog, puts
 * a vertical box holding a spinner and the message inside a centred root that fills the window,
 * applies the cancel settings and shows it. It returns the showing dialog so the caller can
 * dismiss it later.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;

/**
 * The loading dialog: a spinner with a message on a dark rounded box, built in code.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    /**
     * Builds the dialog and shows it at once.
     */
    public static ProgressHUD show(Context context, CharSequence message, boolean cancelable,
                                   DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);

        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by screen density: at density 2.0 the padding is 32 px
        // and the corner radius is 16 px.
        int padding = (int) (16 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // This is an ARGB colour, black with alpha 0xCC, so the box is partly see-through.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackgroundDrawable(background);

        box.addView(new ProgressBar(context));

        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        box.addView(text);

        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        // The box wraps its content, and the root's centre gravity places it in the middle of the
        // window.
        root.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // When cancelable is true, back or an outside touch cancels the dialog and calls
        // cancelListener.
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
