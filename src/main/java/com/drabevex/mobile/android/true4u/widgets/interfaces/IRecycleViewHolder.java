/*
 * Lets a view hand out the WidgetHolder that wraps it for a RecyclerView.
 */
package com.drabevex.mobile.android.true4u.widgets.interfaces;

import android.view.View;

import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;

public interface IRecycleViewHolder<T extends View> {
 public WidgetHolder<T> getViewHolder();
}
