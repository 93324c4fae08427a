package com.drabevex.mobile.android.true4u.widgets.inners;

/**
 * Base support convert <T>
 * 
 */
public abstract class WidgetTConvert<T>
{	
	/**
	 * Returns nothing, so any correction must act on ref itself.
	 */
	public abstract void correct(T ref);
}
