/*
 * Stores named integer settings in a UserSetting table inside the same "mclib_user" database used
 * by SharedUserDBUtil. put replaces the row under a name and get reads it back with a default when
 * the name was never written. The public pairs map the sound flag to 1 or 0 and keep the community
 * home mode as given, each call opening and closing the database.
 */
package com.brasanix.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 本机设置: 声音开关和社区首页模式.
 */
public class UserMagicActionDictDBUtil {

	private static final String DATABASE_NAME = "mclib_user";

	/**
	 * name is the primary key, so the replace in put overwrites an earlier value.
	 */
	private static final String CREATE_SETTING_TABLE = "CREATE TABLE IF NOT EXISTS UserSetting(name TEXT PRIMARY KEY,value INTEGER)";

	private Context ctx;

	private UserMagicActionDictDBUtil(Context ctx) {
		this.ctx = ctx;
		SQLiteDatabase db = openDB();
		try {
			db.execSQL(CREATE_SETTING_TABLE);
		} finally {
			db.close();
		}
	}

	public static UserMagicActionDictDBUtil getInstance(Context context) {
		return new UserMagicActionDictDBUtil(context);
	}

	private SQLiteDatabase openDB() {
		return ctx.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	private void put(String name, int value) {
		ContentValues cv = new ContentValues();
		cv.put("name", name);
		cv.put("value", value);
		SQLiteDatabase db = openDB();
		try {
			db.replace("UserSetting", null, cv);
		} finally {
			db.close();
		}
	}

	private int get(String name, int dflt) {
		SQLiteDatabase db = openDB();
		Cursor c = null;
		try {
			c = db.query("UserSetting", new String[] { "value" }, "name=?", new String[] { name }, null, null, null);
			// moveToFirst is false when the name was never stored, giving the default; e.g. before
			// any update, isSoundEnable gets 1 and returns true.
			return c.moveToFirst() ? c.getInt(0) : dflt;
		} finally {
			if (c != null) {
				c.close();
			}
			db.close();
		}
	}

	public void updateSoundEnable(boolean isSoundEnable) {
		put("sound", isSoundEnable ? 1 : 0);
	}

	/** Sound is on until turned off. */
	public boolean isSoundEnable() {
		return get("sound", 1) == 1;
	}

	public void updateCommunityHomeMode(int mode) {
		put("communityHomeMode", mode);
	}

	public int getCommunityHomeMode() {
		// Mode 0 until updateCommunityHomeMode writes one.
		return get("communityHomeMode", 0);
	}
}
