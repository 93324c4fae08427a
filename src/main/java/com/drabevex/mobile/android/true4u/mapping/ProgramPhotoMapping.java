/*
 * Maps program and album models into widget data and attaches it to views. Program entries become
 * vertical banner widgets appended to a LinearLayout, while each album entry becomes a
 * SingleImageNameDataHandle whose image URL is also stored as its link value. Album items are
 * either published as one list through an ObservableField or handed to an AlbumAdaptor on a
 * RecyclerView with a vertical GridLayoutManager. The array overload uses three columns and hides
 * titles; the AlbumModel overload uses two columns, shows titles and opens an album view when an
 * image is tapped.
 */
package com.drabevex.mobile.android.true4u.mapping;

import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.fragment.ProgramDetail_AlbumFragment;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.mapping.datahandle.SingleImageNameDataHandle;
import com.drabevex.mobile.android.true4u.models.AlbumModel;
import com.drabevex.mobile.android.true4u.models.ProgramModel;
import com.drabevex.mobile.android.true4u.models._AlbumModel;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleBannerAWidget;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameWidget;

import java.util.ArrayList;

public class ProgramPhotoMapping {
    /**
     * Adds one banner per program in _ref.data, in order, without removing existing children, so a
     * second call appends a second set; an empty array adds nothing, and a null one throws
     * NullPointerException from the for-each loop.
     */
    public static void ProgramModel_To_CategoryAWidget(ProgramModel _ref, LinearLayout contentLayout) {
        for (ProgramModel.ProgramDataModel data : _ref.data) {
            DefaultSingleBannerAWidget banner = new DefaultSingleBannerAWidget(contentLayout.getContext());
            DefaultSingleBannerAWidget.DefaultSingleBannerAData dataBind = new DefaultSingleBannerAWidget.DefaultSingleBannerAData();
            banner.setDataBind(dataBind);
            banner.setOrientationVertical();
            dataBind._ref.set(data);
            dataBind.stateBarVisible.set(false);
            dataBind.captionText.set(data.title);
            dataBind.imageUrl.set(data.img);
            contentLayout.addView(banner);
        }
    }

    /**
     * Collects every entry of body.data.data into a new list and sets it into _ref only once at
     * the end, so observers of the field see a single change carrying the complete list; an empty
     * album still replaces the old value with an empty list.
     */
    public static void AlbumModel_To_AlbumBinding(_AlbumModel body, ObservableField<ArrayList<DefaultSingleImageNameWidget.DefaultSingleImageNameData>> _ref) {
        ArrayList<DefaultSingleImageNameWidget.DefaultSingleImageNameData> mItemsData = new ArrayList<>();
        for (AlbumModel.AlbumDataModel d : body.data.data) {
            SingleImageNameDataHandle data = new SingleImageNameDataHandle() {};
            data.imageSizeType.set(2);
            data.imageUrl.set(d.img);
            data.titleVisible.set(false);
            data.logoVisible.set(true);
            data.title.set(d.title);
            // The link type is a fixed code and the link value is the image URL itself, so the
            // item's link points at its own picture.
            data.link_type.set(-10025L);
            data.link_value.set(d.img);
            mItemsData.add(data);
        }
        _ref.set(mItemsData);
    }

    /**
     * Three-column variant: titles are hidden and blanked to an empty string, and no click method
     * is overridden on the items.
     */
    public static void AlbumModel_To_RecyclerView(AlbumModel.AlbumDataModel[] data_list, RecyclerView rv) {
        GridLayoutManager manager = new GridLayoutManager(rv.getContext(), 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        ArrayList<DefaultSingleImageNameWidget.DefaultSingleImageNameData> mItemsData = new ArrayList<>();
        for (AlbumModel.AlbumDataModel d : data_list) {
            SingleImageNameDataHandle data = new SingleImageNameDataHandle();
            data.imageSizeType.set(2);
            data.logoVisible.set(true);
            data.imageUrl.set(d.img);
            data.titleVisible.set(false);
            data.title.set("");
            data.link_type.set(-10025L);
            data.link_value.set(d.img);
            mItemsData.add(data);
        }
        ProgramDetail_AlbumFragment.AlbumAdaptor adaptor = new ProgramDetail_AlbumFragment.AlbumAdaptor(mItemsData, 0);
        rv.setAdapter(adaptor);
    }

    /**
     * Two-column variant with visible titles; each item's onClickImageBanner captures the whole
     * albumModel and its own loop entry d, so tapping the third item opens the album view with
     * every album loaded and starting at the third entry's album_id.
     */
    public static void AlbumModel_To_RecyclerView(AlbumModel albumModel, RecyclerView rv) {
        GridLayoutManager manager = new GridLayoutManager(rv.getContext(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        ArrayList<DefaultSingleImageNameWidget.DefaultSingleImageNameData> mItemsData = new ArrayList<>();
        for (AlbumModel.AlbumDataModel d : albumModel.data) {
            SingleImageNameDataHandle data = new SingleImageNameDataHandle() {
                @Override
                public void onClickImageBanner(View v) {
                    HandleOnClick.innerLink(v.getContext(), new HandleOnClick.HandleOnClickParam() {
                        {
                            // Instance initializer of the anonymous HandleOnClickParam: it fills
                            // the inherited link_type and link_obj fields while the object is
                            // created, passing the parameter object instead of a string link
                            // value.
                            ProgramDetail_AlbumFragment.ProgramDetailAlbumFragmentParams prms = new ProgramDetail_AlbumFragment.ProgramDetailAlbumFragmentParams();
                            prms.albumModel = albumModel;
                            prms.modeAlbum = true;
                            prms.startWithAlbumId = d.album_id;
                            link_type = -10024L;
                            link_obj = prms;
                        }
                    });
                }
            };
            data.imageSizeType.set(1);
            data.imageUrl.set(d.img);
            data.titleVisible.set(true);
            data.logoVisible.set(false);
            data.title.set(d.title);
            data.link_type.set(-10024L);
            data.link_value.set(d.img);
            mItemsData.add(data);
        }
        ProgramDetail_AlbumFragment.AlbumAdaptor adaptor = new ProgramDetail_AlbumFragment.AlbumAdaptor(mItemsData, 0);
        rv.setAdapter(adaptor);
        adaptor.notifyDataSetChanged();
    }
}
