/*
 * Holds a start and end value with a title, defaulting to zero and empty.
 */
package com.drabevex.mobile.android.true4u.models;

import java.io.Serializable;

public class SchedulesDate implements Serializable {

	public long startdate = 0;
	public long enddate = 0;

	public String titleTime = "";
}
