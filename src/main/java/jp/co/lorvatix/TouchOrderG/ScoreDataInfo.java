/*
 * Holds one ranking entry as strings: the elapsed time in milliseconds, the derived score and an
 * epoch-millisecond date, in the same text form as one save-file line. Every field starts as null,
 * which ResultRanking uses to tell whether a new run was recorded.
 */
package jp.co.lorvatix.TouchOrderG;

public class ScoreDataInfo {
    private String textRank = null;
    private String textTime = null;
    private String textScore = null;
    private String textDate = null;
    public String getTextRank() {
        return textRank;
    }
    public void setTextRank(String textRank) {
        this.textRank = textRank;
    }
    public String getTextTime() {
        return textTime;
    }
    public void setTextTime(String textTime) {
        this.textTime = textTime;
    }
    public String getTextScore() {
        return textScore;
    }
    public void setTextScore(String textScore) {
        this.textScore = textScore;
    }
    public String getTextDate() {
        return textDate;
    }
    public void setTextDate(String textDate) {
    	this.textDate = textDate;
    }
}
