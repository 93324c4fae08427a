/*
 * Lets the signed-in user edit the profile held in the shared GlobeUtils.user and send it to the
 * server. onCreate fills the fields from that shared user. Taps on the sex and date fields open
 * pickers, guarded by one isShowDialog flag. A photo arriving in resultImage is shown and sent at
 * once through uploadImage, which also posts the current text fields. Save first runs checkInput
 * and then calls uploadImage with the same photo and a flag that closes the screen. When the
 * server answers with status "1", the shared user is updated from the fields and stored with
 * User.save.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobCropActivity;
import com.drabevex.mobile.android.true4u.base.DialogChooseImage;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.MyDevice;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetIntent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * The layout comes from getLayoutResID, and onClick serves the back button, the Save button and
 * the profile image.
 */
public class EditProfileActivity extends BaseKobCropActivity implements View.OnClickListener {
	private ImageButton btnBack;
	private EditText edtDisplayname;
	private EditText edtFirstname;
	private EditText edtLastname;
	private EditText edtEmail;
	private  BaseTextView textEmail;
	private EditText edtPhone;
	private EditText edtSex;
	private EditText edtDate;
	private Button btnSave;
	private ImageView imgProfile;
	/**
	 * Birth date in milliseconds since the epoch; 0 means none is known. It is seeded from the
	 * stored birthday in setProfile, replaced by each accepted picker date, and read by
	 * uploadImage.
	 */
	private long bd_1970;
	DatePickerDialog dialog;
	/**
	 * Set when a picker opens and cleared on cancel or on a choice. onTouch fires for each touch
	 * event, so without this flag one tap could open several dialogs.
	 */
	private boolean isShowDialog = false;
	/**
	 * Last photo passed to resultImage; while it is null, uploadImage sends no image file.
	 */
	private Bitmap bmProfile;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Helper.trackScreen("Edit Profile");
		assignViews();
		setProfile();
	}

	/**
	 * Kept in a field because Picasso holds its Target only weakly; a local one could be collected
	 * before the bitmap arrives.
	 */
	private Target targetProfile;

	/**
	 * Does nothing when GlobeUtils.user is null, leaving every field empty.
	 */
	private void setProfile() {
		if (GlobeUtils.user != null) {
			// A display name of only spaces is replaced by "first last", for example "Ann" and
			// "Lee" give "Ann Lee".
			if(GlobeUtils.user.display_name.trim().length() == 0){
				edtDisplayname.setText(GlobeUtils.user.first_name + " " + GlobeUtils.user.last_name);
			}else{ edtDisplayname.setText(GlobeUtils.user.display_name);}


			edtFirstname.setText(GlobeUtils.user.first_name);
			edtLastname.setText(GlobeUtils.user.last_name);
			edtEmail.setText(GlobeUtils.user.email);
			edtPhone.setText(GlobeUtils.user.mobile_contact);
			// The stored gender is matched ignoring case and outer spaces, so " Male " counts as
			// male. These labels are always Thai here, whatever GlobeUtils.lang is; uploadImage
			// accepts both the Thai and the English label.
			if (GlobeUtils.user.gender.trim().toLowerCase().equals("male")) {
				edtSex.setText("เพศชาย");
			} else if (GlobeUtils.user.gender.trim().toLowerCase().equals("female")) {
				edtSex.setText("เพศหญิง");
			} else
				edtSex.setText("");

			edtEmail.setText(GlobeUtils.user.email);

			// If the stored birthday cannot be read, the error is only printed. bd_1970 stays 0
			// and the date field stays empty.
			try {
				Date d = Helper.getDateFromBirthday();
				bd_1970 = d.getTime();
				edtDate.setText(Helper.getDateBirthdayString(d));
			} catch (Throwable e) {
				e.printStackTrace();
			}

			// The image is rounded only on success; a failed load leaves the current image in
			// place.
			targetProfile = new Target() {
				@Override
				public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
					if (bitmap != null) {
						imgProfile.setImageBitmap(GlobeUtils.getRoundedCornerBitmap(bitmap));
					}
				}

				@Override
				public void onBitmapFailed(Drawable errorDrawable) {

				}

				@Override
				public void onPrepareLoad(Drawable placeHolderDrawable) {

				}
			};

			// No load is started when the image URL is null or blank.
			if (GlobeUtils.user.image != null && GlobeUtils.user.image.trim().length() > 0) {
				// the timestamp parameter keeps a cached image from being reused
				Picasso.with(mActivity)
						.load(GlobeUtils.user.image + "&timestamp=" + new Date().getTime())
						.into(targetProfile);
			}
		}
	}

	private void assignViews() {
		btnBack = (ImageButton) findViewById(R.id.btnback);
		imgProfile = (ImageView) findViewById(R.id.imgProfile);
		edtDisplayname = (EditText) findViewById(R.id.edtDisplayname);
		edtFirstname = (EditText) findViewById(R.id.edtFirstname);
		edtLastname = (EditText) findViewById(R.id.edtLastname);
		edtEmail = (EditText) findViewById(R.id.edtEmail);
		textEmail = (BaseTextView) findViewById(R.id.textEmail);
		edtPhone = (EditText) findViewById(R.id.edtPhone);
		edtSex = (EditText) findViewById(R.id.edtSex);
		edtDate = (EditText) findViewById(R.id.edtDate);
		btnSave = (Button) findViewById(R.id.btnSave);

		// Email cannot be edited here. Sex and date get no keyboard, so their text changes only
		// through the pickers.
		edtEmail.setEnabled(false);
		edtSex.setInputType(InputType.TYPE_NULL);
		edtDate.setInputType(InputType.TYPE_NULL);

		btnBack.setOnClickListener(this);
		imgProfile.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		// Tapping the email caption opens the account web page through WidgetIntent.url.
		textEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WidgetIntent.url(v.getContext(),"https://www.account.example");
			}
		});
		edtDate.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!isShowDialog) {
					isShowDialog = true;
					showDialogCalendar();
				}
				// Returning false lets the EditText go on handling the touch as usual.
				return false;
			}
		});

		edtSex.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (!isShowDialog) {
					isShowDialog = true;
					showDialogSex();
				}
				return false;
			}
		});

	}

	/**
	 * The take-photo and library choices forward to takePhoto and chooseLib; cancel does nothing.
	 */
	private void showDialogChooseImage() {
		CallBackDailogChooseImage cb = new CallBackDailogChooseImage() {

			@Override
			public void onclickTakePhoto() {
				takePhoto();
			}

			@Override
			public void onclickChooseLib() {
				chooseLib();
			}

			@Override
			public void onclickCancel() {

			}
		};
		DialogChooseImage dialog = new DialogChooseImage(mActivity, cb);
		dialog.show();
	}

	@Override
	public int getLayoutResID() {
		return R.layout.edit_profile_activity;
	}

	@Override
	public void resultImage(String path, Bitmap photo) {
		if (photo != null) {

			bmProfile = photo;
			imgProfile.setImageBitmap(GlobeUtils.getRoundedCornerBitmap(photo));
			uploadImage("", bmProfile, false);
		}

	}

	/**
	 * Checks run in a fixed order, and only the first failure shows its dialog. For example, with
	 * an empty first name and a bad email, only the first-name message appears. The email test
	 * uses trimmed text, but the upload sends the text untrimmed.
	 */
	private boolean checkInput() {
		boolean result = false;

		if (!isConnect()) {
			NormalDialog.show(mActivity, getString(R.string.alert_no_internet));
			return result;
		} else if ((getLength(edtDisplayname) == 0)) {
			NormalDialog.show(
					mActivity,
					GlobeUtils.getText("Please enter your Display name.",
							"กรุณาระบุชื่อเล่น(Display name)"));
			return result;
		} else if ((getLength(edtFirstname) == 0)) {
			NormalDialog.show(mActivity,
					GlobeUtils.getText("Please enter your firstname.", "กรุณาระบุชื่อ"));
			return result;
		} else if ((getLength(edtLastname) == 0)) {
			NormalDialog.show(mActivity,
					GlobeUtils.getText("Please enter your lastname.", "กรุณาระบุนามสกุล"));
			return result;
		} else if ((getLength(edtEmail) == 0)) {
			NormalDialog.show(mActivity,
					GlobeUtils.getText("Please enter your email address.", "กรุณาระบุอีเมลของคุณ"));
			return result;
		} else if (!isValidEmail(edtEmail.getText().toString().trim())) {
			NormalDialog.show(
					mActivity,
					GlobeUtils.getText("Please enter a valid email address.",
							"กรุณากรอกอีเมลที่ถูกต้อง เช่น email@email.com"));
			return result;
		} else if ((getLength(edtPhone) == 0)) {
			NormalDialog.show(mActivity,
					GlobeUtils.getText("Please enter your phone.", "กรุณาระบุเบอร์โทรศัพท์"));
			return result;
		} else if ((getLength(edtSex) == 0)) {
			NormalDialog
					.show(mActivity, GlobeUtils.getText("Please select your gender.", "กรุณาเลือกเพศ"));
			return result;
		} else if ((getLength(edtDate) == 0)) {
			NormalDialog.show(mActivity,
					GlobeUtils.getText("please select your date of birth.", "กรุณาลเลือกวันเกิด"));
			return result;
		}
		result = true;
		return result;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgProfile:
			showDialogChooseImage();
			break;
		// The upload starts only after every check passes; isExit true makes a successful save
		// close the screen.
		case R.id.btnSave:
			if (checkInput()) {
				uploadImage("", bmProfile, true);
			}
			break;
		case R.id.btnback:
			// Leaves without sending anything, so unsaved edits are dropped.
			finish();
			break;
		default:
			break;
		}
	}

	private void showDialogCalendar() {
		final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

			// Dates after today are rejected by comparing year, then month, then day; both sides
			// use zero-based months. If today is 10 March, picking 11 March of the same year
			// clears the field, while 9 March is accepted.
			public void onDateSet(DatePicker view, int myear, int monthOfYear, int dayOfMonth) {
				isShowDialog = false;
				Calendar c = Calendar.getInstance();
				if (c.get(Calendar.YEAR) < myear) {
					Toast.makeText(
							mActivity,
							GlobeUtils.getText("Incorrect Birthday", "วันเกิดไม่ถูกต้อง"),
							Toast.LENGTH_LONG).show();
					edtDate.setText("");
				} else {
					if (c.get(Calendar.YEAR) == myear) {
						if (c.get(Calendar.MONTH) < monthOfYear) {
							Toast.makeText(
									mActivity,
									GlobeUtils.getText("Incorrect Birthday", "วันเกิดไม่ถูกต้อง"),
									Toast.LENGTH_LONG).show();
							edtDate.setText("");
							return;
						} else if (c.get(Calendar.MONTH) == monthOfYear) {
							if (c.get(Calendar.DAY_OF_MONTH) < dayOfMonth) {
								Toast.makeText(
										mActivity,
										GlobeUtils.getText("Incorrect Birthday", "วันเกิดไม่ถูกต้อง"),
										Toast.LENGTH_LONG).show();
								edtDate.setText("");
								return;
							}
						}

					}
					// The time of day comes from getInstance and stays in bd_1970; the yyyy-MM-dd
					// format in uploadImage drops it.
					c.set(myear, monthOfYear, dayOfMonth);
					bd_1970 = c.getTimeInMillis();
					if (GlobeUtils.lang == 1) {
						edtDate.setText(Helper.getDateBirthdayString(c));
					}else {
						edtDate.setText(Helper.getDateBirthdayString(c));
					}



				}
			}
		};
		Calendar c = Calendar.getInstance();
		// The picker opens on the known birth date, or on today when bd_1970 is 0.
		if (bd_1970 > 0) {
			c.setTimeInMillis(bd_1970);
		}
		Locale locale = getResources().getConfiguration().locale;
		Locale.setDefault(GlobeUtils.LocaleTH);
		Locale.setDefault(locale);
		dialog = new DatePickerDialog(mActivity, mDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));
		// Only cancel needs to clear the flag here, because onDateSet clears it for a chosen date.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				isShowDialog = false;
			}
		});

		dialog.show();
	}

	private void showDialogSex() {
		// setup the alert builder
		String[] genders = new String[2];
		// The labels follow GlobeUtils.lang: 1 gives Thai, any other value gives English. Item 0
		// is always male and item 1 female.
		if (GlobeUtils.lang == 1) {
			genders[0] = "เพศชาย";
			genders[1] = "เพศหญิง";
		}else{
			genders[0] = "Male";
			genders[1] = "Female";
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				isShowDialog = false;
			}
		});

		// add a list

		builder.setItems(genders, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				switch (item) {
				case 0:
					if (GlobeUtils.lang == 1) {
						edtSex.setText("เพศชาย");
					}else{
						edtSex.setText("Male");
					}
					break;
				case 1:
					if (GlobeUtils.lang == 1) {
						edtSex.setText("เพศหญิง");
					}else{
						edtSex.setText("Female");
					}

					break;

				default:
					break;
				}
				isShowDialog = false;
			}
		}).show();

	}

	private MyApi api;

	private void uploadImage(String path, final Bitmap bmp, final boolean isExit) {

		// Created on first use and reused for later uploads.
		if (api == null) {
			api = Callservice.create("https://api.app.example/");
		}
		assert api != null;

		Log.e("typedFile", "path " + path);
		File mFile = null;

        TypedFile typedFile = null;
        // The bitmap is written as JPEG at quality 80 to "test.jpg" in the cache dir, replacing
        // the previous file each time. If writing fails, the file named by path is sent instead.
        if(bmp!=null) {
	    Bitmap bitmapScaled = bmp;
	    try {

	        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	        bitmapScaled.compress(Bitmap.CompressFormat.JPEG, 80, bytes);

            File f = new File(getCacheDir(), "test.jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();

            mFile = f;
	    }catch (Exception e){
            e.printStackTrace();
        }

            if (mFile == null)
              mFile = new File(path);

          // With no bitmap, typedFile stays null, so the request carries no image.
          typedFile = new TypedFile("multipart/form-data",
                  mFile);
        }

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// With bd_1970 still 0 no date has been chosen, so no birth date is sent and the stored one stays.
		final String birth_date = bd_1970 != 0 ? sdf.format(new Date(bd_1970)) : null;

		// Both the success and failure callbacks dismiss this HUD.
		mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true, null);

        // Any label other than the first choice, in Thai or English, is sent as "female". With the
        // field still empty no gender is sent, and the stored one stays.
        String gender = getLength(edtSex) == 0 ? null : "female";
        try {
                    // Only an exact "เพศชาย" or "Male" gives "male"; any other non-empty text
                    // stays "female".
                    if (edtSex.getText().toString().equals("เพศชาย") || edtSex.getText().toString().equals("Male"))
                        gender = "male";
        }catch (Exception e){}

        // The full name is first and last joined by one space; the device IMEI is sent along with
        // the fields.
        api.updateProfile(typedFile, GlobeUtils.user.true_id,
				GlobeUtils.user.access_token,
				edtEmail.getText().toString(), edtFirstname.getText().toString() +" "+edtLastname.getText().toString(), edtFirstname.getText().toString(),
				edtLastname.getText().toString(), edtDisplayname.getText().toString(),
				gender, birth_date, null,
				MyDevice.getIMEI(mActivity),
				edtPhone.getText().toString(), new Callback<String>() {
					@Override
					public void success(String result, Response response) {

						Log.e("Upload", "success");
						Log.e("Upload", "result = " + response.getUrl());
						Log.e("Upload", "result = " + result);
						mProgressHUD.dismiss();

						// A null status ends handling silently: the HUD is gone, but the screen
						// stays open and no message is shown.
						JsonStatus jsStaus = new JsonStatus();
						jsStaus.readJson(result);

						if (jsStaus.status != null) {
							// On status "1", any exception while copying fields is swallowed, so
							// finish can still run.
							if (jsStaus.status.equals("1")) {

								try {

									GlobeUtils.user.display_name =
											edtDisplayname.getText().toString();
									GlobeUtils.user.first_name =
											edtFirstname.getText().toString();
									GlobeUtils.user.last_name = edtLastname.getText().toString();
									GlobeUtils.user.name = GlobeUtils.user.first_name + " "
											+ GlobeUtils.user.last_name;

                                    // Gender is derived again by the same rule as the request, and
                                    // written only when the field is non-empty.
                                    String gender="female";
                                    try {
                                        if (edtSex.getText().toString().equals("เพศชาย") || edtSex.getText().toString().equals("Male"))
                                            gender = "male";
                                    }catch (Exception e){}

                                    if (getLength(edtSex) != 0)
                                        GlobeUtils.user.gender = gender;
									GlobeUtils.user.email = edtEmail.getText().toString();
									GlobeUtils.user.mobile_contact =
											edtPhone.getText().toString();
									// A null birth_date means none was sent, so the stored
									// birthday is kept.
									if (birth_date != null)
										GlobeUtils.user.birthday = birth_date;
	                                User.save(mActivity, GlobeUtils.user);
	                            } catch (Exception e) {
								}

								// Only Save passes true; a photo upload from resultImage keeps the
								// screen open.
								if (isExit) {
									finish();
								}
							} else {
								// Any other status shows the server's message in the language
								// picked by GlobeUtils.getText.
								NormalDialog dialog = NormalDialog.create(mActivity,
										GlobeUtils.getText(jsStaus.friendly_msg_en,
												jsStaus.friendly_msg_th), new NormalDialog.CallBackNormalDialog() {

											@Override
											public void onClick() {

											}
										});
								dialog.show();
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						Log.e("Upload", "error");
						Log.e("Upload", "error " + error.getMessage());
						mProgressHUD.dismiss();
					}
				});
	}

	/**
	 * Callbacks handed to DialogChooseImage, one per choice in that dialog.
	 */
	public static interface CallBackDailogChooseImage {
		public void onclickTakePhoto();

		public void onclickChooseLib();

		public void onclickCancel();
	}

	/**
	 * Set in uploadImage just before each request and dismissed by its callback.
	 */
	private ProgressHUD mProgressHUD;

}
