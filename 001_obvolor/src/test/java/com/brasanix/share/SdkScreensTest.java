/*
 * Drives the SDK's login dialog, share screen, site binding and snapshot screens under Robolectric
 * against an SdkServer used as the HTTP proxy. The screens do their work on worker threads and
 * post results to the main looper. waitFor therefore keeps idling the main looper and polling
 * until a condition holds or about ten seconds pass. Server state is checked through site, which
 * asks the server for a user's sync sites, and pages that a WebView would load are fetched
 * directly with get and link. The static bound-site list is reset before each test, because the
 * screens seed it only when it is null.
 */
package com.brasanix.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brasanix.android.api.MCShareSyncSiteRestfulApiRequester;
import com.brasanix.android.model.MCLibUserInfo;
import com.brasanix.android.service.impl.MCLibUserInfoServiceImpl;
import com.brasanix.lib.android.ui.dialog.MCLibRegLoginDialog;
import com.brasanix.share.android.R;
import com.brasanix.share.android.activity.MCShareAppActivity;
import com.brasanix.share.android.activity.MCShareBindSitesActivity;
import com.brasanix.share.android.activity.helper.MCShareLaunchShareHelper;
import com.brasanix.share.android.dialog.MCShareBindSiteDialog;
import com.brasanix.snapshot.share.android.MCShareSnapshotActivity;
import com.brasanix.snapshot.share.android.helper.MCShareSnapshotHelper;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sdkserver.SdkServer;

