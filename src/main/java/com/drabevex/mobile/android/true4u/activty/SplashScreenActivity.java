/*
 * Runs the launch screen. It plays two logo animations, and when the zoom animation starts with a
 * network connection available, it reads any deep link and notification id from the launching
 * intent and begins a chain of server calls that ends in MainActivity. The chain runs
 * version_update, then getInitial, then checkVersion, then login. Each step either moves on to the
 * next or stops the app with a dialog. login restores the saved user and refreshes the session
 * with either Facebook profile data or the stored access token; replies are parsed on the worker
 * thread held in the thread field and applied on the UI thread. Every path into MainActivity
 * carries not_id as the id extra, and appLink when it is not blank.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.base.Check;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.databinding.SplashScreenActivityBinding;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models.Version;
import com.drabevex.mobile.android.true4u.notification.RegistrationIntentService;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.MyDevice;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashScreenActivity extends BaseKobActivity {
    private static final String TAG = "SplashScreenActivity";

    /**
     * Set in customSetContentView; onCreate reads it straight after super.onCreate, so the layout
     * must already be bound by then.
     */
    private SplashScreenActivityBinding binding;
    /**
     * The single worker thread used to parse login replies; startThread replaces it and stopThread
     * interrupts it.
     */
    private Thread thread;
    /**
     * Shown only on the Facebook login path and dismissed in callServiceLoginByFB's reply
     * handlers.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Created lazily by the first method that needs it and reused afterwards by getInitial, login
     * and callServiceLoginByFB.
     */
    private MyApi api;
    /**
     * Read by checkVersion; while it is null, the version prompt is skipped and login runs
     * directly.
     */
    private Version version;

    /**
     * Deep link URI text taken from an ACTION_VIEW launch; it is forwarded to MainActivity as the
     * appLink extra only when it is not blank.
     */
    private String appLink = null;
    /**
     * Notification id from the launch extras, forwarded as the id extra; it stays -1 when the
     * launch carried none or reading it failed.
     */
    private int not_id = -1;

    /**
     * Store link from a mandatory update reply, kept in a field so the dialog callback can still
     * read it after the parse has finished.
     */
    private String link = null;

    @Override
    public int getLayoutResID() {
        return R.layout.splash_screen_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.logoBottom.setVisibility(View.VISIBLE);
        binding.logoTop.setVisibility(View.VISIBLE);

        // zoom_in drives the start-up logic through its listener; slide only animates the bottom
        // logo.
        Animation zoomInAnimation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.zoom_in);
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide);

        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                try {
                    // All start-up work hangs off the animation start, so it runs once per
                    // onCreate. checkOpenInlink and checkNoti must run before version_update,
                    // because the fields they set are read later when MainActivity is opened.
                    if (WidgetUtils.isNetworkAvailable(SplashScreenActivity.this.getApplicationContext())) {
                        checkOpenInlink();
                        checkNoti();
                        version_update();
                    } else {
                        // Offline case: the progress bar is hidden and this message replaces the
                        // status text. No retry is started, so the user stays on this screen.
                        String msg = "ไม่สามารถเชื่อมต่ออินเทอร์เน็ตได้ในขณะนี้กรุณาตรวจสอบสัญญาณอินเตอร์เน็ตของท่าน";
                        binding.progressBar.setVisibility(View.GONE);
                        binding.textView.setText(msg);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.logoBottom.startAnimation(slideAnimation);
        binding.logoTop.startAnimation(zoomInAnimation);
    }

    @Override
    public boolean customSetContentView(int resId) {
        boolean result = false;
        // DataBindingUtil inflates the layout, sets it as the content view and returns the binding
        // in one step; this method always returns true.
        binding = (SplashScreenActivityBinding) DataBindingUtil.setContentView(this, resId);
        result = true;
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the receiver for
        // "registrationComplete" broadcasts is active only while this screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Interrupts the previous worker before starting the new one, so at most one worker is
     * referenced. interrupt only sets a flag, so a worker that never checks it still runs to its
     * end.
     */
    private void startThread(Runnable run) {
        stopThread();
        thread = new Thread(run);
        thread.start();
    }

    /**
     * Does nothing when no worker is held; onDestroy also calls it to interrupt any parse still
     * running.
     */
    private void stopThread() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * Request code passed to the Play services error dialog, so its result can be matched to this
     * request.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Returns true only when Google Play services report SUCCESS. A resolvable problem shows the
     * library's error dialog and leaves the activity open; an unresolvable one finishes the
     * activity. In both failure cases the caller skips starting RegistrationIntentService.
     */
    private boolean checkPlayServices() {
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        final int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }



    /**
     * Sends the Facebook profile, plus the device IMEI and device name, to login_fb. The reply is
     * parsed on the worker thread and applied on the UI thread. Status "1" stores the user and
     * favorites and starts push registration before opening MainActivity. Any other non-null
     * status shows the server's message first. A null status opens MainActivity at once.
     */
    private void callServiceLoginByFB(String str_id,
                                      String str_email,
                                      String str_firstname,
                                      String str_lastname,
                                      String str_displayname,
                                      String str_gender,
                                      String str_birthday) {

        // Lazily builds the shared client if no earlier step has created it.
        if (api == null)
            api = Callservice.create("https://www.app-service.example/");

        assert api != null;
        api.login_fb(str_id, str_email, str_firstname, str_lastname, str_displayname, str_gender, str_birthday, MyDevice.getIMEI(mActivity), MyDevice.getDeviceName(), new Callback<String>() {
            @Override
            public void success(String strJson, Response response) {
                Log.e("apiLogin_FB", strJson);
                Log.e("apiLogin_FB", response.getUrl());
                startThread(new Runnable() {
                    @Override
                    public void run() {
                        // readJsonForDecrypt runs off the UI thread; its results are only touched
                        // inside runOnUiThread.
                        final JsonStatus jsStaus = new JsonStatus();
                        jsStaus.readJsonForDecrypt(strJson);
                        runOnUiThread(() -> {

                            mProgressHUD.dismiss();
                            if (jsStaus.status != null) {
                                if (jsStaus.status.equals("1")) {
                                    MainActivity.isLoadfav = false;
                                    GlobeUtils.user = new User();
                                    GlobeUtils.user.readJson(jsStaus.data.toString());
                                    // Marked so that the next launch's login takes the Facebook
                                    // path again.
                                    GlobeUtils.user.is_login_fb = true;
                                    User.save(mActivity, GlobeUtils.user);
                                    // -------------- add program Favorite -----------
                                    try {
                                        // The list is replaced before parsing. A bad entry stops
                                        // the loop and keeps the items read so far; the exception
                                        // is swallowed and login continues.
                                        GlobeUtils.programFavoriteArrayList = new ArrayList<>();
                                        JSONArray data = jsStaus.data.getJSONArray("favorite");
                                        for (int i = 0; i < data.length(); i++) {
                                            ProgramFavorite programFavorite = new ProgramFavorite();
                                            programFavorite.readJson2(data.getJSONObject(i).toString());
                                            // Only programs with the favorite or reminder flag set
                                            // are kept; other entries in the reply are dropped.
                                            if (Helper.isFavoriteFlag(programFavorite.is_set_favorite)
                                                    || Helper.isFavoriteFlag(programFavorite.is_set_reminder))
                                                GlobeUtils.programFavoriteArrayList.add(programFavorite);
                                        }
                                    } catch (Exception e) {
                                    }

                                    // Push registration starts only when Play services are usable;
                                    // either way the user still goes on to MainActivity.
                                    if (checkPlayServices()) {
                                        Intent intent = new Intent(SplashScreenActivity.this, RegistrationIntentService.class);
                                        startService(intent);
                                    }

                                    // ---------- check dialog receive point reward
                                    if (GlobeUtils.user.received_point > 0) {
                                        // [point] in the server's first-login message is replaced
                                        // by the point count: with received_point 50, "You got
                                        // [point] points" becomes "You got 50 points".
                                        // MainActivity opens only after the dialog is clicked.
                                        NormalDialog dialog = NormalDialog.create(mActivity, Helper.replace(GlobeUtils.user.first_login_msg, "[point]", "" + GlobeUtils.user.received_point), new NormalDialog.CallBackNormalDialog() {
                                            @Override
                                            public void onClick() {
                                                Intent i = new Intent(mActivity, MainActivity.class);
                                                if (appLink != null && appLink.trim().length() > 0) {
                                                    i.putExtra("appLink", appLink);
                                                }
                                                i.putExtra("id", not_id);
                                                SplashScreenActivity.this.startActivity(i);
                                                finish();
                                            }
                                        });

                                        dialog.show();
                                    } else {
                                        Intent i = new Intent(mActivity, MainActivity.class);
                                        if (appLink != null && appLink.trim().length() > 0) {
                                            i.putExtra("appLink", appLink);
                                        }
                                        i.putExtra("id", not_id);
                                        SplashScreenActivity.this.startActivity(i);
                                        finish();
                                    }
                                } else {
                                    // A status other than "1" still leads into MainActivity, but
                                    // only after the dialog built from the server's two friendly
                                    // messages is clicked.
                                    NormalDialog dialog = NormalDialog.create(mActivity, GlobeUtils.getText(jsStaus.friendly_msg_en, jsStaus.friendly_msg_th), new NormalDialog.CallBackNormalDialog() {
                                        @Override
                                        public void onClick() {
                                            Intent i = new Intent(mActivity, MainActivity.class);
                                            if (appLink != null && appLink.trim().length() > 0) {
                                                i.putExtra("appLink", appLink);
                                            }
                                            i.putExtra("id", not_id);
                                            SplashScreenActivity.this.startActivity(i);
                                            finish();
                                        }
                                    });
                                    dialog.show();
                                }
                            } else {
                                // With no status at all, nothing is saved and the user goes
                                // straight on to MainActivity.
                                Intent i = new Intent(mActivity, MainActivity.class);
                                if (appLink != null && appLink.trim().length() > 0) {
                                    i.putExtra("appLink", appLink);
                                }
                                i.putExtra("id", not_id);
                                SplashScreenActivity.this.startActivity(i);
                                finish();
                            }
                        });
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {

                // The failure path shows the error but opens no activity, so the user stays on the
                // splash screen. The HUD is dismissed even if showing the dialog throws.
                try {
                    Log.e("apiLogin_FB", error.getMessage());
                    NormalDialog.show(mActivity, error.getMessage());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                mProgressHUD.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Interrupts any parse still running before the activity is torn down.
        stopThread();
        super.onDestroy();
    }

    /**
     * Second step of the chain; it does nothing when Check.isConnect returns false. On a reply,
     * the forgot-password links are stored first, whatever the status. Status "1" goes on to
     * checkVersion. A missing status, any other status or a network failure each end in a dialog
     * whose click finishes the activity.
     */
    private void getInitial() {
        if (Check.isConnect(mActivity, true)) {
            Log.e("getInitial", "start");

            if (api == null)
                api = Callservice.create("https://www.app-service.example/");

            assert api != null;
            api.getInit(new Callback<String>() {
                @Override
                public void success(String strJson, Response response) {
                    Log.e("getInitial", "" + strJson);
                    Log.e("getInitial", "" + response.getUrl());
                    InitialModel jsStaus = new InitialModel();
                    jsStaus.readJson(strJson);
                    parseJson(jsStaus);
                    // A reply with no status is handled the same way as a timeout, using the
                    // timeout text for both arguments of getText.
                    if (jsStaus.status == null) {
                        try {
                            String timeout = getResources().getString(R.string.text_error_timeout);
                            NormalDialog.create(mActivity, GlobeUtils.getText(timeout, timeout), new NormalDialog.CallBackNormalDialog() {
                                @Override
                                public void onClick() {
                                    finish();
                                }
                            }).show();
                        } catch (Exception e2) {

                        }
                    } else if (jsStaus.status.equals("1")) {
                        checkVersion();
                    } else {
                        NormalDialog.create(mActivity, GlobeUtils.getText(jsStaus.friendly_msg_en, jsStaus.friendly_msg_th), new NormalDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        }).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("getInitial", "error " + error.getMessage());
                    try {
                        String timeout = getResources().getString(R.string.text_error_timeout);
                        NormalDialog.create(mActivity, GlobeUtils.getText(timeout, timeout), new NormalDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        }).show();
                    } catch (Exception e2) {

                    }
                }
            });
        }
    }

    /**
     * First step of the chain; it builds its own client rather than using the api field. It reads
     * the Android block of the version-control reply. When a mandatory update applies, a dialog
     * opens the store link and finishes the activity; otherwise getInitial runs. A parse error or
     * a network failure also falls through to getInitial, so a bad reply never stops start-up
     * here.
     */
    private void version_update() {
        MyApi api = Callservice.create("https://www.app-service.example/");
        assert api != null;
        api.versioncontrol(new Callback<String>() {
            @Override
            public void success(String strJson, Response response) {
                Log.e("versioncontrol", "" + strJson);
                try {
                    boolean mandatory = false;
                    JSONObject obj = new JSONObject(strJson);
                    // A missing Android, vc, open or update key throws here, and the outer catch
                    // sends the flow on to getInitial.
                    JSONObject android = obj.getJSONObject("Android");
                    JSONArray vc = android.getJSONArray("vc");
                    JSONObject open = android.getJSONObject("open");
                    JSONObject update = android.getJSONObject("update");
                    // take the force flag of the last entry whose version is not above 2.8
                    for (int i = 0; i < vc.length(); i++) {
                        try {
                            JSONObject object = vc.getJSONObject(i);
                            double app_v = object.getDouble("v");
                            boolean force = object.getBoolean("force");
                            if (app_v <= 2.8) {
                                mandatory = force;
                            } else {
                                break;
                            }

                        } catch (Exception err) {

                        }
                    }

                    if (mandatory) {
                        // Missing update text leaves the message empty. A missing link leaves the
                        // link field as it was, and the dialog then only finishes the activity.
                        String msg = "";
                        try {
                            msg = GlobeUtils.getText(update.getString("update_msg_en"), update.getString("update_msg_th"));
                        } catch (Exception err) {
                        }
                        try {
                            link = update.getString("link_app");
                        } catch (Exception err) {
                        }
                        NormalDialog.create(mActivity, msg, new NormalDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {
                                // With a blank link no browser is opened. The activity finishes
                                // either way, so the user cannot get past a mandatory update.
                                if (link != null && link.trim().length() > 0) {
                                    try {
                                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                        startActivity(myIntent);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(mActivity, "No application can handle this request."
                                                + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                                finish();
                            }
                        }).show();
                    } else {
                        getInitial();
                    }
                } catch (Exception err) {
                    getInitial();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("versioncontrol", "error " + error.getMessage());
                getInitial();
            }
        });
    }

    /**
     * Final step. With no saved user, MainActivity opens at once. For a Facebook user, the login
     * fields are built on the worker thread and sent through callServiceLoginByFB. Any other user
     * is refreshed by login_by_token with the stored access token and the device IMEI. A failed
     * token call still opens MainActivity, unlike a failed Facebook call.
     */
    private void login() {
        if (api == null)
            api = Callservice.create("https://www.app-service.example/");

        final User user = User.getUser(mActivity);
        if (user == null) {
            Intent i = new Intent(mActivity, MainActivity.class);
            if (appLink != null && appLink.trim().length() > 0) {
                i.putExtra("appLink", appLink);
            }
            i.putExtra("id", not_id);
            SplashScreenActivity.this.startActivity(i);
            finish();
        } else {
            if (user.is_login_fb == true) {
                // Dismissed in callServiceLoginByFB's reply handlers.
                mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true, null);
                startThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String e_str_id;
                            String e_str_email;
                            String e_str_firstname;
                            String e_str_lastname;
                            String e_str_displayname;
                            String e_str_gender;
                            String e_birthday;

                            e_str_id = user.fb_id;
                            e_str_email = user.fb_email;
                            e_str_firstname = user.fb_first_name;
                            e_str_lastname = user.fb_last_name;
                            // The display name is the first name followed by the last name,
                            // separated by a space.
                            e_str_displayname = user.fb_first_name + " " + user.fb_last_name;
                            e_str_gender = user.fb_gender;
                            String birthday = "";
                            if (user.fb_birth_date != null && user.fb_birth_date.length() > 0) {
                                // For "12/31/1990" the parts are 12, 31 and 1990, which gives
                                // "1990-12-31". A date with fewer than three parts throws; the
                                // throw is caught and the birthday stays empty.
                                try {
                                    // reorder the "/" separated parts as part3-part1-part2
                                    String[] arrBirthday = user.fb_birth_date.split("/");
                                    birthday = arrBirthday[2] + "-" + arrBirthday[0] + "-" + arrBirthday[1];
                                } catch (Exception err) {

                                }
                            }
                            e_birthday = birthday;
                            System.gc();
                            // The login request itself is started from the UI thread once all the
                            // fields are ready.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    callServiceLoginByFB(e_str_id, e_str_email, e_str_firstname, e_str_lastname, e_str_displayname, e_str_gender, e_birthday);
                                }
                            });
                        } catch (Exception err) {
                        }
                    }
                });

            } else {
                // The stored token is kept so it can stand in if the reply comes back with a blank
                // token.
                final String access_token = user.access_token;
                final String true_id = user.true_id;
                String display_name = user.display_name;
                String email = user.email;
                long reward_point = user.reward_point;
                assert api != null;
                api.login_by_token(access_token, MyDevice.getIMEI(mActivity), new Callback<String>() {
                    @Override
                    public void success(String strJson, Response response) {
                        Log.e("apiLogin", strJson);
                        Log.e("apiLogin", response.getUrl());
                        startThread(new Runnable() {
                            @Override
                            public void run() {
                                final JsonStatus jsStaus = new JsonStatus();
                                jsStaus.readJsonForDecrypt(strJson);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (jsStaus.status != null) {
                                            if (jsStaus.status.equals("1")) {
                                                GlobeUtils.user = new User();
                                                GlobeUtils.user.readJson(jsStaus.data.toString());
                                                // If the reply carries no token, the one that was
                                                // sent is kept, so the saved user can log in by
                                                // token again on the next launch.
                                                if (GlobeUtils.user.access_token == null || GlobeUtils.user.access_token.trim().length() == 0) {
                                                    GlobeUtils.user.access_token = access_token;
                                                }
                                                User.save(mActivity, GlobeUtils.user);
                                                // -------------- add program Favorite -----------
                                                try {
                                                    GlobeUtils.programFavoriteArrayList = new ArrayList<>();
                                                    JSONArray data = jsStaus.data.getJSONArray("favorite");
                                                    for (int i = 0; i < data.length(); i++) {
                                                        ProgramFavorite programFavorite = new ProgramFavorite();
                                                        programFavorite.readJson2(data.getJSONObject(i).toString());
                                                        if (Helper.isFavoriteFlag(programFavorite.is_set_favorite)
                                                                || Helper.isFavoriteFlag(programFavorite.is_set_reminder))
                                                            GlobeUtils.programFavoriteArrayList.add(programFavorite);
                                                    }
                                                } catch (Exception e) {

                                                }

                                                if (checkPlayServices()) {
                                                    Intent intent = new Intent(SplashScreenActivity.this, RegistrationIntentService.class);
                                                    SplashScreenActivity.this.startService(intent);
                                                }
                                            }
                                        }

                                        // ---------- check dialog receive point reward
                                        if (GlobeUtils.user.received_point > 0) {
                                            // This reward check sits outside the status test, so
                                            // it runs for every reply and uses whatever
                                            // GlobeUtils.user holds at that point. The point count
                                            // replaces [point] just as it does in the Facebook
                                            // path.
                                            NormalDialog dialog = NormalDialog.create(mActivity, Helper.replace(GlobeUtils.user.first_login_msg, "[point]", "" + GlobeUtils.user.received_point), new NormalDialog.CallBackNormalDialog() {
                                                @Override
                                                public void onClick() {
                                                    Intent i = new Intent(mActivity, MainActivity.class);
                                                    if (appLink != null && appLink.trim().length() > 0) {
                                                        i.putExtra("appLink", appLink);
                                                    }
                                                    i.putExtra("id", not_id);
                                                    SplashScreenActivity.this.startActivity(i);
                                                    finish();
                                                }
                                            });

                                            dialog.show();
                                        } else {
                                            Intent i = new Intent(mActivity, MainActivity.class);
                                            if (appLink != null && appLink.trim().length() > 0) {
                                                i.putExtra("appLink", appLink);
                                            }
                                            i.putExtra("id", not_id);
                                            SplashScreenActivity.this.startActivity(i);
                                            finish();
                                        }
                                    }
                                });


                            }
                        });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("apiLogin", error.getMessage());
                        // A failed token refresh does not block the user, who enters MainActivity
                        // without the refresh.
                        Intent i = new Intent(mActivity, MainActivity.class);
                        if (appLink != null && appLink.trim().length() > 0) {
                            i.putExtra("appLink", appLink);
                        }
                        i.putExtra("id", not_id);
                        SplashScreenActivity.this.startActivity(i);
                        finish();
                    }
                });
            }
        }


    }

    /**
     * Only an ACTION_VIEW launch sets appLink, to the full data URI as text; any other launch
     * leaves it null.
     */
    private void checkOpenInlink() {
        Intent intent = getIntent();
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();

            appLink = uri.toString();
        }
    }

    /**
     * Reads the int extra "id". A launch with no extras makes getExtras return null, so the call
     * throws and not_id is set to -1, the same value used when the key is missing.
     */
    private void checkNoti() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                Bundle extras = intent.getExtras();
                not_id = extras.getInt("id", -1);
            } catch (Exception err) {
                not_id = -1;
            }
        }
    }

    /**
     * Third step. A missing version object, or an android_version of -123, skips the prompt.
     * Otherwise, an installed version code below android_version shows a non-cancelable dialog:
     * for example, installed code 20 against 21 prompts, while 21 goes on to login. Yes opens
     * android_link and finishes the activity. No, offered only when the update is not forced,
     * continues to MainActivity without running login.
     */
    private void checkVersion() {
        if (version == null || version.android_version == -123) {
            login();
        } else {
            int thisVersionCode = MyDevice.getVersionCode(mActivity);
            if (thisVersionCode < version.android_version) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity)
                        .setTitle(version.title)
                        .setMessage(version.message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.android_link));
                                    startActivity(myIntent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(mActivity, "No application can handle this request."
                                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                                finish();
                            }
                        });

                // Without a negative button, a forced update leaves Yes as the only way out of the
                // dialog.
                if (!version.android_forceupdate) {
                    dialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(mActivity, MainActivity.class);
                            if (appLink != null && appLink.trim().length() > 0) {
                                i.putExtra("appLink", appLink);
                            }
                            i.putExtra("id", not_id);
                            SplashScreenActivity.this.startActivity(i);
                            finish();
                        }
                    });
                }
                dialog.show();
            } else {
                login();
            }
        }
    }

    /**
     * Copies the forgot-password links into GlobeUtils. It is called before the status is checked,
     * so the links are taken from any reply that could be parsed.
     */
    private void parseJson(InitialModel jsStaus) {
        try {
            GlobeUtils.url_forgot_th = jsStaus.forgot_link_th;
            GlobeUtils.url_forgot_en = jsStaus.forgot_link_en;
        } catch (Exception err) {

        }
    }


}
