/*
 * Maps layout resource ids to their binding classes, and binding property ids to names, for the
 * Android data binding library. A caller with a layout id passes it, together with an inflated
 * view, to getDataBinder. That method picks the matching binding class and calls its static bind
 * with the shared DataBindingComponent. When only a view tag is known, getLayoutId first turns a
 * tag such as "layout/home_fragment_0" into the layout id, so the two methods chain from tag to id
 * to binding. Unrecognised ids and tags yield null or 0 rather than a result.
 */
package android.databinding;

import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.AboutFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.AboutTermofuserFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ActivityFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ActivityGameFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ActivityRewardsFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.CustomGameLayoutBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultBannerPagerWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultCategoryAWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultCategoryHorizontalWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleBannerAWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameFWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameFWidgetFevBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameGWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleNewsWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleQuestionWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultStreamingWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.FavoriteFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.HelpFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.HomeFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.NewsallFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.NewsdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.PhotocategoryFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramcategoryFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailAlbumFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailInfoFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailNewsFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailRerunFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailStoryFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.ScriptFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.SearchFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.SettingFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.SplashScreenActivity2Binding;
import com.drabevex.mobile.android.true4u.databinding.SplashScreenActivityBinding;
import com.drabevex.mobile.android.true4u.databinding.TutorialActivityBinding;
import com.drabevex.mobile.android.true4u.databinding.TvshowFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.WebviewFragmentBinding;

