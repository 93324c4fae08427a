/*
 * Base class for models parsed from a JSON response. Calling excute first fills the shared status,
 * message, error and warning fields, then calls onConvert so each subclass can read its own fields
 * from the same object.
 */
package com.drabevex.mobile.android.true4u.models.inner;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import org.json.JSONException;

public abstract class MWZJsonModel {
	public long status ;
	public String friendly_msg_en;
	public String friendly_msg_th;
	public String errors;
	public long error_code;
	public String error_name;
	public long warning_code;
	public String warning_name;
	public boolean debug_info;
	public MWZJsonModel(){
		
	}
	public void excute(String res) throws JSONException{
		this.excute(new MWZJsonObject(res));
	}
	/**
	 * Each field that is absent falls back to -1 for numbers or "" for strings; debug_info is not
	 * read here. onConvert runs last, so subclasses can rely on these fields already being set.
	 */
	public void excute(MWZJsonObject j){
		status = j.getLong("status",-1);
		friendly_msg_en = j.getString("friendly_msg_en",""); 
		friendly_msg_th = j.getString("friendly_msg_th",""); 
		errors = j.getString("errors",""); 
		error_code = j.getLong("error_code",-1); 
		error_name = j.getString("error_name","");
		
		warning_code = j.getLong("warning_code",-1);
		warning_name = j.getString("warning_name",""); 
		onConvert(j);
	}
	public abstract void onConvert(MWZJsonObject j);
}
