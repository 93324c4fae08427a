/*
 * Horizontal category data whose "see all" tap opens the program category screen from next_url
 * alone, through the single-argument programcategory, rather than by title and id.
 */
package com.drabevex.mobile.android.true4u.mapping.datahandle;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.widgets.DefaultCategoryHorizontalWidget;

public class ProgramUrlCategoryDataHandle extends DefaultCategoryHorizontalWidget.DefaultCategoryHorizontalData {

    /**
     * Passed to programcategory on tap; left unset, it is passed as null.
     */
    public final ObservableField<String> next_url = new ObservableField<>();

    @Override
    public void onClickSeeAllButton(View v) {
        try {

            Context c = v.getContext();
            if (c instanceof MainActivity) {
                ((MainActivity) c).getNavigate().programcategory(next_url.get());
            }

        } catch (Throwable t) {
            // Failures are printed only.
            t.printStackTrace();
        }
    }
}
