/*
 * Ties the album layout's views to a ProgramDetail_AlbumFragmentData so that the sort button's
 * text follows that object's sortText observable field. The constructor maps the inflated view
 * tree into fields, marks everything dirty and asks for a rebind. setBind and sortText change
 * callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes and clears those
 * bits, moves the listener onto the current sortText field and writes its value into the button.
 * Every static inflate and bind path ends in the constructor, and bind rejects a view whose tag
 * does not name this layout.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class ProgramdetailAlbumFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has an id but no bound expression, so it is found by id into slot 2; slots
        // 0 and 1 are the root and the sort button, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.drabevex.mobile.android.true4u.widgets.BaseButtonView sortButton;
    // variables
    @Nullable
    private com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData mBind;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ProgramdetailAlbumFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding tracks: one,
        // sortText, under local field id 0.
        super(bindingComponent, root, 1);
        // Three slots in all: the root, the sort button and the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked this view for binding leaves its tag free for other use;
        // recyclerView is located by id and its tag is left alone.
        this.contentLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.sortButton = (com.drabevex.mobile.android.true4u.widgets.BaseButtonView) bindings[1];
        this.sortButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings tests the mask 0x7, so 0x4
                // on its own forces every value to be read again.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setBind reports through notifyPropertyChanged; any other id returns
        // false, which tells the caller this layout has no such variable.
        switch (variableId) {
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBind(@Nullable com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData Bind) {
        // Null is accepted; the next pass then writes null text into the sort button and drops the
        // sortText listener.
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it, so several setBind calls
        // before the next pass produce a single update.
        super.requestRebind();
    }
    @Nullable
    public com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers sortText under; changes reported
        // for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSortTextBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortTextBind(android.databinding.ObservableField<java.lang.String> SortTextBind, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed value changed; returning true makes the base
            // class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set adds fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindSortTextBindGet = null;
        com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData bind = mBind;
        android.databinding.ObservableField<java.lang.String> bindSortTextBind = null;

        // Each bit in 0x7 can alter the text, so any one of them triggers a re-read; for example,
        // a sortText change alone gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bind != null) {
                    // read bind.sortText
                    bindSortTextBind = bind.sortText;
                }
                // A null argument removes the listener; a different field moves it, so only the
                // current data object's sortText is watched.
                updateRegistration(0, bindSortTextBind);


                if (bindSortTextBind != null) {
                    // read bind.sortText.get()
                    bindSortTextBindGet = bindSortTextBind.get();
                }
        }
        // The same mask as the read step, so the text is written exactly when it was read; a null
        // bind or a null field gives null text.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, bindSortTextBindGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bind.sortText
        flag 1 (0x2L): bind
        flag 2 (0x4L): null
    flag mapping end*/
    public static ProgramdetailAlbumFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ProgramdetailAlbumFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, honouring the parent and
        // attachToRoot arguments.
        return (ProgramdetailAlbumFragmentBinding)android.databinding.DataBindingUtil.<ProgramdetailAlbumFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.programdetail_album_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProgramdetailAlbumFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramdetailAlbumFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.programdetail_album_fragment, null, false), bindingComponent);
    }
    @Nullable
    public static ProgramdetailAlbumFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ProgramdetailAlbumFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check tag isn't correct
        if (!"layout/programdetail_album_fragment_0".equals(view.getTag())) {
            // A view inflated from another layout, or one with no tag, fails here rather than
            // having its children cast to the wrong types.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProgramdetailAlbumFragmentBinding(bindingComponent, view);
    }
}
