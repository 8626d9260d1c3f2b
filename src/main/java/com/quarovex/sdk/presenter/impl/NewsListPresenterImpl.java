/*
 * Issues match-event and news requests and hands each decoded result to the NewsListView given at
 * construction. Each public method builds an Observable from the shared service and attaches an
 * anonymous Subscriber. It then subscribes with the request on an IO thread and the callbacks on
 * the Android main thread. Only getNewsList and getSingleNews use mContext, to read the user token
 * from SharedPreferences through SelriTiaSPUtils. postScoreVote chains into getEventScore after a
 * successful vote, so one call can lead to a second request and a later finishFetchEventScore. The
 * presenter keeps no per-request state beyond the view and context, so every request is
 * independent.
 */
package com.quarovex.sdk.presenter.impl;

import android.content.Context;
import android.util.Log;

import com.quarovex.sdk.Constants;
import com.quarovex.sdk.model.bean.BaseBean;
import com.quarovex.sdk.model.bean.EventDetailBean;
import com.quarovex.sdk.model.bean.EventInfoBean;
import com.quarovex.sdk.model.bean.EventMatchTimelineBean;
import com.quarovex.sdk.model.bean.EventScoreBean;
import com.quarovex.sdk.model.bean.EventScoreInfoBean;
import com.quarovex.sdk.model.bean.KeyEventBean;
import com.quarovex.sdk.model.bean.NewsBean;
import com.quarovex.sdk.model.bean.NewsListBean;
import com.quarovex.sdk.model.bean.SingleNewsBean;
import com.quarovex.sdk.model.http.api.RetrofitManager;
import com.quarovex.sdk.presenter.NewsListPresenter;
import com.quarovex.sdk.utils.SelriTiaSPUtils;
import com.quarovex.sdk.view.NewsListView;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter that sends the event and news requests and passes the results to NewsListView. Every
 * handler treats errCode 100 as the only success value, and any other code returns before
 * getData() is read. Network errors are only logged, except that getNewsList also ends the
 * refresh with a failure signal.
 */
public class NewsListPresenterImpl implements NewsListPresenter{

    private static final String TAG = "24SelriTia";
    /**
     * View that receives every result, toast and refresh signal, always from callbacks delivered
     * on the main thread.
     */
    private NewsListView mNewsListView;
    /**
     * Used only to open the user-info SharedPreferences when a request needs the token.
     */
    private Context mContext;

    public NewsListPresenterImpl(NewsListView view, Context context) {
        mNewsListView = view;
        mContext = context;
    }

    @Override
    public void getEventDetail(String eid) {
        Observable<EventInfoBean> observable = RetrofitManager.getInstance().getService().getEventDetail(eid);

        Subscriber<EventInfoBean> subscriber = new Subscriber<EventInfoBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getEventDetail, onError: " + e.getMessage());

            }

