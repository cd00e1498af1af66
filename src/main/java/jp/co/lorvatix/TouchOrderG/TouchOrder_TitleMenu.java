/*
 * Title menu activity whose view is inflated from the main layout. Its buttons open the game,
 * ranking history and settings screens, show a help dialog, or close the menu. The view is built
 * in getClientView rather than onCreate, and each call creates a fresh set of views and listeners.
 * The back key is handled in dispatchKeyEvent and closes this screen at once.
 */
package jp.co.lorvatix.TouchOrderG;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.talveren.android.sdk.view.AppActivity;

public class TouchOrder_TitleMenu extends AppActivity {
	
	private LinearLayout mMainView;
	private ImageView mTitleImage;
	private Button startBtn;        //ゲームスタートボタン
	private Button rankingBtn;      //ランキングボタン
	private Button settingBtn;      //設定ボタン
	private Button helpBtn;         //ヘルプボタン
	private Button endBtn;          //アプリ終了ボタン
	private AlertDialog mHelpDialog; //ヘルプボタン用
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		        
		// Nothing is built here; the layout comes from getClientView.
		super.onCreate(savedInstanceState);
		
	}
	
	private void createMainView(){
		
		// Inflated without a parent, and only main_layout is kept as the client view.
		View mainView = getLayoutInflater().inflate(R.layout.main,null);
		mMainView=(LinearLayout) mainView.findViewById(R.id.main_layout);
		mTitleImage=(ImageView) mainView.findViewById(R.id.title_image);
		mTitleImage.setImageResource(R.drawable.titlelogo);
		
		startBtn    = (Button)mainView.findViewById(R.id.start_button);
		rankingBtn  = (Button)mainView.findViewById(R.id.ranking_button);
		settingBtn  = (Button)mainView.findViewById(R.id.setting_button);
		helpBtn     = (Button)mainView.findViewById(R.id.help_button);
		endBtn      = (Button)mainView.findViewById(R.id.end_button);
		
		startBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				/*スタート画面への遷移処理*/
				Intent intent = new Intent(TouchOrder_TitleMenu.this,TouchOrder.class);
				// A plain intent with no flags, so each tap pushes a new game activity above this
				// menu.
				startActivity(intent);
			}

		});
		
		rankingBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				/*ランキング画面への遷移処理*/
				Intent intent = new Intent(TouchOrder_TitleMenu.this,RankingHistory.class);
				startActivity(intent);
			}
		});
		
		settingBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				/*設定画面への遷移*/
				Intent intent = new Intent(TouchOrder_TitleMenu.this,Settings.class);
				startActivity(intent);
			}
		});
		
		helpBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showHelpDialog();	//ヘルプ画面へ
			}
		});
		
		endBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// finish closes only this activity; other activities in the task are not touched.
				finish();	//アプリ終了
				
			}
		});
		
	}
	
	/*
	 * ヘルプメッセージを表示するダイアログ処理
	 */
	private void showHelpDialog(){
		LayoutInflater inflater=LayoutInflater.from(this);
		// The help views are looked up inside this inflated layout, so the dialog gets its own
		// title, text, image and OK button.
		View layout=inflater.inflate(R.layout.helpdialog, (ViewGroup)findViewById(R.id.help_main));
		
		((TextView)layout.findViewById(R.id.text_title)).setText(R.string.help_title);
		((TextView)layout.findViewById(R.id.text)).setText(R.string.help_explanation);
		((ImageView)layout.findViewById(R.id.image)).setImageResource(R.drawable.helpscreen);
		Button finishbtn = (Button)layout.findViewById(R.id.btnOK);
		finishbtn.setText(R.string.help_button);
		
		finishbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				// mHelpDialog is assigned as soon as show returns, before any click can arrive, so
				// it is set by the time this runs.
				mHelpDialog.dismiss();
			}
		});
		
		// Each tap builds and shows a new dialog and replaces the reference in the field.
		mHelpDialog=new AlertDialog.Builder(this)
			.setView(layout)
			.show();
	}

	

	@Override
	protected View getClientView(){
		// Rebuilds the views and listeners on every call, so the returned layout is always freshly
		// inflated.
		createMainView();
		return mMainView;		
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		// Back is taken on key-down and consumed, so the matching key-up never reaches the default
		// back handling.
		if(event.getAction()==KeyEvent.ACTION_DOWN){
			switch(event.getKeyCode()){
			case KeyEvent.KEYCODE_BACK:
				finish();
				return true;
			}
		}
		// Every other key and action goes to the default dispatch.
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// The same cache cleanup as the game screen: the directory is removed only if it is empty.
		getCacheDir().delete();
	}
	
	
}
