/*
 * Gives typed access to the views of the home screen layout. The nine named children are located
 * by view id and the scrolling container is the root. The layout binds no expressions and
 * registers no observables. Dirty flags only mark a pass as pending, and executeBindings does
 * nothing beyond clearing them. The user variable is accepted under id 2, but no view reads it.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.HomeFragment;
import com.drabevex.mobile.android.true4u.widgets.BaseScrolling;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultStreamingWidget;

public class HomeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.contentLayout, 1);
        VIEWS_WITH_IDS.put(R.id.streamingWidget, 2);
        VIEWS_WITH_IDS.put(R.id.activitiesLayout, 3);
        VIEWS_WITH_IDS.put(R.id.seeAllActivitiesButton, 4);
        VIEWS_WITH_IDS.put(R.id.activitiesBannerWidget, 5);
        VIEWS_WITH_IDS.put(R.id.upcomingProgramsWidget, 6);
        VIEWS_WITH_IDS.put(R.id.categoryText, 7);
        VIEWS_WITH_IDS.put(R.id.bannerWidget, 8);
        VIEWS_WITH_IDS.put(R.id.recommendedProgramsWidget, 9);
    }

    /**
     * All the view fields below are filled from the id table, so they keep their tags and ids.
     * Only the root scrollView has its tag cleared.
     */
    @Nullable
    public final DefaultBannerPagerWidget activitiesBannerWidget;
    @Nullable
    public final LinearLayout activitiesLayout;
    @Nullable
    public final DefaultBannerPagerWidget bannerWidget;
    @Nullable
    public final BaseTextView categoryText;
    @Nullable
    public final LinearLayout contentLayout;
    @Nullable
    public final DefaultCategoryHorizontalWidget recommendedProgramsWidget;
    @Nullable
    public final BaseScrolling scrollView;
    @Nullable
    public final ImageButton seeAllActivitiesButton;
    @Nullable
    public final DefaultStreamingWidget streamingWidget;
    @Nullable
    public final DefaultCategoryHorizontalWidget upcomingProgramsWidget;
    /**
     * Starts at -1 so a pass is reported as pending from construction; invalidateAll then replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero listener slots, since no observable is registered by this layout.
        super(bindingComponent, root, 0);
        // Collects 10 views: the tagged root at index 0 and indexes 1 to 9 from VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 10,
                INCLUDES, VIEWS_WITH_IDS);

        this.activitiesBannerWidget = (DefaultBannerPagerWidget) bindings[5];
        this.activitiesLayout = (LinearLayout) bindings[3];
        this.bannerWidget = (DefaultBannerPagerWidget) bindings[8];
        this.categoryText = (BaseTextView) bindings[7];
        this.contentLayout = (LinearLayout) bindings[1];
        this.recommendedProgramsWidget = (DefaultCategoryHorizontalWidget) bindings[9];
        this.scrollView = (BaseScrolling) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.scrollView.setTag(null);
        this.seeAllActivitiesButton = (ImageButton) bindings[4];
        this.streamingWidget = (DefaultStreamingWidget) bindings[2];
        this.upcomingProgramsWidget = (DefaultCategoryHorizontalWidget) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No branch reads this bit; it only keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until the
            // first pass and again after each invalidateAll.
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
            // user: accepted but not stored
            case 2 :
                break;
            default:
                // Unknown ids return false, telling the caller this layout declares no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable HomeFragment.HomeFragmentData User) {
    }

    @Nullable
    public HomeFragment.HomeFragmentData getUser() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing was registered through updateRegistration, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock so hasPendingBindings turns false; no view is
            // updated because the layout binds no values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for any binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation and attaching, then returns this binding type for the
        // home_fragment layout.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the home_fragment layout carries this tag; any other view throws a
        // RuntimeException.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
