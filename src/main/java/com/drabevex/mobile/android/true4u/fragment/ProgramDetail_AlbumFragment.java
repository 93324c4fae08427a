/*
 * Shows a program's photo albums in a RecyclerView and lets the user switch what is listed through
 * a bottom sheet opened by the sort button. initView picks one of two modes. With no parameters it
 * uses an AlbumModel passed in through setDataBind and first loads the photos of every album. With
 * parameters in album mode it loads one album at a time, starting from startWithAlbumId. Photo
 * loads go through loadItemsPhoto, and their callbacks share the mPhotoRequest counter so that
 * only the newest response fills the list.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailAlbumFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IDataBind;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.ProgramPhotoMapping;
import com.drabevex.mobile.android.true4u.models.AlbumModel;
import com.drabevex.mobile.android.true4u.models._AlbumModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProgramDetail_AlbumFragment extends BaseFragment<ProgramDetail_AlbumFragment.ProgramDetailAlbumFragmentParams> implements IDataBind<ProgramDetail_AlbumFragment.ProgramDetail_AlbumFragmentData> {

    /**
     * Parameters read in initView's album mode: albumModel supplies the albums offered in the
     * bottom sheet, startWithAlbumId picks the album shown first, and modeAlbum must be true for
     * that branch to run.
     */
    public static class ProgramDetailAlbumFragmentParams implements Serializable {
        public AlbumModel albumModel;
        public boolean modeAlbum;
        public long startWithAlbumId;
    }

    /**
     * Observable values bound to the layout through mBind.setBind; sortText starts as "By Album"
     * and is overwritten with the label of whichever mode or album is showing.
     */
    public static class ProgramDetail_AlbumFragmentData {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> airtime = new ObservableField<>();
        public ObservableField<String> sortText = new ObservableField<>("By Album");
        public ObservableField<AlbumModel> album = new ObservableField<>();
    }

    private ProgramdetailAlbumFragmentBinding mBind;
    private ProgramDetail_AlbumFragmentData mData = new ProgramDetail_AlbumFragmentData();
    /**
     * Counts photo requests; each ProgramDetail_AlbumFragmentCallback takes the next value when
     * created, so the current value is the id of the newest request.
     */
    private int mPhotoRequest = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.programdetail_album_fragment;
    }

    @Override
    public void initView(View pageView) {
        // Binding mData here, and again in setDataBind once mBind exists, lets the data arrive
        // either before or after the view is created.
        mBind = DataBindingUtil.bind(pageView);
        mBind.setBind(mData);

        ProgramDetailAlbumFragmentParams prms = getParameters();

        // This branch needs an AlbumModel set through setDataBind before initView runs. If
        // parameters exist but modeAlbum is false, neither branch runs, nothing is loaded and the
        // sort button gets no listener.
        if (prms == null && mData.album.get() != null) {

            ArrayList<Long> arys = new ArrayList<>();

            // Collects every album id so that a single request loads the photos of all albums
            // together.
            for (AlbumModel.AlbumDataModel albumDataModel : mData.album.get().data)
                arys.add(albumDataModel.album_id);

            mData.sortText.set("By Photo");

            loadItemsPhoto(arys.toArray(new Long[0]));
            mBind.sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final List<WidgetUI.WidgetUIValue> items = new ArrayList<>();

                    // Two fixed choices: index 0 has type_id 2 and reloads photos from every
                    // album, while index 1 has type_id 1 and lists the albums themselves from the
                    // held AlbumModel.
                    items.add(new WidgetUI.WidgetUIValue(0, "\u0e23\u0e39\u0e1b\u0e20\u0e32\u0e1e\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14", 2, null));
                    items.add(new WidgetUI.WidgetUIValue(1, "\u0e2d\u0e31\u0e25\u0e1a\u0e49\u0e31\u0e21",  1, null));

                    WidgetUI.BottomSheet(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            WidgetUI.WidgetUIValue item = items.get(which);
                            mData.sortText.set(item.name);

                            // type_id 1 maps the AlbumModel already held in mData straight into
                            // the list, without a network request.
                            if (item.type_id == 1) {
                                ProgramPhotoMapping.AlbumModel_To_RecyclerView(mData.album.get(), mBind.recyclerView);
                            } else {
                                // Any other type_id rebuilds the id list from the current album,
                                // as on first load, and requests those photos again.
                                ArrayList<Long> arys = new ArrayList<>();

                                for (AlbumModel.AlbumDataModel albumDataModel : mData.album.get().data)
                                    arys.add(albumDataModel.album_id);

                                loadItemsPhoto(arys.toArray(new Long[0]));

                            }
                        }
                    }).show();
                }
            });

        } else if(prms != null && prms.modeAlbum){
            /*
            * load photos starting with the album of startWithAlbumId
            * */
            AlbumModel.AlbumDataModel alubmModel = null;

            // Linear search for the first album whose id matches startWithAlbumId; its title
            // becomes the sort label.
            for (AlbumModel.AlbumDataModel albumDataModel : prms.albumModel.data) {
                if(albumDataModel.album_id == prms.startWithAlbumId){
                    alubmModel = albumDataModel;
                    break;
                }
            }

            loadItemsPhoto(alubmModel.album_id);
            mData.sortText.set(alubmModel.title);
            mBind.sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final List<WidgetUI.WidgetUIValue> items = new ArrayList<>();
                    // The running index i becomes each choice's id, and the instance initializer
                    // of the anonymous subclass stores the album id in value_id so that the chosen
                    // row requests exactly that album. Example: albums with ids 7 and 9 give
                    // choices (0, id 7) and (1, id 9), and picking row 1 calls loadItemsPhoto(9).
                    int i = 0;
                    for (AlbumModel.AlbumDataModel data : prms.albumModel.data) {
                        items.add(new WidgetUI.WidgetUIValue(i++, data.title, 2, null){{
                            value_id = data.album_id;
                        }});
                    }

                    WidgetUI.BottomSheet(mActivity, items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            WidgetUI.WidgetUIValue item = items.get(which);
                            mData.sortText.set(item.name);
                            loadItemsPhoto(item.value_id);
                        }
                    }).show();
                }
            });

        }

    }

    @Override
    public void initEvent() {

    }

    /**
     * Each call sends its own request. The callback for that request replaces the RecyclerView
     * contents only if no later call has been made.
     */
    private void loadItemsPhoto(Long... albumIds) {
        // The varargs array is wrapped into the request parameters, so one call may cover one
        // album or many.
        MyApi.AlbumParams prms = new MyApi.AlbumParams(albumIds);
        Callservice.create().loadAlbum(prms, new ProgramDetail_AlbumFragmentCallback());
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void setDataBind(ProgramDetail_AlbumFragmentData data) {
        // Replacing mData after initView only refreshes the bindings; it does not rerun initView's
        // choice of mode or reload photos.
        mData = data;

        if (mBind != null) {
            mBind.setBind(data);
        }
    }

    /**
     * RecyclerView adapter over a list of DefaultSingleImageNameData, with each row shown by its
     * own DefaultSingleImageNameWidget.
     */
    public static class AlbumAdaptor extends RecyclerView.Adapter<WidgetHolder<DefaultSingleImageNameWidget>> {


        private int modeAlbum = 0;

        private ArrayList<DefaultSingleImageNameWidget.DefaultSingleImageNameData> mItemsData = new ArrayList<>();

        public AlbumAdaptor(ArrayList<DefaultSingleImageNameWidget.DefaultSingleImageNameData> mItemsData, int mode) {
            // Keeps a reference to the caller's list rather than a copy, so changes to that list
            // reach the rows once the adapter is notified.
            this.mItemsData = mItemsData;
            this.modeAlbum = mode;
        }

        @Override
        public WidgetHolder<DefaultSingleImageNameWidget> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each view holder gets a new widget built with the parent's context.
            DefaultSingleImageNameWidget widget = new DefaultSingleImageNameWidget(parent.getContext());
            return widget.getViewHolder();
        }

        @Override
        public void onBindViewHolder(WidgetHolder<DefaultSingleImageNameWidget> holder, int position) {

            DefaultSingleImageNameWidget.DefaultSingleImageNameData item = mItemsData.get(position);
            // Text fields arrive through data binding, while the image is loaded separately below.
            holder.getView().setDataBind(item);

            ImageView imageView = holder.getView().getBinding().imageView;

            try {

                // Loads the item's image at 200 by 200 pixels, center-cropped, with no fade-in and
                // with Picasso's memory cache skipped for both reading and storing. Any Throwable
                // from building or starting the load is printed, and the row keeps its bound text.
                Picasso.with(imageView.getContext())
                        .load(item.imageUrl.get())
                        .resize(200, 200)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .noFade()
                        .centerCrop()
                        .into(imageView);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return mItemsData.size();
        }
    }

    public class ProgramDetail_AlbumFragmentCallback extends CallBackApi {
        /**
         * This field initializer runs when the callback is constructed, so creating it in
         * loadItemsPhoto both increments mPhotoRequest and records the new value. Example: three
         * quick loads get requests 1, 2 and 3, and only the callback holding 3 matches
         * mPhotoRequest when its response arrives.
         */
        private final int request = ++mPhotoRequest;

        @Override
        public void success(String s, Response response) {
            // Responses from superseded requests are dropped without touching the list.
            if (request != mPhotoRequest) {
                return;
            }
            try {

                _AlbumModel body = new _AlbumModel();
                // Parses the JSON text into _AlbumModel; a parse or mapping error is caught and
                // printed, leaving the previous list in place.
                body.excute(new MWZJsonObject(s));

                ProgramPhotoMapping.AlbumModel_To_RecyclerView(body.data.data, mBind.recyclerView);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // Unlike success, failure does not compare request ids, so every failure shows an
            // error dialog through makeDialogError.
            makeDialogError(mActivity, error);
        }
    }
}
