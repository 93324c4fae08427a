/*
 * Runs a registration screen that collects email, display name, password with confirmation, and
 * phone, and submits them to a Retrofit register endpoint. Submission starts from the Register
 * button or the Enter key in the last field; both paths validate, show a progress HUD, encrypt the
 * username and password on a worker thread, then call register on the UI thread. The response is
 * decoded on another worker. Status "1" builds and saves a User and finishes with RESULT_OK,
 * possibly after a thank-you dialog; any other status shows the server's message. Workers share
 * the single thread field, which startThread replaces and onDestroy stops.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.MyDevice;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends BaseKobActivity implements View.OnClickListener {

	private ImageButton btnBack;
	private Button btnRegister, btnIsThaiID, btnIsPassport;

	private EditText edtUsername, edtDisplayname, edtTypeTrue, edtTrueID, edtPassword, edtConfirm, edtPhone, edtThaiID;

	/**
	 * Records which ID-type toggle is selected; it starts true to match the Thai ID button and is
	 * changed only in onClick.
	 */
	private boolean isThaiID = true;
	/**
	 * Holds the latest worker started by startThread, so the encryption step and the response
	 * decoding share it.
	 */
	private Thread thread;
	/**
	 * Created lazily on the first register call and reused for later attempts.
	 */
	private MyApi api;

	private float sizeFont = 0.0f;

	/**
	 * Shown just before a submission starts and dismissed only from the register callbacks.
	 */
	private ProgressHUD mProgressHUD;

	@Override
	public void initView() {
		Helper.trackScreen("Register");
		btnBack = (ImageButton) findViewById(R.id.btnback);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnIsThaiID = (Button) findViewById(R.id.btnIsThaiID);
		btnIsPassport = (Button) findViewById(R.id.btnIsPassport);

		edtUsername = (EditText) findViewById(R.id.edtUsername);
		edtDisplayname = (EditText) findViewById(R.id.edtDisplayname);
		edtTypeTrue = (EditText) findViewById(R.id.edtTypeTrue);
		edtTrueID = (EditText) findViewById(R.id.edtTrueID);
		edtPassword = (EditText) findViewById(R.id.edtPassword);
		edtConfirm = (EditText) findViewById(R.id.edtConfirm);
		edtPhone = (EditText) findViewById(R.id.edtPhone);
		edtThaiID = (EditText) findViewById(R.id.edtThaiID);

	}

	@Override
	public void initEvent() {
		btnBack.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		btnIsThaiID.setOnClickListener(this);
		btnIsPassport.setOnClickListener(this);

		// pressing Enter in the last field submits the registration
		edtThaiID.setOnKeyListener(new View.OnKeyListener() {
			// Only ACTION_DOWN is acted on, so the matching key-up of one Enter press cannot
			// submit a second time. Enter is consumed even when validation fails; other keys
			// return false so normal typing still reaches the field.
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() != KeyEvent.ACTION_DOWN)

					return false;
				else {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:

						if (checkInputForRegister()) {
							mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true, null);
							// Field values are read and trimmed here on the UI thread, before the
							// worker starts, because views must be touched on that thread.
							final String username = edtUsername.getText().toString().trim();
							final String password = edtPassword.getText().toString().trim();
							final String display_name = edtDisplayname.getText().toString().trim();
							final String phone = edtPhone.getText().toString().trim();

							startThread(new Runnable() {
								@Override
								public void run() {
									try {
										// Only the username and password are encrypted; the
										// display name and phone are passed through unchanged.
										final String e_username = Helper.encryptAPITrue4U(username);
										final String e_password = Helper.encryptAPITrue4U(password);
										final String e_display_name = display_name;
										final String e_phone = phone;
										System.gc();
										// The network call is posted back to the UI thread once
										// encryption finishes.
										runOnUiThread(new Runnable() {
											public void run() {
												register(e_username, e_password, e_display_name, e_phone);
											}
										});
									} catch (Exception e) {

									}
								}
							});

						}
						return true;
					default:
						return false;
					}
				}
			}

		});
	}

	@Override
	public int getLayoutResID() {

		return R.layout.register_activity;
	}

	/**
	 * Interrupts any previous worker before starting the new one. Interrupt only sets a flag, so
	 * an earlier runnable that never checks it still runs to the end.
	 */
	private void startThread(Runnable run) {
		stopThread();
		thread = new Thread(run);
		thread.start();
	}

	/**
	 * The null check lets this run when no worker was ever started, for example when the screen
	 * closes before any submission.
	 */
	private void stopThread() {
		if (thread != null) {
			thread.interrupt();
			thread = null;
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, showing one dialog. For example,
	 * an empty display name together with mismatched passwords reports only the display name.
	 * Connectivity is checked first. The email format is checked only after the passwords match.
	 * Returns true only when every check passes.
	 */
	private boolean checkInputForRegister() {
		boolean valid = false;
		if (!isConnect())
			NormalDialog.show(mActivity, getString(R.string.alert_no_internet));
		else if (getLength(edtUsername) == 0)
			NormalDialog.show(mActivity, GlobeUtils.getText("Please enter your email address.", "กรุณาระบุอีเมลของคุณ"));
		else if (getLength(edtDisplayname) == 0)
			NormalDialog.show(mActivity, GlobeUtils.getText("Please enter your display name.", "กรุณาระบุชื่อที่ใช้แสดง"));
		else if (getLength(edtPassword) == 0)
			NormalDialog.show(mActivity, GlobeUtils.getText("Please specify a password.", "กรุณาระบุรหัสผ่าน"));
		else if (!equalsText(edtConfirm.getText().toString(), edtPassword.getText().toString()))
			NormalDialog.show(mActivity, GlobeUtils.getText("Specified passwords do not match Please try again.", "รหัสผ่านไม่ตรงกัน"));
		else if (!isValidEmail(edtUsername.getText().toString().trim())){
			NormalDialog.show(mActivity, GlobeUtils.getText("Please enter a valid email address.", "กรุณากรอกอีเมลที่ถูกต้อง เช่น email@email.com"));
		}
		else if (getLength(edtPhone) == 0)
			NormalDialog.show(mActivity, GlobeUtils.getText("Please enter your phone.", "กรุณาระบุเบอร์โทรศัพท์"));
		else
			valid = true;

		return valid;
	}

	@Override
	protected void onDestroy() {
		// Stops the worker before the activity is torn down.
		stopThread();
		super.onDestroy();
	}

	/**
	 * Receives the username and password already encrypted. It is reached only through
	 * runOnUiThread.
	 */
	private void register(String email, String password, String display_name, String phone) {

		if (api == null)
			api = Callservice.create("https://www.app.example/");
		assert api != null;
		// The ID field is sent as an empty string and the device type as the fixed value
		// "android".
		final String thai_id = "";
		final String device = "android";
		api.register(email, display_name,
				password, MyDevice.getIMEI(mActivity), thai_id, device, phone,
				new Callback<String>() {
					@Override
					public void success(final String s, Response response) {
						Log.e("apiRegister", s);
						Log.e("apiRegister", response.getUrl());

						// Decoding happens off the UI thread; the result is posted back because
						// dialogs and finish must run there.
						startThread(new Runnable() {
							@Override
							public void run() {

								final JsonStatus jsStaus = new JsonStatus();
								jsStaus.readJsonForDecrypt(s);
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// The HUD is dismissed before status is checked. When
										// status is null, nothing else happens and the form stays
										// open.
										mProgressHUD.dismiss();
										if (jsStaus.status != null) {
											if (jsStaus.status.equals("1")) {

												MainActivity.isLoadfav = false;
												
												GlobeUtils.user = new User();
												// The user is built from the response's data field
												// and persisted before any dialog appears.
												GlobeUtils.user.readJson(jsStaus.data.toString());
												User.save(mActivity, GlobeUtils.user);
												// A positive received_point shows the thank-you
												// dialog with "[point]" replaced by the count. For
												// example, "You got [point] points" with 50 becomes
												// "You got 50 points". In that case the activity
												// finishes only after the dialog is clicked.
												if (GlobeUtils.user.received_point > 0) {// แสดง
													// Register
													// thanks
													// Message
													NormalDialog dialog = NormalDialog.create(mActivity, Helper.replace(
															GlobeUtils.user.register_thankyou_msg, "[point]", "" + GlobeUtils.user.received_point),
															new NormalDialog.CallBackNormalDialog() {

																@Override
																public void onClick() {
																	setResult(RESULT_OK);
																	finish();
																}
															});
													dialog.setTitleMsg(GlobeUtils.user.register_thankyou_title);
													dialog.show();
												} else {

													// With no points awarded, the screen returns
													// RESULT_OK at once.
													setResult(RESULT_OK);
													finish();
												}

											} else {
												// For any status other than "1", the server's
												// English or Thai message is shown. The empty click
												// handler leaves the form open so the user can
												// retry.
												NormalDialog dialog = NormalDialog.create(mActivity,
														GlobeUtils.getText(jsStaus.friendly_msg_en, jsStaus.friendly_msg_th),
														new NormalDialog.CallBackNormalDialog() {
															public void onClick() {

															}
														});
												dialog.show();
											}
										}

									}
								});
							}
						});

					}

					@Override
					public void failure(RetrofitError error) {
						// A transport or HTTP failure shows the error text and clears the HUD so
						// the form is usable again.
						Log.e("apiRegister", error.getMessage());
						NormalDialog.show(mActivity, error.getMessage());
						mProgressHUD.dismiss();
					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnback:
			// Back reports RESULT_CANCELED so the caller can tell that no account was created.
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.btnRegister:
			// This follows the same validate, encrypt, then register sequence as the Enter key
			// path.
			if (checkInputForRegister()) {
				mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true, null);
				final String username = edtUsername.getText().toString().trim();
				final String password = edtPassword.getText().toString().trim();
				final String display_name = edtDisplayname.getText().toString().trim();
				final String phone = edtPhone.getText().toString().trim();

				startThread(new Runnable() {
					@Override
					public void run() {
						try {
							final String e_username = Helper.encryptAPITrue4U(username);
							final String e_password = Helper.encryptAPITrue4U(password);
							final String e_display_name = display_name;
							final String e_phone = phone;
							System.gc();
							runOnUiThread(new Runnable() {
								public void run() {

									register(e_username, e_password, e_display_name, e_phone);
								}
							});
						} catch (Exception e) {

						}
					}
				});

			}
			break;
		case R.id.btnIsThaiID:
			// Each toggle sets the flag and swaps both backgrounds, so exactly one button appears
			// active.
			isThaiID = true;
			btnIsPassport.setBackgroundResource(R.drawable.register_bt_dot);
			btnIsThaiID.setBackgroundResource(R.drawable.register_bt_dot_active);
			break;
		case R.id.btnIsPassport:
			isThaiID = false;
			btnIsPassport.setBackgroundResource(R.drawable.register_bt_dot_active);
			btnIsThaiID.setBackgroundResource(R.drawable.register_bt_dot);
			break;
		default:
			break;
		}
	}
}
