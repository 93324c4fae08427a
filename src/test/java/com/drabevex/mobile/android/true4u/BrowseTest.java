/*
 * Robolectric tests that drive the app's main screens (home, live player, schedule, TV shows,
 * program category and favourites) through their views, and compare what those views show with
 * JSON fetched straight from the local server on server.port(). Each test starts with startApp,
 * looks up widgets by id, and polls with waitFor, because the screens fill in after asynchronous
 * replies. Static helpers cover fetching (get, params, onServer), navigation (tab, current, page,
 * scheduleDay, tvShowRows, favouriteRows) and reading widget state (captions, icon, pdf,
 * emptyText). The toggle tests change the user's favourite and reminder rows on the server, so
 * within a test each check depends on the clicks made before it.
 */
package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.activty.LoginActivity;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.databinding.DefaultStreamingWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.FavoriteFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetailFragment;
import com.drabevex.mobile.android.true4u.fragment.ScheduleFragment2;
import com.drabevex.mobile.android.true4u.fragment.TVShowFragment;
import com.drabevex.mobile.android.true4u.models.ProgramModel;
import com.drabevex.mobile.android.true4u.models.ScheduleProgram;
import com.drabevex.mobile.android.true4u.widgets.CustomTabTextView;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Jobs 11-17: home, live TV, schedule, favourite and reminder toggles, favourites, TV shows, program category. */
public class BrowseTest extends AppTest {

