package com.drabevex.mobile.android.true4u;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.activty.LoginActivity;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;
import com.drabevex.mobile.android.true4u.activty.TutorialActivity;
import com.drabevex.mobile.android.true4u.fragment.ScheduleInfoFragment2;
import com.drabevex.mobile.android.true4u.utils.AnalyticsApplication;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part: the stand-in server in-process, activities built as Android builds them, the
 * main looper driven until what a test waits for shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.DevicePlayServices.class)
public abstract class AppTest {
    /** The device has Play Services, as a phone does; the app keeps its own check. */
    @Implements(GoogleApiAvailability.class)
    public static class DevicePlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    /**
     * The phone's media store, as much as Android asks of it when an app of target SDK 22 hands the
     * camera a file: a scanned file gets a content Uri that opens that file.
     */
    public static class DeviceMediaStore extends ContentProvider {
        final List<String> files = new ArrayList<>();

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            files.add(path);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + files.size()));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Points the app at a port where no server listens. */
    static void serverDown() throws IOException {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("base_url", "http://localhost:" + closed.getLocalPort());
    }

    /** A field of the stand-in server's objects, which are package-private. */
    static Object field(Object of, String name) throws Exception {
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /**
     * A new process on a phone: the app's static state as a fresh start has it, the clock showing
     * today, the manifest's normal permission (INTERNET) granted at install, the device's ANDROID_ID
     * and media store, and no app serving the advertising-id service Facebook's SDK binds to.
     */
    @Before
    public void newProcess() {
        System.setProperty("base_url", "http://localhost:" + server.port());
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        GlobeUtils.user = null;
        GlobeUtils.programFavoriteArrayList = null;
        GlobeUtils.mActivity = null;
        GlobeUtils.mAppCompatActivity = null;
        AnalyticsApplication.mTracker = null;
        MainActivity.isOpen = false;
        MainActivity.isLoadfav = false;
        ScheduleInfoFragment2.hashMapJson = null;
        WidgetHeaderData._runActionOnClickBuffer = null;
        controllers.clear();
        requestCodes.clear();
        pending.clear();
    }

    /** The activities end as the app's process would, so that their timers stop. */
    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException finishedAlready) {
            }
        }
    }

    /** Runs the main looper, its clock going on, until done holds. */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static final String EMAIL = "demo@true4u.example", PASSWORD = "demo1234", DEVICE_ID = "5d1e0c2b7a9f3e48";
    static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    static final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** Activities the app started that no test has followed yet, oldest first. */
    static final List<IntentForResult> pending = new ArrayList<>();

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Waits for the app to start an activity of cls, and starts it as Android would. */
    static <T extends Activity> T follow(Class<T> cls) {
        ShadowActivity instrumentation = shadowOf(controllers.keySet().iterator().next()); // any: one list for the app
        IntentForResult[] next = new IntentForResult[1];
        waitFor(cls.getSimpleName(), () -> {
            IntentForResult started;
            while ((started = instrumentation.getNextStartedActivityForResult()) != null) pending.add(started);
            for (IntentForResult i : pending)
                if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().equals(cls.getName())) next[0] = i;
            return next[0] != null;
        });
        pending.remove(next[0]);
        T activity = launch(cls, next[0].intent);
        requestCodes.put(activity, next[0].requestCode);
        return activity;
    }

    /** The finished activity's result goes back to the caller, which resumes, as Android does. */
    static void back(Activity finished, Activity caller) {
        waitFor(finished.getClass().getSimpleName() + " finishing", finished::isFinishing);
        ActivityController<?> controller = controllers.get(caller);
        controller.pause();
        Integer requestCode = requestCodes.get(finished);
        if (requestCode != null && requestCode >= 0)
            shadowOf(caller).callOnActivityResult(requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        controller.resume();
    }

    /** Starts the app from its launcher as on a new install, and closes the tutorial. */
    static MainActivity startApp(Intent intent) {
        launch(SplashScreenActivity.class, intent);
        MainActivity main = follow(MainActivity.class);
        follow(TutorialActivity.class).finish();
        return main;
    }

    static MainActivity startApp() {
        return startApp(new Intent(Intent.ACTION_MAIN));
    }

    /** Logs in with e-mail and password from the drawer header, and returns to main. */
    static void signIn(MainActivity main) {
        main.findViewById(R.id.btnLogin).performClick();
        logIn(main);
    }

    /** Logs in on the login screen the app opened, and returns to the caller; gives the login's request code. */
    static int logIn(Activity caller) {
        LoginActivity login = follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edtUsername)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("login", () -> login.isFinishing() || showing() != null);
        if (!login.isFinishing()) ok(showing());
        back(login, caller);
        return requestCodes.get(login);
    }

    /** The newest dialog on screen that holds the view, or null. */
    static Dialog showing(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) return dialogs.get(i);
        return null;
    }

    /** The message dialog (base/NormalDialog) on screen, or null. */
    static Dialog showing() {
        return showing(R.id.btnOK);
    }

    /** Presses a NormalDialog's OK. */
    static void ok(Dialog dialog) {
        dialog.findViewById(R.id.btnOK).performClick();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txtDesc)).getText().toString();
    }

    static Dialog waitForDialog() {
        waitFor("a dialog", () -> showing() != null);
        return showing();
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    static int pages(Activity activity, int id) {
        ViewPager pager = activity.findViewById(id);
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** Saves what the activity shows as target/<name>.png. */
    static File png(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
