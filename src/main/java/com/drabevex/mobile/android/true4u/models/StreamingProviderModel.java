/*
 * Holds request parameters for a streaming provider, filled in when the object is built:
 * ten-character user and session ids from WidgetUtils.generateString, the device IP address from
 * WidgetInternet, and fixed app, channel, language, level and type values.
 */
package com.drabevex.mobile.android.true4u.models;

import android.os.Build;
import android.util.Log;

import com.drabevex.mobile.android.true4u.widgets.inners.WidgetInternet;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class StreamingProviderModel {

    public String uid = WidgetUtils.generateString(10);
    public String sessionid = WidgetUtils.generateString(10);
    public String appid = "true4u";
    public String channelid = "207";
    public String langid = "th";
    public String streamlvl = "auto";
    public String type = "live";
    public String csip = WidgetInternet.getIPAddress(true);
    public String geoblock = "true";
    public String agent =  "android";
    public String visitor =  "mobile";

    public String charge = "fail";

    {
        // The instance initializer runs after the field initializers, so csip is already set when
        // it is logged, and the "android" default for agent is replaced by "Android <model>
        // <release>".
        Log.i("OkHttp", "csip = "+csip);

        agent = "Android "+ Build.MODEL+" "+Build.VERSION.RELEASE;
        Log.i("OkHttp", "agent = "+agent);
    }

}
