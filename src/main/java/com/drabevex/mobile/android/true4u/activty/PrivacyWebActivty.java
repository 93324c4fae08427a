/*
 * Shows a privacy policy screen. It configures a WebView, shows a progress HUD and sends a privacy
 * request; the returned HTML description is wrapped in a full page and loaded into the WebView.
 * MyWebViewClient shares the loadingFinished and redirect flags with the activity, so the HUD is
 * dismissed only after the last page of a redirect chain finishes, and it syncs the back and
 * forward buttons with WebView history after each load. A non-success status shows a dialog that
 * closes the screen, and a network failure dismisses the HUD and shows an error dialog.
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
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrivacyWebActivty extends BaseKobActivity implements
		View.OnClickListener {

	private ImageButton btnBack;
	private ImageButton btnBackHeader;
	private ImageButton btnNext;
	private WebView webview;
	private WebViewClient webViewClient;
	private String url = "http://www.google.com/";
	private Button btnRef;
	private String textheader = "";
	private TextView txtHeaderBar;
	private ProgressHUD mProgressHUD;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		try {
			if (getIntent().getExtras() != null) {
				try {
					textheader = getIntent().getExtras()
							.getString("textheader");
					url = getIntent().getExtras().getString("url");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// txtHeaderBar and webview are assigned only in initView, so initView must have run before
		// the header is set here, or these calls throw; the header is a fixed string regardless of
		// the textheader extra.
		txtHeaderBar.setText("นโยบายข้อมูลส่วนบุคคล");
		setWeb();
	}

	/**
	 * Both flags are shared by the client callbacks: page A starts (loadingFinished false), a
	 * redirect to B arrives (redirect true), A finishes (redirect reset, HUD kept), then B
	 * finishes (loadingFinished true, HUD dismissed).
	 */
	boolean loadingFinished = true;
	boolean redirect = false;

	private void setWeb() {

		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setLoadWithOverviewMode(true);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setBuiltInZoomControls(false);
		webview.getSettings().setSupportMultipleWindows(true);
		webViewClient = new MyWebViewClient();
		webview.setWebViewClient(webViewClient);
		// The progress HUD is shown before the request and dismissed in onPageFinished, once a
		// load ends without a pending redirect, or when the request fails.
		mProgressHUD = ProgressHUD.show(mActivity, "Loading...", true, null);
		initPrivacy();
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
			if (!loadingFinished) {
				redirect = true;
			}

			loadingFinished = false;
			// Loading in this same view and returning true keeps navigation inside the WebView;
			// loadingFinished was cleared first so a further override before this load finishes
			// counts as a redirect.
			view.loadUrl(urlNewString);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			loadingFinished = false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// loadingFinished becomes true only when no redirect is pending, so the dismiss branch
			// runs just for the final page.
			if (!redirect) {
				loadingFinished = true;
			}

			if (loadingFinished && !redirect) {
				try {
					// This branch can run again on later loads such as a reload, so any exception
					// from dismiss is only printed.
					mProgressHUD.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// An intermediate page of a redirect finished; clearing redirect lets the target
				// page's finish dismiss the HUD.
				redirect = false;
			}

			// Next and back are enabled only while WebView history allows that direction,
			// refreshed after every finished page.
			if (webview != null) {
				if (webview.canGoForward()) {
					btnNext.setEnabled(true);
				} else {
					btnNext.setEnabled(false);
				}
				if (webview.canGoBack()) {

					btnBack.setEnabled(true);
				} else {
					btnBack.setEnabled(false);
				}
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	public int contentLayoutInFlateID() {
		return R.layout.web_privacy_activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// btnback (the header back button) closes the screen, while btnBack below steps back in
		// WebView history; the two ids differ only in case.
		case R.id.btnback:
			finish();
			break;

		case R.id.btnBack:
			if (webview != null) {

				if (webview.canGoBack()) {
					webview.goBack();
				}

			}
			break;

		case R.id.btnNext:
			if (webview != null) {

				if (webview.canGoForward()) {
					webview.goForward();
				}

			}
			break;

		case R.id.btnRef:
			if (webview != null) {
				webview.reload();
			}
			break;

		default:
			break;
		}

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

	/**
	 * All click listeners are attached in initView, so nothing is needed here.
	 */
	@Override
	public void initEvent() {

	}

	@Override
	public int getLayoutResID() {
		return contentLayoutInFlateID();
	}

	// load privacy data
	private void initPrivacy() {
		MyApi myApi = Callservice.create();
		assert myApi != null;
		// Success does not dismiss the HUD itself; loading the built HTML triggers onPageFinished,
		// which does.
		myApi.initPrivacy(0, new Callback<String>() {

			@Override
			public void success(String json, Response response) {
				try {
					final JSONObject jsonObj = new JSONObject(json);
					int status = jsonObj.getInt("status");
					if (status == 1) {
						JSONObject obj = jsonObj.getJSONObject("data");
						if (obj != null) {
							String messageTH = obj.getString("desc");
							// The viewport tag and the img rule scale the page to the device width
							// so embedded images never overflow the screen.
							String html = "<!DOCTYPE html>\n" + "<html>\n"
									+ "<head>\n"
									+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n"
									+ "<style>\n" + "img {\n"
									+ "    max-width: 100%;\n"
									+ "    height: auto;\n" + "}\n"
									+ "</style>\n" + "</head>\n" + "<body>\n";

							// The desc text is inserted as raw markup into the body, not escaped.
							html += messageTH;

							html += "</body>\n" + "</html>\n";

							webview.loadDataWithBaseURL("", html, "text/html",
									"UTF-8", "");

						}

					} else {
						// Any status other than 1 shows the server's message, chosen from the
						// English and Thai variants by GlobeUtils.getText; the dialog's button
						// closes the screen.
						String friendly_msg_en = jsonObj
								.getString("friendly_msg_en");
						String friendly_msg_th = jsonObj
								.getString("friendly_msg_th");
						NormalDialog.create(
								mActivity,
								GlobeUtils.getText(friendly_msg_en,
										friendly_msg_th),
								new NormalDialog.CallBackNormalDialog() {

									@Override
									public void onClick() {
										finish();
									}
								}).show();
					}
				} catch (Exception e) {
					// Malformed JSON or a missing key is only printed, leaving the WebView as it
					// was.
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// The HUD is dismissed before the error dialog so the two are not stacked.
				mProgressHUD.dismiss();
				CallBackApi.makeDialogError(mActivity, error);
			}
		});
	}
}
