/*
 * Part of the SDK server stand-in (see SdkServer): the accounts. Registration, login, the bundle
 * accounts of a device, feedback, profiles and photos, follows, the blacklist and the account's
 * sync sites, all kept in memory. Answers {"rs":1,...} or {"rs":0,"reason":"<code>"}; lists come
 * in pages under "list" with totalNum (search and recommend tell hasNextPage instead).
 */
package sdkserver;

import static sdkserver.Json.fail;
import static sdkserver.Json.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

final class Accounts {

	private static final class User {
		int uid;
		int sex;
		String name, pwd, email, nickName, icon, news, birthday, pos, imsi, imei;
		final Set<Integer> follows = new LinkedHashSet<Integer>();
		final Set<Integer> blocks = new LinkedHashSet<Integer>();
		final Map<Integer, String> sites = new LinkedHashMap<Integer, String>();

		Map<String, Object> json() {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("uid", uid);
			m.put("sex", sex);
			String[][] texts = { { "name", name }, { "nickName", nickName }, { "email", email }, { "icon", icon },
					{ "news", news }, { "birthday", birthday }, { "pos", pos } };
			for (String[] t : texts) {
				if (t[1] != null) {
					m.put(t[0], t[1]);
				}
			}
			return m;
		}
	}

	private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
	private final List<Map<String, Object>> feedback = new ArrayList<Map<String, Object>>();
	private final Map<String, byte[]> photos = new LinkedHashMap<String, byte[]>();
	private final Random random = new Random();
	private int nextUid = 1000;

	private Accounts() {
	}

	static void register(SdkServer server) {
		Accounts a = new Accounts();
		server.on("sdk/reg.do", a::reg);
		server.on("sdk/login.do", a::login);
		server.on("sdk/gu.do", a::bundleAccounts);
		server.on("sdk/action/feedBack.do", a::feedback);
		server.on("sdk/user/follow.do", a::follow);
		server.on("sdk/user/cancelFollow.do", a::cancelFollow);
		server.on("sdk/user/followers.do", r -> a.list(r, (u, t) -> u.follows.contains(t.uid)));
		server.on("sdk/user/followed.do", r -> a.list(r, (u, t) -> t.follows.contains(u.uid)));
		server.on("sdk/user/friends.do",
				r -> a.list(r, (u, t) -> u.follows.contains(t.uid) && t.follows.contains(u.uid)));
		server.on("sdk/user/blackList.do", r -> a.list(r, (u, t) -> t.blocks.contains(u.uid)));
		server.on("sdk/user/search.do", a::search);
		server.on("sdk/user/recommend.do", a::recommend);
		server.on("sdk/user/info.do", a::info);
		server.on("sdk/user/changeProfile.do", a::changeProfile);
		server.on("sdk/user/changePwd.do", a::changePwd);
		server.on("sdk/user/uploadPhoto.do", a::uploadPhoto);
		server.on("sdk/user/changePhoto.do", a::changePhoto);
		server.on("sdk/user/syncSite.do", a::syncSite);
		server.on("sdk/user/addBlack.do", a::addBlack);
		server.on("sdk/user/removeBlack.do", a::removeBlack);
	}

	private static boolean given(String s) {
		return s != null && !s.isEmpty() && !s.equals("-1") && !s.equals("null");
	}

	private synchronized String reg(SdkServer.Request r) {
		User u = new User();
		u.uid = nextUid++;
		u.name = "mc" + u.uid;
		u.nickName = u.name;
		u.pwd = String.valueOf(100000 + random.nextInt(900000));
		u.imsi = r.get("imsi");
		u.imei = r.get("imei");
		users.put(u.uid, u);
		Map<String, Object> m = u.json();
		m.put("pwd", u.pwd);
		return ok(m);
	}

	/** By uid, name or email, with the password as stored. */
	private synchronized String login(SdkServer.Request r) {
		int uid = r.getInt("uid", -1);
		String name = r.get("userName");
		String email = r.get("email");
		for (User u : users.values()) {
			boolean who = u.uid == uid || given(name) && name.equals(u.name) || given(email) && email.equals(u.email);
			if (who && u.pwd.equals(r.get("pwd"))) {
				return ok(u.json());
			}
		}
		return fail("loginFail");
	}

	/** The accounts registered from this device (imsi or imei); isAll=0 gives the latest only. */
	private synchronized String bundleAccounts(SdkServer.Request r) {
		List<Object> list = new ArrayList<Object>();
		for (User u : users.values()) {
			if (given(r.get("imei")) && r.get("imei").equals(u.imei) || given(r.get("imsi")) && r.get("imsi").equals(u.imsi)) {
				if (r.getInt("isAll", 0) != 1) {
					list.clear();
				}
				list.add(u.json());
			}
		}
		return ok(Map.of("list", list));
	}

	private synchronized String feedback(SdkServer.Request r) {
		if (!given(r.get("content"))) {
			return fail("content");
		}
		Map<String, Object> f = new LinkedHashMap<String, Object>();
		f.put("userId", r.getInt("userId", 0));
		f.put("content", r.get("content"));
		f.put("version", r.get("version"));
		feedback.add(f);
		return ok(Map.of("id", feedback.size()));
	}

	private synchronized String follow(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		User t = users.get(r.getInt("targetId", 0));
		if (u == null || t == null || u == t) {
			return fail("nonUser");
		}
		if (t.blocks.contains(u.uid)) {
			return fail("msgBlock");
		}
		u.follows.add(t.uid);
		return ok(Map.of());
	}

	private synchronized String cancelFollow(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		if (u == null) {
			return fail("nonUser");
		}
		u.follows.remove(r.getInt("targetId", 0));
		return ok(Map.of());
	}

