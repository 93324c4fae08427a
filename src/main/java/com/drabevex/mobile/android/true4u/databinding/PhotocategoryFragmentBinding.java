/*
 * Gives typed access to the views of the photo category layout. The root is a CoordinatorLayout,
 * and it holds an app bar, a banner pager and a RecyclerView, each located by view id. No values
 * are bound, so dirty flags only mark a pass as pending and executeBindings just clears them. The
 * bind variable is accepted under id 1 but not kept. Inflation goes through the tag check in bind.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.ProgramPhotoFragment;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;

public class PhotocategoryFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Created inline and filled in the static block below, before any constructor runs.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // coordinatorLayout, which gives the 4 slots passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.bannerWidget, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
    }

    @Nullable
    public final AppBarLayout appBarLayout;
    @Nullable
    public final DefaultBannerPagerWidget bannerWidget;
    /**
     * Slot 0 of the bindings array and the root view; it is private, so callers reach the root
     * through the base binding rather than through this field.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    public final RecyclerView recyclerView;
    /**
     * Starts at -1 so a pass is pending from construction.
     */
    private long mDirtyFlags = -1;

    public PhotocategoryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, since no observable is registered.
        super(bindingComponent, root, 0);
        // Collects the tagged root plus the three views listed in VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);

        this.appBarLayout = (AppBarLayout) bindings[1];
        this.bannerWidget = (DefaultBannerPagerWidget) bindings[2];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by id and keep their tags.
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit only keeps hasPendingBindings true until executeBindings clears it; nothing
            // reads it.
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
                // Unknown ids return false so the caller learns the layout has no such variable.
                variableSet = false;
        }
        return variableSet;
    }

    public void setBind(@Nullable ProgramPhotoFragment.ProgramPhotoFragmentData Bind) {
    }

    @Nullable
    public ProgramPhotoFragment.ProgramPhotoFragmentData getBind() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so hasPendingBindings turns false; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PhotocategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotocategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates photocategory_fragment through DataBindingUtil and returns this binding type.
        return DataBindingUtil.<PhotocategoryFragmentBinding>inflate(inflater, R.layout.photocategory_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotocategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotocategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then validates it in
        // bind.
        return bind(inflater.inflate(R.layout.photocategory_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PhotocategoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotocategoryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the photocategory_fragment root tag, including a null tag,
        // throws a RuntimeException.
        if (!"layout/photocategory_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotocategoryFragmentBinding(bindingComponent, view);
    }
}
