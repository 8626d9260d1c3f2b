/*
 * Requests on comment rows, each tagged with the row position that CommentAdapterView's callbacks
 * take; the like pair also passes replyCid and subCmtPosition.
 */
package com.quarovex.sdk.presenter;

/** The requests of a list of comments (CommentAdapterPresenterImpl). */
public interface CommentAdapterPresenter {
    void deleteLikeComment(int position, String eid, String cid, int likeStatus, String replyCid, int subCmtPosition);

    void fetchSubCmts(int position, String eid, String nid, String lastCid);

    void likeComment(int position, String eid, String cid, int likeStatus, String replyCid, int subCmtPosition);
}
