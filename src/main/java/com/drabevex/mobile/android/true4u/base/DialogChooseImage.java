/*
 * Shows a titleless dialog on a transparent background that offers take photo, choose from library
 * and cancel; each button reports to the EditProfileActivity callback and then dismisses the
 * dialog. onCreate sets the layout, then looks up the views and attaches the listeners in that
 * order.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.EditProfileActivity;

public class DialogChooseImage extends Dialog implements View.OnClickListener {

	private Button btnTake;
	private Button btnChooseLib;
	private Button btnCancel;
	private EditProfileActivity.CallBackDailogChooseImage cb;
	private ImageView imgProfile;

	public DialogChooseImage(Context context, EditProfileActivity.CallBackDailogChooseImage cb) {
		super(context);
		this.cb = cb;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, which the platform requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(R.layout.dialog_choosen_img);
		initView();
		initEvent();
		setCancelable(true);
	}

	private void initView() {
		btnTake = (Button) findViewById(R.id.btn_take_photo);
		btnChooseLib = (Button) findViewById(R.id.btn_choose_lib);
		btnCancel = (Button) findViewById(R.id.btn_cancel);
		imgProfile = (ImageView) findViewById(R.id.imgProfile);
	}

	private void initEvent() {
		btnTake.setOnClickListener(this);
		btnChooseLib.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The callback runs before dismiss, so it runs while the dialog is still showing; cb must
		// be non-null, or any button click throws.
		switch (v.getId()) {
		case R.id.btn_take_photo:
			cb.onclickTakePhoto();
			dismiss();
			break;

		case R.id.btn_choose_lib:
			cb.onclickChooseLib();
			dismiss();
			break;
		case R.id.btn_cancel:
			cb.onclickCancel();
			dismiss();
			break;
		}

	}
}
