/*
 * Static helpers used across screens: analytics hits through the tracker from True4UApplication,
 * login and user queries on GlobeUtils.user, one-shot load-more wiring that fetches a model's
 * next_url through Callservice and forwards the reply to a CallBackApi, Base64 wrappers over
 * AES256, share links and birthday formatting. Many methods catch their own errors and return a
 * fallback value instead of throwing.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.application.True4UApplication;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models.inner.HeadDataMoreModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Helper {

    /**
     * Every error is logged and swallowed, so analytics cannot stop a screen.
     */
    public static void trackScreen(String name) {
        try{
            Tracker track = True4UApplication.tracker();
            track.setScreenName(name);
            track.send(new HitBuilders.ScreenViewBuilder().build());
            Log.d("track", "Screen = "+name);
        }
        catch (Throwable e){
            Log.e("track", "Screen fail = "+name);
        }
    }
    /**
     * As in trackScreen, every error is printed and dropped.
     */
    public static void trackEvent(String category, String action, String label){
        try {
            Log.d("track", "Event = " + category + " ," + action + " ," + label);
            Tracker t = True4UApplication.tracker();
            t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }
        catch (Throwable t){
            t.printStackTrace();
        }
    }
    /**
     * Splits the title at its last space and uppercases the first part. Example: "music 4U" gives
     * "MUSIC", which is passed with black and " 4U" with orange to WidgetUtils. A title without a
     * space makes substring throw, and the title is then shown unchanged.
     */
    public static void makeToHeaderCategoryTrue4U(TextView categoryText, String title){
        try{
            int last = title.lastIndexOf(" ");

            String string = title.substring(0, last).toUpperCase();

            WidgetUtils.intiialTextColor(categoryText, string, R.color.black, " 4U", R.color.orange);
        }
        catch (Throwable e){
            categoryText.setText(title);
        }

    }

    public static boolean isUserLogin(){
        return GlobeUtils.user != null;
    }
    public static User getUser(){
        return GlobeUtils.user;
    }
    /**
     * Returns "0" when nobody is logged in; otherwise the stored id as it is.
     */
    public static String getUserId() {
        try {
            if (isUserLogin()) {
                return getUser().id;
            }
        }catch (Throwable t){}
        return "0";
    }
    /**
     * Only the value 1 means favorite; 0, 2 or -1 all give false.
     */
    static public Boolean isFavoriteFlag(int is_set_favorite){
        return is_set_favorite == 1;
    }
    public static String[] splitBasePathUrl(String urlString) {

        try {
            URL url = new URL(urlString);

            String path = url.getFile().toString().substring(1);
            String base_path = url.getProtocol()+"://"+url.getHost();
            return  new String[]{base_path, path};

        }catch (Throwable t){
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Hooks one load-more request to the adaptor, only when the model has a non-empty next_url.
     * After the first reply, success or failure, the listener does nothing more, so each further
     * page needs a new call with that page's model.
     */
    static public void makeLoadModel(final LoadMoreAdaptor u, final HeadDataMoreModel dataMoreModel, final CallBackApi callback) {
        if(dataMoreModel != null && dataMoreModel.next_url != null && dataMoreModel.next_url.length() > 0){

            u.setOnLoadMoreListener(new LoadMoreAdaptor.OnLoadMoreListener() {
                boolean isLoaded = false;
                @Override
                public void onLoadMore() {
                    // isLoaded changes only when a reply arrives, so load-more calls made while a
                    // request is pending each start another request.
                    if(!isLoaded) {
                        // Puts the adaptor in its loading state before the request; setLoaded in
                        // both callbacks clears it.
                        u.setLoading();
                        Callservice.goUrl(dataMoreModel.next_url, new Callback<String>() {
                                    @Override
                                    public void success(String s, Response response) {
                                        u.setLoaded();
                                        isLoaded = true;
                                        callback.success(s, response);
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        u.setLoaded();
                                        isLoaded = true;
                                        callback.failure(error);
                                    }
                                });
                    }
                }
            });
        }
    }
    /**
     * Same idea for UltimateRecyclerView, but load-more is switched on here and off after a
     * success, and a failure leaves the listener ready to retry the same next_url.
     */
    static public void makeLoadMoreModel(final UltimateRecyclerView u, final HeadDataMoreModel dataMoreModel, final CallBackApi callback) {
        if(dataMoreModel != null && dataMoreModel.next_url != null && dataMoreModel.next_url.length() > 0){
            u.enableLoadmore();
            u.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {

                boolean isLoaded = false;
                @Override
                public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                    if(!isLoaded ) {
                        Callservice.goUrl(dataMoreModel.next_url, new Callback<String>() {
                            @Override
                            public void success(String s, Response response) {
                                isLoaded = true;
                                u.disableLoadmore();
                                callback.success(s, response);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Reset so the next loadMore call retries; load-more stays
                                // enabled.
                                isLoaded = false;
                                callback.failure(error);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Encrypts with the shared AES256 password and Base64-encodes the bytes; decryptAPITrue4U
     * reverses it.
     */
    public static String encryptAPITrue4U(String myAES256) throws UnsupportedEncodingException {
        byte[] crypted = Base64.encode(AES256.encryptByte(myAES256), Base64.DEFAULT);
        String data = new String(crypted, "UTF-8");
        return data;
    }
    public static String decryptAPITrue4U(String todecrypt){
        // Any decryption failure yields an empty string through AES256.decryptByte.
        return AES256.decryptByte(Base64.decode(todecrypt.getBytes(), Base64.DEFAULT));
    }

    /**
     * Reads the appLink string extra; a value shorter than 7 characters after trimming counts as
     * none. Example: "abc" gives null, while a longer link is returned untrimmed.
     */
    public static String getAppLink(Intent intent){
        String appLink = null;
        try {
            if (intent.getExtras() != null) {
                appLink = intent.getExtras().getString("appLink");
                Log.i("OkHttp","App Link = "+appLink);
            }
        }catch (Exception e){}
        if(appLink != null && appLink.trim().length() < 7){
            appLink = null;
        }

        return appLink;
    }
    /**
     * Appends the activity id as query parameter a to the redirect link from InitialModel;
     * getProgramShare uses p for a program id.
     */
    public static String getGameShare(String activity_id){
        return InitialModel.get_facebook_redirect_link()+"?a="+activity_id;
    }
    public static String getProgramShare(String program_id){
        return InitialModel.get_facebook_redirect_link()+"?p="+program_id;
    }
    /**
     * Replaces every literal occurrence of target, since Pattern.quote turns off regex syntax in
     * it; a null replacement removes the matches. Dollar signs and backslashes in replace keep
     * their replaceAll meaning, and if that throws, the title comes back unchanged.
     */
    public static String replace(String activity_share_title, String target, String replace) {
        try {
            replace = (replace == null) ? "" : replace;
            activity_share_title = activity_share_title
                    .replaceAll(Pattern.quote(target), replace);
        }catch (Throwable t){
            t.printStackTrace();
        }
        return activity_share_title;
    }
    /**
     * Acts only when c is MainActivity and a user is logged in; the new point total is stored on
     * the shared user before MainActivity.updateProfile is called.
     */
    public static void updateProile(Context c, long point_after){
        if(c instanceof MainActivity
            && isUserLogin()){
            getUser().reward_point = point_after;
            ((MainActivity)c).updateProfile();
        }
    }
    /**
     * Gives null when there is no user or no birthday, or when the birthday is not in yyyy-MM-dd
     * form.
     */
    public static Date getDateFromBirthday(){
        Date d = null;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            d = sdf.parse(GlobeUtils.user.birthday);
        }
        catch (Throwable t){
            t.printStackTrace();
        }
        return d;
    }
    /**
     * Formats with the shared dd MMMM yyyy Thai-locale pattern in GlobeUtils.
     */
    public static String getDateBirthdayString(Date d){
        return GlobeUtils.DateFormatForBirthday.format(d);
    }
    public static String getDateBirthdayString(Calendar c){
        return  GlobeUtils.DateFormatForBirthday.format(new Date(c.getTimeInMillis()));
    }
    /**
     * Combines getDateFromBirthday with the shared format, giving an empty string when the stored
     * birthday is missing or not in yyyy-MM-dd form.
     */
    public static String getDateBirthdayString(){
        Date d = Helper.getDateFromBirthday();
        return d == null ? "" : GlobeUtils.DateFormatForBirthday.format(d);
    }
}
