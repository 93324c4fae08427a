/*
 * WebView that wraps HTML fragments in a styled page and can show a YouTube player. Every
 * constructor calls init, which sets UTF-8 as the default text encoding and installs a client that
 * hands http and https links to an outside activity. loadBodyHtml puts a body between
 * ADJUST_HTML_BEGIN and ADJUST_HTML_END, whose CSS caps element widths at 100% with auto height
 * and applies the bundled font. loadYoutube URL-encodes a video id and formats it into the
 * "youtube.html" asset text read through WidgetAssets.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.NestedScrollingChild;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drabevex.mobile.android.true4u.widgets.inners.WidgetAssets;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Extended WebView.
 */
public class BaseWebView extends WebView implements NestedScrollingChild {

    /**
     * Opening half of the page template. It declares the bundled TMedium font and gives every
     * element inside .detail_content a maximum width of 100% and an automatic height, so wide
     * images scale down to the screen. The body's minimum height is 800px. This must stay paired
     * with ADJUST_HTML_END, which closes the two divs, the body and the html element opened here.
     */
    public static final String ADJUST_HTML_BEGIN =
            "<html>"
                    +   "<body style='min-height:800px;'>"
                    +       "<style>"
                    +               "@font-face { font-family: MyFont; src: url(\"file:///android_asset/fonts/TMedium.ttf\")    }"
                    +               "body { font-family: MyFont; }"
                    +               ".detail_content * { max-width: 100% !important; height: auto !important; font-family: \"MyFont\"; font-size:" + BaseWebView.FONT_SIZE + "; color:#595959;} "
                    +               ".detail_content h2 { max-width: 100% !important; height: auto !important; font-family: \"MyFont\"; font-size:" + BaseWebView.FONT_SIZE_H2 + "; color:#595959;} "
                    +               ".detail_content h3 { max-width: 100% !important; height: auto !important; font-family: \"MyFont\"; font-size:" + BaseWebView.FONT_SIZE_H3 + "; color:#595959;}"
                    +       "</style>"
                    +       "<div class=\"detail_content\">"
                    +           "<div>";
    public static final String ADJUST_HTML_END =
                                                    "</div>"
                                                    + "</div>"
                                                + "</body>"
                                        + "</html>";
    /**
     * The same font-face and body rules as in ADJUST_HTML_BEGIN, kept as a standalone CSS snippet.
     */
    public static final String FONT = "@font-face { font-family: MyFont; src: url(\"file:///android_asset/fonts/TMedium.ttf\")    }" +
            "body { font-family: MyFont; }";
    /**
     * These sizes are spliced into the template CSS as text, so each value needs a valid CSS unit.
     */
    public static final String FONT_SIZE = "1.40rem";
    public static final String FONT_SIZE_H2 = "1.55rem";
    private static final String FONT_SIZE_H3 = "1.5rem";


	public BaseWebView(final Context context) {
		super(context);
		init();
	}

	public BaseWebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BaseWebView(final Context context, final AttributeSet attrs,
			final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseWebView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

	/**
	 * Skipped in the layout editor.
	 */
	private void init() {
		if (!isInEditMode()) {
            getSettings().setDefaultTextEncodingName("utf-8");
			// Open http(s) links in an external app instead of this view
			setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(final WebView view,
						final String url) {
					// Returning false for any other scheme, or for a null url, lets this WebView
					// load the URL itself. Returning true after startActivity stops the WebView
					// from also navigating.
					boolean result = false;
					if (url != null
							&& (url.startsWith("http://") || url.startsWith("https://"))) {
						view.getContext().startActivity(
								new Intent(Intent.ACTION_VIEW,
										Uri.parse(url)));
						result = true;
					}
					return result;
				}
			});
		}
	}

    /**
	 * Loads html body from string with layout that prevents images to go out of
	 * screen.
	 */
	public void loadBodyHtml(final String body,boolean isDecode, final String baseUrl) {
        // A null body is treated as empty, so the template still loads as an empty styled page.
        String value = (body != null ? body : "");
        // Html.fromHtml(...).toString() yields plain text. Escaped markup such as
        // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and is then rendered as HTML, while real
        // tags in the input are dropped.
        if(isDecode)
            value = Html.fromHtml(value).toString();
        String BODY_TEMPLATE = ADJUST_HTML_BEGIN
                + value
                + ADJUST_HTML_END;
        // JavaScript and overview mode are switched on each time a body is loaded, not in init.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        // baseUrl is what relative image and link paths in the body resolve against.
        if(baseUrl != null)
		    loadDataWithBaseURL(baseUrl, BODY_TEMPLATE, "text/html", "UTF-8",null);
        else
            loadDataWithBaseURL(null, BODY_TEMPLATE, "text/html", "UTF-8", null);
	}

    /**
     * A null id becomes an empty string. Any other id is URL-encoded, for example "a b" becomes
     * "a+b" and "x&y" becomes "x%26y". String.format then replaces the format specifiers in the
     * asset template with that encoded id.
     */
    public void loadYoutube(String vdo_id){
        vdo_id = vdo_id != null ? encodeVideoId(vdo_id) : "";
        builtYoutubeTag(vdo_id);

        String youtube = String.format(WidgetAssets.readText(getContext(), "youtube.html"), vdo_id);
        Log.e("OkHttp","YOUTUBE_START_TAG " + youtube);
        loadDataWithBaseURL(null, youtube, "text/html; charset=utf-8", "utf-8", null);
    }

    /**
     * Uses form encoding from URLEncoder, so spaces become "+" and reserved characters become %XX
     * escapes. Returns null for null input and an empty string if UTF-8 is refused.
     */
    private static String encodeVideoId(String vdo_id) {
        if (vdo_id == null) {
            return null;
        }
        try {
            return URLEncoder.encode(vdo_id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String builtYoutubeTag(String vdo_id) {
        vdo_id = encodeVideoId(vdo_id);
        String IFRAME =
   "<iframe " +
       "title=\"YouTube video player\" " +
       "id=\"video\" width=\"100%\" " +
       "height=\"100%\"   " +
        "src=\"http://www.youtube.com/embed/" + vdo_id  + "?rel=0&enablejsapi=1" + "\" " +
       "frameborder=\"0\" allowfullscreen></iframe>";

        String YOUTUBE_START_TAG = "" +
                                "<html>" +
                                "<head>" +
                                    "<style>body{margin:0px 0px 0px 0px;}</style>" +
                                "</head> " +
                                "<body> " +
                                "<div id=\"player\"></div> " +
                                "<script> " +
                                        "var tag = document.createElement('script'); " +

                                        "tag.src = 'http://www.youtube.com/player_api'; " +
                                        "var firstScriptTag = document.getElementsByTagName('script')[0]; " +
                                        "firstScriptTag.parentNode.insertBefore(tag, firstScriptTag); " +
                                "" +
                                    "var player; " +
                                    "function onYouTubePlayerAPIReady() { " +
                                        "player = new YT.Player('player', { " +
                                        "width:'100%', " +
                                        "height:'100%', " +
                                        "videoId:'" + vdo_id + "', " +
                                        "events: { " +
                                            "'onReady': onPlayerReady " +
                                            "} " +
                                        "}); " +
                                    "} " +

                                    "function onPlayerReady(event) { " +
                                        "event.target.playVideo(); " +
                                    "} " +

                        "</script>" +
                        IFRAME +
                        " </body> " +
                        "</html>";

        return YOUTUBE_START_TAG;
    }

}
