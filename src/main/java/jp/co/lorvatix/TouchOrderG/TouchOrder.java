/*
 * Game screen activity: builds a full-screen frame holding the panel view with the time view on
 * top, shuffles the panels and starts play. Lifecycle calls drive the timer. onPause releases both
 * sound players and pauses the time view, onResume recreates the players and resumes the view, and
 * focus changes pause or resume it once the timer has started. When completion is reported through
 * Complete, the timer stops and the score is passed to the ResultRanking screen.
 */
package jp.co.lorvatix.TouchOrderG;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import jp.talveren.android.sdk.view.AppActivity;

public class TouchOrder extends AppActivity implements GMessage{
	private static final boolean LOG_DIS    = false; 
	private static final String LOG_TAG     = "TouchOrder";
	
	private     PanelView   PView;
	private     TimeView    TView;
	private     PanelInfo   PInfo;
	private     boolean     bIsPlaying = false;
	public static MediaPlayer  okPlayer;   //正解の時の音
	public static MediaPlayer  errPlayer;  //間違えたときの音
	public static Vibrator     oVibrator;
	
	private FrameLayout layout;
	private int mScore;
	private Intent mScoreIntent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		oVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// The no-title feature is requested before super.onCreate, as Android requires window
		// features before any content is added.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        //画面解像度を取得
        Display DefDisp=getWindowManager().getDefaultDisplay();
        
        int scrn_w=DefDisp.getWidth();
        int scrn_h=DefDisp.getHeight();
		
        /*インスタンス生成*/
        PInfo=new PanelInfo(this, this);        //パネルデータ・ルール管理
        PInfo.InitData();
        TView=new TimeView(this,PInfo,scrn_w,scrn_h);    //経過時間表示画面
        PView=new PanelView(this, PInfo, scrn_w, scrn_h,TView);         //パネル表示
        
        /*フレームレイアウトに対して貼り付け*/
		layout = new FrameLayout(this);
		layout.setBackgroundColor(0xFFFFFFFF);
        layout.addView(PView);
        // Added after PView, so the time view is drawn on top of the panels.
        layout.addView(TView);
        
        
        /*パネル配置*/
        PInfo.InitData();
		PInfo.ShufflePanel();
		
		bIsPlaying = true;
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * A positive value vibrates for that many milliseconds; zero or a negative value cancels any
	 * vibration. Nothing happens if no vibrator was obtained.
	 */
	protected static void setVibrator(long milliSec) {
		if (oVibrator != null) {
			if (milliSec > 0) {
				oVibrator.vibrate(milliSec);
			} else {
				oVibrator.cancel();
			}
			
		}
		return;
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// onPause releases both players, and a released MediaPlayer cannot play again, so they are
		// created on every resume, the first one after onCreate included.
		okPlayer = MediaPlayer.create(this, R.raw.pikoon);
		errPlayer = MediaPlayer.create(this, R.raw.buuu);
		// A false flag means onPause ran earlier, so the timer is resumed; on the first resume
		// after onCreate the flag is already true.
		if(bIsPlaying==false) {
			TView.ResumeDisplay();
		}
		bIsPlaying=true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The null checks cover a MediaPlayer.create call that returned null.
		if (okPlayer != null) {
			okPlayer.stop();
			okPlayer.release();
		}
		if (errPlayer != null) {
			errPlayer.stop();
			errPlayer.release();
		}
		bIsPlaying=false;
		TView.PauseDisplay();
	}
	
	public boolean IsPlaying(){
		return bIsPlaying;
	}
	
	@Override
	public void Complete(int score){
		// The timer is stopped first so the final time is frozen. sw is set to 1 before
		// ResultRanking starts, and CLEAR_TOP removes the activities above ResultRanking if it is
		// already in the stack.
		TView.StopDisplay();
		bIsPlaying = false;
		mScore     = score;
		ResultRanking.sw = 1;
		mScoreIntent =new Intent(this,ResultRanking.class);
		mScoreIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mScoreIntent.putExtra("score", mScore);
		startActivity(mScoreIntent);
	}

	@Override
	protected View getClientView() {
		return layout;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		if(TView!=null){
			// Ignored until the timer thread has started, so focus changes before play or after
			// StopDisplay do nothing.
			if(TView.getStartTimeFlg()){
				if(hasFocus){
					TView.ResumeDisplay();
				} else {
					TView.PauseDisplay();
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// File.delete removes a directory only when it is empty.
		getCacheDir().delete();
	}



}
