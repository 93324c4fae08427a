/*
 * Exercises push messages, app links, settings, help, about and the first-run tutorial through
 * Robolectric. The push helpers hand a GCM-style intent to MyGcmListenerService, then read the
 * saved history and, by reflection, the server's stored registrations. Several tests depend on the
 * order of started activities: follow takes the next screen, destroyFinished clears finished ones
 * before a push must land on the front screen, and tutorialOnce drains queued starts before
 * restarting. Settings, help and about are reached through drawer rows 7, 8 and 9.
 */
package com.drabevex.mobile.android.true4u;

import static com.drabevex.mobile.android.true4u.ActivitiesTest.drawer;
import static com.drabevex.mobile.android.true4u.ActivitiesTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.activty.LoginActivity;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.PrivacyWebActivty;
import com.drabevex.mobile.android.true4u.activty.ProfileActivity;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;
import com.drabevex.mobile.android.true4u.activty.TutorialActivity;
import com.drabevex.mobile.android.true4u.activty.WebViewActivity;
import com.drabevex.mobile.android.true4u.fragment.AboutTermOfUseFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment;
import com.drabevex.mobile.android.true4u.fragment.HomeFragment;
import com.drabevex.mobile.android.true4u.fragment.NewDetailChampFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramCategoryFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetailFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment;
import com.drabevex.mobile.android.true4u.fragment.ScheduleFragment2;
import com.drabevex.mobile.android.true4u.fragment.SettingFragment;
import com.drabevex.mobile.android.true4u.fragment.TVShowFragment;
import com.drabevex.mobile.android.true4u.notification.ListDataNotification;
import com.drabevex.mobile.android.true4u.notification.MyGcmListenerService;
import com.drabevex.mobile.android.true4u.notification.RegistrationIntentService;
import com.drabevex.mobile.android.true4u.notification.UtilNotification;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;
import com.google.android.gms.iid.InstanceID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** Jobs 30-35: push, app links, settings, help, about, tutorial. */
public class OtherTest extends AppTest {

    /**
     * The application context, used for the notification manager, the on/off flags, the saved push
     * history and string resources.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Android destroys the activities that finished (Splash, Tutorial). */
    static void destroyFinished() {
        // Only activities that are finishing but not yet destroyed are driven through pause, stop
        // and destroy, so a second call does not destroy any of them twice.
        for (Map.Entry<Activity, ActivityController<?>> e : controllers.entrySet())
            if (e.getKey().isFinishing() && !e.getKey().isDestroyed()) e.getValue().pause().stop().destroy();
    }

    /** The app started again, installed (no tutorial), from its launcher with the intent. */
    static MainActivity restart(Intent intent) {
        // The splash gets the intent and the first MainActivity it starts is returned; for links
        // that open a sub-screen the caller follows once more.
        launch(SplashScreenActivity.class, intent);
        return follow(MainActivity.class);
    }

    /** The push service delivers a message to the app's listener service, as GCM does: the message intent's extras. */
    static void push(String message, String ext) {
        // The extras carry the text in message and, in ext, a JSON string with action, pkey and
        // image.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("from", "true4u");
        intent.putExtra("message", message);
        intent.putExtra("ext", ext);
        // startCommand(0, 1) passes no flags and start id 1, so each call delivers the intent to
        // the service once.
        Robolectric.buildService(MyGcmListenerService.class, intent).create().startCommand(0, 1);
    }

    static int history() {
        ListDataNotification list = UtilNotification.getListDataNotification(app());
        // A null list, as before any push has been saved, counts as 0.
        return list == null ? 0 : list.data.size();
    }

    /** The stand-in server's stored push registrations (its Store is package-private). */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, String>> pushSets() throws Exception {
        // field reads the server's store by reflection.
        Object s = field(server, "store");
        // The copy is taken under the store's own lock, so it is a snapshot that later writes to
        // the store do not change.
        synchronized (s) {
            return new HashMap<>((Map<String, Map<String, String>>) field(s, "pushes"));
        }
    }

