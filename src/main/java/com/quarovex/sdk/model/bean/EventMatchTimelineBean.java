/*
 * A response whose data holds two ids, two logo urls and the moments, in the same kinds and order
 * as the parameters of NewsListView.finishFetchEventMatchTimeline.
 */
package com.quarovex.sdk.model.bean;

import java.util.List;

/** The match timeline: the home and away teams' ids and logos and the key moments. */
public class EventMatchTimelineBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String homeId;
        private String awayId;
        private String homeUrl;
        private String awayUrl;
        /**
         * Null when not filled, because no empty default list is set.
         */
        private List<KeyEventBean> keyEvents;

        public String getHomeId() {
            return homeId;
        }

        public String getAwayId() {
            return awayId;
        }

        public String getHomeUrl() {
            return homeUrl;
        }

        public String getAwayUrl() {
            return awayUrl;
        }

        public List<KeyEventBean> getKeyEvents() {
            return keyEvents;
        }
    }
}
