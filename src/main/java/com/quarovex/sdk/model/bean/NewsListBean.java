/*
 * A response for one page of posts; count and news match the two arguments of
 * NewsListView.finishFetchNewsList.
 */
package com.quarovex.sdk.model.bean;

import java.util.List;

/** A page of an event's posts, newest first, and how many the event has. */
public class NewsListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int count;
        private List<NewsBean> news;

        public int getCount() {
            return count;
        }

        public List<NewsBean> getNews() {
            return news;
        }
    }
}
