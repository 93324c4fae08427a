/*
 * Gives app fragments a common skeleton: onCreateView inflates the layout a subclass names, caches
 * the host activity in mActivity, then calls initView, initEvent and onInitialized in that order
 * before returning the view. Typed parameters travel through the fragment's arguments Bundle under
 * a single key, so setParameters has to run before the fragment is added, and getParameters reads
 * them back later. The other members are small helpers that lean on the host activity:
 * immersive-mode toggling on the window decor view, navigation handed to MainActivity when that is
 * the host, and text, number and email checks. mActivity is set in onCreateView, so isConnect and
 * Toast depend on the view having been created first.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevex.mobile.android.true4u.activty.MainActivity;

import java.io.Serializable;

/**
 * PARAMS must be Serializable because the value is stored with Bundle.putSerializable.
 */
public abstract class BaseFragment<PARAMS extends Serializable> extends Fragment {

    public BaseFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Implicitly tell the system that we are going to have a menu item
        setHasOptionsMenu(true);
    }


    public static final String TAG = "ImmersiveModeFragment";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getActivity() is dereferenced directly, so this needs the fragment to be attached, which
        // holds once the activity has been created.
        final View decorView = getActivity().getWindow().getDecorView();
        // The listener only logs the decor view height on each system UI visibility change; it
        // does not change layout or flags.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        int currentHeight = decorView.getHeight();
                        Log.i(TAG, "Current height: " + currentHeight);
                    }
                });
    }

    /**
     * Replaces any existing arguments with a new Bundle that holds only the parameters, and
     * returns this so creation can chain, e.g. new SomeFragment().setParameters(p); the support
     * library rejects setArguments once the fragment's state is saved, so call it before adding
     * the fragment.
     */
    public BaseFragment setParameters(PARAMS _parameters) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("_parameters", _parameters);
        setArguments(arguments);
        return this;
    }

    /**
     * Any failure, such as getArguments() returning null because setParameters was never called,
     * is caught and logged, and null is returned; the cast is unchecked, so a value of the wrong
     * type fails with ClassCastException where the caller uses it, not here.
     */
    protected PARAMS getParameters() {
        Serializable _parameters = null;
        try {
            _parameters = getArguments().getSerializable("_parameters");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return (PARAMS) _parameters;
    }


    // Toggles hiding of the navigation and status bars.
    @SuppressWarnings("deprecation")
    public void toggleHideyBar() {
        int uiOptions = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;
        // Immersive mode is judged by the sticky flag alone: OR-ing that flag in leaves uiOptions
        // unchanged only if it was already set.
        boolean isImmersiveModeEnabled =
                ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);
        if (isImmersiveModeEnabled) {
            Log.i(TAG, "Turning immersive mode mode off. ");
        } else {
            Log.i(TAG, "Turning immersive mode mode on.");
        }

        // Navigation bar hiding:  Backwards compatible to ICS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // XOR flips each flag, so two calls restore the original state; e.g. on API 18+ flags
            // of 0 become HIDE_NAVIGATION|FULLSCREEN|IMMERSIVE_STICKY, and the next call turns
            // them back to 0.
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // Status bar hiding: Backwards compatible to Jellybean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // Sticky immersive flag, toggled together with the navigation and status bar flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View pageView = inflater.inflate(getLayoutResID(), container, false);
        // Cached before initView so subclass setup code can already use mActivity, isConnect and
        // Toast.
        mActivity = getActivity();
        // Views are looked up before listeners are attached, and onInitialized runs last, when
        // both are in place.
        initView(pageView);
        initEvent();
        onInitialized();
        return pageView;
    }


    /**
     * Layout resource that onCreateView inflates against the container without attaching it to the
     * container.
     */
    public abstract int getLayoutResID();

    public abstract void initView(View mainView);

    public abstract void initEvent();

    public abstract void onInitialized();


    // get reference mActivity;
    public Activity mActivity;

    /**
     * Does nothing when the host is not MainActivity, so the fragment can still run inside other
     * activities.
     */
    public void switchContent(Fragment fragment, String tag) {
        if (getActivity() instanceof MainActivity) {
            MainActivity ma = (MainActivity) getActivity();
            ma.switchContent(fragment, tag);
        }
    }

    /**
     * Returns null outside MainActivity, so callers must check the result before using it.
     */
    public MainActivity.Navigate getNavigate() {
        if (getActivity() instanceof MainActivity) {
            MainActivity ma = (MainActivity) getActivity();
            return ma.getNavigate();
        } else {
            return null;
        }
    }

    public boolean isConnect() {
        return Connectivity.isConnected(mActivity);
    }

    /**
     * Null or empty input returns false without running the regex; otherwise the whole text must
     * match the platform EMAIL_ADDRESS pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Integer.parseInt does not trim, so "42" gives 42, while " 42", "12a", null or "3000000000"
     * (beyond int range) are logged and give -1.
     */
    public int parseInt(String s) {
        int value;
        try {
            value = Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            value = -1;
        }
        return value;
    }

    /**
     * Null, empty or whitespace-only strings return true here; any other text must parse as an int
     * as it stands, so "7" is true and " 7" or "1.5" is false.
     */
    public boolean isNumeric(String s) {
        boolean value = true;
        if (s == null || s.trim().length() == 0)
            return value;
        try {
            Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            value = false;
        }
        return value;
    }

    /**
     * Compares ignoring case and surrounding whitespace, with toLowerCase using the default
     * locale; any null argument gives false, even when both are null.
     */
    public boolean equalsText(String text1, String text2) {
        return (text1 != null && text2 != null && text1.trim().toLowerCase().equals(text2.trim().toLowerCase()));
    }

    /**
     * Counts characters after trimming, so "  ab " gives 2 and null gives 0.
     */
    public int getLength(String s) {
        if (s == null) {
            return 0;
        }
        return s.trim().length();
    }

    /**
     * Measures the field's current text the same trimmed way; a null view gives 0.
     */
    public int getLength(EditText et) {
        if (et == null)
            return 0;
        return et.getText().toString().trim().length();
    }

    public int getLength(TextView tv) {
        if (tv == null)
            return 0;
        return tv.getText().toString().trim().length();
    }

    /**
     * Shows a long toast on the cached activity, so it needs onCreateView to have run.
     */
    public void Toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }
}
