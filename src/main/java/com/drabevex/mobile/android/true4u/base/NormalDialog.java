/*
 * Builds a modal, title-less dialog from the normal_dialog layout that shows a message with an OK
 * button and an optional cancel button. The constructors only store the message and callbacks;
 * views are looked up and filled in later by assignViews, which onCreate runs when the dialog is
 * first shown. A button click runs its callback, if any, and then dismisses the dialog. The cancel
 * button is visible only when a cancel callback was given, and a title set with setTitleMsg
 * appears only if set before the first show.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;

public class NormalDialog extends Dialog implements View.OnClickListener {

    private Button btnCancel;
    private Button btnOK;
    private TextView txtDesc;
    private TextView txtHeader;

    private ImageView imgLine1;

    /**
     * Read only in assignViews, so setting it after the dialog has been created changes nothing on
     * screen.
     */
    private String titleMsg;
    private String textOK = "OK";
    private String textCancel = "Cancel";
    private String msg;

    private CallBackNormalDialog cbOK;
    private CallBackNormalDialog cbCancel;

    /**
     * Any argument may be null: a null msg keeps the layout's own description text, and a null
     * cbCancel hides the cancel button.
     */
    public NormalDialog(Context context, String msg, CallBackNormalDialog cbOK, CallBackNormalDialog cbCancel) {
        super(context, R.style.CustomDialogTheme);
        this.msg = msg;
        this.cbOK = cbOK;
        this.cbCancel = cbCancel;
    }

    public NormalDialog(Context context) {
        this(context, null, null, null);
    }

    public NormalDialog(Context context, String msg) {
        this(context, msg, null, null);
    }

    public NormalDialog(Context context, String msg, CallBackNormalDialog cbOK) {
        this(context, msg, cbOK, null);
    }

    /**
     * Must run after setContentView, since every findViewById here needs the inflated layout; the
     * fixed button labels replace whatever text the layout gives.
     */
    private void assignViews() {

        imgLine1 = (ImageView) findViewById(R.id.imgLine1);
        imgLine1.setVisibility(View.GONE);

        txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtDesc = (TextView) findViewById(R.id.txtDesc);

        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setText("ตกลง");
        btnCancel.setText("ยกเลิก");


        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        if (msg != null) txtDesc.setText(msg);
        if (titleMsg != null) {
            txtHeader.setVisibility(View.VISIBLE);
            txtHeader.setText(titleMsg);
        }

        if (cbCancel == null)
            btnCancel.setVisibility(View.GONE);
        else
            btnCancel.setVisibility(View.VISIBLE);
    }

    public void setTitleMsg(String msg) {
        this.titleMsg = msg;
    }

    /**
     * Returns null until onCreate has run, which happens on the first show.
     */
    public TextView getTextDescView() {
        return txtDesc;
    }

    public TextView getTextHeaderView() {
        return txtHeader;
    }

    public void setTextKCButtonOK(String text) {
        this.textOK = text;
    }

    public void setTextKCButtonCancel(String text) {
        this.textCancel = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The title feature has to be requested before setContentView below, since Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.normal_dialog);
        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way to dismiss it.
        this.setCancelable(false);
        assignViews();
    }


    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it still sees the dialog open.
        switch (v.getId()) {
            case R.id.btnOK:
                if (cbOK != null) cbOK.onClick();
                dismiss();
                break;
            case R.id.btnCancel:
                if (cbCancel != null) cbCancel.onClick();
                dismiss();
                break;
        }
    }

    public interface CallBackNormalDialog {
        public void onClick();
    }

    /**
     * Returns the dialog unshown; the caller must call show().
     */
    public static NormalDialog create(Activity mActivity, String msg) {
        NormalDialog dialog = new NormalDialog(mActivity, msg);
        return dialog;
    }

    public static NormalDialog create(Activity mActivity, String msg, CallBackNormalDialog cbOk) {
        NormalDialog dialog = new NormalDialog(mActivity, msg, cbOk);
        return dialog;
    }

    public static NormalDialog create(Activity mActivity, String msg, CallBackNormalDialog cbOk, CallBackNormalDialog cbCancel) {
        NormalDialog dialog = new NormalDialog(mActivity, msg, cbOk, cbCancel);
        return dialog;
    }

    /**
     * Shows at once an OK-only dialog whose OK button just dismisses it.
     */
    public static NormalDialog show(Activity mActivity, String msg) {
        NormalDialog dialog = new NormalDialog(mActivity, msg);
        dialog.show();
        return dialog;
    }
}
