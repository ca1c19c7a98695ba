/*
 * Tests the account service against an SdkServer started on a free port and used as the HTTP
 * proxy, so the service's real requests reach it. Each test builds a fresh service on
 * Robolectric's application and stops the server afterwards. The tests check both the status
 * strings the service returns and what it saved locally: the current user, the login flags and the
 * settings. Because regUser makes the new account the current user, the order of reg calls decides
 * who the current user is at each step.
 */
package com.brasanix.android.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.brasanix.android.api.CommonRestfulApiRequester;
import com.brasanix.android.model.MCLibUserInfo;
import com.brasanix.android.state.MCLibAppState;
import com.brasanix.android.utils.MD5Util;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import sdkserver.SdkServer;

/** The account jobs through the service, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MCLibUserInfoServiceImplTest {

	private SdkServer server;
	private Application ctx;
	private MCLibUserInfoServiceImpl svc;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server pick any free port, so tests do not clash with each other.
		server = SdkServer.start(0).useAsProxy();
		ctx = RuntimeEnvironment.getApplication();
		svc = new MCLibUserInfoServiceImpl(ctx);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** A new account, which becomes the current user. */
	private int reg() {
		// Also switches the current user to the new account, since registering logs it in.
		return svc.regUser().getUid();
	}

	@Test
	public void registerStoresCurrentUserWithLoginFlags() {
		MCLibUserInfo u = svc.regUser();
		assertTrue(u.getUid() > 0);
		MCLibUserInfo me = svc.getLoginUser();
		assertEquals(u.getUid(), me.getUid());
		assertEquals(u.getPassword(), me.getPassword());
		assertEquals(1, me.getIsForceShowMagicImage());
		assertTrue(svc.isAutoLogin() && svc.isSavePwd());
		// Registering sets both login flags and marks that no new login is needed.
		assertEquals(MCLibAppState.NO_NEED_RELOGIN, MCLibAppState.isNeedRelogin);
	}

	@Test
	public void loginByNameOrEmailAndWrongPassword() {
		MCLibUserInfo a = svc.regUser();
		assertEquals("rs_succ", svc.changeUserProfile(a.getUid(), "Ann", 2, "1990-01-02", "ann@example.com", "Oslo"));
		// A second account becomes current, so the next login really has to switch back to the
		// first one by name.
		reg();
		assertEquals("rs_succ", svc.doLogin(0, a.getName(), "", a.getPassword(), false, false, "0"));
		assertEquals(a.getUid(), svc.getLoginUserId());
		// Email login with a wrong password reports loginFail and clears the valid-login state.
		assertEquals("loginFail", svc.doLogin(0, "", "ann@example.com", "wrong", true, true, "0"));
		assertFalse(MCLibAppState.isValidLogin);
		// Drops the local user store, so the next login must rebuild the local account from the
		// server's reply.
		ctx.deleteDatabase("mclib_user");
		assertEquals("rs_succ", svc.doLogin(0, "", "ann@example.com", a.getPassword(), true, true, "0"));
		assertEquals("Ann", svc.getLoginUserNickName());
		// After the rebuild only the logged-in account is stored locally, and it keeps its
		// password.
		assertEquals(1, svc.getAllLocalUsers().size());
		assertEquals(a.getPassword(), svc.getLoginUser().getPassword());
	}

	@Test
	public void currentUserOfSeveralLocalAccounts() {
		assertEquals(0, svc.getLoginUserId());
		// With no account yet, the id is 0 and the name is empty rather than null.
		assertEquals("", svc.getLoginUserName());
		MCLibUserInfo a = svc.regUser();
		MCLibUserInfo b = svc.regUser();
		assertEquals(b.getUid(), svc.getLoginUser().getUid());
		// Logging in by uid alone. The fifth and sixth flags map to save password on and auto
		// login off, as the two asserts that follow show.
		assertEquals("rs_succ", svc.doLogin(a.getUid(), "", "", a.getPassword(), true, false, "0"));
		assertEquals(a.getUid(), svc.getLoginUserId());
		assertEquals(a.getName(), svc.getLoginUserName());
		assertEquals(a.getNickName(), svc.getLoginUserNickName());
		assertTrue(svc.isSavePwd());
		assertFalse(svc.isAutoLogin());
		// Both registered accounts stay in the local store whichever one is current.
		assertEquals(2, svc.getAllLocalUsers().size());
	}

	@Test
	public void unreachableServer() {
		MCLibUserInfo a = svc.regUser();
		int port = server.port();
		server.stop();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		// The proxy settings now point at the closed port, so every request fails: login reports
		// network_unavailable and registering yields uid 0.
		assertEquals("network_unavailable", svc.doLogin(a.getUid(), "", "", a.getPassword(), true, true, "0"));
		assertEquals(0, svc.regUser().getUid());
		// Even with the server down, the profile of the first account still comes back with its
		// uid.
		assertEquals(a.getUid(), svc.getUserProfile(a.getUid()).getUid());
		assertEquals("network_unavailable", svc.followUser(a.getUid(), a.getUid() + 1));
		assertNull(svc.getUserFans(a.getUid(), a.getUid(), 1, 10));
		// The raw requesters answer an empty JSON object when the network fails.
		assertEquals("{}", CommonRestfulApiRequester.sendUserFeedback(a.getUid(), "hello", ctx));
		assertEquals("{}", CommonRestfulApiRequester.getBundleAccounts(null, null, 1, "ua", ctx));
	}

	@Test
	public void profileHomeInfoAndPassword() {
		int a = reg();
		int b = reg();
		assertEquals("rs_succ", svc.changeUserProfile(b, "Bob", 1, "1991-02-03", "bob@example.com", "Lyon"));
		MCLibUserInfo local = svc.getLoginUser();
		assertEquals("Bob", local.getNickName());
		assertEquals(1, local.getGender());
		assertEquals("1991-02-03", local.getBirthday());
		MCLibUserInfo remote = svc.getUserProfile(b);
		assertEquals("bob@example.com", remote.getEmail());
		assertEquals("Lyon", remote.getCity());
		// A nickname or an email already held by another account is refused with its own status.
		assertEquals("nickNameExist", svc.changeUserProfile(a, "Bob", 0, "", "", ""));
		assertEquals("emailExist", svc.changeUserProfile(a, "Al", 0, "", "bob@example.com", ""));

		assertEquals("rs_succ", svc.followUser(a, b));
		MCLibUserInfo home = svc.getUserHomeInfo(a, b);
		assertEquals("Bob", home.getNickName());
		assertTrue(home.isFollowed());
		// Home info seen by the follower shows that it follows the user, and the user's fan count
		// now includes it.
		assertEquals(1, home.getFansNum());
		// Following is one-way: the reverse view shows not followed.
		assertFalse(svc.getUserHomeInfo(b, a).isFollowed());

		assertEquals("rs_succ", svc.changeUserPwd(b, "secret"));
		// The new password is stored as its MD5, and login then takes that hash.
		assertEquals(MD5Util.toMD5("secret"), svc.getLoginUser().getPassword());
		assertEquals("rs_succ", svc.doLogin(0, local.getName(), "", MD5Util.toMD5("secret"), true, true, "0"));
	}

	@Test
	public void uploadAndChangePhoto() throws Exception {
		int a = reg();
		File pic = File.createTempFile("face", ".jpg");
		// Only a small file is needed for the upload; its contents are not inspected here.
		Files.write(pic.toPath(), new byte[] { (byte) 0xff, (byte) 0xd8, 1, 2, 3 });
		MCLibUserInfo up = svc.uploadUserPhoto(a, pic.getPath());
		assertEquals("rs_succ", svc.changeUserPhoto(a, up.getImage(), 80));
		assertEquals(up.getImage(), svc.getUserProfile(a).getImage());
		// An image path that was never uploaded is refused with iconPath.
		assertEquals("iconPath", svc.changeUserPhoto(a, "photo/none.jpg", 80));
		pic.delete();
	}

	@Test
	public void localProfileUpdatesAreKept() {
		reg();
		svc.updateShareUserEmail("me@example.com");
		svc.updateShareUserCity("Rome");
		svc.updateShareUserBirthday("2000-12-31");
		svc.updateShareUserNickName("Me");
		svc.updateShareUserGender(2);
		svc.updateShareUserMood("happy");
		svc.updateSharedUserPhoto("me.jpg");
		// A fresh service instance reads these values back, so the updates were saved and not just
		// kept in memory.
		MCLibUserInfo me = new MCLibUserInfoServiceImpl(ctx).getLoginUser();
		assertEquals("me@example.com", me.getEmail());
		assertEquals("Rome", me.getCity());
		assertEquals("2000-12-31", me.getBirthday());
		assertEquals("Me", me.getNickName());
		assertEquals(2, me.getGender());
		assertEquals("happy", me.getEmotionWords());
		assertEquals("me.jpg", me.getImage());
	}

	@Test
	public void followListsInPagesWithFetchMore() {
		int a = reg();
		int b = reg();
		for (int i = 0; i < 2; i++) {
			// Each new account follows the first one, and each becomes current in turn.
			assertEquals("rs_succ", svc.followUser(reg(), a));
		}
		assertEquals("rs_succ", svc.followUser(b, a));
		assertEquals("rs_succ", svc.followUser(a, b));
		// Page 1 of size 2 with 3 followers gives 3 entries. The third is a marker with fetchMore
		// set and current page 1, and the first entry carries the total of 3.
		List<MCLibUserInfo> p1 = svc.getFriendsFollowedTheUser(a, 1, 2);
		assertEquals(3, p1.size());
		assertEquals(3, p1.get(0).getTotalNum());
		assertTrue(p1.get(2).isFetchMore());
		assertEquals(1, p1.get(2).getCurrentPage());
		List<MCLibUserInfo> p2 = svc.getFriendsFollowedTheUser(a, 2, 2);
		// The last page holds the one remaining follower and no marker.
		assertEquals(1, p2.size());
		assertFalse(p2.get(0).isFetchMore());
		assertEquals(3, svc.getUserFans(b, a, 1, 10).size());
		assertEquals(b, svc.getFriendsUserFollowed(a, 1, 10).get(0).getUid());
		// Follows both ways make the two accounts friends, and cancelling one follow removes the
		// friendship.
		assertEquals(b, svc.getUserFriends(b, a, 1, 10).get(0).getUid());
		assertEquals("rs_succ", svc.cancelFollowUser(b, a));
		assertTrue(svc.getUserFriends(b, a, 1, 10).isEmpty());
		assertEquals(2, svc.getUserFans(b, a, 1, 10).size());
	}

	@Test
	public void searchAndRecommendInPages() {
		int a = reg();
		int b = reg();
		assertEquals("rs_succ", svc.changeUserProfile(b, "Kim", 0, "", "", "Bergen"));
		int c = reg();
		reg();
		assertEquals(b, svc.searchUsers(a, "", "Bergen", 0, 1, 10).get(0).getUid());
		assertEquals(b, svc.searchUsers(a, "Kim", "", 0, 1, 10).get(0).getUid());
		// The generated account name contains mc plus the uid, so searching that string finds
		// exactly that account.
		assertEquals(1, svc.searchUsers(a, "mc" + c, "", 0, 1, 10).size());
		List<MCLibUserInfo> p1 = svc.getRecommendUsers(a, 1, 2);
		// Three other accounts with page size 2 give two users and a fetchMore marker; following
		// one of them drops it from the recommendations.
		assertEquals(3, p1.size());
		assertTrue(p1.get(2).isFetchMore());
		assertEquals(1, svc.getRecommendUsers(a, 2, 2).size());
		assertEquals("rs_succ", svc.followUser(a, b));
		assertEquals(2, svc.getRecommendUsers(a, 1, 10).size());
	}

	@Test
	public void blacklist() {
		int a = reg();
		int b = reg();
		int c = reg();
		assertEquals("rs_succ", svc.followUser(b, a));
		assertEquals("rs_succ", svc.addToBlackList(a, b));
		assertEquals("rs_succ", svc.addToBlackList(a, c));
		assertEquals("blockItself", svc.addToBlackList(a, a));
		assertEquals("blockNonUser", svc.addToBlackList(a, 99999));
		List<MCLibUserInfo> p1 = svc.getBlockList(a, 1, 1);
		// Page size 1 with two blocked accounts gives one user plus a fetchMore marker.
		assertEquals(2, p1.size());
		assertTrue(p1.get(1).isFetchMore());
		// Blocking a follower removes it from the fans, and its later follow is refused with
		// msgBlock until it is removed from the blacklist.
		assertTrue(svc.getUserFans(a, a, 1, 10).isEmpty());
		assertEquals("msgBlock", svc.followUser(b, a));
		assertEquals("rs_succ", svc.removeFromBlackList(a, b));
		assertEquals(c, svc.getBlockList(a, 1, 10).get(0).getUid());
		assertEquals("rs_succ", svc.followUser(b, a));
	}

	@Test
	public void syncSitesBindAndCancel() {
		int a = reg();
		// The final flag false binds the site pin under 3; true cancels it, and cancelling again
		// reports nonBindSite.
		assertEquals("rs_succ", svc.syncSites(a, "pin1", "token1", 3, false));
		assertEquals("pin1", svc.getAllSyncSites(a).get(3));
		assertEquals("rs_succ", svc.syncSites(a, "pin1", "token1", 3, true));
		assertTrue(svc.getAllSyncSites(a).isEmpty());
		assertEquals("nonBindSite", svc.syncSites(a, "pin1", "token1", 3, true));
	}

	@Test
	public void settingsKeptAcrossInstances() {
		assertTrue(svc.isSoundEnable());
		svc.setSoundEnable(false);
		svc.updateCommunityHomeMode(2);
		MCLibUserInfoServiceImpl other = new MCLibUserInfoServiceImpl(ctx);
		// A second instance reads the changed settings, so they are saved per application and not
		// per instance.
		assertFalse(other.isSoundEnable());
		assertEquals(2, other.getCommunityHomeMode());
	}

	@Test
	public void feedbackAndBundleAccounts() throws Exception {
		// Grants the phone-state permission and sets a device id, so the registrations are made
		// with that id and can be listed by it.
		shadowOf(ctx).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		int a = reg();
		int b = reg();
		// Mode 1 lists every account registered with this device id, and mode 0 puts the latest
		// one, the second account, first.
		String all = CommonRestfulApiRequester.getBundleAccounts(null, "356938035643809", 1, "ua", ctx);
		assertEquals(2, new JSONObject(all).getJSONArray("list").length());
		String latest = CommonRestfulApiRequester.getBundleAccounts(null, "356938035643809", 0, "ua", ctx);
		assertEquals(b, new JSONObject(latest).getJSONArray("list").getJSONObject(0).getInt("uid"));
		assertEquals(1, new JSONObject(CommonRestfulApiRequester.sendUserFeedback(a, "Nice game", ctx)).getInt("rs"));
		// Empty feedback text is refused with rs 0.
		assertEquals(0, new JSONObject(CommonRestfulApiRequester.sendUserFeedback(a, "", ctx)).getInt("rs"));
	}
}
