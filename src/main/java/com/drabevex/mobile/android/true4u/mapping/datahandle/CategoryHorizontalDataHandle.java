/*
 * Handles the "see all" tap of a horizontal category widget by opening MainActivity's program
 * category screen. The screen is titled from the bound CategoryModel when there is one, and from
 * categoryText otherwise.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.content.Context;
import android.view.View;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.models.CategoryModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;

public class CategoryHorizontalDataHandle extends DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData {
    @Override
    public void onClickSeeAllButton(View v) {
        try {

            Context c = v.getContext();
            if (c instanceof MainActivity) {
                // For example, a bound CategoryModel titled "Drama" with categoryId 5 calls
                // programcategory("Drama", 5). Without a model, categoryText replaces the title.
                if (_ref.get() instanceof CategoryModel) {
                    CategoryModel categoryModel = (CategoryModel) _ref.get();

                    ((MainActivity) c).getNavigate().programcategory(categoryModel.title, categoryId.get());
                } else {
                    ((MainActivity) c).getNavigate().programcategory(categoryText.get(), categoryId.get());
                }
            }

        } catch (Throwable t) {
            // Errors are printed and swallowed, so a failed tap leaves the screen unchanged.
            t.printStackTrace();
        }
    }
}
