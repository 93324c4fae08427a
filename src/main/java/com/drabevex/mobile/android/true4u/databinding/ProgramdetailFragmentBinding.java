/*
 * Holds direct references to the views of the program detail screen but binds no data to them:
 * setBind ignores its argument, getBind returns null and executeBindings only clears the dirty
 * flags. The constructor maps eight views into public fields, clears the root's binding tag and
 * calls invalidateAll. Callers fill the views in themselves through those fields. Every static
 * inflate and bind path ends in the constructor after bind has checked the root view's tag against
 * this layout.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class ProgramdetailFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven ids take slots 1 to 7; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.bannerWidget, 2);
        sViewsWithIds.put(R.id.activitiesLayout, 3);
        sViewsWithIds.put(R.id.activityText, 4);
        sViewsWithIds.put(R.id.activitiesBannerWidget, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget activitiesBannerWidget;
    @NonNull
    public final android.widget.LinearLayout activitiesLayout;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView activityText;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.NestedAppBarLayout appBarLayout;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget bannerWidget;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTabLayoutWidget tabs;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseViewPager viewpager;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ProgramdetailFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitiesBannerWidget = (com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget) bindings[5];
        this.activitiesLayout = (android.widget.LinearLayout) bindings[3];
        this.activityText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[4];
        this.appBarLayout = (com.drabevex.mobile.android.true4u.widgets.NestedAppBarLayout) bindings[1];
        this.bannerWidget = (com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget) bindings[2];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.tabs = (com.drabevex.mobile.android.true4u.widgets.BaseTabLayoutWidget) bindings[6];
        this.viewpager = (com.drabevex.mobile.android.true4u.widgets.BaseViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set after construction, since nothing is observed;
                // hasPendingBindings stays true only until the next executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 1 is reported as accepted so callers that set it do not fail, but the value is
            // dropped.
            case 1 :
                // the bind variable has no bound expressions
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Has no effect; the data object is neither stored nor applied to any view.
     */
    public void setBind(@Nullable com.drabevex.mobile.android.true4u.fragment.ProgramDetailFragment.ProgramDetailFragmentData Bind) {
    }
    @Nullable
    public com.drabevex.mobile.android.true4u.fragment.ProgramDetailFragment.ProgramDetailFragmentData getBind() {
        // Returns null even after setBind has been given an object.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; it makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ProgramdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind before constructing.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.programdetail_fragment, null, false), bindingComponent);
    }
    @Nullable
    public static ProgramdetailFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ProgramdetailFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag isn't correct
        if (!"layout/programdetail_fragment_0".equals(view.getTag())) {
            // A view from another layout, or one with no tag, fails here instead of being cast to
            // the wrong view types.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramdetailFragmentBinding(bindingComponent, view);
    }
    @NonNull
    public static ProgramdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ProgramdetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, honouring the parent and
        // attachToRoot arguments.
        return (ProgramdetailFragmentBinding)android.databinding.DataBindingUtil.<ProgramdetailFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.programdetail_fragment, root, attachToRoot, bindingComponent);
    }
}
