/*
 * Robolectric tests for the activities list and the game screen it opens, driving the real app
 * from launch through the drawer, dialogs and started activities. The helpers build on each other:
 * drawer taps a menu row, activities waits for the list fragment and its adapter, openGame taps a
 * banner and follows the new MainActivity, and game reads that screen's data binding. Dialog
 * lookups walk ShadowDialog's shown list from newest to oldest. Results of started activities
 * reach the caller through the shared pending list and controllers map from AppTest, and startApp
 * must run before any other helper, since follow reads the shadow of an activity already launched.
 */
package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.QRCodeActivity;
import com.drabevex.mobile.android.true4u.base.GameDialog;
import com.drabevex.mobile.android.true4u.base.GameShareDialog;
import com.drabevex.mobile.android.true4u.base.GameShareResultDialog;
import com.drabevex.mobile.android.true4u.base.QRCodeDialog;
import com.drabevex.mobile.android.true4u.databinding.ActivityGameFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.ActivityFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityRewardsFragment;
import com.drabevex.mobile.android.true4u.fragment.HomeFragment;
import com.drabevex.mobile.android.true4u.models.ActivityModel;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameGWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget;
import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Jobs 25-29: the activities list, playing each kind of activity, TV code, share, rewards. */
public class ActivitiesTest extends AppTest {
    /** Taps the drawer's row at the list position (row 0 is the profile header). */
    static void drawer(MainActivity main, int position) {
        // No row view is passed, and the position also serves as the item id.
        ListView menu = main.findViewById(R.id.left_drawer);
        menu.performItemClick(null, position, position);
    }

