/*
 * Binds a smaller card layout, an image and a title, to a DefaultSingleImageNameGData model. Two
 * ObservableField members are watched: imageUrl in slot 0 and titleText in slot 1. Their changes
 * set bits 0x1 and 0x2, a new model from setBind sets 0x4, and invalidateAll sets 0x8.
 * executeBindings takes and clears these bits under the lock and rereads only the fields whose
 * masks match. It then loads the image, sets the title and reattaches the click handlers.
 * Instances come from the static inflate and bind methods, which build the binding on the tagged
 * root view.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameGWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget;

public class DefaultSingleImageNameGWidgetBinding extends ViewDataBinding {

    /**
     * imageLayout (slot 3) and infoText (slot 4) are found by resource id and keep their tags.
     * infoText gets no values or listeners in this class.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 3);
        sViewsWithIds.put(R.id.infoText, 4);
    }
    // views
    public final RelativeLayout imageLayout;
    public final ImageView imageView;
    public final BaseTextView infoText;
    private final LinearLayout rootLayout;
    public final BaseTextView titleText;
    // variables
    private DefaultSingleImageNameGWidget.DefaultSingleImageNameGData mBind;

    public DefaultSingleImageNameGWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots are declared. mapBindings fills five view entries, with the root at
        // index 0.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageLayout = (RelativeLayout) bindings[3];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.infoText = (BaseTextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (BaseTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
     * Only id 1 sets the model, and the cast throws for a value of another type. Any other id
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameGWidget.DefaultSingleImageNameGData) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 plus notifyPropertyChanged(1) mark the model change. A null model is accepted;
     * executeBindings then passes a null URL and a null title to the views.
     */
    public void setBind(DefaultSingleImageNameGWidget.DefaultSingleImageNameGData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public DefaultSingleImageNameGWidget.DefaultSingleImageNameGData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrlBind((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleTextBin((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and leaves mDirtyFlags as it was.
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
    private boolean onChangeTitleTextBin(ObservableField<String> TitleTextBin, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes that arrive during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String bindImageUrl = null;
        android.databinding.ObservableField<java.lang.String> bindTitleText = null;
        java.lang.String bindTitleText1 = null;
        android.databinding.ObservableField<java.lang.String> bindImageUrl1 = null;
        // model variables
        com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameGWidget.DefaultSingleImageNameGData bind = mBind;

        // model data
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (bind != null) {
                    // read bind.imageUrl
                    bindImageUrl1 = bind.imageUrl;
                }
                // Moves slot 0's listener onto the current model's imageUrl field, or gives the
                // slot null when there is no model.
                updateRegistration(0, bindImageUrl1);

                    if (bindImageUrl1 != null) {
                        // read bind.imageUrl.get()
                        bindImageUrl = bindImageUrl1.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (bind != null) {
                    // read bind.titleText
                    bindTitleText = bind.titleText;
                }
                // The same re-registration for slot 1 and the model's titleText field.
                updateRegistration(1, bindTitleText);

                    if (bindTitleText != null) {
                        // read bind.titleText.get()
                        bindTitleText1 = bindTitleText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the image loader from DefaultSingleQuestionData; the URL is null when the model
            // or its field is missing.
            DefaultSingleQuestionWidget.DefaultSingleQuestionData.loadImage(this.imageView, bindImageUrl);
        }
        // The click handlers on the image and the title are reattached only when the model changes
        // or everything is invalidated (0xc).
        if ((dirtyFlags & 0xcL) != 0) {

            DefaultSingleImageNameGWidget.DefaultSingleImageNameGData.onClickView(this.imageView, bind);
            DefaultSingleImageNameGWidget.DefaultSingleImageNameGData.onClickView(this.titleText, bind);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, bindTitleText1);
        }
    }
    // dirty flag: bits 0-1 observed fields, bit 2 bind, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to the overload below with the default binding component.
     */
    public static DefaultSingleImageNameGWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleImageNameGWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DefaultSingleImageNameGWidgetBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.default_single_image_name_g_widget, root, attachToRoot, bindingComponent);
    }
    public static DefaultSingleImageNameGWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then routes through bind so the root tag is checked.
     */
    public static DefaultSingleImageNameGWidgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.default_single_image_name_g_widget, null, false), bindingComponent);
    }
    public static DefaultSingleImageNameGWidgetBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged with this exact string is accepted. Any other tag, including null, throws
     * a RuntimeException that shows the tag.
     */
    public static DefaultSingleImageNameGWidgetBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout-xxhdpi/default_single_image_name_g_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultSingleImageNameGWidgetBinding(bindingComponent, view);
    }
}