/** The SDK screens the game's menu opens, against the SDK server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {

	private static final String HOST = "http://sdk.vendor.example/";

	private SdkServer server;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		server = SdkServer.start(0).useAsProxy();
		// Static and shared between tests; left set, it would carry one test's bindings into the
		// next.
		MCShareAppActivity.userSyncSiteModelList = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void registerThenLogInFromTheDialog() {
		MCLibRegLoginDialog reg = showLoginDialog();
		reg.findViewById(com.brasanix.lib.android.R.id.mcLibAutoRegButton).performClick();
		// The auto-register click finishes on a worker thread; the dialog closing marks its end.
		waitFor(() -> !reg.isShowing());
		MCLibUserInfo user = new MCLibUserInfoServiceImpl(activity).getLoginUser();
		assertTrue(user.getUid() > 0);

		// the next dialog is filled from the saved user; a wrong password is refused, the saved one logs in
		MCLibRegLoginDialog login = showLoginDialog();
		EditText pwd = (EditText) login.findViewById(com.brasanix.lib.android.R.id.mcLibPasswordField);
		assertEquals(user.getName(), text(login, com.brasanix.lib.android.R.id.mcLibUserNameOrEmailField));
		assertEquals(user.getPassword(), pwd.getText().toString());
		pwd.setText("wrong");
		login.findViewById(com.brasanix.lib.android.R.id.mcLibLoginButton).performClick();
		waitFor(() -> text(login, com.brasanix.lib.android.R.id.mcLibLoginRegError)
				.equals(activity.getString(com.brasanix.lib.android.R.string.mc_lib_login_account_pwd_error_msg)));
		pwd.setText(user.getPassword());
		login.findViewById(com.brasanix.lib.android.R.id.mcLibLoginButton).performClick();
		waitFor(() -> !login.isShowing());
	}

	@Test
	public void loginDialogErrorLines() {
		MCLibRegLoginDialog d = showLoginDialog();
		d.findViewById(com.brasanix.lib.android.R.id.mcLibLoginButton).performClick();
		// Empty fields are checked before any request, so these errors appear at once without
		// waiting.
		assertEquals(activity.getString(com.brasanix.lib.android.R.string.mc_lib_user_account_or_email_hint),
				text(d, com.brasanix.lib.android.R.id.mcLibLoginRegError));
		((EditText) d.findViewById(com.brasanix.lib.android.R.id.mcLibUserNameOrEmailField)).setText("a@b.c");
		d.findViewById(com.brasanix.lib.android.R.id.mcLibLoginButton).performClick();
		assertEquals(activity.getString(com.brasanix.lib.android.R.string.mc_lib_user_password_hint),
				text(d, com.brasanix.lib.android.R.id.mcLibLoginRegError));
		((EditText) d.findViewById(com.brasanix.lib.android.R.id.mcLibPasswordField)).setText("pw");
		// With the server stopped, the third click gets as far as the network and reports the
		// connection failure.
		server.stop();
		d.findViewById(com.brasanix.lib.android.R.id.mcLibLoginButton).performClick();
		waitFor(() -> text(d, com.brasanix.lib.android.R.id.mcLibLoginRegError)
				.equals(activity.getString(com.brasanix.lib.android.R.string.mc_lib_connection_fail)));
	}

	@Test
	public void shareTextToBoundSites() throws Exception {
		int uid = new MCLibUserInfoServiceImpl(activity).regUser().getUid();
		MCShareAppActivity share = openShareScreen();
		share.findViewById(R.id.mcSharePublishBtn).performClick();
		// No site is bound yet, so publishing stops with the no-site message.
		assertEquals(activity.getString(R.string.mc_share_no_site_bind), ShadowToast.getTextOfLatestToast());

		get(HOST + "sharesdk/bind/success.jsp?mark=11&userId=" + uid);
		// Cleared so the reopened share screen loads the bound list again and sees the new
		// binding.
		MCShareAppActivity.userSyncSiteModelList = null;
		share = openShareScreen();
		share.findViewById(R.id.mcSharePublishBtn).performClick();
		waitFor(() -> activity.getString(R.string.mc_share_share_succ).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("hello", site(uid, 1).getJSONObject("lastShare").getString("content"));
	}

	@Test
	public void bindFailAndUnbindThroughTheBindDialog() throws Exception {
		int uid = new MCLibUserInfoServiceImpl(activity).regUser().getUid();
		MCShareBindSitesActivity sites = Robolectric.buildActivity(MCShareBindSitesActivity.class).setup().get();
		ListView list = (ListView) sites.findViewById(R.id.mcShareSiteListView);
		// Waits until the rows are laid out, because the list is filled by loadSites' worker
		// thread; at least two rows are needed.
		waitFor(() -> list.getChildCount() > 1);
		Button bind = (Button) list.getChildAt(0).findViewById(R.id.mcShareBindUnbindBtn);
		assertEquals(activity.getString(R.string.mc_share_bind), bind.getText().toString());

		// the bind page's success link records the binding; the WebView reports it to the dialog
		bind.performClick();
		WebView web = (WebView) ShadowDialog.getLatestDialog().findViewById(R.id.mcShareWebView);
		// The shadow WebView only records the URL it was asked to load, so the test fetches that
		// page itself and takes its success link from it.
		String successUrl = link(get(shadowOf(web).getLastLoadedUrl()), "success.jsp");
		get(successUrl);
		// Reports the navigation to the dialog's client as the WebView would; the server has
		// already recorded the binding.
		shadowOf(web).getWebViewClient().onPageStarted(web, successUrl, null);
		assertEquals(activity.getString(R.string.mc_share_bind_succ), ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getString(R.string.mc_share_unbind), bind.getText().toString());
		assertTrue(site(uid, 1).getBoolean("bind"));

		// the fail link binds nothing
		((Button) list.getChildAt(1).findViewById(R.id.mcShareBindUnbindBtn)).performClick();
		MCShareBindSiteDialog dialog = (MCShareBindSiteDialog) ShadowDialog.getLatestDialog();
		web = (WebView) dialog.findViewById(R.id.mcShareWebView);
		// Only the fail link is reported and it is never fetched, so the dialog closes and the
		// site stays unbound.
		shadowOf(web).getWebViewClient().onPageStarted(web, link(get(shadowOf(web).getLastLoadedUrl()), "fail.jsp"), null);
		assertEquals(activity.getString(R.string.mc_share_bind_fail), ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		assertFalse(site(uid, 2).getBoolean("bind"));

		// The first site is bound now, so the same button unbinds it.
		bind.performClick();
		waitFor(() -> activity.getString(R.string.mc_share_unbind_succ).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(site(uid, 1).getBoolean("bind"));
		assertEquals(activity.getString(R.string.mc_share_bind), bind.getText().toString());
	}

	@Test
	public void snapshotOfTheGameScreenIsSaved_ShownAndSent() throws Exception {
		int uid = new MCLibUserInfoServiceImpl(activity).regUser().getUid();
		get(HOST + "sharesdk/bind/success.jsp?mark=11&userId=" + uid);
		// A null bitmap only shows the empty-bitmap toast; no activity is started.
		MCShareSnapshotHelper.takeSnapshotWithBitmap(activity, null, null, null);
		assertEquals(activity.getString(com.brasanix.snapshot.share.android.R.string.mc_share_snapshot_bitmap_empty),
				ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		Bitmap screen = Bitmap.createBitmap(533, 320, Bitmap.Config.ARGB_8888);
		screen.eraseColor(Color.RED);
		MCShareSnapshotHelper.takeSnapshotWithBitmap(activity, screen, null, null);
		Bitmap saved = BitmapFactory.decodeFile(MCShareSnapshotHelper.getSnapshotPath(activity));
		assertEquals(533, saved.getWidth());
		// Checked with a margin rather than an exact value, because the snapshot is saved as a
		// JPEG, a lossy format.
		assertTrue(Color.red(saved.getPixel(10, 10)) > 200);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		MCShareSnapshotActivity shot = Robolectric.buildActivity(MCShareSnapshotActivity.class, intent).setup().get();
		((EditText) shot.findViewById(com.brasanix.snapshot.share.android.R.id.mcShareSnapshotEditText)).setText("look");
		shot.findViewById(com.brasanix.snapshot.share.android.R.id.mcShareSnapshotNextBtn).performClick();
		// The snapshot screen finishes only when sharing succeeded, so finishing is the success
		// signal here.
		waitFor(() -> shot.isFinishing());
		JSONObject sent = site(uid, 1).getJSONObject("lastShare");
		assertEquals("look", sent.getString("content"));
		assertTrue(sent.getString("picPath").endsWith("mcsnapshot.jpg"));

		// a caller's immutable bitmap stays the caller's when the next snapshot recycles the last one
		Bitmap still = screen.copy(Bitmap.Config.ARGB_8888, false);
		// The started intent is taken off the queue so the next check sees the intent from
		// takeSnapshot.
		MCShareSnapshotHelper.takeSnapshotWithBitmap(activity, still, null, null);
		shadowOf(activity).getNextStartedActivity();

		// from an activity's own window, also one smaller than the display (a dialog's, split screen)
		MCShareSnapshotHelper.takeSnapshot(activity, null, null);
		intent = shadowOf(activity).getNextStartedActivity();
		assertTrue(intent.getBooleanExtra("isSnapshot", false));
		assertTrue(BitmapFactory.decodeFile(MCShareSnapshotHelper.getSnapshotPath(activity)).getWidth() > 0);
		assertFalse(still.isRecycled());
		// A window smaller than the display must give a snapshot of the window's own width, 300,
		// not the display's.
		activity.getWindow().setLayout(300, 200);
		// Idling lets the new layout size be applied before the next snapshot is taken.
		shadowOf(Looper.getMainLooper()).idle();
		MCShareSnapshotHelper.takeSnapshot(activity, null, null);
		assertEquals(300, BitmapFactory.decodeFile(MCShareSnapshotHelper.getSnapshotPath(activity)).getWidth());
	}

	private MCLibRegLoginDialog showLoginDialog() {
		// as the game's menu opens it
		MCLibRegLoginDialog d = new MCLibRegLoginDialog(activity, R.style.mc_lib_dialog, false, false, null);
		d.show();
		return d;
	}

	private MCShareAppActivity openShareScreen() {
		MCShareLaunchShareHelper.shareContent("hello", "", "", activity);
		MCShareAppActivity share = Robolectric
				.buildActivity(MCShareAppActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// Returns only once the share screen's load has filled the static bound list, so
		// publishing sees the real binding state.
		waitFor(() -> MCShareAppActivity.userSyncSiteModelList != null);
		return share;
	}

	/** The user's site of this id as the server lists it. */
	private JSONObject site(int uid, int id) throws Exception {
		JSONArray list = new JSONObject(MCShareSyncSiteRestfulApiRequester.getAllSyncSites(uid, "obvolor", HOST, false,
				activity)).getJSONArray("list");
		for (int i = 0; i < list.length(); i++) {
			if (list.getJSONObject(i).getInt("id") == id) {
				return list.getJSONObject(i);
			}
		}
		// Null when the server lists no site with this id for the user.
		return null;
	}

	private static String text(android.app.Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** A page as the WebView would fetch it. */
	private static String get(String url) throws Exception {
		// The \A delimiter makes the whole stream a single token; an empty page gives the empty
		// string.
		try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			return s.hasNext() ? s.next() : "";
		}
	}

	private static String link(String html, String page) {
		Matcher m = Pattern.compile("href=\"([^\"]*" + page + "[^\"]*)\"").matcher(html);
		assertTrue(m.find());
		// Links in the HTML carry &amp; for &, which is undone so the URL can be fetched or handed
		// to the WebView client.
		return m.group(1).replace("&amp;", "&");
	}

	/** Runs the main looper while the screens' worker threads answer. */
	private static void waitFor(BooleanSupplier done) {
		// Up to 1000 rounds of 10 ms, about ten seconds. Each round runs posted main-thread work,
		// such as the results from worker threads, before checking the condition again.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// Fails the test when the condition never held within the limit.
		assertTrue(done.getAsBoolean());
	}
}
