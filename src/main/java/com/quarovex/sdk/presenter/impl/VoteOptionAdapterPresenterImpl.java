/*
 * Sends a vote for one option of a news item and records the chosen option locally once the server
 * accepts it. postVote shows a progress indicator for the adapter row before the request and hides
 * it when the stream ends, whether it completes or fails. On errCode 100 it writes pid under nid
 * in the vote-info SharedPreferences.
 */
package com.quarovex.sdk.presenter.impl;

import android.content.Context;
import android.util.Log;

import com.quarovex.sdk.Constants;
import com.quarovex.sdk.model.bean.BaseBean;
import com.quarovex.sdk.model.http.api.RetrofitManager;
import com.quarovex.sdk.presenter.VoteOptionAdapterPresenter;
import com.quarovex.sdk.utils.SelriTiaSPUtils;
import com.quarovex.sdk.view.VoteOptionAdapterView;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

public class VoteOptionAdapterPresenterImpl implements VoteOptionAdapterPresenter {

    private static final String TAG = "24SelriTia";
    private VoteOptionAdapterView mVoteOptionAdapterView;
    private Context mContext;

    public VoteOptionAdapterPresenterImpl(VoteOptionAdapterView view, Context context) {
        this.mVoteOptionAdapterView = view;
        this.mContext = context;
    }

    @Override
    public void postVote(final int position, final String eid, final String nid, final String pid) {
        Observable<BaseBean> observable = RetrofitManager.getInstance().getService().postVote(eid, nid, pid);

        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs on the thread that calls postVote, before the request starts, so
                // the row's progress appears immediately.
                mVoteOptionAdapterView.showVoteProgress(position);
            }

            @Override
            public void onCompleted() {
                mVoteOptionAdapterView.hideVoteProgress(position);
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "postVote, onError: " + throwable.getMessage());
                // Hidden on error too, so a failed request does not leave the row's progress
                // showing.
                mVoteOptionAdapterView.hideVoteProgress(position);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }

                // A rejected vote is dropped without a toast, and nothing is stored.
                if (baseBean.getErrCode() != 100) {
                    return;
                }

                // Keyed by nid, so only one choice per news item is kept and a later vote
                // overwrites the earlier pid.
                new SelriTiaSPUtils(mContext, Constants.SP_VOTE_INFO).setSP(nid, pid);
            }
        };

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
