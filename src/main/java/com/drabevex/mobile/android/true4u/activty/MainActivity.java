/*
 * Hosts a single-activity shell made of a drawer menu with a profile header, a toolbar header that
 * shows either a logo or a title, a five-button bottom bar, and a content frame into which screens
 * are swapped as fragments. The inner Navigate class is the usual entry point for screen changes.
 * Top-level screens replace the content fragment through switchContent and then update the header,
 * bottom bar and menu selection. Detail screens are shown in place only in an instance launched
 * for a sub-screen; otherwise they start a new copy of this activity carrying a serialized
 * MainActivityParams, which the new instance's onCreate passes to HandleOnClick.innerLink. Login
 * state lives in GlobeUtils.user and drives the drawer header and the last menu entry through
 * updateProfile, while favourites are cached in GlobeUtils.programFavoriteArrayList.
 * onActivityResult routes login results (requests 1 and 14), sub-screen results (13) and QR scans
 * back to a screen or the current fragment.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.fragment.AboutFragment;
import com.drabevex.mobile.android.true4u.fragment.AboutTermOfUseFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment;
import com.drabevex.mobile.android.true4u.fragment.ActivityRewardsFragment;
import com.drabevex.mobile.android.true4u.fragment.FavoriteFragment;
import com.drabevex.mobile.android.true4u.fragment.HelpFragment;
import com.drabevex.mobile.android.true4u.fragment.HomeFragment;
import com.drabevex.mobile.android.true4u.fragment.NewDetailChampFragment;
import com.drabevex.mobile.android.true4u.fragment.NewsDetailFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramCategoryFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetailFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment;
import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment;
import com.drabevex.mobile.android.true4u.fragment.ScheduleFragment2;
import com.drabevex.mobile.android.true4u.fragment.ScriptFragment;
import com.drabevex.mobile.android.true4u.fragment.SearchFragment;
import com.drabevex.mobile.android.true4u.fragment.SettingFragment;
import com.drabevex.mobile.android.true4u.fragment.TVShowFragment;
import com.drabevex.mobile.android.true4u.fragment.WebViewFragment;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentBackpress;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.menu.AdepterMenu;
import com.drabevex.mobile.android.true4u.menu.Menu;
import com.drabevex.mobile.android.true4u.models.AppLinkModel;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models._DailyLoginModel;
import com.drabevex.mobile.android.true4u.notification.DataNotification;
import com.drabevex.mobile.android.true4u.notification.ListDataNotification;
import com.drabevex.mobile.android.true4u.notification.RegistrationIntentService;
import com.drabevex.mobile.android.true4u.notification.UtilNotification;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener only for the login, register and logged-in header controls in the
 * drawer; the bottom bar, back and search buttons get separate listeners.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Passed as the second header argument after a title in switchContent, so
     * WidgetUtils.intiialTextColor receives both the title and this colour resource.
     */
    public static final int COLOR_HEADER_DARK = R.color.gray_dark4;
    /**
     * Only checkPlayServices logs with this tag.
     */
    private static final String TAG = "SplashScreenActivity";
    /**
     * Static, so it is shared by every MainActivity instance, including sub-screen copies; it is
     * true from create or resume until that instance pauses or is destroyed, and any instance
     * pausing clears it.
     */
    public static boolean isOpen = false;
    /**
     * Static flag set by getFav only after a fully parsed favourites response; while it is true,
     * onResume skips the favourites request.
     */
    public static boolean isLoadfav = false;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private Button btnLogin, btnRegister;
    private LinearLayout lnHeaderLogin, lnHeaderNoneLogin;
    private TextView txtHeaderLogin1, txtHeaderLogin2;
    private TextView txtTrue4uPoint, txtTruePoint, txtUsername, txtHeaderTrue4uPoint1, txtHeaderTrue4uPoint2, txtHeaderTrue4uPoint3, txtHeaderTruePoint;
    private ImageView imgProfile;
    private View layoutMenu;
    /**
     * Kept in a field because Picasso holds targets weakly, so a target referenced only locally
     * could be collected before the bitmap arrives.
     */
    Target targetProfile;
    private ListView listViewMenuLeft;
    /**
     * Built by getDataMenu; updateProfile depends on its last entry being sign-out and rewrites
     * that entry's text, icons and visibility on each login-state change.
     */
    private List<Menu> listMenu;
    private View viewProfile;
    private AdepterMenu adpMenu;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private FrameLayout content, headerBar2;
    /**
     * The fragment last passed to switchContent; back handling, result routing, refreshFragment
     * and updateProfile all inspect its type.
     */
    private Fragment currentFragment;
    private Toolbar toolbar;
    private TextView text_header, text_header2;
    private ImageView logo_header;
    private Activity mActivity;
    private ImageButton btnSearch, btnback;
    private EditText searchEdit;
    private View searchLayout;

    private Button homeButton;
    private Button scheduleButton;
    private Button tvshowButton;
    private Button favoriteButton;
    private Button activityButton;
    /**
     * Created in onCreate after the views exist; getNavigate must not be called before that.
     */
    private Navigate mNavigate;
    private MyApi api;

    private CallbackManager callbackManager;
    /**
     * Set only for sub-mode launches so that one back press finishes the activity without the
     * double-press prompt.
     */
    private boolean isEnableClickBackOneTime = false;
    /**
     * True only in an instance created with MainActivityParams, and only until the first
     * switchContent clears it. While it is true, the detail methods of Navigate show their
     * fragment in place; afterwards they start yet another MainActivity instance. As a result, the
     * link that opens a sub-screen instance renders inside it, but the next detail link opens a
     * new one.
     */
    private boolean isNeedNewSubActivity = false;
    private String appLink = null;

    @Override
    protected void onDestroy() {
        // Clears the shared static references when this instance goes away so GlobeUtils does not
        // keep a destroyed activity.
        isOpen = false;
        GlobeUtils.mAppCompatActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView because requestWindowFeature throws
        // once content has been added to the window.
        removeTitle();
        super.onCreate(savedInstanceState);
        GlobeUtils.setGreyScale(getWindow().getDecorView().getRootView(), true);
        // The Facebook SDK is initialised before the CallbackManager is created; onActivityResult
        // later feeds every result to that manager.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        mActivity = this;
        GlobeUtils.mAppCompatActivity = this;
        isOpen = true;
        setContentView(R.layout.main_activity);
        GlobeUtils.getScreen(mActivity);
        // Order matters: initDrawerLayout sets the toolbar used by setHeader, initView finds
        // btnback and the bottom buttons used by setMenuLeft and setSelectButton, and setMenuLeft
        // builds listMenu and adpMenu, which the navigation calls below rely on through
        // setSelectMenu and updateProfile.
        initDrawerLayout();
        initView();
        mNavigate = new Navigate();
        setMenuLeft();

        // Three start paths: an app link from the intent takes priority, no params means the plain
        // home screen, and params mean this instance was started by startAcitivityWithParams for a
        // sub-screen.
        MainActivityParams prms = getParams_2();
        String appLink = Helper.getAppLink(getIntent());

        if (appLink != null) {
            AppLinkModel appLinkModel = new AppLinkModel(appLink);
            // Home is shown first so the screen opened by HandleOnClick.externalLink has a base
            // screen; the link's action and its "id" key are what get passed on.
            getNavigate().home();
            HandleOnClick.externalLink(this, appLinkModel.action, appLinkModel.map_pkey.get("id"));
        } else if (prms == null) {
            getNavigate().home();
        } else {
            // Set before innerLink so the Navigate method it reaches shows its fragment in this
            // instance instead of starting another activity.
            isNeedNewSubActivity = true;
            // Sub mode hides the drawer toggle and bottom bar and shows the back button, and a
            // single back press then closes this instance.
            if (prms.isSubMode) {
                isEnableClickBackOneTime = true;
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                showLayoutMenu(false);
                btnback.setVisibility(View.VISIBLE);
            }
            HandleOnClick.innerLink(this, prms);
        }
        // Runs after the start-path choice, so a matching notification id in the extras can still
        // navigate home and follow the notification's link.
        checkNoti();
        // Hands off to TutorialActivity.startActivityState with state 1 on each create of any
        // instance.
        getNavigate().tutorial();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        // The registration service is started only when Play Services is usable; checkPlayServices
        // may instead show a resolution dialog or finish the activity.
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    private GoogleApiClient client;

    /**
     * Toggles the bottom button bar; top-level screens show it, while settings, help, about and
     * sub mode hide it.
     */
    public void showLayoutMenu(boolean show) {
        this.layoutMenu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public CallbackManager getFacebookCallbackManager() {
        return callbackManager;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOpen = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOpen = true;
        updateProfile();
        if (!isLoadfav) {
            getFav();
        }
        if (Helper.isUserLogin()) {
            String userId = Helper.getUser().id;
            if (userId != null && userId.trim().length() > 0) {
                Callservice.create().daily_login(userId, new CallBackApi() {
                    @Override
                    public Object onBackground(String jsonText) throws Throwable {
                        _DailyLoginModel responseModel = new _DailyLoginModel();
                        responseModel.excute(jsonText);
                        return responseModel;
                    }

                    @Override
                    public void onPost(Object response) {
                        try {
                            _DailyLoginModel responseModel = (_DailyLoginModel) response;
                            // A dialog appears only when the server granted points. For example,
                            // received_point 5 with a message containing "[point]" shows that
                            // message with "5" in its place. point_after is cast to int and
                            // replaces the local reward balance before the drawer is refreshed.
                            if (responseModel.data.result.received_point > 0) {

                                if (GlobeUtils.user != null) {
                                    GlobeUtils.user.reward_point = (int) responseModel.data.result.point_after;
                                    updateProfile();
                                }
                                String message = Helper.replace(
                                        responseModel.data.result.daily_login_msg,
                                        "[point]",
                                        "" + responseModel.data.result.received_point);
                                NormalDialog dialog = new NormalDialog(MainActivity.this, message);
                                dialog.show();
                            }
                        } catch (Throwable throwable) {
                            // Any null field or cast failure in the response ends here, with no
                            // dialog and no point update.
                            throwable.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Every call resets the header logo resource; both header constants name the same drawable, so
     * the logo stays the same either way.
     */
    public Navigate getNavigate() {
        RES_CURRENT_HEADER_ID = RES_HEADER_24_ID;
        return mNavigate;
    }

    // ///////////////////////////////////////////////////////////
    // Menu left
    // ///////////////////////////////////////////////////////////
    private void setMenuLeft() {
        listMenu = getDataMenu();
        adpMenu = new AdepterMenu(mActivity, listMenu);
        listViewMenuLeft.setDivider(null);
        viewProfile = LayoutInflater.from(mActivity).inflate(
                R.layout.profiel_menu, null);
        listViewMenuLeft.addHeaderView(viewProfile);
        listViewMenuLeft.setAdapter(adpMenu);

        lnHeaderLogin = (LinearLayout) viewProfile.findViewById(R.id.lnHeaderLogin);
        lnHeaderLogin.setOnClickListener(this);
        imgProfile = (ImageView) viewProfile.findViewById(R.id.imgProfile);
        txtTrue4uPoint = (TextView) viewProfile.findViewById(R.id.txtTrue4uPoint);
        txtTruePoint = (TextView) viewProfile.findViewById(R.id.txtTruePoint);
        txtUsername = (TextView) viewProfile.findViewById(R.id.txtUsername);

        txtHeaderTrue4uPoint1 = (TextView) viewProfile.findViewById(R.id.txtHeaderTrue4uPoint1);
        txtHeaderTrue4uPoint2 = (TextView) viewProfile.findViewById(R.id.txtHeaderTrue4uPoint2);
        txtHeaderTrue4uPoint3 = (TextView) viewProfile.findViewById(R.id.txtHeaderTrue4uPoint3);
        txtHeaderTruePoint = (TextView) viewProfile.findViewById(R.id.txtHeaderTruePoint);

        lnHeaderNoneLogin = (LinearLayout) viewProfile
                .findViewById(R.id.lnHeaderNoneLogin);
        btnLogin = (Button) viewProfile.findViewById(R.id.btnLogin);
        btnRegister = (Button) viewProfile.findViewById(R.id.btnRegister);

        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);

        txtHeaderLogin1 = (TextView) viewProfile.findViewById(R.id.txtHeaderLogin1);
        txtHeaderLogin2 = (TextView) viewProfile.findViewById(R.id.txtHeaderLogin2);
        // This listener is removed again by setHeaderBar2(false); after that, the back button does
        // nothing until a listener is set through getBtnback.
        btnback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        listViewMenuLeft.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Subtracts one because the profile header occupies list position 0.
                Menu menu = adpMenu.getItem(position - 1);
                setSelectMenu(position);
                // Dispatches on the menu entry's event_id as assigned in getDataMenu. No entry
                // uses 7, and any id not listed here opens HomeFragment titled with the entry's
                // English text.
                switch (menu.event_id) {
                    case 1:
                        getNavigate().home();
                        break;
                    case 2:
                        getNavigate().schedule();
                        break;
                    case 3:
                        getNavigate().tvshow();
                        break;
                    case 4:
                        getNavigate().favorite();
                        break;
                    case 5:
                        getNavigate().activities();
                        break;
                    case 6:
                        getNavigate().news();
                        break;
                    case 8:
                        getNavigate().setting();
                        break;
                    case 9:
                        getNavigate().help();
                        break;
                    case 10:
                        getNavigate().about();
                        break;
                    // The Facebook session is logged out as soon as the entry is tapped; the app's
                    // own session is cleared only if the user confirms in the dialog, which
                    // appears only when a user is held. Cancelling does nothing.
                    case 11:
                        LoginManager.getInstance().logOut();
                        if (GlobeUtils.user != null) {
                            NormalDialog dialog = NormalDialog.create(mActivity, "คุณต้องการออกจากระบบใช่หรือไม่", new NormalDialog.CallBackNormalDialog() {
                                public void onClick() {
                                    MainActivity.this.logout();
                                    getNavigate().home();
                                }
                            }, new NormalDialog.CallBackNormalDialog() {
                                @Override
                                public void onClick() {

                                }
                            });

                            dialog.show();
                        }
                        break;
                    default:
                        switchContent(new HomeFragment(),
                                menu.text_en);
                        break;
                }
                // After any choice, the list is redrawn with the new selection and the drawer
                // closes.
                adpMenu.notifyDataSetChanged();
                mDrawerLayout.closeDrawers();
            }
        });
    }

    /**
     * Takes a ListView position, which is offset by one because of the header, clears every
     * entry's selection and marks the chosen one. For example, setSelectButton(3) calls this with
     * 4, getItem(3) is the Favorite entry, and only that entry stays selected.
     */
    private void setSelectMenu(int position) {
        Menu menu = adpMenu.getItem(position - 1);

        for (int i = 0; i < adpMenu.getCount(); i++) {
            adpMenu.getItem(i).isSelect = false;
        }

        menu.isSelect = true;
        adpMenu.notifyDataSetChanged();
    }

    /**
     * Clears the in-memory user, deletes the stored user, redraws the drawer header and empties
     * the favourites cache, then restarts the registration service when Play Services is
     * available.
     */
    private void logout() {
        GlobeUtils.user = null;
        User.delete(mActivity);
        updateProfile();
        GlobeUtils.programFavoriteArrayList = new ArrayList<ProgramFavorite>();
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Runs only for a logged-in user, and lazily creates the API client on first use.
     */
    private void getFav() {
        if (api == null) {
            api = Callservice.create();
        }
        if (GlobeUtils.user != null) {
            assert api != null;
            api.getFavoriteReminderAPITrue(
                    new MyApi.FavoriteReminderAPITrueParams(GlobeUtils.user.id),
                    new Callback<String>() {
                        @Override
                        public void success(String s, Response response) {
                            Log.e("getFavoriteReminder", s);
                            Log.e("getFavoriteReminder", response.getUrl());
                            JsonStatus jsStaus = new JsonStatus();
                            jsStaus.readJson(s);
                            // Only status "1" is parsed; any other status leaves the cache
                            // untouched and isLoadfav false, so the next onResume asks again.
                            if (jsStaus.status != null && jsStaus.status.equals("1")) {

                                try {
                                    // The cache is replaced before the loop, so a parse exception
                                    // part way through leaves a partial list and isLoadfav stays
                                    // false, which triggers a retry on the next resume.
                                    GlobeUtils.programFavoriteArrayList = new ArrayList<>();
                                    JSONArray data = jsStaus.data.getJSONObject("programs").getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        ProgramFavorite programFavorite = new ProgramFavorite();
                                        programFavorite.readJson(data.getJSONObject(i).toString());
                                        // Entries flagged as favourite or reminder are kept.
                                        if (Helper.isFavoriteFlag(programFavorite.is_set_favorite)
                                                || Helper.isFavoriteFlag(programFavorite.is_set_reminder)) {
                                            GlobeUtils.programFavoriteArrayList.add(programFavorite);
                                        }
                                    }
                                    isLoadfav = true;
                                } catch (Exception e) {
                                }
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Log.e("getFavoriteReminder", error.getMessage());
                        }
                    });
        }

    }

    /**
     * Returns true only when Play Services reports SUCCESS. A user-resolvable problem shows the
     * platform's error dialog, and any other problem finishes this activity; both cases return
     * false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Shows either the logged-in or the logged-out drawer header depending on GlobeUtils.user, and
     * keeps the sign-out menu entry and an open SettingFragment in step with it.
     */
    public void updateProfile() {

        if (GlobeUtils.user != null) {
            lnHeaderNoneLogin.setVisibility(View.GONE);
            lnHeaderLogin.setVisibility(View.VISIBLE);
            // Non-Facebook users see display_name when it is not blank, or else first and last
            // name joined by a space; Facebook users always see the Facebook first and last name.
            if (!GlobeUtils.user.is_login_fb) {
                if (GlobeUtils.user.display_name.trim().length() == 0) {
                    txtUsername.setText(GlobeUtils.user.first_name + " "
                            + GlobeUtils.user.last_name);
                } else {
                    txtUsername.setText(GlobeUtils.user.display_name);
                }
            } else {
                txtUsername.setText(GlobeUtils.user.fb_first_name + " "
                        + GlobeUtils.user.fb_last_name);
            }

            // Groups thousands, so a reward_point of 1234567 shows as "1,234,567" and 0 shows as
            // "0".
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String yourFormattedString = formatter.format(GlobeUtils.user.reward_point);
            txtTrue4uPoint.setText("" + yourFormattedString);


            // Replaces the previous target on every call, so only the latest request keeps a
            // strong reference and a rounded copy of the loaded bitmap goes into the profile
            // image.
            targetProfile = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (bitmap != null) {
                        imgProfile.setImageBitmap(GlobeUtils.getRoundedCornerBitmap(bitmap));
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };

            if (!GlobeUtils.user.is_login_fb) {
                if (GlobeUtils.user.image != null && GlobeUtils.user.image.trim().length() > 0) {
                    // Appending the current time in milliseconds makes the URL differ on each
                    // call, so Picasso's URL-keyed cache cannot return an older picture.
                    Picasso.with(mActivity).load(GlobeUtils.user.image + "&timestamp=" + new Date().getTime()).into(targetProfile);
                }
            } else {
                if (GlobeUtils.user.fb_id != null && GlobeUtils.user.fb_id.trim().length() > 0) {
                    Picasso.with(mActivity).load(
                            GlobeUtils.getLinkImageFaceBook(GlobeUtils.user.fb_id) + "&timestamp=" + new Date().getTime()
                    ).into(targetProfile);
                }
            }

            // Relies on sign-out being the last entry from getDataMenu; logging in fills its
            // labels and icons and makes it visible.
            listMenu.get(listMenu.size() - 1).text_en = "Sign out";
            listMenu.get(listMenu.size() - 1).text_th = "ออกจากระบบ";
            listMenu.get(listMenu.size() - 1).isVisible = true;
            listMenu.get(listMenu.size() - 1).res_active = R.drawable.menu_icon_sign_out_active;
            listMenu.get(listMenu.size() - 1).res_normal = R.drawable.menu_icon_sign_out;
            adpMenu.notifyDataSetChanged();
        } else {
            lnHeaderNoneLogin.setVisibility(View.VISIBLE);
            lnHeaderLogin.setVisibility(View.GONE);

            // When logged out, the same entry is blanked, hidden and given -1 icon resources.
            listMenu.get(listMenu.size() - 1).text_en = "";
            listMenu.get(listMenu.size() - 1).text_th = "";
            listMenu.get(listMenu.size() - 1).isVisible = false;
            listMenu.get(listMenu.size() - 1).res_active = -1;
            listMenu.get(listMenu.size() - 1).res_normal = -1;
        }

        // An open settings screen is refreshed as well, since it also shows profile data.
        if (currentFragment instanceof SettingFragment) {
            ((SettingFragment) currentFragment).updateProfile();
        }

    }

    /**
     * Looks up the toolbar-area and bottom-bar views and wires search and bottom buttons; it must
     * run after setContentView and before setMenuLeft, which uses btnback.
     */
    public void initView() {
        listViewMenuLeft = (ListView) findViewById(R.id.left_drawer);
        content = (FrameLayout) findViewById(R.id.content);
        headerBar2 = (FrameLayout) findViewById(R.id.headerBar2);
        text_header = (TextView) findViewById(R.id.text_header);
        text_header2 = (TextView) findViewById(R.id.text_header2);
        logo_header = (ImageView) findViewById(R.id.logo_header);

        btnSearch = (ImageButton) findViewById(R.id.btnSearch);
        btnback = (ImageButton) findViewById(R.id.btnback);
        searchLayout = findViewById(R.id.searchLayout);
        searchEdit = (EditText) findViewById(R.id.searchEdit);
        shareLayout = findViewById(R.id.shareLayout);
        shareFacebookButton = findViewById(R.id.shareFacebookButton);

        btnSearch.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getNavigate().search();
            }
        });
        layoutMenu = findViewById(R.id.layoutMenu);
        WidgetUtils.initialNewSizeWidget(layoutMenu, 335, 50);

        homeButton = (Button) findViewById(R.id.homeButton);
        scheduleButton = (Button) findViewById(R.id.scheduleButton);
        tvshowButton = (Button) findViewById(R.id.tvshowButton);
        favoriteButton = (Button) findViewById(R.id.favoriteButton);
        activityButton = (Button) findViewById(R.id.activityButton);

        OnClickMainButton onClickMainButton = new OnClickMainButton();
        homeButton.setOnClickListener(onClickMainButton);
        scheduleButton.setOnClickListener(onClickMainButton);
        tvshowButton.setOnClickListener(onClickMainButton);
        favoriteButton.setOnClickListener(onClickMainButton);
        activityButton.setOnClickListener(onClickMainButton);
    }

    /**
     * Maps each bottom-bar button id to its Navigate method, and each of those methods also
     * updates the button highlight.
     */
    private class OnClickMainButton implements OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.homeButton:
                    getNavigate().home();
                    break;
                case R.id.scheduleButton:
                    getNavigate().schedule();
                    break;
                case R.id.tvshowButton:
                    getNavigate().tvshow();
                    break;
                case R.id.favoriteButton:
                    getNavigate().favorite();
                    break;
                case R.id.activityButton:
                    getNavigate().activities();
                    break;
            }
        }
    }

    /**
     * These screens are started without a result; changes made there reach the drawer through
     * updateProfile in onResume.
     */
    @Override
    public void onClick(View v) {
        Intent page;
        switch (v.getId()) {
            case R.id.btnLogin:
                page = new Intent(mActivity, LoginActivity.class);
                startActivity(page);
                break;
            case R.id.btnRegister:
                page = new Intent(mActivity, RegisterActivity.class);
                startActivity(page);
                break;
            case R.id.lnHeaderLogin:
                page = new Intent(mActivity, ProfileActivity.class);
                startActivity(page);
                break;
        }
    }

    /**
     * Builds a fresh menu list on each call. The event_id values match the switch in setMenuLeft.
     * The first five entries follow the bottom-bar order because setSelectButton selects entry i
     * for button i, and sign-out must stay last because updateProfile edits the final element.
     */
    public static List<Menu> getDataMenu() {
        List<Menu> listMenu = new ArrayList<Menu>();
        listMenu.add(new Menu("Home", "หน้าหลัก", "",
                R.drawable.menu_icon_home, R.drawable.menu_icon_home_active, true, true, 1));
        listMenu.add(new Menu("Schedule", "ผังรายการ", "",
                R.drawable.menu_icon_schedule, R.drawable.menu_icon_schedule_active,
                false, false, 2));
        listMenu.add(new Menu("TV Shows", "รายการทั้งหมด", "",
                R.drawable.menu_icon_tv_show, R.drawable.menu_icon_tv_show_active,
                false, false, 3));
        listMenu.add(new Menu("Favorite", "รายการโปรด", "",
                R.drawable.menu_icon_favorites, R.drawable.menu_icon_favorites_active,
                false, false, 4));
        listMenu.add(new Menu("Activities", "ร่วมสนุก", "",
                R.drawable.menu_icon_activities, R.drawable.menu_icon_activities_active,
                false, false, 5));
        listMenu.add(new Menu("News", "ข่าว", "",
                R.drawable.menu_icon_news, R.drawable.menu_icon_news_active,
                false, false, 6, 2));


        listMenu.add(new Menu("Setting", "ตั้งค่า", "",
                R.drawable.menu_icon_setting,
                R.drawable.menu_icon_setting_active, false, false, 8));

        listMenu.add(new Menu("Help", "ช่วยเหลือ", "",
                R.drawable.menu_icon_help,
                R.drawable.menu_icon_help_active, false, false, 9));
        listMenu.add(new Menu("About", "เกี่ยวกับ", "",
                R.drawable.menu_icon_about,
                R.drawable.menu_icon_sign_out_active, false, false, 10));
        listMenu.add(new Menu("Sign out", "ออกจากระบบ", "",
                R.drawable.menu_icon_sign_out,
                R.drawable.menu_icon_sign_out_active, false, false, 11));

        return listMenu;
    }


    public void initEvent() {

    }

    /**
     * Reads an int "id" extra that defaults to -1 and follows the first stored notification with
     * that id: home first, then its action and pkey. A missing extras bundle or any other
     * exception is swallowed, leaving the screen chosen in onCreate.
     */
    private void checkNoti() {
        try {

            int id = getIntent().getExtras().getInt("id", -1);
            if (id != -1) {
                ListDataNotification list = UtilNotification.getListDataNotification(getApplicationContext());

                if (list != null) {

                    for (int i = 0; i < list.data.size(); i++) {
                        if (id == list.data.get(i).id) {
                            DataNotification data = list.data.get(i);
                            getNavigate().home();
                            HandleOnClick.externalLink(this, data.action, data.pkey);
                            return;
                        }
                    }

                }


            }
        } catch (Exception e) {

        }

    }

    /**
     * Both constants name the same drawable; RES_CURRENT_HEADER_ID is what setHeader(boolean) puts
     * into the logo.
     */
    private final int RES_HEADER_ID = R.drawable.header_icon_t4u_24;
    private final int RES_HEADER_24_ID = R.drawable.header_icon_t4u_24;
    private int RES_CURRENT_HEADER_ID = RES_HEADER_24_ID;

    /**
     * Swaps the toolbar for the alternate header bar. Hiding the alternate bar also detaches
     * btnback's listener, so a caller that shows the bar is expected to set its own.
     */
    public void setHeaderBar2(boolean v) {
        if (v) {
            toolbar.setVisibility(View.GONE);
            headerBar2.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            headerBar2.setVisibility(View.GONE);
            btnback.setOnClickListener(null);
        }
    }

    public ImageButton getBtnback() {
        return btnback;
    }

    /**
     * Detaching and then attaching the same instance makes the fragment rebuild its view without
     * creating a new fragment.
     */
    public void refreshFragment() {
        if (currentFragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.detach(currentFragment);
            ft.attach(currentFragment);
            ft.commit();
        }
    }

    /**
     * Replaces the content without adding to the back stack, so a back press never returns to an
     * earlier screen inside this activity. Search is hidden before each swap, and callers that
     * want it show it again afterwards. The header is applied even when fragment is null. Clearing
     * isNeedNewSubActivity makes later detail navigation from this instance open a new activity.
     */
    public void switchContent(final Fragment fragment, Object... args) {
        System.gc();
        if (fragment != null) {
            currentFragment = fragment;
            showSearch(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commit();
        }
        System.gc();
        setHeader(args);
        isNeedNewSubActivity = false;
    }

    /**
     * A non-null first argument means a title. For example, ("News title", COLOR_HEADER_DARK)
     * shows the text header styled by WidgetUtils, while NO_HEADER arrives as a one-element array
     * holding null and shows the logo. A bare null argument, as album passes, makes the array
     * itself null, which also shows the logo.
     */
    public void setHeader(Object... arg) {
        if (arg != null && arg.length != 0 && arg[0] != null) {
            setHeader(false);
            WidgetUtils.intiialTextColor(text_header, arg);
        } else {
            setHeader(true);
        }
    }

    public TextView getHeader() {
        return text_header;
    }

    /**
     * Either mode forces the main toolbar visible and hides the alternate header bar.
     */
    public void setHeader(boolean showlogo) {
        if (showlogo) {
            logo_header.setImageResource(RES_CURRENT_HEADER_ID);
            logo_header.setVisibility(View.VISIBLE);
            text_header.setVisibility(View.GONE);
        } else {
            logo_header.setVisibility(View.GONE);
            text_header.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        headerBar2.setVisibility(View.GONE);
    }

    /**
     * Writes the title into both the main and alternate header texts; a null or blank title shows
     * the logo without changing its image.
     */
    public void setHeader(String header) {
        if (header != null && header.trim().length() != 0) {
            text_header.setText("" + header);
            text_header2.setText("" + header);
            logo_header.setVisibility(View.GONE);
            text_header.setVisibility(View.VISIBLE);
        } else {
            logo_header.setVisibility(View.VISIBLE);
            text_header.setVisibility(View.GONE);
        }

        toolbar.setVisibility(View.VISIBLE);
        headerBar2.setVisibility(View.GONE);
    }

    /**
     * Must run before content is set; it is called from onCreate ahead of super.onCreate.
     */
    private void removeTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The toggle links the drawer to the toolbar's home button, and menus are invalidated on open
     * and close so options can be rebuilt. onPostCreate calls syncState so the icon matches the
     * drawer state after creation.
     */
    private void initDrawerLayout() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };

        mDrawerLayout.setDrawerListener(mDrawerToggle);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(""); //remove title bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * True for two seconds after a first back press; a second press in that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    public void onBackPressed() {

        // HomeFragment may consume the back press entirely, for example to close something of its
        // own, and then nothing else happens.
        if (currentFragment instanceof HomeFragment) {
            HomeFragment homefragment = (HomeFragment) currentFragment;
            if (homefragment.onBackpress()) {
                return;
            }
        }

        // This notification cannot cancel the back press; exit handling below still runs.
        if (currentFragment instanceof IFragmentBackpress) {
            ((IFragmentBackpress) currentFragment).onBeforeBackpress(this);
        }

        // Because fragments are never added to the back stack, super.onBackPressed finishes this
        // activity. A sub-mode instance finishes on the first press; otherwise the first press
        // shows a toast, and only a second press within 2000 ms exits.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else if (isEnableClickBackOneTime) {
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Resets the flag after two seconds so a later single press prompts again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Lets the drawer toggle consume the toolbar home button before default handling.
        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * Resets all five buttons to their normal icon and colour list, then highlights index i in red
     * and selects drawer entry i. Valid indexes are 0 to 4 in home, schedule, tvshow, favorite,
     * activities order; NO_SELECT (-1) leaves no button highlighted and keeps the drawer selection
     * as it was.
     */
    public void setSelectButton(int i) {
        int ids[] = new int[]{R.drawable.footer_home_active,
                R.drawable.footer_schedule_active,
                R.drawable.footer_tv_show_active,
                R.drawable.footer_favorite_active,
                R.drawable.footer_activities_active};
        Button ims[] = new Button[]{homeButton, scheduleButton, tvshowButton,
                favoriteButton, activityButton};
        Resources res = getResources();
        homeButton.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.button_home), null, null);
        _setTextColor(homeButton);

        scheduleButton.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.button_schedule), null, null);
        _setTextColor(scheduleButton);

        tvshowButton.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.button_tv_show), null, null);
        _setTextColor(tvshowButton);

        favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.button_favorite), null, null);
        _setTextColor(favoriteButton);

        activityButton.setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(R.drawable.button_activities), null, null);
        _setTextColor(activityButton);

        if (i != -1) {
            ims[i].setCompoundDrawablesWithIntrinsicBounds(null, res.getDrawable(ids[i]), null, null);
            ims[i].setTextColor(res.getColor(R.color.red_dark));
            setSelectMenu(i + 1);
        }
    }

    public void showSearch(boolean onOff) {
        searchLayout.setVisibility(onOff ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads a colour state list from an XML resource for the normal button text. Parse failures
     * are ignored, leaving the previous colour, and the parser is always closed.
     */
    private void _setTextColor(Button text) {
        XmlResourceParser xrp = getResources().getXml(R.xml.text_red);
        try {
            ColorStateList csl = ColorStateList.createFromXml(getResources(), xrp);
            text.setTextColor(csl);
        } catch (Exception e) {
        } finally {
            xrp.close();
        }
    }

    /**
     * Opens a new MainActivity for result with request code 13; onActivityResult forwards that
     * result to the current fragment.
     */
    public void startAcitivityWithParams(MainActivityParams prms) {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("params", prms);
        startActivityForResult(i, 13);
    }

    /**
     * Returns null when no "params" extra exists or when it cannot be read or cast, which onCreate
     * treats as a normal start.
     */
    public MainActivityParams getParams_2() {
        MainActivityParams params = null;
        try {
            params = (MainActivityParams) getIntent().getSerializableExtra("params");
        } catch (Throwable t) {
        }
        return params;
    }

    /**
     * Serializable so it can travel as an Intent extra; data is typed Serializable, so any
     * fragment params stored in it must be serializable as well. link_type and link_value carry
     * the target for HandleOnClick.innerLink in the launched instance.
     */
    public static class MainActivityParams implements Serializable {
        public Serializable data;
        public boolean isSubMode;
        public int link_type;
        public String link_value;
        public String title;
    }

    private View shareLayout;
    private View shareFacebookButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ZXing returns null here for request codes other than its own scan code, so scan results
        // reach ActivityGameFragment only while that fragment is current.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (currentFragment instanceof ActivityGameFragment
                && scanResult != null) {
            ActivityGameFragment instance = (ActivityGameFragment) currentFragment;
            instance.onQRCodeResult(scanResult);
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && Helper.isUserLogin()) {
                getNavigate().favorite();
            } else {
                getNavigate().home();
            }
        } else if (requestCode == 13) {
            // 13 come from startAcitivityWithParams
            if (currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 14) {
            if (currentFragment instanceof IFragmentResultLogin
                    && resultCode == Activity.RESULT_OK) {
                ((IFragmentResultLogin) currentFragment).onResultLogin();
            }
        }

        // Every result, whichever branch ran above, is also passed to the Facebook callback
        // manager so its login flow can complete.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * A non-static inner class, so each method reads and writes this activity's fields, such as
     * isNeedNewSubActivity and the header views.
     */
    public class Navigate {

        /**
         * NO_HEADER makes setHeader show the logo, and NO_SELECT makes setSelectButton highlight
         * no bottom button.
         */
        public String NO_HEADER = null;
        public int NO_SELECT = -1;

        /**
         * Restores the logo header, highlights the first button, and shows search again after
         * switchContent hid it.
         */
        public void home() {
            Helper.trackScreen("Home");
            RES_CURRENT_HEADER_ID = RES_HEADER_24_ID;
            switchContent(new HomeFragment(), NO_HEADER);
            setSelectButton(0);
            showLayoutMenu(true);
            showSearch(true);
        }

        public void schedule() {
            Helper.trackScreen("Schedule");
            switchContent(new ScheduleFragment2(), "ผังรายการ", COLOR_HEADER_DARK);
            setSelectButton(1);
            showLayoutMenu(true);
            showSearch(true);
        }

        public void tvshow() {
            Helper.trackScreen("TV Show");
            switchContent(new TVShowFragment(), "รายการทั้งหมด ", COLOR_HEADER_DARK);
            setSelectButton(2);
            showLayoutMenu(true);
            showSearch(true);
        }

        /**
         * Unlike the other bottom-bar screens, this one leaves search hidden, because
         * switchContent hid it and nothing shows it again.
         */
        public void activities() {
            Helper.trackScreen("Activity");
            switchContent(new ActivityFragment(), "ร่วมสนุก", COLOR_HEADER_DARK);
            setSelectButton(4);
            showLayoutMenu(true);
        }

        /**
         * Typical detail pattern: in a sub-screen instance that has not yet switched content, the
         * fragment is shown here; otherwise a new instance is started in sub mode with the
         * activity id in link_value and the title.
         */
        public void activityGame(String activity_id, String title) {
            if (isNeedNewSubActivity) {
                Helper.trackScreen("Activity Detail");
                ActivityGameFragment.ActivityGameFragmentParams params = new ActivityGameFragment.ActivityGameFragmentParams();
                params.activity_id = activity_id;
                switchContent(new ActivityGameFragment().setParameters(params), title, COLOR_HEADER_DARK);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.title = title;
                prms.link_value = activity_id;
                prms.link_type = HandleOnClick.TYPE__ACTIVITY_GAME;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * The HTML is carried as link_value when a new instance is needed, so its size travels
         * inside the Intent extras.
         */
        public void activityRewards(String html) {
            if (isNeedNewSubActivity) {
                Helper.trackScreen("Activity Winner List");
                ActivityRewardsFragment.ActivityRewardsFragmentParams params = new ActivityRewardsFragment.ActivityRewardsFragmentParams();
                params.html = html;
                switchContent(new ActivityRewardsFragment().setParameters(params), "ประกาศรายชื่อผู้ได้รับรางวัล", COLOR_HEADER_DARK);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.link_value = html;
                prms.link_type = HandleOnClick.TYPE__ACTIVITY_REWARDS;
                startAcitivityWithParams(prms);
            }
        }

        public void about() {
            Helper.trackScreen("About");
            switchContent(new AboutFragment(), "เกี่ยวกับ", COLOR_HEADER_DARK);
            setSelectButton(NO_SELECT);
            showLayoutMenu(false);
        }

        public void help() {
            Helper.trackScreen("Help");
            switchContent(new HelpFragment(), "ช่วยเหลือ", COLOR_HEADER_DARK);
            setSelectButton(NO_SELECT);
            showLayoutMenu(false);
        }

        public void setting() {
            Helper.trackScreen("Setting");
            switchContent(new SettingFragment(), "ตั้งค่า", COLOR_HEADER_DARK);
            setSelectButton(NO_SELECT);
            showLayoutMenu(false);
        }

        /**
         * A guest is sent to login with request code 1 instead, and onActivityResult then opens
         * favourites or home depending on the outcome.
         */
        public void favorite() {
            if (Helper.isUserLogin()) {
                Helper.trackScreen("Favorite");
                switchContent(new FavoriteFragment(), "รายการโปรด", COLOR_HEADER_DARK);
                setSelectButton(3);
                showLayoutMenu(true);
                showSearch(true);
            } else {
                Intent page = new Intent(mActivity, LoginActivity.class);
                startActivityForResult(page, 1);
            }
        }

        /**
         * Starts login with request code 14 so a successful result reaches the current fragment
         * through IFragmentResultLogin.
         */
        public void loginWithResultLogin(WidgetHeaderData data) {
            Intent page = new Intent(mActivity, LoginActivity.class);
            startActivityForResult(page, 14);
        }

        public void tutorial() {
            TutorialActivity.startActivityState(mActivity, 1);
        }

        public void loginWithResultLogin() {
            Intent page = new Intent(mActivity, LoginActivity.class);
            startActivityForResult(page, 14);
        }

        /**
         * Started without a result, so nothing here reacts when login returns.
         */
        public void login() {
            Intent page = new Intent(mActivity, LoginActivity.class);
            startActivity(page);
        }

        public void loginAndRefresh() {
            Intent page = new Intent(mActivity, LoginActivity.class);
            startActivity(page);
        }

        /**
         * Opens the news list in load-all mode with the filter button shown; no bottom button is
         * highlighted, but the bar stays visible.
         */
        public void news() {
            Helper.trackScreen("News");
            ProgramDetail_NewsFragment.ProgramDetailNewsFragmentParams prms = new ProgramDetail_NewsFragment.ProgramDetailNewsFragmentParams();
            prms.loadAll = true;
            prms.showFilterButton = true;

            switchContent(new ProgramDetail_NewsFragment().setParameters(prms), "ข่าว", COLOR_HEADER_DARK);
            setSelectButton(NO_SELECT);
            showLayoutMenu(true);
        }

        /**
         * The news id goes into the fragment's argument Bundle under "id" instead of a params
         * object.
         */
        public void newsDetailChamp(String news_id) {
            if (isNeedNewSubActivity) {
                Helper.trackScreen("News Detail");
                NewDetailChampFragment detailChampFragment = new NewDetailChampFragment();
                Bundle b = new Bundle();
                b.putSerializable("id", news_id);
                detailChampFragment.setArguments(b);
                switchContent(detailChampFragment, "ข่าว", COLOR_HEADER_DARK);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.link_value = news_id;
                prms.link_type = HandleOnClick.TYPE__NEWS_DETAIL_CHAMP;
                startAcitivityWithParams(prms);
            }
        }

        public void aboutTermOfUSE() {
            if (isNeedNewSubActivity) {
                switchContent(new AboutTermOfUseFragment(), "ข้อกำหนดและเงื่อนไขการใช้งาน", COLOR_HEADER_DARK);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.link_type = HandleOnClick.TYPE__ABOUT_TERM_OF_USE;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * When shown in place, the title and logo are hidden and the search field is stretched to
         * full width in their place, with the search button hidden since search is already open.
         */
        public void search() {
            if (isNeedNewSubActivity) {
                Helper.trackScreen("Search");
                switchContent(new SearchFragment(), NO_HEADER);
                logo_header.setVisibility(View.GONE);
                text_header.setVisibility(View.GONE);
                searchLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                searchLayout.setVisibility(View.VISIBLE);
                searchEdit.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.GONE);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.link_type = HandleOnClick.TYPE__SEARCH;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * Always shown in the current instance, whatever the sub-screen state, with the given
         * title as header.
         */
        public void webview(String title, String url, int mode) {
            WebViewFragment.WebViewFragmentParams params = new WebViewFragment.WebViewFragmentParams();
            params.title = title;
            params.url = url;
            params.mode = mode;
            switchContent(new WebViewFragment().setParameters(params), title, COLOR_HEADER_DARK);
        }

        /**
         * Routed through HandleOnClick.innerLink with an anonymous params subclass whose
         * initialiser block fills the fields.
         */
        public void webviewActivity(final String _title, final String _link) {
            HandleOnClick.innerLink(MainActivity.this, new HandleOnClick.HandleOnClickParam() {{
                link_type = 98;
                link_value = _link;
                title = _title;
            }});
        }

        /**
         * The params are built first so the category id can be carried either way; for a new
         * instance the id is sent as a decimal string, for example 42 becomes "42". In place, the
         * header is restyled, and any error from that is only printed.
         */
        public void programcategory(String title, long program_catid) {
            ProgramCategoryFragment.ProgramCategoryFragmentParams params = new ProgramCategoryFragment.ProgramCategoryFragmentParams();
            params.program_catid = program_catid;
            if (isNeedNewSubActivity) {
                Helper.trackScreen("TV Show Category");
                switchContent(new ProgramCategoryFragment().setParameters(params), title, COLOR_HEADER_DARK);
                try {
                    Helper.makeToHeaderCategoryTrue4U(getHeader(), title);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.link_value = "" + params.program_catid;
                prms.link_type = HandleOnClick.TYPE__PROGRAM_CATEGORY_VIEW;
                prms.title = title;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * Marks the params as URL based; in place the header shows the logo because NO_HEADER is
         * passed.
         */
        public void programcategory(String url) {
            if (isNeedNewSubActivity) {
                ProgramCategoryFragment.ProgramCategoryFragmentParams params = new ProgramCategoryFragment.ProgramCategoryFragmentParams();
                params.program_url = url;
                params._useUrl = true;
                switchContent(new ProgramCategoryFragment().setParameters(params), NO_HEADER);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.link_value = url;
                prms.link_type = HandleOnClick.TYPE__PROGRAM_CATEGORY;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * The params object itself rides in prms.data when a new instance is needed, which is why
         * it is built before the branch.
         */
        public void script(String title, long program_id, long script_id) {
            ScriptFragment.ScriptFragmentParams params = new ScriptFragment.ScriptFragmentParams();
            params.program_id = program_id;
            params.script_id = script_id;
            if (isNeedNewSubActivity) {
                switchContent(new ScriptFragment().setParameters(params), title, COLOR_HEADER_DARK);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.data = params;
                prms.link_type = HandleOnClick.TYPE__SCRIPT;
                startAcitivityWithParams(prms);
            }
        }

        public void newsDetail(String title, long program_id, String news_id) {
            NewsDetailFragment.NewsDetailFragmentParams params = new NewsDetailFragment.NewsDetailFragmentParams();
            params.program_id = program_id;
            params.news_id = news_id;
            if (isNeedNewSubActivity) {
                switchContent(new NewsDetailFragment().setParameters(params), "ข่าว", COLOR_HEADER_DARK);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.data = params;
                prms.link_type = HandleOnClick.TYPE__NEWS_DETAIL;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * In place, the header shows the logo, since NO_HEADER is passed instead of a title.
         */
        public void programDetail(long program_id) {
            ProgramDetailFragment.ProgramDetailFragmentParams params = new ProgramDetailFragment.ProgramDetailFragmentParams();
            params.program_id = program_id;
            if (isNeedNewSubActivity) {
                Helper.trackScreen("Program Detail");
                switchContent(new ProgramDetailFragment().setParameters(params), NO_HEADER);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.data = params;
                prms.link_type = HandleOnClick.TYPE__PROGRAM_DETAIL;
                startAcitivityWithParams(prms);
            }
        }

        /**
         * The caller's params are reused either way; in place, the null header argument shows the
         * logo.
         */
        public void album(ProgramDetail_AlbumFragment.ProgramDetailAlbumFragmentParams params) {
            if (isNeedNewSubActivity) {
                switchContent(new ProgramDetail_AlbumFragment().setParameters(params), null);
            } else {
                MainActivityParams prms = new MainActivityParams();
                prms.isSubMode = true;
                prms.data = params;
                prms.link_type = HandleOnClick.TYPE_GROUP_IMAGE;
                startAcitivityWithParams(prms);
            }
        }
    }
}