	/** The page of the users in the relation with targetId (userId when absent), with totalNum. */
	private synchronized String list(SdkServer.Request r, BiPredicate<User, User> rel) {
		User t = users.get(r.getInt("targetId", r.getInt("userId", 0)));
		if (t == null) {
			return fail("nonUser");
		}
		List<User> all = new ArrayList<User>();
		for (User u : users.values()) {
			if (u != t && rel.test(u, t)) {
				all.add(u);
			}
		}
		return page(r, all, false);
	}

	private static String page(SdkServer.Request r, List<User> all, boolean hasNextPage) {
		int size = Math.max(1, r.getInt("pageSize", 10));
		int from = Math.max(0, (r.getInt("page", 1) - 1) * size);
		List<Object> list = new ArrayList<Object>();
		for (int i = from; i < Math.min(all.size(), from + size); i++) {
			list.add(all.get(i).json());
		}
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		if (hasNextPage) {
			m.put("hasNextPage", from + size < all.size());
		} else {
			m.put("totalNum", all.size());
		}
		m.put("list", list);
		return ok(m);
	}

	private synchronized String others(SdkServer.Request r, Predicate<User> match) {
		User me = users.get(r.getInt("userId", 0));
		List<User> all = new ArrayList<User>();
		for (User u : users.values()) {
			if (u != me && match.test(u) && (me == null || !u.blocks.contains(me.uid) && !me.blocks.contains(u.uid))) {
				all.add(u);
			}
		}
		return page(r, all, true);
	}

	/** By account (uid, name or part of the nick name) and by keywords in the nick name or place. */
	private synchronized String search(SdkServer.Request r) {
		String no = r.get("userNo");
		String words = r.get("keyWords");
		return others(r, u -> given(no) && (no.equals(u.uid + "") || no.equals(u.name) || u.nickName.contains(no))
				|| given(words) && (u.nickName.contains(words) || u.pos != null && u.pos.contains(words)));
	}

	/** Those the user does not follow yet. */
	private synchronized String recommend(SdkServer.Request r) {
		User me = users.get(r.getInt("userId", 0));
		return others(r, u -> me == null || !me.follows.contains(u.uid));
	}

	/** The target (userId when absent) as seen by userId: whether followed, how many fans. */
	private synchronized String info(SdkServer.Request r) {
		int uid = r.getInt("userId", 0);
		User t = users.get(r.getInt("targetId", uid));
		if (t == null) {
			return fail("nonUser");
		}
		Map<String, Object> m = t.json();
		int fans = 0;
		for (User u : users.values()) {
			fans += u.follows.contains(t.uid) ? 1 : 0;
		}
		m.put("hisFollowNum", fans);
		m.put("focused", users.containsKey(uid) && users.get(uid).follows.contains(t.uid));
		return ok(m);
	}

	private synchronized String changeProfile(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		if (u == null) {
			return fail("nonUser");
		}
		String nick = r.get("nickName");
		String email = r.get("email");
		for (User o : users.values()) {
			if (o != u && given(nick) && nick.equals(o.nickName)) {
				return fail("nickNameExist");
			}
			if (o != u && given(email) && email.equals(o.email)) {
				return fail("emailExist");
			}
		}
		u.nickName = given(nick) ? nick : u.nickName;
		u.email = given(email) ? email : u.email;
		u.sex = r.getInt("sex", u.sex);
		u.birthday = r.get("birthday") != null ? r.get("birthday") : u.birthday;
		u.pos = r.get("pos") != null ? r.get("pos") : u.pos;
		return ok(Map.of());
	}

	private synchronized String changePwd(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		if (u == null || !given(r.get("pwd"))) {
			return fail(u == null ? "nonUser" : "pwd");
		}
		u.pwd = r.get("pwd");
		return ok(Map.of());
	}

	/** Keeps the file; answers its path as icon (the profile changes with changePhoto). */
	private synchronized String uploadPhoto(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		if (u == null || r.file == null || r.file.length == 0) {
			return fail("upload_images_fail");
		}
		String path = "photo/" + u.uid + "/" + (photos.size() + 1) + ".jpg";
		photos.put(path, r.file);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("uid", u.uid);
		m.put("icon", path);
		return ok(m);
	}

	private synchronized String changePhoto(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		if (u == null || !photos.containsKey(r.get("iconPath"))) {
			return fail("iconPath");
		}
		u.icon = r.get("iconPath");
		return ok(Map.of());
	}

	/** Binds siteId with the given pin and token, or cancels a binding (nonBindSite if none). */
	private synchronized String syncSite(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		int site = r.getInt("siteId", 0);
		if (u == null) {
			return fail("nonUser");
		}
		if ("true".equals(r.get("isCancel"))) {
			return u.sites.remove(site) != null ? ok(Map.of()) : fail("nonBindSite");
		}
		if (!given(r.get("pin")) || !given(r.get("accessToken"))) {
			return fail("accessToken");
		}
		u.sites.put(site, r.get("accessToken"));
		return ok(Map.of());
	}

	/** Blocking also ends the follows between the two. */
	private synchronized String addBlack(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		User t = users.get(r.getInt("targetId", 0));
		if (u == null || t == null) {
			return fail("blockNonUser");
		}
		if (u == t) {
			return fail("blockItself");
		}
		u.blocks.add(t.uid);
		u.follows.remove(t.uid);
		t.follows.remove(u.uid);
		return ok(Map.of());
	}

	private synchronized String removeBlack(SdkServer.Request r) {
		User u = users.get(r.getInt("userId", 0));
		if (u == null) {
			return fail("nonUser");
		}
		u.blocks.remove(r.getInt("targetId", 0));
		return ok(Map.of());
	}
}
