/*
 * One entry of EventMatchTimelineBean's keyEvents; period and time are plain ints at 0 until
 * filled, and nothing here checks their range.
 */
package com.quarovex.sdk.model.bean;

/** A moment of the match timeline: its icon, half (period 1 or 2), minute and team. */
public class KeyEventBean {
    private String icon;
    private int period;
    private int time;
    private String team;

    public String getIcon() {
        return icon;
    }

    public int getPeriod() {
        return period;
    }

    public int getTime() {
        return time;
    }

    public String getTeam() {
        return team;
    }
}
