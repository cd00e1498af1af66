/*
 * Drives the game screen under Robolectric as a player would, by drawing the views where a device
 * would and touching the numbers drawn. Setup builds the game activity and takes the panel and the
 * timer as the first two children of the content frame. Every draw goes onto a canvas that records
 * where each text lands, so touches can aim at the numbers. The countdown helper draws the panel
 * frame by frame until the grid shows, then runs the main looper and sleeps so the timer thread
 * catches up. The clock is moved by ShadowSystemClock and the time is read back from the timer's
 * text.
 */
package jp.co.lorvatix.TouchOrderG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

/** The game screen as a player meets it; the test draws the views where a device would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {

	/** A canvas that also notes where each text is drawn, as a player reads the screen. */
	private static class ScreenCanvas extends Canvas {
		final Bitmap bitmap;
		/**
		 * Maps each drawn string to the place it was drawn; a text drawn twice keeps only its
		 * latest place, because put overwrites.
		 */
		final Map<String, PointF> texts = new HashMap<String, PointF>();

		ScreenCanvas(Bitmap bitmap) {
			super(bitmap);
			this.bitmap = bitmap;
		}

		@Override
		public void drawText(String text, float x, float y, Paint paint) {
			// Recorded before drawing, so texts that fall outside the bitmap are still listed.
			texts.put(text, new PointF(x, y));
			super.drawText(text, x, y, paint);
		}
	}

	private ActivityController<TouchOrder> controller;
	private TouchOrder game;
	private View panel;
	private View timer;
	private Vibrator vibrator;
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void startGame() {
		// Every source reports a 200 ms length and no preparation delay, so each player can be
		// prepared and started from any data source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// Keeps each player the game creates, so the pause test can check that each one is either
		// in use or released.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		controller = Robolectric.buildActivity(TouchOrder.class).setup();
		game = controller.get();
		// Assumes the content view's first child is a frame holding the panel at index 0 and the
		// timer at index 1.
		ViewGroup frame = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		panel = frame.getChildAt(0);
		timer = frame.getChildAt(1);
		vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
	}

	@After
	public void leaveGame() {
		controller.pause().stop().destroy();
	}

	private ScreenCanvas draw(View view) {
		ScreenCanvas canvas = new ScreenCanvas(
			Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		return canvas;
	}

	private static boolean hasBlackInk(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		for (int pixel : pixels) {
			// Only fully opaque pure black counts, so a glyph must have at least one solid black
			// pixel; anti-aliased edges alone fail.
			if (pixel == 0xFF000000) return true;
		}
		return false;
	}

	/** Draws 3, 2, 1, each in black ink, and then the grid, whose numbers it returns with their places. */
	private Map<String, PointF> countDown() throws InterruptedException {
		// Each draw of the panel must show the next digit, so the countdown has to step forward on
		// each draw rather than on wall time.
		for (String digit : new String[] {"3", "2", "1"}) {
			ScreenCanvas frame = draw(panel);
			assertTrue(frame.texts.containsKey(digit));
			assertTrue("the " + digit + " is visible", hasBlackInk(frame.bitmap));
		}
		Map<String, PointF> grid = draw(panel).texts;
		// Runs the tasks posted to the main thread before the timer thread is given time.
		shadowOf(Looper.getMainLooper()).idle();
		letTimerThreadRun();
		return grid;
	}

	private void touch(float x, float y) {
		// A lone ACTION_DOWN with down and event times 0 and no meta state; no ACTION_UP follows.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private void touchNumber(Map<String, PointF> grid, int number) {
		// The place is where drawText put the number, so the touch lands on the text's origin; a
		// number that was never drawn makes place null.
		PointF place = grid.get(String.valueOf(number));
		touch(place.x, place.y);
	}

	/** The timer thread runs on its own; this gives it time to note its start, a pause's end or the clock. */
	private static void letTimerThreadRun() throws InterruptedException {
		Thread.sleep(200);
	}

	/** Moves the clock, gives the timer thread time to see it, and reads the timer. */
	private Map<String, PointF> timerAfter(long millis) throws InterruptedException {
		ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
		letTimerThreadRun();
		return draw(timer).texts;
	}

	/** The elapsed time that the timer shows, in milliseconds. */
	private static int shownMillis(Map<String, PointF> shown) {
		for (String text : shown.keySet()) {
			// Takes the first text shaped like seconds with three decimals, for example "12.345",
			// which becomes "12345" and so 12345 ms; any other text is skipped.
			if (text.matches("\\d+\\.\\d{3}")) return Integer.parseInt(text.replace(".", ""));
		}
		throw new AssertionError("no time shown in " + shown.keySet());
	}

	/** The host's clock may move a frame's worth on its own while the game runs, never a pause's. */
	private static void assertPlayed(int millis, Map<String, PointF> shown) {
		int played = shownMillis(shown);
		// For 12345 ms, the shown value must lie in 12345 to 12444.
		assertTrue(played + " ms shown for " + millis, millis <= played && played < millis + 100);
	}

	private CheckBox checkBox(Settings screen, String label) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// Takes the first view whose text matches the label; it must be a CheckBox.
		return (CheckBox) found.get(0);
	}

	@Test
	public void countdownThenTouching1To25InOrderOpensTheResultWithTheTime() throws Exception {
		long start = System.nanoTime();
		Map<String, PointF> grid = countDown();
		// Real elapsed time, so a countdown that waited whole seconds per frame would fail here.
		assertTrue("no countdown frame holds the screen up", System.nanoTime() - start < 3_000_000_000L);
		assertEquals(25, grid.size());
		for (int n = 1; n <= 25; n++) {
			assertTrue(grid.containsKey(String.valueOf(n)));
		}

		// After 12345 ms of clock time, the timer must show that time and still ask for number 1.
		Map<String, PointF> shown = timerAfter(12345);
		assertPlayed(12345, shown);
		assertTrue(shown.containsKey("No:1"));

		touchNumber(grid, 1);
		assertTrue(TouchOrder.okPlayer.isPlaying());
		PointF one = grid.get("1");
		// Reads the freshly drawn panel at the place where 1 was drawn and expects that cell to be
		// lit.
		assertEquals("the touched cell lights up", 0xFFCCFFFF, draw(panel).bitmap.getPixel((int) one.x, (int) one.y));
		assertTrue(draw(timer).texts.containsKey("No:2"));
		for (int n = 2; n <= 24; n++) {
			touchNumber(grid, n);
		}
		shown = draw(timer).texts;
		assertTrue(shown.containsKey("No:25"));
		// Nothing may open before the 25th number.
		assertNull(shadowOf(game).getNextStartedActivity());

		touchNumber(grid, 25);
		Intent result = shadowOf(game).getNextStartedActivity();
		assertEquals(ResultRanking.class.getName(), result.getComponent().getClassName());
		// Only real time passes after the 12345 ms step, so the score sent equals the time shown
		// before the last touch.
		assertEquals(shownMillis(shown), result.getIntExtra("score", -1));
	}

	@Test
	public void onlyTheNextNumberCountsAndAWrongOneBuzzesAndVibrates() throws Exception {
		// Cells are one fifth of the width and one sixth of the height; the grid fills the top
		// five rows, and each cell is touched at its centre before the countdown.
		float cellWidth = panel.getWidth() / 5f;
		float cellHeight = panel.getHeight() / 6f;
		for (int row = 0; row < 5; row++) {
			for (int column = 0; column < 5; column++) {
				touch(column * cellWidth + cellWidth / 2, row * cellHeight + cellHeight / 2);
			}
		}
		Map<String, PointF> grid = countDown();
		assertTrue("touches during the countdown do nothing", draw(timer).texts.containsKey("No:1"));
		assertFalse(shadowOf(vibrator).isVibrating());

		// A height of 5.5 cells is the middle of the sixth row, below the grid.
		touch(grid.get("1").x, cellHeight * 5.5f);
		assertTrue("a touch below the grid does nothing", draw(timer).texts.containsKey("No:1"));
		assertFalse(shadowOf(vibrator).isVibrating());

		touchNumber(grid, 2);
		assertTrue(draw(timer).texts.containsKey("No:1"));
		assertTrue(TouchOrder.errPlayer.isPlaying());
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(250, shadowOf(vibrator).getMilliseconds());
		// Number 1 is still expected, so touches on 3 to 25 are all wrong and the result screen
		// must not open.
		for (int n = 3; n <= 25; n++) {
			touchNumber(grid, n);
		}
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void timeWhileTheScreenIsPausedOrUnfocusedIsNotCounted() throws Exception {
		// 1000 ms played, 5000 ms paused, then 500 ms more must show 1500; the paused time is
		// dropped.
		countDown();
		ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
		controller.pause();
		ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
		controller.resume();
		letTimerThreadRun();
		assertPlayed(1500, timerAfter(500));

		// Losing window focus for 7000 ms must likewise add nothing, so 1500 plus 200 shows 1700.
		controller.windowFocusChanged(false);
		ShadowSystemClock.advanceBy(Duration.ofMillis(7000));
		controller.windowFocusChanged(true);
		letTimerThreadRun();
		assertPlayed(1700, timerAfter(200));
		// A player created during the pause and resume has to be the current ok or error player,
		// or else be in the END state.
		for (MediaPlayer player : players) {
			assertTrue("each sound player is in use or released", player == TouchOrder.okPlayer
				|| player == TouchOrder.errPlayer || shadowOf(player).getState() == ShadowMediaPlayer.State.END);
		}
	}

	@Test
	public void settingsShowTheChoicesAndSwitchSoundAndVibrationOffInTheGame() throws Exception {
		Settings screen = Robolectric.buildActivity(Settings.class).setup().get();
		CheckBox sound = checkBox(screen, "サウンド");
		CheckBox vibration = checkBox(screen, "バイブレーション");
		assertTrue(sound.isChecked());
		assertTrue(vibration.isChecked());
		sound.performClick();
		vibration.performClick();
		// A fresh Settings screen must show both boxes unchecked, so the choices outlive the
		// screen that set them.
		screen = Robolectric.buildActivity(Settings.class).setup().get();
		assertFalse(checkBox(screen, "サウンド").isChecked());
		assertFalse(checkBox(screen, "バイブレーション").isChecked());

		Map<String, PointF> grid = countDown();
		// A wrong touch and then a right one with both switched off: neither player plays and
		// there is no vibration, yet the right touch still moves play on to 2.
		touchNumber(grid, 2);
		touchNumber(grid, 1);
		assertFalse(TouchOrder.errPlayer.isPlaying());
		assertFalse(TouchOrder.okPlayer.isPlaying());
		assertFalse(shadowOf(vibrator).isVibrating());
		assertTrue(draw(timer).texts.containsKey("No:2"));

		// Turns both back on and reads them through the Settings getters.
		checkBox(screen, "サウンド").performClick();
		checkBox(screen, "バイブレーション").performClick();
		assertTrue(Settings.getSound() && Settings.getVibration());
	}
}
