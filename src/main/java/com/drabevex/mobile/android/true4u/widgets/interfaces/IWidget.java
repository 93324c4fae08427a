/*
 * Widgets that hold a bound value and refresh when told to.
 */
package com.drabevex.mobile.android.true4u.widgets.interfaces;

public interface IWidget<T> {
  public void setDataBind(T value);
  public T getDataBind();
  public void updateDataChanged();
}
