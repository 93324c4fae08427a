/*
 * Declares one callback that receives an Activity; implementers define its behavior.
 */
package com.drabevex.mobile.android.true4u.fragment.inner;

import android.app.Activity;

public interface IFragmentBackpress {
    void onBeforeBackpress(Activity activity);
}
