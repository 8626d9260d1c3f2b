/*
 * A FrameLayout that shows the live feed for one event: a RecyclerView list backed by NewsAdapter,
 * a score bar with a two-team vote, and a match timeline split into two periods. Data arrives by
 * two paths. setEvent asks NewsListPresenterImpl for the list, the event detail and the timeline,
 * and the presenter answers through the NewsListView callbacks named finishFetch... and
 * loadMoreNewsList. A Socket.IO connection opened for the same event id pushes inserts, edits,
 * deletes, pins, comments, score and vote changes. Both paths share mEid, lastNid, mEventScoreData
 * and the adapter, and every socket change is applied on the UI thread.
 */
package com.quarovex.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;
import com.quarovex.sdk.adapter.NewsAdapter;
import com.quarovex.sdk.model.bean.CommentBean;
import com.quarovex.sdk.model.bean.DeleteCmtBean;
import com.quarovex.sdk.model.bean.EventDetailBean;
import com.quarovex.sdk.model.bean.EventScoreBean;
import com.quarovex.sdk.model.bean.KeyEventBean;
import com.quarovex.sdk.model.bean.NewsBean;
import com.quarovex.sdk.model.bean.VisitorVoteBean;
import com.quarovex.sdk.presenter.impl.NewsListPresenterImpl;
import com.quarovex.sdk.utils.SelriTiaSPUtils;
import com.quarovex.sdk.view.NewsListView;
import com.quarovex.sdk.widget.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import p3.p;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import wd.g_2;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SelriTia extends FrameLayout implements NewsListView {

    Context mContext;
    /**
     * Set to the server's total in finishFetchNewsList, then raised and lowered by socket inserts
     * and deletes.
     */
    int mNewsCount = 0;
    private List<NewsBean> mNewsList = new ArrayList<>();
    NewsAdapter mAdapter;
    RecyclerView newsListRv;
    /**
     * The event id passed to every presenter request and to the socket query; it is an empty
     * string until setEvent runs.
     */
    String mEid = "";
    private SmartRefreshLayout refreshLayout;
    private LinearLayout newsListLoadingLl;
    private ImageView newsListLoadingIv;
    /**
     * Cursor for paging: the nid of the last item in the latest page; an empty string asks for the
     * first page.
     */
    private String lastNid = "";
    private ImageView teamALogoIv;
    private ImageView teamBLogoIv;
    private TextView teamAScoreTv;
    private TextView teamBScoreTv;
    private RelativeLayout scoreVoteRl;
    private LinearLayout scoreLl;
    private LinearLayout scoreVoteLl;
    private RelativeLayout teamAVoteRl;
    private RelativeLayout teamBVoteRl;
    private Button teamAVoteBtn;
    private Button teamBVoteBtn;
    private TextView teamAVoteTv;
    private TextView teamBVoteTv;
    private LinearLayout matchTimelineLl;
    private ImageView matchTimelineTeamALogoIv;
    private ImageView matchTimelineTeamBLogoIv;
    private RelativeLayout matchTimelineFirstRl;
    private RelativeLayout matchTimelineSecondRl;
    private RelativeLayout matchTimelineTeamAFirstRl;
    private RelativeLayout matchTimelineTeamASecondRl;
    private RelativeLayout matchTimelineTeamBFirstRl;
    private RelativeLayout matchTimelineTeamBSecondRl;
    private LinearLayout newsListContainerLl;
    EventScoreBean mEventScoreData;
    private View matchTimelineCircleView;
    /**
     * Copied from the event detail; 0 hides the vote buttons when the score arrives in
     * finishFetchEventScore.
     */
    private int matchVote = 0;
    /**
     * Tracks every icon and dot added to the timeline rows, so clearTimelineViews can remove them
     * before the next redraw.
     */
    private final List<View> mTimelineViews = new ArrayList<>();

    NewsListPresenterImpl presenterImpl;

    private Socket mSocket;
    private static final String TAG = "24SelriTia";
    /**
     * Runs on every connect, including a reconnect from onAttachedToWindow, so the room is joined
     * again each time.
     */
    private Emitter.Listener EVENT_CONNECT = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            mSocket.emit("join-room");
        }
    };
    /**
     * Socket callbacks run off the main thread, so each listener parses objects[0] as a JSON
     * string and posts the view work through runOnUiThread; mContext must therefore be an
     * Activity, and an empty payload is ignored.
     */
    private Emitter.Listener PUBLISH_NEWS = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            NewsBean newsInfoBean = (NewsBean) gson.fromJson(objects[0].toString(), NewsBean.class);
            ((Activity) mContext).runOnUiThread(() -> insertNews(newsInfoBean));
        }

        // Scrolls to position 0 after inserting so the new item is in view.
        private void insertNews(NewsBean newsInfoBean) {
            mNewsCount++;
            mAdapter.insertItem(newsInfoBean);
            newsListRv.scrollToPosition(0);
        }
    };
    private Emitter.Listener UPDATE_NEWS = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            NewsBean newsInfoBean = (NewsBean) gson.fromJson(objects[0].toString(), NewsBean.class);
            ((Activity) mContext).runOnUiThread(() -> updateNews(newsInfoBean));
        }

        private void updateNews(NewsBean newsInfoBean) {
            mAdapter.updateItem(newsInfoBean);
        }
    };
    /**
     * The payload is the bare nid string, so it needs no Gson parsing.
     */
    private Emitter.Listener DELETE_NEWS = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            String nid = objects[0].toString();
            ((Activity) mContext).runOnUiThread(() -> deleteNews(nid));
        }

        private void deleteNews(String nid) {
            mNewsCount--;
            mAdapter.removeItem(nid);
        }
    };
    private Emitter.Listener UPDATE_SCORE = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            EventScoreBean eventScoreBean = (EventScoreBean) gson.fromJson(objects[0].toString(), EventScoreBean.class);
            ((Activity) mContext).runOnUiThread(() -> applyScore(eventScoreBean));
        }

        // Replaces mEventScoreData so that later vote clicks save the team ids from this latest
        // score.
        private void applyScore(EventScoreBean scoreBean) {
            mEventScoreData = scoreBean;
            updateScoreData(mEventScoreData);
        }
    };
    private Emitter.Listener VISITOR_VOTE = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            VisitorVoteBean visitorVoteBean = (VisitorVoteBean) gson.fromJson(objects[0].toString(), VisitorVoteBean.class);
            ((Activity) mContext).runOnUiThread(() -> updateVote(visitorVoteBean));
        }

        private void updateVote(VisitorVoteBean visitorVoteBean) {
            mAdapter.updateVoteData(visitorVoteBean);
        }
    };
    private Emitter.Listener TOP_NEWS = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            NewsBean newsInfoBean = (NewsBean) gson.fromJson(objects[0].toString(), NewsBean.class);
            ((Activity) mContext).runOnUiThread(() -> topNews(newsInfoBean));
        }

        // Marks the item as pinned before handing it to the adapter, the same as
        // finishFetchTopNews does for the fetched pin.
        private void topNews(NewsBean newsInfoBean) {
            newsInfoBean.setIsTopNews(true);
            mAdapter.setTopNews(newsInfoBean);
            newsListRv.scrollToPosition(0);
        }
    };
    private Emitter.Listener UNTOP_NEWS = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            // Only checks that a payload exists; its content is not read.
            if (objects.length == 0) return;
            ((Activity) mContext).runOnUiThread(() -> removeTopNews());
        }

        private void removeTopNews() {
            mAdapter.removeTopNews();
        }
    };
    private Emitter.Listener PUBLISH_COMMENTS = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            CommentBean commentBean = (CommentBean) gson.fromJson(objects[0].toString(), CommentBean.class);
            ((Activity) mContext).runOnUiThread(() -> insertComment(commentBean));
        }

        private void insertComment(CommentBean commentBean) {
            mAdapter.insertItemComment(commentBean);
        }
    };
    private Emitter.Listener DELETE_COMMENT = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            Gson gson = new Gson();
            DeleteCmtBean deleteCmtBean = (DeleteCmtBean) gson.fromJson(objects[0].toString(), DeleteCmtBean.class);
            ((Activity) mContext).runOnUiThread(() -> deleteComment(deleteCmtBean));
        }

        private void deleteComment(DeleteCmtBean deleteCmtBean) {
            mAdapter.deleteItemComment(deleteCmtBean);
        }
    };
    private Emitter.Listener PUBLISH_TIMELINE = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            if (objects.length == 0) return;
            ((Activity) mContext).runOnUiThread(() -> reloadTimeline());
        }

        // Fetches the whole timeline again instead of using the payload; the result is redrawn in
        // finishFetchEventMatchTimeline.
        private void reloadTimeline() {
            presenterImpl.getEventMatchTimeline(mEid);
        }
    };

    public SelriTia(Context context) {
        super(context);
    }

    /**
     * Inflation and initView must come before initData, because initData sets up refreshLayout,
     * which initView looks up.
     */
    public SelriTia(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        presenterImpl = new NewsListPresenterImpl(this, context);
        inflate(context, R.layout.selritia, this);
        initView();
        initData();
    }

    public SelriTia(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initData() {
        // One listener serves both gestures: refresh reloads the first page (empty cursor) and the
        // event detail, and load more asks for the page after lastNid.
        be.a_2 listener = new be.a_2() {
            @Override
            public void onRefresh(g_2 refreshLayout) {
                presenterImpl.getNewsList(mEid, "", false);
                presenterImpl.getEventDetail(mEid);
            }

            @Override
            public void onLoadMore(g_2 refreshLayout) {
                presenterImpl.getNewsList(mEid, lastNid, false);
            }
        };
        // same listener handles both refresh and load more
        refreshLayout.G0 = listener;
        refreshLayout.H0 = listener;
        refreshLayout.F = refreshLayout.F || !refreshLayout.D0;
    }

    private void initView() {
        newsListLoadingLl = (LinearLayout) findViewById(R.id_2.news_list_loading_ll);
        newsListLoadingIv = (ImageView) findViewById(R.id_2.news_list_loading_iv);
        newsListContainerLl = (LinearLayout) findViewById(R.id_2.news_list_container_ll);
        scoreLl = (LinearLayout) findViewById(R.id_2.news_list_score_ll);
        teamAScoreTv = (TextView) findViewById(R.id_2.news_list_teama_score_tv);
        teamBScoreTv = (TextView) findViewById(R.id_2.news_list_teamb_score_tv);
        teamALogoIv = (ImageView) findViewById(R.id_2.news_list_teama_logo_iv);
        teamBLogoIv = (ImageView) findViewById(R.id_2.news_list_teamb_logo_iv);
        scoreVoteRl = (RelativeLayout) findViewById(R.id_2.news_list_score_vote_rl);
        teamAVoteBtn = (Button) findViewById(R.id_2.news_list_teama_vote_btn);
        teamBVoteBtn = (Button) findViewById(R.id_2.news_list_teamb_vote_btn);
        scoreVoteLl = (LinearLayout) findViewById(R.id_2.news_list_score_vote_ll);
        teamAVoteRl = (RelativeLayout) findViewById(R.id_2.news_list_teama_vote_rl);
        teamBVoteRl = (RelativeLayout) findViewById(R.id_2.news_list_teamb_vote_rl);
        teamAVoteTv = (TextView) findViewById(R.id_2.news_list_teama_vote_tv);
        teamBVoteTv = (TextView) findViewById(R.id_2.news_list_teamb_vote_tv);
        matchTimelineLl = (LinearLayout) findViewById(R.id_2.news_list_match_timeline_ll);
        matchTimelineTeamALogoIv = (ImageView) findViewById(R.id_2.news_list_match_timeline_teama_logo_iv);
        matchTimelineTeamBLogoIv = (ImageView) findViewById(R.id_2.news_list_match_timeline_teamb_logo_iv);
        matchTimelineFirstRl = (RelativeLayout) findViewById(R.id_2.news_list_match_timeline_first_rl);
        matchTimelineSecondRl = (RelativeLayout) findViewById(R.id_2.news_list_match_timeline_second_rl);
        matchTimelineTeamAFirstRl = (RelativeLayout) findViewById(R.id_2.news_list_match_timeline_teama_first_rl);
        matchTimelineTeamASecondRl = (RelativeLayout) findViewById(R.id_2.news_list_match_timeline_teama_second_rl);
        matchTimelineTeamBFirstRl = (RelativeLayout) findViewById(R.id_2.news_list_match_timeline_teamb_first_rl);
        matchTimelineTeamBSecondRl = (RelativeLayout) findViewById(R.id_2.news_list_match_timeline_teamb_second_rl);
        matchTimelineCircleView = (View) findViewById(R.id_2.news_list_match_timeline_circle_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id_2.news_list_refresh_layout);
        newsListRv = (RecyclerView) findViewById(R.id_2.news_list_rv);

        // The spinner turns at constant speed because of the linear interpolator; finishRefresh
        // hides it after the first load.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        newsListLoadingIv.startAnimation(animation);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        newsListRv.setLayoutManager(layoutManager);
        newsListRv.setHasFixedSize(true);
        newsListRv.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives mNewsList, the same list instance this field holds.
        mAdapter = new NewsAdapter(mContext, mNewsList);
        newsListRv.setAdapter(mAdapter);

    }

    /**
     * Uses the websocket transport only and sends the event id in the query string. A socket left
     * from an earlier event loses its listeners and is disconnected first, so two connections
     * never feed the same adapter.
     */
    private void initWebSocket(String mEid) {
        IO.Options opts = new IO.Options();
        opts.transports = new String[]{"websocket"};
        opts.query =
                "eid=" + mEid;

        try {
            if (mSocket != null) {
                mSocket.off();
                mSocket.disconnect();
            }
            mSocket = IO.socket(Constants.SOCKET, opts);

            // Listeners are attached before connect(), so the first "connect" event and its
            // join-room emit are not missed.
            mSocket.on("connect", EVENT_CONNECT);
            mSocket.on("publish-news", PUBLISH_NEWS);
            mSocket.on("update-news", UPDATE_NEWS);
            mSocket.on("delete-news", DELETE_NEWS);
            mSocket.on("update-score", UPDATE_SCORE);
            mSocket.on("visitor-vote", VISITOR_VOTE);
            mSocket.on("top-item", TOP_NEWS);
            mSocket.on("recover-item", UNTOP_NEWS);
            mSocket.on("update-comments", PUBLISH_COMMENTS);
            mSocket.on("delete-comment", DELETE_COMMENT);
            mSocket.on("publish-timeline", PUBLISH_TIMELINE);

            // connect the socket
            mSocket.connect();
        } catch (URISyntaxException e) {
            // If the URI is rejected, mSocket is not replaced and no new connection is opened.
            e.printStackTrace();
        }
    }

    /**
     * mEid is set first because the adapter, the refresh listener and every callback read it. Then
     * the first page, the detail and the timeline are requested. The score bar stays hidden until
     * finishFetchEventDetail sees a nonzero scorebar, and finally the socket opens.
     */
    public void setEvent(String eventId) {
        mEid = eventId;
        mAdapter.updateEid(eventId);
        presenterImpl.getNewsList(eventId, "", true);
        presenterImpl.getEventDetail(eventId);
        presenterImpl.getEventMatchTimeline(eventId);
        scoreLl.setVisibility(View.GONE);
        initWebSocket(mEid);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before setEvent, mSocket is null and nothing happens; after a detach, this reconnects
        // the same socket with its listeners still attached.
        if (mSocket != null && !mSocket.connected()) {
            mSocket.connect();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disconnects without calling off(), so the handlers stay registered for a reattach.
        if (mSocket != null) {
            mSocket.disconnect();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void showToast(String toastStr) {
        Toast.makeText(mContext, toastStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishFetchNewsList(int newsCount, List<NewsBean> newsList) {
        mNewsCount = newsCount;
        // An empty page keeps the previous cursor instead of clearing it.
        if (newsList.size() != 0) {
            lastNid = newsList.get(newsList.size() - 1).getNid();
        }
        mAdapter.refreshData(newsList);
        newsListRv.scrollToPosition(0);
    }

    @Override
    public void loadMoreNewsList(List<NewsBean> newsList) {
        // Advances the cursor only when the page brought items, so an empty page requests the same
        // cursor on the next load more.
        if (newsList.size() != 0) {
            lastNid = newsList.get(newsList.size() - 1).getNid();
        }
        mAdapter.loadMoreData(newsList);
    }

    @Override
    public void finishFetchEventDetail(EventDetailBean eventDetailBean) {
        String topId = eventDetailBean.getTopId();
        // A non-empty topId fetches the pinned item; it comes back through finishFetchTopNews.
        if (!topId.isEmpty()) {
            presenterImpl.getSingleNews(mEid, topId);
        }
        // Every "DD" becomes "dd"; for example "YYYY-MM-DD" turns into "YYYY-MM-dd". In
        // java.text.SimpleDateFormat patterns, DD is day in year and dd is day in month.
        String timeFormat = eventDetailBean.getTimeFormat().replace("DD", "dd");
        int anonymousAndLive = eventDetailBean.getLiveLikes();
        int isAnonymous = eventDetailBean.getAnonymousEnable();
        int isLive = eventDetailBean.getSelriTiaEnable();
        int isLiveTalk = eventDetailBean.getLiveTalk();
        mAdapter.updateDetails(timeFormat, anonymousAndLive, isLiveTalk, isAnonymous, isLive);
        // Stored before the score is requested below, so finishFetchEventScore can read it when
        // the score arrives.
        matchVote = eventDetailBean.getMatchVote();
        if (eventDetailBean.getScorebar() != 0) {
            presenterImpl.getEventScore(mEid);
            scoreLl.setVisibility(View.VISIBLE);
        } else {
            scoreLl.setVisibility(View.GONE);
        }
        // finishFetchEventMatchTimeline also shows this row whenever it receives a non-empty
        // timeline.
        if (eventDetailBean.getMatchTimeline() != 0) {
            matchTimelineLl.setVisibility(View.VISIBLE);
        } else {
            matchTimelineLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void finishFetchTopNews(NewsBean newsBean) {
        newsBean.setIsTopNews(true);
        mAdapter.setTopNews(newsBean);
        newsListRv.scrollToPosition(0);
    }

    @Override
    public void finishFetchEventScore(EventScoreBean eventScoreBean) {
        mEventScoreData = eventScoreBean;
        if (matchVote == 0) {
            scoreVoteRl.setVisibility(View.GONE);
        } else {
            scoreVoteRl.setVisibility(View.VISIBLE);
        }
        // Each score fetch builds a fresh preferences helper for Constants.SP_VOTE_INFO and
        // rebinds both buttons; the last binding wins.
        SelriTiaSPUtils selriTiaSPUtils = new SelriTiaSPUtils(mContext, Constants.SP_VOTE_INFO);
        teamAVoteBtn.setOnClickListener(view -> setTeamAVote(selriTiaSPUtils, view));
        teamBVoteBtn.setOnClickListener(view -> setTeamBVote(selriTiaSPUtils, view));
        updateScoreData(eventScoreBean);
    }

    /**
     * 将球队A当前选中保存，并投票
     */
    private void setTeamAVote(SelriTiaSPUtils selriTiaSPUtils, View view) {
        // Saves the chosen team id under the event id before posting; updateScoreData reads this
        // value to decide whether the vote has been cast. The id comes from mEventScoreData, so
        // socket score updates change which id gets saved.
        selriTiaSPUtils.setSP(mEid, mEventScoreData.getAteamId());
        presenterImpl.postScoreVote(mEid, "a");
    }

    /**
     * 将球队B当前选中保存，并投票
     */
    private void setTeamBVote(SelriTiaSPUtils selriTiaSPUtils, View view) {
        // Mirrors setTeamAVote for team B, saving the B team id and posting "b".
        selriTiaSPUtils.setSP(mEid, mEventScoreData.getBteamId());
        presenterImpl.postScoreVote(mEid, "b");
    }

    @Override
    public void finishFetchEventMatchTimeline(String teamAId, String teamBId, String teamALogo, String teamBLogo, List<KeyEventBean> timeline) {
        // An empty timeline returns at once and leaves any earlier icons in place.
        if (timeline.size() == 0) return;
        matchTimelineLl.setVisibility(View.VISIBLE);
        ((com.bumptech.glide.p)
                ((com.bumptech.glide.p)
                        ((com.bumptech.glide.p)
                                com.bumptech.glide.b_2.f(mContext.getApplicationContext())
                                        .g(teamALogo).d())
                        .g(p.d)).v(new CenterCrop(), new RoundedCorners(100))
                .m(R.mipmap.ic_default_team_logo)).C(matchTimelineTeamALogoIv);
        ((com.bumptech.glide.p)
                ((com.bumptech.glide.p)
                        ((com.bumptech.glide.p)
                                com.bumptech.glide.b_2.f(mContext.getApplicationContext())
                                        .g(teamBLogo).d())
                        .g(p.d)).v(new CenterCrop(), new RoundedCorners(100))
                .m(R.mipmap.ic_default_team_logo)).C(matchTimelineTeamBLogoIv);
        // Placement needs the measured row width, so it waits for a global layout pass instead of
        // running now.
        matchTimelineTeamAFirstRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A width of 0 means the row is not laid out yet; returning keeps the listener
                // registered for the next pass.
                if (matchTimelineTeamAFirstRl.getWidth() == 0) {
                    return;
                }
                // Removes the icons from the previous draw, so a refetch after "publish-timeline"
                // does not stack duplicates.
                clearTimelineViews();
                for (KeyEventBean eventBean : timeline) {
                    ImageView iconIv = new ImageView(mContext.getApplicationContext());
                    iconIv.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                    ((com.bumptech.glide.p) com.bumptech.glide.b_2.f(mContext.getApplicationContext())
                            .g(eventBean.getIcon()).g(p.d)).C(iconIv);
                    View circleView = new View(mContext.getApplicationContext());
                    circleView.setLayoutParams(new ViewGroup.LayoutParams(matchTimelineCircleView.getWidth(),
                            matchTimelineCircleView.getHeight()));
                    circleView.setBackground(getResources().getDrawable(R.drawable.bg_circle_shape));
                    // Period 1 goes to the first rows and period 2 to the second rows; any other
                    // period skips the entry before it is added or tracked.
                    if (eventBean.getPeriod() == 1) {
                        // The team is matched with endsWith against teamAId; any team value that
                        // does not match goes to the B row.
                        if (teamAId.endsWith(eventBean.getTeam())) {
                            matchTimelineTeamAFirstRl.addView(iconIv);
                        } else {
                            matchTimelineTeamBFirstRl.addView(iconIv);
                        }
                        matchTimelineFirstRl.addView(circleView);
                    } else if (eventBean.getPeriod() == 2) {
                        if (teamAId.endsWith(eventBean.getTeam())) {
                            matchTimelineTeamASecondRl.addView(iconIv);
                        } else {
                            matchTimelineTeamBSecondRl.addView(iconIv);
                        }
                        matchTimelineSecondRl.addView(circleView);
                    } else {
                        continue;
                    }
                    mTimelineViews.add(iconIv);
                    mTimelineViews.add(circleView);
                    // The cast holds because addView into a RelativeLayout turns the plain
                    // ViewGroup params into RelativeLayout.LayoutParams.
                    RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconIv.getLayoutParams();
                    int time = eventBean.getTime();
                    // Minute over 45 scales to the width of the first A row, which serves as the
                    // ruler for all rows. Example: width 900, time 30 gives 600, so the dot starts
                    // at 600 and the icon at 586. The offset is capped at width minus height; with
                    // height 60 and time 45 it becomes 840, so the icon starts at 826.
                    int iconPadding = matchTimelineTeamAFirstRl.getWidth() * time / 45;
                    if (iconPadding - 14 > matchTimelineTeamAFirstRl.getWidth() - matchTimelineTeamAFirstRl.getHeight()) {
                        iconPadding = matchTimelineTeamAFirstRl.getWidth() - matchTimelineTeamAFirstRl.getHeight();
                    }
                    iconParams.setMarginStart(iconPadding - 14);
                    iconIv.setLayoutParams(iconParams);
                    RelativeLayout.LayoutParams circleViewParams = (RelativeLayout.LayoutParams) circleView.getLayoutParams();
                    circleViewParams.setMarginStart(iconPadding);
                    circleView.setLayoutParams(circleViewParams);
                }
                //Remove the listener after you are done with this.
                matchTimelineTeamAFirstRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void clearTimelineViews() {
        // Each view is detached from whatever parent it ended up in, and then the list is emptied.
        for (View view : mTimelineViews) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        mTimelineViews.clear();
    }

    @Override
    public void finishRefresh(Boolean isNeedToTop) {
        // finish refresh, then finish load more
        if (isNeedToTop) {
            // The first argument is 300 minus the milliseconds since refreshLayout.f1, clamped to
            // 0..300 and shifted left 16 bits. For example, 120 ms elapsed gives 180 << 16 =
            // 11796480, and 400 ms elapsed gives 0.
            refreshLayout.j(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.f1)), 300)
                    << 16, true, Boolean.FALSE);
        } else {
            refreshLayout.j(0, false, null);
        }
        refreshLayout.i(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.f1)), 300) << 16,
                false);
        //加载动画隐藏
        if (newsListLoadingLl.getVisibility() == View.VISIBLE) {
            newsListContainerLl.setVisibility(View.VISIBLE);
            newsListLoadingLl.setVisibility(View.GONE);
            newsListLoadingIv.setVisibility(View.GONE);
        }
    }

    /**
     * 更新球队比分等数据
     */
    final void updateScoreData(EventScoreBean scoreBean) {
        teamAScoreTv.setText(String.valueOf(scoreBean.getAscore()));
        teamBScoreTv.setText(String.valueOf(scoreBean.getBscore()));
        if (scoreBean.getAteamLogo() != null && !scoreBean.getAteamLogo().isEmpty()) {
            ((com.bumptech.glide.p)
                    ((com.bumptech.glide.p)
                            ((com.bumptech.glide.p)
                                    com.bumptech.glide.b_2.f(mContext.getApplicationContext())
                                            .g(scoreBean.getAteamLogo()).d())
                            .g(p.d)).v(new CenterCrop(), new RoundedCorners(100))
                    .m(R.mipmap.ic_default_team_logo)).C(teamALogoIv);
        }
        if (scoreBean.getBteamLogo() != null && !scoreBean.getBteamLogo().isEmpty()) {
            ((com.bumptech.glide.p)
                    ((com.bumptech.glide.p)
                            ((com.bumptech.glide.p)
                                    com.bumptech.glide.b_2.f(mContext.getApplicationContext())
                                            .g(scoreBean.getBteamLogo()).d())
                            .g(p.d)).v(new CenterCrop(), new RoundedCorners(100))
                    .m(R.mipmap.ic_default_team_logo)).C(teamBLogoIv);
        }
        SelriTiaSPUtils selriTiaSPUtils = new SelriTiaSPUtils(mContext, Constants.SP_VOTE_INFO);
        // The saved team id for this event; the default empty string means no vote here yet, and
        // then the vote layout is left as it is.
        String voteSelectedTeam = selriTiaSPUtils.getSP(mEid, "").toString();
        if (scoreBean.getAteamId() != null && !voteSelectedTeam.isEmpty()) {
            // 已投票：隐藏投票按钮，显示投票比例
            scoreVoteRl.setVisibility(View.GONE);
            scoreVoteLl.setVisibility(View.VISIBLE);
            int teamAVote = scoreBean.getAvote();
            int teamBVote = scoreBean.getBvote();
            LinearLayout.LayoutParams teamALp = (LinearLayout.LayoutParams) teamAVoteRl.getLayoutParams();
            LinearLayout.LayoutParams teamBLp = (LinearLayout.LayoutParams) teamBVoteRl.getLayoutParams();
            // One side at zero gets weight 1 against 100, so the other bar nearly fills the row.
            // If both are zero, the A check comes first, giving A 1 and B 100. Otherwise the
            // weights are the raw counts; for example, 30 and 10 give A three quarters of the
            // width.
            if (teamAVote == 0) {
                teamALp.weight = 1;
                teamBLp.weight = 100;
            } else {
                if (teamBVote == 0) {
                    teamALp.weight = 100;
                    teamBLp.weight = 1;
                } else {
                    teamALp.weight = teamAVote;
                    teamBLp.weight = teamBVote;
                }
            }
            teamAVoteRl.setLayoutParams(teamALp);
            teamBVoteRl.setLayoutParams(teamBLp);

            // Highlights the side whose id matches the saved one; if neither id matches, the
            // backgrounds and colours are left unchanged.
            if (voteSelectedTeam.equals(scoreBean.getAteamId())) {
                teamAVoteRl.setBackground(getResources().getDrawable(R.drawable.bg_vote_a_selected_shape));
                teamAVoteTv.setTextColor(getResources().getColor(R.color.white));
                teamBVoteRl.setBackground(getResources().getDrawable(R.drawable.bg_vote_b_shape));
                teamBVoteTv.setTextColor(getResources().getColor(R.color.black));
            } else if (voteSelectedTeam.equals(scoreBean.getBteamId())) {
                teamAVoteRl.setBackground(getResources().getDrawable(R.drawable.bg_vote_a_shape));
                teamAVoteTv.setTextColor(getResources().getColor(R.color.black));
                teamBVoteRl.setBackground(getResources().getDrawable(R.drawable.bg_vote_b_selected_shape));
                teamBVoteTv.setTextColor(getResources().getColor(R.color.white));
            }

            // Rounded with no decimals; for example, 30 and 10 give "75%" and "25%". A side with
            // zero votes keeps whatever text it showed before.
            String ateamPercentStr = String.format(Locale.ENGLISH, "%.0f%%", ((float)teamAVote * 100 / (teamAVote + teamBVote)));
            String bteamPercentStr = String.format(Locale.ENGLISH, "%.0f%%", ((float)teamBVote * 100 / (teamAVote + teamBVote)));
            if (teamAVote != 0) {
                teamAVoteTv.setText(ateamPercentStr);
            }
            if (teamBVote != 0) {
                teamBVoteTv.setText(bteamPercentStr);
            }
        }
    }
}
