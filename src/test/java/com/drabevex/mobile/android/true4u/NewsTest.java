/*
 * Drives the news screen through the drawer and checks the list, its category filter, and an
 * article opened either from a row or from an app link. news() opens the screen and waits for
 * rows. titles() joins the first caption line of every row, each followed by a comma, so the
 * expected strings end in a comma. newsDetail moves the default time zone so the article's time
 * reads 21 o'clock, and restores the zone afterwards.
 */
package com.drabevex.mobile.android.true4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailNewsFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget;

import org.junit.Test;

import java.util.TimeZone;

/** Jobs 22-23: the news list with its category filter, and a news article. */
public class NewsTest extends AppTest {

    /** Drawer -> News (row 6 under the profile header). */
    static ProgramdetailNewsFragmentBinding news(MainActivity main) {
        ListView drawer = main.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, 6, 6);
        // Waiting for the news fragment first keeps ProgramTest.content from returning the screen
        // that was showing before the click.
        waitFor("the news screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProgramDetail_NewsFragment);
        ProgramdetailNewsFragmentBinding bind = ProgramTest.binding(ProgramTest.content(main));
        // Rows arrive after the view exists, so the adapter and a non-zero count are waited on
        // separately.
        waitFor("news", () -> bind.recyclerView.getAdapter() != null && bind.recyclerView.getAdapter().getItemCount() > 0);
        return bind;
    }

    static String caption(RecyclerView list, int i) {
        return ((DefaultSingleNewsWidget) ProgramTest.row(list, i)).getBinding().captionText.getText().toString();
    }

    static String titles(RecyclerView list) {
        StringBuilder titles = new StringBuilder();
        // Only the caption's first line is kept; captions "A\nx" and "B\ny" give "A,B,".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.append(caption(list, i).split("\n")[0]).append(',');
        return titles.toString();
    }

    @Test
    public void newsList() {
        MainActivity main = startApp();
        ProgramdetailNewsFragmentBinding bind = news(main);
        assertEquals("ข่าว", text(main, R.id.text_header));
        assertEquals("รักนี้ที่บางกอก เรตติ้งพุ่ง,บ้านเก่า เปิดกล้องแล้ว,Music Live ชวนศิลปินรับเชิญ,"
                + "True4U จัดงานพบแฟนละคร,เบื้องหลังฉากจูบ รักนี้ที่บางกอก,ผังรายการใหม่เดือนนี้,", titles(bind.recyclerView));

        bind.filterButton.performClick();
        ProgramTest.pick("ข่าวบันเทิง");
        assertEquals("ข่าวบันเทิง", bind.filterButton.getText().toString());
        // The filter keeps two of the six titles, in their original list order.
        assertEquals("Music Live ชวนศิลปินรับเชิญ,True4U จัดงานพบแฟนละคร,", titles(bind.recyclerView));
        bind.filterButton.performClick();
        ProgramTest.pick("ทั้งหมด");
        // Picking the all entry brings back every one of the 6 rows.
        assertEquals(6, bind.recyclerView.getAdapter().getItemCount());
    }

    /** From a tap in the list: the article opens as a new screen, its time in 24-hour form. */
    @Test
    public void newsDetail() throws Exception {
        long date = BrowseTest.get("/api/app/true4u/news/3").getJSONObject("data").getLong("news_date");
        // The code treats news_date as seconds, so date / 3600 % 24 is its UTC hour. A UTC hour of
        // 14 gives shift 7, and a UTC hour of 3 gives (21 - 3) mod 24 = 18.
        long shift = Math.floorMod(21 - date / 3600 % 24, 24); // to a zone where the story came out at 21 o'clock
        TimeZone zone = TimeZone.getDefault();
        // A shift above 12 is written as a negative offset, so 18 becomes GMT-6 and 03:00 UTC
        // shows as 21:00. A shift of 7 stays GMT+7, and 0 gives GMT+0.
        TimeZone.setDefault(TimeZone.getTimeZone(shift > 12 ? "GMT-" + (24 - shift) : "GMT+" + shift));
        try {
            MainActivity main = startApp();
            ProgramdetailNewsFragmentBinding bind = news(main);
            ((DefaultSingleNewsWidget) ProgramTest.row(bind.recyclerView, 2)).getBinding().imageView.performClick();
            MainActivity detail = follow(MainActivity.class);
            waitFor("the article", () -> text(detail, R.id.txtTitle).length() > 0);
            assertEquals("Music Live ชวนศิลปินรับเชิญ", text(detail, R.id.txtTitle));
            assertEquals("ข่าวบันเทิง", text(detail, R.id.stateBarText));
            // The pattern is day, month word and two-digit year, then "| 21." and the minutes from
            // date / 60 % 60, zero-padded. A date 300 seconds past the hour needs "21.05".
            assertTrue(text(detail, R.id.txtDate), text(detail, R.id.txtDate).matches("\\d\\d \\S+ \\d\\d \\| 21\\." + String.format("%02d", date / 60 % 60) + "น\\."));
        } finally {
            // Restoring the zone keeps the shifted default from leaking into later tests in the
            // same JVM.
            TimeZone.setDefault(zone);
        }
    }

    /** From an app link; an unknown article shows the server's message. */
    @Test
    public void newsDetailLink() {
        MainActivity detail = ProgramTest.startLink("true4u://newsdetail?id=4");
        waitFor("the article", () -> text(detail, R.id.txtTitle).length() > 0);
        assertEquals("True4U จัดงานพบแฟนละคร", text(detail, R.id.txtTitle));

        MainActivity none = ProgramTest.startLink("true4u://newsdetail?id=99");
        // An unknown id brings the server's message in a dialog, and the title stays empty.
        assertEquals("ไม่พบข่าว", message(waitForDialog()));
        assertEquals("", text(none, R.id.txtTitle));
    }
}
