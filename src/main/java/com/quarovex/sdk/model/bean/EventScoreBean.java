/*
 * Holds the score bar for teams a and b in the shape NewsListView.finishFetchEventScore receives.
 * The vote counts are fields separate from the scores, and all four ints start at 0.
 */
package com.quarovex.sdk.model.bean;

/** The score bar: each team's id, logo, score and the readers' votes for it. */
public class EventScoreBean {
    private String ateamId;
    private String bteamId;
    private String ateamLogo;
    private String bteamLogo;
    private int ascore;
    private int bscore;
    private int avote;
    private int bvote;

    public String getAteamId() {
        return ateamId;
    }

    public String getBteamId() {
        return bteamId;
    }

    public String getAteamLogo() {
        return ateamLogo;
    }

    public String getBteamLogo() {
        return bteamLogo;
    }

    public int getAscore() {
        return ascore;
    }

    public int getBscore() {
        return bscore;
    }

    public int getAvote() {
        return avote;
    }

    public int getBvote() {
        return bvote;
    }
}
