/*
 * Shares a game snapshot with text to the user's bound sites. onCreate picks the portrait or
 * landscape layout from the "orientation" extra and shows the static bitmap MCShareSnapshotHelper
 * holds. send runs off the main thread and uses the static bound-site list, loading it from the
 * server when no screen has filled it yet. It uploads the saved snapshot file to get a picture
 * path, then calls MCShareAppActivity.share with the text, that path and the share URL. The
 * outcome is a single string id, which is posted back as a toast; the screen closes only when
 * sharing succeeded.
 */
package com.brasanix.snapshot.share.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.brasanix.android.api.MCShareSyncSiteRestfulApiRequester;
import com.brasanix.android.constants.MCShareBrasaNixApiConstant;
import com.brasanix.android.model.MCShareSyncSiteModel;
import com.brasanix.share.android.activity.MCShareAppActivity;
import com.brasanix.snapshot.share.android.helper.MCShareSnapshotHelper;

import java.util.List;

/**
 * Shows the snapshot MCShareSnapshotHelper took, with a text field; send uploads the saved picture
 * and shares it with the text to the user's bound sites.
 */
public class MCShareSnapshotActivity extends Activity {

	/**
	 * Used to carry the worker's result back to the UI thread for the toast and finish.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private EditText editText;
	private String shareUrl;
	private int userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 1 = portrait, 0 = landscape
		setContentView(getIntent().getIntExtra("orientation", 1) == 1 ? R.layout.mc_share_snapshot_p
				: R.layout.mc_share_snapshot_l);
		((ImageView) findViewById(R.id.mcShareSnapshotImage)).setImageBitmap(MCShareSnapshotHelper.snapshotBmp);
		editText = (EditText) findViewById(R.id.mcShareSnapshotEditText);
		// Passed on to share() along with the uploaded picture path; the extra may be absent,
		// which gives null here.
		shareUrl = getIntent().getStringExtra(MCShareBrasaNixApiConstant.SHARE_URL);
		userId = MCShareAppActivity.getShareUserId(this);

		findViewById(R.id.mcShareSnapshotCloseBtn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.mcShareSnapshotNextBtn).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				send();
			}
		});
	}

	private void send() {
		// The text and file path are read on the main thread before the worker starts, because the
		// worker must not touch the views.
		final String text = editText.getText().toString();
		final String path = MCShareSnapshotHelper.getSnapshotPath(this);
		final Context ctx = getApplicationContext();
		new Thread() {

			public void run() {
				List<MCShareSyncSiteModel> sites = MCShareAppActivity.userSyncSiteModelList;
				// Falls back to loading the bound sites from the server, and the result is not
				// stored back into the shared list.
				if (sites == null) {
					sites = MCShareAppActivity.loadSyncSites(ctx, userId);
				}
				final int msg;
				// With no bound site nothing is uploaded; the user only sees the no-site message.
				if (sites == null || sites.isEmpty()) {
					msg = R.string.mc_share_no_site_bind;
				} else {
					String picPath = MCShareAppActivity.answerValue(MCShareSyncSiteRestfulApiRequester.uploadShareImage(
							userId, path, ctx.getString(R.string.mc_share_app_key),
							ctx.getString(R.string.mc_share_domain_url), ctx), MCShareBrasaNixApiConstant.PIC_PATH);
					// A null picture path means the upload failed, and the share step is skipped.
					if (picPath == null) {
						msg = R.string.mc_share_snapshot_upload_fail;
					} else {
						msg = MCShareAppActivity.share(ctx, userId, text, picPath, shareUrl, sites)
								? R.string.mc_share_snapshot_share_succ : R.string.mc_share_snapshot_share_fail;
					}
				}
				mHandler.post(new Runnable() {

					public void run() {
						Toast.makeText(MCShareSnapshotActivity.this, msg, Toast.LENGTH_SHORT).show();
						// Any other message leaves the screen open, so the user can edit the text
						// and send again.
						if (msg == R.string.mc_share_snapshot_share_succ) {
							finish();
						}
					}
				});
			}
		}.start();
	}
}
