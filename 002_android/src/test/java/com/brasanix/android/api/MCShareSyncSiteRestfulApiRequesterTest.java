package com.brasanix.android.api;

import static com.brasanix.android.constants.MCShareBrasaNixApiConstant.API_WEB_SNS_SITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class MCShareSyncSiteRestfulApiRequesterTest {

	private final Context ctx = RuntimeEnvironment.getApplication();
	private SdkServer server;

	@Before
	public void startServer() throws Exception {
		server = SdkServer.start(0).useAsProxy();
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private JSONArray userSites(int userId) throws Exception {
		return new JSONObject(MCShareSyncSiteRestfulApiRequester.getAllSyncSites(userId, "key", API_WEB_SNS_SITE, true, ctx))
				.getJSONArray("list");
	}

	/** Binds as the bind page's success link does. */
	private static void bind(int userId, int mark) throws Exception {
		new URL(API_WEB_SNS_SITE + "sharesdk/bind/success.jsp?mark=" + mark + "&userId=" + userId).openStream().close();
	}

	@Test
	public void listsTheUsersSitesAndAllSitesOfALanguage() throws Exception {
		bind(7, 12);
		JSONArray mine = userSites(7);
		assertEquals(4, mine.length());
		assertTrue(mine.getJSONObject(1).getBoolean("bind"));
		assertFalse(mine.getJSONObject(0).getBoolean("bind"));
		assertEquals("http://sdk.vendor.example/sharesdk/bind/11", mine.getJSONObject(0).getString("bindUrl"));
		assertFalse(new JSONObject(MCShareSyncSiteRestfulApiRequester.getAllSyncSites(7, "key", API_WEB_SNS_SITE, false, ctx))
				.getJSONArray("list").getJSONObject(0).has("bindUrl"));

		JSONArray en = new JSONObject(MCShareSyncSiteRestfulApiRequester.getAllSites(7, "key", API_WEB_SNS_SITE, "en", "en_US", ctx))
				.getJSONArray("list");
		assertEquals(3, en.length());
		assertEquals("Friends", en.getJSONObject(2).getString("name"));
	}

	@Test
	public void uploadsAPictureAndSharesItWithATextToBoundSitesOnly() throws Exception {
		File pic = new File(ctx.getFilesDir(), "shot.jpg");
		FileOutputStream out = new FileOutputStream(pic);
		out.write(new byte[] { (byte) 0xff, (byte) 0xd8, 1, 2, 3 });
		out.close();
		String picPath = new JSONObject(MCShareSyncSiteRestfulApiRequester.uploadShareImage(7, pic.getPath(), "key", API_WEB_SNS_SITE, ctx))
				.getString("picPath");
		assertTrue(picPath, picPath.endsWith("shot.jpg"));

		JSONObject refused = new JSONObject(MCShareSyncSiteRestfulApiRequester.shareInfo(7, "hello", picPath, "1", null, "key", API_WEB_SNS_SITE, ctx));
		assertEquals(0, refused.getInt("rs"));
		assertEquals("nonBindSite", refused.getString("reason"));

		bind(7, 11);
		JSONObject shared = new JSONObject(MCShareSyncSiteRestfulApiRequester.shareInfo(7, "hello", picPath, "1", null, "key", API_WEB_SNS_SITE, ctx));
		assertEquals(1, shared.getInt("rs"));
		JSONObject held = userSites(7).getJSONObject(0).getJSONObject("lastShare");
		assertEquals("hello", held.getString("content"));
		assertEquals(picPath, held.getString("picPath"));
	}

	@Test
	public void unbindsABoundSiteOnce() throws Exception {
		bind(7, 13);
		assertEquals(1, new JSONObject(MCShareSyncSiteRestfulApiRequester.unbindSite(7, 13, "key", API_WEB_SNS_SITE, ctx)).getInt("rs"));
		assertFalse(userSites(7).getJSONObject(2).getBoolean("bind"));
		assertEquals("nonBindSite", new JSONObject(MCShareSyncSiteRestfulApiRequester.unbindSite(7, 13, "key", API_WEB_SNS_SITE, ctx))
				.getString("reason"));
	}

	@Test
	public void aServerThatIsNotThereGivesConnectionFail() throws Exception {
		int port = server.port();
		server.stop();
		server = null;
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		try {
			assertEquals("connection_fail", MCShareSyncSiteRestfulApiRequester.getAllSites(7, "key", API_WEB_SNS_SITE, "en", "en_US", ctx));
			File pic = new File(ctx.getFilesDir(), "shot.jpg");
			pic.createNewFile();
			assertEquals("connection_fail", MCShareSyncSiteRestfulApiRequester.uploadShareImage(7, pic.getPath(), "key", API_WEB_SNS_SITE, ctx));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
