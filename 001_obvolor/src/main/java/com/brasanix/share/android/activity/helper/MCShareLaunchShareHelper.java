package com.brasanix.share.android.activity.helper;

import android.app.Activity;
import android.content.Intent;

import com.brasanix.android.constants.MCShareBrasaNixApiConstant;
import com.brasanix.share.android.activity.MCShareAppActivity;

public class MCShareLaunchShareHelper {

	/** Opens the share screen on this text (the screen has no SMS sending: smsUrl goes unused). */
	public static void shareContent(String content, String shareUrl, String smsUrl, Activity activity) {
		Intent intent = new Intent(activity, MCShareAppActivity.class);
		intent.putExtra(MCShareBrasaNixApiConstant.CONTENT, content);
		intent.putExtra(MCShareBrasaNixApiConstant.SHARE_URL, shareUrl);
		activity.startActivity(intent);
	}
}
