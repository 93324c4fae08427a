/*
 * Asks the user to type a code and hands the trimmed text to an OK callback. OK dismisses the
 * dialog only when a callback exists and the trimmed input is non-empty. Otherwise it opens a
 * NormalDialog prompt and stays open. Cancel runs its optional callback and always dismisses. The
 * context must be an Activity, because it is cast to one to show that prompt.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import com.drabevex.mobile.android.true4u.R;

public class QRCodeDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;

    private EditText codeEdit;
    private ImageButton btnCancel;
    private ImageButton btnOK;

    private String textOK = "OK";
    private String textCancel = "Cancel";

    private CallBackQRCodeDialog cbOK;
    /**
     * Typed with QRCodeDialog's own nested CallBackNormalDialog, not the one in NormalDialog, so
     * callers must implement this one.
     */
    private CallBackNormalDialog cbCancel;

    public QRCodeDialog(Context context, CallBackQRCodeDialog cbOK, CallBackNormalDialog cbCancel) {
        super(context, R.style.CustomDialogTheme);
        this.cbOK = cbOK;
        this.cbCancel = cbCancel;
        this.mContext = context;
    }

    private void assignViews() {
        codeEdit = (EditText) findViewById(R.id.codeEdit);
        btnCancel = (ImageButton) findViewById(R.id.btnCancel);
        btnOK = (ImageButton) findViewById(R.id.btnOK);

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // As in NormalDialog, a missing cancel callback hides the cancel button.
        if (cbCancel == null)
            btnCancel.setVisibility(View.GONE);
        else
            btnCancel.setVisibility(View.VISIBLE);
    }

    public void setTextKCButtonOK(String text) {
        this.textOK = text;
    }

    public void setTextKCButtonCancel(String text) {
        this.textCancel = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.qrcode_dialog);
        this.setCancelable(false);
        assignViews();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                // Example: input "  A1 " passes "A1" to the callback; input "   " trims to length
                // 0 and shows the prompt instead. With cbOK null the prompt shows even when text
                // was entered.
                if (cbOK != null && codeEdit.getText().toString().trim().length() > 0) {
                    cbOK.onClick(codeEdit.getText().toString().trim());
                    dismiss();
                } else {
                    // The prompt is created over this dialog, which stays open so the user can
                    // retry.
                    NormalDialog.create((Activity) mContext, "กรุณากรอกรหัสที่ท่านเห็นในโทรทัศน์").show();
                }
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

    public interface CallBackQRCodeDialog {
        public void onClick(String code);
    }

    public static QRCodeDialog create(Activity mActivity, CallBackQRCodeDialog cbOk, CallBackNormalDialog cbCancel) {
        QRCodeDialog dialog = new QRCodeDialog(mActivity, cbOk, cbCancel);
        return dialog;
    }
}
