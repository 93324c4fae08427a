/*
 * Searches programs by keyword and lists the results. initView hooks the IME search action of the
 * search box that lives in the hosting MainActivity. performSearch disables that box and sends the
 * keyword, plus the logged-in user's id, to the program API. APICallback re-enables the box on
 * both success and failure. On success the JSON is parsed into a _ProgramModel, and its program
 * array feeds a SearchAdaptor whose rows show image, category title, airtime and title, and open
 * an inner link for the program when tapped.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.base.NormalDialog;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameFWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.SearchFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.models.ProgramModel;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models._ProgramModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;

import java.io.Serializable;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchFragment extends BaseFragment<SearchFragment.SearchFragmentParams> implements IFragmentResultLogin {

    public static class SearchFragmentParams implements Serializable {

    }

    public static class SearchFragmentData {

    }

    /**
     * Binds each ProgramDataModel item to a DefaultSingleImageNameFWidget row; getItem and the
     * holder handling come from the LoadMoreAdaptor base.
     */
    public static class SearchAdaptor extends LoadMoreAdaptor {

        public SearchAdaptor(Object[] data, RecyclerView recyclerView) {
            super(data, recyclerView);
        }

        @Override
        public WidgetHolder onCreateHolder(ViewGroup parent) {
            return new DefaultSingleImageNameFWidget(parent.getContext()).getViewHolder();
        }

        @Override
        public void onBindHolder(WidgetHolder _holder, int position) throws Throwable {
            // The raw holder is assigned to the typed one unchecked, which holds because rows are
            // built by onCreateHolder as DefaultSingleImageNameFWidget views.
            WidgetHolder<DefaultSingleImageNameFWidget> holder = _holder;
            DefaultSingleImageNameFWidget view = holder.getView();
            DefaultSingleImageNameFWidgetBinding viewBind = view.getBinding();
            // Items must be ProgramDataModel; any other type throws ClassCastException, which may
            // leave this method since it declares Throwable.
            final ProgramModel.ProgramDataModel dataModel = (ProgramModel.ProgramDataModel) getItem(position);
            // A new data object is built on every bind, so the click closure captures this
            // position's model and not one left over from a recycled row.
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData dataBind = new DefaultSingleImageNameFWidget.DefaultSingleImageNameFData() {
                @Override
                public void onClickView(View v) {
                    HandleOnClick.HandleOnClickParam prms = new HandleOnClick.HandleOnClickParam();
                    // Link type 8 together with the program id goes to HandleOnClick.innerLink,
                    // which decides where the tap leads.
                    prms.link_type=8;
                    prms.program_id=dataModel.program_id;
                    HandleOnClick.innerLink(v.getContext(), prms);
                }
            };
            dataBind.imageUrl.set(dataModel.img);
            dataBind.titleText.set(dataModel.program_cat_title);
            dataBind.airtimeText.set(dataModel.airtime);
            // The title is written straight onto the bound view rather than through the data
            // object, before setDataBind attaches the rest.
            viewBind.infoText.setText(dataModel.title);
            dataBind._ref.set(dataModel);
            holder.getView().setDataBind(dataBind);
        }
    }

    private SearchFragmentParams prms;
    private SearchFragmentBinding mBind;
    private boolean isLoading = false;

    private EditText editText;

    @Override
    public int getLayoutResID() {
        return R.layout.search_fragment;
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);

        // The search box is looked up in the activity layout, not in this fragment's view, so the
        // host must be a MainActivity that contains R.id.searchEdit for the cast and the listener
        // call to work.
        editText = (EditText) ((MainActivity) mActivity).findViewById(R.id.searchEdit);
        editText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action consumes it; other editor actions fall
                // through to the default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    handled = true;
                }
                return handled;
            }
        });
    }

    public void performSearch() {
        // Posted with runOnUiThread so performSearch can be called from any thread while the view
        // work and request setup run on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stays disabled until APICallback gets a result, so the keyword cannot be edited
                // or submitted again while the request runs.
                editText.setEnabled(false);
                // userId stays null for guests, so the search is sent without a user id.
                String userId = null;
                if (Helper.isUserLogin()) {
                    User user = Helper.getUser();
                    userId = user.id;
                }

                String keyword = editText.getText().toString();


                Helper.trackEvent("Program", "Search program", keyword);

                MyApi.ProgramParams params = new MyApi.ProgramParams(userId, keyword);
                // A new callback is made for each request, and both of its methods re-enable
                // editText.
                Callservice.create().loadProgram(params, new APICallback());
            }
        });
    }

    public class APICallback extends CallBackApi {

        @Override
        public void success(String result, Response response) {
            try {
                // Re-enabled before parsing so the box is usable again even if the code below
                // throws.
                editText.setEnabled(true);
                _ProgramModel body = new _ProgramModel();

                MWZJsonObject jsonObj = new MWZJsonObject(result);

                body.excute(jsonObj);


                ProgramModel.ProgramDataModel[] dataModel = body.data.programs.data;
                // A new LinearLayoutManager and a new adaptor are made for every result set,
                // replacing the ones from the previous search.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mBind.recyclerView.getContext());
                mBind.recyclerView.setLayoutManager(layoutManager);
                mAdaptor = new SearchAdaptor(body.data.programs.data, mBind.recyclerView);

                // The server message is shown only when status is not 1 and no programs came back.
                // Any exception while parsing is printed and reported in a dialog.
                if (body.status != 1 && dataModel.length == 0) {
                    NormalDialog.create(mActivity, body.friendly_msg_th).show();
                }
            } catch (Throwable t) {
                t.printStackTrace();
                NormalDialog.create(mActivity, t.toString()).show();
            }

        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // the search field was disabled while the request ran
            editText.setEnabled(true);
            super.makeDialogError(mActivity, retrofitError);
        }
    }

    /**
     * Holds the adaptor from the latest successful search; it stays null until the first one.
     */
    private SearchAdaptor mAdaptor;

    @Override
    public void onInitialized() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResultLogin() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
