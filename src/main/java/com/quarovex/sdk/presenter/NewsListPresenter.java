/*
 * Requests of the live blog screen, each scoped to one event by its eid, which is the first
 * parameter everywhere.
 */
package com.quarovex.sdk.presenter;

/** The requests of the live blog's view (NewsListPresenterImpl). */
public interface NewsListPresenter {
    void getEventDetail(String eid);

    void getEventMatchTimeline(String eid);

    void getEventScore(String eid);

    void getNewsList(String eid, String lastNid, boolean pull);

    void getSingleNews(String eid, String nid);

    void postScoreVote(String eid, String option);
}
