/*
 * Stand-in for the social platform SDK, which can't be had here. It plays a local guest player:
 * nothing is signed in, sent or fetched.
 */
package jp.talveren.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Gree {
	private static final String LOG_TAG = "Gree";
	private static final Gree instance = new Gree();
	private static Context appContext;

	public static Gree getInstance() {
		return instance;
	}

	/** AppActivity hands the application context over when a screen is created. */
	public static void setContext(Context context) {
		appContext = context;
	}

	public String getNickname() {
		return "ゲスト";
	}

	/** Posts 0 (started), then 2 with the URL of the placeholder avatar kept beside this class. */
	public void getUserAvatarUrlSelfAsync(Handler handler) {
		handler.sendEmptyMessage(0);
		Map<String, String> urls = new HashMap<String, String>();
		urls.put("thumbnailAvatar080190", Gree.class.getResource("avatar.png").toString());
		handler.sendMessage(handler.obtainMessage(2, urls));
	}

	/** Logs the score; there is no server to send it to, so it always answers false. */
	public boolean postScoreAsync(int score, Handler handler) {
		Log.i(LOG_TAG, "postScoreAsync score = " + score + " (not sent)");
		return false;
	}

	public String getApplicationFullName() {
		return appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
	}

	public String getApplicationURL() {
		return "market://details?id=" + appContext.getPackageName();
	}
}
