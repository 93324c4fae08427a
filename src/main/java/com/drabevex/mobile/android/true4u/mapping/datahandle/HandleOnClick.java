/*
 * Routes link taps and deep links to screens of MainActivity. Callers fill a HandleOnClickParam,
 * or pass MainActivityParams that are copied into one. innerLink then switches on link_type to
 * call a Navigate method or start the web view or image activity. externalLink turns a deep link
 * action word and its keys into a link type and goes through innerLink. Contexts other than
 * MainActivity are ignored, and failures in innerLink are printed and shown as a short toast.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.drabevex.mobile.android.true4u.activty.ImageViewActivity;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.WebViewActivity;
import com.drabevex.mobile.android.true4u.fragment.NewsDetailFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetailFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment;
import com.drabevex.mobile.android.true4u.fragment.ScriptFragment;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetIntent;

import java.io.Serializable;

public class HandleOnClick {

    /**
     * These negative codes share one switch with the positive link codes 1 to 10, 98 and 99, so
     * they must never overlap those values.
     */
    public static final int TYPE_GROUP_IMAGE = -10024;
    public static final int TYPE_VIEW_IMAGE = -10025;
    public static final int TYPE__PROGRAM_CATEGORY = -10026;
    public static final int TYPE__PROGRAM_CATEGORY_VIEW = -10027;
    public static final int TYPE__PROGRAM_DETAIL = -10028;
    public static final int TYPE__NEWS_DETAIL = -10029;
    public static final int TYPE__SCRIPT = -10030;
    public static final int TYPE__YOUTUBE = -10031;
    public static final int TYPE__NEWS_ALL = -10032;
    public static final int TYPE__NEWS_DETAIL_CHAMP = -10033;

    public static final int TYPE__ABOUT_TERM_OF_USE = -10034;
    public static final int TYPE__SEARCH = -10035;
    public static final int TYPE__ACTIVITY_GAME = -10036;
    public static final int TYPE__ACTIVITY_REWARDS = -10037;

    /**
     * Each link type reads only some of these fields. Type 8 reads program_id, then link_value.
     * The detail, script and album types expect link_obj to hold their fragment's params object.
     */
    public static class HandleOnClickParam {
        public long link_type;
        public String link_value;
        public long program_id;
        public String news_id;
        public String title;
        public Serializable link_obj;
    }

    /**
     * Only link_type, data, link_value and title are copied. program_id and news_id stay 0 and
     * null, so type 8 takes its id from link_value and type 10 takes its id from link_value.
     */
    public static void innerLink(Context c, MainActivity.MainActivityParams param) {
        HandleOnClickParam prms = new HandleOnClickParam();
        prms.link_type = param.link_type;
        prms.link_obj = param.data;
        prms.link_value = param.link_value;
        prms.title = param.title;
        innerLink(c, prms);
    }

    public static void innerLink(Context c, HandleOnClickParam param) {
        try {
            if (c instanceof MainActivity) {
                MainActivity.Navigate navigater = ((MainActivity) c).getNavigate();
                // A link_type that matches no case falls through the switch and does nothing, with
                // no toast.
                switch ((int) param.link_type) {
                    case 1:
                        navigater.home();
                        break;
                    case 2:
                        navigater.schedule();
                        break;
                    case 3:
                        navigater.tvshow();
                        break;
                    case 4:
                        navigater.favorite();
                        break;
                    case 5:
                        navigater.activities();
                        break;
                    case 6:
                        navigater.news();
                        break;
                    case 7:
                        // link_value must be a decimal id. For example, "abc" or null makes
                        // parseLong throw; the catch below then shows "Error Handle link id 7 link
                        // value abc" with the exception message.
                        navigater.programcategory(null, Long.parseLong(param.link_value));
                        break;
                    case 8: {
                        // A nonzero program_id wins over link_value. For example, externalLink
                        // with "program" and "42" sets program_id to 42. If program_id is 0 and
                        // link_value is null, nothing opens.
                        if (param.program_id != 0) {
                            navigater.programDetail(param.program_id);
                        } else {
                            if (param.link_value != null)
                                navigater.programDetail(Long.parseLong(param.link_value));
                        }
                    }
                    break;
                    case 9:
                        navigater.activityGame(param.link_value, null);
                        break;
                    case 10:
                        // news_id is preferred because externalLink fills it, while link-based
                        // callers fill only link_value.
                        navigater.newsDetailChamp(param.news_id != null ? param.news_id : param.link_value);
                        break;
                    case 98: {
                        Intent i = new Intent(c, WebViewActivity.class);
                        i.putExtra("link", param.link_value);
                        i.putExtra("mode", 1);
                        i.putExtra("title", param.title);
                        ((MainActivity) c).startActivity(i);
                    }
                    break;
                    case 99:
                        // The raw link_value is handed to WidgetIntent.url as is.
                        WidgetIntent.url(c, param.link_value);
                        break;
                    case TYPE__PROGRAM_CATEGORY:
                        // This is the single-argument programcategory, which takes link_value as
                        // given with no parsing. ProgramUrlCategoryDataHandle uses the same
                        // overload with its next_url.
                        navigater.programcategory(param.link_value);
                        break;
                    case TYPE__PROGRAM_CATEGORY_VIEW:
                        navigater.programcategory(param.title, Long.parseLong(param.link_value));
                        break;
                    case TYPE__PROGRAM_DETAIL: {
                        // link_obj must be a ProgramDetailFragmentParams. Any other type throws
                        // ClassCastException, and a null link_obj throws NullPointerException.
                        // Both end in the error toast below.
                        ProgramDetailFragment.ProgramDetailFragmentParams prmsFragment = (ProgramDetailFragment.ProgramDetailFragmentParams) param.link_obj;
                        navigater.programDetail(prmsFragment.program_id);
                    }
                    break;
                    case TYPE__NEWS_DETAIL: {
                        // The title comes from param while both ids come from the
                        // NewsDetailFragmentParams in link_obj.
                        NewsDetailFragment.NewsDetailFragmentParams prmsFragment = (NewsDetailFragment.NewsDetailFragmentParams) param.link_obj;
                        navigater.newsDetail(param.title, prmsFragment.program_id, prmsFragment.news_id);
                    }
                    break;
                    case TYPE__SCRIPT: {
                        ScriptFragment.ScriptFragmentParams prmsFragment = (ScriptFragment.ScriptFragmentParams) param.link_obj;
                        navigater.script(param.title, prmsFragment.program_id, prmsFragment.script_id);
                    }
                    break;
                    case TYPE_VIEW_IMAGE: {
                        Intent i = new Intent(c, ImageViewActivity.class);
                        i.putExtra("link", param.link_value);
                        i.putExtra("title", param.title);
                        i.putExtra("mode", 2);
                        ((MainActivity) c).startActivity(i);
                    }
                    break;
                    case TYPE_GROUP_IMAGE: {
                        // link_obj is passed to album unchanged after the cast.
                        ProgramDetail_AlbumFragment.ProgramDetailAlbumFragmentParams prms = (ProgramDetail_AlbumFragment.ProgramDetailAlbumFragmentParams) param.link_obj;
                        navigater.album(prms);
                    }
                    break;
                    case TYPE__NEWS_ALL:
                        navigater.news();
                        break;
                    case TYPE__NEWS_DETAIL_CHAMP:
                        navigater.newsDetailChamp(param.link_value);
                        break;
                    case TYPE__ABOUT_TERM_OF_USE:
                        navigater.aboutTermOfUSE();
                        break;
                    case TYPE__SEARCH:
                        navigater.search();
                        break;
                    case TYPE__ACTIVITY_GAME:
                        navigater.activityGame(param.link_value, param.title);
                        break;
                    case TYPE__ACTIVITY_REWARDS:
                        navigater.activityRewards(param.link_value);
                        break;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // Unlike externalLink, failures here also surface to the user, showing the link type
            // and value that could not be handled.
            Toast.makeText(c, "Error Handle link id " + param.link_type + " link value " + param.link_value + "\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Maps a deep link action and its keys to an in-app link type.
    public static void externalLink(Context c, String action, String... pkey) {
        // Missing keys or a non-numeric program id throw inside this block. For example, "program"
        // with no keys throws ArrayIndexOutOfBoundsException, which is only printed, so no
        // navigation happens.
        try {
            HandleOnClickParam prms = new HandleOnClickParam();
            if ("program".equals(action)) {
                prms.link_type = 8;
                prms.program_id = Long.parseLong(pkey[0]);
            } else if ("activitydetail".equals(action)) {
                prms.link_type = 9;
                prms.link_value = pkey[0];
            } else if ("newsdetail".equals(action)) {
                prms.link_type = 10;
                prms.news_id = pkey[0];
            } else if ("tvshowcategory".equals(action)) {
                prms.link_type = 7;
                prms.link_value = pkey[0];
            } else if ("home".equals(action)) {
                prms.link_type = 1;
            } else if ("live".equals(action)) {
                prms.link_type = 1;
            } else if ("schedule".equals(action)) {
                prms.link_type = 2;
            } else if ("tvshow".equals(action)) {
                prms.link_type = 3;
            } else if ("favorite".equals(action)) {
                prms.link_type = 4;
            } else if ("activity".equals(action)) {
                prms.link_type = 5;
            } else if ("news".equals(action)) {
                // "news" with a non-null first key opens that article like "newsdetail". With no
                // key, or a null one, it opens the news list.
                if (pkey.length == 0 || pkey[0] == null) {
                    prms.link_type = 6;
                } else {
                    prms.link_type = 10;
                    prms.news_id = pkey[0];
                }
            } else {
                // Unknown actions, and a null action, fall back to the home screen.
                prms.link_type = 1;
            }
            // innerLink still requires c to be a MainActivity, otherwise the mapped link is
            // dropped.
            innerLink(c, prms);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
