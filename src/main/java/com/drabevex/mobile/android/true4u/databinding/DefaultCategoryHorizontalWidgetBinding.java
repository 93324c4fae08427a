/*
 * Binds a DefaultCategoryHorizontalData object to the views of the
 * default_category_horizontal_widget layout: three text views, three visibility toggles, a
 * layout-ratio setter on the list and a click handler on the see-all button. State is tracked in
 * one dirty bitmask. Bits 0x1 to 0x40 mark changes in the seven observable fields, 0x80 marks a
 * new bind object and 0x100 marks a full invalidate. setBind, onFieldChange and invalidateAll only
 * set bits and request a rebind. executeBindings later takes the bits, rereads the affected
 * fields, renews their change listeners and pushes values into the views whose bits are set.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Point;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class DefaultCategoryHorizontalWidgetBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // categorySpan has no bound expression, so it is found by its id and stored in slot 8, the
        // last of the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.categorySpan, 8);
    }
    // views
    public final com.drabevex.mobile.android.true4u.widgets.BaseRecyclerView categoryList;
    /**
     * Only view with no binding expression; executeBindings never touches it.
     */
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView categorySpan;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView categoryText;
    public final android.widget.TextView dayText;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.LinearLayout categoryBar;
    public final android.widget.TextView monthText;
    public final android.widget.ImageButton seeAllButton;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Current bound data; may be null, in which case every bound field reads as null.
     */
    private com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData mBind;

    /**
     * Bit set of pending work, always read and written under the lock on this. Bits 0x1 to 0x40
     * are field slots 0 to 6, 0x80 is a new bind object and 0x100 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DefaultCategoryHorizontalWidgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable field slots, matching localFieldId 0 to 6 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7);
        // Walks the inflated tree once and returns the nine views by slot index. Slot 0 is the
        // root layout and slot 8 the id-mapped categorySpan.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.categoryBar = (android.widget.LinearLayout) bindings[1];
        // Tagged views have their tag cleared after lookup. categorySpan, found by id, is left as
        // is.
        this.categoryBar.setTag(null);
        this.categoryList = (com.drabevex.mobile.android.true4u.widgets.BaseRecyclerView) bindings[7];
        this.categoryList.setTag(null);
        this.categorySpan = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[8];
        this.categoryText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[5];
        this.categoryText.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[2];
        this.dateLayout.setTag(null);
        this.dayText = (android.widget.TextView) bindings[3];
        this.dayText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText = (android.widget.TextView) bindings[4];
        this.monthText.setTag(null);
        this.seeAllButton = (android.widget.ImageButton) bindings[6];
        this.seeAllButton.setTag(null);
        // Stores this binding on the root view so later lookups from the view find it.
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would show no data until a
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a field bit or 0x80, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 1 is accepted; it is the same id passed to notifyPropertyChanged in
            // setBind. Other ids return false so callers can tell the variable was not set.
            switch(variableId) {
                case 1 :
                    setBind((com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData Bind) {
        // Assigned outside the lock; the 0x80 bit then makes every update branch run on the next
        // pass.
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property id 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData getBind() {
        // Returns whatever was last set, possibly null.
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // must stay in step with those calls. Slot 2 carries a Point, not a String or Boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeDayTextBind((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCategoryBarVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCategoryList((ObservableField<Point>) object, fieldId);
            case 3 :
                return onChangeCategoryText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMonthTextBind((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDateLayoutVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeSeeAllButtonVisible((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change and sets no bits.
        return false;
    }
    private boolean onChangeDayTextBind(ObservableField<String> DayTextBind, int fieldId) {
        // Only fieldId 0 is handled, which covers a change to the whole observable value. Any
        // other id returns false with flags untouched. The six handlers below follow the same
        // pattern with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 belongs to dayText and is tested through mask 0x181 in
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategoryBarVisible(ObservableField<Boolean> CategoryBarVisible, int fieldId) {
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
    private boolean onChangeCategoryList(ObservableField<Point> CategoryListLayoutRatioBind, int fieldId) {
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
    private boolean onChangeCategoryText(ObservableField<String> CategoryTextBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMonthTextBind(ObservableField<String> MonthTextBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDateLayoutVisible(ObservableField<Boolean> DateLayoutVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSeeAllButtonVisible(ObservableField<Boolean> SeeAllButtonVisibleBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An int left at 0 equals View.VISIBLE. So a null Boolean, from a null bind or a field
        // holding null, makes the view visible, not gone.
        int CategoryBarVisibleViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> CategoryText = null;
        android.databinding.ObservableField<java.lang.Boolean> CategoryBarVisible = null;
        java.lang.Boolean CategoryBarVisibleJavaLangBooleanFalse = null;
        android.graphics.Point CategoryListLayoutRatio = null;
        java.lang.String CategoryText1 = null;
        int DateLayoutVisibleViewVISIBLEViewGONE = 0;
        java.lang.String MonthText = null;
        java.lang.String DayText = null;
        android.databinding.ObservableField<java.lang.Boolean> DateLayoutVisible = null;
        android.databinding.ObservableField<java.lang.String> MonthText1 = null;
        java.lang.Boolean DateLayoutVisibleJavaLangBooleanFalse = null;
        android.databinding.ObservableField<java.lang.String> DayText1 = null;
        // Read once so the whole pass uses one bind object even if setBind runs concurrently.
        com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData Bind = mBind;
        android.databinding.ObservableField<android.graphics.Point> CategoryListLayoutRatioBind = null;
        java.lang.Boolean SeeAllButtonVisibleJavaLangBooleanFalse = null;
        int SeeAllButtonVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> SeeAllButtonVisible = null;

        // 0x1ff covers all nine request bits; with none set the read phase is skipped and the view
        // setters below are skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each field is reread when its own bit changes or when 0x80 or 0x100 is set. 0x181 is
            // dayText's 0x1 plus those two.
            if ((dirtyFlags & 0x181L) != 0) {
                if (Bind != null) {
                    // read bind.dayText
                    DayText1 = Bind.dayText;
                }
                // Moves the slot 0 listener to the field now held by Bind, or to null when Bind is
                // null, so later set() calls on the new field reach onFieldChange with slot 0.
                updateRegistration(0, DayText1);

                if (DayText1 != null) {
                    // read bind.dayText.get()
                    DayText = DayText1.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (Bind != null) {
                    // read bind.categoryBarVisible
                    CategoryBarVisible = Bind.categoryBarVisible;
                }
                updateRegistration(1, CategoryBarVisible);

                if (CategoryBarVisible != null) {
                    // read bind.categoryBarVisible.get()
                    CategoryBarVisibleJavaLangBooleanFalse = CategoryBarVisible.get();
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    // TRUE.equals treats both false and null as not true without unboxing.
                    if(java.lang.Boolean.TRUE.equals(CategoryBarVisibleJavaLangBooleanFalse)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Guards the unboxing below; when the value is null the visibility keeps its
                // default of View.VISIBLE.
                if (CategoryBarVisibleJavaLangBooleanFalse != null) {
                    // read categoryBarVisible.get() ? View.VISIBLE : View.GONE
                    CategoryBarVisibleViewGONEViewVISIBLE = ((CategoryBarVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x184 is the ratio field's 0x4 plus the bind and full-refresh bits.
            if ((dirtyFlags & 0x184L) != 0) {
                if (Bind != null) {
                    // read bind._categoryListLayoutRatio
                    CategoryListLayoutRatioBind = Bind._categoryListLayoutRatio;
                }
                // Slot 2 listens to the Point field; its changes set bit 0x4.
                updateRegistration(2, CategoryListLayoutRatioBind);

                if (CategoryListLayoutRatioBind != null) {
                    // read bind._categoryListLayoutRatio.get()
                    CategoryListLayoutRatio = CategoryListLayoutRatioBind.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (Bind != null) {
                    // read bind.categoryText
                    CategoryText = Bind.categoryText;
                }
                updateRegistration(3, CategoryText);

                // A null field leaves CategoryText1 null, which is then passed to setText.
                if (CategoryText != null) {
                    // read bind.categoryText.get()
                    CategoryText1 = CategoryText.get();
                }
            }

            // 0x190 is monthText's 0x10 plus the bind and full-refresh bits.
            if ((dirtyFlags & 0x190L) != 0) {
                if (Bind != null) {
                    // read bind.monthText
                    MonthText1 = Bind.monthText;
                }
                updateRegistration(4, MonthText1);

                if (MonthText1 != null) {
                    // read bind.monthText.get()
                    MonthText = MonthText1.get();
                }
            }

            // 0x1a0 is dateLayoutVisible's 0x20 plus the bind and full-refresh bits; null handling
            // matches categoryBarVisible.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (Bind != null) {
                    // read bind.dateLayoutVisible
                    DateLayoutVisible = Bind.dateLayoutVisible;
                }
                updateRegistration(5, DateLayoutVisible);

                if (DateLayoutVisible != null) {
                    // read bind.dateLayoutVisible.get()
                    DateLayoutVisibleJavaLangBooleanFalse = DateLayoutVisible.get();
                }

                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(DateLayoutVisibleJavaLangBooleanFalse)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if (DateLayoutVisibleJavaLangBooleanFalse != null) {
                    // read dateLayoutVisible.get() ? View.VISIBLE : View.GONE
                    DateLayoutVisibleViewVISIBLEViewGONE = ((DateLayoutVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x1c0 is seeAllButtonVisible's 0x40 plus the bind and full-refresh bits.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (Bind != null) {
                    // read bind.seeAllButtonVisible
                    SeeAllButtonVisible = Bind.seeAllButtonVisible;
                }
                updateRegistration(6, SeeAllButtonVisible);

                if (SeeAllButtonVisible != null) {
                    // read bind.seeAllButtonVisible.get()
                    SeeAllButtonVisibleJavaLangBooleanFalse = SeeAllButtonVisible.get();
                }

                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(SeeAllButtonVisibleJavaLangBooleanFalse)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if (SeeAllButtonVisibleJavaLangBooleanFalse != null) {
                    // read seeAllButtonVisible.get() ? View.VISIBLE : View.GONE
                    SeeAllButtonVisibleViewVISIBLEViewGONE = ((SeeAllButtonVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // Views are written only for the masks that were read above, so a view whose field did not
        // change keeps its current state.
        if ((dirtyFlags & 0x182L) != 0) {
            this.categoryBar.setVisibility(CategoryBarVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Passes the list and the possibly null Point to the data class's static handler,
            // which applies the ratio to the list.
            com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData.onCategoryListLayoutRatio(this.categoryList, CategoryListLayoutRatio);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The data binding setText adapter receives the possibly null category text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, CategoryText1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.dateLayout.setVisibility(DateLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, DayText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, MonthText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.seeAllButton.setVisibility(SeeAllButtonVisibleViewVISIBLEViewGONE);
        }
        // 0x180 has no field bit, so the click handler is rebound only when the bind object is
        // replaced or everything is invalidated, not on field changes. The handler receives the
        // same Bind value, possibly null.
        if ((dirtyFlags & 0x180L) != 0) {
            com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData.onClickSeeAllButton(this.seeAllButton, Bind);
        }
    }

    /**
     * Uses the default binding component; the overloads below differ only in whether a parent and
     * component are supplied.
     */
    public static DefaultCategoryHorizontalWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultCategoryHorizontalWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding for
        // it.
        return ((DefaultCategoryHorizontalWidgetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.default_category_horizontal_widget, root, attachToRoot, bindingComponent));
    }
    public static DefaultCategoryHorizontalWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultCategoryHorizontalWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.default_category_horizontal_widget, null, false), bindingComponent);
    }
    public static DefaultCategoryHorizontalWidgetBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultCategoryHorizontalWidgetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this layout string, which only a view inflated from
        // that layout variant carries. Any other view, including one with a null tag, is rejected
        // before any field is touched.
        if (!"layout-xxhdpi/default_category_horizontal_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views, clears their tags and schedules the first full binding
        // pass.
        return new DefaultCategoryHorizontalWidgetBinding(bindingComponent, view);
    }
}
