/*
 * Gives typed access to the views of the splash_screen_activity layout: the top and bottom logo
 * images, a progress bar and a text view. The static inflate methods create the layout, and bind
 * attaches to an existing one. Both end in the constructor, which lets mapBindings fill a
 * five-slot array from the ID table in the static block and casts each slot to its field. Dirty
 * state lives in one lock-guarded long. The constructor sets it, and executeBindings clears it
 * without touching any view, because nothing in the layout is bound to data.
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
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.SplashScreenActivity;

public class SplashScreenActivityBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the array indexes read in the constructor. Slot 0 is
        // reserved for the root, which has no ID entry.
        sViewsWithIds.put(R.id.logoTop, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.logoBottom, 4);
    }
    // views
    @NonNull
    public final ImageView logoBottom;
    @NonNull
    public final ImageView logoTop;
    /**
     * This is the root container (slot 0). It is held privately so its layout tag can be cleared
     * once mapping is done.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;

    /**
     * Zero means no rebind is pending. Any other value means one is. The constructor's call to
     * invalidateAll replaces this initial value.
     */
    private long mDirtyFlags = -1L;

    public SplashScreenActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers slots 0 through 4. Adding a view with slot 5 would also require
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.logoBottom = (ImageView) bindings[4];
        this.logoTop = (ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removing the layout tag stops a later bind call on the same root from passing the tag
        // check.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.textView = (TextView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single flag bit 2 under the lock makes hasPendingBindings report true.
            mDirtyFlags = 2L;
        }
        // Lets the library decide when to run executeBindings rather than calling it here.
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
            // Reports id 1 as handled, although the value is not kept. Returning false for other
            // ids tells the caller this layout has no such variable.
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
        // With zero local fields registered in the constructor, no field change can affect this
        // layout, so the answer is always false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the flags in one synchronized block means a concurrent
        // invalidateAll cannot be lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout resource maps to this binding class.
        return (SplashScreenActivityBinding)DataBindingUtil.inflate(inflater, R.layout.splash_screen_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so nothing is attached. The result still has to pass the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.splash_screen_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SplashScreenActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from splash_screen_activity2 carries a different tag and is
        // rejected here with a RuntimeException.
        if (!"layout/splash_screen_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashScreenActivityBinding(bindingComponent, view);
    }

}
