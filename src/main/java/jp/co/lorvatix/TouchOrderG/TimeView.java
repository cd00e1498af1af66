/*
 * Custom view that draws the elapsed time as seconds with three decimals and, while the game is
 * playing, the current panel number. A TimeThread owned by the view updates the time and requests
 * redraws, and StartDisplay, PauseDisplay, ResumeDisplay and StopDisplay create and end that
 * thread. Pausing records the pause start with the shared PauseTimeThread and keeps the first
 * start time, so a resumed thread continues the same count minus the paused time. Text sizes and
 * positions come from the screen size and the panel grid in PanelInfo.
 */
package jp.co.lorvatix.TouchOrderG;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

public class TimeView extends View {

	private static final boolean LOG_DIS = false;
	private static final String	LOG_TAG = "TimeView";

	private PanelInfo	PI;				//	パネルの情報を記憶
	private TouchOrder	Cntxt;			//	コンテキスト
	private TimeThread	TThread = null;	//	タイムスレッド
	private Paint		foreground;		//	文字などの色設定用
	private Paint		background;		//	背景の色設定用
	private long		mStartTime;		//	ゲームの開始時間
	private int			scrn_w;			//	スクリーンの横幅
	private int			scrn_h;			//	スクリーンの縦幅
	/**
	 * Public and static, so the last drawn time in milliseconds can be read without a reference to
	 * this view.
	 */
	public	static int	dtime;			//	経過時間の保存
	private PauseTimeThread PTThread;	//一時停止の合計時間を管理するThread
	boolean pauseFLG=false;
	/**
	 * Keeps the last time read from the thread, so after StopDisplay the final time stays on
	 * screen instead of dropping to zero.
	 */
	private int record;

	/**
	 * TimeViewのコンストラクタ
	 * @param context
	 * @param PInfo
	 * @param w
	 * @param h
	 */
	public TimeView (Context context,PanelInfo PInfo,int w,int h){
		super(context);
		Cntxt = (TouchOrder) context;
		PI=PInfo;
		scrn_w=w;
		scrn_h=h;
		setMinimumWidth(scrn_w);
		setMinimumHeight(scrn_h);
		PTThread = PauseTimeThread.getInstance();
		// Resets the accumulated pause total for each new view, so a new game does not subtract
		// pauses from the previous one.
		PTThread.initPausingTime();

	}


	/**
	 * コールバックメソッド
	 * Viewのサイズが変更された場合に通知される
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}



	/**
	 * 現在の経過時間を表示させる
	 */
	@Override
	public void onDraw(Canvas canvas){


		/*現在の経過時間を表示させるようの長方形を生成する*/
		background=new Paint();
		background.setColor(Color.TRANSPARENT);
		canvas.drawRect(0,0,getWidth(),getHeight(),background);


		/*フォントの色とフォントを設定する*/
		int night_bk = 0xFFD04060;
		int Horiz_num = PI.getHorizNum();
		int Vertl_num = PI.getVertlNum();
		float px = (float)scrn_w/(float)Horiz_num;
		// The height is split into one more row than the grid has, and px is the width of one grid
		// column.
		float py = (float)scrn_h / (float)(Vertl_num + 1);
		foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
		foreground.setColor(night_bk);
		foreground.setStyle(Paint.Style.FILL);

		foreground.setTextSize((float)(py * 0.5));
		// Stretches the glyphs horizontally by the cell's width-to-height ratio.
		foreground.setTextScaleX(px / py);
		foreground.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fm = foreground.getFontMetrics();
		float xx = px / 2;
		// Subtracting the midpoint of ascent and descent centres the text vertically within a row
		// of height py.
		float yy = py / 2 - (fm.ascent + fm.descent) / 2;

		/*経過時間を保存する*/
		if(TThread != null){
			dtime = (int)TThread.getDispTime();
			record = dtime;
		}else{
			dtime = record;
		}


		// Shows whole seconds, then milliseconds padded to three digits: 12045 ms becomes "12" and
		// "045" and is drawn as "12.045", and 7 ms pads to "007".
		String dtime1 = String.valueOf(dtime/1000);

		String dtime2 = String.valueOf(dtime%1000);

		int dtime3 = dtime%1000;
		if(dtime3 < 100){
			dtime2 = "0"+String.valueOf(dtime3);
			if(dtime3 < 10){
				dtime2 = "00"+String.valueOf(dtime3);
			}
		}


		String DotString = ".";
		String DispTime=dtime1+DotString+dtime2;

		/*経過時間を表示させる*/
		canvas.drawText(DispTime, xx+40, yy+(py*5), foreground);
		/*現在の番号を表示させる*/
		if(Cntxt.IsPlaying()){
			// Drawn 4 column widths from the left, on the same baseline as the time.
			canvas.drawText("No:"+PI.getNowNum(),px*4,yy+(py*5),foreground);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return super.onKeyDown(keyCode,event);
	}

	public void StartDisplay(){
		/*時間の更新スレッドを開始する*/
		TThread = new TimeThread(this);
		TThread.start();
	}

	public void StopDisplay(){
		/*時間の更新スレッドをとめる*/
		if(TThread != null){
			TThread.requestExitAndWait();
			TThread = null;
		}

	}
	public void ResumeDisplay(){
		// Acts only after PauseDisplay, so repeated resume calls from onResume and focus changes
		// cannot start a second thread.
		if(pauseFLG){
			TThread = new TimeThread(this,true,mStartTime);
			TThread.start();
			pauseFLG=false;
		}
	}
	public void PauseDisplay(){
		if(TThread != null){
			// The pause start is recorded before the thread stops, and the thread's start time is
			// saved so the next thread continues from it.
			PTThread.startPause(SystemClock.uptimeMillis());
			TThread.requestExitAndWait();
			mStartTime = TThread.getStartTime();
			pauseFLG = true;
		}

	}


	public void ReDraw(){
		// postInvalidate can be called from the timer thread, whereas invalidate must run on the
		// UI thread.
		postInvalidate();
	}

	public boolean getStartTimeFlg(){
		boolean mTimeStartFlg = false;
		if(TThread != null){
			// Becomes true once a thread has run. PauseDisplay keeps the thread reference, so the
			// value stays true while paused and turns false only after StopDisplay clears the
			// thread.
			mTimeStartFlg = TThread.getStartTimeFlg();
		}
		return mTimeStartFlg;
	}
}
