/*
 * Callbacks to post rows, addressed by row position like NewsAdapterPresenter's requests;
 * finishFetchComments returns comments with a lastCid, and finishLogin returns a token.
 */
package com.quarovex.sdk.view;

import com.quarovex.sdk.model.bean.CommentBean;

import java.util.List;

/** What NewsAdapterPresenterImpl reports to a list of posts, by row position. */
public interface NewsAdapterView {
    void showCmtProgress(int position);

    void hideCmtProgress(int position);

    void finishAddComment(int position, String errMsg);

    void showCmtLoadMoreProgress(int position);

    void hideCmtLoadMoreProgress(int position);

    void finishFetchComments(int position, List<CommentBean> commentList, String lastCid);

    /**
     * The one callback keyed by a post's nid instead of a row position, like likeNews.
     */
    void finishLikeNews(String nid);

    void finishLogin(int position, String token);

    void startSendQuestion(int position);

    void finishSendQuestion(int position);

    void finishSendWidgetEmail(int position);
}
