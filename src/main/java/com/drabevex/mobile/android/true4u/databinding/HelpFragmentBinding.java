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
import android.widget.Button;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.widgets.BaseWebView;

/**
 * Binds help_fragment: the tutorial button above the BaseWebView that shows the help HTML. No
 * variable is bound.
 */
public class HelpFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps its view to a slot of the bindings array. The root is slot 0 and is
        // found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialButton, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final Button tutorialButton;
    @NonNull
    public final BaseWebView webView;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public HelpFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable field is watched.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, tutorialButton at 1, webView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tutorialButton = (Button) bindings[1];
        this.webView = (BaseWebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variable, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HelpFragmentBinding>inflate(inflater, R.layout.help_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.help_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HelpFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from help_fragment carries this tag. Any other view throws.
        if (!"layout/help_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpFragmentBinding(bindingComponent, view);
    }
}
