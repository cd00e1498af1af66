/*
 * Builds a settings screen in code as a vertical list: a grey title, grey divider lines, and two
 * check boxes that switch sound and vibration on or off. Each box starts from a static flag and
 * writes its new state straight back to that flag, so a change takes effect at once with no save
 * step. Other classes read the flags through the two static getters. Because the flags are static,
 * they keep their values across new instances of this screen for as long as the process lives.
 */
package jp.co.lorvatix.TouchOrderG;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.talveren.android.sdk.view.AppActivity;

public class Settings extends AppActivity{
	
	private static final boolean LOG_DIS	= false;
	private static final String LOG_TAG		= "Settings";
	private LinearLayout settingLayout;		//メインレイアウト
	private TextView settingTitle;			//画面のタイトル
	private TextView whiteLine1;			//背景用のライン
	private TextView whiteLine2;			//背景用のライン
	private TextView whiteLine3;			//背景用のライン
	private CheckBox ckSound;
	private CheckBox ckVibe;
	/**
	 * Static, so the next Settings screen and every caller of getSound see the last choice; it
	 * starts true, so sound is on until the user unchecks it.
	 */
	private static boolean NOW_SOUND = true;    //サウンドのOnOffの初期状態
	private static boolean NOW_VIBE = true;     //バイブレーションのOnOffの初期状態

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		//レイアウト生成
		settingLayout = new LinearLayout(this);
		settingLayout.setOrientation(LinearLayout.VERTICAL);
        
        //タイトル
        settingTitle = new TextView(this);
        settingTitle.setText(R.string.settings_title);  
        settingTitle.setTextColor(Color.GRAY);
        settingTitle.setTextSize(24);
        settingLayout.addView(settingTitle);
        
        
        whiteLine1 = new TextView(this);
        whiteLine1.setBackgroundColor(Color.GRAY);
        // A 2-pixel height with a grey background turns an empty TextView into a divider, and
        // MATCH_PARENT stretches it across the full width.
        whiteLine1.setHeight(2);
        settingLayout.addView(whiteLine1, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        //サウンドの設定ボタン
        ckSound = new CheckBox(this);
        settingLayout.addView(ckSound);
        ckSound.setText(R.string.Sound_title);
        ckSound.setGravity(Gravity.CENTER);
        ckSound.setTextSize(22);
        // The box is checked before the listener is attached, so setting the initial state does
        // not run the handler.
        ckSound.setChecked(NOW_SOUND);      //前回の設定をチェックの状態にする
        ckSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
        	@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
        		// Stores isChecked directly, so each toggle overwrites the flag and the latest tap
        		// wins.
        		if(isChecked){
        			//チェックがONになった時の処理
        			NOW_SOUND = true;
        		}else{
        			//チェックがOFFになった時の処理
        			NOW_SOUND = false;
        		}
        	}
        });
        
        whiteLine2 = new TextView(this);
        whiteLine2.setBackgroundColor(Color.GRAY);
        whiteLine2.setHeight(2);
        settingLayout.addView(whiteLine2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        //vibrationの設定ボタン
        ckVibe = new CheckBox(this);
        settingLayout.addView(ckVibe);
        ckVibe.setText(R.string.Vibration_title);
        ckVibe.setGravity(Gravity.CENTER);
        ckVibe.setTextSize(22);
        ckVibe.setChecked(NOW_VIBE);      //前回の設定をチェックの状態にする
        ckVibe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
        	@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
        		if(isChecked){
        			//チェックがONになった時の処理
        			NOW_VIBE = true;
        		}else{
        			//チェックがOFFになった時の処理
        			NOW_VIBE = false;
        		}
        		
        	}
        });
        
        whiteLine3 = new TextView(this);
        whiteLine3.setBackgroundColor(Color.GRAY);
        whiteLine3.setHeight(2);
        settingLayout.addView(whiteLine3, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		
		// The whole layout is built before super.onCreate, so settingLayout is already set
		// whenever getClientView is called from that point on.
		super.onCreate(savedInstanceState);
	}
	
	/*
	 * サウンド設定用のメソッド
	 * return...サウンドがOnの場合：true,サウンドがOffの場合：false
	 */
	
	public static boolean getSound(){
		// Needs no Settings instance; it returns the value last written by the sound box, or true
		// if the box was never changed.
		return NOW_SOUND;
	}
	
	
	/*
	 * バイブレーション設定用のメソッド
	 * return...　バイブがOnの場合:true,バイブがOffの場合：false
	 */
	
	public static boolean getVibration(){
		return NOW_VIBE;
	}

	@Override
	protected View getClientView() {
		return settingLayout;
	}

}
