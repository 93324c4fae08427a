/*
 * Holds a user's profile, filled by readJson from a response with login, true4u, result and
 * true_id sections. It is stored as a serialized object in user.dat through FileIO. Each section
 * is parsed in its own try block, so a missing or bad section leaves only that section's fields
 * unchanged. The static methods save, getUser and delete all work on the same file.
 */
package com.drabevex.mobile.android.true4u.models;

import android.content.Context;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.utils.FileIO;

import java.io.Serializable;

public class User implements Serializable {

	public String first_name;
	public String last_name;
	public String name;
	public String birthday;
	public String mobile_contact;
	public String display_name;
	public String gender;
	public String avatar_link;
	public String email;
	public String login_account;
	public String image;
	public String ssoid;
	public String access_token;
	public long reward_point;
	public String id;
	public String true_id;

	public String fb_id;
	public String fb_email;
	public String fb_display_name;
	public String fb_first_name;
	public String fb_last_name;
	public String fb_gender;
	public String fb_birth_date;

	public String register_thankyou_title;
	public String register_thankyou_msg;
	public String first_login_msg;
	public int received_point;
	public int point_after;
	
	public String verify_status;
	public String subscribe;
	public String phone;
	public String thai_id;
	
	public boolean is_login_fb = false;

	public String version;
	
	/**
	 * save, getUser and delete share this name. If it changes, a user saved under the old name is
	 * no longer read or deleted.
	 */
	private static final String filename = "user.dat";

	/**
	 * Merges into this instance rather than resetting it. Any field whose key is not reached keeps
	 * its previous value, whether that value came from an earlier call or from deserialization.
	 */
	public void readJson(String json) {

		try {

			MWZJsonObject jroot = new MWZJsonObject(json);

			try {
				MWZJsonObject jsLogin = new MWZJsonObject(jroot.getJSONObject("login"));
				access_token = jsLogin.getString("access_token");
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				MWZJsonObject jsTrue4u = new MWZJsonObject(jroot.getJSONObject("true4u"));
				true_id = jsTrue4u.getString("true_id");
				id = jsTrue4u.getString("id");
				// Within a section, a failed read stops the section at that field. The fields
				// after it, including the fb_ values, keep their previous values.
				reward_point = jsTrue4u.getLong("reward_point");

				fb_id = jsTrue4u.getString("fb_id");
				fb_email = jsTrue4u.getString("fb_email");

				fb_display_name = jsTrue4u.getString("fb_display_name");
				fb_first_name = jsTrue4u.getString("fb_first_name");
				fb_last_name = jsTrue4u.getString("fb_last_name");
				fb_gender = jsTrue4u.getString("fb_gender");
				fb_birth_date = jsTrue4u.getString("fb_birth_date");
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				MWZJsonObject resultJson = new MWZJsonObject(jroot.getJSONObject("result"));
				register_thankyou_title = resultJson.getString("register_thankyou_title");
				register_thankyou_msg = resultJson.getString("register_thankyou_msg");
				first_login_msg = resultJson.getString("first_login_msg");
				received_point = resultJson.getInt("received_point");
				point_after = resultJson.getInt("point_after");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			// reward_point is overwritten only when both values are positive. For example,
			// received 50 and after 1050 gives reward_point 1050, while received 0 leaves the
			// true4u value in place.
			if (received_point > 0 && point_after > 0) {
				reward_point = point_after;
			}

			// A null from getJSONObject skips this section. An exception goes to the outer catch,
			// after the earlier sections have already been applied.
			if (jroot.getJSONObject("true_id") != null) {
				try {
					MWZJsonObject jsTrue_id = new MWZJsonObject(jroot.getJSONObject("true_id"));
					first_name = jsTrue_id.getUrlString("first_name");
					last_name = jsTrue_id.getUrlString("last_name");
					name = jsTrue_id.getString("name");
					birthday = jsTrue_id.getString("birthday");
					mobile_contact = jsTrue_id.getString("mobile_contact");
					display_name = jsTrue_id.getUrlString("display_name");
					gender = jsTrue_id.getString("gender");
					avatar_link = jsTrue_id.getString("avatar_link");
					email = jsTrue_id.getString("email");
					login_account = jsTrue_id.getString("login_account");
					// ssoid is taken from the "uid" key, not from a key named ssoid.
					ssoid = jsTrue_id.getString("uid");
					image = jsTrue_id.getString("image");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false for a null user or when writing throws. Otherwise it returns whatever
	 * FileIO.writeObject reports.
	 */
	public static boolean save(Context context, User user) {
		boolean writeSuccess = false;

		if (user != null) {
			try {

				writeSuccess = FileIO.writeObject(context, user, filename);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return writeSuccess;
	}

	/**
	 * Returns null when reading throws or when the stored object is not a User, because the
	 * ClassCastException is caught here.
	 */
	public static User getUser(Context context) {
		User user = null;
		try {
			user = (User) FileIO.readObject(context, filename);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	/**
	 * Returns false if deletion throws. Otherwise it returns FileIO.deleteFile's result.
	 */
	public static boolean delete(Context context) {
		boolean deleteSuccess = false;
		try {
			deleteSuccess = FileIO.deleteFile(filename, context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return deleteSuccess;
	}

}
