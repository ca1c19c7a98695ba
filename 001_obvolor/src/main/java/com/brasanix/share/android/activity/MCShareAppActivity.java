/*
 * On create, reads the share text and URL from the intent, resolves the sharing user, and starts a
 * thread that loads the bound sites and stores them in the static userSyncSiteModelList on the
 * main thread. Publish reads that list and refuses with a toast while it is null or empty, so a
 * tap before the load has finished does nothing. The public static helpers keep no activity state:
 * siteList stores each successful server answer in MCShareDBUtil and falls back to the stored copy
 * when an answer fails, bound filters on the bind flag, and share joins the site ids into one
 * request. answerValue is the single test of success for all of them.
 */
package com.brasanix.share.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brasanix.android.api.MCShareSyncSiteRestfulApiRequester;
import com.brasanix.android.constants.MCShareBrasaNixApiConstant;
import com.brasanix.android.db.MCShareDBUtil;
import com.brasanix.android.model.MCShareSyncSiteModel;
import com.brasanix.android.model.MCShareUserSitesModel;
import com.brasanix.android.service.impl.MCLibUserInfoServiceImpl;
import com.brasanix.share.android.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shares a text (extras CONTENT, SHARE_URL) to the sites the user has bound; its sync
 * button opens the site list to bind more.
 */
public class MCShareAppActivity extends Activity {

	/** The sites the user has bound, null until loaded; the bind dialog adds to it. */
	public static List<MCShareSyncSiteModel> userSyncSiteModelList;

	/**
	 * Posts results back to the UI thread, where they write the static list and show toasts.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private EditText contentText;
	private String shareUrl;
	private int userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mc_share_share_status);
		contentText = (EditText) findViewById(R.id.mcShareContentEditText);
		contentText.setText(getIntent().getStringExtra(MCShareBrasaNixApiConstant.CONTENT));
		shareUrl = getIntent().getStringExtra(MCShareBrasaNixApiConstant.SHARE_URL);
		// Done on the main thread, with database reads and writes in MCShareDBUtil.
		userId = getShareUserId(this);

		findViewById(R.id.mcSharePublishBtn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				publish();
			}
		});
		findViewById(R.id.mcShareSyncBtn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(MCShareAppActivity.this, MCShareBindSitesActivity.class));
			}
		});

		// The worker holds the application context rather than this activity.
		final Context ctx = getApplicationContext();
		new Thread() {

			public void run() {
				final List<MCShareSyncSiteModel> sites = loadSyncSites(ctx, userId);
				mHandler.post(new Runnable() {

					public void run() {
						// A null result, meaning neither the server nor the cache had a list,
						// leaves publish refusing; any result replaces the whole list, including
						// sites added to it meanwhile.
						userSyncSiteModelList = sites;
					}
				});
			}
		}.start();
	}

	private void publish() {
		// Captures the list as it is at the tap, so the worker shares to exactly these sites.
		final List<MCShareSyncSiteModel> sites = userSyncSiteModelList;
		if (sites == null || sites.isEmpty()) {
			Toast.makeText(this, R.string.mc_share_no_site_bind, Toast.LENGTH_SHORT).show();
			return;
		}
		final String text = contentText.getText().toString();
		final Context ctx = getApplicationContext();
		new Thread() {

			public void run() {
				// "" is passed as the picture path, so only text is shared.
				final boolean succ = share(ctx, userId, text, "", shareUrl, sites);
				mHandler.post(new Runnable() {

					public void run() {
						Toast.makeText(MCShareAppActivity.this, succ ? R.string.mc_share_share_succ
								: R.string.mc_share_share_fail, Toast.LENGTH_SHORT).show();
						if (succ) {
							// On failure the screen stays open with the text kept, so the user can
							// try again.
							finish();
						}
					}
				});
			}
		}.start();
	}

	/** The sharing user: the logged-in account, kept as the share cache's last user (-1 if none yet). */
	public static int getShareUserId(Context ctx) {
		MCShareDBUtil db = MCShareDBUtil.getNewInstance(ctx);
		int uid = new MCLibUserInfoServiceImpl(ctx).getLoginUserId();
		// Only a positive uid is recorded; otherwise the last recorded user is reused, e.g. a
		// logged-out session after uid 7 was recorded still shares as 7.
		if (uid > 0) {
			db.addOrUpdateLastUser(uid);
		}
		return db.getShareLastUser();
	}

