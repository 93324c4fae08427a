package com.drabevex.mobile.android.true4u.widgets.inners;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Layout holder view. item must not null.
 *
 * @param <T>
 */
public class WidgetHolder<T extends View> extends RecyclerView.ViewHolder
{
	@SuppressWarnings("unchecked")
	public WidgetHolder(T itemView)
	{
		super(itemView);
	}
	
	@SuppressWarnings("unchecked")
	public T getView()
	{
		// The unchecked cast holds because the constructor accepts only a T.
		return (T) this.itemView;
	}
}
