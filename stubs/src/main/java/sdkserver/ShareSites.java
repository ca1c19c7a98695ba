/*
 * Part of the SDK server stand-in (see SdkServer): the share sites. Holds in memory the sites one can
 * share to, which sites each user has bound, the shares sent and the uploaded files, and answers
 * sharesdk/weibo/weiboList.do, sharesdk/weibo/wbList.do, sharesdk/weibo/shareTo.do,
 * sdk/action/upload.do and sharesdk/wb/ub.do. Answers: {"rs":1,...} on success, lists under "list";
 * {"rs":0,"reason":"<code>"} on failure. Each started server holds its own bindings, shares and files.
 */
package sdkserver;

import static sdkserver.Json.fail;
import static sdkserver.Json.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ShareSites {

	/** The share API's host, as the client names it (MCShareBrasaNixApiConstant.API_WEB_SNS_SITE). */
	static final String HOST = "http://sdk.vendor.example/";

	/** A site: id (what shareTo.do's ids list), mark (what binding and ub.do use), lan ("" for every language). */
	static final class Site {
		final int id;
		final int mark;
		final String name;
		final String lan;

		Site(int id, int mark, String name, String lan) {
			this.id = id;
			this.mark = mark;
			this.name = name;
			this.lan = lan;
		}
	}

	static final List<Site> SITES = Arrays.asList(new Site(1, 11, "Microblog", ""), new Site(2, 12, "Photo Wall", ""),
			new Site(3, 13, "Blog", "zh"), new Site(4, 14, "Friends", "en"));

	/** "userId:mark" of each binding. */
	private final Set<String> bindings = ConcurrentHashMap.newKeySet();
	/** The last share per "userId:siteId". */
	private final Map<String, Map<String, Object>> shares = new ConcurrentHashMap<String, Map<String, Object>>();
	/** Uploaded files by the path handed back. */
	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

	private ShareSites() {
	}

	static void register(SdkServer server) {
		ShareSites sites = new ShareSites();
		server.on("sharesdk/weibo/weiboList.do",
				r -> sites.list(r.getInt("userId", 0), null, "true".equals(r.get("needUrl"))));
		server.on("sharesdk/weibo/wbList.do", r -> sites.list(r.getInt("userId", 0), r.get("lan"), true));
		server.on("sharesdk/weibo/shareTo.do", sites::shareTo);
		server.on("sdk/action/upload.do", sites::upload);
		server.on("sharesdk/wb/ub.do", r -> sites.bindings.remove(r.getInt("userId", 0) + ":" + r.getInt("mark", 0))
				? ok(Map.of()) : fail("nonBindSite"));
		BindPages.register(server, sites);
	}

	/** Records that the user bound the site of this mark (for the bind page); false if there is no such site. */
	boolean bind(int userId, int mark) {
		for (Site s : SITES) {
			if (s.mark == mark) {
				bindings.add(userId + ":" + mark);
				return true;
			}
		}
		return false;
	}

	/** The sites of a language (all when lan is null) with the user's bind state and last share. */
	private String list(int userId, String lan, boolean withUrl) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Site s : SITES) {
			if (lan == null || s.lan.isEmpty() || s.lan.equalsIgnoreCase(lan)) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("id", s.id);
				m.put("mark", s.mark);
				m.put("name", s.name);
				m.put("icon", HOST + "sharesdk/icon/" + s.mark + ".png");
				m.put("bind", bindings.contains(userId + ":" + s.mark));
				if (withUrl) {
					m.put("bindUrl", HOST + "sharesdk/bind/" + s.mark);
				}
				if (shares.containsKey(userId + ":" + s.id)) {
					m.put("lastShare", shares.get(userId + ":" + s.id));
				}
				list.add(m);
			}
		}
		return ok(Map.of("list", list));
	}

	/** Shares content and picPath to every listed site id; nonBindSite if one is not bound for the user. */
	private String shareTo(SdkServer.Request r) {
		int userId = r.getInt("userId", 0);
		List<Site> to = new ArrayList<Site>();
		for (String id : String.valueOf(r.get("ids")).split(",")) {
			Site site = null;
			for (Site s : SITES) {
				if (String.valueOf(s.id).equals(id.trim()) && bindings.contains(userId + ":" + s.mark)) {
					site = s;
				}
			}
			if (site == null) {
				return fail("nonBindSite");
			}
			to.add(site);
		}
		Map<String, Object> share = new LinkedHashMap<String, Object>();
		share.put("content", r.get("content"));
		share.put("picPath", r.get("picPath"));
		share.put("shareUrl", r.get("shareUrl"));
		for (Site s : to) {
			shares.put(userId + ":" + s.id, share);
		}
		return ok(Map.of());
	}

	/** Keeps the uploaded file and answers its path under "picPath". */
	private String upload(SdkServer.Request r) {
		if (r.file == null) {
			return fail("upload_images_fail");
		}
		String path = "upload/" + r.getInt("userId", 0) + "/" + (files.size() + 1) + "_" + r.fileName;
		files.put(path, r.file);
		return ok(Map.of("picPath", path));
	}
}
