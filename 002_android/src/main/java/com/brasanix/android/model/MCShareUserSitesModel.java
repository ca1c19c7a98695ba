package com.brasanix.android.model;

/** One row of the share cache: a user's language, country and cached site lists (JSON). */
public class MCShareUserSitesModel {

	private int userId;
	private String lan;
	private String cty;
	private String siteListJson;
	private String bindSiteListJson;

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getLan() {
		return lan;
	}

	public void setLan(String lan) {
		this.lan = lan;
	}

	public String getCty() {
		return cty;
	}

	public void setCty(String cty) {
		this.cty = cty;
	}

	public String getSiteListJson() {
		return siteListJson;
	}

	public void setSiteListJson(String siteListJson) {
		this.siteListJson = siteListJson;
	}

	public String getBindSiteListJson() {
		return bindSiteListJson;
	}

	public void setBindSiteListJson(String bindSiteListJson) {
		this.bindSiteListJson = bindSiteListJson;
	}
}
