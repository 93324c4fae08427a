/*
 * Parses an object whose data array lists albums into an AlbumModel holding AlbumDataModel
 * entries, each with id, title and image. Both classes are Serializable so the whole album list
 * can be serialized together.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

public class AlbumModel implements Serializable {

	public AlbumDataModel[] data;

    public static class AlbumDataModel  implements Serializable {
    	public long album_id;
    	public String title;
    	
    	public String img;
    	
    	public static AlbumDataModel[] getInstanceArray(JSONArray ary) {
    		ArrayList<AlbumDataModel> resArray = new ArrayList<AlbumDataModel>();
    		
    		// Each element is parsed in its own try; a failing element is logged and left out.
    		for(int i=0;i<ary.length();i++) {
    			try {
    				AlbumDataModel model = new AlbumDataModel();
    				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
    				
    				model.album_id = modelJ.getLong("album_id");
    				model.title = modelJ.getString("title");
    				model.img = modelJ.getString("img");
    				
    				resArray.add(model);
    			}
    			catch(Throwable t) {
    				t.printStackTrace();
    			}
    		}
    		return resArray.toArray(new AlbumDataModel[]{});
    	}
		
    }

	public static AlbumModel getInstance(MWZJsonObject modelJ) {
		AlbumModel data = new AlbumModel();
		try {
			// If reading data fails, data.data stays null rather than an empty array.
			JSONArray ary = modelJ.getJSONArray("data");
			data.data = AlbumDataModel.getInstanceArray(ary);
		}
		catch(Throwable t) {
			t.printStackTrace();
		}
		return data;
	}
}
