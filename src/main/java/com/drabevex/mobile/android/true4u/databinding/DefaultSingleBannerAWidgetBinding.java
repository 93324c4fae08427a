/*
 * Connects one DefaultSingleBannerAData object to the views of the default_single_banner_a_widget
 * layout, so that its observable fields drive text, icons, backgrounds, visibility and click
 * wiring. The static inflate and bind factories build an instance, and the constructor maps the
 * views and marks everything dirty. After that, setBind, invalidateAll and the per-field change
 * handlers only set bits in the shared mDirtyFlags word under the instance lock and ask for a
 * rebind. executeBindings then takes those bits and refreshes only the views whose group was
 * marked. It also re-registers observers on the current data object's fields, so later changes
 * come back through onFieldChange.
 */
package com.drabevex.mobile.android.true4u.databinding;

import com.drabevex.mobile.android.true4u.R;

/**
 * Holds twelve mapped views (binding indexes 0 to 11) and thirteen observer slots (local field ids
 * 0 to 12), one per observable field of the bound data. Every mutable binding state lives in mBind
 * and mDirtyFlags, and both are read together in executeBindings.
 */
public class DefaultSingleBannerAWidgetBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no views known only
     * by id. Every view used here is reached through its binding index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView captionText;
    public final android.widget.ImageButton favoriteButton;
    public final android.widget.ImageView imageView;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView infoText;
    public final android.widget.LinearLayout linearLayout;
    /**
     * Private because only executeBindings touches it. Its visibility follows the
     * imageConnerVisible field (bit 0x2).
     */
    private final android.widget.ImageView mboundView11;
    /**
     * Target of four separate updates: a click hookup through onClickStateBar, a background from
     * stateBarTextRedEnable, and visibility from stateBarVisible. Each update runs only under its
     * own dirty mask.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown or hidden, never given a value, based on isShowFev (bit 0x1000). It uses GONE when the
     * flag is false.
     */
    private final android.widget.LinearLayout mboundView8;
    /**
     * Gets the clock drawable chosen from isReminderActived and is also handed, with the bound
     * data, to WidgetHeaderData.onReminderClick and onAutoShowFavorite.
     */
    public final android.widget.ImageButton notificaitonButton;
    /**
     * Shares onClickImageBanner with imageView. Its visibility comes from playButtonVisible,
     * switching between VISIBLE and GONE.
     */
    public final android.widget.ImageButton playButton;
    /**
     * Visibility comes from _visibleAll and switches between VISIBLE and INVISIBLE, not GONE.
     * Hiding the widget therefore keeps its space in the parent layout.
     */
    public final android.widget.RelativeLayout rootLayout;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView stateBarText;
    // variables
    private com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData mBind;
    // dirty flags, one bit per observed field plus 0x2000L for bind and 0x4000L for invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The 13 given to the superclass is the number of observer slots, matching the thirteen cases
     * of onFieldChange. The 12 given to mapBindings is the number of view binding indexes read
     * below. Each mapped view then has its tag set to null, and the root is tagged through
     * setRootTag.
     */
    public DefaultSingleBannerAWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 13);
        // The array is indexed by binding index. For example, slot 0 is the RelativeLayout root
        // and slot 1 is the banner ImageView. A layout whose views do not match these indexes and
        // types fails with a ClassCastException on the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.captionText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[6];
        this.captionText.setTag(null);
        this.favoriteButton = (android.widget.ImageButton) bindings[10];
        this.favoriteButton.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.infoText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[7];
        this.infoText.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[5];
        this.linearLayout.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.notificaitonButton = (android.widget.ImageButton) bindings[9];
        this.notificaitonButton.setTag(null);
        this.playButton = (android.widget.ImageButton) bindings[2];
        this.playButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateBarText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[4];
        this.stateBarText.setTag(null);
        setRootTag(root);
        // Forces a complete first pass even if setBind is never called. With mBind still null,
        // every read is skipped, texts are set to null, drawables to null and visibility values
        // stay 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the reference before marking 0x2000, so the next executeBindings sees the new object.
     * Since every group mask includes 0x2000, replacing the object refreshes every view and moves
     * every observer to the new object's fields. Passing null is allowed: the reads are skipped
     * and the views fall back to null text and drawables and visibility 0.
     */
    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrlBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeImageConnerV((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsFavoriteAc((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsReminderAc((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlayButtonVi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCaptionTextB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoLayoutBa((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeInfoTextBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateBarText((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVisibleAllBi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeStateBarText1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateBarVisi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeIsShowFevBin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only fieldId 0 marks the slot dirty, and any other id
     * returns false. Slot n maps to bit 1 << n, so slot 0 sets 0x1, which reruns only the imageUrl
     * read and the loadImage call.
     */
    private boolean onChangeImageUrlBind(android.databinding.ObservableField<java.lang.String> ImageUrlBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a change reruns only the corner image visibility on mboundView11.
     */
    private boolean onChangeImageConnerV(android.databinding.ObservableField<java.lang.Boolean> ImageConnerVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a change reselects the orange or white favorite drawable for
     * favoriteButton.
     */
    private boolean onChangeIsFavoriteAc(android.databinding.ObservableField<java.lang.Boolean> IsFavoriteActivedBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: a change reselects the clock drawable on notificaitonButton.
     */
    private boolean onChangeIsReminderAc(android.databinding.ObservableField<java.lang.Boolean> IsReminderActivedBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: a change recomputes playButton visibility.
     */
    private boolean onChangePlayButtonVi(android.databinding.ObservableField<java.lang.Boolean> PlayButtonVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: a change resets the captionText text.
     */
    private boolean onChangeCaptionTextB(android.databinding.ObservableField<java.lang.String> CaptionTextBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: a change passes the new Integer, which may be null, to
     * onInfoLayoutBackgroundIndex for linearLayout.
     */
    private boolean onChangeInfoLayoutBa(android.databinding.ObservableField<java.lang.Integer> InfoLayoutBackgroundIndexBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: a change resets the infoText text.
     */
    private boolean onChangeInfoTextBind(android.databinding.ObservableField<java.lang.String> InfoTextBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: a change picks the red or grey corner-patch background for mboundView3.
     */
    private boolean onChangeStateBarText(android.databinding.ObservableField<java.lang.Boolean> StateBarTextRedEnableBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: a change recomputes rootLayout visibility.
     */
    private boolean onChangeVisibleAllBi(android.databinding.ObservableField<java.lang.Boolean> VisibleAllBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400 and feeds stateBarText. The 1 suffix only separates it from the
     * slot 8 handler.
     */
    private boolean onChangeStateBarText1(android.databinding.ObservableField<java.lang.String> StateBarTextBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: a change recomputes mboundView3 visibility.
     */
    private boolean onChangeStateBarVisi(android.databinding.ObservableField<java.lang.Boolean> StateBarVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: a change recomputes mboundView8 visibility. Its group mask is 0x7000
     * because 0x1000, 0x2000 and 0x4000 are adjacent bits.
     */
    private boolean onChangeIsShowFevBin(android.databinding.ObservableField<java.lang.Boolean> IsShowFevBind, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A field change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being lost
        // or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlBindGet = null;
        java.lang.Boolean isFavoriteActivedBindGet = null;
        java.lang.Integer infoLayoutBackgroundIndexBindGet = null;
        java.lang.Boolean stateBarTextRedEnableBindGet = null;
        java.lang.Boolean visibleAllBindGet = null;
        // The field is read once into a local, so every group in this pass uses the same data
        // object even if setBind runs concurrently.
        com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData bind = mBind;
        android.graphics.drawable.Drawable isFavoriteActivedBindIsFavoriteActivedBindDrawableMINI_ICON_FAVORITE_ORANGEIsFavoriteActivedBindDrawableMINI_ICON_FAVORITE_WHITE = null;
        int visibleAllBindVISIBLEVISIBLEINVISIBLE = 0;
        android.graphics.drawable.Drawable isReminderActivedBindIsReminderActivedBindDrawableMINI_ICON_CLOCK_ORANGEIsReminderActivedBindDrawableMINI_ICON_CLOCK_WHITE = null;
        android.graphics.drawable.Drawable stateBarTextRedEnableBindStateBarTextRedEnableBindDrawableSHAPE_RECTANGLE_RED_CORNER_PATCHStateBarTextRedEnableBindDrawableSHAPE_RECTANGLE_GREY_CORNER_PATCH = null;
        int isShowFevBindVISIBLEVISIBLEGONE = 0;
        int stateBarVisibleBindVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.String> imageUrlBind = null;
        int playButtonVisibleBindVISIBLEVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> visibleAllBind = null;
        android.databinding.ObservableField<java.lang.Boolean> imageConnerVisibleBind = null;
        android.databinding.ObservableField<java.lang.Boolean> isFavoriteActivedBind1 = null;
        java.lang.Boolean playButtonVisibleBind = null;
        android.databinding.ObservableField<java.lang.Boolean> playButtonVisibleBind1 = null;
        java.lang.Boolean stateBarVisibleBind = null;
        android.databinding.ObservableField<java.lang.Boolean> stateBarVisibleBind1 = null;
        android.databinding.ObservableField<java.lang.Boolean> isShowFevBind = null;
        java.lang.Boolean isReminderActivedBind = null;
        java.lang.Boolean isShowFevBindGet = null;
        java.lang.Boolean imageConnerVisibleBind1 = null;
        int imageConnerVisibleBindVISIBLEVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> isReminderActivedBind1 = null;
        android.databinding.ObservableField<java.lang.String> stateBarTextBind1 = null;
        java.lang.String stateBarTextBindGet1 = null;
        android.databinding.ObservableField<java.lang.String> infoTextBind1 = null;
        java.lang.String infoTextBindGet1 = null;
        android.databinding.ObservableField<java.lang.String> captionTextBind1 = null;
        java.lang.String captionTextBind = null;
        android.databinding.ObservableField<java.lang.Boolean> stateBarTextRedEnableBind = null;
        android.databinding.ObservableField<java.lang.Integer> infoLayoutBackgroundIndexBind1 = null;

        // 0x7fff covers bits 0 to 14, which are the thirteen field bits plus 0x2000 and 0x4000.
        // When none is set, no value is read, and every write below is skipped too, because each
        // of their masks lies inside 0x7fff.
        if (((dirtyFlags & 0x7fffL) != 0)) {


            // Each group mask is the field's own bit plus 0x2000 and 0x4000. For example, 0x6001
            // is 0x1 | 0x2000 | 0x4000, so this block runs on an imageUrl change, on setBind or on
            // invalidateAll, and on nothing else.
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (bind != null) {
                        // read bind.imageUrl
                        imageUrlBind = bind.imageUrl;
                    }
                    // Points slot 0 at the current object's observable, which may be null when
                    // bind is null. A later change to that same ObservableField then returns as
                    // localFieldId 0 and sets bit 0x1.
                    updateRegistration(0, imageUrlBind);


                    // A missing observable leaves imageUrlBindGet null, and that null is still
                    // passed to loadImage below.
                    if (imageUrlBind != null) {
                        // read bind.imageUrl.get()
                        imageUrlBindGet = imageUrlBind.get();
                    }
            }
            if (((dirtyFlags & 0x6002L) != 0)) {

                    if (bind != null) {
                        // read bind.imageConnerVisible
                        imageConnerVisibleBind = bind.imageConnerVisible;
                    }
                    updateRegistration(1, imageConnerVisibleBind);


                    if (imageConnerVisibleBind != null) {
                        // read bind.imageConnerVisible.get()
                        imageConnerVisibleBind1 = imageConnerVisibleBind.get();
                    }


                    if (((dirtyFlags & 0x6002L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(imageConnerVisibleBind1)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // A null Boolean keeps the default of 0, which equals View.VISIBLE. So a
                    // missing imageConnerVisible value shows mboundView11 rather than hiding it.
                    if (imageConnerVisibleBind1 != null) {
                        // read imageConnerVisibleBind1 ? View.VISIBLE : View.GONE
                        imageConnerVisibleBindVISIBLEVISIBLEGONE = ((imageConnerVisibleBind1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if (((dirtyFlags & 0x6004L) != 0)) {

                    if (bind != null) {
                        // read bind.isFavoriteActived
                        isFavoriteActivedBind1 = bind.isFavoriteActived;
                    }
                    updateRegistration(2, isFavoriteActivedBind1);


                    if (isFavoriteActivedBind1 != null) {
                        // read bind.isFavoriteActived.get()
                        isFavoriteActivedBindGet = isFavoriteActivedBind1.get();
                    }


                    if (((dirtyFlags & 0x6004L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(isFavoriteActivedBindGet)) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // The drawable is resolved through the root view's resources only when the
                    // Boolean is non-null. A null value leaves the drawable null, and
                    // setImageDrawable later clears the favorite icon.
                    if (isFavoriteActivedBindGet != null) {
                        // read isFavoriteActivedBindGet ? @drawable/mini_icon_favorite_orange : @drawable/mini_icon_favorite_white
                        isFavoriteActivedBindIsFavoriteActivedBindDrawableMINI_ICON_FAVORITE_ORANGEIsFavoriteActivedBindDrawableMINI_ICON_FAVORITE_WHITE = ((isFavoriteActivedBindGet) ? (getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_orange)) : (getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_white)));
                    }
            }
            if (((dirtyFlags & 0x6008L) != 0)) {

                    if (bind != null) {
                        // read bind.isReminderActived
                        isReminderActivedBind1 = bind.isReminderActived;
                    }
                    updateRegistration(3, isReminderActivedBind1);


                    if (isReminderActivedBind1 != null) {
                        // read bind.isReminderActived.get()
                        isReminderActivedBind = isReminderActivedBind1.get();
                    }


                    if (((dirtyFlags & 0x6008L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(isReminderActivedBind)) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // Same selection as the favorite icon, with the clock resources. For example,
                    // isReminderActived true yields mini_icon_clock_orange, and false yields
                    // mini_icon_clock_white.
                    if (isReminderActivedBind != null) {
                        // read isReminderActivedBind ? @drawable/mini_icon_clock_orange : @drawable/mini_icon_clock_white
                        isReminderActivedBindIsReminderActivedBindDrawableMINI_ICON_CLOCK_ORANGEIsReminderActivedBindDrawableMINI_ICON_CLOCK_WHITE = ((isReminderActivedBind) ? (getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_orange)) : (getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_white)));
                    }
            }
            if (((dirtyFlags & 0x6010L) != 0)) {

                    if (bind != null) {
                        // read bind.playButtonVisible
                        playButtonVisibleBind1 = bind.playButtonVisible;
                    }
                    updateRegistration(4, playButtonVisibleBind1);


                    if (playButtonVisibleBind1 != null) {
                        // read bind.playButtonVisible.get()
                        playButtonVisibleBind = playButtonVisibleBind1.get();
                    }


                    if (((dirtyFlags & 0x6010L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(playButtonVisibleBind)) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // A null playButtonVisible keeps 0 (VISIBLE). Only an explicit false produces
                    // GONE.
                    if (playButtonVisibleBind != null) {
                        // read playButtonVisibleBind ? View.VISIBLE : View.GONE
                        playButtonVisibleBindVISIBLEVISIBLEGONE = ((playButtonVisibleBind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if (((dirtyFlags & 0x6020L) != 0)) {

                    if (bind != null) {
                        // read bind.captionText
                        captionTextBind1 = bind.captionText;
                    }
                    updateRegistration(5, captionTextBind1);


                    if (captionTextBind1 != null) {
                        // read bind.captionText.get()
                        captionTextBind = captionTextBind1.get();
                    }
            }
            if (((dirtyFlags & 0x6040L) != 0)) {

                    if (bind != null) {
                        // read bind.infoLayoutBackgroundIndex
                        infoLayoutBackgroundIndexBind1 = bind.infoLayoutBackgroundIndex;
                    }
                    updateRegistration(6, infoLayoutBackgroundIndexBind1);


                    // The Integer is passed through unconverted, so null and out-of-range indexes
                    // reach onInfoLayoutBackgroundIndex as they are.
                    if (infoLayoutBackgroundIndexBind1 != null) {
                        // read bind.infoLayoutBackgroundIndex.get()
                        infoLayoutBackgroundIndexBindGet = infoLayoutBackgroundIndexBind1.get();
                    }
            }
            if (((dirtyFlags & 0x6080L) != 0)) {

                    if (bind != null) {
                        // read bind.infoText
                        infoTextBind1 = bind.infoText;
                    }
                    updateRegistration(7, infoTextBind1);


                    if (infoTextBind1 != null) {
                        // read bind.infoText.get()
                        infoTextBindGet1 = infoTextBind1.get();
                    }
            }
            if (((dirtyFlags & 0x6100L) != 0)) {

                    if (bind != null) {
                        // read bind.stateBarTextRedEnable
                        stateBarTextRedEnableBind = bind.stateBarTextRedEnable;
                    }
                    updateRegistration(8, stateBarTextRedEnableBind);


                    if (stateBarTextRedEnableBind != null) {
                        // read bind.stateBarTextRedEnable.get()
                        stateBarTextRedEnableBindGet = stateBarTextRedEnableBind.get();
                    }


                    if (((dirtyFlags & 0x6100L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(stateBarTextRedEnableBindGet)) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // Picks the red patch for true and the grey patch for false. A null value
                    // leaves the background drawable null for setBackground.
                    if (stateBarTextRedEnableBindGet != null) {
                        // read stateBarTextRedEnableBindGet ? @drawable/shape_rectangle_red_corner_patch : @drawable/shape_rectangle_grey_corner_patch
                        stateBarTextRedEnableBindStateBarTextRedEnableBindDrawableSHAPE_RECTANGLE_RED_CORNER_PATCHStateBarTextRedEnableBindDrawableSHAPE_RECTANGLE_GREY_CORNER_PATCH = ((stateBarTextRedEnableBindGet) ? (getDrawableFromResource(getRoot(), R.drawable.shape_rectangle_red_corner_patch)) : (getDrawableFromResource(getRoot(), R.drawable.shape_rectangle_grey_corner_patch)));
                    }
            }
            if (((dirtyFlags & 0x6200L) != 0)) {

                    if (bind != null) {
                        // read bind._visibleAll
                        visibleAllBind = bind._visibleAll;
                    }
                    updateRegistration(9, visibleAllBind);


                    if (visibleAllBind != null) {
                        // read bind._visibleAll.get()
                        visibleAllBindGet = visibleAllBind.get();
                    }


                    if (((dirtyFlags & 0x6200L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(visibleAllBindGet)) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // Only this group maps false to INVISIBLE. A null value still leaves 0, so the
                    // root stays visible.
                    if (visibleAllBindGet != null) {
                        // read visibleAllBindGet ? View.VISIBLE : View.INVISIBLE
                        visibleAllBindVISIBLEVISIBLEINVISIBLE = ((visibleAllBindGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
            }
            if (((dirtyFlags & 0x6400L) != 0)) {

                    if (bind != null) {
                        // read bind.stateBarText
                        stateBarTextBind1 = bind.stateBarText;
                    }
                    updateRegistration(10, stateBarTextBind1);


                    // The state bar text comes from a separate observable (slot 10) and does not
                    // depend on stateBarTextRedEnable, which only sets the background.
                    if (stateBarTextBind1 != null) {
                        // read bind.stateBarText.get()
                        stateBarTextBindGet1 = stateBarTextBind1.get();
                    }
            }
            if (((dirtyFlags & 0x6800L) != 0)) {

                    if (bind != null) {
                        // read bind.stateBarVisible
                        stateBarVisibleBind1 = bind.stateBarVisible;
                    }
                    updateRegistration(11, stateBarVisibleBind1);


                    if (stateBarVisibleBind1 != null) {
                        // read bind.stateBarVisible.get()
                        stateBarVisibleBind = stateBarVisibleBind1.get();
                    }


                    if (((dirtyFlags & 0x6800L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(stateBarVisibleBind)) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // Controls mboundView3, the same layout that receives the red or grey
                    // background and the state bar click hookup.
                    if (stateBarVisibleBind != null) {
                        // read stateBarVisibleBind ? View.VISIBLE : View.GONE
                        stateBarVisibleBindVISIBLEGONE = ((stateBarVisibleBind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if (((dirtyFlags & 0x7000L) != 0)) {

                    if (bind != null) {
                        // read bind.isShowFev
                        isShowFevBind = bind.isShowFev;
                    }
                    updateRegistration(12, isShowFevBind);


                    if (isShowFevBind != null) {
                        // read bind.isShowFev.get()
                        isShowFevBindGet = isShowFevBind.get();
                    }


                    if (((dirtyFlags & 0x7000L) != 0)) {
                        if (java.lang.Boolean.TRUE.equals(isShowFevBindGet)) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // Shows or hides mboundView8 as a whole. No text or drawable in it is bound
                    // here.
                    if (isShowFevBindGet != null) {
                        // read isShowFevBindGet ? View.VISIBLE : View.GONE
                        isShowFevBindVISIBLEVISIBLEGONE = ((isShowFevBindGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // The second phase starts here. Each write repeats its group's mask, so a view is touched
        // only when that group was computed in the first phase of this pass.
        if ((dirtyFlags & 0x6020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, captionTextBind);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Writes the drawable picked in the favorite group, which may be null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, isFavoriteActivedBindIsFavoriteActivedBindDrawableMINI_ICON_FAVORITE_ORANGEIsFavoriteActivedBindDrawableMINI_ICON_FAVORITE_WHITE);
        }
        // 0x6000 holds only the bind and invalidate-all bits. These static handlers take the data
        // object itself rather than a field value, so they rerun on setBind or invalidateAll but
        // never on a single field change.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData.onFavoriteClick(this.favoriteButton, bind);
            com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData.onAutoShowFavorite(this.favoriteButton, bind);
            // imageView and, below, playButton go through the same onClickImageBanner call with
            // the same data object.
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData.onClickImageBanner(this.imageView, bind);
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData.onClickStateBar(this.mboundView3, bind);
            com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData.onReminderClick(this.notificaitonButton, bind);
            com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData.onAutoShowFavorite(this.notificaitonButton, bind);
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData.onClickImageBanner(this.playButton, bind);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The image URL is handed to the static loadImage of
            // DefaultSingleQuestionWidget.DefaultSingleQuestionData, not a method of the banner
            // data type.
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData.loadImage(this.imageView, imageUrlBindGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoTextBindGet1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Called with the raw Integer, which may be null when bind or the observable is
            // missing.
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget.DefaultSingleBannerAData.onInfoLayoutBackgroundIndex(this.linearLayout, infoLayoutBackgroundIndexBindGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView11.setVisibility(imageConnerVisibleBindVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Both this background write and the visibility write below target mboundView3, each
            // under its own mask, so one can change without the other.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, stateBarTextRedEnableBindStateBarTextRedEnableBindDrawableSHAPE_RECTANGLE_RED_CORNER_PATCHStateBarTextRedEnableBindDrawableSHAPE_RECTANGLE_GREY_CORNER_PATCH);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.mboundView3.setVisibility(stateBarVisibleBindVISIBLEGONE);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView8.setVisibility(isShowFevBindVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.notificaitonButton, isReminderActivedBindIsReminderActivedBindDrawableMINI_ICON_CLOCK_ORANGEIsReminderActivedBindDrawableMINI_ICON_CLOCK_WHITE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.playButton.setVisibility(playButtonVisibleBindVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // With _visibleAll false the whole widget becomes INVISIBLE but keeps its measured
            // space.
            this.rootLayout.setVisibility(visibleAllBindVISIBLEVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateBarText, stateBarTextBindGet1);
        }
    }

    public static DefaultSingleBannerAWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil and delegates to
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DefaultSingleBannerAWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout with the given parent and attach flag and return
        // this binding type. The cast assumes that layout maps to this class.
        return (DefaultSingleBannerAWidgetBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.default_single_banner_a_widget, root, attachToRoot, bindingComponent);
    }

    public static DefaultSingleBannerAWidgetBinding inflate(android.view.LayoutInflater inflater) {
        // Same default component as the other shortcut, for callers without a parent view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DefaultSingleBannerAWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies to this path.
        return bind(inflater.inflate(R.layout.default_single_banner_a_widget, null, false), bindingComponent);
    }

    public static DefaultSingleBannerAWidgetBinding bind(android.view.View view) {
        // Wraps an already inflated view using the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DefaultSingleBannerAWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the xxhdpi variant name of this layout. Any other tag,
        // including null, throws a RuntimeException that names the tag found, before any view
        // mapping happens.
        if (!"layout-xxhdpi/default_single_banner_a_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultSingleBannerAWidgetBinding(bindingComponent, view);
    }
}
