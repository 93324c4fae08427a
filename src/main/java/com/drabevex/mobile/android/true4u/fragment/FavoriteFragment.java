/*
 * Shows the signed-in user's programs that are marked as favorite or reminder in a vertical list.
 * initEvent sends one API request, and the success callback keeps entries with either flag set,
 * stores them in GlobeUtils.programFavoriteArrayList and calls setPage. setPage attaches a
 * FavoriteAdaptor over that same list object. The adapter row callbacks and onActivityResult both
 * rewrite the flags in place and drop an entry once both are off, so the global list and the
 * adapter's list stay one object. mBind and mData are created in initView and must exist before
 * the API callback writes to them.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameFWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.FavoriteFragmentBinding;
import com.drabevex.mobile.android.true4u.json.JsonStatus;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FavoriteFragment extends BaseFragment<FavoriteFragment.FavoriteFragmentParams> {

    /**
     * Filled in initEvent from getParameters, after the favorite request has been sent.
     */
    private FavoriteFragmentParams mPrms;
    private FavoriteFragmentBinding mBind;
    private FavoriteFragmentData mData;

    /**
     * Created lazily by getFav on first use and reused for later requests.
     */
    private MyApi api;
    /**
     * Holds the last no-data message returned by the server, also pushed into noDataText.
     */
    private String no_data_msg = "";

    /**
     * Observable state bound to the layout through setBind; isNoData starts true, so the list
     * counts as empty until a load reports entries.
     */
    public static class FavoriteFragmentData {
        public ObservableBoolean isNoData = new ObservableBoolean(true);
        public ObservableField<String> noDataText = new ObservableField<>("");
        public ObservableField<ArrayList<ProgramFavorite>> data = new ObservableField();

        @BindingAdapter("onListChange")
        public static void onListChange(RecyclerView recyclerView, ArrayList<ProgramFavorite> data) {

        }
    }

    /**
     * Renders each ProgramFavorite with a DefaultSingleImageNameFWidget. mData is the list object
     * passed in, not a copy, so removals here also change GlobeUtils.programFavoriteArrayList when
     * setPage built the adapter.
     */
    public static class FavoriteAdaptor extends RecyclerView.Adapter<WidgetHolder<DefaultSingleImageNameFWidget>> {
        private ArrayList<ProgramFavorite> mData;
        /**
         * Shared fragment state, used to set isNoData when the last row is removed.
         */
        private FavoriteFragmentData mFavoriteData;

        /**
         * Returns the live list, which onActivityResult edits directly.
         */
        public ArrayList<ProgramFavorite> getData(){
            return mData;
        }

        public FavoriteAdaptor(ArrayList<ProgramFavorite> data, FavoriteFragmentData favoriteData) {
            mData = data;
            mFavoriteData = favoriteData;
        }

        @Override
        public WidgetHolder<DefaultSingleImageNameFWidget> onCreateViewHolder(ViewGroup parent, int viewType) {
            DefaultSingleImageNameFWidget viewGroup = new DefaultSingleImageNameFWidget(parent.getContext());
            DefaultSingleImageNameFWidgetBinding binding = viewGroup.getBinding();
            // Every row shows info2Text and hides infoText; onBindViewHolder fills info2Text with
            // the program title.
            binding.info2Text.setVisibility(View.VISIBLE);
            binding.infoText.setVisibility(View.GONE);

            return viewGroup.getViewHolder();
        }

        @Override
        public void onBindViewHolder(WidgetHolder<DefaultSingleImageNameFWidget> holder, final int position) {
            final ProgramFavorite dataModel = mData.get(position);
            // A new data object per bind, whose callbacks capture this row's model rather than
            // relying on the position later.
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData dataBind = new DefaultSingleImageNameFWidget.DefaultSingleImageNameFData() {
                @Override
                public void onClickView(View view) {
                    HandleOnClick.HandleOnClickParam prms = new HandleOnClick.HandleOnClickParam();
                    prms.link_type = 8;
                    // Long.parseLong throws NumberFormatException if program_id is not a plain
                    // number.
                    prms.program_id = Long.parseLong(dataModel.program_id);
                    HandleOnClick.innerLink(view.getContext(), prms);
                }

                @Override
                public void onAfterFavoriteApiSuccess(View view, String on, boolean isReminderActived, boolean isFavoriteActived) {
                    // Writes the new state back as 1 or 0 so the next bind of this model shows it.
                    dataModel.is_set_reminder = isReminderActived ? 1 : 0;
                    dataModel.is_set_favorite = isFavoriteActived ? 1 : 0;
                    // Drop the item once it is neither a favorite nor a reminder
                    if(!isFavoriteActived && !isReminderActived){
                        // Removes by object, not by the captured position, which may no longer
                        // match after earlier removals shifted the list.
                        mData.remove(dataModel);
                        mFavoriteData.isNoData.set(mData.size() == 0);
                    }
                    // A full refresh is used, so every visible row is rebound after any change.
                    FavoriteAdaptor.this.notifyDataSetChanged();
                }
            };
            holder.getView().setDataBind(dataBind);
            DefaultSingleImageNameFWidgetBinding view = holder.getView().getBinding();
            dataBind.imageUrl.set(dataModel.img);
            dataBind.programId.set(dataModel.program_id);
            dataBind.titleText.set(dataModel.program_cat_title);
            dataBind.airtimeText.set(dataModel.airtime);
            // Helper.isFavoriteFlag turns the stored int flags into the booleans the widget shows.
            dataBind.isFavoriteActived.set(Helper.isFavoriteFlag(dataModel.is_set_favorite));
            dataBind.isReminderActived.set(Helper.isFavoriteFlag(dataModel.is_set_reminder));

            view.info2Text.setText(dataModel.title);
            dataBind._ref.set(dataModel);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    public static class FavoriteFragmentParams implements Serializable {
    }

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        // A fresh FavoriteFragmentData is bound each time the view is initialized, replacing any
        // earlier state object.
        mBind.setBind(mData = new FavoriteFragmentData());
    }

    @Override
    public void initEvent() {
        try {
            // Logged-out users get no request, so isNoData stays true and the list stays empty.
            if (Helper.isUserLogin()) {
                getFav();
            }
            mPrms = getParameters();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.favorite_fragment;
    }

    @Override
    public void onInitialized() {

    }

    /**
     * Returns early until a list has been loaded. Each call installs a new layout manager and a
     * new adapter, replacing whatever the RecyclerView showed before.
     */
    private void setPage() {
        if (GlobeUtils.programFavoriteArrayList == null) {
            return;
        }

        mData.data.set(GlobeUtils.programFavoriteArrayList);

        ArrayList<ProgramFavorite> data = GlobeUtils.programFavoriteArrayList;

        if (data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mBind.recyclerView.getContext());
            mBind.recyclerView.setLayoutManager(layoutManager);
            mBind.recyclerView.setAdapter(new FavoriteAdaptor(data, mData));
        }
    }

    /**
     * Sends the request only when GlobeUtils.user is set, passing that user's id; without a user
     * nothing is loaded.
     */
    private void getFav() {
        if (api == null) {
            api = Callservice.create();
        }

        if (GlobeUtils.user != null) {
            assert api != null;
            api.getFavoriteReminderAPITrue(new MyApi.FavoriteReminderAPITrueParams(GlobeUtils.user.id), new Callback<String>() {
                @Override
                public void success(String s, Response response) {
                    Log.e("getFavoriteReminder", s);
                    Log.e("getFavoriteReminder", response.getUrl());
                    JsonStatus jsStaus = new JsonStatus();
                    jsStaus.readJson(s);
                    // Only a status of "1" rebuilds the list; any other status leaves the previous
                    // global list untouched.
                    if (jsStaus.status != null && jsStaus.status.equals("1")) {
                        try {
                            ArrayList<ProgramFavorite> loaded = new ArrayList<ProgramFavorite>();
                            // Expects the list under data.programs.data; a missing key throws
                            // JSONException, which is caught below and leaves the old list in
                            // place.
                            JSONArray data = jsStaus.data.getJSONObject("programs").getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ProgramFavorite programFavorite = new ProgramFavorite();
                                programFavorite.readJson(data.getJSONObject(i).toString());
                                // Keeps an entry if either flag is on: favorite 0 with reminder 1
                                // is kept, while both 0 is dropped.
                                if (Helper.isFavoriteFlag(programFavorite.is_set_favorite) || Helper.isFavoriteFlag(programFavorite.is_set_reminder)) {
                                    loaded.add(programFavorite);
                                }
                            }
                            // The global list is replaced before setPage, which reads it to build
                            // the adapter.
                            GlobeUtils.programFavoriteArrayList = loaded;
                            setPage();
                        } catch (Exception ex) {
                            Log.e("getFavoriteReminder", "Failed to read favorite list", ex);
                        }
                    }
                    // Runs for every status, so the empty flag and the server's no-data message
                    // are refreshed even when the list was not rebuilt.
                    mData.isNoData.set(GlobeUtils.programFavoriteArrayList.size() == 0);
                    mData.noDataText.set(no_data_msg = jsStaus.no_data_msg);
                }

                @Override
                public void failure(RetrofitError error) {
                    // Failure is only logged; the list and the flags keep their previous values.
                    Log.e("getFavoriteReminder", error.getMessage());
                }
            });
        }
    }

    /**
     * Applies flag changes reported back by another screen through the extras isReminderActived,
     * isFavoriteActived and programId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                RecyclerView.Adapter _adaptor = mBind.recyclerView.getAdapter();
                // The adapter is null until a first successful load has called setPage, and then
                // nothing is updated.
                if (_adaptor != null) {
                    FavoriteAdaptor adaptor = (FavoriteAdaptor)_adaptor;
                    Bundle bundle = data.getExtras();
                    // getBoolean yields false for a missing key, so a result without these extras
                    // turns both flags off and removes the matched item.
                    Boolean isReminderActived = bundle.getBoolean("isReminderActived");
                    Boolean isFavoriteActived = bundle.getBoolean("isFavoriteActived");
                    String programId = bundle.getString("programId");
                    ArrayList<ProgramFavorite> datas = adaptor.getData();
                    // Stays -1 when no program_id matches, in which case nothing is removed.
                    int index = -1;
                    for(int i = 0; i < datas.size(); i++) {
                        ProgramFavorite programFavorite = datas.get(i);
                        if(programFavorite.program_id.equals(programId)) {
                            index = i;
                            programFavorite.is_set_reminder = isReminderActived ? 1 : 0;
                            programFavorite.is_set_favorite = isFavoriteActived ? 1 : 0;
                            break;
                        }
                    }
                    // An item is removed when both favorite and reminder are off.
                    if(index >= 0 && !isFavoriteActived && !isReminderActived) {
                        // Removes by index found above, so the matched item is the one dropped.
                        datas.remove(index);
                    }

                    adaptor.notifyDataSetChanged();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
