/*
 * Binds the webview_fragment layout, whose root is itself a BaseWebView, to a typed field. Both
 * the static inflate methods and bind reach the constructor. There mapBindings fills a one-slot
 * array holding just the root, since no inner views are registered by ID. The constructor marks
 * the binding dirty. executeBindings later resets the flags without changing the view.
 */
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

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.WebViewFragment;

public class WebviewFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts are present.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no child view gets a slot, so the array holds only the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseWebView webview;

    /**
     * The dirty flags are guarded by this. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public WebviewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 leaves room only for slot 0, the root web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root view is the BaseWebView itself, so slot 0 is cast straight to it.
        this.webview = (com.drabevex.mobile.android.true4u.widgets.BaseWebView) bindings[0];
        // Clearing the layout tag on the root means a later bind on this same view fails the tag
        // check.
        this.webview.setTag(null);
        // Records this binding on the root so DataBindingUtil can return it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the single flag this binding uses. It keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 2L;
        }
        // Asks the library to schedule executeBindings rather than calling it directly.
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
            // Id 1 is reported as set, but the value is not stored. Any other id returns false.
            case 1 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setBind(@Nullable WebViewFragment.WebViewFragmentData Bind) {
    }

    @Nullable
    public WebViewFragment.WebViewFragmentData getBind() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super, so every change notice returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for
        // webview_fragment, cast here.
        return (WebviewFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.webview_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.webview_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static WebviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebviewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the webview_fragment tag throws RuntimeException showing the tag it
        // actually had.
        if (!"layout/webview_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebviewFragmentBinding(bindingComponent, view);
    }

}
