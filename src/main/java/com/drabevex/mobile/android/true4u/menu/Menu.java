/*
 * Plain serializable record for one navigation menu entry, read by AdepterMenu to draw its row:
 * two text variants, a notification label, icon resources for normal and selected states, and an
 * underline style.
 */
package com.drabevex.mobile.android.true4u.menu;

import java.io.Serializable;

public class Menu implements Serializable{
	/**
	 * Fixed entry ids numbered 1 to 11.
	 */
	public static final int home_id=1;
	public static final int schedule_id=2;
	public static final int tvshow_id=3;
	public static final int fav_id=4;
	public static final int activity_id=5;
	public static final int new_id=6;
	public static final int notification_id=7;
	public static final int setting_id=8;
	public static final int help_id=9;
	public static final int about_id=10;
	public static final int sign_out_id=11;
	
	public String text_en="";
	public String text_th="";
	public String notification="";
	/**
	 * -1 means no icon; AdepterMenu hides the icon view for that state.
	 */
	public int res_normal=-1;
	public int res_active=-1;
	public boolean isSelect=false;
	public int event_id=-1;
	public boolean isSpace=false;
	public int underline=0;
	public boolean isVisible=true;
	
	/**
	 * Sets underline to 1, a normal underline, rather than the field default of 0 that leaves the
	 * row background untouched.
	 */
	public Menu(String text_en, String text_th, String notification,int res_normal,int res_active,boolean isSelect,boolean isSpace, int event_id) {
		super();
		this.text_en = text_en;
		this.text_th = text_th;
		this.notification = notification;
		this.res_normal=res_normal;
		this.res_active=res_active;
		this.isSelect=isSelect;
		this.isSpace=isSpace;
		this.event_id=event_id;
		this.underline=1;
	}
	public Menu(String text_en, String text_th, String notification,int res_normal,int res_active,boolean isSelect,boolean isSpace, int event_id,int underline) {
		super();
		this.text_en = text_en;
		this.text_th = text_th;
		this.notification = notification;
		this.res_normal=res_normal;
		this.res_active=res_active;
		this.isSelect=isSelect;
		this.isSpace=isSpace;
		this.event_id=event_id;
		this.underline=underline;
	}
}
