/*
 * Lists the programs of one category in a RecyclerView. initEvent either creates a service from
 * program_url or requests the category by program_catid. The category callback logs a tracking
 * event, sets up the list with an empty CategoryAdaptor, and adds a banner header when the reply
 * has banners. It then requests the program list for the category, with the user's id when logged
 * in. The program callback inserts the first page and hands Helper.makeLoadModel a callback that
 * appends each further page. onActivityResult and onResultLogin merge favorite and reminder flags
 * from the global favorites list into the adaptor's items and redraw.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ProgramcategoryFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.ProgramCategoryMapping;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleBannerADataHandle;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.ProgramModel;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models._ProgramCategoryModel;
import com.drabevex.mobile.android.true4u.models._ProgramModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultBannerPagerWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHeaderData;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgramCategoryFragment extends BaseFragment<ProgramCategoryFragment.ProgramCategoryFragmentParams> implements IFragmentResultLogin {

    /**
     * Bound in initView. The category callback reads recyclerView from it.
     */
    private ProgramcategoryFragmentBinding mBind;
    /**
     * Cleared after the first program reply has been handled.
     */
    private boolean mIsFirstLoad = true;
    private ArrayList<String> mUrls = new ArrayList<String>();
    /**
     * Starting offset sent with the first program request and echoed in its log line.
     */
    private int offset = 0;
    /**
     * Created in the category callback. Until then, onActivityResult and onResultLogin throw on
     * it, and their catch blocks print the error.
     */
    private CategoryAdaptor adaptor;
    /**
     * Kept from initEvent so the category callback can read program_catid for the program request.
     */
    private ProgramCategoryFragmentParams prms;

    /**
     * Either program_url or program_catid is used, chosen by _useUrl.
     */
    public static class ProgramCategoryFragmentParams implements Serializable {
        public long program_catid;
        public String program_url;
        public boolean _useUrl = false;
    }

    @Override
    public void onInitialized() {

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        try {
            prms = getParameters();

            // Without parameters nothing is requested.
            if (prms != null) {
                // With _useUrl set, a service is created for program_url; otherwise the category
                // is requested by its id.
                if (prms._useUrl) {
                    Callservice.create(prms.program_url);
                } else {
                    MyApi api = Callservice.create();
                    api.loadProgramCategory(new MyApi.DefaultParams(), prms.program_catid, new ProgramCategoryAPIProgramCategoryCallback());
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // The list holds the same item objects that getDatas returns, so the field updates
            // below act on those objects before notifyDataSetChanged redraws.
            ArrayList<ProgramModel.ProgramDataModel> mAdaptorList = new ArrayList<>();
            mAdaptorList.addAll(adaptor.getDatas());

            // Any other result code leaves the items untouched.
            if (resultCode == Activity.RESULT_OK) {

                if (Helper.isUserLogin()) {
                    if (GlobeUtils.programFavoriteArrayList != null) {
                        // A copy of the global list, so matched entries can be removed without
                        // changing the shared list. Each favorite then matches at most one item.
                        // Example: items 5 and 7 with favorites "7","5": item 5 skips "7" and
                        // matches "5", which is removed, and item 7 then matches "7" at index 0.
                        ArrayList<ProgramFavorite> programFavorites = new ArrayList<>(GlobeUtils.programFavoriteArrayList);
                        for (ProgramModel.ProgramDataModel dataModel : mAdaptorList) {
                            for (int i = 0; i < programFavorites.size(); i++) {
                                ProgramFavorite programFavorite = programFavorites.get(i);
                                // Favorite ids are strings, so the long program_id is turned into
                                // a string before comparing.
                                if (programFavorite.program_id.equals("" + dataModel.program_id)) {
                                    // The stored set-favorite and set-reminder values are
                                    // converted to booleans by Helper.isFavoriteFlag.
                                    dataModel.is_fav = Helper.isFavoriteFlag(programFavorite.is_set_favorite);
                                    dataModel.is_remind = Helper.isFavoriteFlag(programFavorite.is_set_reminder);
                                    programFavorites.remove(i);
                                    break;
                                }
                            }
                        }

                    }
                }


                // The result extras then override the flags of the one program the returning
                // screen reports. Null data or extras throw here, and the catch skips the redraw.
                Bundle bundle = data.getExtras();
                // Bundle.getBoolean yields false when a key is absent.
                Boolean isReminderActived = bundle.getBoolean("isReminderActived");
                Boolean isFavoriteActived = bundle.getBoolean("isFavoriteActived");
                // If programId is absent it is null, and the equals call below throws into the
                // catch.
                String programId = bundle.getString("programId");

                // Only the first item with that id is updated.
                for (ProgramModel.ProgramDataModel dataModel : mAdaptorList) {
                    if (programId.equals("" + dataModel.program_id)) {
                        dataModel.is_fav = isFavoriteActived;
                        dataModel.is_remind = isReminderActived;
                        break;
                    }
                }
                adaptor.notifyDataSetChanged();

            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public static class ProgramCategoryFragmentData {

    }

    /**
     * Parses a program reply into a _ProgramModel. A failure shows the error dialog.
     */
    public class ProgramCategoryAPIProgramCallback extends CallBackApi {

        @Override
        public void success(String json, Response response) {
            try {
                _ProgramModel m = new _ProgramModel();
                m.excute(new MWZJsonObject(json));

            } catch (Throwable t) {
                t.printStackTrace();
            }

        }

        @Override
        public void failure(RetrofitError error) {
            makeDialogError(mActivity, error);

        }
    }


    public int getLayoutResID() {
        return R.layout.programcategory_fragment;
    }

    public void makeNextUrl(String url) {

    }


    /**
     * Load-more adaptor over program items. Each row is a single-banner widget filled from one
     * ProgramDataModel.
     */
    public class CategoryAdaptor extends LoadMoreAdaptor {

        public CategoryAdaptor(ProgramModel.ProgramDataModel[] data, RecyclerView recyclerView) {
            super(data, recyclerView);
        }

        @Override
        public WidgetHolder<DefaultSingleBannerAWidget> onCreateHolder(ViewGroup parent) {
            // Each row gets a new widget, and that widget's holder is returned to the
            // RecyclerView.
            DefaultSingleBannerAWidget widget = new DefaultSingleBannerAWidget(parent.getContext(), 320, 180, 1.0F);
            return widget.getViewHolder();
        }


        @Override
        public void onBindHolder(WidgetHolder _holder, int position) throws Throwable {
            WidgetHolder<DefaultSingleBannerAWidget> holder = _holder;
            // Items are cast to ProgramDataModel. Another item type would throw out of
            // onBindHolder, which declares Throwable.
            final ProgramModel.ProgramDataModel model = (ProgramModel.ProgramDataModel) getItem(position);
            final SingleBannerADataHandle d = new SingleBannerADataHandle();
            holder.getView().getBinding();
            d.link_type.set(model.link_type);
            d.link_value.set(model.link_value);
            // The program's airtime is shown as the info text.
            d.infoText.set(model.airtime);
            d.imageUrl.set(model.img);
            d.captionText.set(model.title);
            d.imageConnerVisible.set(false);
            d.infoLayoutBackgroundIndex.set(2);

            // The same is_remind and is_fav values feed both the *Active fields and the is*Actived
            // fields.
            d.alarmActive.set(model.is_remind);
            d.favoriteActive.set(model.is_fav);

            d.alarmVisible.set(true);
            d.favoriteVisible.set(true);
            d.isFavoriteActived.set(model.is_fav);
            d.isReminderActived.set(model.is_remind);
            // The id is stored as a string, the same form that onActivityResult compares against
            // the returned programId.
            d.programId.set("" + model.program_id);


            holder.getView().setDataBind(d);
            // The source model is attached after the handle is bound to the view.
            d._ref.set(model);
        }
    }

    /**
     * Handles the category reply. It builds the list and its optional banner header, then asks for
     * the first page of programs.
     */
    public class ProgramCategoryAPIProgramCategoryCallback extends CallBackApi {

        @Override
        public void success(String json, Response response) {

            try {
                _ProgramCategoryModel m = new _ProgramCategoryModel();
                m.excute(new MWZJsonObject(json));

                // The tracking label is the category title followed by its id in parentheses, e.g.
                // "Drama (12)".
                Helper.trackEvent("Program", "View program list by category", m.data.title + " (" + m.data.program_catid + ")");

                LinearLayoutManager layoutManager = new LinearLayoutManager(mBind.recyclerView.getContext());
                mBind.recyclerView.setLayoutManager(layoutManager);


                // The adaptor starts with no items. Pages are added later through insert.
                adaptor = new CategoryAdaptor(new ProgramModel.ProgramDataModel[0], mBind.recyclerView);


                // A banner header is added only when the reply carries at least one banner.
                if (m.data.banners.length > 0) {

                    DefaultBannerPagerWidget widget = new DefaultBannerPagerWidget(getContext());
                    // The banner widget's root layout is sized with 320 and 320.
                    WidgetUtils.initialNewSizeWidget(widget.getBinding().rootLayout, 320, 320);

                    RecyclerViewHeader headerView = new RecyclerViewHeader(getContext());
                    headerView.addView(widget);
                    // The header is attached to the list before the mapping fills it with the
                    // banners.
                    headerView.attachTo(mBind.recyclerView);

                    ProgramCategoryMapping.BannerModel_To_BannerPagerWidget(m.data, widget);
                }


                MyApi api = Callservice.create();

                // Stays null for a guest, so the program request carries no user id.
                String userId = null;


                if (Helper.isUserLogin()) {
                    User user = Helper.getUser();
                    userId = user.id;
                }


                // Requests programs for the category from the current offset, using prms saved in
                // initEvent.
                api.loadProgram(new MyApi.ProgramParams(prms.program_catid, userId, offset), new ProgramAPIProgramCategoryCallback());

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
     * Handles the first program page. It fills the adaptor and sets up loading of the following
     * pages.
     */
    public class ProgramAPIProgramCategoryCallback extends CallBackApi {

        @Override
        public void success(String json, Response response) {

            try {
                _ProgramModel m = new _ProgramModel();
                m.excute(new MWZJsonObject(json));
                Log.i("OkHttp", "_ProgramModel [" + offset + "] " + json);

                // The first page is inserted, then the list is redrawn.
                adaptor.insert(m.data.programs.data);
                adaptor.notifyDataSetChanged();

                // Helper.makeLoadModel receives the adaptor, the page info, and the callback used
                // for the next page.
                Helper.makeLoadModel(adaptor, m.data.programs,
                        new CallBackApi() {
                            @Override
                            public void success(String json, Response response) {
                                try {
                                    _ProgramModel m = new _ProgramModel();
                                    // Later pages are parsed from the raw string, unlike the first
                                    // page.
                                    m.excute(json);

                                    adaptor.insert(m.data.programs.data);
                                    adaptor.notifyDataSetChanged();

                                    // Here this is the anonymous callback, so each loaded page
                                    // hands the same callback on for the page after it.
                                    Helper.makeLoadModel(adaptor, m.data.programs, this);

                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Casts the fragment's context to Activity for the error dialog,
                                // so it needs the fragment attached to an activity.
                                makeDialogError((Activity) getContext(), error);
                            }
                        });

            } catch (Throwable t) {
                t.printStackTrace();

            }
            // Runs after the try, so the flag is cleared even when the page failed to parse.
            mIsFirstLoad = false;
        }

        @Override
        public void failure(RetrofitError error) {

        }
    }

    /**
     * After a login, the global favorite and reminder flags are merged into the listed items in
     * the same way as onActivityResult, but without any result extras. Then any click action
     * buffered before the login is run once.
     */
    @Override
    public void onResultLogin() {
        try {

            ArrayList<ProgramModel.ProgramDataModel> mAdaptorList = new ArrayList<>();
            mAdaptorList.addAll(adaptor.getDatas());

            if (Helper.isUserLogin()) {
                if (GlobeUtils.programFavoriteArrayList != null) {
                    ArrayList<ProgramFavorite> programFavorites = new ArrayList<>(GlobeUtils.programFavoriteArrayList);
                    for (ProgramModel.ProgramDataModel dataModel : mAdaptorList) {
                        for (int i = 0; i < programFavorites.size(); i++) {
                            ProgramFavorite programFavorite = programFavorites.get(i);
                            if (programFavorite.program_id.equals("" + dataModel.program_id)) {
                                dataModel.is_fav = Helper.isFavoriteFlag(programFavorite.is_set_favorite);
                                dataModel.is_remind = Helper.isFavoriteFlag(programFavorite.is_set_reminder);
                                programFavorites.remove(i);
                                break;
                            }
                        }
                    }

                }
            }
            // Redraws even when no user is logged in or there is no favorites list.
            adaptor.notifyDataSetChanged();

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        try {
            // The buffer is cleared only after run returns, so if the action throws, the buffer
            // stays set.
            if (WidgetHeaderData._runActionOnClickBuffer != null) {
                WidgetHeaderData._runActionOnClickBuffer.run();
                WidgetHeaderData._runActionOnClickBuffer = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
