/*
 * Binds one game screen's view tree to an ActivityGameFragmentData object, copying its observable
 * strings and flags into text views, an image, a web view and the visibility of several panels.
 * The constructor finds every view once; setBind stores the data object, and each watched
 * observable reports changes through onFieldChange, which only sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * observables behind dirty bits, and evaluates compound visibility conditions in stages so the
 * right side of each && or || is read only when needed. It then writes results to just the views
 * whose inputs changed, using the bit table at the end of the class as the key to every mask.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment;
import com.drabevex.mobile.android.true4u.widgets.BaseButtonView;
import com.drabevex.mobile.android.true4u.widgets.BaseImageView;
import com.drabevex.mobile.android.true4u.widgets.BaseScrolling;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;

/**
 * Holds references to the 25 views mapped from the layout plus the current data object; the public
 * image buttons and gameTitle receive nothing from executeBindings.
 */
public class ActivityGameFragmentBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so the view mapping has no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no bound expression;
     * mapBindings finds these by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 17 through 24 follow on after the tagged views at indices 0–16, which is why the
        // array passed to mapBindings needs 25 entries.
        sViewsWithIds.put(R.id.backButton, 17);
        sViewsWithIds.put(R.id.winnerButton, 18);
        sViewsWithIds.put(R.id.activityEndButton, 19);
        sViewsWithIds.put(R.id.externalButton, 20);
        sViewsWithIds.put(R.id.loginButton, 21);
        sViewsWithIds.put(R.id.inputScanButton, 22);
        sViewsWithIds.put(R.id.inputCodeButton, 23);
        sViewsWithIds.put(R.id.gameTitle, 24);
    }
    // views
    public final BaseButtonView activityButton;
    /**
     * activityButton, at slot 15, gets only a right-hand drawable that follows descriptionVisible;
     * the image buttons declared here are never written by executeBindings.
     */
    public final ImageButton activityEndButton;
    public final LinearLayout activityEndLayout;
    public final BaseTextView activityEndText;
    public final ImageButton backButton;
    public final ImageButton externalButton;
    public final LinearLayout gameLayout;
    public final BaseTextView gameTitle;
    public final BaseImageView imageView;
    public final ImageButton inputCodeButton;
    public final ImageButton inputScanButton;
    public final ImageButton loginButton;
    /**
     * Views at slots 5 and 9–13 receive only bound text or visibility, so they stay private and
     * executeBindings is their only writer.
     */
    private final BaseTextView mboundView10;
    private final RelativeLayout mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView13;
    private final BaseTextView mboundView5;
    private final LinearLayout mboundView9;
    public final BaseScrolling scrollView;
    public final LinearLayout thankLayout;
    public final BaseTextView thankText;
    public final BaseWebView webview;
    public final ImageButton winnerButton;
    public final LinearLayout winnerLayout;
    public final BaseTextView winnerText;
    // variables
    private ActivityGameFragment.ActivityGameFragmentData mBind;

    // Control Flags
    private long mDirtyFlags = -1;
    /**
     * Two longs hold pending-change bits: bits 0–16 mark single observables, bit 17 a new data
     * object and bit 18 a full refresh; the second word is zeroed by invalidateAll and otherwise
     * only read by hasPendingBindings. Both start at -1, but the constructor's invalidateAll call
     * replaces that.
     */
    private long mDirtyFlags_1 = -1;
    /**
     * The 17 passed to the base class is the number of observable slots, matching the local ids
     * 0–16 handled in onFieldChange and passed to updateRegistration.
     */
    public ActivityGameFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 17);
        // mapBindings walks the root and fills a 25-slot array: tagged views land at their tag
        // index, the rest come through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.activityButton = (com.drabevex.mobile.android.true4u.widgets.BaseButtonView) bindings[15];
        // Each tagged view has its tag cleared once it has been mapped; views found by id (slots
        // 17–24) are left as they are.
        this.activityButton.setTag(null);
        this.activityEndButton = (android.widget.ImageButton) bindings[19];
        this.activityEndLayout = (android.widget.LinearLayout) bindings[7];
        this.activityEndLayout.setTag(null);
        this.activityEndText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[8];
        this.activityEndText.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[17];
        this.externalButton = (android.widget.ImageButton) bindings[20];
        this.gameLayout = (android.widget.LinearLayout) bindings[14];
        this.gameLayout.setTag(null);
        this.gameTitle = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[24];
        this.imageView = (com.drabevex.mobile.android.true4u.widgets.BaseImageView) bindings[1];
        this.imageView.setTag(null);
        this.inputCodeButton = (android.widget.ImageButton) bindings[23];
        this.inputScanButton = (android.widget.ImageButton) bindings[22];
        this.loginButton = (android.widget.ImageButton) bindings[21];
        this.mboundView10 = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView = (com.drabevex.mobile.android.true4u.widgets.BaseScrolling) bindings[0];
        this.scrollView.setTag(null);
        this.thankLayout = (android.widget.LinearLayout) bindings[2];
        this.thankLayout.setTag(null);
        this.thankText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[3];
        this.thankText.setTag(null);
        this.webview = (com.drabevex.mobile.android.true4u.widgets.BaseWebView) bindings[16];
        this.webview.setTag(null);
        this.winnerButton = (android.widget.ImageButton) bindings[18];
        this.winnerLayout = (android.widget.LinearLayout) bindings[4];
        this.winnerLayout.setTag(null);
        this.winnerText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[6];
        this.winnerText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks everything
        // dirty so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 18 is set, yet every block in executeBindings tests a mask containing
                // 0x40000 (0x60001, 0x70882 and so on), so this one bit forces every expression to
                // be re-evaluated and every bound view written.
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules a later binding pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock that setBind, invalidateAll and the change handlers
        // use, so bits set from another thread are seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 1, the same id setBind passes to notifyPropertyChanged, is accepted; any other
        // id returns false so the caller can tell the variable was not taken. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setBind((ActivityGameFragment.ActivityGameFragmentData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the new data object before flagging bit 17; since every top-level mask contains
     * 0x20000, the next pass re-reads all seventeen observables from it and moves the listener
     * registrations to them. Null is accepted here, and the field reads in executeBindings are
     * then skipped.
     */
    public void setBind(ActivityGameFragment.ActivityGameFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // notifyPropertyChanged(1) informs listeners on this binding that the variable changed;
        // super.requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ActivityGameFragment.ActivityGameFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThankTextBin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsLoginedBin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityEndT((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeImageUrlBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsCanPlayBin((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRewardTextBi((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDescriptionB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeQrcodeVisibl((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeExternalText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRewardHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeRewardLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeGameLayoutVi((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIsGameStarte((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeIsExternalLi((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeDescriptionV((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeIsActivityEn((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeQrcodeSucces((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, sets bit 0x1; every sibling handler
     * below follows the same pattern with its own bit from the mapping table. Returning true
     * reports the change as one that needs a rebind.
     */
    private boolean onChangeThankTextBin(android.databinding.ObservableField<java.lang.String> ThankTextBind, int fieldId) {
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
     * The isLogined bit 0x2 is part of six view masks (0x60002, 0x70882, 0x70082, 0x70802,
     * 0x72412, 0x61412), so one login change can alter the not-logged-in, login, qrcode, game,
     * external and thank-you panels in a single pass.
     */
    private boolean onChangeIsLoginedBin(android.databinding.ObservableField<java.lang.Boolean> IsLoginedBind, int fieldId) {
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
    private boolean onChangeActivityEndT(android.databinding.ObservableField<java.lang.String> ActivityEndTextBind, int fieldId) {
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
     * Bit 0x8 feeds only mask 0x60008, which hands the image URL to the image view.
     */
    private boolean onChangeImageUrlBind(android.databinding.ObservableField<java.lang.String> ImageUrlBind, int fieldId) {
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
     * Bit 0x10 feeds masks 0x7a412, 0x68410, 0x72412 and 0x61412, covering the activity-end,
     * external and thank-you panels.
     */
    private boolean onChangeIsCanPlayBin(android.databinding.ObservableBoolean IsCanPlayBind, int fieldId) {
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
    private boolean onChangeRewardTextBi(android.databinding.ObservableField<java.lang.String> RewardTextBind, int fieldId) {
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
    private boolean onChangeDescriptionB(android.databinding.ObservableField<java.lang.String> DescriptionBind, int fieldId) {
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
     * Bit 0x80 feeds masks 0x70882 and 0x70082, the login panel and the qrcode panel.
     */
    private boolean onChangeQrcodeVisibl(android.databinding.ObservableBoolean QrcodeVisibleBind, int fieldId) {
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
    private boolean onChangeExternalText(android.databinding.ObservableField<java.lang.String> ExternalTextBind, int fieldId) {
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
    private boolean onChangeRewardHeader(android.databinding.ObservableField<java.lang.String> RewardHeaderTextBind, int fieldId) {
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
     * Bit 0x400 feeds the winner panel (0x60400) and the activity-end, external and thank-you
     * masks, because each of those hides itself while the reward layout shows.
     */
    private boolean onChangeRewardLayout(android.databinding.ObservableBoolean RewardLayoutVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGameLayoutVi(android.databinding.ObservableBoolean GameLayoutVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 appears only in mask 0x61412, the thank-you panel's condition.
     */
    private boolean onChangeIsGameStarte(android.databinding.ObservableBoolean IsGameStartedBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 appears only in mask 0x72412 and the top-level 0x7a412 test, both for the
     * external panel.
     */
    private boolean onChangeIsExternalLi(android.databinding.ObservableBoolean IsExternalLinkBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 drives mask 0x64000: the arrow drawable, the web view's visibility and the
     * descriptionVisible call.
     */
    private boolean onChangeDescriptionV(android.databinding.ObservableBoolean DescriptionVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 affects only the activity-end panel, through mask 0x68410.
     */
    private boolean onChangeIsActivityEn(android.databinding.ObservableBoolean IsActivityEndedBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds masks 0x70882, 0x70082, 0x70802 and 0x72412, since the login, qrcode, game
     * and external panels all depend on the scan result.
     */
    private boolean onChangeQrcodeSucces(android.databinding.ObservableBoolean QrcodeSuccessBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and zeroing both words in one locked step means a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Locals start as null, false or 0; a value keeps its default only when its block is
        // skipped, and each view write at the end tests the same mask as the block computing its
        // value, so a default is never written by itself.
        ObservableField<String> bindThankText = null;
        ObservableField<Boolean> bindIsLogined = null;
        ObservableField<String> bindActivityEndText = null;
        ObservableField<String> bindImageUrl = null;
        boolean activityEndedAndNotRewardLayout = false;
        String externalTextGet = null;
        boolean gameLayoutVisibleAndLoginedAndQrcodeSuccess = false;
        Boolean isLoginedGet = null;
        String rewardTextGet = null;
        ObservableBoolean bindIsCanPlay = null;
        Boolean isGameStartedAndLogined = null;
        Drawable descriptionVisibleDrawable = null;
        int qrcodeLayoutVisibility = 0;
        boolean notRewardLayoutVisible = false;
        int thankLayoutVisibility = 0;
        int gameLayoutVisibility = 0;
        boolean notQrcodeSuccess = false;
        ObservableField<String> bindRewardText = null;
        boolean gameLayoutVisibleGet = false;
        ObservableField<String> bindDescription = null;
        ObservableBoolean bindQrcodeVisible = null;
        int externalLayoutVisibility = 0;
        Boolean canPlayExternalAndLogined = null;
        ObservableField<String> bindExternalText = null;
        boolean qrcodeVisibleAndNotQrcodeSuccess = false;
        boolean isGameStartedGet = false;
        int descriptionVisibility = 0;
        boolean qrcodeSuccessGet = false;
        boolean descriptionVisibleGet = false;
        boolean isExternalLinkGet = false;
        ActivityGameFragment.ActivityGameFragmentData bind = mBind;
        int notLoginedVisibility = 0;
        int rewardLayoutVisibility = 0;
        Boolean gameLayoutVisibleAndLogined = null;
        Boolean isNotLogined = null;
        ObservableField<String> bindRewardHeaderText = null;
        ObservableBoolean bindRewardLayoutVisible = null;
        ObservableBoolean bindGameLayoutVisible = null;
        ObservableBoolean bindIsGameStarted = null;
        boolean rewardLayoutVisibleGet = false;
        String descriptionGet = null;
        boolean canPlayExternalLoginedAndQrcodeSuccess = false;
        ObservableBoolean bindIsExternalLink = null;
        ObservableBoolean bindDescriptionVisible = null;
        boolean notLoginedOrQrcodePending = false;
        int activityEndedVisibility = 0;
        boolean isCanPlayGet = false;
        String imageUrlGet = null;
        boolean canPlayAndExternalLink = false;
        boolean isActivityEndedGet = false;
        boolean qrcodeVisibleGet = false;
        ObservableBoolean bindIsActivityEnded = null;
        String rewardHeaderTextGet = null;
        boolean canPlayAndNotRewardLayout = false;
        boolean gameStartedAndNotCanPlay = false;
        boolean notCanPlay = false;
        String bindThankTextGet = null;
        ObservableBoolean bindQrcodeSuccess = null;
        int loginLayoutVisibility = 0;
        String activityEndTextGet = null;

        // visit the expressions
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Mask 0x60001 is bit 0 plus the data-object and full-refresh bits 17 and 18, the
            // pattern every single-value block here follows.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (bind != null) {
                    bindThankText = bind.thankText;
                }
                // updateRegistration runs even when bind is null: it attaches this binding's
                // listener to the current observable in slot 0 and drops the previous one, so
                // later onFieldChange calls come from the right object.
                updateRegistration(0, bindThankText);
                if (bindThankText != null) {
                    bindThankTextGet = bindThankText.get();
                }
            }
            // 0x70882 is the union of the masks of the login, not-logged-in, qrcode and game
            // panels; other expressions that need isLogined read it again later, only when their
            // left-hand conditions hold.
            if ((dirtyFlags & 0x70882L) != 0) {
                if (bind != null) {
                    bindIsLogined = bind.isLogined;
                }
                updateRegistration(1, bindIsLogined);
                if (bindIsLogined != null) {
                    isLoginedGet = bindIsLogined.get();
                }
                // isNotLogined feeds both the plain not-logged-in panel and the first operand of
                // the login panel's OR.
                isNotLogined = !isLoginedGet;
                // Bits above 18 never come from onFieldChange; they live only in this local copy
                // and record which branch a condition took, so later stages know whether the right
                // side of an && or || must be read.
                if ((dirtyFlags & 0x60002L) != 0) {
                    if (isNotLogined) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x70882L) != 0) {
                    if (isNotLogined) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Example: isLogined false gives isNotLogined true and mboundView12 becomes
                // VISIBLE; true gives GONE.
                if ((dirtyFlags & 0x60002L) != 0 && isNotLogined != null) {
                    // read !bind.isLogined.get() ? View.VISIBLE : View.GONE
                    notLoginedVisibility = isNotLogined ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                if (bind != null) {
                    bindActivityEndText = bind.activityEndText;
                }
                updateRegistration(2, bindActivityEndText);
                if (bindActivityEndText != null) {
                    activityEndTextGet = bindActivityEndText.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                if (bind != null) {
                    bindImageUrl = bind.imageUrl;
                }
                updateRegistration(3, bindImageUrl);
                if (bindImageUrl != null) {
                    imageUrlGet = bindImageUrl.get();
                }
            }
            // isCanPlay is read up front only under 0x7a412; when isGameStarted alone changes,
            // this mask misses and the read happens lazily in the overflow-bit 0x4 block instead.
            if ((dirtyFlags & 0x7a412L) != 0) {
                if (bind != null) {
                    bindIsCanPlay = bind.isCanPlay;
                }
                updateRegistration(4, bindIsCanPlay);
                if (bindIsCanPlay != null) {
                    isCanPlayGet = bindIsCanPlay.get();
                }
                // Bit 0x1000000 records isCanPlay true, which later triggers the isActivityEnded
                // read for the activity-end condition; its false twin 0x800000 needs nothing more.
                if ((dirtyFlags & 0x68410L) != 0) {
                    if (isCanPlayGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // For the external chain a true isCanPlay sets overflow bit 0x1 in dirtyFlags_1,
                // which later causes rewardLayoutVisible to be read; the false case uses the top
                // bit of the first word.
                if ((dirtyFlags & 0x72412L) != 0) {
                    if (isCanPlayGet) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                if (bind != null) {
                    bindRewardText = bind.rewardText;
                }
                updateRegistration(5, bindRewardText);
                if (bindRewardText != null) {
                    rewardTextGet = bindRewardText.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (bind != null) {
                    bindDescription = bind.description;
                }
                updateRegistration(6, bindDescription);
                if (bindDescription != null) {
                    descriptionGet = bindDescription.get();
                }
            }
            if ((dirtyFlags & 0x70082L) != 0) {
                if (bind != null) {
                    bindQrcodeVisible = bind.qrcodeVisible;
                }
                updateRegistration(7, bindQrcodeVisible);
                if (bindQrcodeVisible != null) {
                    qrcodeVisibleGet = bindQrcodeVisible.get();
                }
                // Bit 0x40000000000 records qrcodeVisible true, the only case in which
                // qrcodeSuccess is read for the qrcodeVisible && !qrcodeSuccess test.
                if ((dirtyFlags & 0x80000000070082L) != 0) {
                    if (qrcodeVisibleGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                if (bind != null) {
                    bindExternalText = bind.externalText;
                }
                updateRegistration(8, bindExternalText);
                if (bindExternalText != null) {
                    externalTextGet = bindExternalText.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                if (bind != null) {
                    bindRewardHeaderText = bind.rewardHeaderText;
                }
                updateRegistration(9, bindRewardHeaderText);
                if (bindRewardHeaderText != null) {
                    rewardHeaderTextGet = bindRewardHeaderText.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (bind != null) {
                    bindRewardLayoutVisible = bind.rewardLayoutVisible;
                }
                updateRegistration(10, bindRewardLayoutVisible);
                if (bindRewardLayoutVisible != null) {
                    rewardLayoutVisibleGet = bindRewardLayoutVisible.get();
                }
                // The winner panel uses rewardLayoutVisible directly, so its visibility is settled
                // in this block.
                if ((dirtyFlags & 0x60400L) != 0) {
                    if (rewardLayoutVisibleGet) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // read bind.rewardLayoutVisible.get() ? View.VISIBLE : View.GONE
                rewardLayoutVisibility = rewardLayoutVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70802L) != 0) {
                if (bind != null) {
                    bindGameLayoutVisible = bind.gameLayoutVisible;
                }
                updateRegistration(11, bindGameLayoutVisible);
                if (bindGameLayoutVisible != null) {
                    gameLayoutVisibleGet = bindGameLayoutVisible.get();
                }
                if ((dirtyFlags & 0x70802L) != 0) {
                    if (gameLayoutVisibleGet) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // A true isGameStarted sets 0x4000000, which makes the second stage read isLogined for
            // the && that follows.
            if ((dirtyFlags & 0x61412L) != 0) {
                if (bind != null) {
                    bindIsGameStarted = bind.isGameStarted;
                }
                updateRegistration(12, bindIsGameStarted);
                if (bindIsGameStarted != null) {
                    isGameStartedGet = bindIsGameStarted.get();
                }
                if ((dirtyFlags & 0x61412L) != 0) {
                    if (isGameStartedGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                if (bind != null) {
                    bindDescriptionVisible = bind.descriptionVisible;
                }
                updateRegistration(14, bindDescriptionVisible);
                if (bindDescriptionVisible != null) {
                    descriptionVisibleGet = bindDescriptionVisible.get();
                }
                // Each state also records two branch bits, one for the drawable choice and one for
                // the visibility choice.
                if ((dirtyFlags & 0x64000L) != 0) {
                    if (descriptionVisibleGet) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // expanded description shows the down arrow, collapsed the right arrow
                if (descriptionVisibleGet) {
                    descriptionVisibleDrawable = getDrawableFromResource(getRoot(), R.drawable.list_bt_down);
                } else {
                    descriptionVisibleDrawable = getDrawableFromResource(getRoot(), R.drawable.list_bt_right_black);
                }
                // The web view shows the description only while it is expanded; GONE also frees
                // its space in the layout.
                descriptionVisibility = descriptionVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Second stage: observables on the right of an && are read here only when the left side
        // held, e.g. isLogined after isGameStarted was true (bit 0x4000000).
        if ((dirtyFlags & 0x80000004000000L) != 0) {
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (bind != null) {
                    bindIsLogined = bind.isLogined;
                }
                updateRegistration(1, bindIsLogined);
                if (bindIsLogined != null) {
                    isLoginedGet = bindIsLogined.get();
                }
            }
            // 0x80000000000000 records isNotLogined false, the case in which the qrcode term of
            // the login OR is needed, so qrcodeVisible is read.
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (bind != null) {
                    bindQrcodeVisible = bind.qrcodeVisible;
                }
                updateRegistration(7, bindQrcodeVisible);
                if (bindQrcodeVisible != null) {
                    qrcodeVisibleGet = bindQrcodeVisible.get();
                }
                if ((dirtyFlags & 0x80000000070082L) != 0) {
                    if (qrcodeVisibleGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x61412L) != 0) {
            // read bind.isGameStarted.get() && bind.isLogined.get()
            isGameStartedAndLogined = isGameStartedGet ? isLoginedGet.booleanValue() : false;
            // Overflow bit 0x4 (true) leads to the isCanPlay read below; 0x2 (false) needs no
            // further reads.
            if ((dirtyFlags & 0x61412L) != 0) {
                if (isGameStartedAndLogined) {
                    dirtyFlags_1 |= 0x4L;
                } else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
        }
        // Reads isCanPlay when the game is started and logged in, and qrcodeSuccess when
        // qrcodeVisible is true; the repeated branch marks mirror the first stage so both read
        // paths leave the same bits.
        if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            if ((dirtyFlags_1 & 0x4L) != 0) {
                if (bind != null) {
                    bindIsCanPlay = bind.isCanPlay;
                }
                updateRegistration(4, bindIsCanPlay);
                if (bindIsCanPlay != null) {
                    isCanPlayGet = bindIsCanPlay.get();
                }
                if ((dirtyFlags & 0x68410L) != 0) {
                    if (isCanPlayGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x72412L) != 0) {
                    if (isCanPlayGet) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // notCanPlay stays false unless this branch ran, so gameStartedAndNotCanPlay is
                // only true when isCanPlay was actually read as false.
                notCanPlay = !isCanPlayGet;
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (bind != null) {
                    bindQrcodeSuccess = bind.qrcodeSuccess;
                }
                updateRegistration(16, bindQrcodeSuccess);
                if (bindQrcodeSuccess != null) {
                    qrcodeSuccessGet = bindQrcodeSuccess.get();
                }
                // notQrcodeSuccess defaults to false, so with qrcodeVisible false the qrcode term
                // below is false without consulting qrcodeSuccess.
                notQrcodeSuccess = !qrcodeSuccessGet;
            }
        }
        if ((dirtyFlags & 0x80000000070082L) != 0) {
            // read qrcodeVisible && !qrcodeSuccess
            qrcodeVisibleAndNotQrcodeSuccess = qrcodeVisibleGet ? notQrcodeSuccess : false;
            // Bit 0x10000000 (scan pending) later triggers an isLogined read for the qrcode panel.
            if ((dirtyFlags & 0x70082L) != 0) {
                if (qrcodeVisibleAndNotQrcodeSuccess) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Example: started, logged in and isCanPlay false gives true and sets 0x1000000000000,
        // which makes the next stage read rewardLayoutVisible for the thank-you panel.
        if ((dirtyFlags & 0x61412L) != 0) {
            if (isGameStartedAndLogined != null) {
                // read bind.isGameStarted.get() && bind.isLogined.get() && !isCanPlay
                gameStartedAndNotCanPlay = isGameStartedAndLogined ? notCanPlay : false;
            }
            if ((dirtyFlags & 0x61412L) != 0) {
                if (gameStartedAndNotCanPlay) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x70882L) != 0) {
            if (isNotLogined != null) {
                // read !bind.isLogined || qrcodeVisible && !qrcodeSuccess
                notLoginedOrQrcodePending = isNotLogined ? true : qrcodeVisibleAndNotQrcodeSuccess;
            }
            // A false result (0x2000000000000000) is the case where gameLayoutVisible decides the
            // login panel, so the next stage reads it.
            if ((dirtyFlags & 0x70882L) != 0) {
                if (notLoginedOrQrcodePending) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
        }
        // Third stage: each read here is the right operand of a condition whose left side was
        // found true above.
        if ((dirtyFlags & 0x2001000011000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (bind != null) {
                    bindIsLogined = bind.isLogined;
                }
                updateRegistration(1, bindIsLogined);
                if (bindIsLogined != null) {
                    isLoginedGet = bindIsLogined.get();
                }
            }
            // rewardLayoutVisible is needed both for the thank-you panel (started, logged in,
            // cannot play) and the external chain (can play), so either bit triggers one read, and
            // notRewardLayoutVisible then serves both.
            if ((dirtyFlags & 0x1000000000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
                if (bind != null) {
                    bindRewardLayoutVisible = bind.rewardLayoutVisible;
                }
                updateRegistration(10, bindRewardLayoutVisible);
                if (bindRewardLayoutVisible != null) {
                    rewardLayoutVisibleGet = bindRewardLayoutVisible.get();
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    if (rewardLayoutVisibleGet) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                notRewardLayoutVisible = !rewardLayoutVisibleGet;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                if (bind != null) {
                    bindGameLayoutVisible = bind.gameLayoutVisible;
                }
                updateRegistration(11, bindGameLayoutVisible);
                if (bindGameLayoutVisible != null) {
                    gameLayoutVisibleGet = bindGameLayoutVisible.get();
                }
                if ((dirtyFlags & 0x70802L) != 0) {
                    if (gameLayoutVisibleGet) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // Read only when isCanPlay was true; a true result sets 0x100000 so
            // rewardLayoutVisible is read for the activity-end test.
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (bind != null) {
                    bindIsActivityEnded = bind.isActivityEnded;
                }
                updateRegistration(15, bindIsActivityEnded);
                if (bindIsActivityEnded != null) {
                    isActivityEndedGet = bindIsActivityEnded.get();
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (isActivityEndedGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x70082L) != 0) {
            // read qrcodeVisible && !qrcodeSuccess && isLogined
            Boolean qrcodeLayoutShown = qrcodeVisibleAndNotQrcodeSuccess ? isLoginedGet.booleanValue() : false;
            if ((dirtyFlags & 0x70082L) != 0) {
                if (qrcodeLayoutShown) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Example: qrcodeVisible true, qrcodeSuccess false and isLogined true show
            // mboundView13; any one of the three failing hides it.
            if (qrcodeLayoutShown != null) {
                qrcodeLayoutVisibility = qrcodeLayoutShown ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x61412L) != 0) {
            // read bind.isGameStarted.get() && bind.isLogined.get() && !isCanPlay && !rewardLayoutVisible
            boolean thankLayoutShown = gameStartedAndNotCanPlay ? notRewardLayoutVisible : false;
            if ((dirtyFlags & 0x61412L) != 0) {
                if (thankLayoutShown) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // Example: started, logged in, cannot play and no reward layout shows thankLayout; a
            // visible reward layout hides it.
            thankLayoutVisibility = thankLayoutShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x70882L) != 0) {
            // read !bind.isLogined || qrcodeVisible && !qrcodeSuccess || gameLayoutVisible
            boolean loginLayoutShown = notLoginedOrQrcodePending ? true : gameLayoutVisibleGet;
            if ((dirtyFlags & 0x70882L) != 0) {
                if (loginLayoutShown) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
            // Example: logged in, scan done and gameLayoutVisible false hide mboundView11; not
            // logged in shows it whatever the other two are.
            loginLayoutVisibility = loginLayoutShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x72412L) != 0) {
            // read bind.isCanPlay.get() && !rewardLayoutVisible
            canPlayAndNotRewardLayout = isCanPlayGet ? notRewardLayoutVisible : false;
            // A true result (0x1000000000000000) leads to reading isExternalLink.
            if ((dirtyFlags & 0x72412L) != 0) {
                if (canPlayAndNotRewardLayout) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        }
        // Reached when gameLayoutVisible is true (0x10000000000000), supplying isLogined for the
        // game panel's test.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (bind != null) {
                bindIsLogined = bind.isLogined;
            }
            updateRegistration(1, bindIsLogined);
            if (bindIsLogined != null) {
                isLoginedGet = bindIsLogined.get();
            }
        }
        // Reached when isActivityEnded is true; supplies the !rewardLayoutVisible operand of the
        // activity-end test.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (bind != null) {
                bindRewardLayoutVisible = bind.rewardLayoutVisible;
            }
            updateRegistration(10, bindRewardLayoutVisible);
            if (bindRewardLayoutVisible != null) {
                rewardLayoutVisibleGet = bindRewardLayoutVisible.get();
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (rewardLayoutVisibleGet) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            notRewardLayoutVisible = !rewardLayoutVisibleGet;
        }
        // Read only when the user can play and no reward layout shows.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (bind != null) {
                bindIsExternalLink = bind.isExternalLink;
            }
            updateRegistration(13, bindIsExternalLink);
            if (bindIsExternalLink != null) {
                isExternalLinkGet = bindIsExternalLink.get();
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read bind.isActivityEnded.get() && !rewardLayoutVisible
            activityEndedAndNotRewardLayout = isActivityEndedGet ? notRewardLayoutVisible : false;
        }
        if ((dirtyFlags & 0x70802L) != 0) {
            // read gameLayoutVisible && isLogined
            gameLayoutVisibleAndLogined = gameLayoutVisibleGet ? isLoginedGet.booleanValue() : false;
            // A true result sets 0x400000, which triggers the qrcodeSuccess read for the game
            // panel.
            if ((dirtyFlags & 0x70802L) != 0) {
                if (gameLayoutVisibleAndLogined) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x72412L) != 0) {
            // read bind.isCanPlay.get() && !rewardLayoutVisible && isExternalLink
            canPlayAndExternalLink = canPlayAndNotRewardLayout ? isExternalLinkGet : false;
            if ((dirtyFlags & 0x72412L) != 0) {
                if (canPlayAndExternalLink) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x68410L) != 0) {
            // read bind.isCanPlay.get() && isActivityEnded && !rewardLayoutVisible
            boolean canPlayAndActivityEnded = isCanPlayGet ? activityEndedAndNotRewardLayout : false;
            if ((dirtyFlags & 0x68410L) != 0) {
                if (canPlayAndActivityEnded) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            // Example: can play, activity ended and no reward layout show activityEndLayout; with
            // isCanPlay false the other two are never consulted and it stays GONE.
            activityEndedVisibility = canPlayAndActivityEnded ? View.VISIBLE : View.GONE;
        }
        // Supplies isLogined to the external chain once it has passed the link test.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (bind != null) {
                bindIsLogined = bind.isLogined;
            }
            updateRegistration(1, bindIsLogined);
            if (bindIsLogined != null) {
                isLoginedGet = bindIsLogined.get();
            }
        }
        // Supplies qrcodeSuccess for the game panel once gameLayoutVisible and isLogined both
        // hold.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (bind != null) {
                bindQrcodeSuccess = bind.qrcodeSuccess;
            }
            updateRegistration(16, bindQrcodeSuccess);
            if (bindQrcodeSuccess != null) {
                qrcodeSuccessGet = bindQrcodeSuccess.get();
            }
        }
        if ((dirtyFlags & 0x70802L) != 0) {
            if (gameLayoutVisibleAndLogined != null) {
                // read gameLayoutVisible && isLogined && qrcodeSuccess
                gameLayoutVisibleAndLoginedAndQrcodeSuccess = gameLayoutVisibleAndLogined ? qrcodeSuccessGet : false;
            }
            if ((dirtyFlags & 0x70802L) != 0) {
                if (gameLayoutVisibleAndLoginedAndQrcodeSuccess) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // The game panel thus needs all three: its visible flag, a login and a successful
            // scan.
            gameLayoutVisibility = gameLayoutVisibleAndLoginedAndQrcodeSuccess ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x72412L) != 0) {
            // read bind.isCanPlay.get() && !rewardLayoutVisible && isExternalLink && isLogined
            canPlayExternalAndLogined = canPlayAndExternalLink ? isLoginedGet.booleanValue() : false;
            if ((dirtyFlags & 0x72412L) != 0) {
                if (canPlayExternalAndLogined) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        // Last lazy read: qrcodeSuccess for the external chain, reached only when isCanPlay,
        // !rewardLayoutVisible, isExternalLink and isLogined all held.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (bind != null) {
                bindQrcodeSuccess = bind.qrcodeSuccess;
            }
            updateRegistration(16, bindQrcodeSuccess);
            if (bindQrcodeSuccess != null) {
                qrcodeSuccessGet = bindQrcodeSuccess.get();
            }
        }
        if ((dirtyFlags & 0x72412L) != 0) {
            if (canPlayExternalAndLogined != null) {
                // read bind.isCanPlay.get() && !rewardLayoutVisible && isExternalLink && isLogined && qrcodeSuccess
                canPlayExternalLoginedAndQrcodeSuccess = canPlayExternalAndLogined ? qrcodeSuccessGet : false;
            }
            if ((dirtyFlags & 0x72412L) != 0) {
                if (canPlayExternalLoginedAndQrcodeSuccess) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // Example: every condition true except qrcodeSuccess leaves mboundView9 GONE.
            externalLayoutVisibility = canPlayExternalLoginedAndQrcodeSuccess ? View.VISIBLE : View.GONE;
        }
        // View writes: each block tests the mask of the expression it shows, so a change touches
        // only the views that depend on it, and a full refresh (bit 18) passes every test.
        if ((dirtyFlags & 0x64000L) != 0) {
            // The arrow set as the button's right-hand compound drawable follows the expanded
            // state, and the web view gets both a visibility and the raw flag through
            // ActivityGameFragmentData.descriptionVisible.
            TextViewBindingAdapter.setDrawableRight(this.activityButton, descriptionVisibleDrawable);
            this.webview.setVisibility(descriptionVisibility);
            com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment.ActivityGameFragmentData.descriptionVisible(this.webview, descriptionVisibleGet);
        }
        if ((dirtyFlags & 0x68410L) != 0) {
            this.activityEndLayout.setVisibility(activityEndedVisibility);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityEndText, activityEndTextGet);
        }
        if ((dirtyFlags & 0x70802L) != 0) {
            this.gameLayout.setVisibility(gameLayoutVisibility);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Showing the image is handed to ActivityGameFragmentData.onImageUrl with the current
            // URL string, which may be null.
            com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment.ActivityGameFragmentData.onImageUrl(this.imageView, imageUrlGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, externalTextGet);
        }
        if ((dirtyFlags & 0x70882L) != 0) {
            this.mboundView11.setVisibility(loginLayoutVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.mboundView12.setVisibility(notLoginedVisibility);
        }
        if ((dirtyFlags & 0x70082L) != 0) {
            this.mboundView13.setVisibility(qrcodeLayoutVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rewardHeaderTextGet);
        }
        if ((dirtyFlags & 0x72412L) != 0) {
            this.mboundView9.setVisibility(externalLayoutVisibility);
        }
        if ((dirtyFlags & 0x61412L) != 0) {
            this.thankLayout.setVisibility(thankLayoutVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thankText, bindThankTextGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // The description string goes to the same web view through
            // ActivityGameFragmentData.onDescription, in its own block so a text change does not
            // redo the visibility writes above.
            com.drabevex.mobile.android.true4u.fragment.ActivityGameFragment.ActivityGameFragmentData.onDescription(this.webview, descriptionGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.winnerLayout.setVisibility(rewardLayoutVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winnerText, rewardTextGet);
        }
    }
    /**
     * Overloads without a component use the default DataBindingComponent; the three-argument forms
     * may attach the inflated tree to root.
     */
    public static ActivityGameFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGameFragmentBinding)DataBindingUtil.<ActivityGameFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.activity_game_fragment, root, attachToRoot, bindingComponent);
    }
    public static ActivityGameFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag check
     * still applies.
     */
    public static ActivityGameFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.activity_game_fragment, null, false), bindingComponent);
    }
    public static ActivityGameFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must name this layout; any other view, including one with no tag, throws
     * RuntimeException instead of binding a view tree of the wrong shape.
     */
    public static ActivityGameFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_game_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bind.thankText
        flag 1 (0x2L): bind.isLogined
        flag 2 (0x4L): bind.activityEndText
        flag 3 (0x8L): bind.imageUrl
        flag 4 (0x10L): bind.isCanPlay
        flag 5 (0x20L): bind.rewardText
        flag 6 (0x40L): bind.description
        flag 7 (0x80L): bind.qrcodeVisible
        flag 8 (0x100L): bind.externalText
        flag 9 (0x200L): bind.rewardHeaderText
        flag 10 (0x400L): bind.rewardLayoutVisible
        flag 11 (0x800L): bind.gameLayoutVisible
        flag 12 (0x1000L): bind.isGameStarted
        flag 13 (0x2000L): bind.isExternalLink
        flag 14 (0x4000L): bind.descriptionVisible
        flag 15 (0x8000L): bind.isActivityEnded
        flag 16 (0x10000L): bind.qrcodeSuccess
        flag 17 (0x20000L): bind
        flag 18 (0x40000L): null
    flag mapping end*/
}
