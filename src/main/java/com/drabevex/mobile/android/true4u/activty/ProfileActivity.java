/*
 * Shows the signed-in user's profile from GlobeUtils.user, refreshing it in every onResume so
 * changes made in EditProfileActivity appear on return. setProfile takes one of two paths:
 * Facebook logins show the fb_ fields, hide editing, birthdate and phone rows, and load the
 * Facebook picture, while other users get their own name, email, birthdate and image. Both paths
 * map gender to a label, load the photo through Picasso into a Target held in a field, and format
 * the reward points with thousands separators. The edit link opens EditProfileActivity only for
 * non-Facebook users.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;

import java.text.DecimalFormat;
import java.util.Date;

public class ProfileActivity extends BaseKobActivity implements View.OnClickListener {

	private ImageButton btnBack;
	private TextView txtFirstName;
	private TextView txtLastName;
	private TextView txtTrueID;
	private TextView txtPhone;
	private TextView txtBirthDate;
	private TextView txtSex;
	private TextView txtHeaderTrue4uPoint1;
	private TextView txtHeaderTrue4uPoint2;
	private TextView txtHeaderTrue4uPoint3;
	private TextView txtDisplayName;
	private TextView txtTrue4uPoint;
	private ImageView imgProfile;
	private TextView txtHeader1;
	private TextView txtTrueIDHeader;
	private TextView txtHeader2;
	private TextView txtHeader3;
	private TextView txtHeader4;
	private TextView txtHeader5;
	private TextView txtEdit;
	private View birthdateLayout;
	private View phoneLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Helper.trackScreen("Profile");
	}

	@Override
	public void initView() {

		btnBack = (ImageButton) findViewById(R.id.btnback);
		imgProfile = (ImageView) findViewById(R.id.imgProfile);

		txtHeader1 = (TextView) findViewById(R.id.txtHeader1);
		txtHeader2 = (TextView) findViewById(R.id.txtHeader2);
		// txtHeader3 and txtTrueIDHeader are both bound to the same txtTrueIDHeader view.
		txtHeader3 = (TextView) findViewById(R.id.txtTrueIDHeader);
		txtHeader4 = (TextView) findViewById(R.id.txtHeader4);
		txtHeader5 = (TextView) findViewById(R.id.txtHeader5);
		txtEdit = (TextView) findViewById(R.id.txtEdit);

		txtHeaderTrue4uPoint1 = (TextView) findViewById(R.id.txtHeaderTrue4uPoint1);
		txtHeaderTrue4uPoint2 = (TextView) findViewById(R.id.txtHeaderTrue4uPoint2);
		txtHeaderTrue4uPoint3 = (TextView) findViewById(R.id.txtHeaderTrue4uPoint3);

		txtFirstName = (TextView) findViewById(R.id.txtFirstName);
		txtLastName = (TextView) findViewById(R.id.txtLastName);
		txtTrueID = (TextView) findViewById(R.id.txtTrueID);
		txtTrueIDHeader = (TextView) findViewById(R.id.txtTrueIDHeader);
		txtPhone = (TextView) findViewById(R.id.txtPhone);
		txtBirthDate = (TextView) findViewById(R.id.txtBirthDate);
		txtSex = (TextView) findViewById(R.id.txtSex);
		txtDisplayName = (TextView) findViewById(R.id.txtDisplayName);
		txtTrue4uPoint = (TextView) findViewById(R.id.txtTrue4uPoint);
		birthdateLayout = findViewById(R.id.birthdateLayout);
		phoneLayout = findViewById(R.id.phoneLayout);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Rebuilding in onResume rather than onCreate picks up edits made on screens opened from
		// here.
		setProfile();
	}

	/**
	 * Picasso keeps targets only weakly, so this field holds the Target alive until the image
	 * arrives; each setProfile call replaces it.
	 */
	private Target targetProfile;

	private void setProfile() {

		// With no user, every field keeps its layout default.
		if (GlobeUtils.user != null) {
			targetProfile = new Target() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
					if (bitmap != null) {
						imgProfile.setImageBitmap(GlobeUtils
								.getRoundedCornerBitmap(bitmap));
					}

				}

				// On failure the previously shown image is left in place.
				@Override
				public void onBitmapFailed(Drawable errorDrawable) {
				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {
				}

			};

			if (GlobeUtils.user.is_login_fb) {
				txtEdit.setVisibility(View.GONE);

				txtDisplayName.setText(GlobeUtils.user.fb_first_name + " "
						+ GlobeUtils.user.fb_last_name);

				txtFirstName.setText(GlobeUtils.user.fb_first_name);
				txtLastName.setText(GlobeUtils.user.fb_last_name);
				txtPhone.setText(GlobeUtils.user.mobile_contact);
				txtTrueID.setText(GlobeUtils.user.fb_email);

				txtTrueIDHeader.setText("Facebook ID");
				// These rows are still filled below but stay hidden for Facebook logins.
				birthdateLayout.setVisibility(View.GONE);
				phoneLayout.setVisibility(View.GONE);

				// Gender is trimmed and lowercased, so " Male" matches; any other value, such as
				// an empty one, leaves the label blank.
				if (GlobeUtils.user.fb_gender.trim().toLowerCase()
						.equals("male")) {
					txtSex.setText("เพศชาย");
				} else if (GlobeUtils.user.fb_gender.trim().toLowerCase()
						.equals("female")) {
					txtSex.setText("เพศหญิง");
				} else {
					txtSex.setText("");
				}

				try {

					// Expects year-month-day: "1990-05-12" gives month 5, so index 4 of
					// arr_month_f_th, day "12" and year 1990 + 543 = 2533. Fewer parts,
					// non-numbers or a month outside 1 to 12 throw and leave the old text.
					String[] arr_date = GlobeUtils.user.birthday.split("-");

					int year = Integer.parseInt(arr_date[0]);
					int month = Integer.parseInt(arr_date[1]);
					String day = arr_date[2];

					String month_str = getResources().getStringArray(
							R.array.arr_month_f_th)[month - 1];
					txtBirthDate.setText(day + " " + month_str + " "
							+ (year + 543));

				} catch (Exception e) {
					e.printStackTrace();
				}

				if (GlobeUtils.user.fb_id != null
						&& GlobeUtils.user.fb_id.trim().length() > 0) {

					// Appending the current time makes every request URL unique, so an updated
					// photo is not served from a cache keyed on the earlier URL.
					Picasso.with(mActivity)
							.load(GlobeUtils
									.getLinkImageFaceBook(GlobeUtils.user.fb_id)
									+ "&timestamp="
									+ new Date().getTime())
							.into(targetProfile);

				}

			} else {

				// A blank display name falls back to first and last name joined by a space.
				if (GlobeUtils.user.display_name.trim().length() == 0) {
					txtDisplayName.setText(GlobeUtils.user.first_name + " "
							+ GlobeUtils.user.last_name);
				} else {
					txtDisplayName.setText(GlobeUtils.user.display_name);
				}
				txtFirstName.setText(GlobeUtils.user.first_name);
				txtLastName.setText(GlobeUtils.user.last_name);
				txtTrueID.setText(GlobeUtils.user.email);
				txtPhone.setText(GlobeUtils.user.mobile_contact);

				txtTrueIDHeader.setText("True ID :");

				birthdateLayout.setVisibility(View.VISIBLE);
				phoneLayout.setVisibility(View.VISIBLE);

				if (GlobeUtils.user.gender.trim().toLowerCase().equals("male")) {
					txtSex.setText("เพศชาย");
				} else if (GlobeUtils.user.gender.trim().toLowerCase()
						.equals("female")) {
					txtSex.setText("เพศหญิง");
				} else {
					txtSex.setText("");
				}

				try {

					// A malformed birthday still throws here, skipping the text update, even
					// though the text itself comes from Helper.getDateBirthdayString.
					String[] arr_date = GlobeUtils.user.birthday.split("-");
					int year = Integer.parseInt(arr_date[0]);
					int month = Integer.parseInt(arr_date[1]);
					String day = arr_date[2];

					String month_str = getResources().getStringArray(
							R.array.arr_month_f_th)[month - 1];

					txtBirthDate.setText(Helper.getDateBirthdayString());
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (GlobeUtils.user.image != null
						&& GlobeUtils.user.image.trim().length() > 0) {

					Picasso.with(mActivity)
							.load(GlobeUtils.user.image + "&timestamp="
									+ new Date().getTime()).into(targetProfile);
				}

			}
			// Grouping in threes, so 1234567 becomes "1,234,567".
			DecimalFormat formatter = new DecimalFormat("#,###,###");
			String yourFormattedString = formatter.format(GlobeUtils.user.reward_point);
			txtTrue4uPoint.setText("" + yourFormattedString);
		}

	}

	@Override
	public void initEvent() {
		btnBack.setOnClickListener(this);
		txtEdit.setOnClickListener(this);

	}

	@Override
	public int getLayoutResID() {
		return R.layout.profile_activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnback:
			finish();
			break;
		case R.id.txtEdit:
			// Editing is offered only to non-Facebook logins, matching the hidden edit link for
			// Facebook users.
			if (GlobeUtils.user != null && !GlobeUtils.user.is_login_fb) {
				Intent page = new Intent(mActivity, EditProfileActivity.class);
				startActivity(page);
			}
			break;

		default:
			break;
		}

	}

}
