/*
 * Stand-in for the social platform SDK, which can't be had here: a plain activity whose content is
 * the view that the subclass builds in getClientView.
 */
package jp.talveren.android.sdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import jp.talveren.android.sdk.Gree;

public abstract class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gree.setContext(getApplicationContext());
		setContentView(getClientView());
	}

	protected abstract View getClientView();

	/** Shows the text in a plain dialog with an OK button; nothing is posted. */
	public void showMoodDialog(String text, boolean withLink, Handler handler) {
		new AlertDialog.Builder(this)
			.setMessage(text)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}
}
