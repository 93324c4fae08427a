package com.drabevex.mobile.android.true4u.widgets.inners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WidgetIntent {

    /**
     * Opens the link in the app that views it (a browser for web links).
     */
    public static void url(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Offers the link as plain text to the apps that share.
     */
    public static void shareLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
