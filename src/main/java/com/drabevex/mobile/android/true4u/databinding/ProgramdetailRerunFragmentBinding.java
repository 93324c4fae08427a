/*
 * Binds the program-detail rerun layout, a linear layout that holds one recycler view, to a
 * ProgramDetail_RerunFragmentData value. The factories build an instance, and the constructor maps
 * both views by their binding tags and requests a full rebind. setBind stores new data and
 * requests another rebind. executeBindings takes the pending bits from mDirtyFlags under the
 * instance lock; if either bit is set, it calls ProgramDetail_RerunFragmentData.onListChange with
 * the recycler view and the current data, which may be null.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.view.View;

public class ProgramdetailRerunFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so both views are found only through their layout tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout listLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData mBind;

    /**
     * Bit 0x1 marks a replaced bind value and 0x2 a full rebind. -1 keeps everything dirty until
     * the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProgramdetailRerunFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The two slots are 0 for listLayout and 1 for recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listLayout = (android.widget.LinearLayout) bindings[0];
        this.listLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending bits collapse into the
                // full-rebind bit.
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
            // Only variable id 1 is accepted; for any other id the method returns false.
            switch(variableId) {
                case 1 :
                    setBind((com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData) variable);
                    return true;
            }
        return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between the read and the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (the count is 0), so nothing is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means bits set during this method start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData bind = mBind;
        // For example, after setBind alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // onListChange runs.
        if ((dirtyFlags & 0x3L) != 0) {
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData.onListChange(this.recyclerView, bind);
        }
    }
    public static ProgramdetailRerunFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailRerunFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProgramdetailRerunFragmentBinding)android.databinding.DataBindingUtil.<ProgramdetailRerunFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.programdetail_rerun_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProgramdetailRerunFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailRerunFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes through bind, so the tag check still
        // guards it.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.programdetail_rerun_fragment, null, false), bindingComponent);
    }
    public static ProgramdetailRerunFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailRerunFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with none, causes a RuntimeException that names the
        // tag found.
        if (!"layout/programdetail_rerun_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramdetailRerunFragmentBinding(bindingComponent, view);
    }
}