    static Fragment screen(MainActivity main) {
        // Runs the main looper's due tasks first so that a fragment transaction still queued is
        // committed before the lookup; otherwise the previous fragment could be returned.
        shadowIdle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static void shadowIdle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Activities list (drawer item 5) once the server's rows are in. */
    static RecyclerView activities(MainActivity main) {
        drawer(main, 5);
        // The instanceof test comes first and && stops the check there, so list() never casts
        // another fragment's view to RecyclerView.
        waitFor("activities", () -> screen(main) instanceof ActivityFragment && list(main).getAdapter() != null);
        return list(main);
    }

    static RecyclerView list(MainActivity main) {
        // The fragment's root view is the RecyclerView itself, so this cast fails while any other
        // fragment is on screen.
        return (RecyclerView) screen(main).getView();
    }

    /** Taps the list's row of the activity, and returns the game screen the app opens. */
    static MainActivity openGame(MainActivity main, String activityId) {
        RecyclerView list = activities(main);
        ActivityFragment.SearchAdaptor adaptor = (ActivityFragment.SearchAdaptor) list.getAdapter();
        // The loop has no bound of its own, so activityId must be one of the adapter's rows.
        int row = 0;
        while (!((ActivityModel) adaptor.getItem(row)).activity_id.equals(activityId)) row++;
        // RecyclerView only binds holders for rows laid out on screen, so the row is scrolled into
        // view and the wait drives layout until its holder exists.
        list.scrollToPosition(row);
        // The lambda below needs an effectively final copy of the counter.
        int at = row;
        waitFor("row " + row, () -> list.findViewHolderForAdapterPosition(at) != null);
        ((DefaultSingleImageNameGWidget) list.findViewHolderForAdapterPosition(row).itemView).getBinding().imageView.performClick();
        // The game is a second MainActivity instance, launched from the intent the list started.
        MainActivity game = follow(MainActivity.class);
        // Waits for the binding, its game model and the flush of pending bindings, so the views
        // show the model before a test asserts on them.
        waitFor("the game", () -> game(game) != null && game(game).getBind()._activityGameModel.get() != null
                && !game(game).hasPendingBindings());
        return game;
    }

    static ActivityGameFragmentBinding game(MainActivity game) {
        Fragment f = screen(game);
        // Null while another fragment is shown or the view isn't created yet, which lets waitFor
        // conditions poll this safely.
        return f instanceof ActivityGameFragment && f.getView() != null ? DataBindingUtil.getBinding(f.getView()) : null;
    }

    /** Job 25: the list shows the server's activities in their show window; a tap opens that game. */
    @Test
    public void listOpensGame() {
        MainActivity main = startApp();
        RecyclerView list = activities(main);
        // The list holds six of the server's activities.
        assertEquals(6, list.getAdapter().getItemCount());
        // each banner fills the row's width, at its highlight image's 640x360
        View banner = ((DefaultSingleImageNameGWidget) ProgramTest.row(list, 0)).getBinding().imageView;
        // With a 1080-pixel screen the banner is expected at 1080x607, since 1080 * 360 / 640 =
        // 607.5 truncates in integer division.
        int width = main.getResources().getDisplayMetrics().widthPixels;
        // Both sizes go into one string so a failure shows width and height together.
        assertEquals(width + "x" + width * 360 / 640, banner.getLayoutParams().width + "x" + banner.getLayoutParams().height);
        MainActivity game = openGame(main, "A2");
        assertEquals("โหวตเพลงโปรด Music Live", text(game, R.id.text_header));
    }

    /** The choice buttons of the game's questions, in order. */
    static List<View> choices(MainActivity game) {
        // The buttons are gathered depth-first in child order, so index 0 is the first choice in
        // the layout.
        List<View> buttons = new ArrayList<>();
        collect(game(game).gameLayout, buttons);
        return buttons;
    }

    static void collect(View view, List<View> buttons) {
        // A view is added before its children are visited.
        if (view instanceof ImageButton) buttons.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), buttons);
    }

    static String text(Dialog dialog, int id) {
        // Unlike the Activity overload, a missing view is not turned into an empty string; it
        // fails here.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The newest dialog of the class on screen, or null. */
    static <T extends Dialog> T dialog(Class<T> cls) {
        // The shown list can keep dialogs since dismissed, hence the isShowing test, and walking
        // from the end finds the newest first.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && cls.isInstance(dialogs.get(i))) return cls.cast(dialogs.get(i));
        return null;
    }

    static <T extends Dialog> T waitForDialog(Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> dialog(cls) != null);
        // Looked up again because the lambda's result isn't kept.
        return dialog(cls);
    }

    static String points(MainActivity main) {
        // The label's thousands separator must be stripped before parsing, as the share check
        // below does.
        return text(main, R.id.txtTrue4uPoint);
    }

    /**
     * Guest: the game asks to log in and comes back playable; a vote shows the points and the poll's
     * percentages; sharing it on Facebook (job 28) adds the share points.
     */
    @Test
    public void pollAfterLoginThenShare() {
        MainActivity main = startApp();
        MainActivity game = openGame(main, "A2");
        // A guest sees the login button instead of the questions.
        assertTrue(game(game).loginButton.isShown());
        assertTrue(!game(game).gameLayout.isShown());
        game(game).loginButton.performClick();
        // logIn fills the credentials and hands the login result back to the game screen.
        logIn(game);
        // The poll has three choices; the first must be visible before it can be clicked.
        waitFor("the poll", () -> choices(game).size() == 3 && choices(game).get(0).isShown());
        // Before this vote the first choice's score reads 00%.
        assertEquals("00%", score(game, 0));
        choices(game).get(0).performClick();
        GameShareDialog result = waitForDialog(GameShareDialog.class);
        assertEquals("ขอบคุณสำหรับคะแนนโหวต", text(result, R.id.text_header));
        assertEquals("คุณได้รับคะแนน 5 คะแนน", text(result, R.id.text_score));
        // one vote each: the server's 3, 1, 0 and this one
        waitFor("the percentages", () -> score(game, 0).equals("80%"));
        // With this vote the counts are 4, 1 and 0 of 5, so 80%, 20% and 0%.
        assertEquals("20%", score(game, 1));
        assertEquals("0%", score(game, 2));
        // One vote uses up the plays, so the choices hide.
        waitFor("no plays left", () -> !choices(game).get(0).isShown());

        // job 28: share on Facebook; its dialog returns the post as the SDK's FacebookActivity does
        int before = Integer.parseInt(points(game).replace(",", ""));
        // OK starts the share, which the app sends through FacebookActivity for a result.
        result.findViewById(R.id.btnOK).performClick();
        // post_id is what the SDK's result bundle carries for a published post.
        Bundle post = new Bundle();
        post.putString("post_id", "1000_2000");
        returns(game, FacebookActivity.class, request -> NativeProtocol.createProtocolResultIntent(request, post, null));
        GameShareResultDialog shared = waitForDialog(GameShareResultDialog.class);
        assertEquals("คุณได้รับคะแนน 5 คะแนน", text(shared, R.id.text_header));
        // Commas are stripped so a value like 1,205 parses.
        assertEquals(before + 5, Integer.parseInt(points(game).replace(",", "")));
    }

    static String score(MainActivity game, int choice) {
        // Each choice button sits two levels under its question widget, so this depends on that
        // nesting.
        DefaultSingleQuestionWidget widget = (DefaultSingleQuestionWidget) choices(game).get(choice).getParent().getParent();
        return widget.getBinding().scoreText.getText().toString();
    }

    /** The app's activity started for a result returns it to the caller as Android delivers it. */
    static void returns(Activity caller, Class<?> cls, Function<Intent, Intent> result) {
        // A one-slot array lets the lambda hand back the match.
        IntentForResult[] started = new IntentForResult[1];
        waitFor(cls.getSimpleName(), () -> {
            IntentForResult next;
            while ((next = shadowOf(caller).getNextStartedActivityForResult()) != null) pending.add(next);
            for (IntentForResult i : pending)
                if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().equals(cls.getName())) started[0] = i;
            return started[0] != null;
        });
        // Removed so no later follow or returns takes the same start again.
        pending.remove(started[0]);
        // The caller is paused, gets its result, then resumes, the order Android uses when an
        // activity for result returns.
        controllers.get(caller).pause();
        shadowOf(caller).callOnActivityResult(started[0].requestCode, Activity.RESULT_OK, result.apply(started[0].intent));
        controllers.get(caller).resume();
    }

    /**
     * Scans with the app's scanner (QRCodeActivity), which returns the code as zxing's CaptureManager
     * does; the device's media player knows the scanner's beep.
     */
    static void scan(MainActivity game, String code) {
        // Any data source gets an empty MediaInfo, so the shadow media player has info for
        // whatever source the scanner's beep uses.
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo());
        game(game).inputScanButton.performClick();
        QRCodeActivity scanner = follow(QRCodeActivity.class);
        // The result carries the extras zxing's Intents.Scan defines, with QR_CODE as the format.
        scanner.setResult(Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        scanner.finish();
        // back waits for the finish and delivers the result with the request code follow recorded.
        back(scanner, game);
    }

    /** Types the code in the TV-code dialog (base/QRCodeDialog). */
    static void type(MainActivity game, String code) {
        game(game).inputCodeButton.performClick();
        QRCodeDialog dialog = waitForDialog(QRCodeDialog.class);
        ((EditText) dialog.findViewById(R.id.codeEdit)).setText(code);
        // OK submits the typed code to the app.
        dialog.findViewById(R.id.btnOK).performClick();
    }

    static String message() {
        // Any dialog holding a description view counts as the message.
        waitFor("a message", () -> showing(R.id.txtDesc) != null);
        Dialog dialog = showing(R.id.txtDesc);
        String text = message(dialog);
        // Pressing OK dismisses it, so a later wait can't find the same dialog again.
        ok(dialog);
        return text;
    }

    /** Job 27 with 26's multiple choice: the TV code typed (blank, then right) or scanned (wrong), then a wrong and a right answer; its share (job 28) with the server down ends in an error. */
    @Test
    public void tvCodeThenMultichoice() throws Exception {
        MainActivity main = startApp();
        signIn(main);
        MainActivity game = openGame(main, "A1");
        waitFor("the TV-code panel", () -> game(game).inputCodeButton.isShown());
        assertTrue(!game(game).gameLayout.isShown());
        // A blank code is refused with a prompt to type the code seen on TV.
        type(game, " ");
        assertEquals("กรุณากรอกรหัสที่ท่านเห็นในโทรทัศน์", message());
        // The code dialog stays open behind the message and is cancelled here.
        dialog(QRCodeDialog.class).findViewById(R.id.btnCancel).performClick();
        // A wrong scanned code gets the server's invalid-code message.
        scan(game, "9999");
        assertEquals("รหัสทีวีไม่ถูกต้อง กรุณาตรวจสอบรหัสบนหน้าจออีกครั้ง", message());
        // The right code shows the questions and hides the code button.
        type(game, "4U2468");
        waitFor("the questions", () -> game(game).gameLayout.isShown());
        assertTrue(!game(game).inputCodeButton.isShown());

        // Choice 1 is a wrong answer: a waiting header and no score.
        choices(game).get(1).performClick();
        GameShareDialog wrong = waitForDialog(GameShareDialog.class);
        assertEquals("ตอบแล้ว! รอลุ้นผลนะ", text(wrong, R.id.text_header));
        assertTrue(!wrong.findViewById(R.id.text_score).isShown());
        wrong.findViewById(R.id.btnCancel).performClick();
        // After a wrong answer the choices stay, so another try is allowed.
        assertTrue(choices(game).get(0).isShown());
        choices(game).get(0).performClick();
        waitFor("the result", () -> dialog(GameShareDialog.class) != null);
        // The right answer scores 20 points.
        assertEquals("คุณได้รับคะแนน 20 คะแนน", text(dialog(GameShareDialog.class), R.id.text_score));
        waitFor("no plays left", () -> !game(game).gameLayout.isShown());

        // Set before the share, so the app's report of the post goes to a closed port.
        serverDown();
        dialog(GameShareDialog.class).findViewById(R.id.btnOK).performClick();
        Bundle post = new Bundle();
        post.putString("post_id", "1000_2001");
        returns(game, FacebookActivity.class, request -> NativeProtocol.createProtocolResultIntent(request, post, null));
        // The failed request ends in a message dialog.
        waitForDialog();
        // No progress HUD is left showing once the error is shown.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressHUD && d.isShowing()));
    }

    /** Job 26's scan-QR game: a wrong QR refused with the server's message, the right one scores; opened again it thanks. */
    @Test
    public void scanQrThenThankYou() {
        MainActivity main = startApp();
        signIn(main);
        MainActivity game = openGame(main, "A4");
        assertTrue(game(game).inputScanButton.isShown());
        // A wrong QR gets a GameDialog with the server's refusal, not a score.
        scan(game, "TRUE4U-QR-000");
        GameDialog refused = waitForDialog(GameDialog.class);
        assertEquals("QR code ไม่ถูกต้อง", text(refused, R.id.text_header));
        refused.findViewById(R.id.btnCancel).performClick();
        // The right QR scores 15 points and uses up the plays.
        scan(game, "TRUE4U-QR-301");
        GameShareDialog result = waitForDialog(GameShareDialog.class);
        assertEquals("สแกนสำเร็จ! รับคะแนนแล้ว", text(result, R.id.text_header));
        assertEquals("คุณได้รับคะแนน 15 คะแนน", text(result, R.id.text_score));
        result.findViewById(R.id.btnCancel).performClick();
        waitFor("no plays left", () -> !game(game).inputScanButton.isShown());

        // The back button finishes the game screen; back resumes main.
        game(game).backButton.performClick();
        back(game, main);
        // Opened again, the game shows its thank-you panel instead of the scanner.
        MainActivity again = openGame(main, "A4");
        assertTrue(game(again).thankLayout.isShown());
        assertEquals("ขอบคุณที่ร่วมสนุกกับ True4U", game(again).thankText.getText().toString());
        assertTrue(!game(again).inputScanButton.isShown());
    }

    /** Job 26's external link: the button opens the activity's web page. */
    @Test
    public void externalLink() {
        MainActivity main = startApp();
        signIn(main);
        MainActivity game = openGame(main, "A3");
        // The game offers its external link button.
        assertTrue(game(game).externalButton.isShown());
        game(game).externalButton.performClick();
        // The link is a plain start, not one for a result, read from the shadow's queue.
        Intent web = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The intent opens the activity's web page.
        assertEquals("https://www.true4u.example/studio-register", web.getDataString());
    }

    /** Job 26's not-in-time state: an activity not yet open shows its play time, and its button goes back home. */
    @Test
    public void notInTime() {
        MainActivity main = startApp();
        // A6 is opened as a guest; its play time hasn't come yet.
        MainActivity game = openGame(main, "A6");
        assertTrue(game(game).activityEndLayout.isShown());
        String shown = game(game).activityEndText.getText().toString();
        // The play time must be filled in: the prefix shows and the placeholder is gone.
        assertTrue(shown, shown.startsWith("กิจกรรมนี้เปิดให้ร่วมสนุกช่วงเวลา ") && !shown.contains("[playtime]"));
        assertTrue(!game(game).gameLayout.isShown());
        // The button finishes the game; once main resumes, the home screen shows.
        game(game).activityEndButton.performClick();
        back(game, main);
        assertTrue(screen(main) instanceof HomeFragment);
    }

    /** Job 29: an ended activity shows its winners notice, whose button opens the reward HTML. */
    @Test
    public void rewards() {
        MainActivity main = startApp();
        MainActivity game = openGame(main, "A5");
        // An ended activity shows its winners panel.
        assertTrue(game(game).winnerLayout.isShown());
        assertEquals("ทายผลตอนจบ Sunset Lane", game(game).winnerText.getText().toString());
        // The winners button starts a third MainActivity holding the rewards fragment.
        game(game).winnerButton.performClick();
        MainActivity rewards = follow(MainActivity.class);
        assertTrue(screen(rewards) instanceof ActivityRewardsFragment);
        assertEquals("ประกาศรายชื่อผู้ได้รับรางวัล", text(rewards, R.id.text_header));
        // The rewards fragment's root view is a WebView.
        WebView web = (WebView) screen(rewards).getView();
        // The reward HTML is loaded with loadDataWithBaseURL; the check looks for the winners
        // list.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<ol><li>คุณสมหญิง ร.</li>"));
    }
}
