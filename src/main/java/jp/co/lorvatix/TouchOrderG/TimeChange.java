/*
 * Formats a millisecond timestamp for display: as hour and minute when it falls on the current
 * day, and as a two-digit-year date otherwise. The day test compares the "yy.MM.dd" text of the
 * timestamp with that of the current clock, and utc2gmt formats both in the device's default time
 * zone.
 */
package jp.co.lorvatix.TouchOrderG;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeChange {
	public String timeChangeMain(long utcTime){
		String SetTime     = null;
		String NowTime     = null;
		String UtcTimeDate = utc2gmt(utcTime,"yy.MM.dd");
		NowTime            = getNowTime();
		// Equal date strings mean the same calendar day, so only "HH:mm" is shown; a timestamp
		// from 23:59 the previous day yields the date string instead.
		if(UtcTimeDate.equals(NowTime)){
			SetTime = utc2gmt(utcTime,"HH:mm");
		} else {
			SetTime = utc2gmt(utcTime,"yy.MM.dd");
		}
		return SetTime;
	}
	
	private SimpleDateFormat sDateFormat;
	private long NowTimeMS;
	
	public String utc2gmt(long timeMillis,String timeStyle){
		String SetTime;
		Date TimeData = new Date(timeMillis);
		// A new formatter is built on each call with the given pattern, so the field only holds
		// the pattern used last.
		sDateFormat = new SimpleDateFormat(timeStyle);
		SetTime = sDateFormat.format(TimeData);
		return SetTime;
	}
	
	private String getNowTime(){
		String NowTime;
		NowTimeMS = System.currentTimeMillis();
		NowTime = utc2gmt(NowTimeMS,"yy.MM.dd");
		return NowTime;
	}
}
