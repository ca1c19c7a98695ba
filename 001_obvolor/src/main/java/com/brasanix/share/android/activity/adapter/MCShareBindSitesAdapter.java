/*
 * Adapts a list of site models to rows that show the name and one button, labelled from
 * MCShareBindSitesActivity.isSiteBind. Clicking an unbound site opens MCShareBindSiteDialog and
 * hands it the button, this adapter and the main-thread handler. Clicking a bound site unbinds it
 * on a worker thread. On success the main thread removes the site from the static bound list,
 * clears the model's bind flag and calls notifyDataSetChanged, so the row's label flips back to
 * bind. The list is held as given and never copied.
 */
package com.brasanix.share.android.activity.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brasanix.android.api.MCShareSyncSiteRestfulApiRequester;
import com.brasanix.android.constants.MCShareBrasaNixApiConstant;
import com.brasanix.android.model.MCShareSyncSiteModel;
import com.brasanix.share.android.R;
import com.brasanix.share.android.activity.MCShareAppActivity;
import com.brasanix.share.android.activity.MCShareBindSitesActivity;
import com.brasanix.share.android.dialog.MCShareBindSiteDialog;

import java.util.Iterator;
import java.util.List;

/** A row per site: its name and a button that binds it (in MCShareBindSiteDialog) or unbinds it. */
public class MCShareBindSitesAdapter extends BaseAdapter {

	private Activity activity;
	private List<MCShareSyncSiteModel> sites;
	private int userId;
	/**
	 * Worker results and the dialog's callbacks are posted through this main-looper handler.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public MCShareBindSitesAdapter(Activity activity, List<MCShareSyncSiteModel> sites, int userId) {
		this.activity = activity;
		this.sites = sites;
		this.userId = userId;
	}

	public int getCount() {
		return sites.size();
	}

	public Object getItem(int position) {
		return sites.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids are stable only while the list's order is.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and its text, label and listener are all set again here, so
		// its button acts on this position's site and not the old one.
		View row = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.mc_share_bind_sites_item, parent, false);
		final MCShareSyncSiteModel site = sites.get(position);
		((TextView) row.findViewById(R.id.mcShareSiteName)).setText(site.getName());
		final Button bindBtn = (Button) row.findViewById(R.id.mcShareBindUnbindBtn);
		// The label comes from the shared bound list, not from the model's own bind flag.
		bindBtn.setText(MCShareBindSitesActivity.isSiteBind(site) ? R.string.mc_share_unbind : R.string.mc_share_bind);
		bindBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Checked again at click time, because a bind or unbind may have changed the state
				// since the row was drawn.
				if (MCShareBindSitesActivity.isSiteBind(site)) {
					unbind(site);
				} else {
					new MCShareBindSiteDialog(activity, site.getBindUrl(), site.getMark(), userId,
							activity.getString(R.string.mc_share_app_key), site, bindBtn,
							MCShareBindSitesAdapter.this, mHandler).show();
				}
			}
		});
		return row;
	}

	private void unbind(final MCShareSyncSiteModel site) {
		new Thread() {

			public void run() {
				// Unbinding counts as successful when answerValue finds a value under the RS key
				// in the server's reply, and as failed when it returns null.
				final boolean succ = MCShareAppActivity.answerValue(MCShareSyncSiteRestfulApiRequester.unbindSite(userId,
						site.getMark(), activity.getString(R.string.mc_share_app_key),
						activity.getString(R.string.mc_share_domain_url), activity), MCShareBrasaNixApiConstant.RS) != null;
				mHandler.post(new Runnable() {

					public void run() {
						if (succ) {
							// Every entry with this id is removed, not only the first, so
							// duplicates cannot leave the site looking bound.
							for (Iterator<MCShareSyncSiteModel> i = MCShareAppActivity.userSyncSiteModelList.iterator(); i
									.hasNext();) {
								if (i.next().getId() == site.getId()) {
									i.remove();
								}
							}
							site.setBind(false);
							// Redraws the rows, so isSiteBind now relabels this site's button to
							// bind.
							notifyDataSetChanged();
						}
						// A toast is shown on both outcomes; on failure the list and label are
						// left unchanged.
						Toast.makeText(activity, succ ? R.string.mc_share_unbind_succ : R.string.mc_share_unbind_fail,
								Toast.LENGTH_SHORT).show();
					}
				});
			}
		}.start();
	}
}
