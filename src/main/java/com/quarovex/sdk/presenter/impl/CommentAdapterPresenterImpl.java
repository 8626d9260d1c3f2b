/*
 * Runs the network actions of a comment list (unliking a comment, liking a comment and paging its
 * sub-comments) and reports results to CommentAdapterView. Each method reads the saved token from
 * shared preferences, builds the call through RetrofitManager, runs it on the io scheduler and
 * delivers results on the Android main thread. A null response body ends onNext with nothing done,
 * and an errCode other than 100 is logged and dropped, so the view's finish callbacks fire only on
 * success. The position arguments and replyCid travel through unchanged so the view knows which
 * row to update.
 */
package com.quarovex.sdk.presenter.impl;

import android.content.Context;
import android.util.Log;

import com.quarovex.sdk.Constants;
import com.quarovex.sdk.model.bean.BaseBean;
import com.quarovex.sdk.model.bean.SubCmtBean;
import com.quarovex.sdk.model.bean.SubCmtInfoBean;
import com.quarovex.sdk.model.http.api.RetrofitManager;
import com.quarovex.sdk.presenter.CommentAdapterPresenter;
import com.quarovex.sdk.utils.SelriTiaSPUtils;
import com.quarovex.sdk.view.CommentAdapterView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class CommentAdapterPresenterImpl implements CommentAdapterPresenter {
    private static final String TAG = "24SelriTia";
    private CommentAdapterView mCommentAdapterView;
    private Context mContext;

    public CommentAdapterPresenterImpl(CommentAdapterView mCommentAdapterView, Context mContext) {
        this.mCommentAdapterView = mCommentAdapterView;
        this.mContext = mContext;
    }

    /**
     * Only eid, cid and likeStatus reach the request; position, replyCid and subCmtPosition are
     * captured by the subscriber and handed back to finishDelLikeComment. onError is empty, so a
     * network failure leaves the view as it was, with nothing logged.
     */
    @Override
    public void deleteLikeComment(final int position, String eid, String cid, final int likeStatus,
                                  final String replyCid, final int subCmtPosition) {
        // The token is read fresh on every call. When none is saved, the default empty string is
        // sent as the token header.
        String returnedToken = new SelriTiaSPUtils(mContext,
                Constants.SP_USER_INFO).getSP(Constants.SP_TOKEN, "").toString();
        Observable<BaseBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .deleteLikeComment(returnedToken, eid, cid, likeStatus);
        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }
                if (baseBean.getErrCode() != 100) {
                    Log.e(TAG, "deleteLikeComment, onNext: " + baseBean.getErrMsg());
                    return;
                }
                mCommentAdapterView.finishDelLikeComment(position, likeStatus, replyCid, subCmtPosition);
            }
        };
        // subscribeOn keeps the blocking HTTP call off the caller's thread. observeOn moves
        // onNext, onCompleted and onError to the main thread, where touching the view is allowed.
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The nid argument fills the comment id of the sub-comment endpoint, and lastCid selects the
     * page and is echoed back with the result.
     */
    @Override
    public void fetchSubCmts(final int position, String eid, String nid, final String lastCid) {
        String returnedToken = new SelriTiaSPUtils(mContext,
                Constants.SP_USER_INFO).getSP(Constants.SP_TOKEN, "").toString();
        Observable<SubCmtInfoBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .getSubComments(returnedToken, eid, nid, lastCid);
        Subscriber<SubCmtInfoBean> subscriber = new Subscriber<SubCmtInfoBean>() {
            @Override
            public void onStart() {
                // onStart runs on the subscribing thread before the request starts, so the
                // progress row appears at once.
                super.onStart();
                mCommentAdapterView.showSubCmtLoadMoreProgress(position);
            }

            @Override
            public void onCompleted() {
                mCommentAdapterView.hideSubCmtLoadMoreProgress(position);
            }

            // Exactly one of onCompleted and onError ends the stream, so both hide the progress;
            // otherwise a failure would leave it showing.
            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "fetchSubCmts, onError: " + e.getMessage());
                mCommentAdapterView.hideSubCmtLoadMoreProgress(position);
            }

            @Override
            public void onNext(SubCmtInfoBean subCmtInfoBean) {
                if (subCmtInfoBean == null) {
                    return;
                }
                if (subCmtInfoBean.getErrCode() != 100) {
                    Log.e(TAG, "fetchSubCmts, onNext: " + subCmtInfoBean.getErrMsg());
                    return;
                }
                // getData() is read without a null check, so a success code is taken to mean the
                // data object is present.
                List<SubCmtBean> subCmtsList = subCmtInfoBean.getData().getComments();
                mCommentAdapterView.finishFetchSubCmts(position, subCmtsList, lastCid);
            }
        };
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Follows the same flow as deleteLikeComment, but sends a POST to the likes endpoint and ends
     * in finishLikeComment.
     */
    @Override
    public void likeComment(int position, String eid, String cid, int likeStatus, String replyCid,
                            int subCmtPosition) {
        String returnedToken = new SelriTiaSPUtils(mContext,
                Constants.SP_USER_INFO).getSP(Constants.SP_TOKEN, "").toString();
        Observable<BaseBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .likeComment(returnedToken, eid, cid, likeStatus);
        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }
                if (baseBean.getErrCode() != 100) {
                    Log.e(TAG, "likeComment, onNext: " + baseBean.getErrMsg());
                    return;
                }
                mCommentAdapterView.finishLikeComment(position, likeStatus, replyCid, subCmtPosition);
            }
        };
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
