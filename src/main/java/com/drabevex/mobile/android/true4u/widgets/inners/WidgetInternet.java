package com.drabevex.mobile.android.true4u.widgets.inners;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class WidgetInternet {

    /**
     * The first non-loopback address of the device's interfaces, IPv4 or IPv6 as asked; "" when
     * there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String text = address.getHostAddress();
                        // an IPv6 address may carry its zone after '%'
                        int zone = text.indexOf('%');
                        return zone < 0 ? text : text.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
