package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 1's branches beside StartTest's happy path. The forced update and an init status other
 * than 1 are left out: the stand-in server's data (Store) isn't reachable from a test.
 */
public class StartupTest extends AppTest {
    /** Offline, the splash shows its Thai message and asks the server nothing. */
    @Test
    public void offlineShowsMessageAndMakesNoRequest() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashScreenActivity splash = launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor("offline message", () -> text(splash, R.id.textView)
                .equals("ไม่สามารถเชื่อมต่ออินเทอร์เน็ตได้ในขณะนี้กรุณาตรวจสอบสัญญาณอินเตอร์เน็ตของท่าน"));
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        // a version request would go on to getInit, whose own offline check shows a dialog
        long end = System.currentTimeMillis() + 2000;
        waitFor("two seconds", () -> System.currentTimeMillis() > end);
        assertNull(showing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The server can't be reached: the version request fails, init is asked and its timeout message shows. */
    @Test
    public void serverDownShowsTimeout() throws Exception {
        serverDown();
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("การเชื่อมต่อหมดเวลา กรุณาลองใหม่อีกครั้ง", message(waitForDialog()));
    }
}
