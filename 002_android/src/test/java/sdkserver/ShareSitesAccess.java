package sdkserver;

/** Lets a test bind a site as the bind page would (that page is not part of these tests). */
public final class ShareSitesAccess {

	private ShareSitesAccess() {
	}

	public static void bind(int userId, int mark) {
		ShareSites.bind(userId, mark);
	}
}
