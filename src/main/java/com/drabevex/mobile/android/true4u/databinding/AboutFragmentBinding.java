/*
 * Data-binding class for the about_fragment layout that exposes its four BaseTextViews as public
 * fields. The constructor maps the root LinearLayout and the views with ids into a five-slot array
 * via mapBindings, then marks everything dirty. No variables or expressions are bound, so
 * executeBindings only clears the dirty flags. The static inflate and bind methods all build an
 * instance, and bind first checks the root view's layout tag.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.AboutFragment;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;

public class AboutFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root, needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewText, 1);
        sViewsWithIds.put(R.id.viewText2, 2);
        sViewsWithIds.put(R.id.websiteText, 3);
        sViewsWithIds.put(R.id.versionNameText, 4);
    }
    public final BaseTextView versionNameText;
    public final BaseTextView viewText;
    public final BaseTextView viewText2;
    public final BaseTextView websiteText;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding counts as pending even before invalidateAll narrows it
     * to 2.
     */
    private long mDirtyFlags = -1;

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots are the root plus the four views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionNameText = (BaseTextView) bindings[4];
        this.viewText = (BaseTextView) bindings[1];
        this.viewText2 = (BaseTextView) bindings[2];
        this.websiteText = (BaseTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit this class sets; any nonzero value means a rebind is pending.
            mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, and getBind always returns null.
     */
    public void setBind(AboutFragment.AboutFragmentData Bind) {
    }

    public AboutFragment.AboutFragmentData getBind() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that comes in after this
        // point keeps its flag for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static AboutFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AboutFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AboutFragmentBinding)DataBindingUtil.<AboutFragmentBinding>inflate(inflater, R.layout.about_fragment, root, attachToRoot, bindingComponent);
    }
    public static AboutFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AboutFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.about_fragment, null, false), bindingComponent);
    }
    public static AboutFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AboutFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view inflated from any other layout has a different tag and is rejected here with
        // a RuntimeException.
        if (!"layout/about_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutFragmentBinding(bindingComponent, view);
    }
}
