/*
 * Draws the game board and routes taps to PanelInfo. The view first shows a 3, 2, 1 countdown, one
 * digit per frame with frames scheduled a second apart. It then drops the countdown, starts the
 * TimeView through a Handler message, and from then on draws the grid of numbers. The height is
 * split into one more row than the grid has, so cells are Width / 5 wide and Height / 6 tall, and
 * the bottom row stays empty. Each ACTION_DOWN is converted to a cell, judged by PanelInfo.Touch
 * and followed by a redraw that tints the touched cell while the finger is down and the tap was
 * correct.
 */
package jp.co.lorvatix.TouchOrderG;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class PanelView extends View {
	private static final String LOG_TAG = "PanelView";
	private static final boolean LOG_DIS = false;
	private static final int COUNTDOWN = 3; // カウントダウン
	private static final int SLEEPTIME = 1000; // SLEEPTIME ミリ秒
	public float ht; // 横サイズ
	public float vt; // 縦サイズ
	private int Width; // 横幅を受け取るようの変数
	private int Height; // 高さを受け取るようの変数
	/**
	 * Stays true until the countdown reaches zero; while it is true, onDraw shows only the
	 * countdown and onTouchEvent ignores input.
	 */
	private boolean CountdownFlg = true;	// カウントダウン表示フラグ
	/**
	 * Set to 1 on ACTION_DOWN and to 0 on ACTION_UP; onDraw draws the tint only while it is 1.
	 */
	private int f_Touch;	// 指タッチフラグ
	public MotionEvent event;	// イベント

	/**
	 * Raw coordinates of the last ACTION_DOWN, which onDraw uses to pick the cell to tint.
	 */
	public float touchX;	// X座標
	public float touchY;	// Y座標

	private PanelInfo PI;
	private TimeView mTimeView;
	/**
	 * Counts 3, 2, 1 across frames; reaching 0 ends the countdown.
	 */
	int count = COUNTDOWN;
	public PanelView(Context context, PanelInfo panelinfo, int w, int h, TimeView tv) {
		super(context);
		PI = panelinfo; // パネル情報
		Width = w; // スクリーンの幅
		Height = h; // スクリーンの高さ
		setMinimumWidth(Width);
		setMinimumHeight(Height);
		// These are the same cell sizes that onDraw and onTouchEvent recompute; for example, a 500
		// by 600 view gives ht 100 and vt 100.
		ht = Width / (float) PI.getHorizNum(); // カウントダウンの文字幅の比率に使う
		vt = Height / (float) (PI.getVertlNum() + 1);
		mTimeView = tv; // クラス渡し(無理やり)
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh){
		super.onSizeChanged(w, h, oldw, oldh);
	}

	protected void onDraw(Canvas canvas) {
		Paint background = new Paint();
		// The whole view is repainted every frame, so neither the previous countdown digit nor an
		// old tint carries over.
		background.setColor(0xFFE6F0FF);	// 背景色
		canvas.drawRect(0, 0, getWidth(), getHeight(), background);
		// カウントダウン表示
		if(CountdownFlg){
			boolean countdownReadyFlg;	// カウントダウン終了フラグ
			countdownReadyFlg = setCountDownText(canvas);
			// While a digit is still showing, the frame ends after it. On the frame where count
			// reaches 0, the method returns true and the grid is drawn in that same frame.
			if(!countdownReadyFlg) return;
		}
		// 以下、カウントダウン終了時のみ行う処理
		Paint hilite = new Paint();
		hilite.setColor(0xFFFFFFFF);
		Paint light = new Paint();
		light.setColor(0x64C6D4EF);

		int h = PI.getHorizNum(); // 横の数
		int v = PI.getVertlNum(); // 縦の数
		// Local ht and vt shadow the fields with the same values, computed from the current grid
		// size.
		float ht = Width / (float) h;
		float vt = Height / (float) (v + 1);
		// 縦線
		for(int i = 0; i <= h; i++){
			// h + 1 vertical lines bound h columns; each is a translucent line plus a white line
			// offset 1 pixel to the right.
			float x1 = (i * ht);
			float y1 = 0;
			float x2 = (i * ht);
			float y2 = getHeight();
			canvas.drawLine(x1, y1, x2, y2, light);
			canvas.drawLine(x1+1, y1, x2+1, y2, hilite);
		}
		// 横線
		for(int i = 0; i <= v; i++){
			// The v + 1 horizontal lines reach only down to v * vt, which leaves the bottom row of
			// height vt without grid lines.
			float x1 = 0;
			float y1 = (i * vt);
			float x2 = getWidth();
			float y2 = (i * vt);
			canvas.drawLine(x1, y1, x2, y2, light);
			canvas.drawLine(x1, y1+1, x2, y2+1, hilite);
		}
		// 数字の描画
		Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
		foreground.setColor(0xff000000);
		foreground.setStyle(Paint.Style.FILL);
		// Text height is three quarters of a row, and the text is stretched horizontally by ht /
		// vt to match the cell's aspect ratio.
		foreground.setTextSize(vt * 0.75f);
		foreground.setTextScaleX(ht / vt);
		foreground.setTextAlign(Paint.Align.CENTER);
		foreground.setTypeface(Typeface.MONOSPACE);
		Paint.FontMetrics fm = foreground.getFontMetrics();
		float x = ht / 2;
		// Subtracting the midpoint of ascent (which is negative) and descent places the glyphs'
		// vertical centre at the cell centre; x is the cell's horizontal centre, which matches
		// Align.CENTER.
		float y = (vt / 2) - ((fm.ascent + fm.descent) / 2);

		// 表示
		for ( int horiz = 0; horiz < h; horiz++ ) {
			for ( int vert = 0; vert < v; vert++ ) {
				foreground.setColor(0xFF000000);
				StringBuilder buf = new StringBuilder();
				// getNum takes (row, column), so the loop variables are passed as (vert, horiz).
				buf.append(PI.getNum(vert, horiz));
				float fx = (horiz * ht) + x;
				float fy = (vert * vt) + y;
				canvas.drawText(buf.toString(), fx, fy, foreground);
			}
		}

		// 正解のときに色を染める
		if ( f_Touch == 1 && PanelInfo.f_eq == 1){
			// Five column branches, each with five row tests, pick one of the 25 cells. For
			// example, with ht and vt of 100, a touch at (250, 130) falls in the third column and
			// second row and fills Rect(200, 100, 300, 200). A touch in the spare bottom row
			// matches no test and draws nothing.
			Paint paint = new Paint();
			paint.setColor(0xFFCCFFFF);
			// 1列め
			if ( 0 <= touchX && touchX < ht ) {
				if ( 0 <= touchY && touchY < vt ) {
					Rect r = new Rect(0, 0, (int)ht, (int)vt);
					canvas.drawRect(r, paint);
				}
				if ( vt <= touchY && touchY < vt*2 ) {
					Rect r = new Rect(0, (int)vt, (int)ht, (int)(vt*2));
					canvas.drawRect(r, paint);
				}
				if ( vt*2 <= touchY && touchY < vt*3 ) {
					Rect r = new Rect(0, (int)(vt*2), (int)ht, (int)(vt*3));
					canvas.drawRect(r, paint);
				}
				if ( vt*3 <= touchY && touchY < vt*4 ) {
					Rect r = new Rect(0, (int)(vt*3), (int)ht, (int)(vt*4));
					canvas.drawRect(r, paint);
				}
				if ( vt*4 <= touchY && touchY < vt*5 ) {
					Rect r = new Rect(0, (int)(vt*4), (int)ht, (int)(vt*5));
					canvas.drawRect(r, paint);
				}
			// 2列め
			}else if ( ht <= touchX && touchX < ht*2 ) {
				if ( 0 <= touchY && touchY < vt ) {
					Rect r = new Rect((int)ht, 0, (int)(ht*2), (int)vt);
					canvas.drawRect(r, paint);
				}
				if ( vt <= touchY && touchY < vt*2 ) {
					Rect r = new Rect((int)ht, (int)vt, (int)(ht*2), (int)(vt*2));
					canvas.drawRect(r, paint);
				}
				if ( vt*2 <= touchY && touchY < vt*3 ) {
					Rect r = new Rect((int)ht, (int)(vt*2), (int)(ht*2), (int)(vt*3));
					canvas.drawRect(r, paint);
				}
				if ( vt*3 <= touchY && touchY < vt*4 ) {
					Rect r = new Rect((int)ht, (int)(vt*3), (int)(ht*2), (int)(vt*4));
					canvas.drawRect(r, paint);
				}
				if ( vt*4 <= touchY && touchY < vt*5 ) {
					Rect r = new Rect((int)ht, (int)(vt*4), (int)(ht*2), (int)(vt*5));
					canvas.drawRect(r, paint);
				}
			// 3列め
			}else if ( ht*2 <= touchX && touchX < (int)(ht*3) ) {
				if ( 0 <= touchY && touchY < vt ) {
					Rect r = new Rect((int)(ht*2), 0, (int)(ht*3), (int)vt);
					canvas.drawRect(r, paint);
				}
				if ( vt <= touchY && touchY < vt*2 ) {
					Rect r = new Rect((int)(ht*2), (int)vt, (int)(ht*3), (int)(vt*2));
					canvas.drawRect(r, paint);
				}
				if ( vt*2 <= touchY && touchY < vt*3 ) {
					Rect r = new Rect((int)(ht*2), (int)(vt*2), (int)(ht*3), (int)(vt*3));
					canvas.drawRect(r, paint);
				}
				if ( (int)(vt*3) <= touchY && touchY < vt*4 ) {
					Rect r = new Rect((int)(ht*2), (int)(vt*3), (int)(ht*3), (int)(vt*4));
					canvas.drawRect(r, paint);
				}
				if ( (int)(vt*4) <= touchY && touchY < vt*5 ) {
					Rect r = new Rect((int)(ht*2), (int)(vt*4), (int)(ht*3), (int)(vt*5));
					canvas.drawRect(r, paint);
				}
			// 4列め
			}else if ( ht*3 <= touchX && touchX < ht*4 ) {
				if ( 0 <= touchY && touchY < vt ) {
					Rect r = new Rect((int)(ht*3), 0, (int)(ht*4), (int)vt);
					canvas.drawRect(r, paint);
				}
				if ( vt <= touchY && touchY < vt*2 ) {
					Rect r = new Rect((int)(ht*3), (int)vt, (int)(ht*4), (int)(vt*2));
					canvas.drawRect(r, paint);
				}
				if ( vt*2 <= touchY && touchY < vt*3 ) {
					Rect r = new Rect((int)(ht*3), (int)(vt*2), (int)(ht*4), (int)(vt*3));
					canvas.drawRect(r, paint);
				}
				if ( vt*3 <= touchY && touchY < vt*4 ) {
					Rect r = new Rect((int)(ht*3), (int)(vt*3), (int)(ht*4), (int)(vt*4));
					canvas.drawRect(r, paint);
				}
				if ( vt*4 <= touchY && touchY < vt*5 ) {
					Rect r = new Rect((int)(ht*3), (int)(vt*4), (int)(ht*4), (int)(vt*5));
					canvas.drawRect(r, paint);
				}
			// 5列め
			}else if ( ht*4 <= touchX && touchX < ht*5 ) {
				if ( 0 <= touchY && touchY < vt ) {
					Rect r = new Rect((int)(ht*4), 0, (int)(ht*5), (int)vt);
					canvas.drawRect(r, paint);
				}
				if ( vt <= touchY && touchY < vt*2 ) {
					Rect r = new Rect((int)(ht*4), (int)vt, (int)(ht*5), (int)(vt*2));
					canvas.drawRect(r, paint);
				}
				if ( vt*2 <= touchY && touchY < vt*3 ) {
					Rect r = new Rect((int)(ht*4), (int)(vt*2), (int)(ht*5), (int)(vt*3));
					canvas.drawRect(r, paint);
				}
				if ( vt*3 <= touchY && touchY < vt*4 ) {
					Rect r = new Rect((int)(ht*4), (int)(vt*3), (int)(ht*5), (int)(vt*4));
					canvas.drawRect(r, paint);
				}
				if ( vt*4 <= touchY && touchY < vt*5 ) {
					Rect r = new Rect((int)(ht*4), (int)(vt*4), (int)(ht*5), (int)(vt*5));
					canvas.drawRect(r, paint);
				}
			}
		}
	}
	/** カウントダウン表示 **/
	private boolean setCountDownText(Canvas canvas) {
		// カウントダウン終了
		if(count == 0){
			// Runs on the first frame after the 1 was shown. It clears the flag so later frames
			// skip the countdown, then sends a message whose handler starts the TimeView.
			boolean countdownReadyFlg = true;
			CountdownFlg = false;
			Message msg = new Message();
			msg.arg1 = 0;
			handler.sendMessage(msg);
			return countdownReadyFlg;
		}
		// カウントダウン中
		Paint foreground = new Paint(Paint.ANTI_ALIAS_FLAG);
		foreground.setColor(0xff000000);
		foreground.setStyle(Paint.Style.FILL);
		// The countdown digit is sized from the full view height rather than one row, and is
		// centred on the whole view.
		foreground.setTextSize(Height * 0.75f);
		foreground.setTextScaleX(ht / vt);
		foreground.setTextAlign(Paint.Align.CENTER);
		foreground.setTypeface(Typeface.MONOSPACE);
		Paint.FontMetrics fm = foreground.getFontMetrics();
		float x = Width / 2;
		float y = (Height / 2) - ((fm.ascent + fm.descent) / 2);

		canvas.drawText(Integer.toString(count), x, y, foreground);
		// Decrement, then schedule the next countdown frame SLEEPTIME later, so 3, 2, 1 advance about
		// once per second and the grid appears one second after the 1; returning false makes onDraw
		// stop before the grid.
		count--;
		postInvalidateDelayed(SLEEPTIME);
		return false;
	}

	/**
	 * Touches during the countdown are swallowed but still reported as consumed. Only ACTION_DOWN
	 * reaches the game logic; other actions only update f_Touch and then go to View's default
	 * handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(CountdownFlg) return true;

		if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
			f_Touch = 1;
		}
		if ( event.getAction() == MotionEvent.ACTION_UP ) {
			f_Touch = 0;
		}
		if ( event.getAction() != MotionEvent.ACTION_DOWN ) return super.onTouchEvent(event);

		int h = PI.getHorizNum();
		int v = PI.getVertlNum();

		float ht = Width / (float) h;
		float vt = Height / (float) (v + 1);

		// Truncation maps coordinates to cells. With ht and vt of 100, a tap at (250, 130) gives
		// row 1, column 2; a tap at y 550 gives row 5, which Touch rejects.
		int vert = (int) (event.getY() / vt);
		int horiz = (int) (event.getX() / ht);

		// The returned result is not used here; the redraw reads PanelInfo.f_eq instead.
		PI.Touch(vert, horiz);
		ReDraw();
		// invalidate only schedules a redraw, so setting touchX and touchY after ReDraw still
		// reaches the next onDraw.
		touchX = PI.getzahyox(event);
		touchY = PI.getzahyoy(event);
		return true;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

	/**
	 * カウントダウン終了時にタイマ表示を開始する Handler
	 */
	private Handler handler = new Handler() {
		// Overrides dispatchMessage, so every message sent here starts the timer directly,
		// whatever arg1 holds.
		public void dispatchMessage(Message msg) {
			mTimeView.StartDisplay(); // タイマ開始
			return;
		}
	};

	public void ReDraw() {
		invalidate();
	}

}
