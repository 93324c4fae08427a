/*
 * Shows a full-screen, non-cancelable message dialog from the game_dialog layout, built through
 * create with a message and two optional callbacks. assignViews runs in onCreate after
 * setContentView; it puts the message in the header and hides the OK button and its divider when
 * no OK callback was given. Both buttons dismiss the dialog, and Cancel first runs its callback if
 * one is set.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;

public class GameDialog extends Dialog implements View.OnClickListener {

	private ImageButton btnCancel;
	private ImageButton btnOK;
	private TextView text_header;
	private ImageView imgLine1;
	private ImageView imgLine2;
	private String textOK = "OK";
	private String textCancel = "Cancel";
	private CallBackQRCodeDialog cbOK;
	private String mMessage = "";
	private CallBackNormalDialog cbCancel;

	public GameDialog(Context mContext, String message, CallBackQRCodeDialog cbok, CallBackNormalDialog cbCancel) {
		// The two-argument Dialog constructor applies CustomDialogTheme to the window.
		super(mContext, R.style.CustomDialogTheme);
		this.cbOK = cbok;
		this.cbCancel = cbCancel;
		this.mMessage = message;
	}

	private void assignViews() {
		imgLine1 = (ImageView) findViewById(R.id.imgLine1);
		// The first divider is always hidden; the second one follows the OK button's visibility.
		imgLine1.setVisibility(View.GONE);
		imgLine2 = (ImageView) findViewById(R.id.imgLine2);

		btnCancel = (ImageButton) findViewById(R.id.btnCancel);
		btnOK = (ImageButton) findViewById(R.id.btnOK);
		text_header = (TextView) findViewById(R.id.text_header);
		text_header.setText(this.mMessage);
		btnOK.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		if (cbOK == null) {
			btnOK.setVisibility(View.GONE);
			imgLine2.setVisibility(View.GONE);

		} else {
			btnOK.setVisibility(View.VISIBLE);
			imgLine2.setVisibility(View.VISIBLE);
		}
	}

	public void setTextKCButtonOK(String text) {
		this.textOK = text;
	}

	public void setTextKCButtonCancel(String text) {
		this.textCancel = text;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features and flags are set before setContentView, which requestWindowFeature
		// requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_dialog);
		// Back presses and taps outside cannot close the dialog, so only the buttons dismiss it.
		setCancelable(false);
		assignViews();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOK:
			if (cbOK != null) {
			}
			dismiss();
			break;
		case R.id.btnCancel:
			if (cbCancel != null) {
				cbCancel.onClick();;
			}
			dismiss();
			break;
		}
	}

	public static GameDialog create(Activity mActivity, String message, CallBackQRCodeDialog cbOk, CallBackNormalDialog cbCancel) {
		GameDialog dialog = new GameDialog(mActivity, message, cbOk, cbCancel);
		return dialog;
	}

	public interface CallBackQRCodeDialog {
		public void onClick(String value);
	}

	public interface CallBackNormalDialog {
		public void onClick();
	}

}
