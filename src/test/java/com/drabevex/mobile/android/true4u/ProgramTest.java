/*
 * Tests the program detail page, its story scripts, rerun videos and photo albums, and search, and
 * provides screen helpers that NewsTest also uses. Screens are reached as a user would reach them:
 * search from Home, tap a result, and follow the new MainActivity. content waits for the fragment
 * and its view, binding reads the data binding from that view, and row scrolls a list until the
 * requested row is laid out, so tests can tap widgets inside rows. pick finds a bottom-sheet entry
 * by title and taps it, failing with the titles on offer.
 */
package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.drabevex.mobile.android.true4u.activty.ImageViewActivity;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;
import com.drabevex.mobile.android.true4u.databinding.DefaultBannerPagerWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailAlbumFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailInfoFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailRerunFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailStoryFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ScriptFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.SearchFragmentBinding;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget;
import com.google.android.youtube.player.YouTubePlayer;
import com.thefinestartist.ytpa.YouTubePlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 18-21 and 24: a program's detail page, its scripts, rerun videos and photos; search. */
public class ProgramTest extends AppTest {

    /** The screen's fragment in the content frame, once its view is made. */
    static Fragment content(MainActivity main) {
        // Both the fragment and its view must exist, because binding reads the binding from the
        // view.
        waitFor("the screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.content) != null
                && main.getSupportFragmentManager().findFragmentById(R.id.content).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static <T extends ViewDataBinding> T binding(Fragment fragment) {
        waitFor("its view", () -> fragment.getView() != null);
        // T is taken from the caller's assignment, so a wrong binding type fails with a
        // ClassCastException at the caller.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** The row at position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        // The adapter must already hold position + 1 items; row 4 needs a count of at least 5.
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // An off-screen position has no view holder until scrolling lays it out.
        list.scrollToPosition(position);
        // The holder appears only after that layout pass, hence the second wait.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the entry of the bottom sheet on screen. */
    static void pick(String entry) {
        // The sheet is the latest dialog, and it must be showing and contain the bottom sheet
        // library's grid; older dialogs are ignored.
        waitFor("the sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview);
        StringBuilder entries = new StringBuilder();
        // Titles are compared exactly. Each title that does not match is kept for the error text,
        // giving "A,B," when neither of two entries matches.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) grid.getAdapter().getItem(i);
            if (entry.equals(item.getTitle().toString())) {
                // The click passes the row's item id, as a real tap on the grid would.
                grid.performItemClick(null, i, grid.getAdapter().getItemId(i));
                return;
            }
            entries.append(item.getTitle()).append(',');
        }
        throw new AssertionError(entry + " not in " + entries);
    }

    /** Starts the app from an app link (ACTION_VIEW); the linked screen opens over Home. */
    static MainActivity startLink(String link) {
        // The VIEW intent goes to the splash, as a link opened from outside the app would.
        launch(SplashScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // The first MainActivity is Home; the screen for the link is the one started after it.
        follow(MainActivity.class);
        return follow(MainActivity.class); // the tutorial, asked for after it, is passed over
    }

    /** Home's search button: the search screen opens as a new screen. */
    static MainActivity searchScreen(MainActivity main) {
        main.findViewById(R.id.btnSearch).performClick();
        return follow(MainActivity.class);
    }

    /** Types the text into the search field and presses search; gives the result list. */
    static RecyclerView search(MainActivity search, String text) {
        SearchFragmentBinding bind = binding(content(search));
        EditText field = search.findViewById(R.id.searchEdit);
        field.setText(text);
        // Search is triggered through the editor action IME_ACTION_SEARCH, as the keyboard's
        // search key would trigger it.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns only once the field is enabled and the list has an adapter.
        waitFor("the search", () -> field.isEnabled() && bind.recyclerView.getAdapter() != null);
        return bind.recyclerView;
    }

    /** Finds the program by its title and taps it; it opens as a new screen. */
    static MainActivity openProgram(MainActivity search, String title) {
        ((DefaultSingleImageNameFWidget) row(search(search, title), 0)).getBinding().infoText.performClick();
        // Tapping the first result's info text starts the program page as a new MainActivity.
        return follow(MainActivity.class);
    }

    /** The program page, once its tabs are built. */
    static ProgramdetailFragmentBinding detail(MainActivity program) {
        ProgramdetailFragmentBinding bind = binding(content(program));
        // The pager adapter is set once the tabs are built, so tab titles are read only after
        // that.
        waitFor("tabs", () -> bind.viewpager.getAdapter() != null);
        return bind;
    }

    static String tabs(ProgramdetailFragmentBinding bind) {
        StringBuilder titles = new StringBuilder();
        // Each page title is followed by a comma, so a program with just its info page gives one
        // title and a comma.
        for (int i = 0; i < bind.viewpager.getAdapter().getCount(); i++)
            titles.append(bind.viewpager.getAdapter().getPageTitle(i)).append(',');
        return titles.toString();
    }

    /** Taps tab i and gives its page's binding. */
    static <T extends ViewDataBinding> T tab(ProgramdetailFragmentBinding bind, int i) {
        // The tab is selected before its page is bound, and binding waits until that page's
        // fragment has a view.
        bind.tabs.getTabAt(i).select();
        return binding(((FragmentPagerAdapter) bind.viewpager.getAdapter()).getItem(i));
    }

    /** Every tab; favourite and reminder from the banner; share; back gives the state. */
    @Test
    public void programDetail() {
        MainActivity main = startApp();
        // Signs in before opening the page; the favourite set here is checked in the user's
        // favourite list at the end.
        signIn(main);
        MainActivity search = searchScreen(main);
        MainActivity program = openProgram(search, "รักนี้ที่บางกอก");
        ProgramdetailFragmentBinding bind = detail(program);
        DefaultBannerPagerWidgetBinding banner = bind.bannerWidget.getBinding();
        assertEquals("Drama 4U\nรักนี้ที่บางกอก", banner.line1Text.getText().toString());
        assertEquals("รายละเอียด,บทละคร,ดูย้อนหลัง,อัลบั้ม,ข่าว,", tabs(bind));
        assertEquals(View.VISIBLE, bind.tabs.getVisibility());

        assertEquals(View.VISIBLE, banner.favoriteButton.getVisibility());
        assertEquals(View.VISIBLE, banner.alarmVisible.getVisibility());
        banner.favoriteButton.performClick();
        // Tapping favourite turns both flags on. The reminder is then switched off on its own,
        // leaving favourite on and reminder off.
        waitFor("favourite set", () -> bind.bannerWidget.getDataBind().isFavoriteActived.get());
        assertTrue(bind.bannerWidget.getDataBind().isReminderActived.get()); // a favourite is also reminded
        banner.alarmVisible.performClick();
        waitFor("reminder off", () -> !bind.bannerWidget.getDataBind().isReminderActived.get());

        ProgramdetailInfoFragmentBinding info = tab(bind, 0);
        info.facebookButton.performClick();
        // The share button starts a chooser. The share intent is its EXTRA_INTENT, whose text is
        // the share URL for program 201 on the local server.
        Intent chooser = shadowOf(program).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://localhost:" + server.port() + "/share?p=201", share.getStringExtra(Intent.EXTRA_TEXT));

        // Back returns to search with a result intent holding the program id and both flags.
        program.onBackPressed();
        back(program, search);
        Intent result = shadowOf(program).getResultIntent();
        assertEquals("201", result.getStringExtra("programId"));
        // The defaults are the opposite of the expected values, false for favourite and true for
        // reminder, so a missing extra fails each check.
        assertTrue(result.getBooleanExtra("isFavoriteActived", false));
        assertFalse(result.getBooleanExtra("isReminderActived", true));
        // The global favourite list must also hold program 201 with is_fav "Y" and is_remind "N".
        assertTrue(GlobeUtils.programFavoriteArrayList.stream().anyMatch(p -> "201".equals(p.program_id) && "Y".equals(p.is_fav) && "N".equals(p.is_remind)));
    }

    /** A program with nothing but its info: one page, no tab bar (app link, guest). */
    @Test
    public void programInfoOnly() {
        // Program 203 is opened from a link without signing in.
        MainActivity program = startLink("true4u://program?id=203");
        ProgramdetailFragmentBinding bind = detail(program);
        assertEquals("รายละเอียด,", tabs(bind));
        // With a single page, the tab bar is GONE rather than showing one tab.
        assertEquals(View.GONE, bind.tabs.getVisibility());
        assertEquals("Drama 4U\nSunset Lane", bind.bannerWidget.getBinding().line1Text.getText().toString());
    }

    /** Job 19: a script from the Story tab; its title opens the sheet of all scripts to switch. */
    @Test
    public void scripts() {
        MainActivity program = openProgram(searchScreen(startApp()), "รักนี้ที่บางกอก");
        ProgramdetailStoryFragmentBinding story = tab(detail(program), 1);
        // The Story tab adds one button per script, and three are expected.
        waitFor("script buttons", () -> story.scriptsLayout.getChildCount() == 3);
        ((Button) story.scriptsLayout.getChildAt(0)).performClick();
        MainActivity script = follow(MainActivity.class);
        ScriptFragmentBinding bind = binding(content(script));
        // The script's title is filled in after the screen opens, so the header is checked only
        // once the title has its text.
        waitFor("the script", () -> "เรื่องย่อ ตอนที่ 1".equals(bind.titleText.getText().toString()));
        assertEquals("เรื่องย่อ ตอนที่ 1", text(script, R.id.text_header));

        // Tapping the title opens a sheet listing all scripts. Picking the third loads it into
        // this same screen and its header.
        bind.titleText.performClick();
        pick("เรื่องย่อ ตอนที่ 3");
        waitFor("the other script", () -> "เรื่องย่อ ตอนที่ 3".equals(bind.titleText.getText().toString()));
        assertEquals("เรื่องย่อ ตอนที่ 3", text(script, R.id.text_header));
    }

    /** Job 20: reruns, 4 a page, the rest on reaching the end; play opens the player stand-in. */
    @Test
    public void reruns() {
        MainActivity program = openProgram(searchScreen(startApp()), "รักนี้ที่บางกอก");
        ProgramdetailRerunFragmentBinding rerun = tab(detail(program), 2);
        RecyclerView list = rerun.recyclerView;
        // The first page holds 4 reruns.
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Laying out row 3, the last row of the page, loads the next page and brings the count to
        // 6.
        row(list, 3);
        waitFor("next page", () -> list.getAdapter().getItemCount() == 6);

        // Row 4 is the fifth episode. Its text is the program title and the episode title on two
        // lines.
        DefaultSingleImageNameFWidget video = (DefaultSingleImageNameFWidget) row(list, 4);
        assertEquals("รักนี้ที่บางกอก\nรักนี้ที่บางกอก ตอนที่ 5", video.getBinding().infoText.getText().toString());
        video.getBinding().playButton.performClick();
        // Play starts YouTubePlayerActivity with the episode's video id and the CHROMELESS style
        // as extras.
        YouTubePlayerActivity player = follow(YouTubePlayerActivity.class);
        assertEquals("Bk4uEp05eee", player.getIntent().getStringExtra("video_id"));
        assertEquals(YouTubePlayer.PlayerStyle.CHROMELESS, player.getIntent().getSerializableExtra("player_style"));
    }

    /** Job 21: all photos, then the album grid; an album's pages; a photo opens full screen. */
    @Test
    public void photos() {
        MainActivity program = openProgram(searchScreen(startApp()), "รักนี้ที่บางกอก");
        ProgramdetailAlbumFragmentBinding album = tab(detail(program), 3);
        // Before any sort is picked, the tab lists 5 photos.
        waitFor("all photos", () -> album.recyclerView.getAdapter() != null && album.recyclerView.getAdapter().getItemCount() == 5);

        album.sortButton.performClick();
        // Switching the sort through the sheet turns the list into 2 album rows.
        pick("\u0e2d\u0e31\u0e25\u0e1a\u0e49\u0e31\u0e21"); // the app's own spelling of "albums"
        waitFor("albums", () -> album.recyclerView.getAdapter().getItemCount() == 2);
        DefaultSingleImageNameWidget second = (DefaultSingleImageNameWidget) row(album.recyclerView, 1);
        assertEquals("เบื้องหลังการถ่ายทำ", second.getBinding().titleText.getText().toString());
        // The second album's row carries that album's own image URL on the local server.
        assertEquals("http://localhost:" + server.port() + "/img/9b59b6-400x400.png", second.getDataBind().imageUrl.get()); // its own image
        second.getBinding().imageView.performClick();

        // Tapping the album opens its photos as a new MainActivity with the same album layout, and
        // the sort button there names the current album.
        MainActivity pages = follow(MainActivity.class);
        ProgramdetailAlbumFragmentBinding photos = binding(content(pages));
        waitFor("the album's photos", () -> photos.recyclerView.getAdapter() != null && photos.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("เบื้องหลังการถ่ายทำ", photos.sortButton.getText().toString());
        photos.sortButton.performClick();
        // Picking another album from the sheet reloads the list with that album's 3 photos.
        pick("บวงสรวงละคร");
        waitFor("the other album", () -> photos.recyclerView.getAdapter().getItemCount() == 3);

        ((DefaultSingleImageNameWidget) row(photos.recyclerView, 2)).getBinding().imageView.performClick();
        ImageViewActivity image = follow(ImageViewActivity.class);
        // The full-screen view receives the photo's URL in its link extra.
        assertEquals("http://localhost:" + server.port() + "/img/d35400-400x400.png", image.getIntent().getStringExtra("link"));
    }

    /** Job 24: the search field finds programs by title, or shows the server's no-match message. */
    @Test
    public void search() {
        MainActivity search = searchScreen(startApp());
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchEdit).getVisibility());
        // The lowercase query "music" finds exactly one program.
        RecyclerView list = search(search, "music");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Music Live", ((DefaultSingleImageNameFWidget) row(list, 0)).getBinding().infoText.getText().toString());

        list = search(search, "zzz");
        // With no match, the server's message appears in a dialog and the list, which still has
        // its adapter, is empty.
        assertEquals("ไม่พบรายการที่ค้นหา", message(waitForDialog()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
