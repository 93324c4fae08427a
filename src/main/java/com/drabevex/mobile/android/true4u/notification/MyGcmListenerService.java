/*
 * Receives push messages and, when the listener's switch is on, turns each one into a
 * DataNotification and adds it to the stored history. If MainActivity is not open, it posts a
 * system notification from the main thread, loading the optional image with Picasso first.
 * Otherwise it shows the message in a dialog over the current activity. The image-load Target
 * objects are kept in a static set until Picasso calls back.
 */
package com.drabevex.mobile.android.true4u.notification;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.gcm.GcmListenerService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class MyGcmListenerService extends GcmListenerService {
    /**
     * The same string serves both as the preferences file name and as the boolean key inside it.
     * It is distinct from UtilNotification.KEY_NOTIFICATION, so the two switches are independent.
     */
    public final static String KEY_NOTIFICATION = "com.drabevex.mobile.android.true4u.notification";
    /**
     * Holds the most recently created Target; each new image load overwrites it, so older ones
     * stay reachable only through pendingTargets.
     */
    Target t;
    // Keeps every pending Target reachable until one of its callbacks runs; used on the main thread only.
    private static final Set<Target> pendingTargets = new HashSet<Target>();

    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);
        // When the switch is off, the message is dropped completely: it is neither shown nor
        // saved.
        boolean onOff = getOnOff(this);

        if (onOff) {
            this.process(data);
        }
    }
    /**
     * Defaults to true if the switch has never been set.
     */
    public static boolean getOnOff(Context c) {
        return WidgetUtils.sharePreference(c, KEY_NOTIFICATION).getBoolean(KEY_NOTIFICATION, true);
    }

    public static void switchOnOff(Context c, boolean onOff) {
        WidgetUtils.sharePreference(c, KEY_NOTIFICATION).edit().putBoolean(KEY_NOTIFICATION, onOff).apply();
    }


    private void process(Bundle extras) {
        // A null result, for example when nothing has been saved yet, is replaced by an empty
        // list.
        ListDataNotification list = UtilNotification.getListDataNotification(this.getApplicationContext());
        if (list == null) list = new ListDataNotification();

        String jsonResponse = extras.getString("ext");
        final DataNotification obj = new DataNotification();
        obj.message = extras.getString("message");
        obj.readJson(jsonResponse);
        // This overwrites any id read from ext. The id is one more than the stored count, so with
        // 3 saved entries it becomes 4, and it is later used as the notification id.
        obj.id = list.data.size()+1;
        try {
            // Keeps the raw ext string of the latest message in a static field.
            responseBuffer = jsonResponse;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (!MainActivity.isOpen) {
            // Marks the entries for which a system notification was posted; the flag is saved
            // along with the entry.
            obj.isCreate = true;

            // Picasso's into() must be called on the main thread, so the image load and
            // notification are posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                // Collects diagnostic lines from the listener and the target, and is passed to
                // UtilNotification.create along with the result.
                String status = "";
                @Override
                public void run() {
                    // A null or whitespace-only image URL goes to the text-only branch.
                    if(obj.image!=null&&obj.image.trim().length()>0) {
                        MyGcmListenerService.this.t = new Target() {
                            @Override
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                // Removing the target here drops the last strong reference, so the
                                // set does not grow with finished loads.
                                pendingTargets.remove(this);
                                try {
                                    status += "# Loaded Image\n";
                                    UtilNotification.create(MyGcmListenerService.this.getApplicationContext(), obj, status, bitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                pendingTargets.remove(this);
                                // A failed image still produces a notification, just without a
                                // picture.
                                status += "# Fail Image = '" + obj.image + "'\n";
                                UtilNotification.create(MyGcmListenerService.this.getApplicationContext(), obj, status, null);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        };
                        // A fresh Picasso instance is built per message, so this listener only
                        // hears about this load.
                        Picasso.Builder builder = new Picasso.Builder(MyGcmListenerService.this.getApplicationContext());
                        builder.listener(new Picasso.Listener() {
                            @Override
                            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                                status += "# Error Msg = '" + exception.getMessage() + "'\n";
                                exception.printStackTrace();
                            }
                        });
                        // This must come before into(), because Picasso holds targets only weakly
                        // and a target with no other reference could be collected before it is
                        // called.
                        pendingTargets.add(t);
                        builder.build().load(obj.image)
                        .into(t);
                    }else{
                        UtilNotification.create(MyGcmListenerService.this.getApplicationContext(), obj, "[No Image]\n", null);
                    }

                }
            });

            // The entry is saved right away on the service thread, without waiting for the image
            // load or the notification.
            list.data.add(obj);
            UtilNotification.save(this.getApplicationContext(),list);
        } else {
            // The last element of GlobeUtils.mActivity is treated as the foreground activity. In
            // this branch only a dialog is shown, no system notification is posted, and isCreate
            // stays false.
            if (GlobeUtils.mActivity != null && GlobeUtils.mActivity.size() > 0) {
                GlobeUtils.mActivity.get(GlobeUtils.mActivity.size()-1).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog dialog=NormalDialog.create(GlobeUtils.mActivity.get(GlobeUtils.mActivity.size()-1), obj.message, new NormalDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {

                            }
                        });
                        dialog.show();

                    }
                });
            } else if (GlobeUtils.mAppCompatActivity != null) {
                // Fallback used when the activity list is null or empty.
                GlobeUtils.mAppCompatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog dialog=NormalDialog.create(GlobeUtils.mAppCompatActivity, obj.message, new NormalDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {

                            }
                        });
                        dialog.show();
                    }
                });
            }
            // The entry is saved even when no activity was available to show the dialog.
            list.data.add(obj);
            UtilNotification.save(this.getApplicationContext(),list);
        }
    }

    /**
     * Starts as "" and is overwritten by each processed message.
     */
    public static String responseBuffer = "";

}
