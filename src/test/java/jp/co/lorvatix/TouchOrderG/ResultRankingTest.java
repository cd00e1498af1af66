/*
 * Ends games by calling the game's Complete directly, then opens the result screen with the intent
 * the game started, and checks the time, rank, message, list rows, dialogs and the ranking file.
 * The file holds one run per line as time in ms, score and timestamp, and the tests expect it
 * sorted by time, kept to ten runs, with the score shown as 60000 minus the time (12345 gives
 * 47655).
 */
package jp.co.lorvatix.TouchOrderG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultRankingTest {

	private static File rankingFile() {
		return new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "TouchOrder_.sav");
	}

	private static List<String> saved() throws IOException {
		return Files.readAllLines(rankingFile().toPath(), StandardCharsets.UTF_8);
	}

	/** Writes runs of the given times, dated long ago, as the ranking file. */
	private static void saveRuns(int... times) throws IOException {
		List<String> lines = new ArrayList<String>();
		for (int time : times) {
			// The score is 60000 minus the time, so 60500 gives -500; timestamp 1000 dates each
			// run long before any new one.
			lines.add(time + "," + (60000 - time) + ",1000");
		}
		Files.write(rankingFile().toPath(), lines, StandardCharsets.UTF_8);
	}

	/** Ends a game in the given time and opens the result screen with the intent that the game sends. */
	private static ResultRanking finishRun(int millis) {
		TouchOrder game = Robolectric.buildActivity(TouchOrder.class).setup().get();
		// Skips the countdown and touches; only the intent that Complete starts is used.
		game.Complete(millis);
		Intent intent = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(ResultRanking.class, intent).setup().get();
	}

	private static String text(ResultRanking result, int id) {
		return ((TextView) result.findViewById(id)).getText().toString();
	}

	private static ViewGroup row(ResultRanking result, int rank) {
		return (ViewGroup) ((ViewGroup) result.findViewById(R.id.scorelistlayout)).getChildAt(rank);
	}

	private static String cell(ViewGroup row, int column) {
		return ((TextView) row.getChildAt(column)).getText().toString();
	}

	private static String dialogText(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void firstRunShowsItsTimeRankAndMessageAndIsSaved() throws IOException {
		long before = System.currentTimeMillis();
		ResultRanking result = finishRun(12345);
		assertEquals("12.345", text(result, R.id.score));
		assertEquals("12.345", text(result, R.id.hightime));
		assertEquals("1位", text(result, R.id.rank));
		assertEquals(result.getString(R.string.rankin), text(result, R.id.scorerank));
		assertEquals(result.getString(R.string.congratulation), text(result, R.id.messageforuser));
		ViewGroup first = row(result, 1);
		assertEquals("12.345", cell(first, 1));
		assertEquals("47655", cell(first, 2));
		assertEquals(Color.YELLOW, ((ColorDrawable) first.getBackground()).getColor());

		List<String> lines = saved();
		assertEquals(1, lines.size());
		String[] fields = lines.get(0).split(",");
		assertEquals("12345", fields[0]);
		assertEquals("47655", fields[1]);
		assertTrue(Long.parseLong(fields[2]) >= before);
	}

	@Test
	public void runsAreKeptInTimeOrderTiesBeforeOlderOnesAndOnlyTen() throws IOException {
		// Ten runs fill the file; a new 11000 ties with the saved one.
		saveRuns(10000, 11000, 12000, 13000, 14000, 15000, 16000, 17000, 18000, 19000);
		finishRun(11000);
		List<String> lines = saved();
		assertEquals(10, lines.size());
		assertEquals("10000,50000,1000", lines.get(0));
		assertTrue(lines.get(1).startsWith("11000,49000,"));
		// The new tied run goes before the older 11000 line (its timestamp is not 1000), and 19000
		// falls off the end.
		assertNotEquals("11000,49000,1000", lines.get(1));
		assertEquals("11000,49000,1000", lines.get(2));
		assertEquals("18000,42000,1000", lines.get(9));
	}

	@Test
	public void theMessageFollowsTheRankAndARunOutsideTheTenIsNotRanked() throws IOException {
		saveRuns(10000);
		// 10500 after a saved 10000 ranks second; 10700 then comes third behind both.
		ResultRanking second = finishRun(10500);
		assertEquals("2位", text(second, R.id.rank));
		assertEquals(second.getString(R.string.excellent), text(second, R.id.messageforuser));
		ResultRanking third = finishRun(10700);
		assertEquals("3位", text(third, R.id.rank));
		assertEquals(third.getString(R.string.good), text(third, R.id.messageforuser));

		saveRuns(10000, 11000, 12000, 13000, 14000, 15000, 16000, 17000, 18000, 60500);
		// 70000 is slower than all ten saved runs, so it is unranked and the file keeps its tenth
		// line unchanged.
		ResultRanking outside = finishRun(70000);
		assertEquals(outside.getString(R.string.bad), text(outside, R.id.messageforuser));
		assertEquals(outside.getString(R.string.norank), text(outside, R.id.rank));
		assertEquals(outside.getString(R.string.ranking_title), text(outside, R.id.scorerank));
		// Row 10 holds the 60500 run, whose score of -500 is expected to show as "-".
		assertEquals("-", cell(row(outside, 10), 2));
		assertEquals(outside.getString(R.string.noranking_dialog),
			dialogText(ShadowAlertDialog.getLatestAlertDialog(), R.id.rank_text));
		assertEquals("60500,-500,1000", saved().get(9));
	}

	@Test
	public void withNoSavedRunAndNoNewOneTheScreenOpensUnranked() {
		ResultRanking.sw = 0;
		// Opened with no intent and no ranking file, the screen has no run to rank.
		ResultRanking result = Robolectric.buildActivity(ResultRanking.class).setup().get();
		assertEquals(result.getString(R.string.norank), text(result, R.id.rank));
		assertEquals(result.getString(R.string.bad), text(result, R.id.messageforuser));
	}

	@Test
	public void scoreDialogSharesTheScoreOnlyForARecordedRun() {
		ResultRanking result = finishRun(12345);
		// The result screen opens its score dialog as it starts.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("1位", dialogText(dialog, R.id.rank_text));
		assertEquals("12.345", dialogText(dialog, R.id.record_text));
		assertEquals("47655", dialogText(dialog, R.id.score_text));
		// The next button closes it and opens a mood dialog whose message links the market URL to
		// the app name with the score.
		dialog.findViewById(R.id.btn_next).performClick();
		assertFalse(dialog.isShowing());
		AlertDialog mood = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("<a href=market://details?id=jp.co.lorvatix.TouchOrderG>タッチオーダーG</a>で47655点!",
			shadowOf(mood).getMessage().toString());

		// Opened again with an intent that carries no score; there its next button opens no
		// further dialog, so the latest dialog stays the same.
		Robolectric.buildActivity(ResultRanking.class, new Intent(result, ResultRanking.class)).setup();
		AlertDialog replay = ShadowAlertDialog.getLatestAlertDialog();
		replay.findViewById(R.id.btn_next).performClick();
		assertSame(replay, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backReturnsToTheTitleMenu() {
		ResultRanking result = finishRun(12345);
		// Back must be consumed, finish the result screen and open the title menu with CLEAR_TOP.
		assertTrue(result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(result.isFinishing());
		Intent title = shadowOf(result).getNextStartedActivity();
		assertEquals(TouchOrder_TitleMenu.class.getName(), title.getComponent().getClassName());
		assertTrue((title.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
