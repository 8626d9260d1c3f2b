/*
 * One request per poll option, keyed by eid, nid and pid.
 */
package com.quarovex.sdk.presenter;

/** The request of a poll's option (VoteOptionAdapterPresenterImpl). */
public interface VoteOptionAdapterPresenter {
    void postVote(int position, String eid, String nid, String pid);
}
