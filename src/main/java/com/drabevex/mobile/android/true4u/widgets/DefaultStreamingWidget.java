/*
 * Embeds a live-stream player view that inflates a data-bound layout holding a VideoView, a banner
 * image and media controls, and drives them through the observable fields of DefaultStreamingData.
 * Pressing play asks Callservice.streamingAuthen for a stream. StreamingAPICallback parses the
 * reply into a StreamingUrlModel and puts its URL into streamUrl, whose binding adapter hands it
 * to the VideoView. Fullscreen moves the player and its controls into a black overlay added once
 * to the hosting Activity's content, hides the Activity's first content child and forces
 * landscape; leaving fullscreen moves them back and forces portrait. init must run before
 * onAttachedToWindow, which wires all listeners and needs an Activity context.
 */
package com.drabevex.mobile.android.true4u.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.databinding.DefaultStreamingWidgetBinding;
import com.drabevex.mobile.android.true4u.models.StreamingUrlModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

public class DefaultStreamingWidget extends LinearLayout{
    /**
     * Restored from shared preferences in init and used to set the starting checked state of the
     * fullscreen button.
     */
    public boolean mIsFullScreen = false; // Default portrait
    /**
     * Preference key holding whether the widget was last in fullscreen.
     */
    private static final String _DEFAULT_STREAMING_WIDGET_FULLSCREEN = "_DEFAULT_STREAMING_WIDGET_FULLSCREEN";
    private boolean mIsInitial = false;

    private LayoutInflater mInflater;
    private Activity mActivity;
    /**
     * Created in init and set as the layout's binding variable; it stays null in edit mode.
     */
    private DefaultStreamingData mData;

    public DefaultStreamingData getData(){
        return mData;
    }

    private DefaultStreamingWidgetBinding mBind;

    public DefaultStreamingWidgetBinding getBinding() {
        return mBind;
    }

    /**
     * All three constructors call init, so the view works whether it is built in code or inflated
     * from XML.
     */
    public DefaultStreamingWidget(Context context) {
        super(context);
        init();
    }

    public DefaultStreamingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public DefaultStreamingWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Observable state shared between the widget and its layout: setting a field updates the bound
     * views, and the widget's listeners read isPause and imageUrl to decide what to play.
     */
    public static class DefaultStreamingData extends WidgetHeaderData {
        public final ObservableField<String> streamUrl = new ObservableField<String>();
        public final ObservableField<Boolean> dockLayoutVisible = new ObservableField<Boolean>(true);
        public final ObservableField<Boolean> showMediaControl = new ObservableField<Boolean>(true);
        public final ObservableField<String> infoText = new ObservableField<String>("");
        public final ObservableField<String> captionText = new ObservableField<String>("");
        public final ObservableField<Boolean> captionVisible = new ObservableField<Boolean>(true);
        /**
         * True while playback should stay stopped; it starts true, so the prepared listener in
         * onSetStream will not auto-start before the user presses play.
         */
        public final ObservableField<Boolean> isPause = new ObservableField<Boolean>(true);
        public final ObservableField<Boolean> hdButtonVisible = new ObservableField<Boolean>(false);
        public final ObservableField<Boolean> stateBarLayoutVisible = new ObservableField<Boolean>(false);
        public final ObservableField<String> imageUrl = new ObservableField<String>("");

        public String langBtn = "";
        public String langInfo = "";
        /**
         * Passed as it is to streamingAuthen on every stream request; it is null until the owner
         * sets it.
         */
        public String langid = null;

        /**
         * Called by data binding whenever streamUrl changes; a null URL leaves the current video
         * source in place.
         */
        @BindingAdapter("streamUrl")
        public static void onSetStreamUrl(VideoView view, String streamUrl) {
            if(streamUrl != null) {
                Uri vidUri = Uri.parse(streamUrl);
                view.setVideoURI(vidUri);
            }
        }

