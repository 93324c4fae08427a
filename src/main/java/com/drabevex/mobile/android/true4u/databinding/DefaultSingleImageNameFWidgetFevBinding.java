/*
 * Binds one card layout (image, play button, title, info and airtime texts, favorite and reminder
 * buttons) to a DefaultSingleImageNameFData model through Android data binding. Callers get an
 * instance from inflate or bind, then pass the model with setBind or setVariable. Six
 * ObservableField members of the model are watched in slots 0 to 5. A change to any of them, a new
 * model or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the instance lock and updates only the views whose bits are
 * set, so it is the one place that writes to the views.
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

public class DefaultSingleImageNameFWidgetFevBinding extends ViewDataBinding {

    /**
     * No included layouts here. sViewsWithIds lists the two views that are found by resource id,
     * with the slot each takes in the 10-entry array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
    }
    // views
    public final BaseTextView airtimeText;
    public final LinearLayout bottomLayout;
    public final ImageButton favoriteButton;
    public final RelativeLayout imageLayout;
    public final ImageView imageView;
    public final BaseTextView infoText;
    private final LinearLayout rootLayout;
    public final ImageButton notificaitonButton;
    public final ImageButton playButton;
    public final BaseTextView titleText;
    // variables
    private DefaultSingleImageNameFWidget.DefaultSingleImageNameFData mBind;

    public DefaultSingleImageNameFWidgetFevBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 passed to the superclass is the number of observable slots, matching localFieldId
        // 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // mapBindings walks the view tree and returns one entry per view slot, with the root at
        // index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each view that carried a binding tag is cast and has its tag cleared with setTag(null).
        // imageLayout and bottomLayout were found by id, so their tags are left untouched.
        this.airtimeText = (BaseTextView) bindings[5];
        this.airtimeText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[9];
        this.favoriteButton = (ImageButton) bindings[7];
        this.favoriteButton.setTag(null);
        this.imageLayout = (RelativeLayout) bindings[8];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.infoText = (BaseTextView) bindings[4];
        this.infoText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificaitonButton = (ImageButton) bindings[6];
        this.notificaitonButton.setTag(null);
        this.playButton = (ImageButton) bindings[2];
        this.playButton.setTag(null);
        this.titleText = (BaseTextView) bindings[3];
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind with bit 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 1 is recognised, and its value is cast to the model type, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget.DefaultSingleImageNameFData) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x40 and notifies property 1 before requesting a rebind. A null
     * model is accepted; executeBindings then passes null texts and drawables to the views and
     * leaves playButtonVisibility at 0.
     */
    public void setBind(DefaultSingleImageNameFWidget.DefaultSingleImageNameFData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public DefaultSingleImageNameFWidget.DefaultSingleImageNameFData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrlBind((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsFavoriteAc((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsReminderAc((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangePlayButtonVi((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeAirtimeTextB((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTitleTextBin((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning false for any other fieldId leaves the flags untouched, so no rebind follows.
     */
    private boolean onChangeImageUrlBind(ObservableField<String> ImageUrlBind, int fieldId) {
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
    private boolean onChangeIsFavoriteAc(ObservableField<Boolean> IsFavoriteAc, int fieldId) {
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
    private boolean onChangeIsReminderAc(ObservableField<Boolean> IsReminderAc, int fieldId) {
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
    private boolean onChangePlayButtonVi(ObservableField<Boolean> PlayButtonVi, int fieldId) {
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
    private boolean onChangeAirtimeTextB(ObservableField<String> AirtimeTextB, int fieldId) {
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
    private boolean onChangeTitleTextBin(ObservableField<String> TitleTextBin, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        String bindTitleText = null;
        ObservableField<String> bindImageUrl1 = null;
        Boolean isPlayButtonVisible = null;
        Boolean isReminderActive = null;
        ObservableField<Boolean> bindIsFavoriteActive = null;
        ObservableField<Boolean> bindIsReminderActive = null;
        ObservableField<Boolean> bindPlayButtonVisible = null;
        int playButtonVisibility = 0;
        ObservableField<String> bindAirtimeText = null;
        String bindAirtimeText1 = null;
        // model variables
        DefaultSingleImageNameFWidget.DefaultSingleImageNameFData bind = mBind;
        Drawable bindIsReminderActives2NotificaitonButton1 = null;
        Drawable bindIsFavoriteActives2FavoriteButton1 = null;
        Boolean isFavoriteActive = null;
        ObservableField<String> bindTitleText1 = null;
        String bindImageUrl = null;

        // model data
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (bind != null) {
                    // read bind.imageUrl
                    bindImageUrl1 = bind.imageUrl;
                }
                // Re-registers slot 0 on the current imageUrl field, so a new model moves the
                // listener onto its own field. With no model, the slot is given null.
                updateRegistration(0, bindImageUrl1);

                if (bindImageUrl1 != null) {
                    // read bind.imageUrl.get()
                    bindImageUrl = bindImageUrl1.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                if (bind != null) {
                    // read bind.isFavoriteActived
                    bindIsFavoriteActive = bind.isFavoriteActived;
                }
                updateRegistration(1, bindIsFavoriteActive);

                if (bindIsFavoriteActive != null) {
                    // read bind.isFavoriteActived.get()
                    isFavoriteActive = bindIsFavoriteActive.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isFavoriteActive != null && isFavoriteActive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null Boolean leaves the drawable null, so the favorite button gets no image.
                // true picks the orange icon and false the gray one.
                if (isFavoriteActive != null) {
                    if (isFavoriteActive) {
                        bindIsFavoriteActives2FavoriteButton1 = getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_orange);
                    } else {
                        bindIsFavoriteActives2FavoriteButton1 = getDrawableFromResource(getRoot(), R.drawable.mini_icon_favorite_gray);
                    }
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                if (bind != null) {
                    // read bind.isReminderActived
                    bindIsReminderActive = bind.isReminderActived;
                }
                updateRegistration(2, bindIsReminderActive);

                if (bindIsReminderActive != null) {
                    // read bind.isReminderActived.get()
                    isReminderActive = bindIsReminderActive.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isReminderActive != null && isReminderActive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The reminder button follows the same choice: orange clock for true, gray for
                // false, and no drawable when the field or its value is null.
                if (isReminderActive != null) {
                    if (isReminderActive) {
                        bindIsReminderActives2NotificaitonButton1 = getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_orange);
                    } else {
                        bindIsReminderActives2NotificaitonButton1 = getDrawableFromResource(getRoot(), R.drawable.mini_icon_clock_gray);
                    }
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                if (bind != null) {
                    // read bind.playButtonVisible
                    bindPlayButtonVisible = bind.playButtonVisible;
                }
                updateRegistration(3, bindPlayButtonVisible);

                if (bindPlayButtonVisible != null) {
                    // read bind.playButtonVisible.get()
                    isPlayButtonVisible = bindPlayButtonVisible.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isPlayButtonVisible != null && isPlayButtonVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read isPlayButtonVisible ? View.VISIBLE : View.GONE
                if (isPlayButtonVisible != null) {
                    if (isPlayButtonVisible) {
                        playButtonVisibility = 0;
                    } else {
                        playButtonVisibility = 8;
                    }
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                if (bind != null) {
                    // read bind.airtimeText
                    bindAirtimeText = bind.airtimeText;
                }
                updateRegistration(4, bindAirtimeText);

                if (bindAirtimeText != null) {
                    // read bind.airtimeText.get()
                    bindAirtimeText1 = bindAirtimeText.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                if (bind != null) {
                    // read bind.titleText
                    bindTitleText1 = bind.titleText;
                }
                updateRegistration(5, bindTitleText1);

                if (bindTitleText1 != null) {
                    // read bind.titleText.get()
                    bindTitleText = bindTitleText1.get();
                }
            }
        }
        // Views are written only after all the reads. Each write uses the same mask as its read
        // block, so a view is touched only when its source field or the model changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.airtimeText, bindAirtimeText1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, bindIsFavoriteActives2FavoriteButton1);
        }
        // Listeners and the auto-show setup are reattached only when the model is replaced or
        // everything is invalidated (0xc0), not when a single observable field fires. The same
        // model object is passed to every handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            WidgetHeaderData.onAutoShowFavorite(this.favoriteButton, bind);
            WidgetHeaderData.onFavoriteClick(this.favoriteButton, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.imageView, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.infoText, bind);
            WidgetHeaderData.onAutoShowFavorite(this.notificaitonButton, bind);
            WidgetHeaderData.onReminderClick(this.notificaitonButton, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickPlayButton(this.playButton, bind);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData.onClickView(this.titleText, bind);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image is loaded through DefaultSingleQuestionData's loader with the URL string,
            // which is null when the model or field is missing.
            DefaultSingleQuestionWidget.DefaultSingleQuestionData.loadImage(this.imageView, bindImageUrl);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.notificaitonButton, bindIsReminderActives2NotificaitonButton1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.playButton.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, bindTitleText);
        }
    }
    // dirty flag: bits 0-5 observed fields, bit 6 bind, bit 7 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the layout through DataBindingUtil using the default binding component.
     */
    public static DefaultSingleImageNameFWidgetFevBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleImageNameFWidgetFevBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DefaultSingleImageNameFWidgetFevBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.default_single_image_name_f_widget_fev, root, attachToRoot, bindingComponent);
    }
    public static DefaultSingleImageNameFWidgetFevBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind for the root tag
     * check.
     */
    public static DefaultSingleImageNameFWidgetFevBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.default_single_image_name_f_widget_fev, null, false), bindingComponent);
    }
    public static DefaultSingleImageNameFWidgetFevBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root view whose tag equals this exact string is accepted. Any other tag, including
     * null, throws a RuntimeException that names the tag.
     */
    public static DefaultSingleImageNameFWidgetFevBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout-xxhdpi/default_single_image_name_f_widget_fev_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultSingleImageNameFWidgetFevBinding(bindingComponent, view);
    }
}
