/*
 * Builds the settings screen: a profile header inserted at the top, two notification switches and
 * hidden debug tools. initView binds the layout, wires every listener and inflates the header.
 * onResume calls updateProfile each time the screen shows, so the header follows GlobeUtils.user
 * after the login, register, profile and edit activities launched from onClick return. The debug
 * tools, copying the current push response and ending the process, are tied to
 * SettingFragmentData.debugVisible. That flag reaches the layout through setBind, and a burst of
 * taps on the root layout turns it on.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.EditProfileActivity;
import com.drabevex.mobile.android.true4u.activty.LoginActivity;
import com.drabevex.mobile.android.true4u.activty.ProfileActivity;
import com.drabevex.mobile.android.true4u.activty.RegisterActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.SettingFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.notification.MyGcmListenerService;
import com.drabevex.mobile.android.true4u.notification.UtilNotification;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SettingFragment extends BaseFragment<SettingFragment.SettingFragmentParams> implements IFragmentResultLogin, View.OnClickListener {

    public static class SettingFragmentParams implements Serializable {

    }

    public static class SettingFragmentData {

        /**
         * Starts false; only the tap counter in initView changes it, and only to true.
         */
        public ObservableBoolean debugVisible = new ObservableBoolean(false);

    }

    private SettingFragmentParams prms;
    private SettingFragmentBinding mBind;
    private SettingFragmentData mData;
    private boolean mIsFirstLoad = true;
    private int offset = 0;
    private ArrayList<String> mUrls = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.setting_fragment;
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);

        mData = new SettingFragmentData();
        mBind.setBind(mData);

        // repeated taps on the root layout within a short time reveal the debug options
        mBind.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oldTime marks the start of the current tap window; once more than 4 units of
                // WidgetTime.getNowNoMillisec() have passed since then, this tap opens a new
                // window and the count restarts at 0.
                if (WidgetTime.getNowNoMillisec() - oldTime > 4) {
                    oldTime = WidgetTime.getNowNoMillisec();
                    i = 0;
                }

                // The post-increment means taps in one window see i as 0, 1, 2 and so on; the
                // first six fail the check and the seventh, seeing 6 > 5, shows the debug options.
                if (i++ > 5) {
                    if (!mData.debugVisible.get()) {

                        mData.debugVisible.set(true);
                    }
                }
            }
        });

        mBind.copyNotiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the current MyGcmListenerService.responseBuffer, prefixed with "data
                    // = ", as plain text labelled True4U.
                    ClipData clip = ClipData.newPlainText("True4U", "data = " + MyGcmListenerService.responseBuffer);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(v.getContext(), "Copy Response", Toast.LENGTH_SHORT).show();
                } catch (Throwable t) {
                    // Clipboard errors are only printed, so the copy button cannot crash the
                    // screen.
                    t.printStackTrace();
                }
            }
        });

        mBind.killAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this app's own process; System.exit(0) follows to stop the VM should
                // execution continue past killProcess.
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);

                System.exit(0);
            }
        });

        {
            Switch notificationSwitch = mBind.notificationSwitch;
            boolean onOff = MyGcmListenerService.getOnOff(getContext());
            // The stored setting is applied before the listener is attached, so this initial
            // setChecked does not write the same value back through switchOnOff.
            notificationSwitch.setChecked(onOff);

            notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    MyGcmListenerService.switchOnOff(buttonView.getContext(), isChecked);
                }
            });
        }

        {
            // The second switch follows the same pattern but reads and writes UtilNotification's
            // setting instead of MyGcmListenerService's.
            Switch notificationSwitch = mBind.notiDevSwitch;
            boolean onOff = UtilNotification.getOnOff(getContext());
            notificationSwitch.setChecked(onOff);

            notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    UtilNotification.switchOnOff(buttonView.getContext(), isChecked);
                }
            });
        }

        if (Build.VERSION.SDK_INT >= 21) {
        }

        if (Build.VERSION.SDK_INT >= 16) {
        }



        // Inflated with no parent, then inserted at index 0 of rootLayout so the profile header
        // sits above every other child.
        viewProfile = LayoutInflater.from(mActivity).inflate(R.layout.profiel_menu, null);

        if (Build.VERSION.SDK_INT >= 17) {
            // setPaddingRelative exists from API 17 on; the 30 values are raw pixels for top and
            // bottom.
            viewProfile.setPaddingRelative(0, 30, 0, 30);
        }

        mBind.rootLayout.addView(viewProfile, 0);

        // All header views are looked up inside viewProfile rather than the fragment layout, and
        // updateProfile relies on these fields being set here before onResume runs it.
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

        profileButtonLayout = viewProfile.findViewById(R.id.profileButtonLayout);

        profileButtonLayout = viewProfile.findViewById(R.id.profileButtonLayout);
        profileButtonLayout = viewProfile.findViewById(R.id.profileButtonLayout);
        lnHeaderNoneLogin = (LinearLayout) viewProfile.findViewById(R.id.lnHeaderNoneLogin);
        btnLogin = (Button) viewProfile.findViewById(R.id.btnLogin);
        btnRegister = (Button) viewProfile.findViewById(R.id.btnRegister);
        // The header buttons share this fragment's onClick, which dispatches by view id.
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        editProfileButton = (ImageButton) viewProfile.findViewById(R.id.editProfileButton);
        profileButton = (ImageButton) viewProfile.findViewById(R.id.profileButton);
        editProfileButton.setOnClickListener(this);
        profileButton.setOnClickListener(this);

    }

    private int i = 0;
    /**
     * Initialized when the fragment is constructed, so the first tap window is measured from
     * creation time.
     */
    private long oldTime = WidgetTime.getNowNoMillisec();


    private LinearLayout lnHeaderLogin;
    private ImageView imgProfile;
    private TextView txtTrue4uPoint, txtTruePoint;
    private TextView txtUsername;
    private TextView txtHeaderLogin1, txtHeaderLogin2;
    private TextView txtHeaderTrue4uPoint1, txtHeaderTrue4uPoint2, txtHeaderTrue4uPoint3;
    private TextView txtHeaderTruePoint;
    private LinearLayout lnHeaderNoneLogin;
    private Button btnLogin, btnRegister;
    private ImageButton editProfileButton, profileButton;
    private View viewProfile;
    private View profileButtonLayout;

    /**
     * Kept in a field because Picasso holds targets only weakly, and a target held only by a local
     * variable could be collected before the image arrives.
     */
    Target targetProfile;

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume, not only once, so coming back from login or profile editing
        // shows current data.
        updateProfile();
    }

    public void updateProfile() {
        // A non-null GlobeUtils.user counts as logged in: the login header and profile buttons
        // show and the guest header hides; with no user the reverse applies.
        if (GlobeUtils.user != null) {// if login
            lnHeaderNoneLogin.setVisibility(View.GONE);
            lnHeaderLogin.setVisibility(View.VISIBLE);

            // Non-Facebook users see display_name unless it is blank after trimming, in which case
            // first and last name are joined by a space; Facebook users see their Facebook first
            // and last names.
            if (!GlobeUtils.user.is_login_fb) {
                if (GlobeUtils.user.display_name.trim().length() == 0)
                    txtUsername.setText(GlobeUtils.user.first_name + " " + GlobeUtils.user.last_name);
                else {
                    txtUsername.setText(GlobeUtils.user.display_name);
                }
            } else {
                txtUsername.setText(GlobeUtils.user.fb_first_name + " " + GlobeUtils.user.fb_last_name);
            }

            // Groups digits by thousands: a reward_point of 1234567 shows as 1,234,567, and 999
            // shows as 999.
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String yourFormattedString = formatter.format(GlobeUtils.user.reward_point);

            txtTrue4uPoint.setText("" + yourFormattedString);

            targetProfile = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    // A loaded photo is rounded by GlobeUtils before display; onBitmapFailed does
                    // nothing, so a failed load leaves the current image in place.
                    if (bitmap != null) {
                        imgProfile.setImageBitmap(
                                GlobeUtils.getRoundedCornerBitmap(bitmap));
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };

            // No load starts when the image or fb_id is null or blank. The appended timestamp
            // makes each URL distinct, so Picasso fetches the image again instead of reusing one
            // cached under the same URL after a profile change.
            if (!GlobeUtils.user.is_login_fb) {
                if (GlobeUtils.user.image != null && GlobeUtils.user.image.trim().length() > 0)
                    Picasso.with(mActivity).load(GlobeUtils.user.image + "&timestamp=" + new Date().getTime()).into(targetProfile);
            } else {
                if (GlobeUtils.user.fb_id != null && GlobeUtils.user.fb_id.trim().length() > 0)
                    Picasso.with(mActivity).load(GlobeUtils.getLinkImageFaceBook(GlobeUtils.user.fb_id) + "&timestamp=" + new Date().getTime()).into(targetProfile);
            }

            profileButtonLayout.setVisibility(View.VISIBLE);

        } else {
            lnHeaderNoneLogin.setVisibility(View.VISIBLE);
            lnHeaderLogin.setVisibility(View.GONE);
            profileButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onResultLogin() {

    }

    @Override
    public void onClick(View v) {
        Intent page;
        // Ids not listed are ignored; the header row and profileButton both open ProfileActivity.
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

            case R.id.editProfileButton:
                page = new Intent(mActivity, EditProfileActivity.class);
                startActivity(page);
                break;
            case R.id.profileButton:
                page = new Intent(mActivity, ProfileActivity.class);
                startActivity(page);
                break;
        }
    }

    /**
     * Shows an error dialog when the call fails and does nothing with a successful result.
     */
    public class SimpleAPICallback extends CallBackApi {
        @Override
        public void success(String result, Response response) {

        }

        @Override
        public void failure(RetrofitError retrofitError) {
            super.makeDialogError(mActivity, retrofitError);
        }
    }
}
