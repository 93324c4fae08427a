package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.NewsDetailFragment;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;

/**
 * Binds newsdetail_fragment: the news title above the BaseWebView of its HTML. The bind
 * variable is only stored; NewsDetailMapping writes the title and HTML to the views itself.
 */
public class NewsdetailFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps its view to a slot of the bindings array. The root is slot 0 and is
        // found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final BaseTextView titleText;
    @NonNull
    public final BaseWebView webView;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private NewsDetailFragment.NewsDetailFragmentData mBind;

    /**
     * 0x1 means bind changed and 0x2 rebind everything. All ones at the start keeps a pass
     * pending.
     */
    private long mDirtyFlags = -1L;

    public NewsdetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable field is watched.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, titleText at 1, webView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleText = (BaseTextView) bindings[1];
        this.webView = (BaseWebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // bind
            case 1 :
                setBind((NewsDetailFragment.NewsDetailFragmentData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBind(@Nullable NewsDetailFragment.NewsDetailFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public NewsDetailFragment.NewsDetailFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view takes a value from bind (the fragment writes the views itself), so clearing
        // the flags is the pass's only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewsdetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsdetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewsdetailFragmentBinding>inflate(inflater, R.layout.newsdetail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsdetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsdetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.newsdetail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NewsdetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsdetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from newsdetail_fragment carries this tag. Any other view throws.
        if (!"layout/newsdetail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsdetailFragmentBinding(bindingComponent, view);
    }
}
