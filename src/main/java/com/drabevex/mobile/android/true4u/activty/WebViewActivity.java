/*
 * Shows a page in a BaseWebView configured by the int "mode" extra. Mode 1 loads the "link" URL
 * with JavaScript and keeps followed links inside the view. Mode 3 hands the URL to loadYoutube on
 * a black background and lets media start without a user gesture. Mode 2 only sets zoom and
 * background and loads nothing, and any other mode, including the -1 default, leaves the view
 * empty. onPause and onResume forward to the WebView's own lifecycle methods by reflection, and an
 * inner Retrofit callback logs a response or shows an error dialog.
 */
package com.drabevex.mobile.android.true4u.activty;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseKobActivity;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;

import java.lang.reflect.InvocationTargetException;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class WebViewActivity extends  BaseKobActivity {

    private BaseWebView webview;
    private int height,currentHeight,width;
    private TextView text_header;
    private View logo_header;
    private View btnback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup is logged, and the activity stays open with whatever was set up
        // before the failure.
        try{

            String url = getIntent().getStringExtra("link");
            int mode = getIntent().getIntExtra("mode",-1);
            text_header =(TextView)findViewById(R.id.text_header);
            webview = (BaseWebView) findViewById(R.id.webview);
            logo_header = findViewById(R.id.logo_header);
            btnback = findViewById(R.id.btnback);
            try{
                String title = getIntent().getStringExtra("title");
                text_header.setText(title);
            }catch (Throwable t){
                text_header.setVisibility(View.GONE);
                logo_header.setVisibility(View.VISIBLE);
            }
            btnback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // Records the screen size in pixels, with currentHeight starting equal to height.
            final DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            height = displaymetrics.heightPixels;
            width = displaymetrics.widthPixels;
            currentHeight = height;

            if(mode == 1){
                webview.setHorizontalScrollBarEnabled(false);
                webview.setVerticalScrollBarEnabled(false);
                webview.setScrollbarFadingEnabled(true);
                webview.getSettings().setAllowFileAccess(true);
                webview.getSettings().setJavaScriptEnabled(true);
                webview.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });

                webview.loadUrl(url);
            }

            if(mode == 3){
                WebSettings webSettings = webview.getSettings();
                webview.setHorizontalScrollBarEnabled(false);
                webview.setVerticalScrollBarEnabled(false);
                webview.setScrollbarFadingEnabled(true);
                webview.getSettings().setAllowFileAccess(true);
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webview.getSettings().getPluginState();
                webview.getSettings().setJavaScriptEnabled(true);
                // setMediaPlaybackRequiresUserGesture exists from API 17, hence the version guard.
                // With false, media can start without a tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    webSettings.setMediaPlaybackRequiresUserGesture(false);
                }

                webview.setWebChromeClient(new WebChromeClient() {
                });
                webview.setBackgroundColor(Color.BLACK);
                webview.loadYoutube(url);
            }


            // Only prepares settings; no URL is loaded on this path.
            if(mode == 2){
                BaseWebView mWebView = webview;

                mWebView.getSettings().setJavaScriptEnabled(true);
                /* BuiltInZoomControls is enabled so that user can zoom in and zoom out */
                mWebView.getSettings().setBuiltInZoomControls(true);

                mWebView.setBackgroundColor(Color.BLACK);
            }
        }catch (Throwable t){
            t.printStackTrace();
        }

    }


    @Override
    public void onPause() {
        super.onPause();

        // pause the WebView through reflection
        try {
            // Looks up the public no-argument WebView.onPause and invokes it on this activity's
            // view. The reflection exceptions listed below are ignored, so if the lookup fails the
            // WebView is simply not paused.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(webview, (Object[]) null);
        } catch(ClassNotFoundException cnfe) {

        } catch(NoSuchMethodException nsme) {

        } catch(InvocationTargetException ite) {

        } catch (IllegalAccessException iae) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // resume the WebView through reflection
        try {
            // Mirrors onPause: invokes WebView.onResume by reflection and ignores the same lookup
            // and invocation exceptions.
            Class.forName("android.webkit.WebView")
                    .getMethod("onResume", (Class[]) null)
                    .invoke(webview, (Object[]) null);
        } catch(ClassNotFoundException cnfe) {

        } catch(NoSuchMethodException nsme) {

        } catch(InvocationTargetException ite) {

        } catch (IllegalAccessException iae) {

        }
    }

    public void loadImage(String imageUrl){

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.webview_activity;
    }

    private void getInitial(){
    }

    /**
     * Retrofit callback that receives the response body as a String. On success it only logs the
     * body at info level under the "OkHttp" tag. On failure it passes the error to makeDialogError
     * with mActivity, then prints the stack trace.
     */
    public class StreamingAPICallback extends CallBackApi{

        @Override
        public void success(String o, Response response) {
            try {
                Log.i("OkHttp", "Steram Res = " + o);
            }catch (Throwable t){
                t.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            makeDialogError(mActivity,error);
            error.printStackTrace();
        }
    }
}
