/*
 * Signs a user in by one of two routes, either a typed username and password or a Facebook
 * account, and on success stores the user and ends with RESULT_OK. The credential route runs when
 * the login button or the keyboard Done action fires: the input is validated, each value goes
 * through Helper.encryptAPITrue4U on a worker thread, and then login() calls the Retrofit API back
 * on the UI thread. The Facebook route logs in through LoginManager, fetches the profile with a
 * Graph request, reshapes it, and hands it to callServiceLoginByFB. Both routes share the single
 * worker thread, the progress HUD, the lazily built API client and the same success handling:
 * parse, save the user, rebuild favorites, register for notifications, then finish.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.base.NormalDialog.CallBackNormalDialog;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.notification.RegistrationIntentService;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.MyDevice;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen whose layout comes from getLayoutResID; the base class's initView and initEvent hooks are
 * implemented here, and all six buttons are dispatched through onClick.
 */
public class LoginActivity extends BaseKobActivity implements
		View.OnClickListener {
	private static final String TAG = "SplashScreenActivity";
	/**
	 * Request code passed to the Play Services error dialog when the problem is one the user can
	 * resolve.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * Created lazily on the first Facebook login and kept for the life of the activity;
	 * onActivityResult forwards results to it only once it exists.
	 */
	private CallbackManager callbackManager;
	private LoginButton loginButton;

	private TextView txtHeaderbar, txtHeader1, txtHeader2;
	private EditText edtUsername, edtPassword;
	private Button btnLogin, btnLoginFB, btnForgot, btnRegister, btnWhat;
	private ImageButton btnback;
	/**
	 * Shown before each network attempt and dismissed in the API callbacks, so every path that
	 * shows it relies on a later success or failure callback to hide it.
	 */
	private ProgressHUD mProgressHUD;
	private BroadcastReceiver mRegistrationBroadcastReceiver;
	/**
	 * Built on first use by login or callServiceLoginByFB and then reused by both.
	 */
	private MyApi api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Facebook SDK is initialized before the base class's onCreate runs, so the base setup
		// already sees a ready SDK.
		FacebookSdk.sdkInitialize(getApplicationContext());
		super.onCreate(savedInstanceState);

		Helper.trackScreen("Login");
	}

	@Override
	public void initView() {
		// Binds every widget field; initEvent dereferences these, so it must not run before this
		// method.
		edtUsername = (EditText) findViewById(R.id.edtUsername);
		edtPassword = (EditText) findViewById(R.id.edtPassword);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnback = (ImageButton) findViewById(R.id.btnback);
		btnLoginFB = (Button) findViewById(R.id.btnLoginFB);
		btnForgot = (Button) findViewById(R.id.btnForgot);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnWhat = (Button) findViewById(R.id.btnWhat);
		txtHeaderbar = (TextView) findViewById(R.id.txtHeaderbar);
		txtHeader1 = (TextView) findViewById(R.id.txtHeader1);
		txtHeader2 = (TextView) findViewById(R.id.txtHeader2);

	}

	@Override
	public void initEvent() {
		// All six buttons share this activity as listener and are told apart by view id in
		// onClick.
		btnLogin.setOnClickListener(this);
		btnLoginFB.setOnClickListener(this);
		btnForgot.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		btnWhat.setOnClickListener(this);
		btnback.setOnClickListener(this);

		// The Done key on the password field starts the same sequence as the login button, so the
		// user can submit from the keyboard.
		edtPassword
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int keyCode,
							KeyEvent event) {
						// Only IME_ACTION_DONE is acted on, and the listener always returns false,
						// so the action is never consumed and the keyboard's default handling
						// still runs.
						switch (keyCode) {
						case EditorInfo.IME_ACTION_DONE:
							if (checkInputForLogin()) {
								// The HUD goes up on the UI thread before the worker starts;
								// login's callbacks are what take it down.
								mProgressHUD = ProgressHUD.show(mActivity,
										"Loading...", true, null);
								final String username = edtUsername.getText()
										.toString().trim();
								final String password = edtPassword.getText()
										.toString().trim();

								// The credential transform runs off the UI thread; the result is
								// posted back because login shows dialogs and touches the HUD.
								startThread(new Runnable() {
									@Override
									public void run() {
										try {
											final String e_username = Helper
													.encryptAPITrue4U(username);
											final String e_password = Helper
													.encryptAPITrue4U(password);
											System.gc();
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													login(e_username, e_password);
												}
											});
										} catch (Exception e) {
										}

									}
								});
							}

							break;
						}
						return false;
					}
				});

	}

	/**
	 * Sends the already transformed credentials together with the device name and IMEI; Retrofit
	 * delivers the outcome asynchronously to success or failure.
	 */
	private void login(String username, String password) {
		// Lazy creation; the same client instance is shared with the Facebook route.
		if (api == null)
			api = Callservice.create("https://www.tvguide.example/");
		assert (api != null);

		try {
			api.login(username, password, MyDevice.getDeviceName(),
					MyDevice.getIMEI(mActivity), new Callback<String>() {
						@Override
						public void success(final String s, Response response) {
							Log.e("apiLogin", s);
							Log.e("apiLogin", response.getUrl());
							// The response string is parsed by readJsonForDecrypt on the worker
							// thread, then the outcome is applied on the UI thread.
							startThread(new Runnable() {
								@Override
								public void run() {
									final JsonStatus jsStaus = new JsonStatus();
									jsStaus.readJsonForDecrypt(s);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mProgressHUD.dismiss();
											// If no status could be read, the HUD is dismissed and
											// nothing else happens, so the user stays on this
											// screen.
											if (jsStaus.status != null) {
												// A status of "1" is the success case; any other
												// non-null status is shown as the server's message.
												if (jsStaus.status.equals("1")) {
													// Clears MainActivity's flag so favorites are
													// treated as not yet loaded for the newly signed-in
													// user.
													MainActivity.isLoadfav = false;

													// The global user is replaced, filled from the
													// response's data object, and persisted before
													// anything else reads it.
													GlobeUtils.user = new User();
													GlobeUtils.user
															.readJson(jsStaus.data
																	.toString());
													User.save(mActivity,
															GlobeUtils.user);
													try {
														// The favorites list is rebuilt from scratch; an
														// entry is kept only if Helper.isFavoriteFlag
														// accepts its favorite or its reminder flag. For
														// example, three entries where one passes neither
														// check give a list of two. If "favorite" is absent,
														// the exception is swallowed and the list stays
														// empty.
														GlobeUtils.programFavoriteArrayList = new ArrayList<ProgramFavorite>();
														JSONArray data = jsStaus.data
																.getJSONArray("favorite");
														for (int i = 0; i < data
																.length(); i++) {
															ProgramFavorite programFavorite = new ProgramFavorite();
															programFavorite
																	.readJson2(data
																			.getJSONObject(
																					i)
																			.toString());
															if (Helper
																	.isFavoriteFlag(programFavorite.is_set_favorite)
																	|| Helper
																			.isFavoriteFlag(programFavorite.is_set_reminder))
																GlobeUtils.programFavoriteArrayList
																		.add(programFavorite);
														}
													} catch (Exception e) {
													}

													// register Notification
													if (checkPlayServices()) {
														Intent intent = new Intent(
																LoginActivity.this,
																RegistrationIntentService.class);
														startService(intent);
													}

													// When points were granted, "[point]" in
													// first_login_msg is replaced by the count (50 gives
													// "...50..."), and RESULT_OK is set only after the
													// dialog is tapped; otherwise the activity finishes
													// at once.
													if (GlobeUtils.user.received_point > 0) {
														NormalDialog dialog = NormalDialog
																.create(mActivity,
																		Helper.replace(
																				GlobeUtils.user.first_login_msg,
																				"[point]",
																				""
																						+ GlobeUtils.user.received_point),
																		new CallBackNormalDialog() {
																			@Override
																			public void onClick() {
																				setResult(RESULT_OK);
																				finish();
																			}
																		});
														dialog.show();
													} else {
														setResult(RESULT_OK);
														finish();
													}
												} else {
													// GlobeUtils.getText picks between the English and
													// Thai messages; the empty callback leaves the user
													// on the login screen to try again.
													NormalDialog dialog = NormalDialog
															.create(mActivity,
																	GlobeUtils
																			.getText(jsStaus.friendly_msg_en,
																					jsStaus.friendly_msg_th),
																	new CallBackNormalDialog() {
																		@Override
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
							try {
								Log.e("apiLogin", error.getMessage());
								NormalDialog.show(mActivity, error.getMessage());
							} catch (Throwable t) {
								t.printStackTrace();
							}
							mProgressHUD.dismiss();
						}
					});
		} catch (Throwable e) {
			e.printStackTrace();
			mProgressHUD.dismiss();
			NormalDialog.show(mActivity, String.valueOf(e.getMessage()));
		}

	}

	/**
	 * The single worker shared by credential transform, response parsing and Facebook profile
	 * reshaping.
	 */
	private Thread thread;

	/**
	 * Starting a new task interrupts any previous one first. Interruption only sets a flag, and
	 * the runnables here never check it, so a running task still completes its own work.
	 */
	private void startThread(Runnable run) {
		stopThread();
		thread = new Thread(run);
		thread.start();
	}

	private void stopThread() {
		if (thread != null) {
			thread.interrupt();
			thread = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Interrupts any outstanding worker before the activity is torn down.
		stopThread();
		super.onDestroy();
	}

	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device's system settings.
	 */
	private boolean checkPlayServices() {
		// Returns true only when the status is SUCCESS. A resolvable problem shows the system
		// dialog; an unresolvable one logs and finishes the activity. Both cases return false,
		// which skips notification registration.
		GoogleApiAvailability apiAvailability = GoogleApiAvailability
				.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				apiAvailability.getErrorDialog(this, resultCode,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.i(TAG, "This device is not supported.");
				finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * Checks run in a fixed order: connectivity, then username, then password. Only the first
	 * failure is reported, as a single dialog, and fields count as empty when getLength returns 0.
	 */
	private boolean checkInputForLogin() {
		boolean result = false;

		if (!isConnect()) {
			NormalDialog.show(mActivity, getString(R.string.alert_no_internet));
		} else if (getLength(edtUsername) == 0) {
			NormalDialog
					.show(mActivity,
							GlobeUtils.getText(
									"Please enter your email address, or TrueID.",
									"กรุณากรอกอีเมล หรือทรูไอดีของคุณ"));
		} else if (getLength(edtPassword) == 0) {
			NormalDialog.show(mActivity, GlobeUtils.getText(
					"Please enter your password.", "กรุณากรอกรหัสผ่าน"));
		} else {
			result = true;
		}
		return result;
	}

	@Override
	public int getLayoutResID() {
		return R.layout.login_activity;
	}

	@Override
	public void onClick(View v) {
		Intent page;
		// Dispatches on view id; page is reused by the cases that open another screen.
		switch (v.getId()) {

		case R.id.btnback:
			finish();
			break;
		case R.id.btnLogin:
			// Same sequence as the keyboard Done action: validate, show the HUD, transform on the
			// worker, then call login on the UI thread.
			if (checkInputForLogin()) {
				mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true,
						null);
				final String username = edtUsername.getText().toString().trim();
				final String password = edtPassword.getText().toString().trim();

				startThread(new Runnable() {
					@Override
					public void run() {
						try {
							final String e_username = Helper
									.encryptAPITrue4U(username);
							final String e_password = Helper
									.encryptAPITrue4U(password);
							System.gc();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									login(e_username, e_password);
								}
							});
						} catch (Exception e) {
						}

					}
				});
			}
			break;
		case R.id.btnForgot:
			Helper.trackScreen("Forgot Password");
			// Opens WebActivty with a title and URL, both chosen by language through
			// GlobeUtils.getText.
			page = new Intent(mActivity, WebActivty.class);
			page.putExtra(
					"textheader",
					GlobeUtils.getText("Forgot Password", "ลืมรหัสผ่าน"));


			String url_forgot = GlobeUtils.getText(GlobeUtils.url_forgot_en,
					GlobeUtils.url_forgot_th);
			page.putExtra("url", url_forgot);
			startActivity(page);

			break;
		case R.id.btnLoginFB:
			onFblogin();
			break;

		case R.id.btnRegister:
			page = new Intent(mActivity, RegisterActivity.class);
			// Registration is started with request code 199; onActivityResult closes this screen
			// with RESULT_OK when that request returns OK.
			startActivityForResult(page, 199);
			break;

		case R.id.btnWhat:
			// Same pattern as Forgot Password, pointing at the What is True ID page and without
			// screen tracking.
			page = new Intent(mActivity, WebActivty.class);
			
			page.putExtra(
					"textheader",
					GlobeUtils.getText("What is True ID?", "ทรูไอดี คืออะไร"));

			String url_what_trueid = GlobeUtils.getText(
					GlobeUtils.url_what_trueid_en,
					GlobeUtils.url_what_trueid_th);
			
			page.putExtra("url", url_what_trueid);
			startActivity(page);

			break;

		}
	}

	/**
	 * Starts the Facebook login, then on success requests the profile and reshapes its fields for
	 * callServiceLoginByFB.
	 */
	private void onFblogin() {

		// Logging out first drops any cached Facebook session, so each tap goes through the login
		// flow again.
		LoginManager.getInstance().logOut();

		if (callbackManager == null)
			callbackManager = CallbackManager.Factory.create();
		
		// The login result arrives later through onActivityResult, which is why the callback can
		// be registered after this call.
		LoginManager
				.getInstance()
				.logInWithReadPermissions(
						this,
						Arrays.asList("user_birthday", "email", "user_friends",
								"public_profile"));
		LoginManager.getInstance().registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						System.out.println("Success");

						GraphRequest request = GraphRequest.newMeRequest(
								loginResult.getAccessToken(),
								new GraphRequest.GraphJSONObjectCallback() {

									@Override
									public void onCompleted(JSONObject json,
															GraphResponse response) {
										// A Graph error is shown as a dialog and the backend is
										// never called.
										if (response.getError() != null) {
											NormalDialog dialog = NormalDialog
													.create(mActivity,
															response.getError()
																	.getErrorMessage(),
															new CallBackNormalDialog() {
																@Override
																public void onClick() {
																}
															});
											dialog.show();

										} else {
											try {
												String jsonresult = String
														.valueOf(json);
												System.out
														.println("JSON Result"
																+ jsonresult);

												// Each field defaults to an empty string and is read
												// in its own try, so one missing field, such as
												// birthday when not granted, leaves only that value
												// empty.
												String str_email = "";
												String str_id = "";
												String str_firstname = "";
												String str_lastname = "";
												String str_gender = "";
												String str_birthday = "";

												try {
													str_email = json
															.getString("email");
												} catch (JSONException e) {
													e.printStackTrace();
												}
												try {
													str_id = json
															.getString("id");
												} catch (JSONException e) {
													e.printStackTrace();
												}
												try {
													str_firstname = json
															.getString("first_name");
												} catch (JSONException e) {
													e.printStackTrace();
												}
												try {
													str_lastname = json
															.getString("last_name");
												} catch (JSONException e) {
													e.printStackTrace();
												}
												try {
													str_gender = json
															.getString("gender");
												} catch (JSONException e) {
													e.printStackTrace();
												}
												try {
													str_birthday = json
															.getString("birthday");
												} catch (JSONException e) {
													e.printStackTrace();
												}

												// Final copies so the worker runnable can capture
												// them.
												final String id = str_id;
												final String email = str_email;
												final String firstname = str_firstname;
												final String lastname = str_lastname;
												final String gender = str_gender;
												final String str_birthday_2 = str_birthday;

												mProgressHUD = ProgressHUD
														.show(mActivity,
																"Loading...",
																true, null);
		
												startThread(new Runnable() {
													@Override
													public void run() {

														try {
															final String e_str_id = id;
															final String e_str_email = email;
															final String e_str_firstname = firstname;
															final String e_str_lastname = lastname;
															// Display name is first and last name joined by a
															// space: "Ann" and "Lee" give "Ann Lee"; if both are
															// missing the result is a single space.
															final String e_str_displayname = firstname
																	+ " "
																	+ lastname;
															final String e_str_gender = gender;
															String birthday = "";

															// Facebook gives MM/DD/YYYY; the service expects YYYY-MM-DD
															if (str_birthday_2 != null
																	&& str_birthday_2
																			.length() > 0) {
																// "07/15/1990" splits into three parts and becomes
																// "1990-07-15". A value with fewer than three parts
																// throws on indexing, the exception is swallowed,
																// and birthday stays "".
																try {
																	String[] arrBirthday = str_birthday_2
																			.split("/");
																	birthday = arrBirthday[2]
																			+ "-"
																			+ arrBirthday[0]
																			+ "-"
																			+ arrBirthday[1];
																} catch (Exception e) {
																}
															}
															final String e_birthday = birthday;
															System.gc();
															// The backend call is posted to the UI thread
															// because its callbacks show dialogs and use the
															// HUD.
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	callServiceLoginByFB(
																			e_str_id,
																			e_str_email,
																			e_str_firstname,
																			e_str_lastname,
																			e_str_displayname,
																			e_str_gender,e_birthday);
																}
															});
														} catch (Exception e) {
														}

													}
												});
									
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}

								});

						// Limits the Graph request to the profile fields that the completion
						// handler reads, plus location.
						Bundle parameters = new Bundle();
						parameters.putString("fields",
								"id, first_name, last_name, email,"
										+ "gender, birthday, location");
						request.setParameters(parameters);
						request.executeAsync();
					}

					@Override
					public void onCancel() {
						// A cancelled login shows a plain dialog and leaves the user on this
						// screen.
						NormalDialog dialog = NormalDialog.create(mActivity, "Cancel",
								new CallBackNormalDialog() {
									@Override
									public void onClick() {
									}
								});
						dialog.show();


					}

					@Override
					public void onError(FacebookException error) {
						// On an authorization failure, any current token is cleared so the next
						// attempt starts from a logged-out state.
						if (error instanceof FacebookAuthorizationException) {
							if (AccessToken.getCurrentAccessToken() != null) {
								LoginManager.getInstance().logOut();
							}
						}

						NormalDialog dialog = NormalDialog.create(mActivity,
								error.getMessage(), new CallBackNormalDialog() {
									@Override
									public void onClick() {
									}
								});
						dialog.show();

					}
				});
	}

	/**
	 * Follows the same success and failure handling as login, but sends the Facebook profile
	 * fields and marks the user as a Facebook login. Note that IMEI comes before the device name
	 * here, the reverse of the order in login.
	 */
	private void callServiceLoginByFB(final String str_id,
			final String str_email, final String str_firstname,
			final String str_lastname, final String str_displayname, final String str_gender,
			final String str_birthday) {

		try {
			if (api == null)
				api = Callservice.create("https://www.tvguide.example/");
			assert (api != null);

			api.login_fb(str_id, str_email, str_firstname, str_lastname, str_displayname,
					str_gender, str_birthday, MyDevice.getIMEI(mActivity),
					MyDevice.getDeviceName(), new Callback<String>() {
						@Override
						public void success(final String s, Response response) {
							Log.e("apiLogin_FB", s);
							Log.e("apiLogin_FB", response.getUrl());
							startThread(new Runnable() {
								@Override
								public void run() {
									final JsonStatus jsStaus = new JsonStatus();
									jsStaus.readJsonForDecrypt(s);
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mProgressHUD.dismiss();

											if (jsStaus.status != null) {
												if (jsStaus.status.equals("1")) {
													MainActivity.isLoadfav = false;

													GlobeUtils.user = new User();
													GlobeUtils.user
															.readJson(jsStaus.data
																	.toString());
													// The flag is set before User.save so the stored
													// copy records that this was a Facebook login.
													GlobeUtils.user.is_login_fb = true;
													User.save(mActivity,
															GlobeUtils.user);

													try {
														GlobeUtils.programFavoriteArrayList = new ArrayList<ProgramFavorite>();
														JSONArray data = jsStaus.data
																.getJSONArray("favorite");
														for (int i = 0; i < data
																.length(); i++) {
															ProgramFavorite programFavorite = new ProgramFavorite();
															programFavorite
																	.readJson2(data
																			.getJSONObject(
																					i)
																			.toString());
															if (Helper
																	.isFavoriteFlag(programFavorite.is_set_favorite)
																	|| Helper
																			.isFavoriteFlag(programFavorite.is_set_reminder))
																GlobeUtils.programFavoriteArrayList
																		.add(programFavorite);
														}
													} catch (Exception e) {
													}

													// register Notification
													if (checkPlayServices()) {
														Intent intent = new Intent(
																LoginActivity.this,
																RegistrationIntentService.class);
														startService(intent);
													}

													if (GlobeUtils.user.received_point > 0) {
														NormalDialog dialog = NormalDialog
																.create(mActivity,
																		Helper.replace(
																				GlobeUtils.user.first_login_msg,
																				"[point]",
																				""
																						+ GlobeUtils.user.received_point),
																		new CallBackNormalDialog() {
																			@Override
																			public void onClick() {
																				setResult(RESULT_OK);
																				finish();
																			}
																		});
														dialog.show();
													} else {
														setResult(RESULT_OK);
														finish();
													}
												} else {
													NormalDialog dialog = NormalDialog
															.create(mActivity,
																	GlobeUtils
																			.getText(jsStaus.friendly_msg_en,
																					jsStaus.friendly_msg_th),
																	new CallBackNormalDialog() {
																		@Override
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
							try {
								Log.e("apiLogin_FB", error.getMessage());
								NormalDialog.show(mActivity, error.getMessage());
							} catch (Throwable t) {
								t.printStackTrace();
							}
							// Runs after the guarded dialog attempt, so the HUD is dismissed even
							// if that dialog fails.
							mProgressHUD.dismiss();
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// Covers exceptions thrown while building the call; the HUD shown in the Graph
			// callback is dismissed here because no API callback will arrive.
			mProgressHUD.dismiss();
			NormalDialog.show(mActivity, String.valueOf(e.getMessage()));
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are forwarded to the Facebook callback manager first, so Facebook login results
		// reach the registered callback whatever the request code.
		super.onActivityResult(requestCode, resultCode, data);

		if (callbackManager != null)
			callbackManager.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {

			// Only a successful return from registration (code 199) closes this screen; other OK
			// results are left to the Facebook handling above.
			if (requestCode == 199) {
				setResult(RESULT_OK);
				finish();
			}
		}

	}

}
