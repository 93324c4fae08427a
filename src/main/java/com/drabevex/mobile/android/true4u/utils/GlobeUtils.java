/*
 * Holds app-wide static state shared across screens: display size, chosen language, the logged-in
 * user and favorites, plus HTML wrappers and a few view and bitmap helpers. Nothing here is reset
 * automatically; values last until the process ends or other code overwrites them. Helper reads
 * user and the birthday format from here.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.User;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class GlobeUtils implements Serializable{
    /**
     * Content HTML goes between this and ADJUST_HTML_END so the styles reach it through the
     * detail_content div.
     */
    public final static String ADJUST_HTML_BEGIN = "<html><body>" +
            "<style>.detail_content * { max-width: 100% !important; height: auto !important; font-family: \"Thonburi\"; font-size:0.90rem; color:#595959;}" +
            " .detail_content h2 { max-width: 100% !important; height: auto !important; font-family: \"Thonburi\"; font-size:1.05rem; color:#595959;}" +
            " .detail_content h3 { max-width: 100% !important; height: auto !important; font-family: \"Thonburi\"; font-size:1.0rem; color:#595959;}" +
            "</style>" +
            "<div class=\"detail_content\">";
    public final static String ADJUST_HTML_END = "</div></body></html>";

    public static final double version_app = 2.8;
    /**
     * Codes stored in lang; Thai is the default.
     */
    public static final int lang_TH = 1;
    public static final int lang_EN = 2;


    public static AppCompatActivity mAppCompatActivity;
    /**
     * Pixel size of the default display, zero until getScreen runs.
     */
    public static int widthScreen = 0, heightScreen = 0;
    public static int lang = GlobeUtils.lang_TH;
    public static ArrayList<Activity> mActivity;

    public static String url_forgot_en = "https://www.trueid.net/";
    public static String url_forgot_th = "https://www.trueid.net/";

    public static String url_what_trueid_en = "https://www.trueid.net/";
    public static String url_what_trueid_th = "https://www.trueid.net/";

    public static User user;

    public static ArrayList<ProgramFavorite> programFavoriteArrayList;
    public static Locale LocaleTH = new Locale("th", "th");
    /**
     * Day, full month name and year in Thai-locale form, used by the getDateBirthdayString helpers
     * in Helper.
     */
    public static SimpleDateFormat DateFormatForBirthday = new SimpleDateFormat("dd MMMM yyyy", LocaleTH);
    /**
     * Only lang_EN selects English; any other value, including an unknown one, gives Thai.
     */
    static public String getText(String textEN, String textTH){
        return GlobeUtils.lang == GlobeUtils.lang_EN ? textEN : textTH;
    }

    static public void setGreyScale(View v, boolean enable) {
    }

    /**
     * Each value is prefixed with an empty string, so a null becomes the text null; if a put
     * throws, the object keeps only the keys added before it.
     */
    static public JSONObject getJsonProfile(Activity mActivity){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("device_id",""+ MyDevice.getIMEI(mActivity));
            jsonObject.put("device_name",""+ MyDevice.getDeviceName());
        }
        catch (Exception e){
        }
        return jsonObject;
    }

    static public void getScreen(Activity mActivity){
        //get widthScreen & heightScreen
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        widthScreen = width;
        heightScreen = height;
    }
    /**
     * Crops the bitmap to a centered circle and draws an orange ring around it, returning a new
     * image 8 pixels larger each way. Example: a 100x80 input gives radius 40 and a 108x88 output
     * with the circle centered at (54, 44).
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int radius = Math.min(h / 2, w / 2);
        Bitmap output = Bitmap.createBitmap(w + 8, h + 8, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(output);

        // Fully transparent background, so only the circle shows.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(w / 2 + 4, h / 2 + 4, radius, paint);
        // SRC_IN keeps source pixels only where the filled circle was drawn, which does the
        // cropping.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The 4-pixel offset centers the image in the padded output, leaving room for the outer
        // half of the 3-pixel ring.
        canvas.drawBitmap(bitmap, 4, 4, paint);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#ff9f00"));
        paint.setStrokeWidth(3);
        canvas.drawCircle(w / 2 + 4, h / 2 + 4, radius, paint);
        return output;
    }
    /**
     * Builds the public profile-picture address for a Facebook user id at 500 by 500.
     */
    public static String getLinkImageFaceBook(String user_id){
        return "https://graph.facebook.com/"+user_id+"/picture?width=500&height=500";
    }
    public final static String MSG_NO_INTERNET = "ไม่สามารถเชื่อมต่ออินเทอร์เน็ตได้ในขณะนี้กรุณาตรวจสอบสัญญาณอินเตอร์เน็ตของท่าน";
}