    /** Job 30: closed, a push is saved and notified, and its tap opens the link; open, it shows a dialog; the token reaches push_set. */
    @Test
    public void push() throws Exception {
        // The image URL points at the local server's port, which lets the notification carry a
        // picture, checked through EXTRA_PICTURE below.
        push("รายการใหม่ Music Live คืนนี้", "{\"action\":\"program\",\"pkey\":\"102\",\"image\":\"http://localhost:"
                + server.port() + "/img/e74c3c-200x200.png\"}");
        // The closed-app push is saved at once, so history is already 1; only the notification
        // itself is waited for.
        assertEquals(1, history());
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", () -> shadowOf(notifications).size() == 1);
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("รายการใหม่ Music Live คืนนี้", shadowOf(n).getContentText().toString());
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        // These are the intents saved in the notification's PendingIntent; the app is started with
        // the last of them, the one that ends up on top.
        Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        startApp(tap[tap.length - 1]);
        MainActivity detail = follow(MainActivity.class); // the link's screen
        assertTrue(screen(detail) instanceof ProgramDetailFragment);

        // The splash and tutorial started by the tap are finishing; destroying them leaves the
        // detail screen in front for the next push.
        destroyFinished();
        // With the app open, the push shows a dialog instead of a notification, so history goes to
        // 2 while the notification count stays at 1.
        push("ร่วมสนุกลุ้นรางวัล", "{\"action\":\"activity\",\"pkey\":\"\",\"image\":\"\"}");
        waitFor("the dialog", () -> showing(R.id.txtDesc) != null);
        assertEquals("ร่วมสนุกลุ้นรางวัล", message(showing(R.id.txtDesc)));
        // The dialog's context wraps an activity, and unwrapping it shows which screen hosts the
        // dialog.
        assertEquals(detail, ((ContextWrapper) showing(R.id.txtDesc).getContext()).getBaseContext()); // on the screen in front
        assertEquals(2, history());
        assertEquals(1, shadowOf(notifications).size());

        // push registration, the service the app started
        Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records started services without running them. The queued service must be
        // the registration service, and the next line runs it by hand.
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1);
        // The same sender id and "GCM" scope give the token that the service sent, so it can be
        // compared with the stored one.
        String token = InstanceID.getInstance(app()).getToken(app().getString(R.string.gcm_defaultSenderId), "GCM");
        // The stored entry is keyed by DEVICE_ID, and its pushtoken value must equal this token.
        waitFor("push_set", () -> { // under the device's id
            try {
                return pushSets().containsKey(DEVICE_ID) && token.equals(pushSets().get(DEVICE_ID).get("pushtoken"));
            } catch (Exception e) {
                // pushSets throws checked exceptions, which this condition lambda cannot pass on,
                // so they are rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /** Two pushes while the app is closed: each notification's tap opens its own entry. */
    @Test
    public void notificationsOpenTheirOwnEntry() {
        // Both pushes use the home action with no image; only the text differs.
        push("ข่าวเช้า", "{\"action\":\"home\",\"pkey\":\"\",\"image\":\"\"}");
        push("ข่าวค่ำ", "{\"action\":\"home\",\"pkey\":\"\",\"image\":\"\"}");
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("two notifications", () -> shadowOf(notifications).size() == 2);
        // Notifications are looked up by ids 1 and 2 in arrival order. Each tap intent's id extra
        // must name its own notification: 1 for the first, 2 for the second.
        for (int id = 1; id <= 2; id++) {
            Intent[] tap = shadowOf(shadowOf(notifications).getNotification(id).contentIntent).getSavedIntents();
            assertEquals(id, tap[tap.length - 1].getIntExtra("id", 0));
        }
    }

    /** Job 31: each app link, from the launcher, opens its screen. */
    @Test
    public void appLinks() {
        // Only this first link goes through startApp; the later links use restart, which goes
        // through the splash.
        MainActivity main = startApp(link("schedule"));
        assertTrue(screen(main) instanceof ScheduleFragment2);
        // These links replace the screen of the MainActivity that restart returns, so that
        // activity's screen is checked directly.
        Object[][] inPlace = {{"home", HomeFragment.class}, {"live", HomeFragment.class}, {"tvshow", TVShowFragment.class},
                {"activity", ActivityFragment.class}, {"news", ProgramDetail_NewsFragment.class}};
        for (Object[] l : inPlace) assertTrue((String) l[0], ((Class<?>) l[1]).isInstance(screen(restart(link((String) l[0])))));
        Object[][] sub = {{"program?id=101", ProgramDetailFragment.class}, {"activitydetail?id=A2", ActivityGameFragment.class},
                {"newsdetail?id=2", NewDetailChampFragment.class}, {"news?id=3", NewDetailChampFragment.class},
                {"tvshowcategory?id=2", ProgramCategoryFragment.class}};
        // These links open a second MainActivity over Home, so the check follows one more screen.
        for (Object[] l : sub) {
            restart(link((String) l[0]));
            assertTrue((String) l[0], ((Class<?>) l[1]).isInstance(screen(follow(MainActivity.class))));
        }
        // a guest's favourites ask to log in
        restart(link("favorite"));
        follow(LoginActivity.class);
    }

    static Intent link(String link) {
        // Every link uses the true4u scheme. The argument is the host plus an optional path and
        // query, for example "program?id=101".
        return new Intent(Intent.ACTION_VIEW, Uri.parse("true4u://" + link));
    }

    /** Job 32: the profile header, the notification switches, the debug tools on the seventh tap. */
    @Test
    public void settings() {
        MainActivity main = startApp();
        signIn(main);
        // Drawer row 7 is the settings screen, which the next line casts directly.
        drawer(main, 7);
        SettingFragment settings = (SettingFragment) screen(main);
        View page = settings.getView();
        assertEquals("Demo 4U", ((TextView) page.findViewById(R.id.txtUsername)).getText().toString());
        // The point text must equal the signed-in user's reward_point turned into a string.
        assertEquals("" + GlobeUtils.user.reward_point, ((TextView) page.findViewById(R.id.txtTrue4uPoint)).getText().toString());
        page.findViewById(R.id.profileButton).performClick();
        follow(ProfileActivity.class);

        Switch notification = page.findViewById(R.id.notificationSwitch);
        assertTrue(notification.isChecked());
        // Turning the switch off clears the listener service's flag, and a push sent afterwards
        // leaves the history at 0.
        notification.performClick();
        assertFalse(MyGcmListenerService.getOnOff(app()));
        push("ไม่แสดง", "{}");
        assertEquals(0, history());

        View debug = page.findViewById(R.id.copyNotiButton);
        // Six taps on the page are not enough: after shadowIdle lets pending work run, the debug
        // button is still hidden. Only the seventh tap shows it.
        for (int i = 0; i < 6; i++) page.performClick();
        ActivitiesTest.shadowIdle();
        assertFalse(debug.isShown());
        page.performClick();
        waitFor("the debug tools", debug::isShown);
        Switch dev = page.findViewById(R.id.notiDevSwitch);
        assertFalse(dev.isChecked());
        // The developer switch starts off, and one tap turns UtilNotification's flag on.
        dev.performClick();
        assertTrue(UtilNotification.getOnOff(app()));
    }

    static String html(WebView web) {
        // A WebView that never received loadDataWithBaseURL gives "", so the contains checks keep
        // waiting instead of failing on null.
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Job 33: the help HTML, and its button shows the tutorial again (job 35). */
    @Test
    public void help() {
        MainActivity main = startApp();
        // Row 8 is help. Its HTML arrives through loadDataWithBaseURL and is read back with html.
        drawer(main, 8);
        WebView web = screen(main).getView().findViewById(R.id.webView);
        waitFor("help", () -> html(web).contains("วิธีใช้งาน"));
        screen(main).getView().findViewById(R.id.tutorialButton).performClick();
        TutorialActivity tutorial = follow(TutorialActivity.class);
        // Opened from help, the tutorial has 4 pages, its start button is invisible, and its close
        // button finishes it. The first-run tutorial in tutorialOnce hides close instead.
        assertEquals(4, pages(tutorial, R.id.viewPager));
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.startButton).getVisibility());
        tutorial.findViewById(R.id.closeButton).performClick();
        assertTrue(tutorial.isFinishing());
    }

    /** Job 34: the version, the terms, the privacy page and the website. */
    @Test
    public void about() throws Exception {
        MainActivity main = startApp();
        drawer(main, 9);
        View page = screen(main).getView();
        // The version text is compared exactly, as shown on screen.
        assertEquals("2.8", ((TextView) page.findViewById(R.id.versionNameText)).getText().toString());
        page.findViewById(R.id.viewText).performClick();
        MainActivity terms = follow(MainActivity.class);
        assertTrue(screen(terms) instanceof AboutTermOfUseFragment);
        // The terms fragment's root view is itself the WebView.
        WebView termsWeb = (WebView) screen(terms).getView();
        waitFor("terms", () -> html(termsWeb).contains("ข้อกำหนดการใช้งาน"));
        page.findViewById(R.id.viewText2).performClick();
        PrivacyWebActivty privacy = follow(PrivacyWebActivty.class);
        WebView privacyWeb = privacy.findViewById(R.id.webView1);
        waitFor("privacy", () -> html(privacyWeb).contains("นโยบายความเป็นส่วนตัว"));
        page.findViewById(R.id.websiteText).performClick();
        WebViewActivity website = follow(WebViewActivity.class);
        // The website is loaded by URL rather than as HTML data, so its last loaded URL is
        // checked.
        assertEquals("http://www.portal.example", shadowOf((WebView) website.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("เว็บไซต์", text(website, R.id.text_header));
        // a privacy page that can't be loaded says so, and its OK closes the page
        serverDown();
        // With the server down, the privacy page fails to load. OK on the error dialog finishes
        // the activity, and its progress HUD must no longer be showing.
        page.findViewById(R.id.viewText2).performClick();
        PrivacyWebActivty failed = follow(PrivacyWebActivty.class);
        ok(waitForDialog());
        assertTrue(failed.isFinishing());
        // mProgressHUD is private, so it is read by reflection.
        assertFalse(((ProgressHUD) field(failed, "mProgressHUD")).isShowing());
    }

    /** Job 35: a new install shows the tutorial once; the next start shows none. */
    @Test
    public void tutorialOnce() {
        // A plain ACTION_MAIN launch on a fresh install starts MainActivity first and then the
        // tutorial.
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity main = follow(MainActivity.class);
        TutorialActivity tutorial = follow(TutorialActivity.class);
        // The first-run tutorial hides close, so start is the way out.
        assertEquals(View.GONE, tutorial.findViewById(R.id.closeButton).getVisibility());
        tutorial.findViewById(R.id.startButton).performClick();
        // After going back, the loop below empties main's queue of started activities, so the
        // check after the restart sees only starts from the new run.
        back(tutorial, main);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        MainActivity again = restart(new Intent(Intent.ACTION_MAIN));
        // Every activity the restarted MainActivity starts is checked, and none of them may be the
        // tutorial.
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; )
            assertFalse(i.getComponent().getClassName().equals(TutorialActivity.class.getName()));
    }
}
