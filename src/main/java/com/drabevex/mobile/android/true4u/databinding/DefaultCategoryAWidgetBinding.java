/*
 * Binds a DefaultCategoryAWidget.DefaultCategoryAData holder to the views of the
 * default_category_a_widget layout, mirroring seven observable fields onto three texts, three
 * visibilities and a list size ratio. A change in any observed field, or a new holder, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads those bits and refreshes only
 * the views whose inputs changed. The static inflate and bind methods are the ways in, and each
 * ends in the constructor, which maps views and marks everything dirty so the first pass fills
 * every view.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.widgets.BaseRecyclerView;
import com.drabevex.mobile.android.true4u.widgets.BaseTextView;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryAWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;

public class DefaultCategoryAWidgetBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // categorySpan is found by its id and placed in slot 9 of the bindings array; the other
        // nine views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categorySpan, 9);
    }

    @NonNull
    public final LinearLayout categoryBar;
    @NonNull
    public final BaseRecyclerView categoryList;
    @NonNull
    public final BaseTextView categorySpan;
    @NonNull
    public final BaseTextView categoryText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final SwipyRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageButton seeAllButton;
    /**
     * Bits 0x1 to 0x40 each mark one observable field of the holder (slot 0 to 6), 0x80 marks a
     * new holder from setBind, and 0x100 marks a full refresh from invalidateAll; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * May stay null, in which case every text is bound to null and every visibility to 0.
     */
    @Nullable
    private DefaultCategoryAWidget.DefaultCategoryAData mBind;

    public DefaultCategoryAWidgetBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 7 is the number of observable slots, matching localFieldId values 0 to 6 in
        // onFieldChange and the indexes given to updateRegistration.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1;
        // 10 is the count of views to collect; the indexes cast below must match the positions
        // that mapBindings fills.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, DefaultCategoryAWidgetBinding.sIncludes, DefaultCategoryAWidgetBinding.sViewsWithIds);
        this.categoryBar = (LinearLayout) bindings[1];
        // Clearing the binding tags here leaves categorySpan, which was found by id, as the only
        // mapped view whose tag is left alone.
        this.categoryBar.setTag(null);
        this.categoryList = (BaseRecyclerView) bindings[8];
        this.categoryList.setTag(null);
        this.categorySpan = (BaseTextView) bindings[9];
        this.categoryText = (BaseTextView) bindings[5];
        this.categoryText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[2];
        this.dateLayout.setTag(null);
        this.dayText = (TextView) bindings[3];
        this.dayText.setTag(null);
        this.monthText = (TextView) bindings[4];
        this.monthText.setTag(null);
        this.refreshLayout = (SwipyRefreshLayout) bindings[7];
        this.refreshLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeAllButton = (ImageButton) bindings[6];
        this.seeAllButton.setTag(null);
        this.setRootTag(root);
        // Makes the first executeBindings pass update every view, because every mask checked there
        // contains bit 0x100.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x100 alone satisfies every mask in
            // executeBindings, so all views are refreshed anyway.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a full refresh from invalidateAll or a single changed
            // field.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the only one this binding knows; any other id returns false so the
            // caller can tell the variable was not taken.
            case 1: {
                this.setBind((DefaultCategoryAWidget.DefaultCategoryAData) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setBind(@Nullable final DefaultCategoryAWidget.DefaultCategoryAData Bind) {
        // The holder is stored before the bit is raised, so a rebind triggered by that bit already
        // reads the new holder.
        this.mBind = Bind;
        synchronized (this) {
            // Bit 0x80 is part of every field mask, so a new holder re-reads and re-registers all
            // seven fields and also refreshes the see-all click binding.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public DefaultCategoryAWidget.DefaultCategoryAData getBind() {
        return this.mBind;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot used in updateRegistration inside executeBindings, so the cases
        // here must keep the same order as those calls: 0 day text, 1 category bar visibility, 2
        // list ratio, 3 category text, 4 month text, 5 date visibility, 6 see-all visibility.
        switch (localFieldId) {
            case 0: {
                return this.onChangeDayTextBind((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeCategoryBarV((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeCategoryList((ObservableField<Point>) object, fieldId);
            }
            case 3: {
                return this.onChangeCategoryText((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeMonthTextBin((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeDateLayoutVi((ObservableField<Boolean>) object, fieldId);
            }
            case 6: {
                return this.onChangeSeeAllButton((ObservableField<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDayTextBind(final ObservableField<String> dayTextBind, final int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole value; any other id leaves the flags
            // alone and returns false, so no rebind is requested.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCategoryBarV(final ObservableField<Boolean> categoryBarVisibleBind, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCategoryList(final ObservableField<Point> CategoryListLayoutRatioBind, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeCategoryText(final ObservableField<String> categoryTextBind, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeMonthTextBin(final ObservableField<String> monthTextBind, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeDateLayoutVi(final ObservableField<Boolean> dateLayoutVisibleBind, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeSeeAllButton(final ObservableField<Boolean> seeAllButtonVisibleBind, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        int CategoryBarVisibleBi1 = 0;
        int dateLayoutVisibleBin = 0;
        int seeAllButtonVisibleB = 0;
        long dirtyFlags;
        // Flags are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets a fresh bit and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<String> dayTextBind = null;
        String dayTextBind2 = null;
        ObservableField<Boolean> categoryBarVisibleBi = null;
        Boolean categoryBarVisibleBi2 = null;
        Point CategoryListLayoutRa1 = null;
        ObservableField<Point> categoryListLayoutRa = null;
        ObservableField<String> categoryTextBind = null;
        String categoryTextBind2 = null;
        ObservableField<String> monthTextBind = null;
        String monthTextBind2 = null;
        ObservableField<Boolean> dateLayoutVisibleBin1 = null;
        Boolean dateLayoutVisibleBin2 = null;
        ObservableField<Boolean> seeAllButtonVisibleB1 = null;
        Boolean seeAllButtonVisibleB2 = null;
        final DefaultCategoryAWidget.DefaultCategoryAData Bind = this.mBind;
        // 0x1FF is the union of every bit that mDirtyFlags can hold; each block below re-reads a
        // field only when its own bit, the holder bit 0x80 or the full refresh bit 0x100 is set.
        if ((0x1FFL & dirtyFlags) != 0x0L) {
            // For example, if only the day text field changed, dirtyFlags is 0x1, so 0x181 matches
            // here while every other mask fails and only dayText is touched.
            if ((0x181L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    dayTextBind = Bind.dayText;
                }
                // Moves the slot 0 listener to the holder's current field, or removes it when the
                // field or holder is null, so changes in a replaced holder no longer reach this
                // binding.
                this.updateRegistration(0, dayTextBind);
                if (dayTextBind != null) {
                    dayTextBind2 = dayTextBind.get();
                }
            }
            if ((0x182L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    categoryBarVisibleBi = Bind.categoryBarVisible;
                }
                this.updateRegistration(1, categoryBarVisibleBi);
                if (categoryBarVisibleBi != null) {
                    categoryBarVisibleBi2 = categoryBarVisibleBi.get();
                }
                if ((0x182L & dirtyFlags) != 0x0L) {
                    if (categoryBarVisibleBi2 != null && categoryBarVisibleBi2) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; a holder value of false gives 8 and hides
                // the bar, while a null value or null holder leaves the initial 0 and the bar
                // stays visible.
                if (categoryBarVisibleBi2 != null) {
                    if (categoryBarVisibleBi2) {
                        CategoryBarVisibleBi1 = 0;
                    } else {
                        CategoryBarVisibleBi1 = 8;
                    }
                }
            }
            if ((0x184L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    categoryListLayoutRa = Bind._categoryListLayoutRatio;
                }
                // The Point read here can be null when the field or holder is missing, and it is
                // passed on unchanged to the ratio helper below.
                this.updateRegistration(2, categoryListLayoutRa);
                if (categoryListLayoutRa != null) {
                    CategoryListLayoutRa1 = categoryListLayoutRa.get();
                }
            }
            if ((0x188L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    categoryTextBind = Bind.categoryText;
                }
                // The text is read only in this block, so categoryTextBind2 stays null whenever
                // 0x188 does not match, and in that case the setText below is skipped too.
                this.updateRegistration(3, categoryTextBind);
                if (categoryTextBind != null) {
                    categoryTextBind2 = categoryTextBind.get();
                }
            }
            if ((0x190L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    monthTextBind = Bind.monthText;
                }
                this.updateRegistration(4, monthTextBind);
                if (monthTextBind != null) {
                    monthTextBind2 = monthTextBind.get();
                }
            }
            if ((0x1A0L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    dateLayoutVisibleBin1 = Bind.dateLayoutVisible;
                }
                this.updateRegistration(5, dateLayoutVisibleBin1);
                if (dateLayoutVisibleBin1 != null) {
                    dateLayoutVisibleBin2 = dateLayoutVisibleBin1.get();
                }
                if ((0x1A0L & dirtyFlags) != 0x0L) {
                    if (dateLayoutVisibleBin2 != null && dateLayoutVisibleBin2) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Same mapping as the category bar: true shows the date layout, false hides it
                // with 8, and null leaves it visible.
                if (dateLayoutVisibleBin2 != null) {
                    if (dateLayoutVisibleBin2) {
                        dateLayoutVisibleBin = 0;
                    } else {
                        dateLayoutVisibleBin = 8;
                    }
                }
            }
            if ((0x1C0L & dirtyFlags) != 0x0L) {
                if (Bind != null) {
                    seeAllButtonVisibleB1 = Bind.seeAllButtonVisible;
                }
                this.updateRegistration(6, seeAllButtonVisibleB1);
                if (seeAllButtonVisibleB1 != null) {
                    seeAllButtonVisibleB2 = seeAllButtonVisibleB1.get();
                }
                if ((0x1C0L & dirtyFlags) != 0x0L) {
                    if (seeAllButtonVisibleB2 != null && seeAllButtonVisibleB2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Same mapping for the see-all button: true gives 0, false gives 8, and null keeps
                // 0.
                if (seeAllButtonVisibleB2 != null) {
                    if (seeAllButtonVisibleB2) {
                        seeAllButtonVisibleB = 0;
                    } else {
                        seeAllButtonVisibleB = 8;
                    }
                }
            }
        }
        // Views are written only after all values have been read, and each write repeats its read
        // block's mask, so a view is never set to a default value its block did not compute.
        if ((0x182L & dirtyFlags) != 0x0L) {
            this.categoryBar.setVisibility(CategoryBarVisibleBi1);
        }
        if ((0x184L & dirtyFlags) != 0x0L) {
            // The same ratio Point is applied to both the list and the refresh layout that
            // contains it, through the static helper of
            // DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData.
            DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData.onCategoryListLayoutRatio(this.categoryList, CategoryListLayoutRa1);
            DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData.onCategoryListLayoutRatio(this.refreshLayout, CategoryListLayoutRa1);
        }
        if ((0x188L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.categoryText, categoryTextBind2);
        }
        if ((0x1A0L & dirtyFlags) != 0x0L) {
            this.dateLayout.setVisibility(dateLayoutVisibleBin);
        }
        if ((0x181L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.dayText, dayTextBind2);
        }
        if ((0x190L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.monthText, monthTextBind2);
        }
        if ((0x1C0L & dirtyFlags) != 0x0L) {
            this.seeAllButton.setVisibility(seeAllButtonVisibleB);
        }
        // The click binding depends only on the holder itself, so it runs when the holder is
        // replaced or everything is invalidated, not when one of its fields changes.
        if ((0x180L & dirtyFlags) != 0x0L) {
            DefaultCategoryAWidget.DefaultCategoryAData.onClickSeeAllButton(this.seeAllButton, Bind);
        }
    }

    @NonNull
    public static DefaultCategoryAWidgetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component; the overload below passes the parent to
        // DataBindingUtil, which attaches the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultCategoryAWidgetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.default_category_a_widget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DefaultCategoryAWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters that depend on a parent are not applied
        // before the result goes through bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultCategoryAWidgetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.default_category_a_widget, null, false), bindingComponent);
    }

    @NonNull
    public static DefaultCategoryAWidgetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultCategoryAWidgetBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag from the layout; a view from any other layout,
        // or one with no tag, fails here before any binding is built.
        if (!"layout-xxhdpi/default_category_a_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultCategoryAWidgetBinding(bindingComponent, view);
    }
}
