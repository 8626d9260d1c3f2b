/*
 * A response whose data.score holds the score bar, with BaseBean's error fields around it.
 */
package com.quarovex.sdk.model.bean;

public class EventScoreInfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private EventScoreBean score;

        public EventScoreBean getScore() {
            return score;
        }
    }
}
