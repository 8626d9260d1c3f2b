/*
 * Results that the live blog screen receives: pages of posts, event settings, the pinned post, the
 * score bar and the match timeline, plus toasts and the end of a refresh.
 */
package com.quarovex.sdk.view;

import com.quarovex.sdk.model.bean.EventDetailBean;
import com.quarovex.sdk.model.bean.EventScoreBean;
import com.quarovex.sdk.model.bean.KeyEventBean;
import com.quarovex.sdk.model.bean.NewsBean;

import java.util.List;

/** What NewsListPresenterImpl reports to the live blog's view. */
public interface NewsListView {
    void showToast(String toastStr);

    void finishFetchNewsList(int newsCount, List<NewsBean> newsList);

    void loadMoreNewsList(List<NewsBean> newsList);

    void finishFetchEventDetail(EventDetailBean eventDetailBean);

    void finishFetchTopNews(NewsBean newsBean);

    void finishFetchEventScore(EventScoreBean eventScoreBean);

    void finishFetchEventMatchTimeline(String teamAId, String teamBId, String teamALogo, String teamBLogo, List<KeyEventBean> timeline);

    /**
     * Takes a boxed Boolean, so callers may pass null as well as true or false.
     */
    void finishRefresh(Boolean isNeedToTop);
}
