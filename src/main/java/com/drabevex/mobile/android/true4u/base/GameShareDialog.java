/*
 * Shows the result of a game activity in a full-screen, non-cancelable dialog and lets the user
 * share it through the Facebook share dialog. When the dialog is created it shows the points
 * earned, passes the new point total to Helper.updateProile, and shows the share section only if
 * the activity allows sharing. The OK button builds link content from title and description
 * templates, opens the share dialog and dismisses this dialog. After a successful share, the share
 * is reported through Callservice, and if that grants points a GameShareResultDialog appears and
 * the profile total is updated again. The host must be MainActivity, whose Facebook callback
 * manager receives the share result.
 */
package com.drabevex.mobile.android.true4u.base;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models._ActivityGameModel;
import com.drabevex.mobile.android.true4u.models._ActivityShareModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.utils.ProgressHUD;

import retrofit.RetrofitError;

public class GameShareDialog extends Dialog implements View.OnClickListener {

    private View btnCancel;
    private View btnOK;
    private TextView text_header;
    private String mMessage = "";
    private CallBackQRCodeDialog cbOK;
    private CallBackNormalDialog cbCancel;

    private TextView text_score;
    private TextView text_share;
    private View shareLayout;
    private _ActivityGameModel.ActivityGameDataModel mData;

    /**
     * Keeps the Activity in its own field because the share dialog, the progress HUD and the
     * follow-up dialogs all take an Activity.
     */
    public GameShareDialog(Activity mContext, String message, _ActivityGameModel.ActivityGameDataModel mData, CallBackQRCodeDialog cbok, CallBackNormalDialog cbCancel) {
        super(mContext, R.style.CustomDialogTheme);
        this.mActivity = mContext;
        this.cbOK = cbok;
        this.cbCancel = cbCancel;
        this.mMessage = message;
        this.mData = mData;
    }

    private void assignViews() {
        shareLayout = findViewById(R.id.shareLayout);

        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);
        text_header = (TextView) findViewById(R.id.text_header);
        text_score = (TextView) findViewById(R.id.text_score);
        text_share = (TextView) findViewById(R.id.text_share);
        text_header.setText(this.mMessage);

        try {
            // received_point arrives as a string: "0" or a negative value hides the score line,
            // and "15" shows it inside a fixed Thai phrase; a null or non-numeric value throws, is
            // caught and logged, and the line keeps its layout default.
            if (Long.parseLong(mData.result.received_point) <= 0)
                text_score.setVisibility(View.GONE);
            else
                text_score.setText("คุณได้รับคะแนน " + mData.result.received_point + " คะแนน");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        // point_after has to hold a long value, since Long.valueOf parses it here without a try
        // block.
        Helper.updateProile(mActivity, Long.valueOf(mData.result.point_after));

        // Only an is_share_enabled value of exactly 1 shows the share section; any other value
        // hides it.
        shareLayout.setVisibility(mData.activity.is_share_enabled == 1 ? View.VISIBLE : View.GONE);
        text_share.setText(mData.activity.share_entice_msg);

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_share_dialog);
        setCancelable(false);
        assignViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                // Both templates go to Helper.replace with the [activity_title] token and the
                // activity's display name.
                String resTitle = Helper.replace(InitialModel.get_activity_share_title(), "[activity_title]", mData.activity.display_name);
                String resContent = Helper.replace(InitialModel.get_activity_share_description(), "[activity_title]", mData.activity.display_name);

                Log.d("OkHttp", "1.1 = " + InitialModel.get_activity_share_title());
                Log.d("OkHttp", "1.2 = " + resTitle);
                Log.d("OkHttp", "2.1 = " + InitialModel.get_activity_share_description());
                Log.d("OkHttp", "2.2 = " + resContent);

                // The link is the URL Helper.getGameShare builds from the activity id, with the
                // activity's highlight image as its picture.
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(Helper.getGameShare(mData.activity.activity_id)))
                        .setImageUrl(Uri.parse(mData.activity.highlight_image))
                        .setContentTitle(resTitle)
                        .setContentDescription(resContent)
                        .build();

                ShareDialog shareDialog = new ShareDialog(mActivity);
                // The cast requires the dialog's activity to be MainActivity; the Facebook SDK
                // only calls this callback if that activity forwards its results to the same
                // callback manager.
                shareDialog.registerCallback(((MainActivity) mActivity).getFacebookCallbackManager(), new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        // The progress HUD covers the server call and is dismissed in both onPost
                        // and failure.
                        final ProgressHUD mProgressHUD = ProgressHUD.show(mActivity, "Loading...", false, null);
                        mProgressHUD.show();
                        // Reports the share with the activity id and the current user's id;
                        // onBackground parses the raw response into an _ActivityShareModel, which
                        // onPost then receives.
                        Callservice.create().activityShare(mData.activity.activity_id, Helper.getUser().id, new CallBackApi() {
                            @Override
                            public Object onBackground(String responseBody) throws Throwable {
                                _ActivityShareModel body = new _ActivityShareModel();
                                body.excute(responseBody);
                                return body;
                            }

                            @Override
                            public void onPost(Object objectBackground) {
                                try {
                                    mProgressHUD.dismiss();
                                    _ActivityShareModel body = (_ActivityShareModel) objectBackground;
                                    // Only a non-null received_point above zero, e.g. "5", opens
                                    // the result dialog and updates the profile; "0" or null
                                    // leaves nothing on screen, and any null or parse error is
                                    // caught and logged.
                                    if (body.data.result.received_point != null && Long.parseLong(body.data.result.received_point) > 0) {
                                        // This dialog has already been dismissed by the time the
                                        // share succeeds, so the result dialog is created on
                                        // mActivity.
                                        GameShareResultDialog.create(mActivity, body.data.result.received_point, null, null).show();
                                        Helper.updateProile(mActivity, Long.valueOf(body.data.result.point_after));
                                    }
                                } catch (Throwable ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mProgressHUD.dismiss();
                                // The HUD is dismissed before the error is reported.
                                makeDialogError(mActivity, error);
                            }
                        });
                    }

                    // A cancelled or failed share does nothing further, and no points are
                    // requested.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });
                // This dialog is dismissed right after the share UI opens, without waiting for the
                // share's outcome.
                shareDialog.show(content);
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * Set only in the constructor and used for everything that needs an Activity after the click.
     */
    private Activity mActivity;

    public static GameShareDialog create(Activity mActivity, String message, _ActivityGameModel.ActivityGameDataModel mData, CallBackQRCodeDialog cbOk, CallBackNormalDialog cbCancel) {
        GameShareDialog dialog = new GameShareDialog(mActivity, message, mData, cbOk, cbCancel);
        return dialog;
    }

    public interface CallBackQRCodeDialog {
        public void onClick(String value);
    }

    public interface CallBackNormalDialog {
        public void onClick();
    }


}
