package com.brasanix.android.model;

/** A share site: its id (the mark sent to the server), its name, its bind page, bound or not. */
public class MCShareSyncSiteModel {

	private int id;
	private String name;
	private String bindUrl;
	private boolean bind;

	public MCShareSyncSiteModel(int id, String name, String bindUrl, boolean bind) {
		this.id = id;
		this.name = name;
		this.bindUrl = bindUrl;
		this.bind = bind;
	}

	public int getId() {
		return id;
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
}
