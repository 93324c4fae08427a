/*
 * Builds a video list on top of HeadDataMoreModel. getInstance passes the JSON to the base
 * constructor, then parses the "data" array into VdoDataModel entries. Each entry's vdo_style
 * string is mapped to an EVdoStyle.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.models.inner.HeadDataMoreModel;

import java.util.ArrayList;

import org.json.JSONArray;

public class VdoModel extends HeadDataMoreModel {
	public VdoModel() {
		super();
	}

	public VdoModel(MWZJsonObject modelJ) {
		super(modelJ);
	}

	public enum EVdoStyle {
		DEFAULT,
		MINIMAL,
		CHROMELESS
				;

		/**
		 * valueOf matches the exact constant name, including case. For example, "MINIMAL" gives
		 * MINIMAL, but "minimal" gives DEFAULT.
		 */
		public static EVdoStyle getValue(String name) {
			EVdoStyle value;
			try {
				value = EVdoStyle.valueOf(name);
			} catch (IllegalArgumentException | NullPointerException e) {
				// unknown or missing style falls back to the default
				value = DEFAULT;
			}
			return value;
		}
	}

	public VdoDataModel[] data;

	public static class VdoDataModel {
		public long vdo_id;
		public String title;
		public String img;
		public long vdo_type;
		public String vdo_value;
		public String vdo_style;

		public EVdoStyle evdo_style;

		public static VdoDataModel[] getInstanceArray(JSONArray ary) {
			ArrayList<VdoDataModel> resArray = new ArrayList<VdoDataModel>();
			for (int i = 0; i < ary.length(); i++) {
				try {
					VdoDataModel model = new VdoDataModel();
					// An entry that throws while being read is skipped, so positions in the
					// returned array can differ from those in the input.
					MWZJsonObject modelJ = new MWZJsonObject(ary, i);

					model.vdo_id = modelJ.getLong("vdo_id");
					// Only title goes through getDecodeHtml. The other text fields are read with
					// getString.
					model.title = modelJ.getDecodeHtml("title");
					model.img = modelJ.getString("img");
					model.vdo_type = modelJ.getLong("vdo_type");
					model.vdo_value = modelJ.getString("vdo_value");
					model.vdo_style = modelJ.getString("vdo_style");
					
					model.evdo_style = EVdoStyle.getValue(model.vdo_style);

					resArray.add(model);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			return resArray.toArray(new VdoDataModel[0]);
		}
	}

	public static VdoModel getInstance(MWZJsonObject modelJ) {
		// The base constructor runs first. If the "data" array cannot be read, data stays null
		// while the base fields are kept.
		VdoModel data = new VdoModel(modelJ);
		try {
			JSONArray ary = modelJ.getJSONArray("data");
			data.data = VdoDataModel.getInstanceArray(ary);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return data;
	}
}
