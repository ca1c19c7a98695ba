/*
 * Builds form parameters for each user-account operation and posts them to the "sdk/" paths under
 * API_WEB_SNS_SITE, returning the body string from MCShareHttpClientUtil as is. userParams gives
 * the USER_ID and TARGET_ID pair that most calls share, and pageParams adds PAGE and PAGE_SIZE on
 * top of it for list requests. Every method is static and stateless, so calls can be made in any
 * order from any thread that may do network work. Turning the returned string into models is left
 * to UserInfoJsonHelper.
 */
package com.brasanix.android.api;

import android.content.Context;

import com.brasanix.android.constants.MCLibBrasaNixApiConstant;

import java.util.HashMap;

/**
 * 用户相关的API请求, 返回JsonString (失败时为"connection_fail").
 */
public class UserInfoRestfulApiRequester implements MCLibBrasaNixApiConstant {

	/**
	 * Every form request passes through here, so the base address and the "sdk/" prefix change in
	 * one place; the third argument of doPostRequest is null for all of them.
	 */
	private static String post(String path, HashMap<String, String> params, Context context) {
		return MCShareHttpClientUtil.doPostRequest(API_WEB_SNS_SITE + "sdk/" + path, params, null, context);
	}

	/**
	 * Ids become decimal text by concatenation, e.g. 42 gives "42".
	 */
	private static HashMap<String, String> userParams(int userId, int targetId) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(USER_ID, userId + "");
		params.put(TARGET_ID, targetId + "");
		return params;
	}

	/**
	 * Built on userParams, so paged requests always carry USER_ID and TARGET_ID too; page and
	 * pageSize are sent as given, with no range check.
	 */
	private static HashMap<String, String> pageParams(int userId, int targetId, int page, int pageSize) {
		HashMap<String, String> params = userParams(userId, targetId);
		params.put(PAGE, page + "");
		params.put(PAGE_SIZE, pageSize + "");
		return params;
	}

	/* 关注 */
	public static String followUser(int userId, int targetId, Context context) {
		return post("user/follow.do", userParams(userId, targetId), context);
	}

	/* 取消关注 */
	public static String cancelFollowUser(int userId, int targetId, Context context) {
		return post("user/cancelFollow.do", userParams(userId, targetId), context);
	}

	/* 关注该用户的人 */
	public static String getFriendsFollowedTheUser(int userId, int page, int pageSize, Context context) {
		// Both ids are userId, so this lists the caller's own followers; getUserFans uses the same
		// path with a separate target. For example, (7, 1, 20) sends userId=7, targetId=7, page=1,
		// pageSize=20.
		return post("user/followers.do", pageParams(userId, userId, page, pageSize), context);
	}

	/* 该用户关注的人 */
	public static String getFriendsUserFollowed(int userId, int page, int pageSize, Context context) {
		return post("user/followed.do", pageParams(userId, userId, page, pageSize), context);
	}

	/* targetId的粉丝 */
	public static String getUserFans(int userId, int targetId, int page, int pageSize, Context context) {
		return post("user/followers.do", pageParams(userId, targetId, page, pageSize), context);
	}

	/* targetId的好友 (互相关注) */
	public static String getUserFriends(int userId, int targetId, int page, int pageSize, Context context) {
		return post("user/friends.do", pageParams(userId, targetId, page, pageSize), context);
	}

	/**
	 * Each argument is put as given, so a null string goes into the map as a null value; gender is
	 * sent as text.
	 */
	public static String changeUserProfile(int userId, String nickName, int gender, String birthday,
			String email, String city, Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(USER_ID, userId + "");
		params.put(USER_NICK_NAME, nickName);
		params.put(USER_GENDER, gender + "");
		params.put(USER_BIRTHDAY, birthday);
		params.put(EMAIL, email);
		params.put(USER_CITY, city);
		return post("user/changeProfile.do", params, context);
	}

	/**
	 * The password is put as received; no hashing is done here.
	 */
	public static String changeUserPwd(int userId, String md5Pwd, Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(USER_ID, userId + "");
		params.put(PWD, md5Pwd);
		return post("user/changePwd.do", params, context);
	}

	public static String getUserInfo(int userId, Context context) {
		// Same path as getUserHomeInfo, with the caller as its own target.
		return post("user/info.do", userParams(userId, userId), context);
	}

	public static String getUserHomeInfo(int userId, int targetId, Context context) {
		return post("user/info.do", userParams(userId, targetId), context);
	}

	/* 按帐号 (userNo) 或关键字 (名字, 地点) 找用户 */
	public static String searchUsers(int userId, String userNum, String keyWords, int type, int page,
			int pageSize, Context context) {
		// The search adds USER_NUM, the literal key "keyWords" and TYPE to a page map whose target
		// is the caller.
		HashMap<String, String> params = pageParams(userId, userId, page, pageSize);
		params.put(USER_NUM, userNum);
		params.put("keyWords", keyWords);
		params.put(TYPE, type + "");
		return post("user/search.do", params, context);
	}

	public static String getRecommendUsers(int userId, int page, int pageSize, Context context) {
		return post("user/recommend.do", pageParams(userId, userId, page, pageSize), context);
	}

	/* 把已上传的图片设为头像 */
	public static String changeUserPhoto(int userId, String iconPath, int iconQuality, Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(USER_ID, userId + "");
		params.put(ICON_PATH, iconPath);
		params.put("iconQuality", iconQuality + "");
		return post("user/changePhoto.do", params, context);
	}

	/* 上传图片, 返回其路径 (icon) */
	public static String uploadUserPhoto(int userId, String picPath, Context context) {
		// The user id rides in the query string because uploadFile is given no parameter map, only
		// the address, the file path and the context.
		return MCShareHttpClientUtil.uploadFile(API_WEB_SNS_SITE + "sdk/user/uploadPhoto.do?" + USER_ID + "="
				+ userId, picPath, context);
	}

	public static String syncSites(int userId, String pin, String token, int siteId, boolean isCancelSync,
			Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(USER_ID, userId + "");
		params.put("pin", pin);
		params.put(ACCESS_TOKEN, token);
		params.put("siteId", siteId + "");
		// The boolean becomes the text "true" or "false".
		params.put(IS_CANCEL_SYNC, isCancelSync + "");
		return post("user/syncSite.do", params, context);
	}

	public static String addToBlackList(int userId, int targetUserId, Context context) {
		return post("user/addBlack.do", userParams(userId, targetUserId), context);
	}

	public static String removeFromBlackList(int userId, int targetUserId, Context context) {
		return post("user/removeBlack.do", userParams(userId, targetUserId), context);
	}

	public static String getBlockUsers(int userId, int page, int pageSize, Context context) {
		// Lists the caller's own blocked users, since both ids are userId.
		return post("user/blackList.do", pageParams(userId, userId, page, pageSize), context);
	}
}
