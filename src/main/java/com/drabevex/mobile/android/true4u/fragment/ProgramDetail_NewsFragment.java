/*
 * Shows a program's news list with an optional category filter. When the params ask for it,
 * initView requests all news, and the callback parses the reply into a fresh
 * ProgramDetail_NewsFragmentData. Binding that data runs onNewsChange, which installs a
 * ProgramDetail_NewsAdaptor on the RecyclerView. The callback also builds one filter entry per
 * distinct category plus a catch-all entry, and the filter button's bottom sheet narrows the
 * adapter's list to the chosen category. Data pushed through setDataBind before the view exists
 * waits in mData and is bound in initView.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.DialogInterface;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleNewsWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailNewsFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IDataBind;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleNewsDataHandle;
import com.drabevex.mobile.android.true4u.models.NewModel;
import com.drabevex.mobile.android.true4u.models._NewsAllModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleNewsWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetTime;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUI;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgramDetail_NewsFragment extends BaseFragment<ProgramDetail_NewsFragment.ProgramDetailNewsFragmentParams> implements IDataBind<ProgramDetail_NewsFragment.ProgramDetail_NewsFragmentData> {

    /**
     * Null until initView binds the page view; setDataBind checks it to tell whether the view
     * exists yet.
     */
    private ProgramdetailNewsFragmentBinding mBind;
    private ProgramDetailNewsFragmentParams mPrms;

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        // Binds whatever setDataBind stored earlier, or the empty default, so data pushed before
        // the view existed still shows.
        mBind.setBind(mData);

        try {
            mPrms = this.getParameters();
            // With no params, or with loadAll false, no request is made and the filter button
            // keeps the visibility the layout gives it.
            if (mPrms != null && mPrms.loadAll) {
                mBind.filterButton.setVisibility(mPrms.showFilterButton ? View.VISIBLE : View.GONE);

                MyApi api = Callservice.create();
                api.news(new MyApi.DefaultParams(), new NewsCategoryAPIProgramCallback());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Both methods use mBind and mActivity, so they expect initView to have run and the fragment
     * to still hold its activity when the reply arrives.
     */
    public class NewsCategoryAPIProgramCallback extends CallBackApi {

        @Override
        public void success(String result, Response response) {
            try {

                final _NewsAllModel body = new _NewsAllModel();
                body.excute(new MWZJsonObject(result));

                ProgramDetail_NewsFragmentData programDetail = new ProgramDetail_NewsFragmentData();
                programDetail.news.set(body.data);
                // Stores the loaded data in mData as well as in the binding; binding it triggers
                // onNewsChange, which installs the adapter that the filter handler later casts.
                // Title keeps its default "" here, so no header is attached.
                mBind.setBind(mData = programDetail);

                final ArrayList<WidgetUI.WidgetUIValue> values = new ArrayList<>();
                List<String> key = new ArrayList<>();
                int nextKey = 1;
                // Maps each filter key to its entry; key 0 is added below for the catch-all.
                final HashMap<Integer, WidgetUI.WidgetUIValue> mapKey = new HashMap<>();

                // one filter entry per distinct news category
                for (NewModel.NewDataModel m : body.data.data) {
                    WidgetUI.WidgetUIValue value = new WidgetUI.WidgetUIValue(nextKey, m.news_cat_title);
                    value.value_str = m.news_catid;

                    // Only the first item of each category adds an entry, and nextKey grows only
                    // then. For catids 5, 5, 7 the entries get keys 1 and 2, and the second value
                    // built for 5 is dropped.
                    if (!key.contains(m.news_catid)) {
                        mapKey.put(nextKey, value);
                        key.add(m.news_catid);
                        values.add(value);
                        nextKey++;
                    }
                }


                // Orders categories by name, ignoring case; the catch-all is inserted afterwards
                // so it stays at index 0.
                Collections.sort(values, new Comparator<WidgetUI.WidgetUIValue>() {
                    @Override
                    public int compare(final WidgetUI.WidgetUIValue s1, final WidgetUI.WidgetUIValue s2) {
                        return s1.name.compareToIgnoreCase(s2.name);
                    }
                });

                // The catch-all entry has key 0 and a null value_str, which the click handler
                // reads as keeping every item.
                WidgetUI.WidgetUIValue value = new WidgetUI.WidgetUIValue(0, "ทั้งหมด") {{
                    value_str = null;
                }};

                values.add(0, value);
                mapKey.put(0, value);

                mBind.filterButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // body, values and mapKey are captured, so every filter choice runs over
                        // the full reply, not over the last filtered list.
                        WidgetUI.BottomSheet(mActivity, values, new DialogInterface.OnClickListener() {


                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    // The entry is looked up in mapKey by the dialog's which
                                    // argument; if no entry has that key, the exception on the
                                    // next line is caught below and the button and list stay
                                    // unchanged.
                                    WidgetUI.WidgetUIValue valueKey = mapKey.get(which);
                                    mBind.filterButton.setText(valueKey.name);


                                    // Builds a new list instead of editing the adapter's, so the
                                    // reply's own list is left intact. For value_str 7, only items
                                    // whose news_catid equals 7 are kept.
                                    ArrayList<NewModel.NewDataModel> listNewDataModel = new ArrayList<>();
                                    for (NewModel.NewDataModel data : body.data.data) {
                                        if (valueKey.value_str == null) {
                                            listNewDataModel.add(data);
                                        } else if (valueKey.value_str.equals(data.news_catid)) {
                                            listNewDataModel.add(data);
                                        }
                                    }

                                    ((ProgramDetail_NewsAdaptor) mBind.recyclerView.getAdapter()).setList(listNewDataModel);
                                    // setList only swaps the reference, so a full redraw is needed
                                    // for the new list to appear.
                                    mBind.recyclerView.getAdapter().notifyDataSetChanged();

                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }
                        }).show();
                    }
                });


            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        /**
         * A failed request is shown as a dialog on the host activity.
         */
        @Override
        public void failure(RetrofitError error) {
            makeDialogError(mActivity, error);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.programdetail_news_fragment;
    }

    @Override
    public void onInitialized() {

    }

    /**
     * Runs whenever the bound data changes. It does nothing until news and its data are present,
     * so the empty default bound in initView leaves the list without an adapter.
     */
    @BindingAdapter("onNewsChange")
    public static void onNewsChange(RecyclerView recyclerView, ProgramDetail_NewsFragmentData data) {

        if (data != null && data.news != null && data.news.get() != null && data.news.get().data != null) {


            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            // A new layout manager and adapter are set on each change, replacing any filtered list
            // shown before.
            recyclerView.setLayoutManager(layoutManager);

            ProgramDetail_NewsAdaptor adaptor = new ProgramDetail_NewsAdaptor(data);
            recyclerView.setAdapter(adaptor);

            // The airtime sub-header is attached only when title is non-empty; null or "" skips
            // it.
            if (data.title.get() != null && data.title.get().length() > 0) {
                RecyclerViewHeader header = RecyclerViewHeader.fromXml(recyclerView.getContext(), R.layout.progrmdetail_subheader);
                TextView mAirtimeText = (TextView) header.findViewById(R.id.airtimeText);
                mAirtimeText.setText(data.airtime.get());
                header.attachTo(recyclerView);
            }

        }


    }
    /**
     * The initializer runs at construction, so initView always has a non-null default to bind.
     */
    private ProgramDetail_NewsFragmentData mData = new ProgramDetail_NewsFragmentData();

    @Override
    public void setDataBind(ProgramDetail_NewsFragmentData data) {
        // Kept even when the view is not yet bound, so initView can bind it later.
        mData = data;
        if (this.mBind != null) {
            this.mBind.setBind(data);
        }
    }

    /**
     * Observable holder bound to the layout; its news field drives onNewsChange.
     */
    public static class ProgramDetail_NewsFragmentData {
        public ObservableField<String> title = new ObservableField<>("");
        public ObservableField<String> airtime = new ObservableField<>("");
        public ObservableField<NewModel> news = new ObservableField<>();
        public ObservableField<Long> program_id = new ObservableField<>();
        public ObservableField<String> filterCatId = new ObservableField<>(null);
    }

    /**
     * One single-news widget per item; the filter can swap the list it shows.
     */
    public static class ProgramDetail_NewsAdaptor extends RecyclerView.Adapter<WidgetHolder<DefaultSingleNewsWidget>> {

        private ProgramDetail_NewsFragmentData mData;
        private NewModel mNewModel;
        public ArrayList<NewModel.NewDataModel> mListData = new ArrayList<>();

        /**
         * Requires data.news to be non-null, which onNewsChange checks before constructing.
         */
        public ProgramDetail_NewsAdaptor(ProgramDetail_NewsFragmentData data) {
            mData = data;
            mNewModel = data.news.get();
            setList(mNewModel.data);
        }

        public void setList(ArrayList<NewModel.NewDataModel> newList) {
            // Keeps the given list itself, without copying it.
            this.mListData = newList;
        }

        public void setList(NewModel.NewDataModel[] newList) {
            // Copies the array into a new list, so later changes to the adapter's list do not
            // write through to the array.
            ArrayList<NewModel.NewDataModel> list = new ArrayList<>();
            list.addAll(Arrays.asList(newList));
            this.mListData = list;
        }

        @Override
        public WidgetHolder<DefaultSingleNewsWidget> onCreateViewHolder(ViewGroup parent, int viewType) {

            DefaultSingleNewsWidget viewGroup = new DefaultSingleNewsWidget(parent.getContext());
            return viewGroup.getViewHolder();
        }

        @Override
        public void onBindViewHolder(WidgetHolder<DefaultSingleNewsWidget> holder, int position) {

            final NewModel.NewDataModel newModel = mListData.get(position);

            // A new handle is built on each bind, so its click handler captures this position's
            // item.
            SingleNewsDataHandle dataBind = new SingleNewsDataHandle() {
                @Override
                public void onClickImageBanner(View v) {
                    HandleOnClick.HandleOnClickParam prms = new HandleOnClick.HandleOnClickParam();
                    // link_type is read at click time, so it sees the value set further down in
                    // this method; program_id is always 0 here.
                    prms.link_type = this.link_type.get();
                    prms.program_id = 0L;
                    prms.news_id = newModel.news_id;

                    HandleOnClick.innerLink(v.getContext(), prms);
                }
            };
            holder.getView().setDataBind(dataBind);

            DefaultSingleNewsWidget view = holder.getView();
            DefaultSingleNewsWidgetBinding viewBinding = view.getBinding();
            dataBind.imageUrl.set(newModel.img);

            // The caption is the title on its own line, followed by the formatted news date at 0.8
            // size in dark gray.
            WidgetUtils.intiialTextFull(viewBinding.captionText, newModel.title + "\n",
                    1f, R.color.black, WidgetTime.toDateTimeTHString(newModel.news_date),
                    0.8f, R.color.gray_dark4);
            dataBind.stateBarText.set(newModel.news_cat_title);


            dataBind.link_type.set(newModel.link_type);
            dataBind.link_value.set(newModel.link_value);

            dataBind._ref.set(newModel);
        }

        @Override
        public int getItemCount() {
            // Follows whichever list setList last installed.
            return mListData.size();
        }
    }

    /**
     * Serializable so it can be passed as fragment parameters; unless loadAll is set, the fragment
     * never requests news.
     */
    public static class ProgramDetailNewsFragmentParams implements Serializable {
        public boolean loadAll;
        public boolean showFilterButton = false;
    }

}
