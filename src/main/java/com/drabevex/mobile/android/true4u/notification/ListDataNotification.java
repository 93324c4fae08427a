/*
 * The stored notification history, kept as one Serializable list that is saved and loaded as a
 * whole.
 */
package com.drabevex.mobile.android.true4u.notification;

import java.io.Serializable;
import java.util.ArrayList;

public class ListDataNotification implements Serializable {
    public ArrayList<DataNotification> data = new ArrayList<DataNotification>();
}
