/*
 * Entries are read-only once parsed, except for bind; fromJson is the only place their fields are
 * set. MCShareAppActivity.siteList feeds it server or cached JSON, and MCShareAppActivity.bound
 * filters the result on isBind.
 */
package com.brasanix.android.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A share site: its id (what a share names), its mark (what binding and unbinding name), its name,
 * its bind page, bound or not.
 */
public class MCShareSyncSiteModel {

	private int id;
	private int mark;
	private String name;
	private String bindUrl;
	private boolean bind;

	public int getId() {
		return id;
	}

	public int getMark() {
		return mark;
	}

	public String getName() {
		return name;
	}

	public String getBindUrl() {
		return bindUrl;
	}

	public boolean isBind() {
		return bind;
	}

	public void setBind(boolean bind) {
		this.bind = bind;
	}

	/** The sites of a JSON array of {id, mark, name, bindUrl, bind}. */
	public static List<MCShareSyncSiteModel> fromJson(String listJson) throws JSONException {
		List<MCShareSyncSiteModel> sites = new ArrayList<MCShareSyncSiteModel>();
		JSONArray array = new JSONArray(listJson);
		for (int i = 0; i < array.length(); i++) {
			// getJSONObject throws when an element is not an object, which fails the whole list.
			JSONObject o = array.getJSONObject(i);
			MCShareSyncSiteModel site = new MCShareSyncSiteModel();
			// id is required: an entry without it throws JSONException and no list is returned,
			// while a missing mark, name, bindUrl or bind falls back to 0, "", "" or false.
			site.id = o.getInt("id");
			site.mark = o.optInt("mark");
			site.name = o.optString("name");
			site.bindUrl = o.optString("bindUrl");
			site.bind = o.optBoolean("bind");
			sites.add(site);
		}
		return sites;
	}
}
