package com.drabevex.mobile.android.true4u.widgets.inners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.application.True4UApplication;

import java.util.Random;

/**
 * Helpers for widgets: network state, preferences, sizes kept to a ratio, styled text.
 */
public class WidgetUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The app's default preferences, reached through the Application.
     */
    public static SharedPreferences sharePreference() {
        return sharePreference(True4UApplication.getInstance());
    }

    public static SharedPreferences sharePreference(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences sharePreference(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Sizes to a ratio: height : width = y : x, filling a given width.
     */
    public static class WidgetSizeUtils {
        private int y;
        private int x;
        private int width;

        public WidgetSizeUtils(Context context, int y, int x, int width) {
            this.y = y;
            this.x = x;
            this.width = width;
        }

        /**
         * The given width and the height that keeps the ratio: y 150, x 250 at width 756 give
         * (756, 453).
         */
        public Point getSizeFillWidth() {
            return new Point(width, (int) ((float) width * y / x));
        }
    }

    /** The four-argument form at the screen width. */
    public static Point initialNewSizeWidget(View view, int x, int y) {
        return initialNewSizeWidget(view, x, y, getWindowManager(view.getContext()).getDefaultDisplay().getWidth());
    }

    /**
     * Sets the view's width to the given width and its height to keep width : height = x : y.
     * Returns (width, height).
     */
    public static Point initialNewSizeWidget(View view, int x, int y, int width) {
        Point size = new WidgetSizeUtils(view.getContext(), y, x, width).getSizeFillWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = size.x;
        lp.height = size.y;
        view.setLayoutParams(lp);
        return size;
    }

    /**
     * Text parts each in its colour: (text, color resource id) pairs, e.g.
     * ("MUSIC", R.color.black, " 4U", R.color.orange).
     */
    public static void intiialTextColor(TextView view, Object... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < args.length; i += 2) {
            int start = builder.length();
            builder.append(String.valueOf(args[i]));
            if (i + 1 < args.length) {
                builder.setSpan(new ForegroundColorSpan(view.getResources().getColor((Integer) args[i + 1])),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(builder);
    }

    /**
     * Text parts each at its size and in its colour: (text, size factor, color resource id)
     * triples; the factor is relative to the view's text size.
     */
    public static void intiialTextFull(TextView view, Object... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i + 2 < args.length; i += 3) {
            int start = builder.length();
            builder.append(String.valueOf(args[i]));
            builder.setSpan(new RelativeSizeSpan(((Number) args[i + 1]).floatValue()),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(view.getResources().getColor((Integer) args[i + 2])),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    /**
     * One line per text, each at its size: (text, size factor) pairs; the factor is relative to
     * the view's text size.
     */
    public static void intiialTextLineSize(TextView view, Object... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (i > 0) {
                builder.append("\n");
            }
            int start = builder.length();
            builder.append(String.valueOf(args[i]));
            builder.setSpan(new RelativeSizeSpan(((Number) args[i + 1]).floatValue()),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    /**
     * The text at a size relative to the view's text size.
     */
    public static void intiialTextSize(TextView view, String text, float size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new RelativeSizeSpan(size), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random random = new Random();

    /**
     * A random string of letters and digits of the given length.
     */
    public static String generateString(int length) {
        char[] text = new char[length];
        for (int i = 0; i < length; i++) {
            text[i] = CHARACTERS.charAt(random.nextInt(CHARACTERS.length()));
        }
        return new String(text);
    }
}
