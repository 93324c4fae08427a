/*
 * Starts the app from a launcher intent, follows the splash screen to main and then the tutorial,
 * closes the tutorial with its start button, waits for the home banners, saves a screenshot and
 * checks the tracked screen name.
 */
package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;
import com.drabevex.mobile.android.true4u.activty.TutorialActivity;
import com.drabevex.mobile.android.true4u.application.True4UApplication;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: launcher, start-up chain, tutorial on a new install, then home. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void start() throws Exception {
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_MAIN));
        MainActivity main = follow(MainActivity.class);
        TutorialActivity tutorial = follow(TutorialActivity.class);
        tutorial.findViewById(R.id.startButton).performClick();
        // Waits for the tutorial to finish, then pauses and resumes main, passing the result back
        // only if the tutorial was started with a request code of zero or more.
        back(tutorial, main);
        // The pager fills only as the main looper runs, so this drives the looper until the
        // adapter reports at least one page.
        waitFor("home banners", () -> pages(main, R.id.viewPager) > 0);
        png(main, "home");
        assertEquals("Home", True4UApplication.tracker().get("&cd")); // the screen's name, in its tracker
    }
}
