/* Part of the SDK server stand-in (see SdkServer). */
package sdkserver;

final class ShareSites {

	private ShareSites() {
	}

	static void register(SdkServer server) {
	}
}
