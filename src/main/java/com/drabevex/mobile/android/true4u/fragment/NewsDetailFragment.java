/*
 * Shows one news item. initView binds the layout and attaches a fresh NewsDetailFragmentData, and
 * initEvent reads the parameters and requests the item by program_id and news_id.
 * NewsDetailAPICallback parses the reply and maps it onto the binding. NewsDetailAllAPICallback
 * handles a list reply: it turns the items into a bottom sheet of titles, and picking one requests
 * that item through NewsDetailAPICallback again. The parameters are kept in a field so those later
 * requests can reuse program_id.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.NewsdetailFragmentBinding;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.NewsDetailMapping;
import com.drabevex.mobile.android.true4u.models.NewModel;
import com.drabevex.mobile.android.true4u.models._NewsAllModel;
import com.drabevex.mobile.android.true4u.models._NewsModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUI;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailFragment extends BaseFragment<NewsDetailFragment.NewsDetailFragmentParams> {
    private NewsdetailFragmentBinding mBind;
    /**
     * Observable title and html fields, attached to the layout through setBind in initView.
     */
    private NewsDetailFragmentData mData;
    /**
     * Set in initEvent. The bottom-sheet click reads program_id from it, so that path needs
     * non-null parameters.
     */
    private NewsDetailFragmentParams mPrms;

    public static class NewsDetailFragmentParams implements Serializable {
        public long program_id;
        public String news_id;
    }

    public static class NewsDetailFragmentData {
        public ObservableField<String> title = new ObservableField<String>();
        public ObservableField<String> html = new ObservableField<String>();
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        // The assignment inside the call keeps a reference to the same object that the layout
        // observes.
        mBind.setBind(mData = new NewsDetailFragmentData());
    }

    @Override
    public void initEvent() {
        try {
            mPrms = getParameters();
            // With no parameters no request is sent, and the bound fields stay empty.
            if (mPrms != null) {
                MyApi api = Callservice.create();
                // Both ids go into the request, and the reply is handled by NewsDetailAPICallback.
                api.loadNewsById(new MyApi.DefaultParams(), mPrms.program_id, mPrms.news_id, new NewsDetailAPICallback());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.newsdetail_fragment;
    }

    public class NewsDetailAPICallback extends CallBackApi {
        @Override
        public void success(String json, Response response) {

            try {
                _NewsModel m = new _NewsModel();
                m.excute(new MWZJsonObject(json));
                // The mapping writes the parsed item into the binding. Exceptions from parsing or
                // mapping are only printed.
                NewsDetailMapping.NewsModel_To_NewsDetailFragment(m, mBind);
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }

        @Override
        public void failure(RetrofitError error) {
            makeDialogError(mActivity, error);

        }
    }

    /**
     * Handles a reply listing several news items and lets the user pick one of them to load into
     * this page.
     */
    public class NewsDetailAllAPICallback extends CallBackApi {
        @Override
        public void success(String json, Response response) {
            // The title is re-enabled first, so it comes back even if parsing below throws.
            // failure does the same.
            mBind.titleText.setEnabled(true);
            try {
                _NewsAllModel m = new _NewsAllModel();
                // Here excute is given the raw string, not an MWZJsonObject.
                m.excute(json);

                // Each entry gets the next index: three items get 0, 1 and 2, in reply order.
                int idx = 0;
                // Final so the click listener can read it after this method returns.
                final ArrayList<WidgetUI.WidgetUIValue> values = new ArrayList<WidgetUI.WidgetUIValue>();


                for (NewModel.NewDataModel d : m.data.data) {
                    WidgetUI.WidgetUIValue value = new WidgetUI.WidgetUIValue(idx++, d.title);
                    value.value_str = d.title;
                    // The news_id is carried in value_str2, and the click handler reads it back to
                    // request that item.
                    value.value_str2 = d.news_id;
                    values.add(value);
                }

                WidgetUI.BottomSheet(mActivity, values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clicked position which indexes values directly, so the rows are
                        // matched to entries by the order they were added.
                        WidgetUI.WidgetUIValue value = values.get(which);

                        MyApi api = Callservice.create();
                        // Loads the chosen item with the program_id saved in initEvent, reusing
                        // the detail callback to fill the page.
                        api.loadNewsById(new MyApi.DefaultParams(), mPrms.program_id, value.value_str2, new NewsDetailAPICallback());
                    }
                }).show();

            } catch (Throwable t) {
                t.printStackTrace();
            }

        }

        @Override
        public void failure(RetrofitError error) {
            // Re-enabled on failure as well, then the error dialog is shown.
            mBind.titleText.setEnabled(true);
            makeDialogError(mActivity, error);

        }
    }


}
