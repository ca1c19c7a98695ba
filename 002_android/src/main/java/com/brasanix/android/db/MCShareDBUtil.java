/*
 * Keeps a small SQLite cache for the share client. One table holds, per user, the language, the
 * country and two JSON lists of sites; another records the last user under a fixed row id. Every
 * public method opens its own connection through openDB and closes it in finally, so no handle is
 * shared between calls. Failures come back as false, null or -1 rather than exceptions. The
 * constructor creates both tables if absent, so each getNewInstance call also checks the schema.
 */
package com.brasanix.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brasanix.android.db.constant.MCShareDBConstant;
import com.brasanix.android.model.MCShareUserSitesModel;
import com.brasanix.android.utils.MCShareSnapshotIOUtil;

import java.io.File;

public class MCShareDBUtil implements MCShareDBConstant {

    private Context                  ctx;
    
    private static final String DATABASE_NAME = "mcshare";

    /**
     * Column order matters: getUserSiteModel reads lan, cty, siteListJson and bindSiteListJson by
     * indexes 1 to 4 of a select-all query.
     */
    private static final String CREATE_SITE_TABLE             = "CREATE TABLE IF NOT EXISTS ShareSiteCache(userId INTEGER PRIMARY KEY,lan TEXT,cty TEXT,siteListJson TEXT,bindSiteListJson TEXT)";

    /**
     * Used as a one-row table: the row always has id -1000, and getShareLastUser reads userId at
     * index 1.
     */
    private static final String CREATE_SHARE_LAST_USER_TABLE  = "CREATE TABLE IF NOT EXISTS ShareLastUser(id INTEGER PRIMARY KEY,userId INTEGER)";

    private MCShareDBUtil(Context ctx) {
        this.ctx = ctx;
        SQLiteDatabase db = null;
        try {
            db = openDB();
            db.execSQL(CREATE_SITE_TABLE);
            db.execSQL(CREATE_SHARE_LAST_USER_TABLE);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public static MCShareDBUtil getNewInstance(Context context) {
        return new MCShareDBUtil(context);
    }

    protected SQLiteDatabase openDB() {
        // The database file lives in a ".mc" folder under the base local location, as
        // "<base>/.mc/mcshare"; the folder is made first so the file has a directory to go in.
        String basePath = MCShareSnapshotIOUtil.getBaseLocalLocation(ctx)
                + MCShareSnapshotIOUtil.FS + ".mc" + MCShareSnapshotIOUtil.FS;
        File file = new File(basePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return SQLiteDatabase.openOrCreateDatabase(
                basePath + DATABASE_NAME, null);
    }

    /**
     * 存取用户的最后登陆数据库
     */
    public boolean addOrUpdateLastUser(int userId) {
        SQLiteDatabase db = null;
        try {
            ContentValues cv = new ContentValues();
            cv.put("userId", userId);
            db = openDB();
            // The existence check opens a second connection while db is still open; any row
            // counts, and the row written or updated is always id -1000.
            if (!isShareLastUserExist()) {
                cv.put("id", -1000);
                db.insertOrThrow("ShareLastUser", null, cv);
            } else {
                db.update("ShareLastUser", cv, "id=-1000", null);
            }
        } catch (Exception e) {
            // Any error, including a failed insert, is reported as false rather than thrown.
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return true;
    }

    public boolean isShareLastUserExist() {
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = openDB();
            c = db.query("ShareLastUser", null, null, null, null, null, null);
            int count = c.getCount();
            // Counts every row, not only id -1000, though the other methods only ever write that
            // row.
            if (count > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

    public int getShareLastUser() {
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = openDB();
            c = db.query("ShareLastUser", null, "id=-1000", null, null, null, null);
            int count = c.getCount();
            if (count > 0) {
                c.moveToFirst();
                return c.getInt(1);
            } else {
                // -1 means both "no last user" and "read failed", so callers can't tell these
                // apart from a stored userId of -1.
                return -1;
            }
        } catch (Exception e) {
            return -1;
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * 添加用户支持的同步站点表
     */
    public boolean addOrUpdateUserSite(int userId, String lan, String cty, String siteListJson) {
        SQLiteDatabase db = null;
        try {
            ContentValues cv = new ContentValues();
            cv.put("lan", lan);
            cv.put("cty", cty);
            cv.put("siteListJson", siteListJson);
            db = openDB();
            // The stored row is read first so its bindSiteListJson can be written back unchanged,
            // and a new row gets "[]" as its bind list. If this lookup fails it returns null, so
            // the insert branch runs; insertOrThrow on an existing userId then makes the method
            // return false.
            MCShareUserSitesModel model = getUserSiteModel(userId);
            if (model == null) {
                cv.put("userId", userId);
                cv.put("bindSiteListJson", "[]");
                db.insertOrThrow("ShareSiteCache", null, cv);
            } else {
                cv.put("bindSiteListJson", model.getBindSiteListJson());
                db.update("ShareSiteCache", cv, "userId=" + userId, null);
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return true;
    }

    /**
     * 存放用户绑定数据的数据库
     */
    public boolean addOrUpdateUserBindSite(int userId, String lan, String cty, String bindListJson) {
        SQLiteDatabase db = null;
        try {
            ContentValues cv = new ContentValues();
            cv.put("bindSiteListJson", bindListJson);
            db = openDB();
            // Mirrors addOrUpdateUserSite: lan, cty and siteListJson are copied from the stored
            // row so only the bind list changes. A new row takes lan and cty from the arguments
            // and starts siteListJson as "[]".
            MCShareUserSitesModel model = getUserSiteModel(userId);
            if (model == null) {
                cv.put("userId", userId);
                cv.put("lan", lan);
                cv.put("cty", cty);
                cv.put("siteListJson", "[]");
                db.insertOrThrow("ShareSiteCache", null, cv);
            } else {
                cv.put("lan", model.getLan());
                cv.put("cty", model.getCty());
                cv.put("siteListJson", model.getSiteListJson());
                db.update("ShareSiteCache", cv, "userId=" + userId, null);
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return true;
    }

    /**
     * 获取用户的站点资料bean
     */
    public MCShareUserSitesModel getUserSiteModel(int userId) {
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = openDB();
            c = db.query("ShareSiteCache", null, "userId=" + userId, null, null, null,
                    null);
            int count = c.getCount();
            if (count > 0) {
                c.moveToFirst();
                MCShareUserSitesModel model = new MCShareUserSitesModel();
                String lan = c.getString(1);
                String cty = c.getString(2);
                String siteListJson = c.getString(3);
                String bindSiteListJson = c.getString(4);
                model.setUserId(userId);
                model.setLan(lan);
                model.setCty(cty);
                model.setSiteListJson(siteListJson);
                model.setBindSiteListJson(bindSiteListJson);
                return model;
            } else {
                // Null covers both a missing row and a read error; the addOrUpdate methods treat
                // either one as "insert a new row".
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

}
