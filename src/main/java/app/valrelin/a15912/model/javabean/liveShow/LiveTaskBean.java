/*
 * Keeps one live show's fields as the strings received and derives one number from them:
 * getLiveHourInt turns the hour text into minutes.
 */
package app.valrelin.a15912.model.javabean.liveShow;

import com.u1city.androidframe.common.number.NumberUtils;

/**
 * A live show of the guider: its id, title, start time ("yyyy-MM-dd HH:mm:ss") and planned length in
 * hours.
 */
public class LiveTaskBean {
    private String liveId;
    private String title;
    private String startTime;
    private String liveHour;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLiveHour() {
        return liveHour;
    }

    public void setLiveHour(String liveHour) {
        this.liveHour = liveHour;
    }

    /** The planned length in whole minutes. */
    public int getLiveHourInt() {
        return (int) (NumberUtils.toDouble(liveHour) * 60);
    }
}
