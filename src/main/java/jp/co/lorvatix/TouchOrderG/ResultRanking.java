/*
 * Builds the result screen after a run and keeps a ten-entry ranking in TouchOrder_.sav in the app
 * data directory. When the static sw flag is 1, it reads the run's elapsed milliseconds from the
 * launching intent and turns them into a score of 60000 minus the time. resultView runs whenever
 * getClientView is called. It calls timeSort, which loads the file and merges the new run in with
 * ascComparator. It then draws the table rows and rewrites the file with at most ten entries. The
 * single object mNewScoreData travels through all these steps and is matched by identity to
 * highlight the new run and pick its message. A summary dialog follows, and its button hands the
 * score text to showMoodDialog.
 */
package jp.co.lorvatix.TouchOrderG;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import jp.talveren.android.sdk.Gree;
import jp.talveren.android.sdk.view.AppActivity;

public class ResultRanking extends AppActivity {
	  private static final String LOG_TAG =  "ResultRanking";
	  private static final boolean LOG_DIS = false;
	  /**
	   * Score is this base minus the elapsed milliseconds, so faster runs score higher and runs of
	   * 60 seconds or more score zero or less.
	   */
	  private static final int BASESCORE_60000 = 60000;
	  /**
	   * Caps the rows drawn, the lines read from the save file and the lines written back to it.
	   */
	  private static final int RANKING_NUM = 10;
	  private Display dis;
	  private LinearLayout mLL;
	  private LinearLayout resultScoreLayout;
	  private LinearLayout scoreLayout;
	  private LinearLayout nowScoreLayout;
	  private LinearLayout scoreListLayout;
	  /**
	   * Score of the new run, set by ascComparator and put into the share text by the dialog
	   * button, which then zeroes it; being static, it outlives this activity instance.
	   */
	  private static int sendScore;
	  /**
	   * 1-based rank of the new run, left at 0 when it misses the top ten; the dialog treats 0 as
	   * no ranking.
	   */
	  private int nowRankingVal = 0;
	  private int nowScoreVal = 0;
	  /**
	   * Limits showScoreDialog to one call per instance, even if resultView runs again.
	   */
	  private boolean mDialogShowflg = false;
	  private boolean flg = false;
	  private long currentTimeMillis;
	  /**
	   * Formatted time of this run, kept for the dialog.
	   */
	  private String now;
	  private LinearLayout scoTitLayout;
	  private TextView rankTime;
	  private TextView nowScore;
	  private TextView scorenow;
	  private TextView rankTitle;
	  private TextView timeTitle;
	  private TextView scoreTitle;
	  private TextView dateTitle;
	  private TextView rankScore;
	  private TextView messageForUser;
	  private LinearLayout highScoreLayout;
	  private TextView highScore;
	  private TextView highTime;
	  private LinearLayout rankScoreLayout;
	  /**
	   * Entries read from the save file; ascComparator inserts the new run into this same list and
	   * returns it.
	   */
	  ArrayList<ScoreDataInfo> ScoreDataList;
	  /**
	   * Its fields stay null unless sw was 1, which is how timeSort and the dialog button tell
	   * whether a run was recorded.
	   */
	  private ScoreDataInfo mNewScoreData;
	  private TimeChange mTimeChange = new TimeChange();
	  private AlertDialog mScoreDialog;
    private Gree gree = Gree.getInstance();
  	/**
  	 * Only read and reset here: timeSort sets it back to 0, so a second resultView call neither
  	 * reads the extra again nor adds the same run twice.
  	 */
  	static int sw;
	  /**
	   * Becomes true once a drawn row is the new run; while it is false, the finally block shows
	   * the no-rank messages.
	   */
	  boolean status;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    private void resultView(){
    	View rankingView = getLayoutInflater().inflate(R.layout.result_ranking, null);
    	
    	ScoreDataList = new ArrayList<ScoreDataInfo>();
        mNewScoreData = new ScoreDataInfo();
        dis = getWindowManager().getDefaultDisplay();
    	mLL=(LinearLayout)rankingView.findViewById(R.id.result_ranking_layout);
    	mLL.setOrientation(LinearLayout.VERTICAL);
    	mLL.setBackgroundColor(Color.WHITE);
    	
		 resultScoreLayout =(LinearLayout)rankingView.findViewById(R.id.resultscorelayout);
		 resultScoreLayout.setOrientation(LinearLayout.VERTICAL);
		 resultScoreLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		 
		 messageForUser  = (TextView)rankingView.findViewById(R.id.messageforuser);
		 messageForUser .setGravity(Gravity.CENTER);
		 messageForUser .setTextColor(Color.RED);
		 messageForUser .setTextSize(30);
		 messageForUser .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (dis.getHeight()/12)));

		 nowScoreLayout = (LinearLayout)rankingView.findViewById(R.id.nowscorelayout);
		 nowScoreLayout.setOrientation(LinearLayout.HORIZONTAL);
		 nowScoreLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (dis.getHeight()/16)));
		 
		 nowScore =  (TextView)rankingView.findViewById(R.id.nowscore);
		 nowScore.setText(R.string.nowscore);
		 nowScore.setTextSize(25);
		 nowScore.setGravity(Gravity.CENTER);
		 nowScore.setTextColor(Color.BLACK);
		 nowScore.setLayoutParams(new LinearLayout.LayoutParams((dis.getWidth()/2), (dis.getHeight()/16)));

		 scorenow =  (TextView)rankingView.findViewById(R.id.score);
		
		 
		 // Without a new run the time stays 0, which timeCreate shows as 0.000.
		 int scoreInt = 0;
		 if(sw ==1){
			 scoreInt =getIntent().getExtras().getInt("score");
		 }
		String disptime = timeCreate(scoreInt);
		this.now = disptime;
		rankTime = (TextView)rankingView.findViewById(R.id.rank);
		rankTime.setGravity(Gravity.CENTER);
		rankTime.setLayoutParams(new LinearLayout.LayoutParams((dis.getWidth()/2), (dis.getHeight()/16)));
		rankTime.setTextSize(25);
		rankTime.setTextColor(Color.BLACK);

		scorenow.setTextSize(25);
	    scorenow.setTextColor(Color.BLUE);
	    scorenow.setGravity(Gravity.CENTER);
	    scorenow.setText(disptime);
	    scorenow.setLayoutParams(new LinearLayout.LayoutParams((dis.getWidth()/2), (dis.getHeight()/16)));
	    
	    
	    // timeSort reads this file, and it is then truncated and rewritten below, so after a pass
	    // without errors the saved ranking matches the drawn rows.
	    File file = new File(getApplicationInfo().dataDir, "TouchOrder_.sav");
	    BufferedReader br = null;
	    ArrayList<ScoreDataInfo> comparatret = timeSort(file, scoreInt, br);
	    
	    highScoreLayout = (LinearLayout)rankingView.findViewById(R.id.highscorelayout);
		highScoreLayout.setOrientation(LinearLayout.HORIZONTAL);
		highScoreLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (dis.getHeight()/16)));
		
		 highScore =  (TextView)rankingView.findViewById(R.id.highscore);
		 highScore.setGravity(Gravity.CENTER);
		 highScore.setText(R.string.highscore);
		 highScore.setLayoutParams(new LinearLayout.LayoutParams((dis.getWidth()/2), (dis.getHeight()/16)));
		 highScore.setTextSize(25);
		 highScore.setTextColor(Color.BLACK);
		 
		 highTime = (TextView)rankingView.findViewById(R.id.hightime);
		 highTime.setGravity(Gravity.CENTER);
		 // The first pass of the loop below replaces this with the formatted time. An empty ranking
		 // leaves it blank.
		 if(!comparatret.isEmpty()) highTime.setText(comparatret.get(0).getTextTime());
		 highTime.setLayoutParams(new LinearLayout.LayoutParams((dis.getWidth()/2), (dis.getHeight()/16)));
		 highTime.setTextSize(25);
		 highTime.setTextColor(Color.RED);
		 
		rankScoreLayout = (LinearLayout)rankingView.findViewById(R.id.greescorelayout);
		rankScoreLayout.setOrientation(LinearLayout.HORIZONTAL);
		rankScoreLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (dis.getHeight()/16)));

		rankScore = (TextView) rankingView.findViewById(R.id.scorerank);
	    rankScore.setGravity(Gravity.CENTER);
	    rankScore.setLayoutParams(new LinearLayout.LayoutParams((dis.getWidth()/2), (dis.getHeight()/16)));
	    rankScore.setTextSize(25);	

	    rankScore.setTextColor(Color.BLACK);
	    
		scoreListLayout = (LinearLayout)rankingView.findViewById(R.id.scorelistlayout);
		LinearLayout.LayoutParams linLay =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		linLay.setMargins(0, 20, 0, 0);
		scoreListLayout.setLayoutParams(linLay);
		
		/*スコアタイトル */
	    scoTitLayout = new LinearLayout(this);
	    scoTitLayout.setBackgroundColor(Color.CYAN);
	    scoTitLayout.setOrientation(LinearLayout.HORIZONTAL);
	    scoreListLayout.addView(scoTitLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

	    rankTitle = new TextView(this);
	    rankTitle.setText(R.string.rank);
	    rankTitle.setTextColor(Color.BLACK);
	    rankTitle.setTextSize(17);
	    rankTitle.setGravity(Gravity.CENTER);
	    scoTitLayout.addView(rankTitle, new LinearLayout.LayoutParams((dis.getWidth()/4), LinearLayout.LayoutParams.WRAP_CONTENT));
	    	    
	    timeTitle = new TextView(this);
	    timeTitle.setText(R.string.record);
	    timeTitle.setTextColor(Color.BLACK);
	    timeTitle.setTextSize(17);
	    timeTitle.setGravity(Gravity.CENTER);
	    scoTitLayout.addView(timeTitle, new LinearLayout.LayoutParams((dis.getWidth()/4), LinearLayout.LayoutParams.WRAP_CONTENT));

	    scoreTitle = new TextView(this);
	    scoreTitle.setText(R.string.score);
	    scoreTitle.setTextColor(Color.BLACK);
	    scoreTitle.setTextSize(17);
	    scoreTitle.setGravity(Gravity.CENTER);
	    scoTitLayout.addView(scoreTitle, new LinearLayout.LayoutParams((dis.getWidth()/4), LinearLayout.LayoutParams.WRAP_CONTENT));
	 
	    dateTitle = new TextView(this);
	    dateTitle.setText(R.string.date);
	    dateTitle.setTextColor(Color.BLACK);
	    dateTitle.setTextSize(17);
	    dateTitle.setGravity(Gravity.CENTER);
	    scoTitLayout.addView(dateTitle, new LinearLayout.LayoutParams((dis.getWidth()/4), LinearLayout.LayoutParams.WRAP_CONTENT));

//----------------------------------------------------------------
	FileWriter writer = null;
	try {
		// Opening the writer empties the file at once, so entries past the tenth are dropped for
		// good, including a new run that sorted to eleventh place.
		writer = new FileWriter(file);
		status = false;
	    int rankingEntryCnt = 0;
	     
	    // Stops at ten rows or at the end of the merged list, whichever comes first.
	    while(rankingEntryCnt<RANKING_NUM && rankingEntryCnt<comparatret.size()){
	    	ScoreDataInfo rankingScore = comparatret.get(rankingEntryCnt);
	    	// Saved times are raw milliseconds, so each row formats its own; rank 1 also refreshes
	    	// the high-score time.
	    	disptime = timeCreate(Integer.parseInt(rankingScore.getTextTime()));
	    	if(rankingEntryCnt == 0) highTime.setText(disptime);

	       TextView rankText = new TextView(this);
	       TextView timeText = new TextView(this);
	       TextView scoreText = new TextView(this);
	       TextView dateText = new TextView(this);

	       // The row height divides what remains after a third of the display and the list
	       // layout's current height into 11 parts; for example, a 1200-pixel display and a list
	       // height of 0 give (1200-400-0)/11 = 72 pixels.
	       int scoreHeight = (dis.getHeight()-dis.getHeight()/3-scoreListLayout.getHeight())/11;
	 
	       rankText.setText(String.valueOf(rankingEntryCnt+1));
	       rankText.setTextColor(Color.BLACK);	   
	       rankText.setGravity(Gravity.CENTER);
 
	       timeText.setText(disptime);
	       timeText.setTextColor(Color.BLACK);
	       timeText.setGravity(Gravity.CENTER);

	       String score = rankingScore.getTextScore();
	       // A time of 60000 ms or more gives a score of zero or below, which is shown as a dash;
	       // for example, 61005 ms scores -1005.
	       if(Integer.parseInt(score) <= 0) score = "-";
	       scoreText.setText(score);
	       scoreText.setTextColor(Color.BLACK);
	       scoreText.setGravity(Gravity.CENTER);

	       String date = rankingScore.getTextDate();
	       // The date field holds epoch milliseconds and is formatted by TimeChange.
	       dateText.setText(mTimeChange.timeChangeMain(Long.parseLong(date)));
	       dateText.setTextColor(Color.BLACK);
	       dateText.setGravity(Gravity.CENTER);

	       scoreLayout = new LinearLayout(this);
	       scoreLayout.setOrientation(LinearLayout.HORIZONTAL);
	       scoreLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scoreHeight));

	       // Shades ranks 2, 4, 6, 8 and 10.
	       if((rankingEntryCnt+1)%2 ==0) scoreLayout.setBackgroundColor(Color.LTGRAY);

	      //今回のスコアがランク入りした場合はスコアの背景を変更
	      if(rankingEntryCnt == 0 && rankingScore == mNewScoreData){
	    	  // This run is matched by the entry itself, so an older run of the same time is not
	    	  // highlighted.
	    	  scoreLayout.setBackgroundColor(Color.YELLOW);
	    	  rankTime.setText(String.valueOf(rankingEntryCnt+1)+"位");
	    	  rankTime.setTextColor(Color.RED);
	    	  rankScore.setText(R.string.rankin);
	    	  messageForUser .setTextSize(24);				
	    	  messageForUser .setTextColor(Color.RED);
	    	  messageForUser .setText(R.string.congratulation);
	    	  nowRankingVal =rankingEntryCnt+1;
	    	  status = true;
	      }else if(rankingEntryCnt == 1 && rankingScore == mNewScoreData){
	    	  scoreLayout.setBackgroundColor(Color.YELLOW);
	    	  rankTime.setText(String.valueOf(rankingEntryCnt+1)+"位");
	    	  rankScore.setText(R.string.rankin);
	    	  messageForUser .setTextSize(24);				
	    	  messageForUser .setTextColor(Color.MAGENTA);
	    	  messageForUser .setText(R.string.excellent);
	    	  nowRankingVal =rankingEntryCnt+1;
	    	  status = true;
	      }else if(1 < rankingEntryCnt && rankingEntryCnt < RANKING_NUM && rankingScore == mNewScoreData){
	    	  scoreLayout.setBackgroundColor(Color.YELLOW);
	    	  rankTime.setText(String.valueOf(rankingEntryCnt+1)+"位");
	    	  rankScore.setText(R.string.rankin);
	    	  messageForUser .setTextSize(24);				
	    	  messageForUser .setTextColor(Color.GREEN);
	    	  messageForUser .setText(R.string.good);
	    	  nowRankingVal =rankingEntryCnt+1;
	    	  status = true;
	     }

	      scoreLayout.addView(rankText, new LinearLayout.LayoutParams((dis.getWidth()/4), scoreHeight));
	      scoreLayout.addView(timeText, new LinearLayout.LayoutParams((dis.getWidth()/4), scoreHeight));
	      scoreLayout.addView(scoreText, new LinearLayout.LayoutParams((dis.getWidth()/4), scoreHeight));
	      scoreLayout.addView(dateText, new LinearLayout.LayoutParams((dis.getWidth()/4), scoreHeight));

	      scoreListLayout.addView(scoreLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scoreHeight));

 //ランキングをファイルに書き込む（time,score,date）
      	 writer.write(rankingScore.getTextTime()+","+rankingScore.getTextScore()+","+rankingScore.getTextDate()+"\n");
	      // Counted only after the line is written, so an IOException leaves the remaining rows
	      // undrawn and unsaved.
	      rankingEntryCnt++;
	    }      
	  }catch(IOException e){
	    Log.e("TouchOrder",e.toString());
	    e.printStackTrace();
	  }finally{
		  // Also runs after an IOException, so the no-rank messages appear whenever no drawn row
		  // was the new run.
		  if(!status){
			  messageForUser .setText(R.string.bad);
			  messageForUser .setTextSize(22);
			  messageForUser .setTextColor(Color.GRAY);
			  rankScore.setText(R.string.ranking_title);
			  rankTime.setText(R.string.norank);
		  }
		 
	    //ファイルクローズ
	    try{if(writer != null) writer.close();}
	    catch( IOException e){}
	    if( mDialogShowflg == false){
	    	showScoreDialog();
	    	mDialogShowflg = true;
	    }
	}

    }
	 
	 /**
	  * Records the new run when sw is 1, posts its score with gree.postScoreAsync and logs the
	  * result. It then loads up to ten saved lines and returns them merged with the new run in
	  * rank order. If no run was recorded, it returns the loaded list as it is. A missing file is
	  * created empty, which gives an empty list. The br parameter only serves as a local variable,
	  * and the reader opened here is closed before returning.
	  */
	 private ArrayList<ScoreDataInfo> timeSort( File file, int scoreInt, BufferedReader br){
	    ArrayList<ScoreDataInfo> comparatret = null;
	    int scoreRet;
	    ScoreDataInfo scorelist = new ScoreDataInfo();

	//読み込み
		  try{
		    if(sw ==1){
		      scoreRet = scoreCalculation(scoreInt);
		      nowScoreVal = scoreRet;
		      currentTimeMillis = System.currentTimeMillis() ;
		      mNewScoreData.setTextTime(Integer.toString(scoreInt));
		      mNewScoreData.setTextScore(Integer.toString(scoreRet));
		      mNewScoreData.setTextDate(Long.toString(currentTimeMillis));/*long型を文字列に*/
		      boolean ret = gree.postScoreAsync(scoreRet, null);
		      Log.i(LOG_TAG, "postScoreAsync score ret = " + ret);
		      sw =0;
		    }
		    //ファイル存在しない→生成
		    if(!file.exists()) {
		      file.createNewFile();
		    }else{
		      br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

		      // Reads at most ten lines and splits each into time, score and date, in that order.
		      for(int i=0; i<RANKING_NUM; i++){
		    	  try{
			        String s1 = br.readLine();
			        if(s1 == null)break;
			        String [] arr1 = s1.split(",");//time,score,date
			        scorelist = new ScoreDataInfo();
			        scorelist.setTextTime(arr1[0]);
			        scorelist.setTextScore(arr1[1]);
			        scorelist.setTextDate(arr1[2]);
			        ScoreDataList.add(scorelist);
		    	  }
		        catch(NumberFormatException e){
		        	i--;
		         }
		       }
		     }
		      //新しくデータが作成されている場合、以下の処理実行
		      if (mNewScoreData.getTextTime() != null) {
		    	  //データのランキング順に並び替え
		    	  comparatret = ascComparator(ScoreDataList, mNewScoreData);
		      }else{
		    	comparatret = ScoreDataList;
		      }	
		    }catch(IOException e){
		      Log.e("TouchOrder",e.toString());
		      e.printStackTrace();
		    }finally{
		      if(br != null){
		        try{
		        	br.close();
		        }
		        catch(IOException e){ }
		      }
			}
		  // Null only when an IOException ended the load before the list was assigned.
		  return comparatret; 
	  }
	  
	  /**
	   * Seconds with the milliseconds padded to three digits, for example 61005 gives "61.005"
	   * and 12005 gives "12.005".
	   */
	  private String timeCreate(int rankingScore){
			String sec = String.valueOf(rankingScore/1000);
			int msec = rankingScore % 1000;
			String msec1 = String.valueOf(rankingScore % 1000);
				// Pads to three digits: 7 becomes 07 and then 007, and 45 becomes 045.
				if(msec < 100){	msec1 = "0"+ msec;
					if(msec < 10){	msec1 = "00"+msec;}
				}
			String dot = ".";
			String disptime = sec + dot + msec1;
			return disptime;
		}
	  
	 /**
	  * For example, a 12345 ms run scores 47655.
	  */
	 private int scoreCalculation(int score){
		  score = BASESCORE_60000-score;
		  return score;
	  }
	  /**
	   * Builds the whole screen again on each call and returns its root layout.
	   */
	  protected View getClientView() {
	    	resultView();
		    return mLL;
	 }
	  
	 /**
	  * Inserts newscore in ascending time order, ahead of any older entry with an equal time.
	  * Example: with saved times 9000, 12000 and 15000 and a new 12000 with a later date, index 1
	  * has an equal time and an older date, so the new entry goes to index 1. If it beats none of
	  * the entries scanned, it is appended only when fewer than ten were scanned; with ten saved
	  * entries, index reaches 10 and the entry is left out. Also stores the new score in
	  * sendScore.
	  */
	 private ArrayList<ScoreDataInfo> ascComparator(ArrayList<ScoreDataInfo> datalist, ScoreDataInfo newscore){
		 boolean setFlag = false;
		 String newscoretime = newscore.getTextTime();
		 sendScore = Integer.parseInt(newscore.getTextScore());
		 int listcnt = datalist.size();
		 if(listcnt>0){
			 int index = 0;
			 while(index<RANKING_NUM && index<listcnt){
				 ScoreDataInfo oldscore = datalist.get(index);
				 if(Integer.parseInt(oldscore.getTextTime()) >Integer.parseInt(newscoretime)){
					 datalist.add(index, newscore);
					 setFlag = true;
					 break;
				 }else if(Integer.parseInt(oldscore.getTextTime()) == Integer.parseInt(newscoretime)){
					 String newscoredate = newscore.getTextDate();
					 if(Long.parseLong(oldscore.getTextDate())<=Long.parseLong(newscoredate)) {
						 datalist.add(index, newscore);
						 setFlag = true;
						 break;
					 }
				 }
				 index++;
				 
			 }
			 if(setFlag==false && index<RANKING_NUM)datalist.add(newscore);
		 }else{
			 datalist.add(newscore);
		 }
		 return datalist;
	 }
	 
	 /**
	  * Fills the dialog from nowRankingVal, now and nowScoreVal, which resultView sets while
	  * building the rows, so this must run after them.
	  */
	 private void showScoreDialog() {

		 LayoutInflater inflater = LayoutInflater.from(this);
	       View layout = inflater
	               .inflate(R.layout.scoredialog, (ViewGroup) findViewById(R.id.score_main));

	       TextView ranking = (TextView) layout.findViewById(R.id.rank_text);
	       if(nowRankingVal !=0){
	    	   ranking.setText(String.valueOf(nowRankingVal)+"位");
	       }else ranking.setText(R.string.noranking_dialog);
	       TextView record = (TextView) layout.findViewById(R.id.record_text);
	       record.setText(now);
	       TextView text = (TextView) layout.findViewById(R.id.score_text);
	       text.setText(String.valueOf(nowScoreVal));
	       Button finishbtn = (Button) layout.findViewById(R.id.btn_next);
	          finishbtn.setText(R.string.next_text);
	          finishbtn.setOnClickListener(new View.OnClickListener() {
	        	  public void onClick(View view) {
	        		  	// Only a run recorded in this instance has score text; otherwise the
	        		  	// button just closes the dialog.
	        		  	if(mNewScoreData.getTextScore() != null){
	        		  		String applicationURL = gree.getApplicationURL();
	        		  		String applicationFullName = gree.getApplicationFullName();
	        		  		// The share text links the application's full name to its URL and
	        		  		// appends sendScore.
	        		  		String dialogComent =  "<a href="+applicationURL+">"+applicationFullName+"</a>"+"で"+sendScore+"点!";
	        		  		showMoodDialog( dialogComent , true, null);
	        		  		//1回渡したら消去
	        		  		sendScore =0;
	        		  	}
	        		  	mScoreDialog.dismiss();
	        	  }
	          });

	          // mScoreDialog is assigned from show(), and the button dismisses it through this
	          // field.
	          mScoreDialog =
	              new AlertDialog.Builder(this).setView(layout)
	                      .show();
	 }
	 
    /**
     * A Back key press finishes this screen and opens the title menu with CLEAR_TOP, which clears
     * the activities above it if it is already in the stack. Returning true consumes the event, so
     * the default Back handling does not also run.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          switch (event.getKeyCode()) {
          	case KeyEvent.KEYCODE_BACK:
              flg = true;
              finish();
              Intent intent = new Intent(this,TouchOrder_TitleMenu.class);
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              startActivity(intent);
              return true;
          }
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // File.delete removes a directory only when it is empty.
        getCacheDir().delete();
    }

  }
