package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.activty.EditProfileActivity;
import com.drabevex.mobile.android.true4u.activty.LoginActivity;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.ProfileActivity;
import com.drabevex.mobile.android.true4u.activty.RegisterActivity;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;
import com.drabevex.mobile.android.true4u.activty.TutorialActivity;
import com.drabevex.mobile.android.true4u.activty.WebActivty;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.notification.ListDataNotification;
import com.drabevex.mobile.android.true4u.notification.RegistrationIntentService;
import com.drabevex.mobile.android.true4u.notification.UtilNotification;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.stream.Collectors;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Jobs 2-10: auto-login, log in, Facebook, register, web links, profile, edit, sign out, daily points. */
public class AccountTest extends AppTest {
    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Clicks the view, and returns the message of the dialog that answers, closing it. */
    static String press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Dialog dialog = waitForDialog();
        String message = message(dialog);
        ok(dialog);
        return message;
    }

    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /**
     * Closes the day's points dialog that MainActivity.onResume shows on the server user's first
     * login of the day (whichever test that is), so that no reply is left to come into the next test.
     */
    static void closeDayPointsIfAny() {
        long end = System.currentTimeMillis() + 2000;
        waitFor("the day's points or none", () -> showing() != null || System.currentTimeMillis() > end);
        if (showing() != null) ok(showing());
    }

    static void signInDemo(MainActivity main) {
        signIn(main);
        closeDayPointsIfAny();
    }

    /** Registers a new user from the drawer header; back on main, whose day's points are to come. */
    static void registerNewMember(MainActivity main) {
        main.findViewById(R.id.btnRegister).performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.edtUsername, "member" + System.nanoTime() + "@true4u.example");
        type(register, R.id.edtDisplayname, "New Member");
        type(register, R.id.edtPassword, "pass1234");
        type(register, R.id.edtConfirm, "pass1234");
        type(register, R.id.edtPhone, "0899999999");
        register.findViewById(R.id.btnRegister).performClick();
        ok(waitForDialog());
        back(register, main);
    }

    /** Starts the app with a Facebook user saved as the app saves one; its first login earns 50 points. */
    static MainActivity startFacebookUser() {
        User saved = new User();
        saved.is_login_fb = true;
        saved.fb_id = "fb" + System.nanoTime();
        saved.fb_email = saved.fb_id + "@facebook.example";
        saved.fb_first_name = "Somsri";
        saved.fb_last_name = "Rakdee";
        saved.fb_gender = "female";
        saved.fb_birth_date = "08/15/1990";
        User.save(RuntimeEnvironment.getApplication(), saved);
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        Dialog points = waitForDialog();
        assertEquals("ยินดีต้อนรับ! คุณได้รับ 50 คะแนนจากการเข้าสู่ระบบครั้งแรก", message(points));
        // the push registration the splash started ends while its dialog shows
        Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1).get();
        waitFor("the push registration", () -> shadowOf(service).isStoppedBySelf());
        ok(points);
        MainActivity main = follow(MainActivity.class);
        follow(TutorialActivity.class).finish();
        return main;
    }

    /** Job 2: a saved e-mail user comes back by token; a refused token leaves a guest. */
    @Test
    public void autoLoginByTokenElseGuest() {
        signInDemo(startApp());
        GlobeUtils.user = null;
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity main = follow(MainActivity.class);
        assertEquals("Demo 4U", text(main, R.id.txtUsername));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lnHeaderLogin).getVisibility());

        User stale = User.getUser(main);
        stale.access_token = "expired";
        User.save(main, stale);
        GlobeUtils.user = null;
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity guest = follow(MainActivity.class);
        assertNull(GlobeUtils.user);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.lnHeaderNoneLogin).getVisibility());
    }

    /** Job 2: a saved Facebook user logs in again through login_fb from its stored fb_* fields. */
    @Test
    public void autoLoginFacebookUser() {
        MainActivity main = startFacebookUser();
        assertEquals("Somsri Rakdee", text(main, R.id.txtUsername));
        User saved = User.getUser(main);
        assertTrue(saved.is_login_fb);
        assertEquals("Somsri Rakdee", saved.display_name); // first name, then last
        assertEquals("1990-08-15", saved.birthday); // the stored 08/15/1990 went as yyyy-MM-dd
        ok(waitForDialog()); // the day's points
        assertEquals("60", text(main, R.id.txtTrue4uPoint));
    }

    /** Job 3: the empty-field messages, a wrong password refused, then the user in the drawer header. */
    @Test
    public void emailLogin() {
        MainActivity main = startApp();
        main.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = follow(LoginActivity.class);
        assertEquals("กรุณากรอกอีเมล หรือทรูไอดีของคุณ", press(login, R.id.btnLogin));
        type(login, R.id.edtUsername, EMAIL);
        assertEquals("กรุณากรอกรหัสผ่าน", press(login, R.id.btnLogin));
        type(login, R.id.edtPassword, "wrong-password");
        assertEquals("อีเมลหรือรหัสผ่านไม่ถูกต้อง", press(login, R.id.btnLogin));
        type(login, R.id.edtPassword, PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("login", () -> login.isFinishing() || showing() != null);
        if (!login.isFinishing()) ok(showing()); // first-login points
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        back(login, main);
        assertEquals("Demo 4U", text(main, R.id.txtUsername));
        closeDayPointsIfAny();
        assertEquals(EMAIL, User.getUser(main).email);
    }

    /** Job 4: the button starts Facebook's login; Facebook's answer comes back through the app's callback. */
    @Test
    public void facebookLoginButton() {
        MainActivity main = startApp();
        main.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(R.id.btnLoginFB).performClick();
        IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", message(waitForDialog()));
    }

    /** Job 5: each check's message in its order, a duplicate e-mail refused, then the thank-you dialog. */
    @Test
    public void register() {
        MainActivity main = startApp();
        main.findViewById(R.id.btnRegister).performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        ConnectivityManager cm = register.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(register.getString(R.string.alert_no_internet), press(register, R.id.btnRegister));
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals("กรุณาระบุอีเมลของคุณ", press(register, R.id.btnRegister));
        type(register, R.id.edtUsername, "not-an-email");
        assertEquals("กรุณาระบุชื่อที่ใช้แสดง", press(register, R.id.btnRegister));
        type(register, R.id.edtDisplayname, "New Member");
        assertEquals("กรุณาระบุรหัสผ่าน", press(register, R.id.btnRegister));
        type(register, R.id.edtPassword, "pass1234");
        type(register, R.id.edtConfirm, "pass9999");
        assertEquals("รหัสผ่านไม่ตรงกัน", press(register, R.id.btnRegister));
        type(register, R.id.edtConfirm, "pass1234");
        assertEquals("กรุณากรอกอีเมลที่ถูกต้อง เช่น email@email.com", press(register, R.id.btnRegister));
        type(register, R.id.edtUsername, EMAIL);
        assertEquals("กรุณาระบุเบอร์โทรศัพท์", press(register, R.id.btnRegister));
        type(register, R.id.edtPhone, "0899999999");
        assertEquals("อีเมลนี้ถูกใช้สมัครสมาชิกแล้ว", press(register, R.id.btnRegister));

        type(register, R.id.edtUsername, "member" + System.nanoTime() + "@true4u.example");
        register.findViewById(R.id.btnRegister).performClick();
        Dialog thanks = waitForDialog();
        assertEquals("ขอบคุณที่สมัครสมาชิก", ((TextView) thanks.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("คุณได้รับ 100 คะแนนจากการสมัครสมาชิก True4U", message(thanks));
        ok(thanks);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        back(register, main);
        assertEquals("New Member", text(main, R.id.txtUsername));
        ok(waitForDialog()); // the day's points
    }

    /** Job 6: the forgot-password and what-is-TrueID links open WebActivty with their header and URL. */
    @Test
    public void loginLinksOpenWebPages() {
        MainActivity main = startApp();
        main.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(R.id.btnForgot).performClick();
        WebActivty forgot = follow(WebActivty.class);
        assertEquals("ลืมรหัสผ่าน", text(forgot, R.id.txtHeaderbar));
        assertEquals("https://www.trueid.example/forgot-password?lang=th", // from init
                shadowOf((WebView) forgot.findViewById(R.id.webView1)).getLastLoadedUrl());
        login.findViewById(R.id.btnWhat).performClick();
        WebActivty what = follow(WebActivty.class);
        assertEquals("ทรูไอดี คืออะไร", text(what, R.id.txtHeaderbar));
        assertEquals("https://www.trueid.net/", shadowOf((WebView) what.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    /** Job 7: the drawer header opens the profile with the server's data. */
    @Test
    public void profileFromDrawerHeader() {
        MainActivity main = startApp();
        signInDemo(main);
        main.findViewById(R.id.lnHeaderLogin).performClick();
        ProfileActivity profile = follow(ProfileActivity.class);
        assertEquals("Demo 4U", text(profile, R.id.txtDisplayName));
        assertEquals("สมชาย", text(profile, R.id.txtFirstName));
        assertEquals("ใจดี", text(profile, R.id.txtLastName));
        assertEquals(EMAIL, text(profile, R.id.txtTrueID));
        assertEquals("0812345678", text(profile, R.id.txtPhone));
        assertEquals("เพศชาย", text(profile, R.id.txtSex));
        assertTrue(text(profile, R.id.txtBirthDate).startsWith("17 พฤษภาคม "));
    }

    static void touch(Activity activity, int id) {
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    static void pickDate(Activity activity, int year, int month, int day) {
        touch(activity, R.id.edtDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("date set", () -> !picker.isShowing()); // the button's click goes through the looper
    }

    /** A photo, as the gallery or the camera writes one. */
    static void photo(OutputStream file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = file) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Job 8: the checks, a future birth date refused, gallery and camera photos uploaded, the fields kept by the server. */
    @Test
    public void editProfile() throws Exception {
        MainActivity main = startApp();
        registerNewMember(main);
        ok(waitForDialog()); // the day's points
        main.findViewById(R.id.lnHeaderLogin).performClick();
        ProfileActivity profile = follow(ProfileActivity.class);
        profile.findViewById(R.id.txtEdit).performClick();
        EditProfileActivity edit = follow(EditProfileActivity.class);
        assertEquals("กรุณาระบุชื่อ", press(edit, R.id.btnSave)); // a new member has no names yet
        type(edit, R.id.edtDisplayname, "Mana J.");
        type(edit, R.id.edtFirstname, "มานะ");
        type(edit, R.id.edtLastname, "Jaidee");
        assertEquals("กรุณาเลือกเพศ", press(edit, R.id.btnSave));
        assertEquals("", text(edit, R.id.edtDate)); // nor a birth date
        pickDate(edit, Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        assertEquals("วันเกิดไม่ถูกต้อง", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(edit, R.id.edtDate));

        edit.findViewById(R.id.imgProfile).performClick(); // uploads the form, still with no gender nor birth date
        showing(R.id.btn_choose_lib).findViewById(R.id.btn_choose_lib).performClick();
        IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(edit.getCacheDir(), "gallery.jpg");
        photo(new FileOutputStream(picked));
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor("photo uploaded", () -> "Mana J.".equals(GlobeUtils.user.display_name));
        assertNull(serverField(GlobeUtils.user.true_id, "gender"));
        assertNull(serverField(GlobeUtils.user.true_id, "birthday"));
        edit.finish();
        back(edit, profile);
        profile.findViewById(R.id.txtEdit).performClick();
        edit = follow(EditProfileActivity.class);
        assertEquals("", text(edit, R.id.edtSex));
        assertEquals("", text(edit, R.id.edtDate));
        touch(edit, R.id.edtSex);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("กรุณาลเลือกวันเกิด", press(edit, R.id.btnSave));
        pickDate(edit, 1995, Calendar.MARCH, 8);
        // the camera app writes its photo to the file the app hands it
        edit.findViewById(R.id.imgProfile).performClick();
        showing(R.id.btn_take_photo).findViewById(R.id.btn_take_photo).performClick();
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        photo(edit.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor("camera photo uploaded", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressHUD && d.isShowing()));
        edit.findViewById(R.id.btnSave).performClick();
        back(edit, profile);
        assertEquals("Mana J.", text(profile, R.id.txtDisplayName));
        assertEquals("มานะ", text(profile, R.id.txtFirstName));
        assertEquals("เพศชาย", text(profile, R.id.txtSex));

        // the server kept them: the next start logs in by token and gets them back
        GlobeUtils.user = null;
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity again = follow(MainActivity.class);
        assertEquals("Mana J.", text(again, R.id.txtUsername));
        assertEquals("Jaidee", GlobeUtils.user.last_name);
        assertEquals("1995-03-08", GlobeUtils.user.birthday);
        // each photo went up when picked, and the last again with the save
        assertTrue(GlobeUtils.user.image, GlobeUtils.user.image.endsWith("?v=3"));
    }

    /** A field of the user as the stand-in server holds it. */
    static Object serverField(String trueId, String name) throws Exception {
        Object s = field(server, "store");
        Method find = s.getClass().getDeclaredMethod("findTrueId", String.class);
        find.setAccessible(true);
        return field(find.invoke(s, trueId), name);
    }

    /** Job 9: sign out, confirmed: the user cleared, Facebook logged out. */
    @Test
    public void signOut() {
        MainActivity main = startFacebookUser();
        ok(waitForDialog()); // the day's points
        UtilNotification.save(main, new ListDataNotification()); // a push history
        AccessToken.setCurrentAccessToken(new AccessToken("token", "000000000000000", "fb-user", null, null, null, null, null));
        ListView drawer = main.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, drawer.getCount() - 1, 0); // Sign out, the last item
        assertNull(AccessToken.getCurrentAccessToken());
        Dialog confirm = showing();
        assertEquals("คุณต้องการออกจากระบบใช่หรือไม่", message(confirm));
        ok(confirm);
        assertNull(GlobeUtils.user);
        assertNull(User.getUser(main));
        assertNotNull(UtilNotification.getListDataNotification(main)); // the push history stays
        assertEquals(View.VISIBLE, main.findViewById(R.id.lnHeaderNoneLogin).getVisibility());
    }

    /** Job 10: the day's points once (dialog and balance); another resume that day gives none. */
    @Test
    public void dailyPointsOnce() {
        MainActivity main = startApp();
        registerNewMember(main); // 100 points for registering
        Dialog daily = waitForDialog();
        assertEquals("คุณได้รับ 10 คะแนนจากการเข้าใช้งานวันนี้", message(daily));
        ok(daily);
        assertEquals("110", text(main, R.id.txtTrue4uPoint));
        controllers.get(main).pause().resume();
        pause(2000);
        assertNull(showing());
        assertEquals("110", text(main, R.id.txtTrue4uPoint));
    }

    /** Job 10: the user's favourites and reminders are loaded (getFavoriteReminderAPITrue) after login. */
    @Test
    public void favouritesLoadedAfterLogin() {
        MainActivity main = startApp();
        int[] set = { 0 };
        for (int favourite = 1; favourite >= 0; favourite--) // 102 a favourite, 103 a reminder alone
            Callservice.create().addFavoriteReminder("10" + (3 - favourite), "1", favourite, 1, new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    set[0]++;
                }

                @Override
                public void failure(RetrofitError error) {
                    throw error;
                }
            });
        waitFor("favourite and reminder set", () -> set[0] == 2);
        signInDemo(main);
        waitFor("favourites", () -> MainActivity.isLoadfav);
        assertEquals("[102, 103]", GlobeUtils.programFavoriteArrayList.stream().map(p -> p.program_id).sorted().collect(Collectors.toList()).toString());
    }
}
