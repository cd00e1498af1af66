/*
 * Checks the ranking history screen against a ranking file written beforehand in the app's data
 * directory, one run per line as time in ms, score and timestamp. The first line's run fills the
 * top block beside the player's nickname and avatar, and each other line fills a row of the list
 * below it, in file order. The avatar is set only after a message reaches the main thread, so one
 * helper polls for it.
 */
package jp.co.lorvatix.TouchOrderG;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankingHistoryTest {

	/**
	 * Follows child indices through nested groups, with the last index naming the TextView; for
	 * example (best, 2, 1) reads child 1 of best's child 2.
	 */
	private static String text(ViewGroup parent, int... path) {
		for (int i = 0; i < path.length - 1; i++) {
			parent = (ViewGroup) parent.getChildAt(path[i]);
		}
		return ((TextView) parent.getChildAt(path[path.length - 1])).getText().toString();
	}

	/** The avatar is loaded on a thread of its own and handed to the main thread; this waits for it. */
	private static ImageView awaitAvatar(RankingHistory history) throws InterruptedException {
		ImageView avatar = history.findViewById(R.id.avatorview);
		// Up to 250 tries of 20 ms, about five seconds, running the main looper each time so the
		// posted avatar gets set; an avatar that is still missing is returned as is.
		for (int tries = 0; avatar.getDrawable() == null && tries < 250; tries++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return avatar;
	}

	@Test
	public void historyShowsThePlayerTheBestRunOnTopAndTheOthersInFileOrder() throws Exception {
		Calendar today = Calendar.getInstance();
		// A run from today at 08:05 is expected to show as a time of day, and the 2020-01-02 runs
		// as the date "20.01.02".
		today.set(Calendar.HOUR_OF_DAY, 8);
		today.set(Calendar.MINUTE, 5);
		long older = new GregorianCalendar(2020, Calendar.JANUARY, 2, 9, 30).getTimeInMillis();
		File file = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "TouchOrder_.sav");
		Files.write(file.toPath(), Arrays.asList("12345,47655," + today.getTimeInMillis(),
			"15000,45000," + older, "61000,-1000," + older), StandardCharsets.UTF_8);

		RankingHistory history = Robolectric.buildActivity(RankingHistory.class).setup().get();
		assertEquals("ゲスト", ((TextView) history.findViewById(R.id.usernickname)).getText().toString());
		Bitmap avatar = ((BitmapDrawable) awaitAvatar(history).getDrawable()).getBitmap();
		assertEquals(80, avatar.getWidth());
		assertEquals(190, avatar.getHeight());

		ViewGroup best = history.findViewById(R.id.userlayout);
		assertEquals("12.345", text(best, 2, 1));
		assertEquals("47655", text(best, 3, 1));
		assertEquals("08:05", text(best, 4, 1));

		ViewGroup list = history.findViewById(R.id.scorelayout);
		// A header row plus two rows; the first line's run is only in the top block, so the list
		// starts at rank 2.
		assertEquals(3, list.getChildCount());
		String[][] rows = {{"2", "15.000", "45000", "20.01.02"}, {"3", "61.000", "-", "20.01.02"}};
		for (int row = 0; row < rows.length; row++) {
			for (int column = 0; column < 4; column++) {
				assertEquals(rows[row][column], text(list, row + 1, column));
			}
		}
	}

	@Test
	public void withoutARankingFileTheTopShowsDashesAndTheListSaysSo() {
		RankingHistory history = Robolectric.buildActivity(RankingHistory.class).setup().get();
		ViewGroup best = history.findViewById(R.id.userlayout);
		// Children 2 to 4 of the top block hold the time, the score and the date.
		for (int line = 2; line <= 4; line++) {
			assertEquals("-", text(best, line, 1));
		}
		assertEquals(history.getString(R.string.noranking), text(history.findViewById(R.id.scorelayout), 1));
	}
}
