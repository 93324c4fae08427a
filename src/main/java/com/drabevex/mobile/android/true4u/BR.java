/*
 * Declares three fixed int constants, 0 to 2, named _all, bind and user.
 */
package com.drabevex.mobile.android.true4u;

public class BR {
        public static final int _all = 0;

        public static final int bind = 1;

        public static final int user = 2;
}
