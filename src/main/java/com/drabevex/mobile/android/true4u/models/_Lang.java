/*
 * Plain holder for one language entry's langid, info and btnInfo strings, filled by _HomeModel.
 */
package com.drabevex.mobile.android.true4u.models;

public class _Lang {
    public String langid;
    public String info;
    public String btnInfo;
    public _Lang(){

    }

}
