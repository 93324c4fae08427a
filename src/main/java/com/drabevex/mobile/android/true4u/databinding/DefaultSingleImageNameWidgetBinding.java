/*
 * Connects the five views of the default_single_image_name_widget layout to a
 * DefaultSingleImageNameData object. That object's four ObservableFields set the title text, the
 * visibility of the logo and the title, and the sizing of the image container. Calling setBind,
 * calling invalidateAll, or changing any watched field sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and redoes only the view updates whose
 * bits are set. Each field it reads is registered in a numbered slot, and onFieldChange maps a
 * callback from that slot back to the field's bit.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.ObservableField;

import com.drabevex.mobile.android.true4u.R;

public class DefaultSingleImageNameWidgetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no view is looked up by
        // resource id; mapBindings locates all five views without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout imageViewLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView logoView;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView titleText;
    /**
     * Current data object, which may be null. In that case every read in executeBindings stays
     * null: the title text is set to null, the logo becomes INVISIBLE, the title becomes GONE, and
     * the two static helpers receive null.
     */
    private com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData bindData;

    public DefaultSingleImageNameWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is the number of observable slots and matches the four localFieldId cases in
        // onFieldChange. The 5 is the number of views in the bindings array.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views are taken from the array by fixed index: 0 is the root, 1 the image container, 2
        // the image, 3 the logo and 4 the title.
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.imageViewLayout = (android.widget.RelativeLayout) bindings[1];
        this.imageViewLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[3];
        this.logoView.setTag(null);
        this.titleText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the null-bind state until setBind
        // supplies data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 alone is enough to rerun everything,
                // because every mask checked in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, telling the caller the
        // variable does not belong here. A value of the wrong type fails with ClassCastException
        // at the cast.
        switch (variableId) {
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData Bind) {
        this.bindData = Bind;
        synchronized(this) {
            // Bit 0x10 makes every block in executeBindings re-read its field from the new object
            // and re-register that field's observable in its slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData getBind() {
        return bindData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 is title, 1 logoVisible,
        // 2 imageSizeType and 3 titleVisible. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBind((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLogoVisibleB((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeImageSizeTyp((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBind(ObservableField<java.lang.String> TitleBind, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the bit.
        // Returning true makes the base class request a rebind.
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
    private boolean onChangeLogoVisibleB(ObservableField<java.lang.Boolean> LogoVisibleB, int fieldId) {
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
    private boolean onChangeImageSizeTyp(ObservableField<java.lang.Integer> ImageSizeTyp, int fieldId) {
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
    private boolean onChangeTitleVisible(ObservableField<java.lang.Boolean> TitleVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock. A change that arrives during
        // this pass therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBindGet = null;
        com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData bind = bindData;
        android.databinding.ObservableField<java.lang.Boolean> LogoVisibleB = null;
        int TitleVisible2VISIBLEViewGONE = 0;
        java.lang.Boolean logoVisibleBGet = null;
        int LogoVisibleBTrueVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> ImageSizeTyp = null;
        android.databinding.ObservableField<java.lang.Boolean> TitleVisible = null;
        java.lang.Integer imageSizeTyp = null;
        android.databinding.ObservableField<java.lang.String> TitleBind = null;
        java.lang.Boolean titleVisibleGet = null;

        // 0x3f covers bits 0 to 5. Each block below runs when its own field bit, 0x10 (new bind)
        // or 0x20 (invalidateAll) is set. For example, a title change sets only 0x1, so only the
        // 0x31 block and the setText call run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    if (bind != null) {
                        // read bind.title
                        TitleBind = bind.title;
                    }
                    // Slot 0 has to match case 0 in onFieldChange. With a null bind the observable
                    // passed is null and the text read stays null.
                    updateRegistration(0, TitleBind);


                    if (TitleBind != null) {
                        // read bind.title.get()
                        titleBindGet = TitleBind.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (bind != null) {
                        // read bind.logoVisible
                        LogoVisibleB = bind.logoVisible;
                    }
                    updateRegistration(1, LogoVisibleB);


                    // Boolean.TRUE.equals treats null like false. A missing bind or value
                    // therefore makes the logo INVISIBLE, which still keeps its space in the
                    // layout.
                    if (LogoVisibleB != null) {
                        // read bind.logoVisible.get()
                        logoVisibleBGet = LogoVisibleB.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(logoVisibleBGet)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read bind.logoVisible.get() ? View.VISIBLE : View.INVISIBLE
                    LogoVisibleBTrueVISIBLEViewINVISIBLE = ((java.lang.Boolean.TRUE.equals(logoVisibleBGet)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (bind != null) {
                        // read bind.imageSizeType
                        ImageSizeTyp = bind.imageSizeType;
                    }
                    // Slot 2 pairs with case 2 in onFieldChange. imageSizeTyp stays null when bind
                    // or its field is null.
                    updateRegistration(2, ImageSizeTyp);


                    if (ImageSizeTyp != null) {
                        // read bind.imageSizeType.get()
                        imageSizeTyp = ImageSizeTyp.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (bind != null) {
                        // read bind.titleVisible
                        TitleVisible = bind.titleVisible;
                    }
                    updateRegistration(3, TitleVisible);


                    // Here too null counts as false. The title uses GONE rather than INVISIBLE, so
                    // a hidden title gives up its space.
                    if (TitleVisible != null) {
                        // read bind.titleVisible.get()
                        titleVisibleGet = TitleVisible.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(titleVisibleGet)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read bind.titleVisible.get() ? View.VISIBLE : View.GONE
                    TitleVisible2VISIBLEViewGONE = ((java.lang.Boolean.TRUE.equals(titleVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This call is redone only for a new bind or a full invalidation (0x30), not for field
        // changes, and it receives bind even when bind is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData.onClickImageBanner(this.imageView, bind);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer is passed unboxed-free, so a null value reaches imageSizeType as null.
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget.DefaultSingleImageNameData.imageSizeType(this.imageViewLayout, imageSizeTyp);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.logoView.setVisibility(LogoVisibleBTrueVISIBLEViewINVISIBLE);
        }
        // Mask 0x31 redoes the text for a title change, a new bind or a full invalidation, passing
        // null when no title is available.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBindGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.titleText.setVisibility(TitleVisible2VISIBLEViewGONE);
        }
    }

    public static DefaultSingleImageNameWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleImageNameWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DefaultSingleImageNameWidgetBinding>inflate(inflater, R.layout.default_single_image_name_widget, root, attachToRoot, bindingComponent);
    }
    public static DefaultSingleImageNameWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleImageNameWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.default_single_image_name_widget, null, false), bindingComponent);
    }
    public static DefaultSingleImageNameWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleImageNameWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag has to equal this exact string. Any other tag, including null,
        // throws rather than mapping views from a different layout.
        if (!"layout-xxhdpi/default_single_image_name_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultSingleImageNameWidgetBinding(bindingComponent, view);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bind.title
        flag 1 (0x2L): bind.logoVisible
        flag 2 (0x4L): bind.imageSizeType
        flag 3 (0x8L): bind.titleVisible
        flag 4 (0x10L): bind
        flag 5 (0x20L): null
        flag 6 (0x40L): bind.titleVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bind.titleVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bind.logoVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): bind.logoVisible.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
