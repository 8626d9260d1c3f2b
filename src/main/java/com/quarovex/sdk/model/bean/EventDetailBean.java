/*
 * Holds an event's settings in the shape NewsListView.finishFetchEventDetail receives. topId and
 * timeFormat start with their declared values, and each int switch starts at 0, off, until it is
 * filled.
 */
package com.quarovex.sdk.model.bean;

/**
 * An event's settings: its pinned post (topId, "" for none), the date format of its posts, and its
 * switches (1 on, 0 off): likes, anonymous comments, the live blog, live talk, the score vote, the
 * score bar and the match timeline.
 */
public class EventDetailBean {
    private String topId = "";
    private String timeFormat = "YYYY-MM-DD HH:mm";
    /**
     * The switches are plain ints, and nothing here checks that they are only 0 or 1.
     */
    private int liveLikes;
    private int anonymousEnable;
    private int selriTiaEnable;
    private int liveTalk;
    private int matchVote;
    private int scorebar;
    private int matchTimeline;

    public String getTopId() {
        return topId;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public int getLiveLikes() {
        return liveLikes;
    }

    public int getAnonymousEnable() {
        return anonymousEnable;
    }

    public int getSelriTiaEnable() {
        return selriTiaEnable;
    }

    public int getLiveTalk() {
        return liveTalk;
    }

    public int getMatchVote() {
        return matchVote;
    }

    public int getScorebar() {
        return scorebar;
    }

    public int getMatchTimeline() {
        return matchTimeline;
    }
}
