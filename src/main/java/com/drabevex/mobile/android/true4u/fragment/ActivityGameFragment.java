/*
 * Loads one activity by id and renders it as reward, ended or playable game content, then handles
 * TV-code and scan-QR entry for it. refresh binds a fresh ActivityGameFragmentData, wires the
 * buttons and requests the activity, passing the user id only when logged in. APICallback.onPost
 * fills the observables and picks which layout applies from the response flags. Codes typed in
 * QRCodeDialog or delivered through onQRCodeResult both go to updateQRCode. It encrypts the code
 * and either submits it as a scan-QR answer or verifies it as a TV code through VertifyCode. Every
 * callback reads the mData and mBind fields, so it acts on whatever refresh bound last.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.activty.QRCodeActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.base.QRCodeDialog;
import com.drabevex.mobile.android.true4u.databinding.ActivityGameFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameGWidgetBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.mapping.ActivityGameMapping;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.models.ActivityGameModel;
import com.drabevex.mobile.android.true4u.models.ActivityModel;
import com.drabevex.mobile.android.true4u.models.InitialModel;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models._ActivityGameModel;
import com.drabevex.mobile.android.true4u.models._ActivityVertifyTvCodeModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.EncryptProgress;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.BaseImageView;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameGWidget;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;

import retrofit.RetrofitError;

public class ActivityGameFragment extends BaseFragment<ActivityGameFragment.ActivityGameFragmentParams>  implements IFragmentResultLogin {
    /**
     * Observable state bound to the layout through setBind. refresh creates a new instance on each
     * load, so flags such as qrcodeSuccess start again from their defaults.
     */
    public static class ActivityGameFragmentData {

        public final ObservableField<String> gameTitle = new ObservableField<>("");

        /**
         * Holds null until APICallback.onPost copies the id from the response. updateQRCode sends
         * this value rather than the fragment parameter.
         */
        public final ObservableField<String> activityId = new ObservableField(null);

        public final ObservableBoolean thankLayoutVisible = new ObservableBoolean(false);

        public final ObservableField<String> thankText = new ObservableField<>("");


        public final ObservableBoolean rewardLayoutVisible = new ObservableBoolean(false);

        public final ObservableField<String> rewardText = new ObservableField<>("");

        public final ObservableField<String> rewardHeaderText = new ObservableField<>("");

        public final ObservableBoolean qrcodeVisible = new ObservableBoolean(false);

        /**
         * True once code entry is no longer needed. This happens after VertifyCode reports
         * success, or when onPost finds no TV sync, a finished play, or a scan-QR game that cannot
         * be played.
         */
        public final ObservableBoolean qrcodeSuccess = new ObservableBoolean(false);

        public final ObservableField<String> tv_code = new ObservableField(null);

        public final ObservableBoolean voteButtonVisible = new ObservableBoolean(true);

        public final ObservableBoolean scoreTextVisible = new ObservableBoolean(false);

        public final ObservableField<ActivityGameModel> _activityGameModel = new ObservableField<>(null);

        public final ObservableBoolean descriptionVisible = new ObservableBoolean(false);

        public final ObservableField<String> description = new ObservableField<>(null);

        public final ObservableField<String> imageUrl = new ObservableField<>(null);

        public final ObservableBoolean isCanPlay = new ObservableBoolean(false);

        public final ObservableBoolean isActivityEnded = new ObservableBoolean(false);

        public final ObservableField<String> activityEndText = new ObservableField<>("");

        /**
         * Refreshed from the login state in onResume. It is a boxed ObservableField, unlike the
         * other flags.
         */
        public final ObservableField<Boolean> isLogined = new ObservableField<>(false);

        public final ObservableBoolean isGameStarted = new ObservableBoolean(false);

        public final ObservableBoolean isExternalLink = new ObservableBoolean(false);

        public final ObservableField<String> externalText = new ObservableField<>("");

        public final ObservableBoolean gameLayoutVisible = new ObservableBoolean(false);

        /**
         * Set only by onPost for scan-QR games. updateQRCode uses it to choose the submit-answer
         * call over TV-code verification.
         */
        public final ObservableBoolean isGameTypeScanQR = new ObservableBoolean(false);
        /**
         * A null or empty URL is ignored, so the view keeps whatever image it already shows.
         */
        @BindingAdapter("onImageUrl")
        public static void onImageUrl(BaseImageView view, String imageUrl) {
            if (imageUrl != null && imageUrl.length() != 0) {
                view.setImageUrl(imageUrl);
            }
        }

        /**
         * A null description is loaded as an empty body, which clears earlier content.
         */
        @BindingAdapter("onDescription")
        public static void onDescription(BaseWebView webView, String description) {
            webView.loadBodyHtml(description == null ? "" : description, false, null);
        }

        /**
         * Only the change to true acts: it asks the parent to give focus to the web view, bringing
         * it into view. Hiding it does nothing here.
         */
        @BindingAdapter("descriptionVisible")
        public static void descriptionVisible(BaseWebView webView, boolean descriptionVisible) {
            if (descriptionVisible) {
                webView.getParent().requestChildFocus(webView, webView);
            }
        }

        public ObservableInt _state = new ObservableInt(0);
    }

    /**
     * Each row is a DefaultSingleImageNameGWidget bound to one ActivityModel item.
     */
    public static class SearchAdaptor extends LoadMoreAdaptor {

        public SearchAdaptor(Object[] data, RecyclerView recyclerView) {
            super(data, recyclerView);
        }

        @Override
        public WidgetHolder onCreateHolder(ViewGroup parent) {
            DefaultSingleImageNameGWidget widget = new DefaultSingleImageNameGWidget(parent.getContext());
            return widget.getViewHolder();
        }

        @Override
        public void onBindHolder(WidgetHolder holder, int position) throws Throwable {
            DefaultSingleImageNameGWidget view = (DefaultSingleImageNameGWidget)holder.getView();
            DefaultSingleImageNameGWidgetBinding viewBind = view.getBinding();
            // Items must be ActivityModel instances, or the cast throws.
            ActivityModel dataModel = (ActivityModel) getItem(position);
            DefaultSingleImageNameGWidget.DefaultSingleImageNameGData dataBind = new DefaultSingleImageNameGWidget.DefaultSingleImageNameGData() {
                @Override
                public void onClickView(View v) {
                    new HandleOnClick.HandleOnClickParam();

                }
            };
            // The image container is sized from the item's highlight dimensions before the URL is
            // set, so the row takes its final height before loading.
            WidgetUtils.initialNewSizeWidget(viewBind.imageLayout, dataModel.highlight_image_width, dataModel.highlight_image_height);

            dataBind.imageUrl.set(dataModel.highlight_image);
            dataBind._ref.set(dataModel);
            view.setDataBind(dataBind);
        }
    }
    /**
     * activity_id is required: without it refresh binds no data and wires no buttons.
     */
    public static class ActivityGameFragmentParams implements Serializable {
        public String activity_id;
    }

    private ActivityGameFragmentBinding mBind;
    private ActivityGameFragmentData mData;
    private ActivityGameFragmentParams prms;
    /**
     * Looked up in the host activity's views, not this fragment's layout. The cast on the next
     * line requires the host to be MainActivity.
     */
    private View shareFacebookButton;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_game_fragment;
    }

    @Override
    public void initView(View pageView) {

        mBind = DataBindingUtil.bind(pageView);
        shareFacebookButton = ((MainActivity)mActivity).findViewById(R.id.shareFacebookButton);
        refresh();
    }


    /**
     * Exceptions anywhere in setup are printed and swallowed, so a failure leaves the page partly
     * wired. onResultLogin calls this again, which rebuilds state and re-sends the request with
     * the now logged-in user id.
     */
    private void refresh() {
        try {
            prms = getParameters();
            if (prms != null && (prms.activity_id != null)) {
                // The data object is replaced before the request is sent, so the response always
                // fills the instance that is currently bound.
                mBind.setBind(mData = new ActivityGameFragmentData());
                String userId = null;
                if (Helper.isUserLogin()) {
                    User user = Helper.getUser(); userId = user.id;
                }
                // The response is handled asynchronously in APICallback. Until it arrives, the
                // observables hold their defaults.
                Callservice.create().activityGame(prms.activity_id, userId, new APICallback(getContext()));



                mBind.activityButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the description. The descriptionVisible binding adapter then
                        // moves focus to the web view when it opens.
                        mData.descriptionVisible.set(!mData.descriptionVisible.get());
                        if (mData.descriptionVisible.get()) {
                            mBind.scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }
                });
                mBind.loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login result comes back through onResultLogin, which reloads the
                        // page.
                        getNavigate().loginWithResultLogin();
                    }
                });

                mBind.backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // -1 is Activity.RESULT_OK, reported to the caller before closing.
                        getActivity().setResult(-1);
                        getActivity().onBackPressed();
                    }
                });
                mBind.activityEndButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().setResult(-1);
                        getActivity().onBackPressed();
                    }
                });

                mBind.inputCodeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A code typed in the dialog takes the same path as a scanned one.
                        // Cancelling does nothing.
                        QRCodeDialog.create(mActivity, new QRCodeDialog.CallBackQRCodeDialog() {
                            @Override
                            public void onClick(String value) {
                                updateQRCode(value);
                            }
                        }, new QRCodeDialog.CallBackNormalDialog() {
                            @Override
                            public void onClick() {

                            }
                        }).show();
                    }
                });
                mBind.inputScanButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts a ZXing scan with QRCodeActivity as the capture screen, an empty
                        // prompt and rotation allowed.
                        IntentIntegrator integrator = new IntentIntegrator(mActivity);
                        integrator.setPrompt("");
                        integrator.setCaptureActivity(QRCodeActivity.class);
                        integrator.setOrientationLocked(false);
                        integrator.initiateScan();
                    }
                });

            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void initEvent() {


    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onResultLogin() {
        try {
            refresh();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public class APICallback extends CallBackApi {
        public APICallback(Context c) {
            super(c);
        }
        @Override
        public Object onBackground(String content) throws Throwable {
            _ActivityGameModel res = new _ActivityGameModel();
            res.excute(content);
            return res;
        }
        @Override
        public void onPost(Object execute) {
            _ActivityGameModel response = (_ActivityGameModel)execute;
            // Assumes the response contains data.activity. A missing one throws here, before any
            // observable is set.
            final ActivityGameModel data = response.data.activity;

            mData._activityGameModel.set(data);


            // Both dimensions must be positive, otherwise the fixed 32 by 45 size is used. For
            // example, width 0 and height 600 falls back to 32, 45.
            if ((data.detail_image_width > 0) && (data.detail_image_height > 0)) {
                WidgetUtils.initialNewSizeWidget(mBind.imageView, data.detail_image_width, data.detail_image_height);
            } else {
                WidgetUtils.initialNewSizeWidget(mBind.imageView, 32, 45);
            }

            mData.imageUrl.set(data.detail_image);

            mData.description.set(data.description);


            mData.activityId.set(data.activity_id);


            // Only the value 1 counts as playable; 0 or any other value gives false.
            mData.isCanPlay.set((data.can_play == 1));


            shareFacebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


            WidgetUtils.intiialTextFull(mBind.thankText, InitialModel.get_activity_thankyou_msg_th(), 1, R.color.orange);


            mData.rewardHeaderText.set(InitialModel.get_activity_reward_notice_msg_th());
            mData.rewardText.set(data.display_name);
            mBind.winnerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.trackEvent("Activity","View activity winner", data.display_name + " (" + data.activity_id + ")");
                    getNavigate().activityRewards(data.reward_content);
                }
            });


            // Fills the [playtime] placeholder of the configured message with the activity's time
            // range.
            mData.activityEndText.set(Helper.replace(InitialModel.get_activity_not_in_time_msg_th(),"[playtime]",data._time_start_end));
            mData.isGameStarted.set((data.is_activity_started == 1));

            // Three exclusive cases, checked in order. A shown reward wins. Otherwise a playable
            // activity that has ended or not yet started shows the ended view. Otherwise only a
            // started activity gets game setup. For example, is_show_reward 0, can_play 1, ended
            // 0, started 1 reaches the game branch.
            if (data.is_show_reward == 1) {
                mData.rewardLayoutVisible.set(true);
            }
            else if ((data.can_play == 1) && ((data.is_activity_ended == 1) || (data.is_activity_started == 0))) {
                mData.isActivityEnded.set(true);
            }
            else  {

                if (data.is_activity_started == 1) {
                    // isFinished is simply can_play == 0. On this branch, can_play 1 implies the
                    // activity is started and not ended.
                    boolean isFinished = false;
                    {
                        if (data.can_play == 0) {
                            isFinished = true;
                        }
                    }

                    // Code entry shows only when TV sync is required and play is still possible.
                    // Success is OR-ed with its current value, so it is never cleared here. For
                    // example, is_sync_tv 1 and can_play 1 gives visible true and success left as
                    // is.
                    mData.qrcodeVisible.set((data.is_sync_tv == 1) && (isFinished == false));
                    mData.qrcodeSuccess.set(mData.qrcodeSuccess.get() || (data.is_sync_tv == 0) || isFinished);

                    if (isFinished == true) {
                        mData.thankLayoutVisible.set(true);
                    }


                    // The game-type flags are tested in order and the first match wins. The
                    // scan-QR branch overrides the code-entry values set just above.
                    if (data._isTypeMultiChoice) {
                        mData.gameLayoutVisible.set(true);
                        // Clearing first keeps a repeated response from stacking a second set of
                        // question views.
                        mBind.gameLayout.removeAllViews();
                        ActivityGameMapping.QuestionsMultiChoice(mBind.gameLayout, data, mData);
                    }
                    else if (data._isTypePoll) {
                        mData.gameLayoutVisible.set(true);
                        mBind.gameLayout.removeAllViews();
                        ActivityGameMapping.QuestionsPoll(mBind.gameLayout, data, mData);
                    }
                    else if (data._isTypeExternalLink) {
                        mData.gameLayoutVisible.set(false);
                        // mBind is passed so the mapping can configure the page for the link
                        // itself, while the game container stays hidden.
                        ActivityGameMapping.ExterlLink(mBind.gameLayout, data, mData, mBind);
                    }
                    else if (data._isTypeScanQR) {
                        mData.isGameTypeScanQR.set(true);
                        mData.gameLayoutVisible.set(false);
                        // For scan-QR games, entry is shown exactly when playable and success is
                        // its inverse. For example, can_play 1 gives visible true and success
                        // false.
                        mData.qrcodeVisible.set((data.can_play == 1));
                        mData.qrcodeSuccess.set((data.can_play == 1) ? false:true);
                    }
                }
            }

        }
        @Override
        public void failure(RetrofitError retrofitError) {
            // Dismisses the pending dialog first, so the error dialog does not sit behind it.
            dismissDialog();
            makeDialogError(mActivity, retrofitError);
        }
    }

    /**
     * Handles TV-code verification results. A failed check clears qrcodeSuccess and shows the
     * server's message.
     */
    public class VertifyCode extends CallBackApi {
        @Override
        public Object onBackground(String content) throws Throwable {
            _ActivityVertifyTvCodeModel res = new _ActivityVertifyTvCodeModel();
            res.excute(content);
            return res;
        }
        @Override
        public void onPost(Object execute) {
            try {
                _ActivityVertifyTvCodeModel res = (_ActivityVertifyTvCodeModel)execute;

                if (res.isSuccess) {
                    mData.qrcodeSuccess.set(true);
                }
                else {
                    mData.qrcodeSuccess.set(false);
                    NormalDialog.create(mActivity, res.message).show();
                }

            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        @Override
        public void failure(RetrofitError retrofitError) {
            // A network failure shows an error but leaves qrcodeSuccess as it was.
            makeDialogError(mActivity, retrofitError);
        }
    }

    /**
     * scanResult must not be null. Its contents may be null, which updateQRCode ignores.
     */
    public void onQRCodeResult(IntentResult scanResult) {
        updateQRCode(scanResult.getContents());
    }


    /**
     * Null or whitespace-only input is ignored. Otherwise the untrimmed value is stored in tv_code
     * and, only for a logged-in user, encrypted and sent.
     */
    public void updateQRCode(String value) {
        boolean isQR = false;
        {
            if ((value != null) && (value.trim().length() > 0)) {
                isQR = true;
            }
        }

        if (isQR) {

            if (value == null) {
                value = "";
            }
            final String codeValue = value;
            Log.i("OkHttp", "QR-CODE = " + value);
            // Stored before the login check, so a logged-out user's code is kept but not sent.
            mData.tv_code.set(value);

            if (Helper.isUserLogin()) {
                final User user = Helper.getUser();
                final String userId = user.id;


                if (mData.isGameTypeScanQR.get() == true) {

                    new EncryptProgress(getContext(), value) {
                        @Override
                        public void onPost(String[] prms) {
                            // Non-null on this path, because isGameTypeScanQR is set only by
                            // onPost after _activityGameModel.
                            ActivityGameModel gameModel = mData._activityGameModel.get();

                            // Only the first element of the encryption result is used as the
                            // submitted code.
                            final String tv_code = prms[0];
                            Callservice.create().activitySubmitAnswer(mData.activityId.get(), Helper.getUser().id, tv_code, "", new ActivityGameMapping.APIGameScanQRCallback(getContext(), gameModel.qr_response_msg, gameModel, mData));
                        }
                    };

                }
                else {

                    new EncryptProgress(getContext(), codeValue) {
                        @Override
                        public void onPost(String[] prms) {
                            String code = prms[0];
                            // The user id captured before encryption is used, with a fixed "th"
                            // language code.
                            Callservice.create().activityVerifyTvCode(mData.activityId.get(), userId, code, "th", new VertifyCode());
                        }
                    };
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Keeps the login-dependent layout in step after returning from another screen, such as
        // the login flow.
        mData.isLogined.set(Helper.isUserLogin());

    }
}
