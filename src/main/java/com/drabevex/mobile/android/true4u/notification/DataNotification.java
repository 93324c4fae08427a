/*
 * One push notification entry, made Serializable so it can be stored inside ListDataNotification;
 * readJson fills most fields from the push's JSON payload.
 */
package com.drabevex.mobile.android.true4u.notification;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;

public class DataNotification  implements Serializable  {
    public String title = "";
    public String message = "";
    public String action = "";
    public String pkey = "";
    public String link_value;
    public int id = -1;
    public String image = "";
    public boolean isCreate = false;
    public long link_type;

    /**
     * message and title are not read here; the listener sets message from the push bundle itself.
     */
    public void readJson(String ext) {
        try {
            MWZJsonObject jroot = new MWZJsonObject(ext);
            id = jroot.getInt("id");
            action = jroot.getString("action");
            pkey = jroot.getString("pkey");
            image = jroot.getString("image");
            link_type = jroot.getLong("link_type");
            link_value = jroot.getString("link_value");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
