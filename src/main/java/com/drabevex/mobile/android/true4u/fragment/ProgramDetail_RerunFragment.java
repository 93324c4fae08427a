/*
 * Shows a program's rerun videos as a paged list. Binding ProgramDetail_RerunFragmentData runs
 * onListChange, which builds a VDOMoreAdaptor over the current videos and may attach an airtime
 * header. It then hands the adaptor to Helper.makeLoadModel with a callback that appends each
 * loaded page and registers itself again. Each row shows the video thumbnail with a play button
 * that opens the video in a YouTube player activity. Data pushed before the view exists waits in
 * mData and is bound in initView.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.google.android.youtube.player.YouTubePlayer;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameFWidgetBinding;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailRerunFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IDataBind;
import com.drabevex.mobile.android.true4u.models.VdoModel;
import com.drabevex.mobile.android.true4u.models._VdoModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameFWidget;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgramDetail_RerunFragment extends BaseFragment implements IDataBind<ProgramDetail_RerunFragment.ProgramDetail_RerunFragmentData> {
    private ProgramdetailRerunFragmentBinding mBind;

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        // Binds data stored by an earlier setDataBind, or the empty default.
        mBind.setBind(mData);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.programdetail_rerun_fragment;
    }

    @Override
    public void onInitialized() {

    }

    private ProgramDetail_RerunFragmentData mData = new ProgramDetail_RerunFragmentData();

    @Override
    public void setDataBind(ProgramDetail_RerunFragmentData data) {
        // Kept even when the view does not exist yet, so initView can bind it.
        mData = data;
        if (this.mBind != null) {
            this.mBind.setBind(data);
        }
    }

    /**
     * All three fields start null; onListChange copes with a null vdo and a null title.
     */
    public static class ProgramDetail_RerunFragmentData {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> airtime = new ObservableField<>();
        public ObservableField<VdoModel> vdo = new ObservableField<>();


        /**
         * Runs on every data change and rebuilds the layout manager, adaptor and paging callback
         * each time; null data does nothing.
         */
        @BindingAdapter("onListChange")
        public static void onListChange(final RecyclerView recyclerView, ProgramDetail_RerunFragmentData data) {

            if (data != null) {

                VdoModel vdo = data.vdo.get();
                // A missing vdo is replaced by a model with an empty array, so makeLoadModel never
                // gets null.
                if (vdo == null) {
                    vdo = new VdoModel();
                    vdo.data = new VdoModel.VdoDataModel[0];
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
                recyclerView.setLayoutManager(layoutManager);

                final VDOMoreAdaptor adaptor = new VDOMoreAdaptor(data, recyclerView);

                // The header is attached only for a non-empty title; null or "" skips it.
                if (data.title.get() != null && data.title.get().length() > 0) {
                    RecyclerViewHeader header = RecyclerViewHeader.fromXml(recyclerView.getContext(), R.layout.progrmdetail_subheader);
                    TextView mAirtimeText = (TextView) header.findViewById(R.id.airtimeText);
                    mAirtimeText.setText(data.airtime.get());
                    header.attachTo(recyclerView);
                }


                Helper.makeLoadModel(adaptor, vdo, new CallBackApi() {
                    @Override
                    public void success(String result, Response response) {
                        try {
                            _VdoModel vdoModel = new _VdoModel();
                            // Parses the page before touching the adaptor. A parse error is caught
                            // below, so no items are added and no further load is set up.
                            vdoModel.excute(result);

                            // New items are appended to the ones already shown, then the whole
                            // list is redrawn.
                            adaptor.insert(vdoModel.data.data);
                            adaptor.notifyDataSetChanged();

                            // keep loading further pages with the same callback
                            Helper.makeLoadModel(adaptor, vdoModel.data, this);

                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The cast requires the RecyclerView to sit in an Activity context.
                        makeDialogError((Activity) recyclerView.getContext(), error);
                    }
                });


            }
        }
    }

    /**
     * Row adapter built on LoadMoreAdaptor and fed with video items; it keeps the fragment data so
     * each bind can read the current program title.
     */
    public static class VDOMoreAdaptor extends LoadMoreAdaptor {

        private ProgramDetail_RerunFragmentData mVdoFragmentData;


        /**
         * The base adapter starts from the current vdo array, or an empty one when data.vdo is null.
         */
        public VDOMoreAdaptor(ProgramDetail_RerunFragmentData vdoFragmentData, RecyclerView recyclerView) {
            super(vdoFragmentData.vdo.get() != null ? vdoFragmentData.vdo.get().data : new VdoModel.VdoDataModel[0], recyclerView);
            this.mVdoFragmentData = vdoFragmentData;

        }

        @Override
        public WidgetHolder onCreateHolder(ViewGroup parent) {
            DefaultSingleImageNameFWidget viewGroup = new DefaultSingleImageNameFWidget(parent.getContext());
            return viewGroup.getViewHolder();
        }

        @Override
        public void onBindHolder(WidgetHolder rawHolder, int position) throws Throwable {
            // The base class passes a raw holder. Holders come from onCreateHolder, so each one
            // wraps a DefaultSingleImageNameFWidget.
            WidgetHolder<DefaultSingleImageNameFWidget> holder = rawHolder;

            // getItem returns the base type, so this cast expects every item to be a VdoDataModel,
            // as the paging callback inserts.
            final VdoModel.VdoDataModel dataModel = (VdoModel.VdoDataModel) getItem(position);
            DefaultSingleImageNameFWidget.DefaultSingleImageNameFData dataBind = new DefaultSingleImageNameFWidget.DefaultSingleImageNameFData() {

                @Override
                public void onClickView(View view) {

                }

                @Override
                public void onClickPlayButton(View view) {
                    // Tracked before the player starts, labeled with the title and vdo_id.
                    Helper.trackEvent("Video", "View video", dataModel.title + " (" + dataModel.vdo_id + ")");

                    Intent intent = new Intent(view.getContext(), YouTubePlayerActivity.class);
                    // The player gets vdo_value as its video id, not vdo_id.
                    intent.putExtra("video_id", dataModel.vdo_value);
                    // Picks the player style from the item's evdo_style; a value matching no case
                    // adds no player_style extra.
                    switch (dataModel.evdo_style) {
                        case DEFAULT:
                            intent.putExtra("player_style", YouTubePlayer.PlayerStyle.DEFAULT);
                            break;
                        case MINIMAL:
                            intent.putExtra("player_style", YouTubePlayer.PlayerStyle.MINIMAL);
                            break;
                        case CHROMELESS:
                            intent.putExtra("player_style", YouTubePlayer.PlayerStyle.CHROMELESS);
                            break;
                    }

                    intent.putExtra("orientation", Orientation.AUTO);
                    intent.putExtra("show_audio_ui", true);
                    intent.putExtra("handle_error", true);
                    intent.putExtra("anim_enter", android.R.anim.fade_in);
                    intent.putExtra("anim_exit", android.R.anim.fade_out);

                    // The player starts as a new task, and the cast below requires the row's
                    // context to be MainActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    ((MainActivity) view.getContext()).startActivity(intent);


                }
            };

            DefaultSingleImageNameFWidgetBinding view = holder.getView().getBinding();

            dataBind.imageUrl.set(dataModel.img);
            dataBind.playButtonVisible.set(true);

            // Hides the bottom bar and the plain title so infoText carries all text; three minimum
            // lines leave room for the two-part text.
            view.bottomLayout.setVisibility(View.GONE);
            view.titleText.setVisibility(View.GONE);
            view.infoText.setMinLines(3);

            // The program title is shown above the video title. A null program title is shown as
            // empty text.
            WidgetUtils.intiialTextFull(view.infoText, (mVdoFragmentData.title.get() != null ? mVdoFragmentData.title.get() : "") + "\n",
                    1f, R.color.orange, dataModel.title,
                    0.7f, R.color.gray_dark2);


            // Attaches the handle that holds the image and click actions; _ref then records the
            // item it was built for.
            holder.getView().setDataBind(dataBind);
            dataBind._ref.set(dataModel);


        }
    }
}
