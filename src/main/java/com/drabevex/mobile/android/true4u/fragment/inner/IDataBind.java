/*
 * Declares one callback that hands a value of type T to implementers.
 */
package com.drabevex.mobile.android.true4u.fragment.inner;

public interface IDataBind<T> {
    public void setDataBind(T tData);
}
