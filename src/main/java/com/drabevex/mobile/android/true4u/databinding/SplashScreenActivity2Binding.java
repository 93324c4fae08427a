/*
 * Holds direct references to the views of the splash_screen_activity2 layout, so callers reach the
 * two logo images and the progress bar without looking them up. Every static inflate or bind path
 * ends in the constructor. The constructor asks the data binding library's mapBindings to walk the
 * view tree and fill a four-slot array, indexed by the IDs registered in the static block. It then
 * marks the binding dirty. The library later calls executeBindings, which only clears the flags,
 * so hasPendingBindings becomes false. No variable or observable field drives any view.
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;

public class SplashScreenActivity2Binding extends ViewDataBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to its slot in the array that mapBindings returns. Slot 0 belongs to the
        // tagged root, so numbering starts at 1 and must agree with the index in each cast in the
        // constructor.
        sViewsWithIds.put(R.id.logoTop, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.logoBottom, 3);
    }
    // views
    @NonNull
    public final ImageView logoBottom;
    @NonNull
    public final ImageView logoTop;
    /**
     * The outer RelativeLayout has no ID entry and fills slot 0. It is kept only so the
     * constructor can clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The dirty bits are guarded by this. Zero means nothing waits to bind. The constructor
     * replaces the initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SplashScreenActivity2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is one more than the highest slot (3) in sViewsWithIds. A slot of 4 or more
        // would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoBottom = (ImageView) bindings[3];
        this.logoTop = (ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After the layout tag is cleared, bind would reject this same view, because its tag no
        // longer equals the layout name.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        // Registers this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag set here. Any non-zero value keeps hasPendingBindings true
            // until executeBindings swaps it to zero.
            mDirtyFlags = 2L;
        }
        // Asks the library to schedule executeBindings instead of running it at once.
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
            // Id 1 is reported as set, but the value is not stored. Every other id returns false.
            case 1 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setBind(@Nullable SplashScreenActivity Bind) {
    }

    @Nullable
    public SplashScreenActivity getBind() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields to super, so every change notice falls to the
        // default and is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share one lock, so a concurrent invalidateAll is either seen here or
        // left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SplashScreenActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component configured on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding it
        // builds, cast to this type.
        return (SplashScreenActivity2Binding)DataBindingUtil.inflate(inflater, R.layout.splash_screen_activity2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashScreenActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then sends the new view through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.splash_screen_activity2, null, false), bindingComponent);
    }
    @NonNull
    public static SplashScreenActivity2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivity2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. A view from another layout, or one
        // whose tag an earlier binding cleared, throws RuntimeException.
        if (!"layout/splash_screen_activity2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashScreenActivity2Binding(bindingComponent, view);
    }

}
