/*
 * Binds the views of one layout to a DefaultSingleImageNameFData object, whose six observable
 * fields supply an image URL, title and airtime text, favorite and reminder icons, and the play
 * button's visibility. After bind or inflate maps the views, the constructor calls invalidateAll
 * to schedule a first full pass. setBind and the field-change callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, rereads just the fields they name, moves listeners to the current
 * observables, and updates only the affected views. Bits 0x1 to 0x20 stand for the six fields in
 * slot order, 0x40 for the bound object and 0x80 for full invalidation.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;

public class DefaultSingleImageNameFWidgetBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; these two views are found by id, and every
     * other view by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
    }
    public final BaseTextView airtimeText;
    public final LinearLayout bottomLayout;
    public final ImageButton favoriteButton;
    public final RelativeLayout imageLayout;
    public final ImageView imageView;
    public final BaseTextView info2Text;
    public final BaseTextView infoText;
    private final LinearLayout mboundView0;
    public final ImageButton notificaitonButton;
    public final ImageButton playButton;
    public final BaseTextView titleText;
    /**
     * The bound data object; it is null until setBind is called, and every read in executeBindings
     * checks for that.
     */
    private DefaultSingleImageNameFWidget.DefaultSingleImageNameFData mBind;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x80 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public DefaultSingleImageNameFWidgetBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 6 matches the six registration slots 0 to 5 that executeBindings passes to
        // updateRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        // Returns an 11-entry array, indices 0 to 10; indices 9 and 10 come from sViewsWithIds,
        // and the rest follow the views' tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        airtimeText = (BaseTextView) bindings[6];
        // Tags are cleared on the tag-mapped views once they are captured; imageLayout and
        // bottomLayout, found by id, are left untouched.
        airtimeText.setTag(null);
        bottomLayout = (LinearLayout) bindings[10];
        favoriteButton = (ImageButton) bindings[8];
        favoriteButton.setTag(null);
        imageLayout = (RelativeLayout) bindings[9];
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        info2Text = (BaseTextView) bindings[5];
        info2Text.setTag(null);
        infoText = (BaseTextView) bindings[4];
        infoText.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        notificaitonButton = (ImageButton) bindings[7];
        notificaitonButton.setTag(null);
        playButton = (ImageButton) bindings[2];
        playButton.setTag(null);
        titleText = (BaseTextView) bindings[3];
        titleText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view from the current
        // bind, including null.
        invalidateAll();
    }

    public static DefaultSingleImageNameFWidgetBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultSingleImageNameFWidgetBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the exact layout tag, so a view from another layout
        // cannot be cast into these fields; a null tag also fails, because equals(null) returns
        // false.
        if (!"layout-xxhdpi/default_single_image_name_f_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultSingleImageNameFWidgetBinding(bindingComponent, view);
    }

    public static DefaultSingleImageNameFWidgetBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultSingleImageNameFWidgetBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.default_single_image_name_f_widget, null, false), bindingComponent);
    }

    public static DefaultSingleImageNameFWidgetBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultSingleImageNameFWidgetBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for the layout, which is why the result is
        // cast back to this type.
        return (DefaultSingleImageNameFWidgetBinding) DataBindingUtil.inflate(inflater, R.layout.default_single_image_name_f_widget, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x80 appears in every mask executeBindings tests, so
            // it already covers any pending field bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setBind, field change or invalidation until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the bind variable; any other id returns false so the caller learns
            // this layout does not declare it.
            case 1:
                setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget.DefaultSingleImageNameFData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBind(final com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget.DefaultSingleImageNameFData Bind) {
        // The field is written outside the lock, while only the dirty bit is set inside it.
        this.mBind = Bind;
        synchronized (this) {
            // 0x40 is part of every read mask, so replacing the object rereads all six fields and
            // moves all six listener registrations to the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget.DefaultSingleImageNameFData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case must match the
        // slot used in executeBindings for that field; an unknown slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeImageUrlBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIsFavoriteAc((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeIsReminderAc((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangePlayButtonVi((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeAirtimeTextB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeTitleTextBin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageUrlBind(final android.databinding.ObservableField<java.lang.String> ImageUrlBind, final int fieldId) {
        // Only fieldId 0, a change to the field's whole value, marks the image bit; any other id
        // returns false, so no rebind is scheduled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIsFavoriteAc(final android.databinding.ObservableField<java.lang.Boolean> IsFavoriteAc, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the favorite icon dirty; returning true lets the base class schedule a
                    // rebind.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIsReminderAc(final android.databinding.ObservableField<java.lang.Boolean> IsReminderAc, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the reminder icon dirty.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePlayButtonVi(final android.databinding.ObservableField<java.lang.Boolean> PlayButtonVi, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the play button's visibility dirty.
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAirtimeTextB(final android.databinding.ObservableField<java.lang.String> AirtimeTextB, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the airtime text dirty.
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitleTextBin(final android.databinding.ObservableField<java.lang.String> TitleTextBin, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the title text dirty.
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> imageUrlBind = null;
        String imageUrlBindGet = null;
        ObservableField<Boolean> isFavoriteAc = null;
        Boolean isFavoriteAcgetValue = null;
        Drawable booleanTruegetD_1 = null;
        ObservableField<Boolean> isReminderAc = null;
        Boolean isReminderAcgetValue = null;
        Drawable booleanTruegetD_2 = null;
        ObservableField<Boolean> playButtonVi = null;
        Boolean playButtonVigetValue = null;
        int playButtonViDblplayButtonViInt8Int0viewGONEViewVISIBLE = 0;
        ObservableField<String> airtimeTextBgetAirtimeTextB = null;
        String airtimeTextBgetAirtimeTextBin = null;
        ObservableField<String> titleTextBin = null;
        String titleTextBgetTitleTextBin = null;
        // mBind is read once so the whole pass uses one object even if setBind runs meanwhile.
        DefaultSingleImageNameFWidget.DefaultSingleImageNameFData bind = mBind;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the image bit plus the bind and invalidate bits. For example, if only
            // imageUrl changed, dirtyFlags is 0x01, so this block and loadImage run, while 0x01 &
            // 0xc2 and 0x01 & 0xc0 are zero, so the icons and click handlers stay as they are.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read bind.imageUrl
                if (bind != null) {
                    imageUrlBind = bind.imageUrl;
                }
                // Runs even when the field is null, so the listener left on a previous bind's
                // observable is dropped instead of staying attached.
                updateRegistration(0, imageUrlBind);

                if (imageUrlBind != null) {
                    // read bind.imageUrl.get()
                    imageUrlBindGet = imageUrlBind.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read bind.isFavoriteActived
                if (bind != null) {
                    isFavoriteAc = bind.isFavoriteActived;
                }
                updateRegistration(1, isFavoriteAc);

                if (isFavoriteAc != null) {
                    // read bind.isFavoriteActived.get()
                    isFavoriteAcgetValue = isFavoriteAc.get();
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    // Boolean.TRUE.equals handles a null value, which counts as false here.
                    if (Boolean.TRUE.equals(isFavoriteAcgetValue)) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // A null value leaves the drawable null, so favoriteButton's image is cleared
                // rather than shown gray.
                if (isFavoriteAcgetValue != null) {
                    // read (isFavoriteAcgetValue) ? @drawable/mini_icon_favorite_orange : @drawable/mini_icon_favorite_gray
                    booleanTruegetD_1 = ((isFavoriteAcgetValue) ? (getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_orange)) : (getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_gray)));
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read bind.isReminderActived
                if (bind != null) {
                    isReminderAc = bind.isReminderActived;
                }
                updateRegistration(2, isReminderAc);

                if (isReminderAc != null) {
                    // read bind.isReminderActived.get()
                    isReminderAcgetValue = isReminderAc.get();
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    if (Boolean.TRUE.equals(isReminderAcgetValue)) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // As with the favorite icon, a null reminder value clears notificaitonButton's
                // image instead of showing the gray clock.
                if (isReminderAcgetValue != null) {
                    // read (isReminderAcgetValue) ? @drawable/mini_icon_clock_orange : @drawable/mini_icon_clock_gray
                    booleanTruegetD_2 = ((isReminderAcgetValue) ? (getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_orange)) : (getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_gray)));
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read bind.playButtonVisible
                if (bind != null) {
                    playButtonVi = bind.playButtonVisible;
                }
                updateRegistration(3, playButtonVi);

                if (playButtonVi != null) {
                    // read bind.playButtonVisible.get()
                    playButtonVigetValue = playButtonVi.get();
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    if (Boolean.TRUE.equals(playButtonVigetValue)) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // When the value is null the local stays 0, which equals View.VISIBLE, so a
                // missing or null playButtonVisible leaves the play button shown.
                if (playButtonVigetValue != null) {
                    // read (playButtonVigetValue) ? android.view.View.VISIBLE : android.view.View.GONE
                    playButtonViDblplayButtonViInt8Int0viewGONEViewVISIBLE = ((playButtonVigetValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 0xd0 is the airtime bit 0x10 plus the bind and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read bind.airtimeText
                if (bind != null) {
                    airtimeTextBgetAirtimeTextB = bind.airtimeText;
                }
                updateRegistration(4, airtimeTextBgetAirtimeTextB);

                if (airtimeTextBgetAirtimeTextB != null) {
                    // read bind.airtimeText.get()
                    airtimeTextBgetAirtimeTextBin = airtimeTextBgetAirtimeTextB.get();
                }
            }
            // 0xe0 is the title bit 0x20 plus the bind and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read bind.titleText
                if (bind != null) {
                    titleTextBin = bind.titleText;
                }
                updateRegistration(5, titleTextBin);

                if (titleTextBin != null) {
                    // read bind.titleText.get()
                    titleTextBgetTitleTextBin = titleTextBin.get();
                }
            }
        }
        // Writes happen only after all reads, and each one uses the same mask as its read block,
        // so a view is touched only when its input was reread.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.airtimeText, airtimeTextBgetAirtimeTextBin);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, booleanTruegetD_1);
        }
        // 0xc0 holds only the bind and invalidate bits, so these helpers run when the bound object
        // is replaced or everything is invalidated, never on a single field change; each receives
        // the current bind, which may be null.
        if ((dirtyFlags & 0xc0L) != 0) {
            WidgetHeaderData.onFavoriteClick(this.favoriteButton, bind);
            WidgetHeaderData.onAutoShowFavorite(this.favoriteButton, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.imageView, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.info2Text, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.infoText, bind);
            WidgetHeaderData.onReminderClick(this.notificaitonButton, bind);
            // onAutoShowFavorite is applied to notificaitonButton as well as to favoriteButton.
            WidgetHeaderData.onAutoShowFavorite(this.notificaitonButton, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickPlayButton(this.playButton, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.titleText, bind);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Image loading is passed to a helper on DefaultSingleQuestionWidget's data class,
            // which gets the URL string, null when bind or its imageUrl is null.
            DefaultSingleQuestionWidget.DefaultSingleQuestionData.loadImage(this.imageView, imageUrlBindGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.notificaitonButton, booleanTruegetD_2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The visibility is set directly on the view rather than through a binding adapter.
            this.playButton.setVisibility(playButtonViDblplayButtonViInt8Int0viewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Receives null when bind or its titleText is null, just as airtimeText does.
            TextViewBindingAdapter.setText(this.titleText, titleTextBgetTitleTextBin);
        }
    }
}
