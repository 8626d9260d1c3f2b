/*
 * Declares the SDK's HTTP endpoints for Retrofit, which turns each method into a request and
 * returns an RxJava Observable of a bean decoded from the response. RetrofitManager builds proxies
 * of this one interface against two base URLs. loginSelriTia targets a website_server path and is
 * reached through getWebsiteService; the rest go through getService. Reads are GET calls keyed by
 * path ids, and list endpoints are paged by a last-id query. Writes are form-encoded POSTs, except
 * likeNews and postVote, which send only path ids, and deleteLikeComment, which is a DELETE with a
 * form body.
 */
package com.quarovex.sdk.model.http.api;

import com.quarovex.sdk.model.bean.BaseBean;
import com.quarovex.sdk.model.bean.CommentsBean;
import com.quarovex.sdk.model.bean.EventInfoBean;
import com.quarovex.sdk.model.bean.EventMatchTimelineBean;
import com.quarovex.sdk.model.bean.EventScoreInfoBean;
import com.quarovex.sdk.model.bean.LoginBean;
import com.quarovex.sdk.model.bean.NewsListBean;
import com.quarovex.sdk.model.bean.SingleNewsBean;
import com.quarovex.sdk.model.bean.SubCmtInfoBean;

import java.util.Map;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @GET("v1/retrieve_server//event/{eid}/")
    Observable<EventInfoBean> getEventDetail(@Path("eid") String eid);

    @GET("v1/retrieve_server//event/{eid}/news/")
    Observable<NewsListBean> getNewsList(@Header("token") String token, @Path("eid") String eid,
                                         @Query("last_nid") String lastNid);

    @GET("v1/retrieve_server/event/{eid}/news/{nid}/")
    Observable<SingleNewsBean> getSingleNews(@Header("token") String token, @Path("eid") String eid,
                                             @Path("nid") String nid);

    @GET("v1/retrieve_server/event/{eid}/news/{nid}/comments/")
    Observable<CommentsBean> getComments(@Header("token") String token, @Path("eid") String eid,
                                         @Path("nid") String nid, @Query("last_cid") String lastCid);

    /**
     * The {cid} segment is filled from the parameter named nid, so callers pass the parent
     * comment's id in that position.
     */
    @GET("v1/retrieve_server/event/{eid}/comment/{cid}/sub/")
    Observable<SubCmtInfoBean> getSubComments(@Header("token") String token,
                                              @Path("eid") String eid, @Path("cid") String nid, @Query("last_cid") String lastCid);

    @GET("v1/retrieve_server/event/{eid}/timeline/")
    Observable<EventMatchTimelineBean> getEventMatchTimeline(@Path("eid") String eid);

    @GET("v1/retrieve_server/event/{eid}/score/")
    Observable<EventScoreInfoBean> getEventScore(@Path("eid") String eid, @Query("ts") String ts);

    /**
     * The user field carries the JSON text built in NewsAdapterPresenterImpl.loginAnonymous, not a
     * plain user name.
     */
    @FormUrlEncoded
    @POST("v1/retrieve_server/oauth/info/")
    Observable<LoginBean> loginAnonymous(@Field("user") String user);

    @FormUrlEncoded
    @POST("v1/website_server/fast/login/")
    Observable<LoginBean> loginSelriTia(@Field("email") String email,
                                        @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/retrieve_server/event/{eid}/news/{nid}/questions/")
    Observable<BaseBean> sendQuestion(@Path("eid") String eid, @Path("nid") String nid,
                                      @Field("name") String name, @Field("question") String question);

    @FormUrlEncoded
    @POST("v1/retrieve_server/engage/workspace/{wid}/push/{pid}/email/")
    Observable<BaseBean> sendWidgetEmail(@Path("wid") String wid, @Path("pid") String pid,
                                         @Field("email") String email);

    @FormUrlEncoded
    @POST("v1/retrieve_server/event/{eid}/comments/")
    Observable<BaseBean> addComments(@Header("token") String token, @Path("eid") String eid,
                                     @FieldMap Map<String, String> body);

    @POST("v1/retrieve_server/event/{eid}/news/{nid}/likes/")
    Observable<BaseBean> likeNews(@Path("eid") String eid, @Path("nid") String nid);

    @FormUrlEncoded
    @POST("v1/retrieve_server/event/{eid}/comment/{cid}/likes/")
    Observable<BaseBean> likeComment(@Header("token") String token, @Path("eid") String eid, @Path("cid") String cid,
                                     @Field("like_status") int likeStatus);

    @FormUrlEncoded
    @HTTP(method = "DELETE",
            path = "v1/retrieve_server/event/{eid}/comment/{cid}/likes/",
            hasBody = true)
    Observable<BaseBean> deleteLikeComment(@Header("token") String token, @Path("eid") String eid,
                                           @Path("cid") String cid, @Field("like_status") int likeStatus);

    @FormUrlEncoded
    @POST("v1/retrieve_server/event/{eid}/score/")
    Observable<BaseBean> postScoreVote(@Path("eid") String eid, @Field("team") String team);

    @POST("v1/retrieve_server/event/{eid}/vote/{nid}/option/{pid}/")
    Observable<BaseBean> postVote(@Path("eid") String eid, @Path("nid") String nid,
                                  @Path("pid") String pid);
}
