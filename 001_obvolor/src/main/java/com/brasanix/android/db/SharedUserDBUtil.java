/*
 * Keeps the saved accounts and each user's sync-site tokens in the private SQLite database
 * "mclib_user", which UserMagicActionDictDBUtil also opens for its own table. Every getInstance
 * builds a new object that creates the tables if absent, and every method opens the database, does
 * one job and closes it, so no connection is held between calls. After a successful
 * setUserAsCurrentUserInfo exactly one SharedUser row has isCurrent=1, and the per-field updates
 * and getCurrentUserInfo all pick that row through the CURRENT condition. addUser writes the row
 * first and only then makes it current.
 */
package com.brasanix.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brasanix.android.model.MCLibUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本机保存的帐号 (其中一个为当前用户), 登录选项, 以及每个用户同步站点的token.
 */
public class SharedUserDBUtil {

	private static final String DATABASE_NAME = "mclib_user";

	/**
	 * uid is the primary key, so saving the same uid again replaces the row; isCurrent is not
	 * among addUser's values, so a freshly written row has a null isCurrent until
	 * setUserAsCurrentUserInfo marks it.
	 */
	private static final String CREATE_USER_TABLE = "CREATE TABLE IF NOT EXISTS SharedUser(uid INTEGER PRIMARY KEY,name TEXT,nickName TEXT,email TEXT,pwd TEXT,icon TEXT,mood TEXT,gender INTEGER,birthday TEXT,city TEXT,isAutoLogin INTEGER,isSavePwd INTEGER,isForceShowMagicImage INTEGER,isCurrent INTEGER)";

	/**
	 * The composite key allows one token per site per user, so a second write for the same pair
	 * overwrites the first.
	 */
	private static final String CREATE_SYNC_SITE_TABLE = "CREATE TABLE IF NOT EXISTS SyncSite(userId INTEGER,siteId INTEGER,token TEXT,PRIMARY KEY(userId,siteId))";

	/**
	 * The WHERE text shared by all current-user updates and by getCurrentUserInfo.
	 */
	private static final String CURRENT = "isCurrent=1";

	private Context ctx;

	/**
	 * The database is opened only to run the two CREATE IF NOT EXISTS statements; finally closes
	 * it even if one of them throws.
	 */
	private SharedUserDBUtil(Context ctx) {
		this.ctx = ctx;
		SQLiteDatabase db = openDB();
		try {
			db.execSQL(CREATE_USER_TABLE);
			db.execSQL(CREATE_SYNC_SITE_TABLE);
		} finally {
			db.close();
		}
	}

	/**
	 * Not a singleton: every call makes a new object and runs the table creation again.
	 */
	public static SharedUserDBUtil getInstance(Context context) {
		return new SharedUserDBUtil(context);
	}

