/*
 * Ties the program info layout to a ProgramDetail_InfoFragmentData. Its airtime goes into a text
 * view, its program_id goes through onShare_url onto the Facebook button, and its desc goes
 * through onDescriptionChange into a web view. Each of the three observable fields owns a dirty
 * bit and a listener slot, so a change to one field rebinds only the view that depends on it. A
 * new data object or a full invalidation sets bits shared by all three masks, so every view is
 * refreshed. executeBindings takes and clears the flags under the lock, re-reads and re-registers
 * the fields the flags call for, then applies them. Every static factory ends in the constructor
 * after bind has checked the root view's tag.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class ProgramdetailInfoFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 4 to 7; slots 0 to 3 are the scroll view, the airtime text view,
        // the button and the web view, all located by their binding tags.
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.activitiesLayout, 5);
        sViewsWithIds.put(R.id.activityText, 6);
        sViewsWithIds.put(R.id.activitiesBannerWidget, 7);
    }
    // views
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget activitiesBannerWidget;
    @NonNull
    public final android.widget.LinearLayout activitiesLayout;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView activityText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageButton facebookButton;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseScrolling scrollView;
    @Nullable
    private final com.drabevex.mobile.android.true4u.widgets.BaseTextView mboundView1;
    @Nullable
    private final com.drabevex.mobile.android.true4u.widgets.BaseWebView mboundView3;
    // variables
    @Nullable
    private com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData mBind;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ProgramdetailInfoFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable fields are tracked, under local ids 0 for desc, 1 for program_id and 2
        // for airtime.
        super(bindingComponent, root, 3);
        // Eight slots: the four tagged views plus the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activitiesBannerWidget = (com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget) bindings[7];
        this.activitiesLayout = (android.widget.LinearLayout) bindings[5];
        this.activityText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[6];
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.facebookButton = (android.widget.ImageButton) bindings[2];
        // Clearing each binding tag leaves the tag free; the views found by id keep theirs.
        this.facebookButton.setTag(null);
        this.mboundView1 = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.drabevex.mobile.android.true4u.widgets.BaseWebView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView = (com.drabevex.mobile.android.true4u.widgets.BaseScrolling) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x19, 0x1a, 0x1c), so
                // this one bit re-reads all three fields.
                mDirtyFlags = 0x10L;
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
            // Id 1 matches the id setBind reports; any other id returns false so the caller knows
            // it is not part of this layout.
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBind(@Nullable com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // 0x8 is also present in all three masks, so a new or null data object refreshes every
            // bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass rather than running one, so repeated sets collapse into a single
        // update.
        super.requestRebind();
    }
    @Nullable
    public com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the updateRegistration slots in executeBindings; if they
        // differ, a change marks the wrong bit and the wrong view updates.
        switch (localFieldId) {
            case 0 :
                return onChangeDescBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgramIdBin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAirtimeBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescBind(android.databinding.ObservableField<java.lang.String> DescBind, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed; returning true makes the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgramIdBin(android.databinding.ObservableField<java.lang.String> ProgramIdBin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirtimeBind(android.databinding.ObservableField<java.lang.String> AirtimeBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass sets new bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindDescBindGet = null;
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData bind = mBind;
        java.lang.String bindProgramIdBinGet = null;
        android.databinding.ObservableField<java.lang.String> bindDescBind = null;
        android.databinding.ObservableField<java.lang.String> bindProgramIdBin = null;
        android.databinding.ObservableField<java.lang.String> bindAirtimeBind = null;
        java.lang.String bindAirtimeBindGet = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x08 and 0x01 together; for example, a change to airtime alone gives
            // 0x04 & 0x19 = 0, so desc is not read again and the web view is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bind != null) {
                        // read bind.desc
                        bindDescBind = bind.desc;
                    }
                    // Null removes the desc listener; a different field moves it, so only the
                    // current object's desc is watched.
                    updateRegistration(0, bindDescBind);


                    if (bindDescBind != null) {
                        // read bind.desc.get()
                        bindDescBindGet = bindDescBind.get();
                    }
            }
            // 0x1a is 0x10, 0x08 and 0x02, so program_id is read again only on a refresh, a new
            // object or its own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bind != null) {
                        // read bind.program_id
                        bindProgramIdBin = bind.program_id;
                    }
                    updateRegistration(1, bindProgramIdBin);


                    if (bindProgramIdBin != null) {
                        // read bind.program_id.get()
                        bindProgramIdBinGet = bindProgramIdBin.get();
                    }
            }
            // 0x1c is 0x10, 0x08 and 0x04, which covers a refresh, a new object or a change to
            // airtime.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bind != null) {
                        // read bind.airtime
                        bindAirtimeBind = bind.airtime;
                    }
                    updateRegistration(2, bindAirtimeBind);


                    if (bindAirtimeBind != null) {
                        // read bind.airtime.get()
                        bindAirtimeBindGet = bindAirtimeBind.get();
                    }
            }
        }
        // Same mask as the read step, so the button is only updated with a value that was read in
        // this pass; a null bind or a null field passes null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData.onShare_url(this.facebookButton, bindProgramIdBinGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the airtime mask; a null value gives the text view null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindAirtimeBindGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the desc mask, so the web view is handed content again only when desc, the data
            // object or the full state changed.
            com.drabevex.mobile.android.true4u.fragment.ProgramDetail_InfoFragment.ProgramDetail_InfoFragmentData.onDescriptionChange(this.mboundView3, bindDescBindGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bind.desc
        flag 1 (0x2L): bind.program_id
        flag 2 (0x4L): bind.airtime
        flag 3 (0x8L): bind
        flag 4 (0x10L): null
    flag mapping end*/
    public static ProgramdetailInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ProgramdetailInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, honouring the parent and
        // attachToRoot arguments.
        return (ProgramdetailInfoFragmentBinding)android.databinding.DataBindingUtil.<ProgramdetailInfoFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.programdetail_info_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProgramdetailInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramdetailInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.programdetail_info_fragment, null, false), bindingComponent);
    }
    @Nullable
    public static ProgramdetailInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ProgramdetailInfoFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag isn't correct
        if (!"layout/programdetail_info_fragment_0".equals(view.getTag())) {
            // A view from another layout, or one with no tag, fails here before any child is cast
            // to the wrong type.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramdetailInfoFragmentBinding(bindingComponent, view);
    }
}
