/*
 * Runs the network actions behind a news list: posting and paging comments, liking a news item,
 * anonymous and account login, sending a question and sending a widget email. Results go to
 * NewsAdapterView. Every method builds its call through RetrofitManager, subscribes on the io
 * scheduler, observes on the main thread and treats errCode 100 as success. Only addComments and
 * getComments send the saved token, and both login methods pass the server's token to finishLogin
 * without saving it here. Where a method shows progress, it does so in onStart and clears it in
 * both onCompleted and onError.
 */
package com.quarovex.sdk.presenter.impl;

import android.content.Context;
import android.util.Log;

import com.quarovex.sdk.Constants;
import com.quarovex.sdk.model.bean.BaseBean;
import com.quarovex.sdk.model.bean.CommentBean;
import com.quarovex.sdk.model.bean.CommentsBean;
import com.quarovex.sdk.model.bean.LoginBean;
import com.quarovex.sdk.model.http.api.RetrofitManager;
import com.quarovex.sdk.presenter.NewsAdapterPresenter;
import com.quarovex.sdk.utils.SelriTiaSPUtils;
import com.quarovex.sdk.view.NewsAdapterView;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class NewsAdapterPresenterImpl implements NewsAdapterPresenter {
    private static final String TAG = "24SelriTia";
    private NewsAdapterView mNewsAdapterView;
    private Context mContext;

    public NewsAdapterPresenterImpl(NewsAdapterView newsAdapterView, Context mContext) {
        this.mNewsAdapterView = newsAdapterView;
        this.mContext = mContext;
    }

    /**
     * newsBodyMap goes out unchanged as one form field per entry; this method adds no fields of
     * its own.
     */
    @Override
    public void addComments(final int position, String eid, Map<String, String> newsBodyMap) {
        String returnedToken = new SelriTiaSPUtils(mContext,
                Constants.SP_USER_INFO).getSP(Constants.SP_TOKEN, "").toString();
        Observable<BaseBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .addComments(returnedToken, eid, newsBodyMap);
        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                mNewsAdapterView.showCmtProgress(position);
            }

            @Override
            public void onCompleted() {
                mNewsAdapterView.hideCmtProgress(position);
            }

            @Override
            public void onError(Throwable e) {
                mNewsAdapterView.hideCmtProgress(position);
                Log.e(TAG, "addComments, onError: " + e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }
                // Error code 805 is the one failure passed to the view, together with the server's
                // message, while success passes an empty string. For example, errCode 805 calls
                // finishAddComment(position, errMsg), errCode 100 calls finishAddComment(position,
                // ""), and any other code, say 500, is only logged.
                if (baseBean.getErrCode() != 100) {
                    if (baseBean.getErrCode() == 805) {
                        mNewsAdapterView.finishAddComment(position, baseBean.getErrMsg());
                    } else {
                        Log.e(TAG, "addComments, onNext: " + baseBean.getErrMsg());
                    }
                    return;
                }
                mNewsAdapterView.finishAddComment(position, "");
            }
        };
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * onCompleted and onError both hide the load-more progress. lastCid is
     * passed back with the list unchanged.
     */
    @Override
    public void getComments(final int position, String eid, String nid, final String lastCid) {
        // As in addComments, the token header comes from shared preferences and is empty when none
        // is saved.
        String returnedToken = new SelriTiaSPUtils(mContext,
                Constants.SP_USER_INFO).getSP(Constants.SP_TOKEN, "").toString();
        Observable<CommentsBean> commentsBeanObservable = RetrofitManager.getInstance().getService()
                .getComments(returnedToken, eid, nid, lastCid);
        Subscriber<CommentsBean> subscriber = new Subscriber<CommentsBean>() {
            @Override
            public void onStart() {
                super.onStart();
                mNewsAdapterView.showCmtLoadMoreProgress(position);
            }

            @Override
            public void onCompleted() {
                mNewsAdapterView.hideCmtLoadMoreProgress(position);
            }

            @Override
            public void onError(Throwable e) {
                mNewsAdapterView.hideCmtLoadMoreProgress(position);
                Log.e(TAG, "getComments, onError: " + e.getMessage());
            }

            @Override
            public void onNext(CommentsBean commentsBean) {
                if (commentsBean == null) {
                    return;
                }
                if (commentsBean.getErrCode() != 100) {
                    Log.e(TAG, "addComments, onNext: " + commentsBean.getErrMsg());
                    return;
                }
                // getData() is read without a null check once errCode is 100.
                List<CommentBean> commentList = commentsBean.getData().getComments();
                mNewsAdapterView.finishFetchComments(position, commentList, lastCid);
            }
        };
        commentsBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * No token and no position are sent, so the view learns which item was liked from nid alone.
     * Failures are only logged and never reach the view.
     */
    @Override
    public void likeNews(String eid, final String nid) {
        Observable<BaseBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .likeNews(eid, nid);
        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "likeNews, onError: " + e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }
                if (baseBean.getErrCode() != 100) {
                    Log.e(TAG, "likeNews, onNext: " + baseBean.getErrMsg());
                    return;
                }
                mNewsAdapterView.finishLikeNews(nid);
            }
        };
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loginAnonymous(final int position, String name, String photo) {
        try {
            // Builds the user payload as a JSON object with an empty id, the given displayName and
            // photo, and the fixed provider "anonymity".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", "");
            jsonObject.put("displayName", name);
            jsonObject.put("photo", photo);
            jsonObject.put("provider", "anonymity");

            // The whole JSON text becomes the single form field user of the anonymous login
            // request.
            String params = jsonObject.toString();

            Observable<LoginBean> loginBeanObservable = RetrofitManager.getInstance().getService()
                    .loginAnonymous(params);
            Subscriber<LoginBean> subscriber = new Subscriber<LoginBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "loginAnonymous, onError: " + e.getMessage());
                }

                @Override
                public void onNext(LoginBean loginBean) {
                    if (loginBean == null) {
                        return;
                    }
                    if (loginBean.getErrCode() != 100) {
                        Log.e(TAG, "loginAnonymous, onNext: " + loginBean.getErrMsg());
                        return;
                    }
                    // The token from the response goes only to finishLogin; this class does not
                    // write it to shared preferences.
                    String returnedToken = loginBean.getData().getToken();
                    mNewsAdapterView.finishLogin(position, returnedToken);
                }
            };
            loginBeanObservable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException. If it is thrown, the stack trace is printed
            // and no request is sent.
            e.printStackTrace();
        }
    }

    /**
     * This is the one call made through getWebsiteService, so it resolves against the website base
     * URL rather than the retrieve one. Response handling matches loginAnonymous.
     */
    @Override
    public void loginSelriTia(final int position, String email, String password) {
        Observable<LoginBean> loginBeanObservable = RetrofitManager.getInstance().getWebsiteService()
                .loginSelriTia(email, password);
        Subscriber<LoginBean> subscriber = new Subscriber<LoginBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "loginSelriTia, onError: " + e.getMessage());
            }

            @Override
            public void onNext(LoginBean loginBean) {
                if (loginBean == null) {
                    return;
                }
                if (loginBean.getErrCode() != 100) {
                    Log.e(TAG, "loginSelriTia, onNext: " + loginBean.getErrMsg());
                    return;
                }
                String returnedToken = loginBean.getData().getToken();
                mNewsAdapterView.finishLogin(position, returnedToken);
            }
        };
        loginBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The view is bracketed by startSendQuestion and finishSendQuestion whatever the errCode. A
     * non-100 response is logged in onNext, and onCompleted still calls finishSendQuestion, so the
     * view gets the same callback for a rejected question as for an accepted one.
     */
    @Override
    public void sendQuestion(final int position, String eid, String nid, String name, String question) {
        Observable<BaseBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .sendQuestion(eid, nid, name, question);
        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
                mNewsAdapterView.startSendQuestion(position);
            }

            @Override
            public void onCompleted() {
                mNewsAdapterView.finishSendQuestion(position);
            }

            @Override
            public void onError(Throwable e) {
                mNewsAdapterView.finishSendQuestion(position);
                Log.e(TAG, "sendQuestion, onError: " + e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    // A null body skips even the log; onCompleted still runs afterwards and closes
                    // the view's sending state.
                    return;
                }
                if (baseBean.getErrCode() != 100) {
                    Log.e(TAG, "sendQuestion, onNext: " + baseBean.getErrMsg());
                }
            }
        };
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * finishSendWidgetEmail fires from onCompleted or onError regardless of errCode. No progress
     * is shown beforehand, since onStart only calls super.
     */
    @Override
    public void sendWidgetEmail(final int position, String wid, String pid, String email) {
        Observable<BaseBean> baseBeanObservable = RetrofitManager.getInstance().getService()
                .sendWidgetEmail(wid, pid, email);
        Subscriber<BaseBean> subscriber = new Subscriber<BaseBean>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                mNewsAdapterView.finishSendWidgetEmail(position);
            }

            @Override
            public void onError(Throwable e) {
                mNewsAdapterView.finishSendWidgetEmail(position);
                Log.e(TAG, "sendWidgetEmail, onError: " + e.getMessage());
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }
                Log.e(TAG, "onNext: " + baseBean.getErrMsg());
                if (baseBean.getErrCode() != 100) {
                    Log.e(TAG, "sendWidgetEmail, onNext: " + baseBean.getErrMsg());
                    return;
                }
            }
        };
        baseBeanObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
