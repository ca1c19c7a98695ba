/*
 * Holds the snapshot folder's relative path in a public static field that is not final.
 */
package com.brasanix.snapshot.share.android.util;

public class MCShareSnapshotImageLoader {

	/** The snapshot folder under the SDK's base location, with a separator at both ends. */
	public static String LOCAL_POSITION_DIR = "/.mc/snapshot/";
}
