/*
 * Checks the title menu opened by an explicit launcher intent: the title image, the labels of its
 * five buttons, the screens that start, end and help open, and that end and back close it. Each
 * check on a started screen reads the next started intent from the menu's shadow.
 */
package jp.co.lorvatix.TouchOrderG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TitleMenuTest {

	private TouchOrder_TitleMenu launch() {
		// Built by hand with the launcher action and category rather than taken from the package
		// manager.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setClassName("jp.co.lorvatix.TouchOrderG", TouchOrder_TitleMenu.class.getName());
		return Robolectric.buildActivity(TouchOrder_TitleMenu.class, launcher).setup().get();
	}

	private String clickAndGetStarted(TouchOrder_TitleMenu menu, int buttonId) {
		menu.findViewById(buttonId).performClick();
		// Reading the next started intent consumes it, so each click checks only its own intent.
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void titleMenuShowsTitleAndLabelledButtonsThatOpenTheScreens() {
		TouchOrder_TitleMenu menu = launch();
		assertNotNull(((ImageView) menu.findViewById(R.id.title_image)).getDrawable());
		int[] buttons = {R.id.start_button, R.id.ranking_button, R.id.setting_button, R.id.help_button, R.id.end_button};
		String[] labels = {"スタート", "ランキング", "設定", "ヘルプ", "終了"};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(labels[i], ((Button) menu.findViewById(buttons[i])).getText().toString());
		}
		assertEquals(TouchOrder.class.getName(), clickAndGetStarted(menu, R.id.start_button));
		assertEquals(RankingHistory.class.getName(), clickAndGetStarted(menu, R.id.ranking_button));
		assertEquals(Settings.class.getName(), clickAndGetStarted(menu, R.id.setting_button));
	}

	@Test
	public void endButtonAndBackKeyCloseTheMenu() {
		TouchOrder_TitleMenu menu = launch();
		menu.findViewById(R.id.end_button).performClick();
		assertTrue(menu.isFinishing());

		// A fresh menu, because the first one is already finishing.
		menu = launch();
		// Back must be consumed, not passed on.
		assertTrue(menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void helpButtonOpensTheHelpDialogAndItsButtonClosesIt() {
		TouchOrder_TitleMenu menu = launch();
		menu.findViewById(R.id.help_button).performClick();
		// The help dialog uses its own layout, so title, text, image and button are found by id
		// inside it.
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals(menu.getString(R.string.help_title), ((TextView) help.findViewById(R.id.text_title)).getText().toString());
		assertEquals(menu.getString(R.string.help_explanation), ((TextView) help.findViewById(R.id.text)).getText().toString());
		assertNotNull(((ImageView) help.findViewById(R.id.image)).getDrawable());
		Button ok = help.findViewById(R.id.btnOK);
		assertEquals(menu.getString(R.string.help_button), ok.getText().toString());
		ok.performClick();
		assertFalse(help.isShowing());
	}
}
