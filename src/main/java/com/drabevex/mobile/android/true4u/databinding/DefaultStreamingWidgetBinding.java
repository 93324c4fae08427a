/*
 * Connects the views of the default_streaming_widget layout to a DefaultStreamingData holder and
 * keeps them matched to it. The constructor finds the views and marks everything dirty. setBind
 * stores a new holder and sets its bit, and each of the holder's ten ObservableField members is
 * registered for changes while it is read, so that its callback sets its own bit. executeBindings
 * runs after requestRebind. It takes and clears the dirty mask under the object lock, reads only
 * the fields whose bits (or the holder or full-refresh bits) are set, and pushes text, drawables,
 * visibility and the stream URL into the views. The static inflate and bind methods create
 * instances, and bind refuses a view whose tag does not match the layout.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;

/**
 * Public final fields give callers direct access to the views. Views that only carry expressions
 * and have no id are kept private and named by their slot number.
 */
public class DefaultStreamingWidgetBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null and creates no nested
     * bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 13 to 18 follow the tagged slots 0 to 12, which gives the array size of 19
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerImage, 13);
        sViewsWithIds.put(R.id.stateBarText, 14);
        sViewsWithIds.put(R.id.playButton, 15);
        sViewsWithIds.put(R.id.langFramlayout, 16);
        sViewsWithIds.put(R.id.infoButton, 17);
        sViewsWithIds.put(R.id.fullscreenButton, 18);
    }
    // views
    public final com.drabevex.mobile.android.true4u.widgets.BaseImageView bannerImage;
    /**
     * Its image is the orange or white favorite icon, chosen by isFavoriteActived.
     */
    public final android.widget.ImageButton favoriteButton;
    public final android.widget.ToggleButton fullscreenButton;
    /**
     * Shown or hidden by hdButtonVisible.
     */
    public final android.widget.ToggleButton hdButton;
    public final android.widget.ToggleButton infoButton;
    public final android.widget.FrameLayout langFramlayout;
    /**
     * Displays bind.langBtn, which is read only on a full refresh or a new holder.
     */
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView langInfoButton;
    /**
     * Displays bind.langInfo, which is refreshed under the same rule as langInfoButton.
     */
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView langInfoTextView;
    /**
     * Slot 12 shows captionText, and its visibility follows captionVisible.
     */
    private final com.drabevex.mobile.android.true4u.widgets.BaseTextView mboundView12;
    /**
     * Slot 3 takes the same isPause-driven visibility as playBigButton.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 6 is shown or hidden by stateBarLayoutVisible.
     */
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 8 shows the holder's infoText.
     */
    private final com.drabevex.mobile.android.true4u.widgets.BaseTextView mboundView8;
    /**
     * Its visibility follows showMediaControl.
     */
    public final android.widget.LinearLayout mediaControl;
    /**
     * Its image is the orange or white clock icon, chosen by isReminderActived.
     */
    public final android.widget.ImageButton notificaitonButton;
    /**
     * Visible only while isPause is true or unset.
     */
    public final com.drabevex.mobile.android.true4u.widgets.BaseImageView playBigButton;
    public final android.widget.ToggleButton playButton;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView stateBarText;
    /**
     * Receives the stream URL through DefaultStreamingData.onSetStreamUrl.
     */
    public final android.widget.VideoView videoView;
    // variables
    private com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget.DefaultStreamingData mBind;
    /**
     * Bit mask of pending work. Bits 0x1 to 0x200 stand for the ten observed fields in
     * registration order, 0x400 for a new holder and 0x800 for a full refresh. It starts at -1
     * (every bit set), and the constructor's invalidateAll call then replaces that with 0x800.
     */
    private long mDirtyFlags = -1L;

    public DefaultStreamingWidgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 reserves one change listener for each ObservableField that executeBindings
        // registers, ids 0 to 9.
        super(bindingComponent, root, 10);
        // Walks the root once and fills 19 slots: tagged views by their tag number and the views
        // listed in sViewsWithIds by id. The casts below depend on each slot holding the view type
        // the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bannerImage = (com.drabevex.mobile.android.true4u.widgets.BaseImageView) bindings[13];
        this.favoriteButton = (android.widget.ImageButton) bindings[5];
        // Each tagged view has its binding tag cleared once it has been found. Views found by id,
        // such as fullscreenButton, keep their tags unchanged.
        this.favoriteButton.setTag(null);
        this.fullscreenButton = (android.widget.ToggleButton) bindings[18];
        this.hdButton = (android.widget.ToggleButton) bindings[11];
        this.hdButton.setTag(null);
        this.infoButton = (android.widget.ToggleButton) bindings[17];
        this.langFramlayout = (android.widget.FrameLayout) bindings[16];
        this.langInfoButton = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[10];
        this.langInfoButton.setTag(null);
        this.langInfoTextView = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[9];
        this.langInfoTextView.setTag(null);
        this.mboundView12 = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mediaControl = (android.widget.LinearLayout) bindings[7];
        this.mediaControl.setTag(null);
        this.notificaitonButton = (android.widget.ImageButton) bindings[4];
        this.notificaitonButton.setTag(null);
        this.playBigButton = (com.drabevex.mobile.android.true4u.widgets.BaseImageView) bindings[2];
        this.playBigButton.setTag(null);
        this.playButton = (android.widget.ToggleButton) bindings[15];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateBarText = (android.widget.TextView) bindings[14];
        this.videoView = (android.widget.VideoView) bindings[1];
        this.videoView.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before setBind is called.
        invalidateAll();
    }

    /**
     * Sets only 0x800, but every mask tested in executeBindings includes that bit, so all values
     * are recomputed. Any bits already pending are overwritten, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is the period between a change or a setBind call
     * and the next executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by id. Id 1 is the only variable here and is
     * passed to setBind. Any other id is ignored and returns false, so the caller can tell the
     * variable was not accepted. The object is cast unchecked, so a value of the wrong type for id
     * 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget.DefaultStreamingData) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the holder sets 0x400, which every section mask includes. All ten fields are
     * therefore re-read and re-registered against the new holder, and the WidgetHeaderData helpers
     * are called again with it. Null is accepted: every read local then stays null.
     */
    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget.DefaultStreamingData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget.DefaultStreamingData getBind() {
        return mBind;
    }

    /**
     * Called by the base class when a registered ObservableField changes. localFieldId is the
     * index passed to updateRegistration in executeBindings: 0 is captionVisible, 1
     * isFavoriteActived, and so on up to 9 for stateBarLayoutVisible. A true result makes the base
     * class schedule a rebind, and ids outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCaptionVisib((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsFavoriteAc((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsReminderAc((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeCaptionTextB((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInfoTextBind((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeShowMediaCon((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeHdButtonVisi((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeIsPauseBind((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeStreamUrlBin((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeStateBarLayo((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id reported for a whole-value change of an ObservableField, sets the bit
     * and returns true. Any other fieldId returns false and triggers no rebind. The nine handlers
     * below follow the same pattern with bits 0x2 to 0x200.
     */
    private boolean onChangeCaptionVisib(android.databinding.ObservableField<Boolean> CaptionVisibile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 selects which favorite icon is shown.
     */
    private boolean onChangeIsFavoriteAc(android.databinding.ObservableField<Boolean> IsFavoriteActived, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 selects which reminder icon is shown.
     */
    private boolean onChangeIsReminderAc(android.databinding.ObservableField<Boolean> IsReminderActived, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the caption text in slot 12.
     */
    private boolean onChangeCaptionTextB(android.databinding.ObservableField<String> CaptionTextBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the info text in slot 8.
     */
    private boolean onChangeInfoTextBind(android.databinding.ObservableField<String> InfoTextBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mediaControl's visibility.
     */
    private boolean onChangeShowMediaCon(android.databinding.ObservableField<Boolean> ShowMediaControlBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes hdButton's visibility.
     */
    private boolean onChangeHdButtonVisi(android.databinding.ObservableField<Boolean> HdButtonVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the visibility of playBigButton and slot 3 together.
     */
    private boolean onChangeIsPauseBind(android.databinding.ObservableField<Boolean> IsPausedBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 reloads the video view's stream URL.
     */
    private boolean onChangeStreamUrlBin(android.databinding.ObservableField<String> streamUrlBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the visibility of slot 6.
     */
    private boolean onChangeStateBarLayo(android.databinding.ObservableField<Boolean> StateBarLayoutVisibile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. First, each section whose mask matches reads its field from the holder,
     * re-registers it and computes the view value into a local. Then a second series of the same
     * masks writes those locals to the views. For example, if only captionText changed, dirtyFlags
     * is 0x8, so only the 0xc08 section reads, and only slot 12's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String captionTextBindGet = null;
        java.lang.String langInfoButtonAndroidTextLangInfo = null;
        android.databinding.ObservableField<Boolean> bindCaptionVisibile = null;
        java.lang.Boolean isReminderActivedGet = null;
        android.databinding.ObservableField<Boolean> bindIsFavorite = null;
        android.databinding.ObservableField<Boolean> bindIsReminder = null;
        int mboundView6AndroidVisibilityState = 0;
        java.lang.Boolean stateBarLayoutVisibileGet = null;
        java.lang.Boolean isPauseGet = null;
        int mediaControlAndroidVisibilityShowMe = 0;
        android.databinding.ObservableField<String> bindCaptionText = null;
        java.lang.String streamUrlBindGet = null;
        android.graphics.drawable.Drawable isFavoriteActivedDrawable = null;
        android.databinding.ObservableField<String> bindInfoText = null;
        android.databinding.ObservableField<Boolean> bindShowMediaControl = null;
        // Read once so that the whole pass works from the same holder reference.
        com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget.DefaultStreamingData bind = mBind;
        android.databinding.ObservableField<Boolean> bindHdButton = null;
        int playBigButtonAndroidVisibilityIsPaus = 0;
        java.lang.String infoTextBindGet = null;
        java.lang.Boolean showMediaControlGet = null;
        android.graphics.drawable.Drawable isReminderActivedDrawable = null;
        int mboundView12AndroidVisibilityCapti = 0;
        android.databinding.ObservableField<Boolean> bindIsPause = null;
        java.lang.Boolean isFavoriteActivedGet = null;
        java.lang.Boolean captionVisibileGet = null;
        int hdButtonAndroidVisibilityHdButton = 0;
        android.databinding.ObservableField<String> bindStreamUrl = null;
        android.databinding.ObservableField<Boolean> bindStateBarLayout = null;
        java.lang.String langInfoButtonAndroidTextLangBtn = null;
        java.lang.Boolean hdButtonVisiblityGet = null;

        // 0xfff covers all twelve bits in use. When none is set, nothing is read, and every write
        // section below is skipped as well, since each of their masks is a subset of 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {

                // 0xc00 means a full refresh or a new holder. langInfo and langBtn are plain
                // fields, not observed ones, so they are re-read only in those two cases, and a
                // later change to them does not appear until then.
                if ((dirtyFlags & 0xc00L) != 0) {

                        // With a null holder every local stays null, and the Boolean-driven
                        // visibility ints stay 0, which is View.VISIBLE.
                        if (bind != null) {
                            // read bind.langInfo
                            langInfoButtonAndroidTextLangInfo = bind.langInfo;
                            // read bind.langBtn
                            langInfoButtonAndroidTextLangBtn = bind.langBtn;
                        }
                }
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (bind != null) {
                            // read bind.captionVisible
                            bindCaptionVisibile = bind.captionVisible;
                        }
                        // Registering slot 0 against the current holder's field moves the listener
                        // to it whenever the holder changes, so changes to the old holder's field
                        // no longer reach this binding.
                        updateRegistration(0, bindCaptionVisibile);
                        if (bindCaptionVisibile != null) {
                            captionVisibileGet = bindCaptionVisibile.get();
                        }
                        if ((dirtyFlags & 0xc01L) != 0) {
                                if(captionVisibileGet != null && captionVisibileGet) {
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                }
                        }
                        // true gives VISIBLE and false gives GONE. A null value leaves the int at
                        // 0, so the view ends up VISIBLE rather than GONE.
                        if (captionVisibileGet != null) {
                            mboundView12AndroidVisibilityCapti = captionVisibileGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (bind != null) {
                            // read bind.isFavoriteActived
                            bindIsFavorite = bind.isFavoriteActived;
                        }
                        updateRegistration(1, bindIsFavorite);
                        if (bindIsFavorite != null) {
                            isFavoriteActivedGet = bindIsFavorite.get();
                        }
                        if ((dirtyFlags & 0xc02L) != 0) {
                                if(isFavoriteActivedGet != null && isFavoriteActivedGet) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                        // Picks the orange icon when the favorite flag is true and the white one
                        // when it is false. A null flag leaves the drawable null, and that null is
                        // then set on the button.
                        if (isFavoriteActivedGet != null) {
                            // read isFavoriteActived ? @drawable/mini_icon_favorite_orange : @drawable/mini_icon_favorite_white
                            isFavoriteActivedDrawable = isFavoriteActivedGet ? getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_orange) : getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_white);
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (bind != null) {
                            // read bind.isReminderActived
                            bindIsReminder = bind.isReminderActived;
                        }
                        updateRegistration(2, bindIsReminder);
                        if (bindIsReminder != null) {
                            isReminderActivedGet = bindIsReminder.get();
                        }
                        if ((dirtyFlags & 0xc04L) != 0) {
                                if(isReminderActivedGet != null && isReminderActivedGet) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                        }
                        // Makes the same choice for the reminder clock icon: orange for true,
                        // white for false and null when the flag is unset.
                        if (isReminderActivedGet != null) {
                            // read isReminderActived ? @drawable/mini_icon_clock_orange : @drawable/mini_icon_clock_white
                            isReminderActivedDrawable = isReminderActivedGet ? getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_orange) : getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_white);
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (bind != null) {
                            // read bind.captionText
                            bindCaptionText = bind.captionText;
                        }
                        // The caption text is taken as is, including null.
                        updateRegistration(3, bindCaptionText);
                        if (bindCaptionText != null) {
                            captionTextBindGet = bindCaptionText.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (bind != null) {
                            // read bind.infoText
                            bindInfoText = bind.infoText;
                        }
                        updateRegistration(4, bindInfoText);
                        if (bindInfoText != null) {
                            infoTextBindGet = bindInfoText.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (bind != null) {
                            // read bind.showMediaControl
                            bindShowMediaControl = bind.showMediaControl;
                        }
                        updateRegistration(5, bindShowMediaControl);
                        if (bindShowMediaControl != null) {
                            showMediaControlGet = bindShowMediaControl.get();
                        }
                        if ((dirtyFlags & 0xc20L) != 0) {
                                if(showMediaControlGet != null && showMediaControlGet) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }
                        // mediaControl follows showMediaControl: true gives VISIBLE, false gives
                        // GONE, and null leaves it VISIBLE.
                        if (showMediaControlGet != null) {
                            mediaControlAndroidVisibilityShowMe = showMediaControlGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (bind != null) {
                            // read bind.hdButtonVisible
                            bindHdButton = bind.hdButtonVisible;
                        }
                        updateRegistration(6, bindHdButton);
                        if (bindHdButton != null) {
                            hdButtonVisiblityGet = bindHdButton.get();
                        }
                        if ((dirtyFlags & 0xc40L) != 0) {
                                if(hdButtonVisiblityGet != null && hdButtonVisiblityGet) {
                                        dirtyFlags |= 0x2000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000L;
                                }
                        }
                        // hdButton follows the same true, false and null mapping.
                        if (hdButtonVisiblityGet != null) {
                            hdButtonAndroidVisibilityHdButton = hdButtonVisiblityGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (bind != null) {
                            // read bind.isPause
                            bindIsPause = bind.isPause;
                        }
                        updateRegistration(7, bindIsPause);
                        if (bindIsPause != null) {
                            isPauseGet = bindIsPause.get();
                        }
                        if ((dirtyFlags & 0xc80L) != 0) {
                                if(isPauseGet != null && isPauseGet) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                        }
                        // One isPause value drives two views, playBigButton and slot 3.
                        if (isPauseGet != null) {
                            playBigButtonAndroidVisibilityIsPaus = isPauseGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }
                // 0xd00 means the URL is reloaded only for a streamUrl change, a new holder or a
                // full refresh, so the video view is not touched when other fields change.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (bind != null) {
                            // read bind.streamUrl
                            bindStreamUrl = bind.streamUrl;
                        }
                        updateRegistration(8, bindStreamUrl);
                        if (bindStreamUrl != null) {
                            streamUrlBindGet = bindStreamUrl.get();
                        }
                }
                // 0xe00 covers the state-bar flag plus the holder and full-refresh bits.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (bind != null) {
                            // read bind.stateBarLayoutVisible
                            bindStateBarLayout = bind.stateBarLayoutVisible;
                        }
                        updateRegistration(9, bindStateBarLayout);
                        if (bindStateBarLayout != null) {
                            stateBarLayoutVisibileGet = bindStateBarLayout.get();
                        }
                        if ((dirtyFlags & 0xe00L) != 0) {
                                if(stateBarLayoutVisibileGet != null && stateBarLayoutVisibileGet) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                        if (stateBarLayoutVisibileGet != null) {
                            mboundView6AndroidVisibilityState = stateBarLayoutVisibileGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                }
        }
        // Write phase: each view is set only when its own bit, the holder bit or the full-refresh
        // bit is present, using the locals computed above.
        if ((dirtyFlags & 0xc02L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, isFavoriteActivedDrawable);
        }
        // The static WidgetHeaderData helpers receive each header button together with the current
        // holder, so they run again whenever setBind runs, but never for a field change alone.
        // onAutoShowFavorite is called for the notification button as well as the favorite one.
        if ((dirtyFlags & 0xc00L) != 0) {
            WidgetHeaderData.onFavoriteClick(this.favoriteButton, bind);
            WidgetHeaderData.onAutoShowFavorite(this.favoriteButton, bind);
            TextViewBindingAdapter.setText(this.langInfoButton, langInfoButtonAndroidTextLangBtn);
            TextViewBindingAdapter.setText(this.langInfoTextView, langInfoButtonAndroidTextLangInfo);
            WidgetHeaderData.onReminderClick(this.notificaitonButton, bind);
            WidgetHeaderData.onAutoShowFavorite(this.notificaitonButton, bind);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.hdButton.setVisibility(hdButtonAndroidVisibilityHdButton);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, captionTextBindGet);
        }
        // Text and visibility of slot 12 come from separate fields and are written under separate
        // masks.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView12.setVisibility(mboundView12AndroidVisibilityCapti);
        }
        // Both views take the same value, so they show and hide together.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mboundView3.setVisibility(playBigButtonAndroidVisibilityIsPaus);
            this.playBigButton.setVisibility(playBigButtonAndroidVisibilityIsPaus);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityState);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, infoTextBindGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mediaControl.setVisibility(mediaControlAndroidVisibilityShowMe);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.notificaitonButton, isReminderActivedDrawable);
        }
        // Hands the URL and the video view to DefaultStreamingData.onSetStreamUrl. A null holder
        // or a null field passes null.
        if ((dirtyFlags & 0xd00L) != 0) {
            DefaultStreamingWidget.DefaultStreamingData.onSetStreamUrl(this.videoView, streamUrlBindGet);
        }
    }

    /**
     * Inflates into an optional parent using the default binding component. DataBindingUtil
     * creates the binding from the inflated layout.
     */
    public static DefaultStreamingWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DefaultStreamingWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DefaultStreamingWidgetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.default_streaming_widget, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, then binds the new root through bind.
     */
    public static DefaultStreamingWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DefaultStreamingWidgetBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.default_streaming_widget, null, false), bindingComponent);
    }
    public static DefaultStreamingWidgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals the layout marker string. Any other view, including one
     * with no tag, throws RuntimeException with the tag that was found in the message.
     */
    public static DefaultStreamingWidgetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/default_streaming_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultStreamingWidgetBinding(bindingComponent, view);
    }

}
