/*
 * Wraps the news list layout, whose only view is the root DefaultCategoryAWidget, exposed as
 * categoryWidget. No values are bound and no observables are registered. setBind, getBind and
 * executeBindings therefore have no effect on the views beyond clearing the pending flags.
 * Inflation and bind check the root tag and then build the binding.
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
import com.drabevex.mobile.android.true4u.fragment.NewsAllFragment;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryAWidget;

public class NewsallFragmentBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id table; the single root view is found by its binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Slot 0 of the bindings array, which is also the root passed to the constructor.
     */
    @Nullable
    public final DefaultCategoryAWidget categoryWidget;
    /**
     * Starts at -1 so a pass is pending from construction.
     */
    private long mDirtyFlags = -1;

    public NewsallFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // One slot is enough, because the layout's root is the only mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1,
                INCLUDES, VIEWS_WITH_IDS);

        this.categoryWidget = (DefaultCategoryAWidget) bindings[0];
        // The tag was only used to find the view during mapping.
        this.categoryWidget.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only keeps hasPendingBindings true until the next executeBindings clears it; no
            // branch reads this bit.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // bind: accepted but not stored
            case 1 :
                break;
            default:
                // Returns false for any id other than 1.
                variableSet = false;
        }
        return variableSet;
    }

    public void setBind(@Nullable NewsAllFragment.NewsAllFragmentData Bind) {
    }

    @Nullable
    public NewsAllFragment.NewsAllFragmentData getBind() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending flags under the lock; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NewsallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the newsall_fragment layout through DataBindingUtil and returns its binding.
        return DataBindingUtil.<NewsallFragmentBinding>inflate(inflater, R.layout.newsall_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsallFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root in bind.
        return bind(inflater.inflate(R.layout.newsall_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static NewsallFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsallFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the newsall_fragment tag, otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/newsall_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsallFragmentBinding(bindingComponent, view);
    }
}