            @Override
            public void onNext(EventInfoBean eventInfoBean) {
                if (eventInfoBean == null) {
                    return;
                }

                // A rejected response is shown as a toast of the server's errMsg, and
                // finishFetchEventDetail is not called for this eid.
                if (eventInfoBean.getErrCode() != 100) {
                    mNewsListView.showToast(eventInfoBean.getErrMsg());
                    return;
                }

                // Only the nested event object is forwarded; the rest of the data payload is
                // dropped.
                EventDetailBean eventDetailBean = eventInfoBean.getData().getEvent();
                mNewsListView.finishFetchEventDetail(eventDetailBean);
            }
        };

        // Runs the request and its unsubscription on the IO scheduler and delivers onNext, onError
        // and onCompleted on the main thread, where the view's UI updates must happen; every
        // method below repeats this chain.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getEventMatchTimeline(String eid) {
        Observable<EventMatchTimelineBean> observable = RetrofitManager.getInstance().getService().getEventMatchTimeline(eid);

        Subscriber<EventMatchTimelineBean> subscriber = new Subscriber<EventMatchTimelineBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getEventMatchTimeline, onError: " + e.getMessage());

            }

            @Override
            public void onNext(EventMatchTimelineBean eventMatchTimelineBean) {
                if (eventMatchTimelineBean == null) {
                    return;
                }

                // Unlike the other handlers, a non-100 code here returns without a toast, so a
                // rejected timeline leaves the view unchanged.
                if (eventMatchTimelineBean.getErrCode() != 100) {
                    return;
                }

                // The two team ids, the two team URLs and the key-event list are unpacked from
                // data and passed as separate arguments in home, away order.
                String home_id = eventMatchTimelineBean.getData().getHomeId();
                String away_id = eventMatchTimelineBean.getData().getAwayId();
                String home_url = eventMatchTimelineBean.getData().getHomeUrl();
                String away_url = eventMatchTimelineBean.getData().getAwayUrl();
                List<KeyEventBean> keyEventBeans = eventMatchTimelineBean.getData().getKeyEvents();
                mNewsListView.finishFetchEventMatchTimeline(home_id, away_id, home_url, away_url, keyEventBeans);
            }
        };

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    @Override
    public void getEventScore(final String eid) {
        // Current time in milliseconds, sent with eid so each score request carries the moment it
        // was made.
        String time = String.valueOf(System.currentTimeMillis());
        Observable<EventScoreInfoBean> observable = RetrofitManager.getInstance().getService().getEventScore(eid, time);

        Subscriber<EventScoreInfoBean> subscriber = new Subscriber<EventScoreInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getEventScore, onError: " + e.getMessage());

            }

            @Override
            public void onNext(EventScoreInfoBean eventScoreInfoBean) {
                if (eventScoreInfoBean == null) {
                    return;
                }

                if (eventScoreInfoBean.getErrCode() != 100) {
                    mNewsListView.showToast(eventScoreInfoBean.getErrMsg());
                    return;
                }

                EventScoreBean eventScoreBean = eventScoreInfoBean.getData().getScore();
                mNewsListView.finishFetchEventScore(eventScoreBean);
            }
        };

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * lastNid selects the mode: an empty string fetches the first page, and any other value asks
     * for news after that id; it must not be null, because onNext calls equals on it.
     */
    @Override
    public void getNewsList(final String eid, final String lastNid, final boolean pull) {
        // The token is reread on every call, and an absent token is sent as the empty-string
        // default.
        String token = new SelriTiaSPUtils(mContext, Constants.SP_USER_INFO)
                .getSP(Constants.SP_TOKEN, "").toString();
        Observable<NewsListBean> observable = RetrofitManager.getInstance().getService().getNewsList(token, eid, lastNid);

        Subscriber<NewsListBean> subscriber = new Subscriber<NewsListBean>() {
            // onCompleted follows onNext on a normal stream, so the refresh ends with true even
            // when onNext returned early on a null body or a non-100 code.
            @Override
            public void onCompleted() {
                // finishRefresh(true) runs on completion. onError calls finishRefresh(false).
                mNewsListView.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getNewsList, onError: " + e.getMessage());
                mNewsListView.finishRefresh(false);
            }

            @Override
            public void onNext(NewsListBean newsListBean) {
                if (newsListBean == null) {
                    return;
                }

                if (newsListBean.getErrCode() != 100) {
                    mNewsListView.showToast(newsListBean.getErrMsg());
                    return;
                }

                int newsCount = newsListBean.getData().getCount();
                List<NewsBean> newsList = newsListBean.getData().getNews();
                // An empty lastNid means a fresh page, so the view replaces its list and gets the
                // total count; for example, lastNid "" calls finishFetchNewsList(count, news),
                // while lastNid "42" appends through loadMoreNewsList and the count is discarded.
                if (lastNid.equals("")) {
                    mNewsListView.finishFetchNewsList(newsCount, newsList);
                } else {
                    mNewsListView.loadMoreNewsList(newsList);
                }
            }
        };

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getSingleNews(String eid, String nid) {
        // Same token lookup as getNewsList; the item is requested with the token, eid and nid.
        String token = new SelriTiaSPUtils(mContext, Constants.SP_USER_INFO)
                .getSP(Constants.SP_TOKEN, "").toString();
        Observable<SingleNewsBean> observable = RetrofitManager.getInstance().getService().getSingleNews(token, eid, nid);
        Subscriber<SingleNewsBean> subscriber = new Subscriber<SingleNewsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getSingleNews, onError: " + e.getMessage());

            }

            @Override
            public void onNext(SingleNewsBean singleNewsBean) {
                if (singleNewsBean == null) {
                    return;
                }

                if (singleNewsBean.getErrCode() != 100) {
                    mNewsListView.showToast(singleNewsBean.getErrMsg());
                    return;
                }

                // The single item goes to finishFetchTopNews, separate from the paged list handled
                // by getNewsList.
                NewsBean newsBean = singleNewsBean.getData().getNews();
                mNewsListView.finishFetchTopNews(newsBean);
            }
        };

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void postScoreVote(final String eid, final String option) {
        // eid is final because the anonymous subscriber reuses it to refresh the score after the
        // vote.
        Observable<BaseBean> observable = RetrofitManager.getInstance().getService().postScoreVote(eid, option);

        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "getEventScore, onError: " + e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }

                if (baseBean.getErrCode() != 100) {
                    mNewsListView.showToast(baseBean.getErrMsg());
                    return;
                }

                // A successful vote starts a new getEventScore request for the same eid, so the
                // view receives the updated score through finishFetchEventScore rather than from
                // this response.
                getEventScore(eid);
            }
        };

        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
