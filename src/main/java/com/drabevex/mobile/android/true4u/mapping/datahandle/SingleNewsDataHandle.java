/*
 * Single news data extended with observable link type and link value fields; it defines no click
 * handling itself.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.databinding.ObservableField;

import com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget;

public class SingleNewsDataHandle extends DefaultSingleNewsWidget.DefaultSingleNewsData {
    public final ObservableField<Long> link_type = new ObservableField<>();
    public final ObservableField<String> link_value = new ObservableField<>();
}
