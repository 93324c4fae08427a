/*
 * Keeps the reminder and favorite flags for one program as observable fields and changes them
 * through a server call. Each click handler works out the new flags and wraps their assignment in
 * a finish runnable. _onFavoriteApi sends the flags and runs finish only when the reply has status
 * 1. If no user is logged in, it parks this object and the pending action in static fields and
 * opens login with this object. The binding adapters show the button and attach its click listener
 * only when programId is non-empty.
 */
package com.drabevex.mobile.android.true4u.widgets.inners;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageButton;

import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.models.User;
import com.drabevex.mobile.android.true4u.models._FavoriteModel;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.ThreadProgress;
import com.drabevex.mobile.android.true4u.utils.Helper;

import retrofit.Callback;

public class WidgetHeaderData
{
	public static WidgetHeaderData _bufferWidgetHeader;
	public static Runnable _runActionOnClickBuffer;
	public final ObservableField<Object> _ref = new ObservableField<Object>();
	public final ObservableField<Boolean> isReminderActived = new ObservableField<Boolean>(Boolean.valueOf(false));
	public final ObservableField<Boolean> isFavoriteActived = new ObservableField<Boolean>(Boolean.valueOf(false));
	public final ObservableField<String> programId = new ObservableField<String>("");
	public void onReminderClick(final ImageButton v)
	{
		// Flips the current flag, so false becomes true. The favorite flag is sent unchanged.
		final boolean newReminder = this.isReminderActived.get().booleanValue() == false ? true : false;
		final boolean isFavorite = this.isFavoriteActived.get();
		Runnable finish = new Runnable()
		{
			@Override
			public void run()
			{
				// The field changes only after the server accepts the call, so a failed or
				// rejected call leaves the icon as it was.
				WidgetHeaderData.this.isReminderActived.set(newReminder);
			}
		};
		this._onFavoriteApi(v,this.programId.get(), newReminder, isFavorite, finish);
	}
	public void onFavoriteClick(final ImageButton v)
	{
		final boolean newFavorite = this.isFavoriteActived.get().booleanValue() == false ? true : false;
		final boolean isFavorite = newFavorite;
		// turning a favorite on also turns its reminder on
		final boolean isRemider = (newFavorite == true ? true : this.isReminderActived.get().booleanValue());
		Runnable finish = new Runnable()
		{
			@Override
			public void run()
			{
				WidgetHeaderData.this.isReminderActived.set(isRemider);
				WidgetHeaderData.this.isFavoriteActived.set(newFavorite);
			}
		};
		this._onFavoriteApi(v,this.programId.get(), isRemider, isFavorite, finish);
	}
	@SuppressWarnings("unused")
	public void onAfterFavoriteApiSuccess(View v,String programId, boolean isReminder, boolean isFavorite)
	{
		// nothing to do for now.
	}
	private void _onFavoriteApi(final View v,final String programId, final boolean isReminder, final boolean isFavorite,final Runnable finish)
	{
		try
		{
			// The view's context must be a MainActivity. Otherwise the cast throws, the catch
			// below only prints the stack trace, and no call is made.
			final MainActivity mainActivity = (MainActivity) v.getContext();
			Runnable runActionOnClick = new Runnable()
			{
				@Override
				public void run()
				{
					// The user is read when the action runs, so a buffered action picks up the
					// account that has just logged in.
					User user = Helper.getUser();
					new ThreadProgress<_FavoriteModel>(mainActivity)
					{
						@Override
						public void apiCall(Callback callback)
						{
							// The booleans go to the server as 1 or 0.
							Callservice.create("https://www.api.example/").addFavoriteReminder(programId, user.id, (isFavorite ? 1 : 0), (isReminder ? 1 : 0), callback);
						}
						@Override
						public _FavoriteModel onBackground(String res) throws Throwable
						{
							_FavoriteModel favoriteModel = new _FavoriteModel();
							favoriteModel.excute(res);
							return favoriteModel;
						}
						@Override
						public void onPost(_FavoriteModel model_favorite) throws Throwable
						{
							// Any status other than 1 leaves both observable fields untouched.
							if(model_favorite.status == 1)
							{
								finish.run();
								WidgetHeaderData.this.onAfterFavoriteApiSuccess(v, programId, isReminder, isFavorite);
							}
						}
					}.start();
				}
			};
			// keep the pending action so it can run after login
			if (Helper.isUserLogin())
				runActionOnClick.run();
			else
			{
				// The buffer holds only one pending action, so a later click made while logged out
				// replaces an earlier one.
				WidgetHeaderData._bufferWidgetHeader = this;
				WidgetHeaderData._runActionOnClickBuffer = runActionOnClick;
				mainActivity.getNavigate().loginWithResultLogin(this);
			}
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}
	// bind adapters
	@BindingAdapter("onAutoShowFavorite")
	public static void onAutoShowFavorite(View view, final WidgetHeaderData data) {
		// A null holder or an empty programId hides the view with INVISIBLE, which keeps its
		// layout space.
		if (data != null && data.programId.get() != null && data.programId.get().length() != 0)
			view.setVisibility(View.VISIBLE);
		else
			view.setVisibility(View.INVISIBLE);
	}

	@BindingAdapter("onReminderClick")
	public static void onReminderClick(final ImageButton imgv, final WidgetHeaderData data) {
		// With no programId, no listener is attached, so a click does nothing.
		if (data != null && data.programId.get() != null && data.programId.get().length() != 0)
			imgv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					data.onReminderClick(imgv);
				}
			});
	}
	@BindingAdapter("onFavoriteClick")
	public static void onFavoriteClick(final ImageButton imgv, final WidgetHeaderData data) {
		if (data != null && data.programId.get() != null && data.programId.get().length() != 0)
			imgv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					data.onFavoriteClick(imgv);
				}
			});
	}
	
}
