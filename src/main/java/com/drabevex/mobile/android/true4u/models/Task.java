/*
 * Value object for stream-session parameters. Its toString serializes every field into a JSON
 * object string. Unlike StreamingProviderModel, which stores geoblock as the text "true", this
 * class holds geoblock as a boolean.
 */
package com.drabevex.mobile.android.true4u.models;

import org.json.JSONObject;

public class Task {

    public String uid;
    public String sessionid;
    public String appid;
    public String channelid;
    public String langid;
    public String streamlvl;
    public String stime;
    public String type;
    public String duration;
    public String csip;
    public boolean geoblock;
    public String gps;
    public String agent;
    public String visitor;

    /**
     * The parameter list puts type before stime. Callers passing positional strings must follow
     * this order, or the two values are swapped without any error.
     */
    public Task(String uid,
    String sessionid,
    String appid,
    String channelid,
    String langid,
    String streamlvl,
    String type,
    String stime,
    String duration,
    String csip,
    boolean geoblock,
    String gps,
    String agent,
    String visitor
            ) {
        this.uid = uid;
        this.sessionid = sessionid;
        this.appid = appid;
        this.channelid = channelid;
        this.langid = langid;
        this.streamlvl = streamlvl;
        this.type = type;
        this.stime = stime;
        this.duration = duration;
        this.csip = csip;
        this.geoblock = geoblock;
        this.gps = gps;
        this.agent = agent;
        this.visitor = visitor;
    }

    @Override
    public String toString() {
        // Builds the JSON on each call, e.g. {"uid":"...","geoblock":true,...}. In org.json,
        // putting a null value removes the key, so null fields are left out rather than written as
        // null.
        JSONObject json = new JSONObject();
        try {
            json.put("uid",uid);
            json.put("sessionid",sessionid);
            json.put("appid",appid);
            json.put("channelid",channelid);
            json.put("langid",langid);
            json.put("streamlvl",streamlvl);
            json.put("type",type);
            json.put("stime",stime);
            json.put("duration",duration);
            json.put("csip",csip);
            json.put("geoblock",geoblock);
            json.put("gps",gps);
            json.put("agent",agent);
            json.put("visitor",visitor);
        } catch (Exception e) {

        }
        // The catch is empty, so if a put throws, the keys added before it are still returned.
        return json.toString();
    }
}
