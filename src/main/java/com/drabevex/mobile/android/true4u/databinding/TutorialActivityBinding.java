/*
 * Exposes the views of the tutorial_activity layout as typed fields. These are a ViewPager holding
 * four LinearLayout pages, each with a BaseTextView, plus start and close image buttons and a
 * BaseCirclePAgeIndicator. Creation runs through the static inflate methods or through bind on an
 * already inflated root. Both reach the constructor, where mapBindings walks the tree once and
 * returns a thirteen-slot array. Slot 0 is the root RelativeLayout, and slots 1 to 12 follow the
 * ID table in the static block. The constructor then flags the binding dirty. executeBindings only
 * resets those flags, because no variable or observable field feeds these views.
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
import com.drabevex.mobile.android.true4u.activty.TutorialActivity;

public class TutorialActivityBinding extends ViewDataBinding {

    /**
     * No include tags are expanded for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each of the twelve IDs gets its own slot from 1 to 12. The constructor's casts use the
        // same numbers, so renumbering here needs the same change there.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.page1, 2);
        sViewsWithIds.put(R.id.page1Text, 3);
        sViewsWithIds.put(R.id.page2, 4);
        sViewsWithIds.put(R.id.page2Text, 5);
        sViewsWithIds.put(R.id.page3, 6);
        sViewsWithIds.put(R.id.page3Text, 7);
        sViewsWithIds.put(R.id.page4, 8);
        sViewsWithIds.put(R.id.page4Text, 9);
        sViewsWithIds.put(R.id.startButton, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.closeButton, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    /**
     * Slot 11 is cast to the custom indicator class. If the layout places a different view type
     * under this ID, the constructor throws ClassCastException.
     */
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseCirclePAgeIndicator indicator;
    /**
     * This is the root container in slot 0. It is private because it has no ID of its own and is
     * only needed for the tag reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout page1;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView page1Text;
    @NonNull
    public final android.widget.LinearLayout page2;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView page2Text;
    @NonNull
    public final android.widget.LinearLayout page3;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView page3Text;
    @NonNull
    public final android.widget.LinearLayout page4;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView page4Text;
    @NonNull
    public final android.widget.ImageButton startButton;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The pending-bind flags are guarded by this. The initial value is replaced in the constructor
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TutorialActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 13 equals the highest slot, 12, plus one for the root. A smaller count would
        // leave later views outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageButton) bindings[12];
        this.indicator = (com.drabevex.mobile.android.true4u.widgets.BaseCirclePAgeIndicator) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the root's layout tag is cleared, a second bind on this view no longer finds the
        // tutorial_activity tag and fails.
        this.mboundView0.setTag(null);
        this.page1 = (android.widget.LinearLayout) bindings[2];
        this.page1Text = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[3];
        this.page2 = (android.widget.LinearLayout) bindings[4];
        this.page2Text = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[5];
        this.page3 = (android.widget.LinearLayout) bindings[6];
        this.page3Text = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[7];
        this.page4 = (android.widget.LinearLayout) bindings[8];
        this.page4Text = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[9];
        this.startButton = (android.widget.ImageButton) bindings[10];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this binding uses. Any non-zero value counts as pending.
            mDirtyFlags = 2L;
        }
        // Scheduling the rebind lets several invalidations in a row collapse into one
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value stays true from construction until executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 1 is reported as set, but the value is dropped. Any other id makes the method
            // return false.
            case 1 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setBind(@Nullable TutorialActivity Bind) {
    }

    @Nullable
    public TutorialActivity getBind() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passed 0), so no change is acted
        // on.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock, so an invalidateAll on another thread
            // lands either before or after, never in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to the parent and returns the binding for this layout
        // resource.
        return (TutorialActivityBinding)DataBindingUtil.inflate(inflater, R.layout.tutorial_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes the view through bind so the tag is
        // verified.
        return bind(inflater.inflate(R.layout.tutorial_activity, null, false), bindingComponent);
    }
    @NonNull
    public static TutorialActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorialActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Anything else, including a root
        // already bound, raises RuntimeException with the tag it found.
        if (!"layout/tutorial_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TutorialActivityBinding(bindingComponent, view);
    }

}
