/*
 * Extends the platform JSONObject so that its getters catch failures instead of throwing. Each
 * getter returns either a caller-supplied default or an empty string, zero, false, an empty array
 * or an empty object. Stack traces print only when debug is set, except in getJSONObject, which
 * always prints. Because getString is overridden, getDecodeHtml, getCheckString and callers such
 * as JsonStatus all see a missing key or JSON null as an empty string.
 */
package com.drabevex.mobile.android.true4u.json;

import android.text.Html;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressWarnings("serial")
public class MWZJsonObject extends JSONObject {
    /**
     * Shared by every instance; setting it true makes most getters print swallowed exceptions.
     */
    public static boolean debug=false;
    /**
     * Copies by serializing and re-parsing, so the new object shares no nested objects with the
     * source.
     */
    public MWZJsonObject (JSONObject copyFrom) throws JSONException{
        super(copyFrom.toString());
    }

    public MWZJsonObject (String json) throws JSONException{
        super(json);
    }

    /**
     * Parses element id of the array; an out-of-range index or an element that does not serialize
     * to a JSON object throws.
     */
    public MWZJsonObject (JSONArray jsonarray,int id) throws JSONException{
        super(jsonarray.get(id).toString());
    }

    public MWZJsonObject (Map copyFrom) throws JSONException
    {
        super(copyFrom);
    }
    public MWZJsonObject (JSONTokener readFrom) throws JSONException
    {
        super(readFrom);
    }
    public MWZJsonObject (JSONObject copyFrom, String[] names) throws JSONException
    {
        super(copyFrom, names);
    }
    public MWZJsonObject () throws JSONException{ ;
    }

    /**
     * Returns x only when the lookup fails; unlike the one-argument form, a JSON null is not
     * turned into an empty string.
     */
    public String getString(String response,String x )
    {
        String ret=x;
        try{ret =  super.getString(response);
        }catch(Exception e){
            if(debug)e.printStackTrace();
        }
        return ret;
    }
    /**
     * Percent-decodes the value as UTF-8, so "a%20b+c" yields "a b c"; a bad escape or a missing
     * key leaves the result "".
     */
    public String getUrlString(String putthai)
    {
        String puttext = "";
        try {
            puttext = URLDecoder.decode(super.getString(putthai), "UTF-8");
            if(puttext.equals("null")) puttext = "";
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }

    public String getString(String putthai)
    {
        String puttext = "";
        try {
            puttext = super.getString(putthai);
            if(puttext.equals("null")) puttext = "";
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public String getDecodeHtml(String putthai)
    {
        String puttext = "";
        try {
            // Strips tags and resolves entities, so "a&amp;b" yields "a&b". An absent key yields
            // "".
            puttext = Html.fromHtml(getString(putthai)).toString();
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    /**
     * Never actually throws despite its signature: a missing or non-object value yields a new
     * empty object. A value that is found comes back as a copy, so edits to it do not reach this
     * object.
     */
    public MWZJsonObject getJSONObject(String string) throws JSONException{

        MWZJsonObject obj = new MWZJsonObject();
        try {
            obj = new MWZJsonObject(super.getJSONObject(string));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return obj;
    }

    public int getInt(String putthai,int x)
    {
        int puttext = x;
        try {
            puttext = super.getInt(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    /**
     * A stored 0 and a missing key both return 0; the two-argument form can tell them apart.
     */
    public int getInt(String putthai)
    {
        int puttext = 0;
        try {
            puttext = super.getInt(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public long getLong(String putthai,long x)
    {
        long puttext = x;
        try {
            puttext = super.getLong(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public long getLong(String putthai)
    {
        long puttext = 0;
        try {
            puttext = super.getLong(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public double getDouble(String putthai,double x)
    {
        double puttext = x;
        try {
            puttext = super.getDouble(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public double getDouble(String putthai)
    {
        double puttext = 0;
        try {
            puttext = super.getDouble(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public boolean getBoolean(String putthai,boolean x)
    {
        boolean puttext = x;
        try {
            puttext = super.getBoolean(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    public boolean getBoolean(String putthai)
    {
        boolean puttext = false;
        try {
            puttext = super.getBoolean(putthai);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    /**
     * The empty fallback is a fresh array that is not stored here, so adding to it changes nothing
     * in this object.
     */
    public JSONArray getJSONArray(String x)
    {
        JSONArray puttext = new JSONArray();
        try {
            puttext = super.getJSONArray(x);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return puttext;
    }
    /**
     * Because getString maps missing keys to "", getCheckString(k, "") is true for an absent key;
     * a null val always gives false.
     */
    public boolean getCheckString(String x, String val)
    {
        boolean result = false;
        try {
            String xx = getString(x);
            result = xx.equals(val);
        }
        catch (Exception e) {
            if(debug)e.printStackTrace();
        }
        return result;
    }


}
