/*
 * Background thread that measures elapsed game time and asks a TimeView to redraw about every 41
 * ms. On start it takes the uptime clock as the start point, unless it was built with the resume
 * flag, in which case it keeps the start time passed in. Each pass subtracts the total pause time
 * held by the shared PauseTimeThread, so paused intervals are not counted. TimeView reads the
 * result through getDispTime, and requestExitAndWait ends the loop and blocks until the thread has
 * finished.
 */
package jp.co.lorvatix.TouchOrderG;

import android.os.SystemClock;

public class TimeThread extends Thread {
	
	private static final boolean LOG_DIS = false;
	private static final String LOG_TAG = "TimeThread";


	public TimeThread(TimeView TView){
		this.TView = TView;
	}

	public TimeThread(TimeView TView, boolean resumeFlg, long mStartTime){
		this.TView = TView;
		this.mResumeFlg = resumeFlg;
		this.StartTime = mStartTime;
	}

	private TimeView TView;
	private PauseTimeThread PTThread = PauseTimeThread.getInstance();
	/**
	 * Volatile because the caller of requestExitAndWait sets it while this thread's loop reads it.
	 */
	private volatile boolean done = false;
	private boolean mStartFlg = false;
	private boolean mResumeFlg = false;
	private long DispTime;
	private long StartTime;



	
	public long getDispTime(){
		return DispTime;
	}
	public long getStartTime() {
		return StartTime;
	}

	public boolean getStartTimeFlg(){
		return mStartFlg;
	}
	@Override
	public void run(){
		mStartFlg = true;
		
			// On resume, StartTime already holds the original start, and overwriting it would
			// reset the clock to zero.
			if(!mResumeFlg){
				StartTime = SystemClock.uptimeMillis();
			}
			TView.ReDraw();
		while(!done){
			long pausingTime = PTThread.getPausingTime();
			// Example: a start of 10000, a current uptime of 25000 and 3000 ms of pauses give
			// 12000 ms displayed.
			DispTime = SystemClock.uptimeMillis() - StartTime-pausingTime;
			try{
				// A 41 ms sleep gives roughly 24 updates per second.
				TimeThread.sleep(41);                      //現在の経過時間を保持するためのsleep
			} catch(InterruptedException e) {
				e.printStackTrace();
			}
			TView.ReDraw();
		}
	}
	public void requestExitAndWait(){
		done=true;
		try{
			// join blocks until the loop sees done and exits, at most about one sleep later, so a
			// getStartTime call made afterwards returns a stable value.
			join();
		} catch (InterruptedException ex){}
	}
}
