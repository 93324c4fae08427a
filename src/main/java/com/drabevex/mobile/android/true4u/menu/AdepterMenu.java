/*
 * Adapts a list of Menu entries into row views for an Android adapter view. getView inflates the
 * row layout only when no recycled view is offered, caches its child views in a HolderListAdapter
 * stored as the view's tag, and on every call rebinds text, notification, background and icon from
 * the entry at that position. The list is held by reference and read live by getCount and getView.
 */
package com.drabevex.mobile.android.true4u.menu;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;

import java.util.List;

public class AdepterMenu extends BaseAdapter{
	private List<Menu> listData;
	private LayoutInflater mInflater;
	private Activity context;
	
	/**
	 * Keeps the given list itself rather than a copy, so the caller's later changes to it are what
	 * getCount and getView see.
	 */
	public AdepterMenu(Activity context, List<Menu> listData) {
		super();
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.listData = listData;
	}

	@Override
	public int getCount() {
		return  listData.size();
	}

	@Override
	public Menu getItem(int position) {
		return  listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids do not follow an entry when the list is
		// reordered or edited.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderListAdapter holder = null;
		// Only a fresh inflate looks up child views; a recycled row reuses the holder set as its
		// tag, so findViewById is not run on every bind.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.adapter_menu, null);
			holder = new HolderListAdapter();
			
			holder.imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
			holder.imgSpace = (ImageView) convertView.findViewById(R.id.imgSpace);
			holder.txt = (TextView) convertView.findViewById(R.id.txt);
			holder.txtNotification = (TextView) convertView.findViewById(R.id.txtNotification);
			holder.lnParent = (LinearLayout) convertView.findViewById(R.id.lnParent);
			holder.menuLayout =  (LinearLayout) convertView.findViewById(R.id.menuLayout);
			
			// imgSpace is hidden once when the row is built and nothing here shows it again.
			holder.imgSpace.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (HolderListAdapter) convertView.getTag();
		}
		Menu m = listData.get(position);
		
		holder.txt.setText(GlobeUtils.getText(m.text_en,m.text_th));
		holder.txtNotification.setText(m.notification);
		// underline: 0 keeps the background, 1 normal line, 2 bold line, -1 no background
		if(m.underline!=0){
			// Reached only for non-zero values; values other than 1, 2 and -1 set nothing either,
			// and in those cases and for 0 a recycled row keeps its previous entry's background.
			if(m.underline==1){
				holder.menuLayout.setBackgroundResource(R.drawable.button_under_line3);	
			}
			else if(m.underline==2){
				holder.menuLayout.setBackgroundResource(R.drawable.button_under_line3_bold);
			}
			else if(m.underline==-1){
				holder.menuLayout.setBackgroundResource(0);
			}
		}
		// Both branches set text colour, row background and icon visibility, so a recycled row
		// carries none of these over from its last entry; an icon resource of -1 hides the icon.
		if(m.isSelect){
			holder.txt.setTextColor(Color.parseColor("#ffffff"));
			holder.lnParent.setBackgroundColor(Color.parseColor("#ffa900"));
			if(m.res_active!=-1){
				holder.imgIcon.setImageResource(m.res_active);
				holder.imgIcon.setVisibility(View.VISIBLE);
			}
			else{
				holder.imgIcon.setVisibility(View.GONE);
				holder.lnParent.setBackgroundColor(Color.parseColor("#ffa900"));
			}
		}
		else{
			holder.txt.setTextColor(Color.parseColor("#595959"));
			holder.lnParent.setBackgroundColor(Color.parseColor("#ffffff"));
			if(m.res_normal!=-1){
				holder.imgIcon.setImageResource(m.res_normal);
				holder.imgIcon.setVisibility(View.VISIBLE);
			}
			else{
				holder.imgIcon.setVisibility(View.GONE);
				holder.lnParent.setBackgroundColor(Color.parseColor("#ffffff"));
			}
		}
		
		return convertView;
	}

	 
	/**
	 * Cache of one row's child views, stored as that row's tag.
	 */
	public class HolderListAdapter {
		public ImageView imgIcon;
		public ImageView imgSpace;
		public TextView txt;
		public LinearLayout lnParent;
		public LinearLayout menuLayout;
		public TextView txtNotification;
	}
	
}
