/*
 * Part of the SDK server stand-in (see SdkServer): each share site's bind page (the bindUrl that
 * ShareSites lists, opened with ?mark=&userId=&appKey=&packageName=). Its links go to success.jsp,
 * which records the binding, and to fail.jsp, which records nothing.
 */
package sdkserver;

final class BindPages {

	private static final String DIR = "sharesdk/bind/";

	private BindPages() {
	}

	static void register(SdkServer server, ShareSites sites) {
		for (final ShareSites.Site s : ShareSites.SITES) {
			server.on(DIR + s.mark, r -> page(s.name, "<a href=\"" + ShareSites.HOST + DIR + "success.jsp?mark=" + s.mark
					+ "&userId=" + r.getInt("userId", 0) + "\">Bind</a> <a href=\"" + ShareSites.HOST + DIR
					+ "fail.jsp\">Cancel</a>"));
		}
		server.on(DIR + "success.jsp", r -> sites.bind(r.getInt("userId", 0), r.getInt("mark", 0))
				? page("Bound", "") : page("No such site", ""));
		server.on(DIR + "fail.jsp", r -> page("Not bound", ""));
	}

	private static String page(String title, String body) {
		return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
	}
}
