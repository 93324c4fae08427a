package com.drabevex.mobile.android.true4u.widgets.inners;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Base support templete serialise param query data.
 * 
 */
public class WidgetParams<T>
{
	private T[] mRefs;

	@SuppressWarnings("unchecked")
	public WidgetParams(T... refs)
	{
		this.mRefs = refs;
	}
	@SuppressWarnings("unchecked")
	public void setData(T... refs)
	{
		this.mRefs = refs;
	}

	@Override
	public String toString()
	{
		JSONObject json = new JSONObject();
		// refs are read as key, value pairs; on any failure the raw json text is returned.
		try
		{
			// Refs are read in pairs, and a trailing odd ref is ignored. For example, ("a", 1,
			// "b") gives {"a":1}, then URL-encoded.
			for (int i = 0; i + 1 < this.mRefs.length; i += 2)
			{
				String key = this.mRefs[i].toString();
				Object value = this.mRefs[i+1];
				json.put(key, value);
			}
			return URLEncoder.encode(json.toString(), "UTF-8");
		}
		catch (Throwable e)
		{
			return json.toString();
		}
	}
}
