/*
 * Turns the strings returned by the request classes into models. succ parses a string and keeps it
 * only when rs is 1, formUser copies the known keys into a user, and the public methods decide
 * between null, an empty user and a list. formJsonRS maps an answer to a result code instead. Page
 * lists stamp every user with the page number and put the count on the first user only.
 */
package com.brasanix.android.service.impl.helper;

import com.brasanix.android.constants.MCLibBrasaNixApiConstant;
import com.brasanix.android.model.MCLibUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 把服务器返回的Json ({"rs":1,...} 或 {"rs":0,"reason":"..."}) 转为用户, 用户列表或结果码.
 */
public class UserInfoJsonHelper implements MCLibBrasaNixApiConstant {

	/** The answer's object when rs is 1, else null (no connection, bad JSON, a refusal). */
	private static JSONObject succ(String jsonStr) {
		try {
			// A null answer is parsed as "", which throws like any other non-JSON text, so both
			// end as null.
			JSONObject json = new JSONObject(jsonStr == null ? "" : jsonStr);
			// optInt gives 0 when rs is absent, so an answer without rs counts as a failure.
			return json.optInt(RS) == 1 ? json : null;
		} catch (JSONException e) {
			return null;
		}
	}

	private static MCLibUserInfo formUser(JSONObject json) {
		MCLibUserInfo user = new MCLibUserInfo();
		user.setUid(json.optInt(UID));
		// The null fallback keeps absent string keys null rather than "".
		user.setName(json.optString(USER_NAME_2, null));
		user.setNickName(json.optString(USER_NICK_NAME, null));
		user.setEmail(json.optString(EMAIL, null));
		user.setPassword(json.optString(PWD, null));
		user.setImage(json.optString(ICON, null));
		user.setEmotionWords(json.optString(EMOTION_WORDS, null));
		// Absent number keys give 0, and an absent IS_FOLLOWED gives false.
		user.setGender(json.optInt(USER_GENDER));
		user.setBirthday(json.optString(USER_BIRTHDAY, null));
		user.setCity(json.optString(USER_CITY, null));
		user.setFansNum(json.optInt(USER_FANS_NUM));
		user.setFollowed(json.optBoolean(IS_FOLLOWED));
		return user;
	}

	/** The user of a successful answer, else null. */
	public static MCLibUserInfo getJsonUser(String jsonStr) {
		JSONObject json = succ(jsonStr);
		return json == null ? null : formUser(json);
	}

	/** Never null: a failed login gives a user with uid 0. */
	public static MCLibUserInfo formLoginStatus(String jsonStr) {
		MCLibUserInfo user = getJsonUser(jsonStr);
		// For example, a non-JSON answer makes getJsonUser return null, so the caller gets a new
		// user whose uid is 0.
		return user == null ? new MCLibUserInfo() : user;
	}

	/** Never null: a failed registration gives a user with uid 0. */
	public static MCLibUserInfo formRegJsonUser(String jsonStr) {
		return formLoginStatus(jsonStr);
	}

	public static MCLibUserInfo getJsonUserHomeInfo(String jsonStr) {
		return getJsonUser(jsonStr);
	}

	/** The uploaded photo's path is the user's image. */
	public static MCLibUserInfo formUploadImageJson(String jsonStr) {
		return getJsonUser(jsonStr);
	}

	/** "rs_succ", the server's reason, or "network_unavailable" when no answer came. */
	public static String formJsonRS(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr == null ? "" : jsonStr);
			// Three outcomes: rs 1 gives RS_SUCC; parsed but not 1 gives the server's reason, or
			// RS_FAIL when it sends none; a null or unparseable answer gives
			// RS_NETWORK_UNAVAILABLE.
			return json.optInt(RS) == 1 ? RS_SUCC : json.optString(RS_REASON, RS_FAIL);
		} catch (JSONException e) {
			return RS_NETWORK_UNAVAILABLE;
		}
	}

	private static List<MCLibUserInfo> formUsers(JSONObject json, int page) {
		List<MCLibUserInfo> users = new ArrayList<MCLibUserInfo>();
		JSONArray list = json.optJSONArray(LIST);
		// An absent list gives an empty list rather than null, so callers can tell an empty page
		// from a failed request.
		for (int i = 0; list != null && i < list.length(); i++) {
			MCLibUserInfo user = formUser(list.optJSONObject(i));
			user.setCurrentPage(page);
			users.add(user);
		}
		return users;
	}

	/** The page's users, the first carrying totalNum; null when the request failed. */
	public static List<MCLibUserInfo> getJsonUsers(String jsonStr, int page) {
		JSONObject json = succ(jsonStr);
		if (json == null) {
			return null;
		}
		List<MCLibUserInfo> users = formUsers(json, page);
		// On an empty page no count is set anywhere.
		if (!users.isEmpty()) {
			users.get(0).setTotalNum(json.optInt(TOTAL_NUM));
		}
		return users;
	}

	/** As getJsonUsers for answers telling hasNextPage: totalNum counts one more when a page follows. */
	public static List<MCLibUserInfo> getJsonUsers4Search(String jsonStr, int page, int pageSize) {
		JSONObject json = succ(jsonStr);
		if (json == null) {
			return null;
		}
		List<MCLibUserInfo> users = formUsers(json, page);
		if (!users.isEmpty()) {
			// Counts everything up to the end of this page. For example, page 3 of size 20 with 20
			// users gives 60, and hasNextPage makes it 61; a last page of 5 users gives 45.
			int before = (page - 1) * pageSize + users.size();
			users.get(0).setTotalNum(json.optBoolean(HAVE_NEXT_PAGE) ? before + 1 : before);
		}
		return users;
	}
}