/**
 * Package-private, so only code in android.databinding can create or query it. Instances keep no
 * fields of their own, and the only shared data is the static name table, so one instance can
 * serve any number of calls.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;
    public DataBinderMapper() {
    }
    /**
     * Compares layoutId with each R.layout constant and returns whatever that layout's binding
     * class builds from view. bindingComponent is passed on unchanged, so the same component
     * reaches every binding created through this mapper. An id not listed here, such as the 0 that
     * getLayoutId gives for an unknown tag, falls out of the switch and yields null, so callers
     * must check for null before use.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Every case returns directly, so there is no fall-through and the order of the cases has
        // no effect on the result.
        switch(layoutId) {
                // view is handed on as it is. This method does not check that view was inflated
                // from the layout named by layoutId, so a mismatched pair goes straight to bind.
                case R.layout.about_fragment: {
                    return AboutFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.about_termofuser_fragment: {
                    return AboutTermofuserFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_fragment: {
                    return ActivityFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_game_fragment: {
                    return ActivityGameFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_rewards_fragment: {
                    return ActivityRewardsFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.custom_game_layout: {
                    return CustomGameLayoutBinding.bind(view, bindingComponent);
                }
                // Widget layouts are keyed here by their plain resource id, but getLayoutId
                // recognises most of them only under a layout-xxhdpi tag. Both routes end at the
                // same R.layout constant.
                case R.layout.default_banner_pager_widget: {
                    return DefaultBannerPagerWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_category_a_widget: {
                    return DefaultCategoryAWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_category_horizontal_widget: {
                    return DefaultCategoryHorizontalWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_single_banner_a_widget: {
                    return DefaultSingleBannerAWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_single_image_name_f_widget: {
                    return DefaultSingleImageNameFWidgetBinding.bind(view, bindingComponent);
                }
                // The _fev variant is a separate layout with its own binding class. It needs its
                // own case even though its name extends default_single_image_name_f_widget.
                case R.layout.default_single_image_name_f_widget_fev: {
                    return DefaultSingleImageNameFWidgetFevBinding.bind(view, bindingComponent);
                }
                case R.layout.default_single_image_name_g_widget: {
                    return DefaultSingleImageNameGWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_single_image_name_widget: {
                    return DefaultSingleImageNameWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_single_news_widget: {
                    return DefaultSingleNewsWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.default_single_question_widget: {
                    return DefaultSingleQuestionWidgetBinding.bind(view, bindingComponent);
                }
                // default_streaming_widget is the one widget layout whose tag in getLayoutId uses
                // the plain layout folder.
                case R.layout.default_streaming_widget: {
                    return DefaultStreamingWidgetBinding.bind(view, bindingComponent);
                }
                case R.layout.favorite_fragment: {
                    return FavoriteFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.help_fragment: {
                    return HelpFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.home_fragment: {
                    return HomeFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.newsall_fragment: {
                    return NewsallFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.newsdetail_fragment: {
                    return NewsdetailFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.photocategory_fragment: {
                    return PhotocategoryFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programcategory_fragment: {
                    return ProgramcategoryFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programdetail_album_fragment: {
                    return ProgramdetailAlbumFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programdetail_fragment: {
                    return ProgramdetailFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programdetail_info_fragment: {
                    return ProgramdetailInfoFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programdetail_news_fragment: {
                    return ProgramdetailNewsFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programdetail_rerun_fragment: {
                    return ProgramdetailRerunFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.programdetail_story_fragment: {
                    return ProgramdetailStoryFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.script_fragment: {
                    return ScriptFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.search_fragment: {
                    return SearchFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.setting_fragment: {
                    return SettingFragmentBinding.bind(view, bindingComponent);
                }
                // splash_screen_activity and splash_screen_activity2 are distinct resources with
                // distinct binding classes. Swapping these two cases would bind each view with the
                // other layout's class.
                case R.layout.splash_screen_activity: {
                    return SplashScreenActivityBinding.bind(view, bindingComponent);
                }
                case R.layout.splash_screen_activity2: {
                    return SplashScreenActivity2Binding.bind(view, bindingComponent);
                }
                case R.layout.tutorial_activity: {
                    return TutorialActivityBinding.bind(view, bindingComponent);
                }
                case R.layout.tvshow_fragment: {
                    return TvshowFragmentBinding.bind(view, bindingComponent);
                }
                case R.layout.webview_fragment: {
                    return WebviewFragmentBinding.bind(view, bindingComponent);
                }
        }
        // Reached only when layoutId matched no case above; null signals that this mapper has no
        // binding class for the id.
        return null;
    }
    /**
     * Overload for a layout bound from several root views at once. It returns null for every
     * layoutId, so no layout can be bound through the array form of this mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }
    /**
     * Turns a view tag naming a layout file into its R.layout id, which can then be passed to
     * getDataBinder. Tags take the form folder/name_0, for example "layout/home_fragment_0". A
     * null tag returns 0 at once, so hashCode is never called on null.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the string's hash jumps straight to a single candidate instead of comparing
        // the tag against every known string in turn.
        final int code = tag.hashCode();
        // Cases are listed in ascending hash order; the order has no effect on which case runs.
        switch(code) {
            // Each case confirms the full string with equals before returning, because two
            // different tags can share a hash. A tag that only collides breaks out and reaches the
            // final return 0.
            case -1812307177: {
                if(tag.equals("layout/newsdetail_fragment_0")) {
                    return R.layout.newsdetail_fragment;
                }
                break;
            }
            case -1804137904: {
                if(tag.equals("layout/script_fragment_0")) {
                    return R.layout.script_fragment;
                }
                break;
            }
            case -1742741286: {
                if(tag.equals("layout/help_fragment_0")) {
                    return R.layout.help_fragment;
                }
                break;
            }
            case -1704002348: {
                if(tag.equals("layout/splash_screen_activity2_0")) {
                    return R.layout.splash_screen_activity2;
                }
                break;
            }
            case -1478038836: {
                if(tag.equals("layout/activity_fragment_0")) {
                    return R.layout.activity_fragment;
                }
                break;
            }
            case -1474385137: {
                // Matching includes the folder part of the tag.
                // "layout-xxhdpi/default_banner_pager_widget_0" returns
                // default_banner_pager_widget, while "layout/default_banner_pager_widget_0" fails
                // every equals check and yields 0.
                if(tag.equals("layout-xxhdpi/default_banner_pager_widget_0")) {
                    return R.layout.default_banner_pager_widget;
                }
                break;
            }
            case -1445818384: {
                if(tag.equals("layout/programdetail_fragment_0")) {
                    return R.layout.programdetail_fragment;
                }
                break;
            }
            case -1417301757: {
                if(tag.equals("layout-xxhdpi/default_single_image_name_widget_0")) {
                    return R.layout.default_single_image_name_widget;
                }
                break;
            }
            case -1334127691: {
                if(tag.equals("layout/photocategory_fragment_0")) {
                    return R.layout.photocategory_fragment;
                }
                break;
            }
            case -1133075484: {
                if(tag.equals("layout-xxhdpi/default_category_horizontal_widget_0")) {
                    return R.layout.default_category_horizontal_widget;
                }
                break;
            }
            case -986188687: {
                // custom_game_layout is also recognised only with the layout-xxhdpi prefix,
                // although its name does not follow the widget naming.
                if(tag.equals("layout-xxhdpi/custom_game_layout_0")) {
                    return R.layout.custom_game_layout;
                }
                break;
            }
            case -971445120: {
                if(tag.equals("layout/programdetail_album_fragment_0")) {
                    return R.layout.programdetail_album_fragment;
                }
                break;
            }
            case -886250464: {
                // Trace: the hash of "layout/splash_screen_activity_0" selects this case, equals
                // succeeds, and the splash_screen_activity id is returned. The similar
                // "layout/splash_screen_activity2_0" is checked under its own case further up.
                if(tag.equals("layout/splash_screen_activity_0")) {
                    return R.layout.splash_screen_activity;
                }
                break;
            }
            case -698727880: {
                if(tag.equals("layout/about_fragment_0")) {
                    return R.layout.about_fragment;
                }
                break;
            }
            case -673597101: {
                if(tag.equals("layout/search_fragment_0")) {
                    return R.layout.search_fragment;
                }
                break;
            }
            case -563685131: {
                if(tag.equals("layout/default_streaming_widget_0")) {
                    return R.layout.default_streaming_widget;
                }
                break;
            }
            case -469864261: {
                if(tag.equals("layout/about_termofuser_fragment_0")) {
                    return R.layout.about_termofuser_fragment;
                }
                break;
            }
            case -290153893: {
                if(tag.equals("layout-xxhdpi/default_single_image_name_g_widget_0")) {
                    return R.layout.default_single_image_name_g_widget;
                }
                break;
            }
            case -94905762: {
                if(tag.equals("layout/programdetail_news_fragment_0")) {
                    return R.layout.programdetail_news_fragment;
                }
                break;
            }
            case -93640388: {
                if(tag.equals("layout-xxhdpi/default_single_image_name_f_widget_0")) {
                    return R.layout.default_single_image_name_f_widget;
                }
                break;
            }
            case -83259773: {
                if(tag.equals("layout/activity_game_fragment_0")) {
                    return R.layout.activity_game_fragment;
                }
                break;
            }
            case -38543133: {
                if(tag.equals("layout/programcategory_fragment_0")) {
                    return R.layout.programcategory_fragment;
                }
                break;
            }
            case 78294140: {
                // Every tag in this switch ends in _0, so a tag without that suffix, such as
                // "layout/home_fragment", fails every equals check and returns 0.
                if(tag.equals("layout/home_fragment_0")) {
                    return R.layout.home_fragment;
                }
                break;
            }
            case 210201119: {
                if(tag.equals("layout/favorite_fragment_0")) {
                    return R.layout.favorite_fragment;
                }
                break;
            }
            case 235066948: {
                if(tag.equals("layout-xxhdpi/default_single_banner_a_widget_0")) {
                    return R.layout.default_single_banner_a_widget;
                }
                break;
            }
            case 309255532: {
                if(tag.equals("layout-xxhdpi/default_single_question_widget_0")) {
                    return R.layout.default_single_question_widget;
                }
                break;
            }
            case 354734228: {
                // The full fev tag must match. The shorter
                // "layout-xxhdpi/default_single_image_name_f_widget_0" has its own case and
                // returns the non-fev layout.
                if(tag.equals("layout-xxhdpi/default_single_image_name_f_widget_fev_0")) {
                    return R.layout.default_single_image_name_f_widget_fev;
                }
                break;
            }
            case 378583031: {
                if(tag.equals("layout/newsall_fragment_0")) {
                    return R.layout.newsall_fragment;
                }
                break;
            }
            case 845516743: {
                if(tag.equals("layout/activity_rewards_fragment_0")) {
                    return R.layout.activity_rewards_fragment;
                }
                break;
            }
            case 878762403: {
                if(tag.equals("layout/programdetail_info_fragment_0")) {
                    return R.layout.programdetail_info_fragment;
                }
                break;
            }
            case 1102354460: {
                if(tag.equals("layout/tutorial_activity_0")) {
                    return R.layout.tutorial_activity;
                }
                break;
            }
            case 1132718620: {
                if(tag.equals("layout/tvshow_fragment_0")) {
                    return R.layout.tvshow_fragment;
                }
                break;
            }
            case 1214830623: {
                if(tag.equals("layout-xxhdpi/default_single_news_widget_0")) {
                    return R.layout.default_single_news_widget;
                }
                break;
            }
            case 1745621589: {
                if(tag.equals("layout/setting_fragment_0")) {
                    return R.layout.setting_fragment;
                }
                break;
            }
            case 1783099660: {
                if(tag.equals("layout/webview_fragment_0")) {
                    return R.layout.webview_fragment;
                }
                break;
            }
            case 1901526999: {
                if(tag.equals("layout/programdetail_rerun_fragment_0")) {
                    return R.layout.programdetail_rerun_fragment;
                }
                break;
            }
            case 2025150303: {
                if(tag.equals("layout-xxhdpi/default_category_a_widget_0")) {
                    return R.layout.default_category_a_widget;
                }
                break;
            }
            case 2051260986: {
                if(tag.equals("layout/programdetail_story_fragment_0")) {
                    return R.layout.programdetail_story_fragment;
                }
                break;
            }
        }
        // Fallback for a non-null tag that matches no case. It returns the same 0 as a null tag, a
        // value none of the ids above can take, since Android resource ids are nonzero.
        return 0;
    }
    /**
     * Treats the binding property id as an index into InnerBrLookup.sKeys and returns the name
     * stored there: 0 gives "_all", 1 gives "bind" and 2 gives "user".
     */
    String convertBrIdToString(int id) {
        // The bounds check makes negative ids and ids past the table, such as -1 or 3 with the
        // current three entries, yield null instead of throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Because the table sits in a nested class, the array is built only when InnerBrLookup is
     * first initialised. The language ties that to its first use, here the first in-range check in
     * convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Entry order is id order, so inserting a name anywhere but the end shifts the string
         * returned for every later id.
         */
        static String[] sKeys = new String[] {
            "_all"
            ,"bind"
            ,"user"};
    }
}
