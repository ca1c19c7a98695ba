package com.brasanix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Where the share SDK keeps its files (snapshots, the share cache) and how it writes images. */
public class MCShareSnapshotIOUtil {

	public static final String FS = File.separator;

	/** The app's own files folder, without a trailing separator. */
	public static String getBaseLocalLocation(Context ctx) {
		return ctx.getFilesDir().getAbsolutePath();
	}

	/** Writes the bitmap to baseDir + relPath, creating missing folders; false if it could not. */
	public static boolean saveImageFile(Context ctx, Bitmap bitmap, Bitmap.CompressFormat format, String relPath,
			String baseDir, int quality) {
		File file = new File(baseDir + relPath);
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				return bitmap.compress(format, quality, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
}
