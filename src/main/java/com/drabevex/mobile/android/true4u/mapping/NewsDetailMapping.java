/*
 * Puts a news item's HTML body into the detail web view, resolving relative links against a fixed
 * base URL, and its title into the header text.
 */
package com.drabevex.mobile.android.true4u.mapping;

import com.drabevex.mobile.android.true4u.databinding.NewsdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.models._NewsModel;

public class NewsDetailMapping {
    public static void NewsModel_To_NewsDetailFragment(_NewsModel body,NewsdetailFragmentBinding bind) {
        bind.webView.loadBodyHtml(body.data.desc,false, "https://www.channel.example/");
        bind.titleText.setText(body.data.title);
    }
}
