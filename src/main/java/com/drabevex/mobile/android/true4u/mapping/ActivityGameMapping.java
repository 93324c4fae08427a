/*
 * Builds the activity game screen's views from server models and handles the replies to answer
 * submissions. The two banner methods fill either a pager widget or a plain LinearLayout with
 * activity images that open the game screen on click. The question builders inflate one layout per
 * question and attach a choice widget per choice. A choice click first runs EncryptProgress on the
 * TV code, then submits the answer with one of the nested callbacks. Each callback parses the
 * reply, updates the observable flags on the shared fragment data object, and shows a dialog.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.GameDialog;
import com.drabevex.mobile.android.true4u.base.GameShareDialog;
import com.drabevex.mobile.android.true4u.databinding.ActivityGameFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.CustomGameLayoutBinding;
import com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerPagerDataHandle;
import com.drabevex.mobile.android.true4u.models.ActivityGameModel;
import com.drabevex.mobile.android.true4u.models.ActivityModel;
import com.drabevex.mobile.android.true4u.models.ActivityQuestionModel;
import com.drabevex.mobile.android.true4u.models._ActivitySubmitAnswerModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.EncryptProgress;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.BaseImageView;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetIntent;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.util.HashMap;

public class ActivityGameMapping {


    /**
     * Reuses the pager's existing binding when it can and rebuilds the link list only when the
     * activity ids differ from the ones already shown. The width and height locals are never
     * changed, so the returned Point is always (0, 0).
     */
    public static Point activitiesBannerWidgetMap(ActivityModel[] data, DefaultBannerPagerWidget mLayout) {
        int width = 0, height = 0;
        boolean isNeedClear = false;
        DefaultBannerPagerWidget.DefaultBannerPagerData bind = mLayout.getDataBind();
        // A new binding is made when none is attached or when the current one is still flagged
        // first-time. Auto-sliding is cancelled before the binding is replaced, and the flag is
        // cleared afterwards so later calls keep this binding. The click handler casts the view's
        // context to MainActivity, so the widget must be hosted there or the click throws
        // ClassCastException.
        if (bind == null || bind._isFirstTime.get()) {
            mLayout.cancelAutoSlide();
            bind = new SingleBannerPagerDataHandle() {
                @Override
                public void onClickItem(View v, DefaultBannerPagerWidget.LinkData data) {
                    ((MainActivity) v.getContext()).getNavigate().activityGame(data.id, data.title);
                }
            };
            mLayout.setDataBind(bind);
            bind.circleIndicatorFlagColor.set(false);
            bind._isFirstTime.set(false);
        }
        // Ids are compared position by position, so order matters. For example, shown ids [a, b]
        // against new ids [a, c] stop at index 1 and force a rebuild, and any length difference
        // also forces one. An empty array against an empty list rebuilds nothing. A null
        // activity_id in the data throws here.
        if (bind.linkList.size() == data.length) {
            for (int i = 0; i < data.length; i++) {
                if (!data[i].activity_id.equals(bind.linkList.get(i).id)) {
                    isNeedClear = true;
                    break;
                }
            }
        } else {
            isNeedClear = true;
            Log.d("activity", "api clear 1");
        }
        if (isNeedClear) {
            Log.d("activity", "api clear");
            bind.linkList.clear();

            for (ActivityModel aData : data) {
                // Only the image URL goes through the constructor; id and title are set afterwards
                // because the click handler navigates with them.
                DefaultBannerPagerWidget.LinkData ld = new DefaultBannerPagerWidget.LinkData(aData.highlight_image, null, -1L);
                ld.id = aData.activity_id;
                ld.title = aData.activity_name;
                ld._imgScaleType = ImageView.ScaleType.FIT_XY;
                bind.linkList.add(ld);
            }
            // The adaptor is reset before the change notification so the pager picks up the
            // rebuilt list rather than the old item count.
            mLayout.resetAdaptor();
            mLayout.updateDataChanged();
        } else {
            Log.d("activity", "api no clear");
        }
        return new Point(width, height);
    }

    /**
     * Appends one full-width image per activity to the layout without clearing it first, so
     * repeated calls add duplicates. Height is the sum of the sized heights, and width is the last
     * image's width. For example, sizes (720, 300) and (720, 400) return (720, 700). An empty
     * array returns (0, 0).
     */
    public static Point activitiesBannerMap(ActivityModel[] activities, LinearLayout mLayout) {
        int width = 0, height = 0;
        for (final ActivityModel activity : activities) {
            BaseImageView imgView = new BaseImageView(mLayout.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imgView.setLayoutParams(lp);
            // The loop variable is final so each listener keeps its own activity. The context must
            // be a MainActivity for the cast to work.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) v.getContext()).getNavigate().activityGame(activity.activity_id, activity.activity_name);
                }
            });
            Point ss = WidgetUtils.initialNewSizeWidget(imgView,
                    activity.highlight_image_width,
                    activity.highlight_image_height);
            imgView.setImageUrl(activity.highlight_image);
            mLayout.addView(imgView);
            height += ss.y;
            width = ss.x;
        }
        return new Point(width, height);
    }

    /**
     * Each question inflates custom_game_layout straight into gameLayout (attachToRoot is true),
     * then fills its content area with one choice widget per choice. All widgets write to the same
     * mData, so the caller reads the result through mData's observable fields.
     */
    public static void QuestionsMultiChoice(final LinearLayout gameLayout, final ActivityGameModel gameDataModel, final ActivityGameFragment.ActivityGameFragmentData mData) {
        ActivityQuestionModel[] questions = gameDataModel.questions;
        for (ActivityQuestionModel question : questions) {
            CustomGameLayoutBinding contentLayoutBind = DataBindingUtil.inflate(LayoutInflater.from(gameLayout.getContext()), R.layout.custom_game_layout, gameLayout, true);

            contentLayoutBind.gameTitle.setText(question.question_text);
            if (question._is_question_image) {
                // The question image is sized to 24% of the display width, truncated. For example,
                // 1080 px gives 259.2, which becomes 259, and the 399 by 399 source keeps the
                // image square. When the flag is false, the image is left at the layout's own
                // visibility.
                Display display = WidgetUtils.getWindowManager(gameLayout.getContext()).getDefaultDisplay();
                float target = display.getWidth() * 0.24f;
                int lastTarget = (int) target;

                WidgetUtils.initialNewSizeWidget(contentLayoutBind.questionImage, 399, 399, lastTarget);
                contentLayoutBind.questionImage.setVisibility(question._is_question_image ? View.VISIBLE : View.GONE);
                contentLayoutBind.questionImage.setImageUrl(question.question_image);
            }
            ViewGroup gameContentLayout = contentLayoutBind.gameContentLayout;

            // This is recomputed on every question from the same can_play value, so the flags end
            // up the same whatever the question count. can_play 0 hides voting and the game
            // layout.
            boolean isFinished = gameDataModel.can_play == 0;
            mData.isCanPlay.set(!isFinished);
            mData.voteButtonVisible.set(!isFinished);
            mData.gameLayoutVisible.set(!isFinished);

            for (final ActivityQuestionModel.ActivityQuestionChoiceModel choice : question.choices) {
                final DefaultSingleQuestionWidget mLayout = new DefaultSingleQuestionWidget(gameLayout.getContext());
                DefaultSingleQuestionWidget.DefaultSingleQuestionData data =
                        new DefaultSingleQuestionWidget.DefaultSingleQuestionData() {
                            @Override
                            public void onClickChoice(View vw) {
                                // A null TV code is sent as "-1". The answer is submitted only
                                // when EncryptProgress calls onPost, not on the click itself.
                                new EncryptProgress(vw.getContext(), mData.tv_code.get() == null ? "-1" :
                                        mData.tv_code.get()) {
                                    @Override
                                    public void onPost(String[] prms) {
                                        // An empty result leaves the token null, and it is still
                                        // passed to the submit call.
                                        String token = null;
                                        if (prms.length > 0) {
                                            token = prms[0];
                                        }
                                        // The choice's own response message goes into the
                                        // callback, so the success dialog shows text specific to
                                        // the choice tapped. The choice id is sent as a string.
                                        Callservice
                                                .create()
                                                .activitySubmitAnswer(

                                                        mData.activityId.get(),
                                                        Helper.getUser().id,
                                                        token,
                                                        choice.choice_id + "",
                                                        new ActivityGameMapping.APIMultiChoiceCallback
                                                                (gameLayout.getContext(),
                                                                        choice.choice_response_message,
                                                                        gameDataModel, mData));

                                    }
                                };
                            }
                        };
                // The visibility fields are assigned by reference rather than copied, so when a
                // callback later sets mData.voteButtonVisible, every choice widget updates
                // together. Multi-choice uses vote drawable index 2, poll uses 1.
                data._state = mData._state;

                data.imageUrl.set(choice.choice_image);
                data.titleText.set(choice.choice_text);
                data.scoreTextVisible = mData.scoreTextVisible;
                data.voteButtonVisible = mData.voteButtonVisible;
                data.voteDrawableIndex.set(2);
                mLayout.setDataBind(data);
                gameContentLayout.addView(mLayout);
            }

        }
    }


    /**
     * Builds the same per-question layout as the multi-choice path, but shows scores once play is
     * over and leaves gameLayoutVisible untouched. It also records every choice's data object so
     * the poll callback can update scores in place.
     */
    public static void QuestionsPoll(final LinearLayout gameLayout, final ActivityGameModel gameDataModel, final ActivityGameFragment.ActivityGameFragmentData mData) {
        ActivityQuestionModel[] questions = gameDataModel.questions;
        // Two-level lookup, question_id to choice_id to widget data, shared by every choice's
        // callback. A duplicate choice id within one question overwrites the earlier entry, so
        // only the last widget gets score updates.
        final HashMap<Long, HashMap<Long, DefaultSingleQuestionWidget.DefaultSingleQuestionData>> dataMap = new HashMap<>();
        for (ActivityQuestionModel question : questions) {
            CustomGameLayoutBinding contentLayoutBind = DataBindingUtil.inflate(LayoutInflater.from(gameLayout.getContext()), R.layout.custom_game_layout, gameLayout, true);

            if (question._is_question_image) {
                Display display = WidgetUtils.getWindowManager(gameLayout.getContext()).getDefaultDisplay();
                float target = display.getWidth() * 0.24f;
                int lastTarget = (int) target;

                WidgetUtils.initialNewSizeWidget(contentLayoutBind.questionImage, 399, 399, lastTarget);
                contentLayoutBind.questionImage.setVisibility(question._is_question_image ? View.VISIBLE : View.GONE);
                contentLayoutBind.questionImage.setImageUrl(question.question_image);
            }
            contentLayoutBind.gameTitle.setText(question.question_text);

            final ViewGroup gameContentLayout = contentLayoutBind.gameContentLayout;

            boolean isFinished = gameDataModel.can_play == 0;
            mData.isCanPlay.set(!isFinished);
            mData.voteButtonVisible.set(!isFinished);
            mData.scoreTextVisible.set(isFinished);

            final HashMap<Long, DefaultSingleQuestionWidget.DefaultSingleQuestionData> questionMap =
                    new HashMap<>();
            dataMap.put(question.question_id, questionMap);
            for (final ActivityQuestionModel.ActivityQuestionChoiceModel choice : question.choices) {
                final DefaultSingleQuestionWidget mLayout = new DefaultSingleQuestionWidget(gameLayout.getContext());

                DefaultSingleQuestionWidget.DefaultSingleQuestionData data =
                        new DefaultSingleQuestionWidget.DefaultSingleQuestionData() {
                            @Override
                            public void onClickChoice(View vw) {
                                new EncryptProgress(vw.getContext(), mData.tv_code.get() == null ? "-1" :
                                        mData.tv_code.get()) {
                                    @Override
                                    public void onPost(String[] prms) {
                                        String token = null;
                                        if (prms.length > 0) {
                                            token = prms[0];
                                        }
                                        Callservice
                                                .create()
                                                .activitySubmitAnswer(

                                                        mData.activityId.get(),
                                                        Helper.getUser().id,
                                                        token,
                                                        choice.choice_id + "",
                                                        new APIPollCallback
                                                                (gameLayout.getContext(),
                                                                        choice.choice_response_message,
                                                                        gameDataModel, mData, dataMap));
                                    }
                                };
                            }
                        };
                questionMap.put(choice.choice_id, data);
                data._state = mData._state;
                data.imageUrl.set(choice.choice_image);
                data.titleText.set(choice.choice_text);
                // A finished poll shows the server count with a percent sign (for example 42
                // becomes "42%"). An open poll shows the "00%" placeholder, which stays hidden
                // while scoreTextVisible is false.
                if (isFinished) {
                    data.scoreText.set(choice.choice_selected_count + "%");
                } else {
                    data.scoreText.set("00%");
                }
                data.scoreTextVisible = mData.scoreTextVisible;
                data.voteButtonVisible = mData.voteButtonVisible;
                data.voteDrawableIndex.set(1);
                mLayout.setDataBind(data);
                gameContentLayout.addView(mLayout);
            }
        }
    }

    /**
     * An external-link game builds no question views. It only sets the flags and message on mData
     * and wires the button, and can_play 0 still marks the game unplayable.
     */
    public static void ExterlLink(LinearLayout gameLayout, final ActivityGameModel gameDataModel, final ActivityGameFragment.ActivityGameFragmentData mData, final ActivityGameFragmentBinding mBind) {
        ActivityQuestionModel[] questions = gameDataModel.questions;
        boolean isFinished = gameDataModel.can_play == 0;
        mData.isCanPlay.set(!isFinished);
        mData.isExternalLink.set(true);
        mData.externalText.set(gameDataModel.external_msg);


        // The link is read from the model when the button is clicked, so a later change to
        // external_link on the same model is what opens.
        mBind.externalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetIntent.url(v.getContext(), gameDataModel.external_link);
            }
        });

    }

    /**
     * Handles the reply to a multi-choice answer. The constructor casts the context to Activity,
     * so a non-Activity context throws at construction.
     */
    public static class APIMultiChoiceCallback extends CallBackApi {
        private String mSuccessMessage = "";
        private ActivityGameFragment.ActivityGameFragmentData mData;
        private Activity mActivity;
        private ActivityGameModel mGameDataModel;

        public APIMultiChoiceCallback(Context c, String successMessage, ActivityGameModel gameDataModel,
                                      ActivityGameFragment.ActivityGameFragmentData mData) {
            super(c);
            mActivity = (Activity) c;
            mGameDataModel = gameDataModel;
            this.mData = mData;
            mSuccessMessage = successMessage;
        }

        /**
         * Parses the raw reply string into a _ActivitySubmitAnswerModel, which onPost then
         * receives as an Object and casts back.
         */
        @Override
        public Object onBackground(String data) throws Throwable {

            _ActivitySubmitAnswerModel body = new _ActivitySubmitAnswerModel();
            body.excute(data);

            return body;
        }

        @Override
        public void onPost(Object data) {
            try {
                _ActivitySubmitAnswerModel body = (_ActivitySubmitAnswerModel) data;
                // Remaining plays are tracked locally rather than read from the reply. For
                // example, 1 left becomes 0 and hides voting and the game layout, while 3 becomes
                // 2 and keeps them. Server failures show the reply's message instead.
                if (body.isSuccess) {
                    mGameDataModel.play_time_left -= 1;
                    boolean isFinished = mGameDataModel.play_time_left <= 0;

                    mData.voteButtonVisible.set(!isFinished);
                    mData.isCanPlay.set(!isFinished);
                    mData.gameLayoutVisible.set(!isFinished);

                    GameShareDialog.create(mActivity, mSuccessMessage,
                            body.data, null, null).show();
                } else {
                    GameDialog.create(mActivity, body.message, null, null).show();
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Handles the reply to a poll answer. It holds the question and choice map built by
     * QuestionsPoll so it can write final percentages into the widgets already on screen.
     */
    public static class APIPollCallback extends CallBackApi {
        private String mSuccessMessage = "";
        private ActivityGameFragment.ActivityGameFragmentData mData;
        private Activity mActivity;
        private ActivityGameModel mGameDataModel;
        private HashMap<Long, HashMap<Long, DefaultSingleQuestionWidget.DefaultSingleQuestionData>> mDataMap;

        public APIPollCallback(Context c, String successMessage,
                               ActivityGameModel gameDataModel,
                               ActivityGameFragment.ActivityGameFragmentData mData,
                               HashMap<Long, HashMap<Long, DefaultSingleQuestionWidget.DefaultSingleQuestionData>> dataMap) {
            super(c);
            mActivity = (Activity) c;
            mGameDataModel = gameDataModel;
            this.mData = mData;
            mDataMap = dataMap;
            mSuccessMessage = successMessage;
        }

        @Override
        public Object onBackground(String data) throws Throwable {

            _ActivitySubmitAnswerModel body = new _ActivitySubmitAnswerModel();
            body.excute(data);
            return body;
        }

        @Override
        public void onPost(Object data) {
            try {
                _ActivitySubmitAnswerModel body = (_ActivitySubmitAnswerModel) data;
                if (body.isSuccess) {
                    mGameDataModel.play_time_left -= 1;
                    // Unlike the multi-choice callback, whether play is over comes from the
                    // server's can_play, and the local play_time_left decrement does not affect
                    // it. body.data.activity is read here before the null checks below, so a null
                    // there goes to the catch and no dialog appears.
                    boolean isFinished = body.data.activity.can_play == 0;

                    mData.voteButtonVisible.set(!isFinished);
                    mData.isCanPlay.set(!isFinished);
                    mData.scoreTextVisible.set(isFinished);

                    if (isFinished) {
                        if (body.data != null
                                && body.data.activity != null &&
                                body.data.activity.questions != null) {
                            // Scores are matched by the ids in the reply. If the reply has a
                            // question or choice id that was not rendered, the lookup returns null
                            // and the next call throws. The catch then skips the remaining updates
                            // and the share dialog.
                            for (ActivityQuestionModel question : body.data.activity.questions) {
                                HashMap<Long, DefaultSingleQuestionWidget.DefaultSingleQuestionData> questionMap =
                                        mDataMap.get(question.question_id);
                                for (ActivityQuestionModel.ActivityQuestionChoiceModel choice : question.choices) {
                                    DefaultSingleQuestionWidget.DefaultSingleQuestionData data1 = questionMap.get(choice.choice_id);
                                    data1.scoreText.set(choice.choice_selected_count + "%");
                                }
                            }
                        }
                    }
                    GameShareDialog.create(mActivity, mSuccessMessage,
                            body.data, null, null).show();
                } else {
                    GameDialog.create(mActivity, body.message, null, null).show();
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Handles the reply to a QR-scan submission. It does not change play_time_left and sets only
     * the QR flags from the server's can_play.
     */
    public static class APIGameScanQRCallback extends CallBackApi {
        private String mSuccessMessage = "";
        private ActivityGameFragment.ActivityGameFragmentData mData;
        private Activity mActivity;
        private ActivityGameModel mGameDataModel;

        public APIGameScanQRCallback(Context c, String successMessage, ActivityGameModel gameDataModel,
                                     ActivityGameFragment.ActivityGameFragmentData mData) {
            super(c);
            mActivity = (Activity) c;
            mGameDataModel = gameDataModel;
            this.mData = mData;
            mSuccessMessage = successMessage;
        }

        @Override
        public Object onBackground(String data) throws Throwable {

            _ActivitySubmitAnswerModel body = new _ActivitySubmitAnswerModel();
            body.excute(data);

            return body;
        }

        @Override
        public void onPost(Object data) {
            try {
                _ActivitySubmitAnswerModel body = (_ActivitySubmitAnswerModel) data;
                if (body.isSuccess) {
                    // The three flags follow can_play. With 1, the game stays playable, the
                    // scanner stays visible, and success is false. With 0, play stops, the scanner
                    // hides, and success is true. Any other value, such as 2, keeps play enabled
                    // but hides the scanner and marks success.
                    boolean isFinished = body.data.activity.can_play == 0;

                    mData.isCanPlay.set(!isFinished);
                    mData.qrcodeVisible.set(body.data.activity.can_play == 1);
                    mData.qrcodeSuccess.set(body.data.activity.can_play == 1 ? false : true);

                    GameShareDialog.create(mActivity, mSuccessMessage,
                            body.data, null, null).show();
                } else {
                    GameDialog.create(mActivity, body.message, null, null).show();
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

}
