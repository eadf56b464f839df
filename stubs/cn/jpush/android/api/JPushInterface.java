// Stand-in for JPush's Android push client, which no registry here serves. It sends and receives
// no push; it only logs the lifecycle calls that it gets.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	public static void onResume(Context context) {
		// Only logs; JPush's call feeds usage statistics.
		Log.d("JPushInterface", "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.d("JPushInterface", "onPause " + context.getClass().getName());
	}
}