	/** The user's bound sites (see siteList); null if neither the server nor the cache has them. Off the main thread. */
	public static List<MCShareSyncSiteModel> loadSyncSites(Context ctx, int userId) {
		// bindList is true, so a good answer is stored as the user's bind-site list, and a failed
		// one falls back to that cached list.
		List<MCShareSyncSiteModel> sites = siteList(ctx, userId, MCShareSyncSiteRestfulApiRequester.getAllSyncSites(userId,
				ctx.getString(R.string.mc_share_app_key), ctx.getString(R.string.mc_share_domain_url), false, ctx), true);
		// Whether from the server or the cache, the list is still filtered so only entries flagged
		// bind are kept.
		return sites == null ? null : bound(sites);
	}

	/**
	 * The site list of a server answer, kept in the share cache (as the bound sites' list when
	 * bindList), or, when the answer failed, that list from the cache; null if neither has it.
	 */
	public static List<MCShareSyncSiteModel> siteList(Context ctx, int userId, String answer, boolean bindList) {
		MCShareDBUtil db = MCShareDBUtil.getNewInstance(ctx);
		// Language and country go only into the writes; the cached read below looks up by userId
		// alone.
		String lan = Locale.getDefault().getLanguage();
		String cty = Locale.getDefault().getCountry();
		String list = answerValue(answer, MCShareBrasaNixApiConstant.LIST);
		// A good answer is stored in the bind or the plain column according to bindList; a failed
		// one reads that same column back from the cache.
		if (list != null && bindList) {
			db.addOrUpdateUserBindSite(userId, lan, cty, list);
		} else if (list != null) {
			db.addOrUpdateUserSite(userId, lan, cty, list);
		} else {
			MCShareUserSitesModel cached = db.getUserSiteModel(userId);
			// No cached row for the user gives null.
			list = cached == null ? null : bindList ? cached.getBindSiteListJson() : cached.getSiteListJson();
		}
		try {
			// Malformed JSON, or an entry without id, also gives null, the same as having no data.
			return list == null ? null : MCShareSyncSiteModel.fromJson(list);
		} catch (JSONException e) {
			return null;
		}
	}

	/** The bound ones of these sites. */
	public static List<MCShareSyncSiteModel> bound(List<MCShareSyncSiteModel> sites) {
		List<MCShareSyncSiteModel> bound = new ArrayList<MCShareSyncSiteModel>();
		for (MCShareSyncSiteModel site : sites) {
			if (site.isBind()) {
				bound.add(site);
			}
		}
		return bound;
	}

	/** Shares a text (and an uploaded picture's path, or "") to these sites; true when sent. */
	public static boolean share(Context ctx, int userId, String text, String picPath, String shareUrl,
			List<MCShareSyncSiteModel> sites) {
		// Ids are comma-joined in list order, e.g. sites 3, 5 and 9 give "3,5,9"; publish never
		// calls this with an empty list.
		StringBuilder ids = new StringBuilder();
		for (MCShareSyncSiteModel site : sites) {
			if (ids.length() > 0) {
				ids.append(',');
			}
			ids.append(site.getId());
		}
		// Success means rs was 1; answerValue then returns the rs text, which is not null.
		return answerValue(MCShareSyncSiteRestfulApiRequester.shareInfo(userId, text, picPath, ids.toString(), shareUrl,
				ctx.getString(R.string.mc_share_app_key), ctx.getString(R.string.mc_share_domain_url), ctx),
				MCShareBrasaNixApiConstant.RS) != null;
	}

	/** The value under key of a successful answer ({"rs":1,...}) as text; null for a failed one. */
	public static String answerValue(String json, String key) {
		try {
			JSONObject o = new JSONObject(json);
			// optString gives "" when the key is absent, so a success without it returns "" rather
			// than null: {"rs":1} asked for LIST gives "", and siteList then fails to parse it and
			// returns null.
			return o.optInt(MCShareBrasaNixApiConstant.RS) == 1 ? o.optString(key) : null;
		} catch (JSONException e) {
			return null;
		}
	}
}
