/*
 * Holds the state of a 5 by 5 number grid and judges each tap against the next number expected.
 * InitData lays out 1 to 25 in order and resets the expected number to 1, and ShufflePanel then
 * scrambles their positions. PanelView calls Touch once for each tapped cell. A correct tap sets
 * the shared static f_eq to 1, which PanelView reads to tint the cell, and the correct tap on 25
 * hands the timer value to the GMessage callback.
 */
package jp.co.lorvatix.TouchOrderG;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Random;

public class PanelInfo {
	private static final String LOG_TAG = "PanelInfo";
	private static final boolean LOG_DIS = false;

	private GMessage GMS = null;
	public Context CONTEXT = null;

	private static long lTime;

	/**
	 * Shared with PanelView: 1 after a correct tap, 0 after a wrong one.
	 */
	public static int f_eq;

	// 番号の初期位置
	private final int v_num = 5;
	private final int h_num = 5;
	/**
	 * Row-major storage: cell (v, h) lives at index v * 5 + h and holds the number shown there.
	 */
	private int Dat[] = new int[v_num * h_num];
	/**
	 * DatSelected once a cell's number has been tapped in order, DatInit otherwise.
	 */
	private int DatAttr[] = new int[v_num * h_num];

	private final int DatInit = 0;
	private final int DatSelected = 1;
	private int NowNo;

	public PanelInfo(GMessage Mes, Context context) {
		GMS = Mes;
		CONTEXT = context;
	}

	public void InitData() {
		NowNo = 1;
		for (int v = 0; v < v_num; v++) {
			for (int h = 0; h < h_num; h++) {
				int n = getIndex(v, h);
				Dat[n] = n + 1;
				DatAttr[n] = DatInit;
			}
		}
	}

	/**
	 * Swaps 300 randomly chosen index pairs, seeded from uptime. nextInt(26) yields 0 to 25, and
	 * both 0 and 25 fold to index 0, so every swap stays inside the 25 cells; equal picks are
	 * skipped.
	 */
	public void ShufflePanel() {
		Random r = new Random();
		long s = SystemClock.uptimeMillis();
		r.setSeed(s);
		for (int i = 0; i < 300; i++) {
			int idx1 = r.nextInt(26);
			int idx2 = r.nextInt(26);
			if (0 >= idx1 || idx1 >= 25) idx1 = 0;
			if (0 >= idx2 || idx2 >= 25) idx2 = 0;
			if (idx1 != idx2) {
				int wk = Dat[idx2];
				Dat[idx2] = Dat[idx1];
				Dat[idx1] = wk;
			}
		}
	}

	public boolean Touch(int v, int h) {
		boolean ret = false;
		// Coordinates outside the grid, such as the spare sixth row PanelView can report, return
		// false with no sound and no state change.
		if (0 > v || v >= v_num || 0 > h || h >= h_num) return ret;
		int n = getIndex(v, h);
		int num = Dat[n];
		if (num == NowNo) {
			f_eq = 1;
			if (Settings.getSound() && TouchOrder.okPlayer != null) {
				TouchOrder.okPlayer.seekTo(0);
				TouchOrder.okPlayer.start();
			}
			DatAttr[n] = DatSelected;
			// At 25 the round is over: NowNo is not advanced, and the callback receives the
			// current TimeView.dtime.
			if(NowNo >= 25){
				int score = TimeView.dtime;
				GMS.Complete(score);
			} else {
				NowNo++;
			}
			ret = true;
		} else {
			if (Settings.getSound() && TouchOrder.errPlayer != null) {
				TouchOrder.errPlayer.seekTo(0);
				TouchOrder.errPlayer.start();
			}
			if(Settings.getVibration()){
				lTime = 250;
				TouchOrder.setVibrator(lTime);
			}
			f_eq = 0;
		}
		return ret;
	}

	public int getNum(int v, int h) {
		if (0 > v || v >= v_num || 0 > h || h >= h_num) return -1;
		return Dat[getIndex(v, h)];
	}

	public int getNowNum() {
		return NowNo;
	}

	public int getHorizNum() {
		return h_num;
	}

	public int getVertlNum() {
		return v_num;
	}

	/**
	 * Uses v_num as the row stride, which works because the grid is square; for example, (2, 3)
	 * maps to 13.
	 */
	private int getIndex(int v, int h) {
		return v * v_num + h;
	}

	public float getzahyox(MotionEvent event) {
		return event.getX();
	}
	public float getzahyoy(MotionEvent event) {
		return event.getY();
	}
}
