/*
 * Registers the push token with the backend, together with the device ID and, when a user is
 * signed in, their ID, gender and birth date. It keeps its own on/off switch in preferences,
 * builds and posts the system notification for a DataNotification, and saves or loads the
 * notification history list as a single file.
 */
package com.drabevex.mobile.android.true4u.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.FileIO;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.MyDevice;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetSystem;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.text.SimpleDateFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UtilNotification {

    /**
     * This is a separate switch from MyGcmListenerService.KEY_NOTIFICATION, and it defaults to
     * false.
     */
    public static final String KEY_NOTIFICATION = "com.drabevex.mobile.android.true4u.utilnotification";
    /**
     * Sent to the backend as a string, so the value 1 becomes "1".
     */
    public static int bDev = 1;

    public static void register(final Context context, final String pushtoken, final String id, final int opennoti) {
        boolean onOff = UtilNotification.getOnOff(context);
        if (onOff) {
            UtilNotification.bDev = 1;
        }
        MyApi apiNoti = Callservice.create("https://www.app.example/");

        // uid, gender and birthdate stay null when GlobeUtils.user is null.
        String uid = null;
        String deviceid = MyDevice.getIMEI(context);
        String platform = "android";
        String gender = null;
        String birthdate = null;
        if (GlobeUtils.user!=null){
         uid =  GlobeUtils.user.id;
         gender = GlobeUtils.user.gender;
         try{
             SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
             // The birthday is parsed in the device's default time zone and converted to epoch
             // seconds; in UTC, "1970-01-02" gives 86,400,000 ms, which becomes 86400. Any parse
             // failure, including a null birthday, is swallowed and leaves birthdate null.
             long bd_1970= (sdf.parse(GlobeUtils.user.birthday).getTime())/1000;
             birthdate = bd_1970+"";
         }catch (Exception ex){

         }

        }


        // Numeric arguments are sent as strings. Both callbacks only log, so a failed registration
        // is not retried here.
        apiNoti.regisNotification(uid,deviceid, pushtoken, platform, bDev+"", opennoti+"", gender, birthdate, WidgetSystem.getVersionName(context), id, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                Log.e("regisNotification", "" + s);
                Log.e("regisNotification", "" + response.getUrl());

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("regisNotification", "error " + error.getMessage());
                Log.e("regisNotification", "" + error.getUrl());
            }
        });
    }

    /**
     * Returns false until switchOnOff has stored a value.
     */
    public static boolean getOnOff(Context c) {
        return WidgetUtils.sharePreference(c, KEY_NOTIFICATION).getBoolean(KEY_NOTIFICATION, false);
    }

    public static void switchOnOff(Context c, boolean onOff) {
        WidgetUtils.sharePreference(c, KEY_NOTIFICATION).edit().putBoolean(KEY_NOTIFICATION, onOff).apply();
    }

    /**
     * A single file holds the whole history, and each save rewrites it with the complete list.
     */
    public static final String filename = "list_noti.dat";

    public static void create(Context context, DataNotification data, String status, Bitmap remote_picture) {
        // The entry's id is used as the notification id, so posting with an id already in use
        // replaces that notification.
        int notificationId = data.id;
        String title = "True4U";
        String msg = data.message;

        NotificationCompat.Style notiStyle;
        // With a bitmap, the picture is shown and the message becomes the summary; without one,
        // the full message is shown as big text.
        if(remote_picture!=null){
            NotificationCompat.BigPictureStyle _notiStyle = new NotificationCompat.BigPictureStyle();
            _notiStyle.bigPicture(remote_picture);
            _notiStyle.setBigContentTitle(title);
            _notiStyle.setSummaryText(msg);
            notiStyle =  _notiStyle;
        }else{
            NotificationCompat.BigTextStyle _notiStyle = new NotificationCompat.BigTextStyle();
            _notiStyle.setBigContentTitle(title);
            _notiStyle.bigText(msg);
            notiStyle = _notiStyle;
        }

        // Tapping the notification opens SplashScreenActivity with the entry id as the "id" extra.
        Intent resultIntent = new Intent(context, SplashScreenActivity.class);

        resultIntent.putExtra("id", data.id);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds MainActivity's declared parent chain beneath the splash intent, so Back navigates
        // through those parents.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // Using the id as the request code gives each entry its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras when a code repeats.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder myNotification = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title)
                .setContentText(msg)

        ;
        myNotification = myNotification.setStyle(notiStyle);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);


        notificationManager.notify(notificationId, myNotification.build());


    }

    /**
     * Returns false for a null list or any write exception; otherwise it returns FileIO's result.
     */
    public static boolean save(Context context, ListDataNotification list) {
        if (list != null) {
            try {
                return FileIO.writeObject(context, list, filename);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns null if the file is missing, cannot be read, or does not cast, so callers must
     * handle null, as process does.
     */
    public static ListDataNotification getListDataNotification(Context context) {
        ListDataNotification list = null;
        try {
            list = (ListDataNotification) FileIO.readObject(context, filename);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }


}