	private SQLiteDatabase openDB() {
		return ctx.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	/** 把已保存的用户设为当前用户; 没有该用户时返回false. */
	public boolean setUserAsCurrentUserInfo(int uid) {
		SQLiteDatabase db = openDB();
		try {
			ContentValues cv = new ContentValues();
			cv.put("isCurrent", 1);
			// The target row is marked first; if no row changed, the uid is not stored and the
			// previous current user is left as it was.
			if (db.update("SharedUser", cv, "uid=?", new String[] { uid + "" }) == 0) {
				return false;
			}
			// Reuses cv with the value overwritten, clearing every other row. For example, with
			// rows 5 (current) and 9, setting 9 marks row 9 and then uid<>9 clears row 5.
			cv.put("isCurrent", 0);
			db.update("SharedUser", cv, "uid<>?", new String[] { uid + "" });
			return true;
		} finally {
			db.close();
		}
	}

	/** 保存 (或替换) 用户, 并设为当前用户. */
	public boolean addUser(MCLibUserInfo user) {
		ContentValues cv = new ContentValues();
		cv.put("uid", user.getUid());
		cv.put("name", user.getName());
		cv.put("nickName", user.getNickName());
		cv.put("email", user.getEmail());
		cv.put("pwd", user.getPassword());
		cv.put("icon", user.getImage());
		cv.put("mood", user.getEmotionWords());
		cv.put("gender", user.getGender());
		cv.put("birthday", user.getBirthday());
		cv.put("city", user.getCity());
		cv.put("isAutoLogin", user.getIsAutoLogin());
		cv.put("isSavePwd", user.getIsSavePwd());
		cv.put("isForceShowMagicImage", user.getIsForceShowMagicImage());
		SQLiteDatabase db = openDB();
		try {
			// SQLite's REPLACE removes a row with the same uid before inserting, so the old
			// isCurrent value goes with it; any failure returns false before the current user
			// changes.
			db.replaceOrThrow("SharedUser", null, cv);
		} catch (Exception e) {
			return false;
		} finally {
			db.close();
		}
		// Runs after the close above and opens its own connection.
		return setUserAsCurrentUserInfo(user.getUid());
	}

	private void updateCurrentUser(ContentValues cv) {
		SQLiteDatabase db = openDB();
		try {
			// When no row is current, no row matches and nothing is written, with no sign to the
			// caller.
			db.update("SharedUser", cv, CURRENT, null);
		} finally {
			db.close();
		}
	}

	/**
	 * Overload for the text columns; gender has its own int version below.
	 */
	private void updateCurrentUser(String column, String value) {
		ContentValues cv = new ContentValues();
		cv.put(column, value);
		updateCurrentUser(cv);
	}

	public void updateCurrentUserPhoto(String icon) {
		updateCurrentUser("icon", icon);
	}

	public void updateCurrentUserMood(String mood) {
		updateCurrentUser("mood", mood);
	}

	public void updateCurrentUserNickName(String nickName) {
		updateCurrentUser("nickName", nickName);
	}

	public void updateCurrentUserPwd(String pwd) {
		updateCurrentUser("pwd", pwd);
	}

	public void updateCurrentUserBirthday(String birthday) {
		updateCurrentUser("birthday", birthday);
	}

	public void updateCurrentUserCity(String city) {
		updateCurrentUser("city", city);
	}

	public void updateCurrentUserEmail(String email) {
		updateCurrentUser("email", email);
	}

	public void updateCurrentUserGender(int gender) {
		ContentValues cv = new ContentValues();
		cv.put("gender", gender);
		updateCurrentUser(cv);
	}

	public void updateLoginStatus(boolean isSavePwd, boolean isAutoLogin) {
		ContentValues cv = new ContentValues();
		// Flags are stored as 1 or 0, which is what isSavePwd and isAutoLogin test against.
		cv.put("isSavePwd", isSavePwd ? 1 : 0);
		cv.put("isAutoLogin", isAutoLogin ? 1 : 0);
		updateCurrentUser(cv);
	}

	/**
	 * A null where gives all rows, sorted by uid; columns are found by name, isCurrent is not
	 * copied into the model, and fields such as fansNum keep their defaults.
	 */
	private List<MCLibUserInfo> queryUsers(String where) {
		List<MCLibUserInfo> users = new ArrayList<MCLibUserInfo>();
		SQLiteDatabase db = openDB();
		Cursor c = null;
		try {
			c = db.query("SharedUser", null, where, null, null, null, "uid");
			while (c.moveToNext()) {
				MCLibUserInfo user = new MCLibUserInfo();
				user.setUid(c.getInt(c.getColumnIndexOrThrow("uid")));
				user.setName(c.getString(c.getColumnIndexOrThrow("name")));
				user.setNickName(c.getString(c.getColumnIndexOrThrow("nickName")));
				user.setEmail(c.getString(c.getColumnIndexOrThrow("email")));
				user.setPassword(c.getString(c.getColumnIndexOrThrow("pwd")));
				user.setImage(c.getString(c.getColumnIndexOrThrow("icon")));
				user.setEmotionWords(c.getString(c.getColumnIndexOrThrow("mood")));
				user.setGender(c.getInt(c.getColumnIndexOrThrow("gender")));
				user.setBirthday(c.getString(c.getColumnIndexOrThrow("birthday")));
				user.setCity(c.getString(c.getColumnIndexOrThrow("city")));
				user.setIsAutoLogin(c.getInt(c.getColumnIndexOrThrow("isAutoLogin")));
				user.setIsSavePwd(c.getInt(c.getColumnIndexOrThrow("isSavePwd")));
				user.setIsForceShowMagicImage(c.getInt(c.getColumnIndexOrThrow("isForceShowMagicImage")));
				users.add(user);
			}
		} finally {
			if (c != null) {
				c.close();
			}
			db.close();
		}
		return users;
	}

	/** 当前用户; 没有时返回null. */
	public MCLibUserInfo getCurrentUserInfo() {
		List<MCLibUserInfo> users = queryUsers(CURRENT);
		// Rows come sorted by uid, so if several rows were current the lowest uid would win.
		return users.isEmpty() ? null : users.get(0);
	}

	public boolean isSavePwd() {
		MCLibUserInfo user = getCurrentUserInfo();
		// Also false when there is no current user.
		return user != null && user.getIsSavePwd() == 1;
	}

	public boolean isAutoLogin() {
		MCLibUserInfo user = getCurrentUserInfo();
		return user != null && user.getIsAutoLogin() == 1;
	}

	public List<MCLibUserInfo> getAllUsers() {
		return queryUsers(null);
	}

	public void removeSyncSite(int userId, int siteId) {
		SQLiteDatabase db = openDB();
		try {
			db.delete("SyncSite", "userId=? AND siteId=?", new String[] { userId + "", siteId + "" });
		} finally {
			db.close();
		}
	}

	public void addOrUpdateSyncSite(int userId, int siteId, String token) {
		ContentValues cv = new ContentValues();
		cv.put("userId", userId);
		cv.put("siteId", siteId);
		cv.put("token", token);
		SQLiteDatabase db = openDB();
		try {
			// Keyed on (userId, siteId), so this either adds the pair or replaces its token.
			db.replace("SyncSite", null, cv);
		} finally {
			db.close();
		}
	}

	/** siteId -> token of the user's sync sites. */
	public HashMap<Integer, String> getAllSyncSites(int userId) {
		HashMap<Integer, String> sites = new HashMap<Integer, String>();
		SQLiteDatabase db = openDB();
		Cursor c = null;
		try {
			c = db.query("SyncSite", new String[] { "siteId", "token" }, "userId=?", new String[] { userId + "" },
					null, null, null);
			while (c.moveToNext()) {
				// Indexes 0 and 1 follow the projection order siteId, token.
				sites.put(c.getInt(0), c.getString(1));
			}
		} finally {
			if (c != null) {
				c.close();
			}
			db.close();
		}
		return sites;
	}
}
