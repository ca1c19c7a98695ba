/*
 * Captures the current window, or takes a bitmap the caller supplies, and keeps it as the single
 * shared snapshot. Each entry point writes that snapshot to a fixed JPEG path and opens
 * MCShareSnapshotActivity to show it. The static snapshotBmp is replaced on each call and the old
 * bitmap recycled, so a reference kept from an earlier call may be recycled. Both entry points
 * pass the orientation, the share and SMS URLs, and an isSnapshot flag telling the activity which
 * path made the image. getSnapshotPath rebuilds the path the saves write to.
 */
package com.brasanix.snapshot.share.android.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.brasanix.android.utils.MCShareSnapshotIOUtil;
import com.brasanix.snapshot.share.android.MCShareSnapshotActivity;
import com.brasanix.snapshot.share.android.R;
import com.brasanix.snapshot.share.android.util.MCShareSnapshotImageLoader;

public class MCShareSnapshotHelper {

	/**
	 * Set to true only by takeSnapshotWithBitmap in this class, after it starts the activity.
	 */
	public static boolean qidong = false;
	
	/**
	 * Shared across calls; each new snapshot recycles the previous bitmap before replacing it.
	 */
	public static Bitmap snapshotBmp = null;
	
	public static void takeSnapshot(Activity activity, String shareUrl, String smsUrl) {
		View view = activity.getWindow().getDecorView();

		// The drawing cache holds the whole window content, including the status bar area that is
		// cropped off below.
		view.setDrawingCacheEnabled(true);

		view.buildDrawingCache();
		Bitmap snapshotBmpTmp = view.getDrawingCache();

		/** 获取状态栏高度 **/
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame); 
		// The top of the visible frame is used as the status bar height and becomes the y offset
		// where the crop starts.
		int statusBarHeight = frame.top; 
		/** 获取屏幕长和高 **/
		// Bounded by the drawing cache, which is smaller than the display for a window that does not
		// fill it (a dialog-themed activity, split screen); a larger crop makes createBitmap throw.
		int width = Math.min(activity.getWindowManager().getDefaultDisplay().getWidth(), snapshotBmpTmp.getWidth()); 
		int height = Math.min(activity.getWindowManager().getDefaultDisplay().getHeight(), snapshotBmpTmp.getHeight()); 
		/** 去掉状态栏 **/
		if (snapshotBmp != null && !snapshotBmp.isRecycled()) {
			snapshotBmp.recycle();
		}
		// Example: a 1080x1920 cache with a 72-pixel status bar gives a crop from y 72 that is
		// 1080 wide and 1848 high.
		snapshotBmp = Bitmap.createBitmap(snapshotBmpTmp, 0, statusBarHeight, width, height - statusBarHeight);

		// The cache is released only after createBitmap has read from it.
		view.destroyDrawingCache();

		MCShareSnapshotIOUtil.saveImageFile(activity, snapshotBmp,
				Bitmap.CompressFormat.JPEG, MCShareSnapshotImageLoader.LOCAL_POSITION_DIR + "mcsnapshot.jpg",
				MCShareSnapshotIOUtil.getBaseLocalLocation(activity),
				90);

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Height strictly greater than width means portrait, so a square display counts as
		// landscape; a 1080x1920 display gives 1.
		int mWidth = dm.widthPixels;
		int mHeight = dm.heightPixels;
		// 1 = portrait, 0 = landscape
		int orientation = mHeight > mWidth ? 1 : 0;
		
		Intent snapshotIntent = new Intent(activity, MCShareSnapshotActivity.class);
		snapshotIntent.putExtra("orientation", orientation);
		// Null URLs become empty strings, so the activity always receives a string extra.
		snapshotIntent.putExtra("shareUrl", shareUrl == null ? "" : shareUrl);
		snapshotIntent.putExtra("smsUrl", smsUrl == null ? "" : smsUrl);
		snapshotIntent.putExtra("isSnapshot", true);
		activity.startActivity(snapshotIntent);
	}
	
	public static void takeSnapshotWithBitmap(Activity activity, Bitmap bitmap, String shareUrl, String smsUrl) {
		// A null bitmap only shows a message: nothing is saved, no activity starts, and the
		// previous snapshot is kept.
		if (bitmap == null) {
			Toast.makeText(activity, R.string.mc_share_snapshot_bitmap_empty, Toast.LENGTH_SHORT).show();
		} else {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			if (snapshotBmp != null && !snapshotBmp.isRecycled()) {
				snapshotBmp.recycle();
			}
			snapshotBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height);
			// For an immutable bitmap createBitmap returns the caller's own object; the snapshot keeps
			// a copy, since the next snapshot recycles it.
			if (snapshotBmp == bitmap) {
				snapshotBmp = bitmap.copy(bitmap.getConfig(), false);
			}

			MCShareSnapshotIOUtil.saveImageFile(activity, snapshotBmp,
					Bitmap.CompressFormat.JPEG, MCShareSnapshotImageLoader.LOCAL_POSITION_DIR + "mcsnapshot.jpg",
					MCShareSnapshotIOUtil.getBaseLocalLocation(activity),
					90);

			DisplayMetrics dm = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int mWidth = dm.widthPixels;
			int mHeight = dm.heightPixels;
			// 1 = portrait, 0 = landscape
			int orientation = mHeight > mWidth ? 1 : 0;
			
			Intent snapshotIntent = new Intent(activity, MCShareSnapshotActivity.class);
			snapshotIntent.putExtra("orientation", orientation);
			snapshotIntent.putExtra("shareUrl", shareUrl == null ? "" : shareUrl);
			snapshotIntent.putExtra("smsUrl", smsUrl == null ? "" : smsUrl);
			snapshotIntent.putExtra("isSnapshot", false);
			activity.startActivity(snapshotIntent);
			qidong = true;
		}
	}
	
	public static String getSnapshotPath(Activity activity) {
		// Must match the path both save calls write: base location, then the directory constant,
		// then mcsnapshot.jpg.
		return MCShareSnapshotIOUtil.getBaseLocalLocation(activity) + MCShareSnapshotImageLoader.LOCAL_POSITION_DIR + "mcsnapshot.jpg";
	}
}
