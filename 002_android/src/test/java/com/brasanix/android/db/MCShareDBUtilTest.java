package com.brasanix.android.db;

import static com.brasanix.android.constants.MCShareBrasaNixApiConstant.API_WEB_SNS_SITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brasanix.android.api.MCShareSyncSiteRestfulApiRequester;
import com.brasanix.android.model.MCShareUserSitesModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class MCShareDBUtilTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void storesAndReadsBackTheLastUser() {
		MCShareDBUtil db = MCShareDBUtil.getNewInstance(ctx);
		assertFalse(db.isShareLastUserExist());
		assertEquals(-1, db.getShareLastUser());
		assertTrue(db.addOrUpdateLastUser(5));
		assertTrue(db.addOrUpdateLastUser(9));
		assertEquals(9, MCShareDBUtil.getNewInstance(ctx).getShareLastUser());
	}

	@Test
	public void cachesAUsersSiteListsFromTheServerAndUpdatesThemApart() throws Exception {
		SdkServer server = SdkServer.start(0).useAsProxy();
		String all;
		String mine;
		try {
			all = new JSONObject(MCShareSyncSiteRestfulApiRequester.getAllSites(5, "key", API_WEB_SNS_SITE, "zh", "zh_CN", ctx))
					.getJSONArray("list").toString();
			mine = new JSONObject(MCShareSyncSiteRestfulApiRequester.getAllSyncSites(5, "key", API_WEB_SNS_SITE, true, ctx))
					.getJSONArray("list").toString();
		} finally {
			server.stop();
		}
		MCShareDBUtil db = MCShareDBUtil.getNewInstance(ctx);
		assertNull(db.getUserSiteModel(5));
		assertTrue(db.addOrUpdateUserSite(5, "zh", "CN", all));
		assertEquals("[]", db.getUserSiteModel(5).getBindSiteListJson());

		assertTrue(db.addOrUpdateUserBindSite(5, "en", "US", mine));
		MCShareUserSitesModel model = db.getUserSiteModel(5);
		assertEquals("zh", model.getLan());
		assertEquals(all, model.getSiteListJson());
		assertEquals(mine, model.getBindSiteListJson());

		assertTrue(db.addOrUpdateUserSite(5, "zh", "TW", "[]"));
		model = db.getUserSiteModel(5);
		assertEquals("TW", model.getCty());
		assertEquals(mine, model.getBindSiteListJson());

		assertNull(db.getUserSiteModel(6));
		assertTrue(db.addOrUpdateUserBindSite(6, "en", "US", mine));
		assertEquals("[]", db.getUserSiteModel(6).getSiteListJson());
	}
}
