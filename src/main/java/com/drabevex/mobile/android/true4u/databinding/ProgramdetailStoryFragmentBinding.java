/*
 * Binds the program-detail story layout to a ProgramDetail_StoryFragmentData value and keeps its
 * airtime text in step with the data's observable airtime field. setBind and onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes those bits, moves the
 * listener to the airtime field of the current data and writes its string into airtimeText. When
 * the data object was replaced or everything was invalidated, it also passes scriptsLayout and the
 * data to ProgramDetail_StoryFragmentData.onScript. A change to the airtime value alone updates
 * only the text.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.ObservableField;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class ProgramdetailStoryFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has no binding tag, so it is found by id into slot 3 and, unlike the
        // tagged views, keeps its tag.
        sViewsWithIds.put(R.id.contentLayout, 3);
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    // variables
    private com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData mBind;
    private final com.drabevex.mobile.android.true4u.widgets.BaseTextView airtimeText;
    public final android.widget.LinearLayout scriptsLayout;
    public final com.drabevex.mobile.android.true4u.widgets.BaseScrolling scrollView;

    /**
     * Bit 0x1 marks a change inside the airtime field, 0x2 a replaced bind value and 0x4 a full
     * rebind. -1 keeps all bits dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProgramdetailStoryFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which holds the airtime field.
        super(bindingComponent, root, 1);
        // The four slots are 0 for scrollView (the root), 1 for airtimeText, 2 for scriptsLayout
        // and 3 for contentLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.airtimeText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[1];
        this.airtimeText.setTag(null);
        this.scriptsLayout = (android.widget.LinearLayout) bindings[2];
        this.scriptsLayout.setTag(null);
        this.scrollView = (com.drabevex.mobile.android.true4u.widgets.BaseScrolling) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here because 0x1 and 0x2 already belong to the
                // airtime field and the bind variable.
                mDirtyFlags = 0x4L;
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
            switch(variableId) {
                case 1 :
                    setBind((com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData) variable);
                    return true;
            }
        return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // Replacing the data sets 0x2, which both the text test (0x7) and the scripts test
            // (0x6) include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateRegistration in executeBindings, so
                // other ids return false.
                return onChangeAirtimeBind((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirtimeBind(ObservableField<String> AirtimeBind, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable value changed. Only this case marks the text
            // dirty; any other field id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String airtimeBindJavaLangStringAirtimeBind = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData bind = mBind;
        ObservableField<String> airtimeBind = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null data the airtime field stays null, so the registration below is
                // cleared and the text is set to null.
                if (bind != null) {
                    // read com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData.airtime
                    airtimeBind = bind.airtime;
                }
                // Moves slot 0's listener to the current airtime field, so once setBind swaps the
                // data, the old object's field no longer reaches onChangeAirtimeBind.
                updateRegistration(0, airtimeBind);


                if (airtimeBind != null) {
                    // read com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData.airtime.get()
                    airtimeBindJavaLangStringAirtimeBind = airtimeBind.get();
                }
        }
        // For example, a set() on the airtime field leaves dirtyFlags at 0x1, and 0x1 & 0x6 is
        // zero, so onScript is skipped while the text update below still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            com.drabevex.mobile.android.true4u.fragment.ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData.onScript(this.scriptsLayout, bind);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airtimeText, airtimeBindJavaLangStringAirtimeBind);
        }
    }
    public static ProgramdetailStoryFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailStoryFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ProgramdetailStoryFragmentBinding)android.databinding.DataBindingUtil.<ProgramdetailStoryFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.programdetail_story_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProgramdetailStoryFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailStoryFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.programdetail_story_fragment, null, false), bindingComponent);
    }
    public static ProgramdetailStoryFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProgramdetailStoryFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag it
        // found.
        if (!"layout/programdetail_story_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramdetailStoryFragmentBinding(bindingComponent, view);
    }
}
