/*
 * Builds a ranking history screen with a top part showing the user's avatar, nickname and best
 * record, and below it a table of further saved records. getClientView calls rankingView, which
 * inflates the layout and sizes every view from the display's width and height. It then sends an
 * asynchronous avatar URL request whose handler downloads and sets the image, and reads the save
 * file through timeRead before filling the views through timerWrite. timerWrite writes into the
 * best-record views and measures the title row that rankingView set up first, so that order must
 * hold.
 */
package jp.co.lorvatix.TouchOrderG;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jp.talveren.android.sdk.Gree;
import jp.talveren.android.sdk.view.AppActivity;

public class RankingHistory extends AppActivity {
	/**
	 * Display whose width and height set every size on the screen; rankingView assigns it before
	 * any other use.
	 */
	private Display dis;
	private Gree gree = new Gree();
	private ImageView avatorImg;
	private LinearLayout mainLayout;
	private LinearLayout statusLayout;
	private LinearLayout avatorLayout;
	private LinearLayout userLayout;
	private TextView userNickName;
	private TextView no1;
	private LinearLayout userNo1TimeDate;
	private TextView userNo1Date;
	private TextView userNo1Time;
	private LinearLayout userNo1ScoreLay;
	private TextView userNo1Score;
	private LinearLayout userNo1TimeLay;
	private LinearLayout scoreLayout;
	private LinearLayout scoTitLayout;
	private TextView rankTitle;
	private TextView timeTitle;
	private TextView scoreTitle;
	private TextView dateTitle;
	private TextView textView;
	/**
	 * Caps both the lines timeRead reads and the rows timerWrite draws.
	 */
	private final static int RANKING_NUM = 10;
	static int sw = 0;
	private TimeChange mTimeChange = new TimeChange();