    /** The stand-in server's reply to a GET, as the expected data. */
    static JSONObject get(String path) throws Exception {
        // The URL is built from the server's port and the given path. With try-with-resources the
        // stream is closed even when reading fails, and an HTTP error status makes openStream
        // throw an IOException, which fails the calling test.
        try (InputStream in = new URL("http://localhost:" + server.port() + path).openStream()) {
            // The whole body is read and decoded as UTF-8, which keeps the Thai text intact; a
            // body that is not a JSON object makes the constructor throw.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * The fragment currently in the R.id.content container, or null when that container holds
     * none; tests poll this to see which screen a click has opened.
     */
    static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Captions are read from the row's data binding rather than its views, in list order, so
     * comparing with an expected list checks both membership and order; a row that has not loaded
     * yet gives an empty list.
     */
    static List<String> captions(DefaultCategoryHorizontalWidget row) {
        List<String> r = new ArrayList<>();
        for (DefaultSingleBannerAData d : row.getDataBind().categoryList) r.add(d.captionText.get());
        return r;
    }

    /** Job 11: banners, upcoming and recommended programs, see-all links, the activities banner on its timer. */
    @Test
    public void home() throws Exception {
        MainActivity main = startApp();
        DefaultBannerPagerWidget banners = main.findViewById(R.id.bannerWidget);
        DefaultCategoryHorizontalWidget upcoming = main.findViewById(R.id.upcomingProgramsWidget);
        DefaultCategoryHorizontalWidget recommended = main.findViewById(R.id.recommendedProgramsWidget);
        // Only the recommended row is waited for; the banner count just below is read without its
        // own wait, so it relies on the home data arriving together with this row.
        waitFor("home", () -> recommended.getDataBind().categoryList.size() > 0);
        assertEquals(3, banners.getBinding().viewPager.getAdapter().getCount());
        assertEquals("[Morning Talk, Music Live, Comedy Night, Cooking Together]", captions(recommended).toString());

        // the program on air heads the live header; the rest of today's programs follow, the next one labelled
        JSONArray today = get("/api/app/true4u/page/home").getJSONObject("data").getJSONArray("upcoming_programs");
        // The home reply's upcoming_programs are split between two widgets: item 0 is the on-air
        // program in the streaming header, and items 1 onward make up the upcoming row. For
        // example, with five items the header shows item 0 and the row shows items 1 to 4.
        DefaultStreamingWidget live = main.findViewById(R.id.streamingWidget);
        assertEquals(today.getJSONObject(0).getString("title"), live.getData().captionText.get());
        List<String> rest = new ArrayList<>();
        // The loop starts at 1 to skip the program already shown in the header.
        for (int i = 1; i < today.length(); i++) rest.add(today.getJSONObject(i).getString("title"));
        assertEquals(rest, captions(upcoming));
        // Only the first item of the upcoming row carries the state-bar label for the next
        // program.
        assertEquals("รายการต่อไป", upcoming.getDataBind().categoryList.get(0).stateBarText.get());

        // the activities in their play window, fetched again on the timer (refresh_activity_interval): the
        // section hidden here is shown again by the next reply
        DefaultBannerPagerWidget activities = main.findViewById(R.id.activitiesBannerWidget);
        // Four activity banners are expected from the data served for the current play window.
        waitFor("active activities", () -> activities.getDataBind().linkList.size() == 4);
        View section = main.findViewById(R.id.activitiesLayout);
        // Hiding the section by hand, then waiting for it to become visible again, shows that a
        // later timer-driven fetch re-shows it; the first load alone could not pass this wait.
        section.setVisibility(View.GONE);
        waitFor("timer refresh", () -> section.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, recommended.getBinding().seeAllButton.getVisibility());
        // The see-all link of the recommended row leads to the TV shows screen.
        recommended.getBinding().seeAllButton.performClick();
        waitFor("TV shows", () -> current(main) instanceof TVShowFragment);
        tab(main, R.id.homeButton);
        // Returning home rebuilds the screen, so the old widget references are stale and the
        // upcoming row is looked up again.
        waitFor("home again", () -> main.findViewById(R.id.upcomingProgramsWidget) != null);
        DefaultCategoryHorizontalWidget upcoming2 = main.findViewById(R.id.upcomingProgramsWidget);
        // The rebuilt row loads its data again, and its see-all button only becomes visible after
        // that.
        waitFor("upcoming again", () -> upcoming2.getBinding().seeAllButton.getVisibility() == View.VISIBLE);
        upcoming2.getBinding().seeAllButton.performClick();
        waitFor("schedule", () -> current(main) instanceof ScheduleFragment2);
    }

    /** Job 12: play through streamingAuthen to the VideoView, the language dialog, full screen. */
    @Test
    public void liveTv() throws Exception {
        MainActivity main = startApp();
        DefaultStreamingWidget live = main.findViewById(R.id.streamingWidget);
        DefaultStreamingWidgetBinding ui = live.getBinding();
        // The language frame appears once the stream configuration has loaded, and its text shows
        // the default Thai soundtrack label.
        waitFor("stream config", () -> ui.langFramlayout.getVisibility() == View.VISIBLE);
        assertEquals("เสียงภาษาไทย", ui.langInfoTextView.getText().toString());

        ui.playButton.performClick();
        // streamUrl stays null until the play request's authentication reply sets it.
        waitFor("Thai stream", () -> live.getData().streamUrl.get() != null);
        // The URL is passed as the assertion message so that a failure shows the actual URL, which
        // must be the Thai playlist with a token query.
        assertTrue(live.getData().streamUrl.get(), live.getData().streamUrl.get().contains("/live/th/playlist.m3u8?token="));
        assertEquals(live.getData().streamUrl.get(), shadowOf(ui.videoView).getVideoURIString());
        // The Robolectric shadow records that start() was called on the VideoView after the URI
        // was set.
        assertEquals(ShadowVideoView.START, shadowOf(ui.videoView).getCurrentVideoState());

        ui.langFramlayout.performClick();
        // The language tap shows a list dialog, and the latest shown dialog is taken as that
        // chooser.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals("English", items.getAdapter().getItem(1).toString());
        // Position 1, the English entry checked just above, is clicked directly on the ListView;
        // no row view is needed for the listener.
        items.performItemClick(null, 1, 1);
        waitFor("English stream", () -> live.getData().streamUrl.get().contains("/live/en/"));
        assertEquals("English soundtrack", ui.langInfoTextView.getText().toString());
        assertEquals(live.getData().streamUrl.get(), shadowOf(ui.videoView).getVideoURIString());

        // The first child of android.R.id.content is the root of the activity's own layout, the
        // view that full screen hides.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ui.fullscreenButton.performClick();
        // Full screen forces landscape and hides the rest of the layout, leaving the player.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        assertEquals(View.GONE, screen.getVisibility());
        // Back while in full screen restores portrait and the layout instead of leaving the
        // activity.
        main.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertEquals(View.VISIBLE, screen.getVisibility());
    }

    /** The fragment a FragmentPagerAdapter shows at the page. */
    static Fragment page(Fragment parent, ViewPager pager, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>" in
        // the parent's child manager. The result is null when that page has not been created, and
        // its view is null once the pager has destroyed it.
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /**
     * Arguments alternate key, value, key, value; each key must be a String, and an odd count
     * throws on the missing value. The pairs become one JSON object, URL-encoded for a single
     * query value, e.g. ("user_id", "1") gives %7B%22user_id%22%3A%221%22%7D.
     */
    static String params(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return URLEncoder.encode(o.toString(), "UTF-8");
    }

    /** The user's favourite and reminder rows on the server, by program id, as "fav/remind". */
    static Map<String, String> onServer() {
        // The checked exceptions from fetching are wrapped in AssertionError, so this can be
        // called inside waitFor lambdas and plain expressions.
        try {
            JSONArray data = get("/api/app/true4u/favorite?params=" + params("user_id", "1")).getJSONObject("data").getJSONObject("programs").getJSONArray("data");
            // A TreeMap sorts the entries by program id, so toString is stable, e.g. "{101=Y/Y}",
            // and "{}" when the user has no rows; a repeated program id keeps its last row.
            Map<String, String> r = new TreeMap<>();
            for (int i = 0; i < data.length(); i++) r.put(data.getJSONObject(i).getString("program_id"), data.getJSONObject(i).getString("is_fav") + "/" + data.getJSONObject(i).getString("is_remind"));
            return r;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Job 13: four weeks of seven day tabs, programs of each day, the week cache, a row opening its program, the PDF link. */
    @Test
    public void schedule() throws Exception {
        MainActivity main = startApp();
        tab(main, R.id.scheduleButton);
        waitFor("schedule", () -> current(main) instanceof ScheduleFragment2);
        Fragment schedule = current(main);
        ViewPager weeks = schedule.getView().findViewById(R.id.viewpager);
        // There are four week pages, with this week at index 1: one week back and two ahead.
        assertEquals(4, weeks.getAdapter().getCount());
        assertEquals(1, weeks.getCurrentItem());

        // this week: from today 08:00, seven days
        Calendar today = Calendar.getInstance();
        // This week starts today at 08:00:00 local time. Leftover milliseconds are dropped by the
        // division by 1000, so the comparison is in whole seconds against the page's startdate
        // argument.
        today.set(Calendar.HOUR_OF_DAY, 8);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        Fragment week = page(schedule, weeks, 1);
        // The week page's window arrives as fragment arguments in epoch seconds.
        long start = week.getArguments().getLong("startdate"), end = week.getArguments().getLong("enddate");
        assertEquals(today.getTimeInMillis() / 1000, start);
        // The expected week is fetched with the same window as the page and user_id "0", the
        // guest.
        JSONObject expected = get("/api/app/true4u/schedule/0?params=" + params("startdate", start, "enddate", end, "user_id", "0")).getJSONObject("data");
        TabLayout tabs = week.getView().findViewById(R.id.tabs);
        waitFor("day tabs", () -> tabs.getTabCount() == 7);
        waitFor("week title", () -> text(main, R.id.txtDate).equals(expected.optString("schedule_title")));
        JSONArray days = expected.getJSONArray("schedules");
        // A day tab shows the display date, a newline, then the day name in upper case.
        assertEquals(days.getJSONObject(0).getString("display_date") + "\n" + days.getJSONObject(0).getString("display_dayname").toUpperCase(),
                ((CustomTabTextView) tabs.getTabAt(0).getCustomView()).getTextView().getText().toString());

        // the programs of a day, on its tab
        ViewPager dayPages = week.getView().findViewById(R.id.viewpager);
        tabs.getTabAt(2).select();
        // Selecting a tab moves the inner day pager to the same index.
        assertEquals(2, dayPages.getCurrentItem());
        // Day pages are created lazily, so both the fragment and its view are waited for.
        waitFor("day 2", () -> page(week, dayPages, 2) != null && page(week, dayPages, 2).getView() != null);
        ListView rows = page(week, dayPages, 2).getView().findViewById(R.id.listView);
        JSONArray programs = days.getJSONObject(2).getJSONArray("programs");
        assertEquals(programs.length(), rows.getAdapter().getCount());
        // Rows follow the server's programs one for one, in order.
        for (int i = 0; i < programs.length(); i++)
            assertEquals(programs.getJSONObject(i).getString("title"), ((ScheduleProgram) rows.getAdapter().getItem(i)).program_info.title);

        // the PDF link of the week on screen opens outside the app, once the weeks beside it have loaded too
        waitFor("the weeks beside", () -> ScheduleFragment2.listLinkPdf.size() == 3);
        assertEquals("http://localhost:" + server.port() + "/schedule.pdf?startdate=" + start, pdf(main, schedule));
        // btnRight moves to week index 2, which brings week 3 into range and adds a fourth link;
        // the PDF link then follows the week on screen.
        schedule.getView().findViewById(R.id.btnRight).performClick();
        waitFor("the week after next", () -> ScheduleFragment2.listLinkPdf.size() == 4);
        assertEquals("http://localhost:" + server.port() + "/schedule.pdf?startdate=" + page(schedule, weeks, 2).getArguments().getLong("startdate"), pdf(main, schedule));
        schedule.getView().findViewById(R.id.btnLeft).performClick();

        // last week's page, dropped while away, comes back from the cache at once, before any reply
        schedule.getView().findViewById(R.id.btnRight).performClick();
        schedule.getView().findViewById(R.id.btnRight).performClick();
        // At week 3, page 0 is more than one page away, so the pager has destroyed its view.
        assertEquals(null, page(schedule, weeks, 0).getView());
        schedule.getView().findViewById(R.id.btnLeft).performClick();
        schedule.getView().findViewById(R.id.btnLeft).performClick();
        // The tab count is read right after returning, with no wait, so the seven tabs must come
        // from the cached week rather than a new reply.
        assertEquals(7, ((TabLayout) page(schedule, weeks, 0).getView().findViewById(R.id.tabs)).getTabCount());

        // a row opens its program
        rows.performItemClick(null, 3, 3);
        MainActivity detail = follow(MainActivity.class);
        MainActivity.MainActivityParams opened = (MainActivity.MainActivityParams) detail.getIntent().getSerializableExtra("params");
        assertEquals(programs.getJSONObject(3).getJSONObject("program_info").getLong("program_id"), ((ProgramDetailFragment.ProgramDetailFragmentParams) opened.data).program_id);
        waitFor("program detail", () -> current(detail) instanceof ProgramDetailFragment);
    }

    /** The TV shows screen, its category rows loaded. */
    static List<DefaultCategoryHorizontalWidget> tvShowRows(MainActivity main) {
        // The count of four children ties this helper to the served categories.
        tab(main, R.id.tvshowButton);
        waitFor("TV shows", () -> current(main) instanceof TVShowFragment && current(main).getView() != null
                && ((ViewGroup) current(main).getView().findViewById(R.id.contentLayout)).getChildCount() == 4);
        ViewGroup content = current(main).getView().findViewById(R.id.contentLayout);
        List<DefaultCategoryHorizontalWidget> rows = new ArrayList<>();
        // Child 0 of the content layout is skipped and every later child is cast to a category
        // row, so four children give three rows.
        for (int i = 1; i < content.getChildCount(); i++) rows.add((DefaultCategoryHorizontalWidget) content.getChildAt(i));
        return rows;
    }

    /** Job 16: highlight banner and category rows, a program on air (or next after it) pinned first in its row. */
    @Test
    public void tvShows() throws Exception {
        MainActivity main = startApp();
        List<DefaultCategoryHorizontalWidget> rows = tvShowRows(main);
        DefaultBannerPagerWidget highlight = current(main).getView().findViewById(R.id.bannerWidget);
        // Two highlight banners, the first of which sets the two-line caption checked next.
        assertEquals(2, highlight.getBinding().viewPager.getAdapter().getCount());
        assertEquals("HIGHLIGHT 4U\nละครเข้มข้น คืนนี้", highlight.getBinding().line1Text.getText().toString());

        // what today's schedule says is on air now, by the program's last slot of the day
        long now = System.currentTimeMillis() / 1000;
        // Today's schedule from now; only the first day's slots are used.
        JSONArray slots = get("/api/app/true4u/schedule?params=" + params("user_id", "0") + "&startdate=" + now)
                .getJSONObject("data").getJSONArray("schedules").getJSONObject(0).getJSONArray("programs");
        Map<Long, Integer> last = new HashMap<>();
        // Later slots overwrite earlier ones, so each title id maps to its last slot of the day; a
        // title in slots 2 and 5 maps to 5.
        for (int i = 0; i < slots.length(); i++) last.put(slots.getJSONObject(i).getLong("title_id"), i);
        JSONArray categories = get("/api/app/true4u/page/show").getJSONObject("data").getJSONArray("categories");
        assertEquals(categories.length(), rows.size());
        for (int c = 0; c < rows.size(); c++) {
            JSONObject category = categories.getJSONObject(c);
            // Each row's header is its category title in upper case, in the server's category
            // order.
            assertEquals(category.getString("title").toUpperCase(), rows.get(c).getBinding().categorySpan.getText().toString());
            JSONArray programs = category.getJSONObject("programs").getJSONArray("data");
            List<String> expected = new ArrayList<>();
            String state = null;
            for (int p = 0; p < programs.length(); p++) {
                Integer i = last.get(programs.getJSONObject(p).getLong("epg_title_id"));
                // At most one program per row is pinned, the first that qualifies. A program is
                // skipped when it has no slot today or its last slot is a rerun. It is labelled on
                // air if that slot covers now, or as next if that slot starts later and the slot
                // just before it is on air.
                String pinned = state != null || i == null || slots.getJSONObject(i).getString("telecast_type").equals("rerun") ? null
                        : onAir(slots.getJSONObject(i), now) ? "กำลังออกอากาศ"
                        : slots.getJSONObject(i).getLong("start_time") > now && i > 0 && onAir(slots.getJSONObject(i - 1), now) ? "รายการต่อไป" : null;
                if (pinned != null) state = pinned;
                // A pinned program goes to the front and all others keep their order: with A, B, C
                // and B on air, the expected row is B, A, C.
                expected.add(pinned != null ? 0 : expected.size(), programs.getJSONObject(p).getString("title"));
            }
            assertEquals(expected, captions(rows.get(c)));
            DefaultSingleBannerAData first = rows.get(c).getDataBind().categoryList.get(0);
            // The first item's state bar shows exactly when a program was pinned, with that label.
            assertEquals(state != null, first.stateBarVisible.get());
            if (state != null) assertEquals(state, first.stateBarText.get());
        }
    }

    static boolean onAir(JSONObject slot, long now) throws Exception {
        // Both bounds are inclusive and in epoch seconds, so a slot ending at now still counts as
        // on air.
        return slot.getLong("start_time") <= now && now <= slot.getLong("end_time");
    }

    /** Job 17: a category from its TV-shows row: title, banners, programs, the next page through next_url. */
    @Test
    public void programCategory() throws Exception {
        MainActivity main = startApp();
        // The see-all link of the first TV-show category opens that category in a new
        // MainActivity.
        tvShowRows(main).get(0).getBinding().seeAllButton.performClick();
        MainActivity category = follow(MainActivity.class);
        assertEquals("VARIETY 4U", text(category, R.id.text_header));
        RecyclerView list = category.findViewById(R.id.recyclerView);
        // The first page brings four programs.
        waitFor("programs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("HIGHLIGHT\nVariety 4U\nVariety 4U", text(category, R.id.line1Text));
        assertEquals(1, pages(category, R.id.viewPager));

        // Scrolling to the last item makes the adapter fetch the next page through next_url,
        // bringing the count to five.
        list.scrollToPosition(3);
        waitFor("next page", () -> list.getAdapter().getItemCount() == 5);
        List<String> titles = new ArrayList<>();
        // The adapter's data list is read directly, so the check covers where the second page's
        // program sits among the first four.
        for (Object program : ((LoadMoreAdaptor<?>) list.getAdapter()).getDatas()) titles.add(((ProgramModel.ProgramDataModel) program).title);
        assertEquals("[Morning Talk, Music Live, Comedy Night, Game Show Plus, Cooking Together]", titles.toString());
    }

    /** The bottom tab bar's button (the home banners have a favoriteButton too). */
    static void tab(MainActivity main, int id) {
        // The search is limited to the bottom bar because other views, such as the home banners,
        // reuse ids like favoriteButton, and an activity-wide lookup could return one of those
        // instead.
        main.findViewById(R.id.layoutMenu).findViewById(id).performClick();
    }

    /** The favourites screen's rows once loaded, and its empty-list text. */
    static RecyclerView favouriteRows(MainActivity main, int count) {
        waitFor("favourites", () -> current(main) instanceof FavoriteFragment && current(main).getView() != null);
        // The fragment's root holds the list as child 0 and the empty-list text as child 1;
        // emptyText relies on the same order.
        RecyclerView list = (RecyclerView) ((ViewGroup) current(main).getView()).getChildAt(0);
        // For zero rows the wait is on the empty text being visible and non-empty. Otherwise it
        // waits for the count and a bound holder at position 0, so callers can use
        // findViewHolderForAdapterPosition(0) at once.
        waitFor(count + " favourites", () -> count == 0 ? emptyText(main).getVisibility() == View.VISIBLE && emptyText(main).getText().length() > 0
                : list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    static TextView emptyText(MainActivity main) {
        return (TextView) ((ViewGroup) current(main).getView()).getChildAt(1);
    }

    /** Job 14: a guest's tap sends to log in, and on a category row it is replayed after login; toggles on a favourite row. */
    @Test
    public void favouriteAndReminderToggles() throws Exception {
        MainActivity main = startApp();
        // schedule rows: a guest is sent to log in
        tab(main, R.id.scheduleButton);
        // As a guest, a schedule row's favourite tap opens the login screen, which is closed
        // without logging in.
        scheduleDay(main).getChildAt(0).findViewById(R.id.btnFav).performClick();
        follow(LoginActivity.class).finish();

        // category rows: the tap waits for the login, then goes to the server
        tvShowRows(main).get(0).getBinding().seeAllButton.performClick();
        MainActivity category = follow(MainActivity.class);
        RecyclerView programs = category.findViewById(R.id.recyclerView);
        // The first program's holder must be bound before its favourite button can be clicked.
        waitFor("programs", () -> programs.findViewHolderForAdapterPosition(0) != null);
        ((WidgetHolder<DefaultSingleBannerAWidget>) programs.findViewHolderForAdapterPosition(0)).getView().getBinding().favoriteButton.performClick();
        assertEquals(14, logIn(category));
        // The pending tap is replayed after login, so the server is polled until program 101 is
        // stored with both favourite and reminder on.
        waitFor("replayed", () -> onServer().toString().equals("{101=Y/Y}"));
        category.finish();
        // The category activity is closed and control returns to the main activity.
        back(category, main);

        // favourite rows: favourite off keeps the reminder; both off drops the row
        tab(main, R.id.favoriteButton);
        DefaultSingleImageNameFWidget row = ((WidgetHolder<DefaultSingleImageNameFWidget>) favouriteRows(main, 1).findViewHolderForAdapterPosition(0)).getView();
        assertEquals("Morning Talk", row.getBinding().info2Text.getText().toString());
        assertTrue(row.getDataBind().isFavoriteActived.get() && row.getDataBind().isReminderActived.get());
        // Turning the favourite off keeps the reminder on the server, N/Y, so the row stays.
        row.getBinding().favoriteButton.performClick();
        waitFor("favourite off", () -> !row.getDataBind().isFavoriteActived.get());
        assertEquals("{101=N/Y}", onServer().toString());
        // With the reminder also off, the server holds nothing for the user and the list shows its
        // empty text.
        row.getBinding().notificaitonButton.performClick();
        assertEquals(0, favouriteRows(main, 0).getAdapter().getItemCount());
        assertEquals("{}", onServer().toString());
    }

    /** Taps the schedule's PDF button; gives the link it opens outside the app. */
    static String pdf(MainActivity main, Fragment schedule) {
        schedule.getView().findViewById(R.id.btnDownload).performClick();
        // Robolectric records started intents, and this takes the next one. Each call consumes
        // one, so every pdf call must follow exactly one download click.
        Intent pdf = shadowOf(main).getNextStartedActivity();
        // ACTION_VIEW means the link is handed to another app rather than shown inside this one.
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        return pdf.getDataString();
    }

    /** This week's first day on the schedule screen. */
    static ListView scheduleDay(MainActivity main) {
        waitFor("schedule", () -> current(main) instanceof ScheduleFragment2);
        Fragment schedule = current(main);
        ViewPager weeks = schedule.getView().findViewById(R.id.viewpager);
        // Week index 1 is this week, and its day pager is nested in that page's fragment.
        waitFor("this week", () -> page(schedule, weeks, 1) != null && page(schedule, weeks, 1).getView() != null);
        Fragment week = page(schedule, weeks, 1);
        ViewPager days = week.getView().findViewById(R.id.viewpager);
        // This waits until the list has child views, not just an adapter, because callers use
        // getChildAt(0). Callers call this again after each change rather than keeping the
        // ListView.
        waitFor("today", () -> days.getAdapter() != null && page(week, days, 0) != null && page(week, days, 0).getView() != null
                && ((ListView) page(week, days, 0).getView().findViewById(R.id.listView)).getChildCount() > 0);
        return page(week, days, 0).getView().findViewById(R.id.listView);
    }

    /** Job 15: favourites need a login; empty, the server's no_data_msg; a schedule row's favourite is listed. */
    @Test
    public void favourites() throws Exception {
        MainActivity main = startApp();
        tab(main, R.id.favoriteButton);
        // The favourites tab needs a login first, and logIn's result must be 1 here.
        assertEquals(1, logIn(main));
        favouriteRows(main, 0);
        assertEquals("ยังไม่มีรายการโปรดหรือรายการที่ตั้งเตือน", emptyText(main).getText().toString());

        // a schedule row's favourite (with its reminder) shows in the list
        tab(main, R.id.scheduleButton);
        ScheduleProgram first = (ScheduleProgram) scheduleDay(main).getAdapter().getItem(0);
        scheduleDay(main).getChildAt(0).findViewById(R.id.btnFav).performClick();
        // The row's icons are compared by drawable resource id; favouriting turns on both the
        // orange favourite and the orange clock, matching Y/Y on the server.
        waitFor("row favourite", () -> icon(scheduleDay(main), R.id.btnFav) == R.drawable.mini_icon_favorite_orange);
        assertEquals(R.drawable.mini_icon_clock_orange, icon(scheduleDay(main), R.id.btnNoti));
        assertEquals("{" + first.program_info.program_id + "=Y/Y}", onServer().toString());
        tab(main, R.id.favoriteButton);
        RecyclerView list = favouriteRows(main, 1);
        // Once a row exists, the empty-list text is hidden.
        assertEquals(View.GONE, emptyText(main).getVisibility());
        assertEquals(first.program_info.title, ((WidgetHolder<DefaultSingleImageNameFWidget>) list.findViewHolderForAdapterPosition(0)).getView().getBinding().info2Text.getText().toString());

        // opened from the list, its favourite off: back in the list, the row stays for its reminder (job 18)
        ((WidgetHolder<DefaultSingleImageNameFWidget>) list.findViewHolderForAdapterPosition(0)).getView().getBinding().infoText.performClick();
        MainActivity program = follow(MainActivity.class);
        // The detail screen's binding is taken from ProgramTest's helper.
        ProgramdetailFragmentBinding detail = ProgramTest.detail(program);
        detail.bannerWidget.getBinding().favoriteButton.performClick();
        waitFor("favourite off", () -> !detail.bannerWidget.getDataBind().isFavoriteActived.get());
        // Back from the detail screen returns to the favourites list, which still holds the row
        // because its reminder is on.
        program.onBackPressed();
        back(program, main);
        assertEquals("{" + first.program_info.program_id + "=N/Y}", onServer().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        // and the reminder off from the schedule row: nothing is left
        tab(main, R.id.scheduleButton);
        // The schedule row shows the favourite as turned off from the detail screen.
        assertEquals(R.drawable.mini_icon_favorite_gray, icon(scheduleDay(main), R.id.btnFav));
        scheduleDay(main).getChildAt(0).findViewById(R.id.btnNoti).performClick();
        // Turning off the reminder from the schedule row leaves no favourite and no reminder, so
        // the server returns no rows.
        waitFor("row reminder off", () -> icon(scheduleDay(main), R.id.btnNoti) == R.drawable.mini_icon_clock_gray);
        assertEquals("{}", onServer().toString());
    }

    /** The background drawn on the first row's button. */
    static int icon(ListView day, int button) {
        // Robolectric's drawable shadow gives the resource id the background was loaded from, so
        // icons can be compared with R.drawable ids.
        return shadowOf(day.getChildAt(0).findViewById(button).getBackground()).getCreatedFromResId();
    }
}
