/*
 * Lists activities and opens a chosen one. initView binds the layout and at once requests the
 * activity list; APICallback parses the response into an _ActivityModel and builds a SearchAdaptor
 * over its activities array for a vertical RecyclerView. SearchAdaptor makes one single-image
 * widget per row, sizes it from the item's highlight image dimensions and, on tap, records a
 * tracking event and navigates to that activity's game screen. A child activity returning
 * RESULT_OK sends the user to the home screen.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ActivityFragmentBinding;
import com.drabevex.mobile.android.true4u.databinding.DefaultSingleImageNameGWidgetBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IFragmentResultLogin;
import com.drabevex.mobile.android.true4u.mapping.datahandle.HandleOnClick;
import com.drabevex.mobile.android.true4u.models.ActivityModel;
import com.drabevex.mobile.android.true4u.models._ActivityModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.DefaultSingleImageNameGWidget;
import com.drabevex.mobile.android.true4u.widgets.adaptor.LoadMoreAdaptor;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetHolder;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUtils;

import java.io.Serializable;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityFragment extends BaseFragment<ActivityFragment.ActivityFragmentParams> implements IFragmentResultLogin {


	public ActivityFragment(){

	}

	private ActivityFragmentBinding mBind;
	private ActivityFragmentParams prms;

	public int getLayoutResID(){
		return R.layout.activity_fragment;
	}
	
	@Override
	public void initView(View pageView) {
		// Binding comes before the request because the success callback writes into
		// mBind.recyclerView.
		mBind = DataBindingUtil.bind(pageView);
		try {
			Callservice.create().activity(new APICallback());

		} catch (Throwable t) {
			t.printStackTrace();
		}

	}

	@Override
	public void onResume(){
		super.onResume();
	}
	
	@Override
	public void initEvent() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only resultCode is checked and requestCode is ignored, so any child result of RESULT_OK
		// navigates home and every other result does nothing.
		switch (resultCode)
		{
			case Activity.RESULT_OK:
			{
				getNavigate().home();
			}
			break;
		}
	}
	
	@Override
	public void onInitialized() {}
	
	@Override
	public void onResultLogin () {

	}
	
	public static class ActivityFragmentParams implements Serializable {

	}
	
	public static class ActivityFragmentData {

	}

	/**###################					Adaptor Search list				#######################*/
	public static class SearchAdaptor extends LoadMoreAdaptor {

		public SearchAdaptor(Object[] data, RecyclerView recyclerView) {
			super(data, recyclerView);
		}

		public WidgetHolder onCreateHolder(final ViewGroup p) {
			// Each row gets a new DefaultSingleImageNameGWidget built with the parent's context,
			// and its own prepared holder is returned.
			return new DefaultSingleImageNameGWidget(p.getContext()).getViewHolder();
		}

		public void onBindHolder (final WidgetHolder _holder, final int index) throws Throwable {
			@SuppressWarnings("unchecked")
			final WidgetHolder<DefaultSingleImageNameGWidget> holder = (WidgetHolder<DefaultSingleImageNameGWidget>)_holder;
			final DefaultSingleImageNameGWidget view = holder.getView();
			final DefaultSingleImageNameGWidgetBinding viewBind = view.getBinding();
			// Items are cast to ActivityModel, so the array given to the constructor must hold
			// only that type.
			final ActivityModel dataModel = (ActivityModel)getItem(index);
			DefaultSingleImageNameGWidget.DefaultSingleImageNameGData dataBind = new DefaultSingleImageNameGWidget.DefaultSingleImageNameGData() {
				public void onClickView (View view) {
					new HandleOnClick.HandleOnClickParam();
					// The tracking label is the display name followed by the id in parentheses,
					// for example an item named Quiz with id 7 gives "Quiz (7)"; the next line
					// casts the view's context to MainActivity, which holds only while the list is
					// shown inside MainActivity.
					Helper.trackEvent("Activity","View activity detail",dataModel.display_name+" ("+dataModel.activity_id+")");
					((MainActivity)view.getContext()).getNavigate().activityGame(dataModel.activity_id,dataModel.display_name);

				}
			};

			// Zero or negative sizes fall back to 1440 by 1705, and the replacements are written
			// back into the model, so later binds of the same item reuse them.
			if (dataModel.highlight_image_width <= 0) dataModel.highlight_image_width = 1440;
			if (dataModel.highlight_image_height <= 0) dataModel.highlight_image_height = 1705;

			// Container and image get the same size, and FIT_XY then stretches the picture to fill
			// it exactly.
			WidgetUtils.initialNewSizeWidget(viewBind.imageLayout, dataModel.highlight_image_width,dataModel.highlight_image_height);
			WidgetUtils.initialNewSizeWidget(viewBind.imageView, dataModel.highlight_image_width,dataModel.highlight_image_height);

			dataBind.imageUrl.set(dataModel.highlight_image);
			viewBind.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The model itself is stored in the binding's _ref field alongside the image URL.
			dataBind._ref.set(dataModel);

			holder.getView().setDataBind(dataBind);
		}

	}


	/**###############				API CALLBACK			#################*/
	public  class APICallback extends CallBackApi{

		public void success(String s, Response response){
            try{

				_ActivityModel body = new _ActivityModel();
				body.excute(s);

				// A new LinearLayoutManager is installed on each successful response, giving a
				// vertical list.
				LinearLayoutManager layoutManager = new LinearLayoutManager(mBind.recyclerView.getContext());
				mBind.recyclerView.setLayoutManager(layoutManager);
				// The constructor receives both the activities array and the RecyclerView; any
				// parsing error, including a null data field, lands in the catch below and is only
				// printed.
				new SearchAdaptor(body.data.activities, mBind.recyclerView);


            }
            catch (Throwable t){
                t.printStackTrace();
            }

		}

		public void failure(RetrofitError error){

			// Failed requests show an error dialog on the host activity and leave the list empty.
			makeDialogError(mActivity, error);
		}
	}



	
}
