/*
 * Supplies the category widget data objects to the binding classes that DataBinderMapper builds
 * through their bind calls.
 */
package android.databinding;

import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryAWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;

public interface DataBindingComponent {
    DefaultCategoryAWidget.DefaultCategoryAData getDefaultCategoryAData();
    DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData getDefaultCategoryHorizontalData();
}
