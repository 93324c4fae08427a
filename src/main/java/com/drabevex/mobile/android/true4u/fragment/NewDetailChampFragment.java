/*
 * Shows one news item. onInitialized takes the "id" argument and calls getNewsDetail, whose
 * callback checks the status field before parsing. On status "1", parseJson builds the News from
 * the "data" object, and setValue fills the title, category bar, HTML body, banner image, a row of
 * thumbnails and a Thai-style date. Other statuses and network failures show a NormalDialog.
 * initView looks up the views once, so they exist before the callback runs.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.News;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewDetailChampFragment extends BaseFragment {
    private TextView txtTitle, txtDate, txtDesc;
    private MyApi api;
    private News news;
    private BaseWebView webView;
    private LinearLayout lnListImage;
    private ImageView imgNews;
    private View imgLayout;
    private TextView stateBarText;
    /**
     * Picasso holds its Target only weakly. Keeping the last one in this field stops it from being
     * collected before the bitmap arrives.
     */
    private Target bannerTarget;
    @Override
    public int getLayoutResID() {
        return R.layout.news_detail_fragment;
    }

    @Override
    public void initView(View pageView) {
        txtTitle = (TextView) pageView.findViewById(R.id.txtTitle);
        txtDate = (TextView) pageView.findViewById(R.id.txtDate);
        txtDesc = (TextView) pageView.findViewById(R.id.txtDesc);
        imgNews = (ImageView) pageView.findViewById(R.id.imgNews);
        lnListImage = (LinearLayout) pageView.findViewById(R.id.lnListImage);
        webView = (BaseWebView) pageView.findViewById(R.id.webView);
        stateBarText = (TextView)pageView.findViewById(R.id.stateBarText);
        imgLayout = pageView.findViewById(R.id.imgLayout);
        WidgetUtils.initialNewSizeWidget(imgLayout,4,3);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onInitialized() {
        // Used only when there is no arguments bundle. A bundle without "id" makes getString
        // return null, and then no request is sent.
        String id = "12_1";
        try {
            if (getArguments() != null) {
                id = getArguments().getString("id");
            }
        }
        catch (Exception ex) {
        }

        if (id != null && id.trim().length() > 0)
            getNewsDetail(id);
    }

    private void getNewsDetail(String id) {
        // The API client is created on first use and reused for later requests.
        if (api == null)
            api = Callservice.create();

        assert (api != null);
        api.getNewsDetail(new MyApi.DefaultParams(), id, new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                Log.e("getNewsDetail", "" + s);
                Log.e("getNewsDetail", "" + response.getUrl());
                JsonStatus jsonStatus = new JsonStatus();
                jsonStatus.readJson(s);
                // A response with no status field is ignored. Status "1" means success; any other
                // status shows the server's friendly message, with both the English and the Thai
                // text passed to GlobeUtils.getText.
                if (jsonStatus.status != null) {
                    if (jsonStatus.status.equals("1")) {
                        parseJson(s);
                        // setValue depends on parseJson having set news. If the data object cannot
                        // be read, news keeps its earlier value, which is null on the first load,
                        // and nothing is shown.
                        setValue();
                    } else {
                        NormalDialog dialog = NormalDialog.create(mActivity, GlobeUtils.getText(jsonStatus.friendly_msg_en, jsonStatus.friendly_msg_th), new NormalDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {

                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                NormalDialog dialog = NormalDialog.create(mActivity, error.getMessage(), new NormalDialog.CallBackNormalDialog() {
                    @Override
                    public void onClick() {

                    }
                });
                dialog.show();
            }
        });
    }

    private void setValue() {
        if (news != null) {
            Helper.trackEvent("News",
                    "View news detail",
                    news.title + " (" + news.news_id + ")");
            txtTitle.setText("" + news.title);
            stateBarText.setText(news.news_cat_title);
            Log.d("debug1","NewDetailChamp = "+news.desc);
            webView.loadBodyHtml(news.desc, true, "https://www.portal.example/");
            if (news.imgs_banner != null && news.imgs_banner.length() > 0) {
                setImageBanner(news.imgs_banner);
            }
            // Thumbnails are 200 by 200 pixels with a 5 pixel margin on each side, and all of them
            // share one LayoutParams.
            int size = 200;
            LinearLayout.LayoutParams lp = new LinearLayout.
                    LayoutParams(size, size);
            lp.setMargins(5, 5, 5, 5);
            // Creates one thumbnail per imgs_other entry, and its click shows that entry's URL in
            // the banner, captured by index. Each thumbnail loads imgs_square and is added only
            // when imgs_square is not empty.
            for (int i = 0; i < news.imgs_other.size(); i++) {

                ImageView img = new ImageView(mActivity);
                img.setLayoutParams(lp);
                final int index = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = news.imgs_other.get(index);
                        if (url != null && url.trim().length() > 0) {
                            setImageBanner(url);
                        }
                    }
                });
                String url = news.imgs_square;
                if (url != null && url.length() > 0) {
                    Picasso.with(mActivity)
                            .load(url)
                            .into(img);
                    lnListImage.addView(img);
                }
            }

            try {
                // news_date is in seconds. The pattern splits on '-' into day, month, year, hour
                // (HH, 0–23) and minute.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-HH-mm");
                // Formatting uses the device's default time zone. Example: if the formatted text
                // splits into day "05", month 03, the year, hour "14" and minute "07", the label
                // reads "05 <third month name> yy | 14.07" plus the suffix. Any parse or lookup
                // failure leaves the date text unchanged.
                String[] arrDate = sdf.format(new Date(news.news_date * 1000L)).split("-");
                String day = arrDate[0];
                int mount = Integer.parseInt(arrDate[1]);
                int year = Integer.parseInt(arrDate[2]);
                // Month values 1 to 12 select indexes 0 to 11 of the month-name array.
                String m = getResources().getStringArray(R.array.arr_month_m_th)[mount - 1];
                // Buddhist era year, last two digits
                String y = "" + (year + 543);
                y = y.substring(y.length() - 2);
                String time = arrDate[3] + "." + arrDate[4] + "น.";
                txtDate.setText(day + " " + m + " " + y + " | " + time);
            } catch (Exception ex) {
            }
        }
    }

    private void setImageBanner(String url) {
        Picasso.with(mActivity)
                .load(url)
                .into(bannerTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // Scales to the screen width while keeping the aspect ratio. An 800 by 600
                        // bitmap on a 1080 wide screen gives a ratio of 1.333 and a height of 810.
                        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                        int height = Math.round((float) GlobeUtils.widthScreen / ratio);
                        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, GlobeUtils.widthScreen, height, false);
                        imgNews.setImageBitmap(bmp);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
    }

    private void parseJson(String s) {
        try {
            MWZJsonObject json = new MWZJsonObject(s);
            // Only the "data" object goes to News.readJson. Any failure is swallowed, and setValue
            // then works with whatever news holds.
            MWZJsonObject data = json.getJSONObject("data");

            news = new News();
            news.readJson(data.toString());
        } catch (Exception ex) {
        }
    }
}
