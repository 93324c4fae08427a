/*
 * Connects one banner pager layout to a DefaultBannerPagerData object and keeps the layout's
 * buttons, image views, text and page indicator in step with that object's observable fields. The
 * constructor looks up the views once and marks everything stale. setBind and the change callbacks
 * then set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads
 * only the observables whose bits are set, subscribes to each observable again and writes the
 * derived visibility, drawable and colour values into the views. The static inflate and bind
 * methods are the ways to create an instance from a layout or an existing view.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class DefaultBannerPagerWidgetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views get no bound expressions, so they are looked up by id and take the slots
        // after the eight bound views at indices 0 to 7; that is why mapBindings is asked for 10
        // slots.
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.line2Text, 9);
    }
    // views
    public final android.widget.ImageButton alarmVisible;
    public final android.widget.ImageButton favoriteButton;
    /**
     * Shown or hidden by bind.hilightLayoutVisible, together with line1Text and mboundView2.
     */
    public final android.widget.ImageView hilightLayout;
    /**
     * Shown only when both the highlight layout flag and the highlight image flag are true.
     */
    public final android.widget.ImageView imageView4;
    public final com.drabevex.mobile.android.true4u.widgets.BaseCirclePAgeIndicator indicator;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView line1Text;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView line2Text;
    /**
     * Private because it is bound but has no id of its own; it only follows the highlight layout
     * visibility.
     */
    private final android.widget.ImageView mboundView2;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Never written by executeBindings; it is exposed so callers can set up the pager themselves.
     */
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget.DefaultBannerPagerData mBind;

    public DefaultBannerPagerWidgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 passed to the superclass is the number of observable slots, matching localFieldId
        // values 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // Returns the views indexed by the binding index in the layout for tagged views, and by
        // the sViewsWithIds index for id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.alarmVisible = (android.widget.ImageButton) bindings[5];
        // Clears the layout tag that mapBindings used to find this view; line2Text and viewPager
        // are found by id, so their tags are left alone.
        this.alarmVisible.setTag(null);
        this.favoriteButton = (android.widget.ImageButton) bindings[6];
        this.favoriteButton.setTag(null);
        this.hilightLayout = (android.widget.ImageView) bindings[1];
        this.hilightLayout.setTag(null);
        this.imageView4 = (android.widget.ImageView) bindings[3];
        this.imageView4.setTag(null);
        this.indicator = (com.drabevex.mobile.android.true4u.widgets.BaseCirclePAgeIndicator) bindings[7];
        this.indicator.setTag(null);
        this.line1Text = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[4];
        this.line1Text.setTag(null);
        this.line2Text = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[9];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[8];
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a full first bind, since no observable has been subscribed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every input mask used in executeBindings (0x3ff, 0x305, 0x300
                // and the rest), so this one bit makes every branch run again.
                mDirtyFlags = 0x200l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the branch bits above 0x200, counts as pending work until
        // executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one this layout declares; any other id returns false so the
        // caller can tell the variable was not used here.
        boolean variableSet = true;
            switch(variableId) {
                case 1 :
                    setBind((com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget.DefaultBannerPagerData) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }    return variableSet;
    }

    /**
     * A null Bind is accepted: executeBindings then subscribes nothing, leaves the visibility
     * values at 0 (View.VISIBLE) and the drawables null, and picks the white indicator colour.
     */
    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget.DefaultBannerPagerData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // Bit 0x100 marks the variable itself as changed, which every per-field mask also
            // includes, so all fields are read again from the new object.
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(1);
        // Only schedules the rebind; the views change when executeBindings runs later, not inside
        // this call.
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget.DefaultBannerPagerData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 2 maps
        // to hilightImageVisible and slot 5 to circleIndicatorFlagColor; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHilightLayoutVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsFavoriteActived((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHilightImage((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsReminderActived((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangePageIndicatorVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeCircleIndicatorFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFavoriteVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeAlarmVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHilightLayoutVisible(android.databinding.ObservableField<Boolean> hilightLayoutVisibleBind, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; any other
        // field id is ignored and returns false, so no rebind is requested.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x1 is folded into masks 0x301 and 0x305, so it refreshes the highlight
                    // layout views and the combined highlight image visibility.
                    mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsFavoriteActived(android.databinding.ObservableField<Boolean> isFavoriteActivedBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x2 is covered by mask 0x302, which updates only the favourite button
                    // drawable.
                    mDirtyFlags |= 0x2l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHilightImage(android.databinding.ObservableField<Boolean> hilightImageVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x4 belongs to mask 0x305, so a change to the image flag alone still
                    // reads hilightLayoutVisible again before the image flag can be read.
                    mDirtyFlags |= 0x4l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsReminderActived(android.databinding.ObservableField<Boolean> isReminderActivedBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x8 is covered by mask 0x308, which swaps the clock drawable on the
                    // alarm button.
                    mDirtyFlags |= 0x8l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePageIndicatorVisible(android.databinding.ObservableField<Boolean> pageIndicatorVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x10 is covered by mask 0x310, which changes only the indicator
                    // visibility.
                    mDirtyFlags |= 0x10l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCircleIndicatorFlag(android.databinding.ObservableBoolean circleIndicatorFlagColorBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x20 is covered by mask 0x320, which changes only the indicator fill
                    // colour.
                    mDirtyFlags |= 0x20l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFavoriteVisible(android.databinding.ObservableField<Boolean> favoriteVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x40 is covered by mask 0x340, which changes only the favourite button
                    // visibility.
                    mDirtyFlags |= 0x40l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAlarmVisible(android.databinding.ObservableField<Boolean> alarmVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x80 is covered by mask 0x380, which changes only the alarm button
                    // visibility.
                    mDirtyFlags |= 0x80l;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hilightLayoutAndImageIsVisible = null;
        android.databinding.ObservableField<java.lang.Boolean> hilightLayoutVisibleBind = null;
        java.lang.Boolean isReminderActivedJavaLangBoolean = null;
        android.databinding.ObservableField<java.lang.Boolean> isFavoriteActivedBind = null;
        android.databinding.ObservableField<java.lang.Boolean> hilightImageVisibleBind = null;
        android.databinding.ObservableField<java.lang.Boolean> isReminderActivedBind = null;
        java.lang.Boolean isFavoriteActivedJavaLangBoolean = null;
        android.databinding.ObservableBoolean circleIndicatorFlagBind = null;
        java.lang.Boolean alarmIsVisibleJavaLangBoolean = null;
        android.databinding.ObservableField<java.lang.Boolean> alarmVisibleBind = null;
        android.databinding.ObservableField<java.lang.Boolean> favoriteVisibleBind = null;
        java.lang.Boolean favoriteIsVisibleJavaLangBoolean = null;
        java.lang.Boolean hilightLayoutIsVisibleJavaLangBoolean = null;
        com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget.DefaultBannerPagerData bind = mBind;
        int hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutIsVisibleGoneIsVisibleVisible = 0;
        java.lang.Boolean pageIndicatorIsVisibleJavaLangBoolean = null;
        android.databinding.ObservableField<java.lang.Boolean> pageIndicatorVisibleBind = null;
        android.graphics.drawable.Drawable isFavoriteActivedIsFavoriteActivedImgMiniIconFavoriteOrangeImgMiniIconFavoriteWhite = null;
        int circleIndicatorFlagColorColorOrangeColorWhite = 0;
        int alarmVisibilityAndroidDatabindingEnabledFromAlarmIsVisibleGoneIsVisibleVisible = 0;
        int pageIndicatorVisibilityAndroidDatabindingEnabledFromPageIndicatorIsVisibleGoneIsVisibleVisible = 0;
        boolean circleIndicatorFlag = false;
        android.graphics.drawable.Drawable isReminderActivedIsReminderActivedImgMiniIconClockOrangeImgMiniIconClockWhite = null;
        java.lang.Boolean hilightImageIsVisibleJavaLangBoolean = null;
        int favoriteVisibilityAndroidDatabindingEnabledFromFavoriteIsVisibleGoneIsVisibleVisible = 0;
        int hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutAndImageIsVisibleGoneIsVisibleVisible = 0;

        // Flags above 0x200 record which branch of each conditional expression was taken
        if ((dirtyFlags & 0x3ffl) != 0) {
            if ((dirtyFlags & 0x305l) != 0) {
                if (bind != null) {
                    // read bind.hilightLayoutVisible
                    hilightLayoutVisibleBind = bind.hilightLayoutVisible;
                }
                // Subscribes slot 0 to the current observable, replacing any earlier one; with a
                // null observable the slot ends up with no listener.
                updateRegistration(0, hilightLayoutVisibleBind);
                if (hilightLayoutVisibleBind != null) {
                    hilightLayoutIsVisibleJavaLangBoolean = hilightLayoutVisibleBind.get();
                }
                if ((dirtyFlags & 0x301l) != 0) {
                    // Boolean.TRUE.equals treats a null value the same as false when choosing the
                    // branch bit.
                    if (Boolean.TRUE.equals(hilightLayoutIsVisibleJavaLangBoolean)) {
                        dirtyFlags |= 0x800l;
                    } else {
                        dirtyFlags |= 0x400l;
                    }
                }
                if ((dirtyFlags & 0x305l) != 0) {
                    if (Boolean.TRUE.equals(hilightLayoutIsVisibleJavaLangBoolean)) {
                        // 0x2000 is the only thing that lets the hilightImageVisible block below
                        // run, so the image flag is read only while the layout flag is true.
                        dirtyFlags |= 0x2000l;
                    } else {
                        dirtyFlags |= 0x1000l;
                    }
                }
                // If the value is null the visibility stays 0, View.VISIBLE; for example true
                // gives View.VISIBLE and false gives View.GONE.
                if ((dirtyFlags & 0x301l) != 0 && hilightLayoutIsVisibleJavaLangBoolean != null) {
                    // read bind.hilightLayoutVisible ? View.VISIBLE : View.GONE
                    hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutIsVisibleGoneIsVisibleVisible = ((hilightLayoutIsVisibleJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x302l) != 0) {
                if (bind != null) {
                    // read bind.isFavoriteActived
                    isFavoriteActivedBind = bind.isFavoriteActived;
                }
                // Slot 1 must match the case 1 handler in onFieldChange, or a change to this
                // observable would set the wrong dirty bit.
                updateRegistration(1, isFavoriteActivedBind);
                if (isFavoriteActivedBind != null) {
                    isFavoriteActivedJavaLangBoolean = isFavoriteActivedBind.get();
                }
                if ((dirtyFlags & 0x302l) != 0) {
                    if (Boolean.TRUE.equals(isFavoriteActivedJavaLangBoolean)) {
                        dirtyFlags |= 0x80000l;
                    } else {
                        dirtyFlags |= 0x40000l;
                    }
                }
                // When the value is null the drawable stays null, and the later setImageDrawable
                // call then clears the favourite button image.
                if (isFavoriteActivedJavaLangBoolean != null) {
                    // read bind.isFavoriteActived ? mini_icon_favorite_orange : mini_icon_favorite_white
                    isFavoriteActivedIsFavoriteActivedImgMiniIconFavoriteOrangeImgMiniIconFavoriteWhite = ((isFavoriteActivedJavaLangBoolean) ? (getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_orange)) : (getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_white)));
                }
            }
            if ((dirtyFlags & 0x308l) != 0) {
                if (bind != null) {
                    // read bind.isReminderActived
                    isReminderActivedBind = bind.isReminderActived;
                }
                updateRegistration(3, isReminderActivedBind);
                if (isReminderActivedBind != null) {
                    isReminderActivedJavaLangBoolean = isReminderActivedBind.get();
                }
                if ((dirtyFlags & 0x308l) != 0) {
                    if (Boolean.TRUE.equals(isReminderActivedJavaLangBoolean)) {
                        dirtyFlags |= 0x800000l;
                    } else {
                        dirtyFlags |= 0x400000l;
                    }
                }
                // Null leaves the drawable null, so the alarm button shows no clock icon until the
                // value is set.
                if (isReminderActivedJavaLangBoolean != null) {
                    // read bind.isReminderActived ? mini_icon_clock_orange : mini_icon_clock_white
                    isReminderActivedIsReminderActivedImgMiniIconClockOrangeImgMiniIconClockWhite = ((isReminderActivedJavaLangBoolean) ? (getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_orange)) : (getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_white)));
                }
            }
            if ((dirtyFlags & 0x310l) != 0) {
                if (bind != null) {
                    // read bind.pageIndicatorVisible
                    pageIndicatorVisibleBind = bind.pageIndicatorVisible;
                }
                updateRegistration(4, pageIndicatorVisibleBind);
                if (pageIndicatorVisibleBind != null) {
                    pageIndicatorIsVisibleJavaLangBoolean = pageIndicatorVisibleBind.get();
                }
                if ((dirtyFlags & 0x310l) != 0) {
                    if (Boolean.TRUE.equals(pageIndicatorIsVisibleJavaLangBoolean)) {
                        dirtyFlags |= 0x2000000l;
                    } else {
                        dirtyFlags |= 0x1000000l;
                    }
                }
                // A null value leaves the indicator visibility at 0, which is View.VISIBLE.
                if (pageIndicatorIsVisibleJavaLangBoolean != null) {
                    // read bind.pageIndicatorVisible ? View.VISIBLE : View.GONE
                    pageIndicatorVisibilityAndroidDatabindingEnabledFromPageIndicatorIsVisibleGoneIsVisibleVisible = ((pageIndicatorIsVisibleJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x320l) != 0) {
                if (bind != null) {
                    // read bind.circleIndicatorFlagColor
                    circleIndicatorFlagBind = bind.circleIndicatorFlagColor;
                }
                updateRegistration(5, circleIndicatorFlagBind);
                if (circleIndicatorFlagBind != null) {
                    // Being a primitive ObservableBoolean it has no null case; a missing
                    // observable leaves the flag false.
                    circleIndicatorFlag = circleIndicatorFlagBind.get();
                }
                if ((dirtyFlags & 0x320l) != 0) {
                    if (circleIndicatorFlag) {
                        dirtyFlags |= 0x20000l;
                    } else {
                        dirtyFlags |= 0x10000l;
                    }
                }
                // read bind.circleIndicatorFlagColor ? orange : white
                circleIndicatorFlagColorColorOrangeColorWhite = ((circleIndicatorFlag) ? (getColorFromResource(getRoot(), R.color.orange)) : (getColorFromResource(getRoot(), R.color.white)));
            }
            if ((dirtyFlags & 0x340l) != 0) {
                if (bind != null) {
                    // read bind.favoriteVisible
                    favoriteVisibleBind = bind.favoriteVisible;
                }
                updateRegistration(6, favoriteVisibleBind);
                if (favoriteVisibleBind != null) {
                    favoriteIsVisibleJavaLangBoolean = favoriteVisibleBind.get();
                }
                if ((dirtyFlags & 0x340l) != 0) {
                    if (Boolean.TRUE.equals(favoriteIsVisibleJavaLangBoolean)) {
                        dirtyFlags |= 0x8000l;
                    } else {
                        dirtyFlags |= 0x4000l;
                    }
                }
                // Null leaves the favourite button visibility at 0, View.VISIBLE.
                if (favoriteIsVisibleJavaLangBoolean != null) {
                    // read bind.favoriteVisible ? View.VISIBLE : View.GONE
                    favoriteVisibilityAndroidDatabindingEnabledFromFavoriteIsVisibleGoneIsVisibleVisible = ((favoriteIsVisibleJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x380l) != 0) {
                if (bind != null) {
                    // read bind.alarmVisible
                    alarmVisibleBind = bind.alarmVisible;
                }
                // Slot 7 feeds onChangeAlarmVisible, which sets bit 0x80 and so brings this block
                // back on the next pass.
                updateRegistration(7, alarmVisibleBind);
                if (alarmVisibleBind != null) {
                    alarmIsVisibleJavaLangBoolean = alarmVisibleBind.get();
                }
                if ((dirtyFlags & 0x380l) != 0) {
                    if (Boolean.TRUE.equals(alarmIsVisibleJavaLangBoolean)) {
                        dirtyFlags |= 0x8000000l;
                    } else {
                        dirtyFlags |= 0x4000000l;
                    }
                }
                if (alarmIsVisibleJavaLangBoolean != null) {
                    // read bind.alarmVisible ? View.VISIBLE : View.GONE
                    alarmVisibilityAndroidDatabindingEnabledFromAlarmIsVisibleGoneIsVisibleVisible = ((alarmIsVisibleJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // bind.hilightImageVisible is only read when bind.hilightLayoutVisible is true
        if ((dirtyFlags & 0x2000l) != 0) {
            // When the layout flag is false or null this block is skipped and slot 2 keeps
            // whatever subscription it had from an earlier pass.
            if (bind != null) {
                // read bind.hilightImageVisible
                hilightImageVisibleBind = bind.hilightImageVisible;
            }
            updateRegistration(2, hilightImageVisibleBind);
            if (hilightImageVisibleBind != null) {
                hilightImageIsVisibleJavaLangBoolean = hilightImageVisibleBind.get();
            }
        }
        if ((dirtyFlags & 0x305l) != 0) {
            // Example: layout flag true and image flag null gives false, so imageView4 is GONE;
            // layout flag false gives false without reading the image flag at all.
            if (hilightLayoutIsVisibleJavaLangBoolean != null) {
                // read bind.hilightLayoutVisible ? bind.hilightImageVisible : false
                hilightLayoutAndImageIsVisible = hilightLayoutIsVisibleJavaLangBoolean.booleanValue() ? Boolean.TRUE.equals(hilightImageIsVisibleJavaLangBoolean) : false;
            }
            if ((dirtyFlags & 0x305l) != 0) {
                if (Boolean.TRUE.equals(hilightLayoutAndImageIsVisible)) {
                    dirtyFlags |= 0x200000l;
                } else {
                    dirtyFlags |= 0x100000l;
                }
            }
            // Stays null only when the layout flag itself is null, leaving imageView4 visibility
            // at 0, View.VISIBLE.
            if (hilightLayoutAndImageIsVisible != null) {
                // read hilightLayoutAndImageIsVisible ? View.VISIBLE : View.GONE
                hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutAndImageIsVisibleGoneIsVisibleVisible = ((hilightLayoutAndImageIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x308l) != 0) {
            // The alarm button shows the reminder state drawable, orange when isReminderActived is
            // true and white otherwise.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alarmVisible, isReminderActivedIsReminderActivedImgMiniIconClockOrangeImgMiniIconClockWhite);
        }
        if ((dirtyFlags & 0x380l) != 0) {
            this.alarmVisible.setVisibility(alarmVisibilityAndroidDatabindingEnabledFromAlarmIsVisibleGoneIsVisibleVisible);
        }
        if ((dirtyFlags & 0x300l) != 0) {
            // These handlers get only the views and the current bind, so they run again only when
            // the variable or the whole binding changes, not on field changes.
            com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData.onReminderClick(this.alarmVisible, bind);
            com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData.onFavoriteClick(this.favoriteButton, bind);
        }
        if ((dirtyFlags & 0x302l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, isFavoriteActivedIsFavoriteActivedImgMiniIconFavoriteOrangeImgMiniIconFavoriteWhite);
        }
        if ((dirtyFlags & 0x340l) != 0) {
            this.favoriteButton.setVisibility(favoriteVisibilityAndroidDatabindingEnabledFromFavoriteIsVisibleGoneIsVisibleVisible);
        }
        if ((dirtyFlags & 0x301l) != 0) {
            this.hilightLayout.setVisibility(hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutIsVisibleGoneIsVisibleVisible);
            // Receives the raw layout flag, which may be null, together with the indicator view.
            com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget.DefaultBannerPagerData.onHilightLayoutVisible(this.indicator, hilightLayoutIsVisibleJavaLangBoolean);
            // line1Text and mboundView2 share the same visibility value as hilightLayout, so all
            // three appear and disappear together.
            this.line1Text.setVisibility(hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutIsVisibleGoneIsVisibleVisible);
            this.mboundView2.setVisibility(hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutIsVisibleGoneIsVisibleVisible);
        }
        if ((dirtyFlags & 0x305l) != 0) {
            // Mask 0x305 makes this update after either flag changes, since the combined value
            // depends on both.
            this.imageView4.setVisibility(hilightLayoutVisibilityAndroidDatabindingEnabledFromHilightLayoutAndImageIsVisibleGoneIsVisibleVisible);
        }
        if ((dirtyFlags & 0x310l) != 0) {
            this.indicator.setVisibility(pageIndicatorVisibilityAndroidDatabindingEnabledFromPageIndicatorIsVisibleGoneIsVisibleVisible);
        }
        if ((dirtyFlags & 0x320l) != 0) {
            // Only the fill colour follows the flag; the indicator visibility is set separately
            // from pageIndicatorVisible.
            this.indicator.setFillColor(circleIndicatorFlagColorColorOrangeColorWhite);
        }
    }

    public static DefaultBannerPagerWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component shared by the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultBannerPagerWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which creates this binding for the inflated
        // root.
        return android.databinding.DataBindingUtil.<DefaultBannerPagerWidgetBinding>inflate(inflater, R.layout.default_banner_pager_widget, root, attachToRoot, bindingComponent);
    }
    public static DefaultBannerPagerWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultBannerPagerWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.default_banner_pager_widget, null, false), bindingComponent);
    }
    public static DefaultBannerPagerWidgetBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultBannerPagerWidgetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view, or one with a null tag,
        // raises a RuntimeException instead of creating a binding.
        if (!"layout-xxhdpi/default_banner_pager_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultBannerPagerWidgetBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
}
