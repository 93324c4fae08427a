/*
 * Handles the "see all" tap of a category A widget by opening MainActivity's program category
 * screen. The screen is titled from the bound CategoryModel when there is one, and from the
 * widget's category text otherwise.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.content.Context;
import android.view.View;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.models.CategoryModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryAWidget;

public class CategoryADataHandle extends DefaultCategoryAWidget.DefaultCategoryAData {
    @Override
    public void onClickSeeAllButton(View v) {
        try {

            Context c = v.getContext();
            // Taps from a view whose context is not a MainActivity are ignored.
            if (c instanceof MainActivity) {
                // A bound object that is not a CategoryModel, including null, falls back to
                // categoryText for the title. The id always comes from categoryId.
                if (_ref.get() instanceof CategoryModel) {
                    CategoryModel categoryModel = (CategoryModel) _ref.get();

                    ((MainActivity) c).getNavigate().programcategory(categoryModel.title, categoryId.get());
                } else {
                    ((MainActivity) c).getNavigate().programcategory(categoryText.get(), categoryId.get());
                }
            }

        } catch (Throwable t) {
            // Any failure is only printed, so the tap does nothing.
            t.printStackTrace();
        }
    }
}
