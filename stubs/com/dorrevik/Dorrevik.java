// Stand-in for the Dorrevik channel SDK (sign-in and billing), which no registry serves. It keeps
// one instance and reports its init as complete at once; it signs in and bills nobody.
package com.dorrevik;

import android.app.Activity;

public class Dorrevik {
	private static Dorrevik instance = null;

	public static Dorrevik getInstance(Activity activity, String merchantId, String appId, String serverSeqNum, String appKey, InitListener listener) {
		if (instance == null) {
			instance = new Dorrevik();
		}
		listener.onInitComplete();
		return instance;
	}
}