    /**
     * Builds nothing here; the screen is built when getClientView runs.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	private void rankingView() {
		View historyView = getLayoutInflater().inflate(R.layout.ranking_history, null);
		dis = getWindowManager().getDefaultDisplay();

		mainLayout = (LinearLayout)historyView.findViewById(R.id.rankmainlayout);
		mainLayout.setOrientation(LinearLayout.VERTICAL);

		statusLayout = (LinearLayout)historyView.findViewById(R.id.statuslayout);
		statusLayout.setBackgroundColor(Color.WHITE);
		statusLayout.setLayoutParams(new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/3));

		avatorLayout = (LinearLayout)historyView.findViewById(R.id.avatorlayout);
		avatorLayout.setGravity(Gravity.CENTER);
		avatorLayout.setLayoutParams(new LinearLayout.LayoutParams
			(dis.getWidth()/3, LayoutParams.FILL_PARENT));
		avatorImg = (ImageView)historyView.findViewById(R.id.avatorview);
		avatorImg.setLayoutParams(new LinearLayout.LayoutParams
				(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// Receives the avatar request's progress on the looper of the thread that runs
		// rankingView: 0 marks the start, 1 carries an Exception in obj, and 2 carries a Map of
		// avatar URLs in obj.
		Handler handler = new Handler() {
			public void handleMessage(Message message) {
				switch(message.what) {
				case 0:
					Log.d("Sample", "got DID_START message");
					break;
				case 1:
					Log.d("Sample", "got DID_ERROR message");
					Log.d("Sample", ((Exception) message.obj).toString());
					break;
				case 2:
					Map map = (Map) message.obj;

					Iterator anIterator = map.keySet().iterator();
					// The key is read only so it can be logged; the URL itself is looked up by a
					// fixed name.
					String key = (String)anIterator.next();

					try {
						// Only the "thumbnailAvatar080190" entry supplies the avatar URL. The
						// image is loaded off the main thread, which may not use the network,
						// then scaled to 80 by 190 and shown on the main thread.
						final URL val = new URL((String)map.get("thumbnailAvatar080190"));
						Log.d("Sample", "key: " + key + " val:" + val);

						new Thread() {
							public void run() {
								try {
									InputStream input = val.openStream();
									Bitmap bitmap = BitmapFactory.decodeStream(input);
									input.close();
									// Data that is no image gives null and leaves the avatar empty.
									if (bitmap == null) return;

									// Scales to a fixed size whatever the source's size or the
									// view's bounds.
									final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 80, 190, true);
									// Views may only be changed on the main thread, so the bitmap
									// is handed back there.
									runOnUiThread(new Runnable() {
										public void run() {
											avatorImg.setImageBitmap(scaledBitmap);
										}
									});
								} catch (IOException e) {
									// A read failure leaves the avatar image unchanged.
									e.printStackTrace();
								}
							}
						}.start();

					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
					// The map is emptied only after the URL string has been taken from it.
					map.clear();
					break;
				}
			}
		};
		// The request runs in the background, so the rest of the screen is built before the avatar
		// arrives.
		gree.getUserAvatarUrlSelfAsync(handler);


		// The user block takes a third of the display height, like the status row above it.
		userLayout = (LinearLayout)historyView.findViewById(R.id.userlayout);
		userLayout.setOrientation(LinearLayout.VERTICAL);
		userLayout.setLayoutParams(new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/3));

		userNickName = (TextView)historyView.findViewById(R.id.usernickname);
		userNickName.setText(gree.getNickname());
		userNickName.setTextColor(Color.BLACK);
		userNickName.setTextSize(25);
		userNickName.setGravity(Gravity.CENTER);
		userNickName.setLayoutParams(new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/15));

		// Rows are appended to userLayout in this order: the first-place title, record, score and
		// date, each a fifteenth of the display height tall.
		no1 = new TextView(this);
		no1.setText(R.string.no1_title);
		no1.setGravity(Gravity.CENTER);
		no1.setTextColor(Color.RED);
		no1.setTextSize(30);
		userLayout.addView(no1, new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/15));

		userNo1TimeLay = new LinearLayout(this);
		userNo1TimeLay.setOrientation(LinearLayout.HORIZONTAL);
		userLayout.addView(userNo1TimeLay, new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/15));
		// Each label takes a third of the width and its value the next third.
		TextView userTime = new TextView(this);
		userTime.setText(R.string.record);
		userTime.setGravity(Gravity.CENTER);
		userTime.setTextColor(Color.BLACK);
		userTime.setTextSize(18);
		userNo1TimeLay.addView(userTime, new LinearLayout.LayoutParams
			(dis.getWidth()/3, dis.getHeight()/15));
		// Left empty here; timerWrite fills it from the first saved record, or with "-" when there
		// is none.
		userNo1Time = new TextView(this);
		userNo1Time.setTextSize(25);
		userNo1Time.setGravity(Gravity.CENTER);
		userNo1Time.setTextColor(Color.BLUE);
		userNo1TimeLay.addView(userNo1Time, new LinearLayout.LayoutParams
			(dis.getWidth()/3, dis.getHeight()/15));

		userNo1ScoreLay = new LinearLayout(this);
		userNo1ScoreLay.setOrientation(LinearLayout.HORIZONTAL);
		userLayout.addView(userNo1ScoreLay, new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/15));
		TextView userScore = new TextView(this);
		userScore.setText(R.string.score);
		userScore.setGravity(Gravity.CENTER);
		userScore.setTextColor(Color.BLACK);
		userScore.setTextSize(18);
		userNo1ScoreLay.addView(userScore, new LinearLayout.LayoutParams
			(dis.getWidth()/3, dis.getHeight()/15));
		userNo1Score = new TextView(this);
		userNo1Score.setTextColor(Color.BLUE);
		userNo1Score.setGravity(Gravity.CENTER);
		userNo1Score.setTextSize(25);
		userNo1ScoreLay.addView(userNo1Score, new LinearLayout.LayoutParams
			(dis.getWidth()/3, dis.getHeight()/15));

		userNo1TimeDate = new LinearLayout(this);
		userNo1TimeDate.setOrientation(LinearLayout.HORIZONTAL);
		userLayout.addView(userNo1TimeDate, new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, dis.getHeight()/15));
		TextView userDate = new TextView(this);
		userDate.setText(R.string.date);
		userDate.setGravity(Gravity.CENTER);
		userDate.setTextColor(Color.BLACK);
		userDate.setTextSize(18);
		userNo1TimeDate.addView(userDate, new LinearLayout.LayoutParams
			(dis.getWidth()/3, dis.getHeight()/15));
		userNo1Date = new TextView(this);
		userNo1Date.setTextColor(Color.BLUE);
		userNo1Date.setTextSize(25);
		userNo1Date.setGravity(Gravity.CENTER);
		userNo1TimeDate.addView(userNo1Date, new LinearLayout.LayoutParams
			(dis.getWidth()/3, dis.getHeight()/15));

		scoreLayout = (LinearLayout)historyView.findViewById(R.id.scorelayout);
		scoreLayout.setOrientation(LinearLayout.VERTICAL);
		scoreLayout.setBackgroundColor(Color.WHITE);
		scoreLayout.setLayoutParams(new LinearLayout.LayoutParams
			(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// The title row gets a 20 pixel top margin, and each of its four titles takes a quarter of
		// the width to line up with the table cells below.
		scoTitLayout = (LinearLayout)historyView.findViewById(R.id.scoretype);
		scoTitLayout.setOrientation(LinearLayout.HORIZONTAL);
		scoTitLayout.setBackgroundColor(Color.CYAN);
		LinearLayout.LayoutParams LL = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		LL.setMargins(0, 20, 0, 0);
		scoTitLayout.setLayoutParams(LL);

		rankTitle = (TextView)historyView.findViewById(R.id.ranktitle);
		rankTitle.setText(R.string.rank);
		rankTitle.setTextColor(Color.BLACK);
		rankTitle.setTextSize(17);
		rankTitle.setGravity(Gravity.CENTER);
		rankTitle.setLayoutParams(new LinearLayout.LayoutParams
			(dis.getWidth()/4, LayoutParams.WRAP_CONTENT));

		timeTitle = (TextView)historyView.findViewById(R.id.timetitle);
		timeTitle.setText(R.string.record);
		timeTitle.setTextColor(Color.BLACK);
		timeTitle.setTextSize(17);
		timeTitle.setGravity(Gravity.CENTER);
		timeTitle.setLayoutParams(new LinearLayout.LayoutParams
			(dis.getWidth()/4, LayoutParams.WRAP_CONTENT));

		scoreTitle = (TextView)historyView.findViewById(R.id.scoretitle);
		scoreTitle.setText(R.string.score);
		scoreTitle.setTextColor(Color.BLACK);
		scoreTitle.setTextSize(17);
		scoreTitle.setGravity(Gravity.CENTER);
		scoreTitle.setLayoutParams(new LinearLayout.LayoutParams
			(dis.getWidth()/4, LayoutParams.WRAP_CONTENT));

		dateTitle = (TextView)historyView.findViewById(R.id.datetitle);
		dateTitle.setText(R.string.date);
		dateTitle.setTextColor(Color.BLACK);
		dateTitle.setTextSize(17);
		dateTitle.setGravity(Gravity.CENTER);
		dateTitle.setLayoutParams(new LinearLayout.LayoutParams
			(dis.getWidth()/4, LayoutParams.WRAP_CONTENT));

		// Scores are read from a file in the app's own data directory.
		File file = new File(getApplicationInfo().dataDir, "TouchOrder_.sav");
		BufferedReader br = null;
		// br is still null here; timeRead opens and closes its own reader, so nothing needs
		// closing afterwards.
		ArrayList<ScoreDataInfo> ArrDto = timeRead(file, br); 
		timerWrite(ArrDto);
	}

	private void timerWrite(ArrayList<ScoreDataInfo> ArrDto){
		// Splits the space left under the top third and the title row into 11 equal row heights.
		// For a height of 800 and a title row of 40: (800 - 266 - 40) / 11 = 44. No layout pass has
		// run yet, so the title row is measured here.
		scoTitLayout.measure(0, 0);
		int scoreHeight = (dis.getHeight() - (dis.getHeight()/3) -
			scoTitLayout.getMeasuredHeight()) /11;
		int i;
		// Stops at RANKING_NUM or at the end of the list, whichever comes first.
		for(i = 0;i < RANKING_NUM && i < ArrDto.size(); i++){
			ScoreDataInfo rankingScore = ArrDto.get(i);

			LinearLayout scoreViewLayout = new LinearLayout(this);
			scoreViewLayout.setLayoutParams(new LinearLayout.LayoutParams
				(LayoutParams.FILL_PARENT, scoreHeight));

			TextView rankText = new TextView(this);
			TextView timeText = new TextView(this);
			TextView scoreText = new TextView(this);
			TextView dateText = new TextView(this);

			// The stored time is in milliseconds and is shown as seconds with a three-digit
			// fraction: 5043 gives "5" and 43, padded to "5.043"; 7 gives "0.007".
			int historyScore = Integer.parseInt(rankingScore.getTextTime());
			String sec = String.valueOf(historyScore/1000);
			int msec = historyScore % 1000;
			String msec1 = String.valueOf(historyScore % 1000);
			if (msec < 100 ) {
				msec1 = "0" + msec;
				if (msec < 10){
					msec1 = "00" + msec;
				}
			}
			// Shades odd ranks; rank 1 is never shown as a row, so the shaded rows are ranks 3, 5,
			// 7 and 9.
			if( (i+1) % 2 == 1){
				scoreViewLayout.setBackgroundColor(Color.LTGRAY);
			}
			String dot = ".";
			String disptime = sec +dot +msec1;

			String score = rankingScore.getTextScore();
			// A score of zero or below is shown as "-".
			if(Integer.parseInt(score) <= 0){
				score = "-";
			}

			String date = rankingScore.getTextDate();
			// The date field is parsed as a long and TimeChange turns it into display text.
			String textDate = mTimeChange.timeChangeMain(Long.parseLong(date));

			// The first record fills the best-record block rather than the table, so the table
			// starts at rank 2 and the row layout built for rank 1 is never added.
			if (i ==0) {
				userNo1Score.setText(score);
				userNo1Time.setText(disptime);
				userNo1Date.setText(textDate);
			} else {
				rankText.setText(String.valueOf(i+1));
				rankText.setTextColor(Color.BLACK);
				rankText.setGravity(Gravity.CENTER);

				timeText.setText(disptime);
				timeText.setTextColor(Color.BLACK);
				timeText.setGravity(Gravity.CENTER);

				scoreText.setText(score);
				scoreText.setTextColor(Color.BLACK);
				scoreText.setGravity(Gravity.CENTER);

				dateText.setText(textDate);
				dateText.setTextColor(Color.BLACK);
				dateText.setGravity(Gravity.CENTER);

				scoreViewLayout.addView(rankText, new LinearLayout.LayoutParams
					(dis.getWidth()/4, scoreHeight));
				scoreViewLayout.addView(timeText, new LinearLayout.LayoutParams
					(dis.getWidth()/4, scoreHeight));
				scoreViewLayout.addView(scoreText, new LinearLayout.LayoutParams
					(dis.getWidth()/4, scoreHeight));
				scoreViewLayout.addView(dateText, new LinearLayout.LayoutParams
					(dis.getWidth()/4, scoreHeight));
				// Only the four cells for ranks 2 and up are added, inside a full-width row.
				scoreLayout.addView(scoreViewLayout, new LinearLayout.LayoutParams
					(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			}
			Log.i("TouchOrder", "Ranking [" +(i+1) +" : " +disptime +"]");
		}
		// i stays 0 only when the list is empty, in which case the best-record fields show "-" and
		// a no-ranking message replaces the table.
		if(i == 0) {
			userNo1Score.setText("-");
			userNo1Time.setText("-");
			userNo1Date.setText("-");
			TextView norank = new TextView(this);
			norank.setText(R.string.noranking);
			norank.setTextColor(Color.BLACK);
			norank.setTextSize(24);
			norank.setGravity(Gravity.CENTER);
			scoreLayout.addView(norank, new LinearLayout.LayoutParams
				(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Reads at most RANKING_NUM lines and returns them as records in file order; a missing file
	 * gives an empty list.
	 */
	private ArrayList<ScoreDataInfo> timeRead(File file, BufferedReader br) {
		String line;
		ArrayList<ScoreDataInfo> comparatList = new ArrayList<ScoreDataInfo>();

		ScoreDataInfo newscorelist = new ScoreDataInfo();
		try {
			//ファイルがない場合でも空のリストを返す。
			if(!file.exists()){
				return comparatList;
			}
			// Assigning to the parameter affects only this method, and the finally block closes
			// whatever reader was opened.
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

			//ランキングは10位まで
			for(int i = 0; i < RANKING_NUM; i++){
				try{
					// A file shorter than RANKING_NUM lines ends the loop early.
					if((line = br.readLine()) == null){
						break;
					}
					// Each line holds time, score and date separated by commas, in that order.
					String[] arr = line.split(",");
					newscorelist = new ScoreDataInfo();
					newscorelist.setTextTime(arr[0]);
					newscorelist.setTextScore(arr[1]);
					newscorelist.setTextDate(arr[2]);
					comparatList.add(newscorelist);
				}
				catch(NumberFormatException e){
					i--;
				}
			}
		}
		catch(IOException e){
			// On a read error the records read so far are still returned.
			Log.e("TouchOrder", e.toString());
			e.printStackTrace();
		}finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				// 閉じる際のエラーは無視する
			}
		}
		return comparatList;
	}

	/**
	 * Rebuilds the whole screen and re-reads the save file on each call, and returns mainLayout
	 * only after rankingView has assigned it.
	 */
	protected View getClientView() {
		rankingView();
		return mainLayout;
	}
}
