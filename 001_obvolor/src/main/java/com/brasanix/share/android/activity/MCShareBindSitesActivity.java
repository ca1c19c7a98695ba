/*
 * Shows the current share user's sync sites, each with a bind or unbind button, and refreshes the
 * list on demand. loadSites calls getAllSites on a worker thread, passing the app key, the domain
 * URL and the default locale's language and country. MCShareAppActivity.siteList turns that reply
 * into site models, and the result is posted back to the main looper, where it replaces the list's
 * adapter. The first load also fills the static MCShareAppActivity.userSyncSiteModelList when it
 * is null. That shared list is what isSiteBind reads, and the adapter and bind dialog rely on it
 * for each button's state.
 */
package com.brasanix.share.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.brasanix.android.api.MCShareSyncSiteRestfulApiRequester;
import com.brasanix.android.model.MCShareSyncSiteModel;
import com.brasanix.share.android.R;
import com.brasanix.share.android.activity.adapter.MCShareBindSitesAdapter;

import java.util.List;
import java.util.Locale;

/** Lists the sites of the user's language, each with a bind or unbind button. */
public class MCShareBindSitesActivity extends Activity {

	/**
	 * Bound to the main looper, so the worker thread's result reaches the ListView on the UI
	 * thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private ListView siteListView;
	private int userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mc_share_bind_sites);
		siteListView = (ListView) findViewById(R.id.mcShareSiteListView);
		// Read once at creation; every later load and every adapter uses this same id.
		userId = MCShareAppActivity.getShareUserId(this);

		findViewById(R.id.mcShareBackBtn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.mcShareRefreshBtn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				loadSites();
			}
		});
		loadSites();
	}

	private void loadSites() {
		// The worker thread reads strings and makes its request through the application context
		// rather than the activity.
		final Context ctx = getApplicationContext();
		new Thread() {

			public void run() {
				final List<MCShareSyncSiteModel> sites = MCShareAppActivity.siteList(ctx, userId,
						MCShareSyncSiteRestfulApiRequester.getAllSites(userId, ctx.getString(R.string.mc_share_app_key),
								ctx.getString(R.string.mc_share_domain_url), Locale.getDefault().getLanguage(),
								Locale.getDefault().getCountry(), ctx), false);
				mHandler.post(new Runnable() {

					public void run() {
						// A failed load gives null and leaves the current adapter and list on
						// screen untouched.
						if (sites == null) {
							return;
						}
						// The list is seeded only when null, so a list that binds or unbinds have
						// already changed is kept across refreshes.
						if (MCShareAppActivity.userSyncSiteModelList == null) {
							MCShareAppActivity.userSyncSiteModelList = MCShareAppActivity.bound(sites);
						}
						// A new adapter on every load, so each row's label is worked out again
						// from isSiteBind.
						siteListView.setAdapter(new MCShareBindSitesAdapter(MCShareBindSitesActivity.this, sites, userId));
					}
				});
			}
		}.start();
	}

	/** Whether the user's bound sites hold a site of this id. */
	public static boolean isSiteBind(MCShareSyncSiteModel site) {
		// Matching is by id, not object identity, so a site model from a later load still matches.
		// A null site or a null list gives false.
		List<MCShareSyncSiteModel> bound = MCShareAppActivity.userSyncSiteModelList;
		if (site != null && bound != null) {
			for (MCShareSyncSiteModel s : bound) {
				if (s.getId() == site.getId()) {
					return true;
				}
			}
		}
		return false;
	}
}
