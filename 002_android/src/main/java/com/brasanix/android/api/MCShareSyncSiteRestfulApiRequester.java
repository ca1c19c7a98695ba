/*
 * Builds and sends the share service's HTTP calls. Each static method appends a fixed relative
 * path to the caller's domainUrl and fills a string map of parameters, often including PhoneUtil's
 * IMSI and IMEI values. It then hands the map, appKey and Context to MCShareHttpClientUtil and
 * returns that response string unchanged. Because the path is appended with no separator,
 * domainUrl must end in a slash.
 */
package com.brasanix.android.api;

import android.content.Context;

import com.brasanix.android.constants.MCShareBrasaNixApiConstant;
import com.brasanix.android.utils.PhoneUtil;

import java.util.HashMap;

public class MCShareSyncSiteRestfulApiRequester implements
		MCShareBrasaNixApiConstant {

	public static String getAllSyncSites(int userId, String appKey,
			String domainUrl, boolean needUrl, Context ctx) {
		String url = domainUrl + "sharesdk/weibo/weiboList.do";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(IMSI, PhoneUtil.getIMSI(ctx));
		params.put(IMEI, PhoneUtil.getIMEI(ctx));
		// platType and isJson are fixed strings; userId and needUrl become decimal text and
		// "true"/"false" through string concatenation.
		params.put(PLAT_TYPE, "1");
		params.put(IS_JSON, "true");
		params.put(USER_ID, userId + "");
		params.put(NEED_URL, needUrl + "");
		params.put(APP_KEY, appKey);
		return MCShareHttpClientUtil.doPostRequest(url, params, appKey, ctx);
	}

	public static String shareInfo(int userId, String msg, String picPath,
			String ids, String shareUrl, String appKey, String domainUrl,
			Context ctx) {
		String url = domainUrl + "sharesdk/weibo/shareTo.do";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(IMSI, PhoneUtil.getIMSI(ctx));
		params.put(IMEI, PhoneUtil.getIMEI(ctx));
		params.put(APP_KEY, appKey);
		params.put(CONTENT, msg);
		params.put(PIC_PATH, picPath);
		params.put(USER_ID, userId + "");
		params.put(IDS, ids);
		// A null shareUrl is sent as an empty string so the key always has a value; msg, picPath
		// and ids go in as given.
		params.put(SHARE_URL, shareUrl == null ? "" : shareUrl);
		return MCShareHttpClientUtil.doPostRequest(url, params, appKey, ctx);
	}

	public static String uploadShareImage(int userId, String uploadFile, String appKey, String domainUrl, Context ctx) {
        // Parameters travel in the query string rather than a map, with gzip fixed to false, and
        // the file path is passed separately to uploadFile.
        String url = domainUrl + "sdk/action/upload.do?" + USER_ID + "=" + userId + "&" + PACKAGE_NAME + "="
                        + ctx.getPackageName() + "&" + APP_KEY + "=" + appKey + "&" + GZIP + "=false";
        return MCShareHttpClientUtil.uploadFile(url, uploadFile, ctx);
}

	public static String getAllSites(int userId, String appKey,
			String domainUrl, String lan, String cty, Context ctx) {
		String url = domainUrl + "sharesdk/weibo/wbList.do";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(IMSI, PhoneUtil.getIMSI(ctx));
		params.put(IMEI, PhoneUtil.getIMEI(ctx));
		params.put(USER_ID, userId + "");
		params.put(LAN, lan);
		// Underscores are stripped from cty, so "zh_CN" is sent as "zhCN"; cty must not be null
		// because replaceAll is called on it.
		params.put(COUNTRY, cty.replaceAll("_", ""));
		return MCShareHttpClientUtil.doPostRequest(url, params, appKey, ctx);
	}

	public static String unbindSite(int userId, int mark, String appKey,
			String domainUrl, Context ctx) {
		String url = domainUrl + "sharesdk/wb/ub.do";
		HashMap<String, String> params = new HashMap<String, String>();
		// Only userId and mark are sent, without the device identifiers or the appKey parameter
		// the other calls add.
		params.put(USER_ID, userId + "");
		params.put(MARK, mark + "");
		return MCShareHttpClientUtil.doPostRequest(url, params, appKey, ctx);
	}

}
