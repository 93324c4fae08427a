/*
 * Splits an app link into an action and a map of query parameters.
 */
package com.drabevex.mobile.android.true4u.models;

import java.util.HashMap;

public class AppLinkModel {

	
	public String action;
	public HashMap<String, String> map_pkey;
	
	public AppLinkModel(String applink) {
		map_pkey = new HashMap<String, String>();
		try {
			// skip the 9-character link prefix before the action
			String[] sp1 = applink.substring(9).split("\\?");
			this.action = sp1[0];
			if(sp1.length > 1) {
				sp1 = sp1[1].split("&");
				for(String sp1it: sp1) {
					// Splits on the first '=' only, so 'x=a=b' maps x to 'a=b'; a pair with no '='
					// throws and ends parsing.
					String[] sp2 = sp1it.split("=", 2);
					map_pkey.put(sp2[0], sp2[1]);
				}
			}
		}
		catch(Throwable t) {
			
		}
	}
}
