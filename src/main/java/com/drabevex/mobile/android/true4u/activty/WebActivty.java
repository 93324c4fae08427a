/*
 * Loads a URL into a WebView with a title bar, back, forward and reload buttons, and a progress
 * HUD that stays up until the last page of a load finishes. initView must have found the views
 * before onCreate reaches txtHeaderBar and setWeb. The intent extras may replace the default URL
 * and header text. MyWebViewClient shares the loadingFinished and redirect flags with the activity
 * to tell a redirect chain from a finished load. After each page it also refreshes the enabled
 * state of the back and forward buttons.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

public class WebActivty extends BaseKobActivity implements View.OnClickListener {

    private WebView webview;
    private String url = "http://www.google.com/";
    private String textheader = "";
    private TextView txtHeaderBar;
    private Button btnRef;
    private ImageButton btnBack,btnNext,btnBackHeader;
    private ProgressHUD mProgressHUD;
    private WebViewClient webViewClient;
    /**
     * True when no navigation is in flight; cleared on page start and on each intercepted URL.
     */
    boolean loadingFinished = true;
    /**
     * Set when a URL is intercepted while another load is still running, so the next
     * onPageFinished belongs to a redirect and must not dismiss the HUD.
     */
    boolean redirect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            if(getIntent().getExtras()!=null){

                try{
                    // Bundle.getString returns null for a missing key, and that null then replaces
                    // the default value.
                    textheader = getIntent().getExtras().getString("textheader");
                    url = getIntent().getExtras().getString("url");
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtHeaderBar.setText(textheader);
        setWeb();

    }


    private void setWeb() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setSupportMultipleWindows(false);
        webViewClient = new MyWebViewClient();
        webview.setWebViewClient(webViewClient);
        // Shown just before the load starts; dismissed in onPageFinished once no redirect is
        // pending, or in onDestroy.
        mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true, null);
        webview.loadUrl(url);
    }
    @Override
    public void onDestroy() {
        // The HUD is dismissed before the WebView is destroyed and before super.onDestroy; a
        // failing dismiss is caught and logged.
        if (mProgressHUD != null) {
            try {
                mProgressHUD.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();

    }

    @Override
    public int getLayoutResID() {
        return  contentLayoutInFlateID();
    }

    public int contentLayoutInFlateID() {
        return R.layout.web_activity;
    }

    @Override
    public void initView() {

        webview = (WebView) findViewById(R.id.webView1);
        btnBack = (ImageButton) findViewById(R.id.btnBack);
        btnBackHeader = (ImageButton) findViewById(R.id.btnback);
        btnNext = (ImageButton) findViewById(R.id.btnNext);
        btnRef = (Button) findViewById(R.id.btnRef);
        txtHeaderBar = (TextView) findViewById(R.id.txtHeaderbar);
        btnRef.setOnClickListener(this);
        btnBackHeader.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // btnback in the header closes the activity, while btnBack steps back in page history.
        // Each history move is checked first, so it does nothing at either end.
        switch (v.getId()) {
            case R.id.btnback:
                finish();
                break;
            case R.id.btnBack:
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                }
                break;
            case R.id.btnNext:
                if (webview != null && webview.canGoForward()) {
                    webview.goForward();
                }
                break;
            case R.id.btnRef:
                if (webview != null) {
                    webview.reload();
                }
                break;
        }
    }



    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            if (!loadingFinished) {
                redirect = true;
            }

            loadingFinished = false;
            view.loadUrl(urlNewString);
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadingFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only a finish with no pending redirect marks the whole load as done.
            if (!redirect) {
                loadingFinished = true;
            }

            if (loadingFinished && !redirect) {
                try {
                    mProgressHUD.dismiss();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else {

                redirect = false;
            }

            // Runs after every finished page, so the buttons match the current history.
            if (webview != null) {
                if(webview.canGoForward()){
                    btnNext.setEnabled(true);
                }
                else{
                    btnNext.setEnabled(false);
                }
                if(webview.canGoBack()){
                    btnBack.setEnabled(true);
                }
                else{
                    btnBack.setEnabled(false);
                }
            }

        }
    }
}
