/*
 * Connects the default_single_news_widget layout to a DefaultSingleNewsData object. The image URL
 * is loaded into the image view through DefaultSingleQuestionData.loadImage, the state bar text
 * comes from stateBarText, and the image view and data are handed to onClickImageBanner. setBind,
 * invalidateAll and changes in either observable set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and redoes only the affected updates, re-registering
 * each observable it reads in slot 0 or 1 so onFieldChange can map callbacks back to a bit.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.ObservableField;

import com.drabevex.mobile.android.true4u.R;

public class DefaultSingleNewsWidgetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageLayout and captionText have no bound values. They are found by resource id and
        // placed at indexes 3 and 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.captionText, 4);
    }
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView captionText;
    public final android.widget.RelativeLayout imageLayout;
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout rootLayout;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView stateBarText;
    /**
     * May be null. Both reads then stay null, and onClickImageBanner receives null.
     */
    private com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget.DefaultSingleNewsData bindData;

    public DefaultSingleNewsWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There are 2 observable slots, matching the two onFieldChange cases. The 5 views are
        // indexed as 0 root, 1 image, 2 state bar text, and 3 and 4 for the views found by id.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The two views found by id keep their tags; only views at indexes 0 to 2 have their tags
        // cleared.
        this.captionText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[4];
        this.imageLayout = (android.widget.RelativeLayout) bindings[3];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateBarText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[2];
        this.stateBarText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reruns everything, because each mask checked in executeBindings (0xd,
                // 0xe, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 1 is accepted; any other id returns false. A value of the wrong
            // type throws ClassCastException.
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget.DefaultSingleNewsData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget.DefaultSingleNewsData Bind) {
        this.bindData = Bind;
        synchronized(this) {
            // Bit 0x4 forces both fields to be re-read from the new object and their observables
            // to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget.DefaultSingleNewsData getBind() {
        return bindData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is imageUrl and slot 1 is stateBarText, matching the updateRegistration calls;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrlBind((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBarText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrlBind(ObservableField<java.lang.String> ImageUrlBind, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, reported when the field's value is set, marks bit 0x1 and makes the
            // base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateBarText(ObservableField<java.lang.String> StateBarText, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> StateBarText = null;
        android.databinding.ObservableField<java.lang.String> ImageUrlBind = null;
        java.lang.String stateBarTextGet = null;
        com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget.DefaultSingleNewsData bind = bindData;
        java.lang.String imageUrlBindGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines imageUrl (0x1), bind (0x4) and invalidate (0x8). For example, a new
            // stateBarText value sets only 0x2, so this block and loadImage are skipped while the
            // 0xe block and setText run.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (bind != null) {
                        // read bind.imageUrl
                        ImageUrlBind = bind.imageUrl;
                    }
                    // Slot 0 has to match case 0 in onFieldChange.
                    updateRegistration(0, ImageUrlBind);


                    if (ImageUrlBind != null) {
                        // read bind.imageUrl.get()
                        imageUrlBindGet = ImageUrlBind.get();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (bind != null) {
                        // read bind.stateBarText
                        StateBarText = bind.stateBarText;
                    }
                    // Slot 1 pairs with case 1 in onFieldChange. stateBarTextGet stays null when
                    // bind or its field is null.
                    updateRegistration(1, StateBarText);


                    if (StateBarText != null) {
                        // read bind.stateBarText.get()
                        stateBarTextGet = StateBarText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // imageUrlBindGet is null when bind or its imageUrl field is null.
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData.loadImage(this.imageView, imageUrlBindGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new bind or a full invalidation (0xc) redoes this call; bind may be null.
            com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget.DefaultSingleNewsData.onClickImageBanner(this.imageView, bind);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateBarText, stateBarTextGet);
        }
    }

    public static DefaultSingleNewsWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleNewsWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DefaultSingleNewsWidgetBinding>inflate(inflater, R.layout.default_single_news_widget, root, attachToRoot, bindingComponent);
    }
    public static DefaultSingleNewsWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleNewsWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.default_single_news_widget, null, false), bindingComponent);
    }
    public static DefaultSingleNewsWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleNewsWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag has to equal this exact string. Any other tag, including null, throws.
        if (!"layout-xxhdpi/default_single_news_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultSingleNewsWidgetBinding(bindingComponent, view);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bind.imageUrl
        flag 1 (0x2L): bind.stateBarText
        flag 2 (0x4L): bind
        flag 3 (0x8L): null
    flag mapping end*/
}
