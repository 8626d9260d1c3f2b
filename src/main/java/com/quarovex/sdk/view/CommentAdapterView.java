/*
 * Callbacks to comment rows, each addressed by row position; finishFetchSubCmts delivers the
 * replies together with a lastCid.
 */
package com.quarovex.sdk.view;

import com.quarovex.sdk.model.bean.SubCmtBean;

import java.util.List;

/** What CommentAdapterPresenterImpl reports to a list of comments, by row position. */
public interface CommentAdapterView {
    void finishDelLikeComment(int position, int likeStatus, String replyCid, int subCmtPosition);

    void finishLikeComment(int position, int likeStatus, String replyCid, int subCmtPosition);

    void showSubCmtLoadMoreProgress(int position);

    void hideSubCmtLoadMoreProgress(int position);

    void finishFetchSubCmts(int position, List<SubCmtBean> subCmtsList, String lastCid);
}
