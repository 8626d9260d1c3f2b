/*
 * Shows and hides a progress indicator on one option row, by position.
 */
package com.quarovex.sdk.view;

/** What VoteOptionAdapterPresenterImpl reports to a poll's options, by row position. */
public interface VoteOptionAdapterView {
    void showVoteProgress(int position);

    void hideVoteProgress(int position);
}
