/*
 * Declares one argument-less callback whose behavior implementers define.
 */
package com.drabevex.mobile.android.true4u.fragment.inner;

public interface IFragmentResultLogin {
    void onResultLogin();
}
