package com.drabevex.mobile.android.true4u.activty;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;

/**
 * Shows the photo at the "link" extra full screen, fitted inside the screen. The "title" extra
 * becomes the activity title. Back closes it.
 */
public class ImageViewActivity extends BaseKobActivity {

	private ImageView imageView;

	@Override
	public int getLayoutResID() {
		return R.layout.imageview_activity;
	}

	/**
	 * A load error, for example Picasso rejecting an empty link, is only printed.
	 */
	@Override
	public void initView() {
		imageView = (ImageView) findViewById(R.id.imageView);
		setTitle(getIntent().getStringExtra("title"));
		try {
			Picasso.with(mActivity).load(getIntent().getStringExtra("link")).into(imageView);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public void initEvent() {
	}
}
