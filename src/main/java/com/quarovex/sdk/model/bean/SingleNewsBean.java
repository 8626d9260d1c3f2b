/*
 * A response whose data.news holds a single post, with BaseBean's error fields around it.
 */
package com.quarovex.sdk.model.bean;

public class SingleNewsBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private NewsBean news;

        public NewsBean getNews() {
            return news;
        }
    }
}
