/*
 * Gives typed access to the BaseWebView at the root of about_termofuser_fragment and runs the
 * data-binding dirty-flag cycle, which has nothing to bind here. Every factory method ends in the
 * constructor, either through DataBindingUtil or through bind's tag check. The constructor maps
 * the root, clears its layout tag and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings then share mDirtyFlags under the object's lock.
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
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;

/**
 * Binds about_termofuser_fragment, whose root is the BaseWebView the terms are loaded into. No
 * variable is bound.
 */
public class AboutTermofuserFragmentBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no child view is looked up by id and the root is the only mapped view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final BaseWebView webView;

    /**
     * All bits are set so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public AboutTermofuserFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable field is watched.
        super(bindingComponent, root, 0);
        // One slot: the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.webView = (BaseWebView) bindings[0];
        // Once the layout tag is cleared, calling bind again on this view fails the tag check
        // instead of making a second binding.
        this.webView.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is this binding's only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so clearing the flags is the pass's only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AboutTermofuserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutTermofuserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and creates this binding for its
        // root.
        return DataBindingUtil.<AboutTermofuserFragmentBinding>inflate(inflater, R.layout.about_termofuser_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AboutTermofuserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutTermofuserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are not applied, and the view then goes
        // through bind.
        return bind(inflater.inflate(R.layout.about_termofuser_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static AboutTermofuserFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AboutTermofuserFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from about_termofuser_fragment carries this tag. Any other view throws.
        if (!"layout/about_termofuser_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutTermofuserFragmentBinding(bindingComponent, view);
    }
}
