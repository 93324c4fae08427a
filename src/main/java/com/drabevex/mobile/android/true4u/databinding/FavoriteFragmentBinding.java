/*
 * Binds the favorites screen layout to a FavoriteFragmentData view model. The view model exposes
 * three observables: a no-data message, an isNoData flag and a list of ProgramFavorite items. Each
 * observable is registered under a local id, and a change marks a bit in mDirtyFlags.
 * executeBindings then reads the marked values and pushes them to the views. The recycler receives
 * its list through FavoriteFragmentData.onListChange. The no-data flag decides which of the
 * message view and the recycler is shown.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.fragment.FavoriteFragment;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;

import java.util.ArrayList;

public class FavoriteFragmentBinding extends ViewDataBinding {

    /**
     * There are no included layouts, and no view id table is needed because the three bound views
     * are found through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Index 1 of the mapped bindings array; it shows when isNoData is false and hides when it is
     * true.
     */
    @Nullable
    public final RecyclerView recyclerView;
    /**
     * Index 0 of the bindings array, the layout root passed to the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * View model read by executeBindings; it may be null, in which case every bound value falls
     * back to null or false.
     */
    private FavoriteFragment.FavoriteFragmentData mBind;
    /**
     * Index 2 of the bindings array; it shows the noDataText value and is visible only while
     * isNoData is true.
     */
    @NonNull
    private final BaseTextView noDataTextView;

    /**
     * Bits: 0x1 noDataText changed, 0x2 isNoData changed, 0x4 data changed, 0x8 view model
     * replaced, 0x10 full refresh. It starts as -1 so hasPendingBindings reports true until the
     * first binding pass.
     */
    private long mDirtyFlags = -1;

    public FavoriteFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 reserves listener slots for the three observables, which use local ids 0, 1 and 2
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated tree and fills a 3-slot array with the tagged views, in the index
        // order used by the assignments below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEWS_WITH_IDS);

        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared afterwards.
        this.rootLayout.setTag(null);
        this.noDataTextView = (BaseTextView) bindings[2];
        this.noDataTextView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Forces the first pass to write every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x10 alone is part of every mask in
            // executeBindings and so selects every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means views may be out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so the caller can tell that this layout has no such
        // variable.
        switch(variableId) {
            // bind
            case 1 :
                // The cast throws ClassCastException if the object passed for id 1 is not a
                // FavoriteFragmentData.
                setBind((FavoriteFragment.FavoriteFragmentData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBind(@Nullable FavoriteFragment.FavoriteFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all
            // three observables on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that the bind variable, id 1, changed; the
        // rebind request then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FavoriteFragment.FavoriteFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration in executeBindings. Returning
        // true marks the binding as needing a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataTextBi((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsNoDataBind((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataBind((ObservableField<ArrayList<ProgramFavorite>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataTextBi(ObservableField<String> NoDataTextBi, int fieldId) {
        // Only fieldId 0, the whole-object change that observable fields send on set, marks the
        // text dirty; any other id returns false and leaves the flags alone.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsNoDataBind(ObservableBoolean IsNoDataBind, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataBind(ObservableField<ArrayList<ProgramFavorite>> DataBind, int fieldId) {
        switch (fieldId) {
            // all properties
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bindVm
        FavoriteFragment.FavoriteFragmentData bindVm = mBind;
        // bindVm.noDataText
        ObservableField<String> bindVmNoDataText = null;
        // bindVm.noDataText.get()
        String bindVmNoDataTextGet = null;
        // bindVm.isNoData
        ObservableBoolean bindVmIsNoData = null;
        // bindVm.isNoData.get()
        boolean bindVmIsNoDataGet = false;
        // bindVm.data.get()
        java.util.ArrayList<com.drabevex.mobile.android.true4u.models.ProgramFavorite> bindVmDataGet = null;
        // bindVm.data
        ObservableField<ArrayList<ProgramFavorite>> bindVmData = null;
        // bindVmIsNoDataGet ? View.VISIBLE : View.GONE
        int bindVmIsNoDataViewVISIBLEViewGONE = 0;
        // !bindVm.isNoData.get()
        boolean bindVmIsNoDataGetViewVISIBLEViewGONEJavaLangObjectNull = false;
        // !bindVm.isNoData.get() ? View.VISIBLE : View.GONE
        int bindVmIsNoDataGetViewVISIBLEViewGONE = 0;

        // 0x1f covers all five input bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10: the message is re-read when its observable fires, the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bindVm != null) {
                        // read bind.noDataText
                        bindVmNoDataText = bindVm.noDataText;
                    }
                    // Registering under id 0 attaches the change listener to the current
                    // observable. With a null argument nothing is watched for this slot.
                    updateRegistration(0, bindVmNoDataText);


                    if (bindVmNoDataText != null) {
                        // read bind.noDataText.get()
                        bindVmNoDataTextGet = bindVmNoDataText.get();
                    }
            }
            // 0x1a is 0x2|0x8|0x10. For example, isNoData true gives the message view VISIBLE and
            // the recycler GONE, and false gives the reverse.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bindVm != null) {
                        // read bind.isNoData
                        bindVmIsNoData = bindVm.isNoData;
                    }
                    updateRegistration(1, bindVmIsNoData);


                    if (bindVmIsNoData != null) {
                        // read bind.isNoData.get()
                        bindVmIsNoDataGet = bindVmIsNoData.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(bindVmIsNoDataGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !bind.isNoData.get()
                    bindVmIsNoDataGetViewVISIBLEViewGONEJavaLangObjectNull = !bindVmIsNoDataGet;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(bindVmIsNoDataGetViewVISIBLEViewGONEJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !bindVm.isNoData.get() ? View.VISIBLE : View.GONE
                    bindVmIsNoDataGetViewVISIBLEViewGONE = ((bindVmIsNoDataGetViewVISIBLEViewGONEJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // read bindVm.isNoData.get() ? View.VISIBLE : View.GONE
                    bindVmIsNoDataViewVISIBLEViewGONE = ((bindVmIsNoDataGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c is 0x4|0x8|0x10; the list is read only when it, the view model or everything
            // changed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bindVm != null) {
                        // read bind.data
                        bindVmData = bindVm.data;
                    }
                    updateRegistration(2, bindVmData);


                    if (bindVmData != null) {
                        // read bind.data.get()
                        bindVmDataGet = bindVmData.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null message, from a null view model or a null field value, is passed through as
            // null.
            TextViewBindingAdapter.setText(this.noDataTextView, bindVmNoDataTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.noDataTextView.setVisibility(bindVmIsNoDataViewVISIBLEViewGONE);
            // With a null view model bindVmIsNoDataGet stays false, so the recycler ends up
            // VISIBLE and the message view GONE.
            this.recyclerView.setVisibility(bindVmIsNoDataGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list may be null here when the view model or its data field is null; handling of
            // that is left to onListChange.
            FavoriteFragment.FavoriteFragmentData.onListChange(this.recyclerView, bindVmDataGet);
        }
    }
    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component for any binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, so the binding type is resolved from the layout
        // and can be retrieved later from the root view.
        return DataBindingUtil.<FavoriteFragmentBinding>inflate(inflater, R.layout.favorite_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, and then validates
        // it in bind.
        return bind(inflater.inflate(R.layout.favorite_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FavoriteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavoriteFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for the favorite_fragment layout; a view from any
        // other layout, or one whose tag was already cleared by an earlier binding, fails here.
        if (!"layout/favorite_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavoriteFragmentBinding(bindingComponent, view);
    }
}
