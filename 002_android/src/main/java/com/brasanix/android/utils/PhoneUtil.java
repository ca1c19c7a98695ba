package com.brasanix.android.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/** The phone's identity as the SDK's requests send it. IMSI and IMEI are null when not readable. */
public class PhoneUtil {

	public static String getIMSI(Context ctx) {
		try {
			return ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static String getIMEI(Context ctx) {
		try {
			return ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	/** The OS API level. */
	public static String getSDKVersion() {
		return String.valueOf(Build.VERSION.SDK_INT);
	}

	/** The device's maker and model. */
	public static String getUserAgent() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}
}
