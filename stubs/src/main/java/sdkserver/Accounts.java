/* Part of the SDK server stand-in (see SdkServer). */
package sdkserver;

final class Accounts {

	private Accounts() {
	}

	static void register(SdkServer server) {
	}
}
