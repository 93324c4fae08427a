/*
 * Binds the program-detail news layout to a ProgramDetail_NewsFragmentData value. The static
 * inflate and bind factories build an instance, the constructor maps the views and marks
 * everything dirty, and setBind stores new data and asks for a rebind. Pending work sits in the
 * mDirtyFlags bit mask, which is touched only under the instance lock. executeBindings takes and
 * clears that mask, then passes the recycler view and the current data to
 * ProgramDetail_NewsFragment.onNewsChange. Nothing inside the data object is observed, so the list
 * refreshes only when setBind or invalidateAll runs again.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class ProgramdetailNewsFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // filterButton has no binding tag, so mapBindings finds it by resource id and puts it in
        // slot 2.
        sViewsWithIds.put(R.id.filterButton, 2);
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    public final com.drabevex.mobile.android.true4u.widgets.BaseButtonView filterButton;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData mBind;

    /**
     * Bit 0x1 marks a replaced bind value and 0x2 a full rebind. Starting at -1 marks every bit
     * dirty until the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProgramdetailNewsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three slots are 0 for contentLayout, 1 for recyclerView and 2 for filterButton, and
        // the casts below depend on these view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.filterButton = (com.drabevex.mobile.android.true4u.widgets.BaseButtonView) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse into the full-rebind
                // bit, which the 0x3 test in executeBindings still catches.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // Id 1 is the only variable accepted; any other id falls through to false.
            switch(variableId) {
                case 1 :
                    setBind((com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData) variable);
                    return true;
            }
        return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the mask out,
            // so it cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so no field
        // change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means bits set while this method
            // runs start another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData bind = mBind;
        // A new bind value (0x1) or a full invalidate (0x2) runs onNewsChange, and bind is null if
        // setBind was never called.
        if ((dirtyFlags & 0x3L) != 0) {
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_NewsFragment.onNewsChange(this.recyclerView, bind);
        }
    }
    public static ProgramdetailNewsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailNewsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProgramdetailNewsFragmentBinding)android.databinding.DataBindingUtil.<ProgramdetailNewsFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.programdetail_news_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProgramdetailNewsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailNewsFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.programdetail_news_fragment, null, false), bindingComponent);
    }
    public static ProgramdetailNewsFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailNewsFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag at all, throws before any binding
        // object is made.
        if (!"layout/programdetail_news_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramdetailNewsFragmentBinding(bindingComponent, view);
    }
}