        /**
         * Installs the prepared listener before setting the URI, so it is in place when
         * preparation finishes; it shows the controls and starts playback only if isPause is
         * false. A null or empty URL still installs the listener but sets no source.
         */
        public static void onSetStream(final VideoView view, final DefaultStreamingData bind) {
            final String streamUrl = bind.streamUrl.get();
            view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    bind.showMediaControl.set(true);
                    if (!bind.isPause.get()) view.start();
                }
            });
            if (streamUrl == null || streamUrl.length() == 0) return;
            Uri vidUri = Uri.parse(streamUrl);
            view.setVideoURI(vidUri);
        }

        /**
         * Loads the URL with Picasso, center-cropped into the view; a blank or null URL leaves the
         * current image, and any error is printed rather than thrown, so a bad URL cannot break
         * binding.
         */
        @BindingAdapter("loadImage")
        public static void loadImage(ImageView imageView, String imageUrl) {
            try {
                if (imageUrl != null && imageUrl.trim().length() > 0) {
                    Picasso.with(imageView.getContext())
                            .load(imageUrl)
                            .centerCrop()
                            .into(imageView);
                }
            }catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void init(){
        // In the layout editor there is no Activity and no preferences, so mBind and mData stay
        // null there.
        if (!isInEditMode()) {
            mIsFullScreen = WidgetUtils.sharePreference(getContext()).getBoolean(_DEFAULT_STREAMING_WIDGET_FULLSCREEN, false);
            // The cast fails unless the widget is created with an Activity context, which
            // streamingAuthen and the fullscreen logic both need.
            mActivity = (Activity) getContext();
            mInflater = LayoutInflater.from(getContext());

            // Attaches the inflated layout to this widget, so mBind.getRoot() becomes its child;
            // onAttachedToWindow relies on that when it moves the root out and back.
            mBind = DataBindingUtil.inflate(mInflater, R.layout.default_streaming_widget, this, true);
            mBind.setBind(mData = new DefaultStreamingData());
            mBind.videoView.setBackgroundColor(0);
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // skips its completion listener; the failure is only logged.
            mBind.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.d("video", "setOnErrorListener ");
                    return true;
                }
            });
        }
    }
    /**
     * Marks the state paused before pausing, so a later prepared callback will not restart the
     * video; any throwable, such as one from a null binding in edit mode, is swallowed.
     */
    public void pauseMedia(){
        try {
            mData.isPause.set(true);
            mBind.videoView.pause();
        }catch (Throwable t){

        }
    }

    private View mVideoLayout = null;
    /**
     * Sizes the video layout to the whole display (a 1080x1920 display gives width 1080 and height
     * 1920), then shows the overlay and adds the layout to it. mVideoLayout and mMediaRootLayout
     * must already be set by onAttachedToWindow, and the layout must have no parent, because
     * addView throws for a view that already has one.
     */
    private void switchToFullScreen(){
        Point size = new Point();
        WidgetUtils.getWindowManager(getContext()).getDefaultDisplay().getSize(size);

        ViewGroup.LayoutParams lp = mVideoLayout.getLayoutParams();
        lp.height = size.y;
        lp.width = size.x;
        mMediaRootLayout.setVisibility(View.VISIBLE);
        mMediaRootLayout.addView(mVideoLayout, lp);
    }

    /**
     * Moves a view to the end of toGroup; the view must already have a ViewGroup parent.
     * removeViewInLayout skips the immediate relayout request and leaves it to the following
     * addView.
     */
    private static void switchViewFromTo (ViewGroup toGroup, View v) {
        ViewGroup fromGroup = (ViewGroup)v.getParent();
        int index = fromGroup.indexOfChild(v);
        fromGroup.removeViewInLayout(v);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(toGroup.getLayoutParams());
        toGroup.addView(v);
    }
    /**
     * Inner and non-static, so onPost can reach this widget's binding and data.
     */
    public class StreamingAPICallback extends CallBackApi {
        @Override
        public Object onBackground(String result) throws Throwable {
            StreamingUrlModel body = new StreamingUrlModel();
            body.excute(result);
            return body;
        }

        @Override
        public void onPost(Object result) {
            Log.e("test", "onPost start");
            // A reply that arrives after the user unchecked play is dropped, so a late response
            // cannot restart the stream.
            if(mBind.playButton.isChecked()){
                Log.e("test", "onPost isChecked");
                StreamingUrlModel body = (StreamingUrlModel)result;
                // Setting streamUrl fires onSetStreamUrl, which sets the URI before start is
                // called.
                mData.streamUrl.set(body.data.streaming_url);
                mBind.videoView.start();
            }

            Log.e("test", "onPost end");
        }
    }
    /**
     * Takes the same request path as checking the play button but leaves playButton and isPause
     * alone, and onPost still plays only if playButton is checked.
     */
    public void playStreaming(){
        Helper.trackEvent("Live TV", "View Live TV", "");
        mBind.bannerImage.setVisibility(View.GONE);
        Callservice.streamingAuthen(mActivity, mData.langid, new StreamingAPICallback());
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach clears the saved fullscreen flag after init has already read it, so a
        // restored fullscreen state is seen only by the current inflation.
        if (!isInEditMode()) {
            // Setup display

            WidgetUtils.sharePreference(getContext()).edit().putBoolean(_DEFAULT_STREAMING_WIDGET_FULLSCREEN, false).commit();

            mVideoLayout = mBind.getRoot();
            // The overlay is built once per widget and reused on reattach; addContentView stacks
            // it above the existing content, whose first child is kept so fullscreen can hide it.
            if (mMediaRootLayout == null) {
                RelativeLayout layout = new RelativeLayout(getContext());
                layout.setBackgroundColor(getResources().getColor(R.color.black));
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layout.setVisibility(View.GONE);
                mMediaRootLayout = layout;

                ViewGroup vgroup = (ViewGroup)((ViewGroup)mActivity.findViewById(android.R.id.content)).getChildAt(0);
                mRootActivity = vgroup;
                mActivity.addContentView(layout, lp);
            }

            ViewGroup pAllScreenWidget =(ViewGroup)getParent();
            mMediaSmallLayout = this;

            mMediaControl = mBind.mediaControl;

            //init
            WidgetUtils.initialNewSizeWidget(mBind.videoView, 16, 9);
            // Both the video and the banner get a 16:9 box from WidgetUtils, so the banner covers
            // exactly the area of the video.
            WidgetUtils.initialNewSizeWidget(mBind.bannerImage, 16, 9);
            // Control Event
            mBind.playButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking play while already playing with no banner image only sets isPause
                    // to true and fetches nothing. Otherwise isPause follows the unchecked state:
                    // checking play while paused sets isPause false and requests a fresh stream
                    // URL, and unchecking pauses the video.
                    if(isChecked && !mData.isPause.get() && (mData.imageUrl.get() == null || mData.imageUrl.get().length() == 0)) {
                        mData.isPause.set(true);
                    }else {
                        mData.isPause.set(!isChecked);

                        if (isChecked) {
                            Helper.trackEvent("Live TV", "View Live TV", "");
                            mBind.bannerImage.setVisibility(View.GONE);
                            Callservice.streamingAuthen(mActivity, mData.langid, new StreamingAPICallback());
                        } else
                            mBind.videoView.pause();
                    }
                }
            });

            mBind.playBigButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through playButton, so the big button shares its checked-change logic.
                    mBind.playButton.setChecked(true);
                }
            });

            // Control Event
            mBind.fullscreenButton.setChecked(mIsFullScreen);
            // The saved state is applied before this listener is attached, so restoring a checked
            // button does not trigger the move into the overlay.
            mBind.fullscreenButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        WidgetUtils.sharePreference(getContext()).edit().putBoolean(_DEFAULT_STREAMING_WIDGET_FULLSCREEN, true).commit();

                        // Moves the video first and the controls second, so the controls are drawn
                        // above the video; ALIGN_PARENT_BOTTOM then pins them to the overlay's
                        // bottom.
                        switchViewFromTo(mMediaRootLayout, mVideoLayout);

                        switchViewFromTo(mMediaRootLayout, mMediaControl);

                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mMediaControl.getLayoutParams();
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                        mMediaRootLayout.setVisibility(View.VISIBLE);
                        ((Activity) buttonView.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs 150 ms after the orientation request and fetches a fresh
                                // stream URL only if playback is not paused.
                                if (!mData.isPause.get()) {
                                    mBind.bannerImage.setVisibility(View.GONE);
                                    Callservice.streamingAuthen(mActivity, mData.langid, new StreamingAPICallback());
                                }
                            }
                        }, 150);
                        // Control visible
                        mData.dockLayoutVisible.set(false);
                        // In fullscreen the controls stay visible only while paused; after that,
                        // touches on the video toggle them.
                        mData.showMediaControl.set(mData.isPause.get());

                        // Xu ly titile
                        String buff = mData.infoText.get();
                        // Swaps the two texts: info "A" and caption "B" become info "B" and
                        // caption "A"; the exit branch swaps them back.
                        mData.infoText.set(mData.captionText.get());
                        mData.captionText.set(buff);
                        mData.captionVisible.set(false);
                        //Xoa layout tabhome
                        mRootActivity.setVisibility(View.GONE);

                    } else {
                        WidgetUtils.sharePreference(getContext()).edit().putBoolean(_DEFAULT_STREAMING_WIDGET_FULLSCREEN, false).commit();

                        // Returns the bound root to this widget and the controls to rootLayout
                        // inside it, then resets the controls to full width and content height.
                        switchViewFromTo(mMediaSmallLayout, mVideoLayout);

                        switchViewFromTo(mBind.rootLayout, mMediaControl);

                        ViewGroup.LayoutParams lp = mMediaControl.getLayoutParams();
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

                        mMediaControl.setVisibility(View.VISIBLE);
                        mMediaRootLayout.setVisibility(View.GONE);
                        ((Activity)buttonView.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mData.isPause.get()) {
                                    mBind.bannerImage.setVisibility(View.GONE);
                                    Callservice.streamingAuthen(mActivity, mData.langid, new StreamingAPICallback());
                                }
                            }
                        }, 150);

                        mData.dockLayoutVisible.set(true);
                        mData.showMediaControl.set(true);

                        // Xu ly titile
                        String buff = mData.infoText.get();
                        mData.infoText.set(mData.captionText.get());
                        mData.captionText.set(buff);
                        mData.captionVisible.set(true);
                        // Show the activity's root layout again
                        mRootActivity.setVisibility(View.VISIBLE);
                    }
                    // Re-applies the 16:9 sizing after either move, so both views are sized for
                    // their new parent.
                    WidgetUtils.initialNewSizeWidget(mBind.videoView, 16, 9);
                    WidgetUtils.initialNewSizeWidget(mBind.bannerImage, 16, 9);
                }
            });
            mBind.videoView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A 200 ms guard ignores further events, so the down, move and up events of
                    // one tap toggle the controls only once, and toggling happens only in
                    // fullscreen. Returning true consumes every touch.
                    if (!bVideoIsBeingTouched) {
                        bVideoIsBeingTouched = true;
                        if (mBind.fullscreenButton.isChecked())
                            mData.showMediaControl.set(!mData.showMediaControl.get());
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bVideoIsBeingTouched = false;
                            }
                        }, 200);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Set by the video touch listener and cleared by mHandler 200 ms later.
     */
    private boolean bVideoIsBeingTouched = false;
    private Handler mHandler = new Handler();
    /**
     * Black overlay added to the Activity content; it is visible only in fullscreen.
     */
    private ViewGroup mMediaRootLayout = null;
    /**
     * Always this widget; it is where the video layout returns on leaving fullscreen.
     */
    private ViewGroup mMediaSmallLayout = null;
    /**
     * The binding's media control bar, moved between rootLayout and the overlay.
     */
    private ViewGroup mMediaControl = null;

    /**
     * First child of the Activity's content view; it is hidden while fullscreen.
     */
    private ViewGroup mRootActivity = null;
}
