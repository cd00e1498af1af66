/*
 * Single shared accumulator of paused time. startPause records when a pause began, getPausingTime
 * closes any open pause against SystemClock.uptimeMillis and returns the running total, and
 * initPausingTime clears everything.
 */
package jp.co.lorvatix.TouchOrderG;

import android.os.SystemClock;

public class PauseTimeThread {
	private long pausingStartTime = 0;
	private long pausingEndTime = 0;
	private long pausingTime = 0;
	private static PauseTimeThread instance = new PauseTimeThread();
	
	/**
	 * The argument must come from SystemClock.uptimeMillis, because getPausingTime subtracts it
	 * from that clock.
	 */
	public void startPause(long startPause){
		pausingEndTime = 0;
		pausingStartTime = startPause;
	}
	
	public long getPausingTime(){
		// A start of 0 means no pause is open, so the total is returned unchanged. Otherwise, for
		// example, a start of 1000 read at 4000 adds 3000 to the total.
		if(pausingStartTime == 0) return pausingTime;
		pausingEndTime = SystemClock.uptimeMillis();
		pausingTime += pausingEndTime - pausingStartTime;
		pausingEndTime = 0;
		pausingStartTime = 0;
		return pausingTime;
	}
	
	public void initPausingTime(){
		pausingStartTime = 0;
		pausingEndTime = 0;
		pausingTime = 0;
	}
	
	public static PauseTimeThread getInstance(){
		return instance;
	}
	
	
}
