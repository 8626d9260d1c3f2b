package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served; its successor is, as refresh-layout-kernel under
 * com.scwang.smart.refresh.layout: 2.x on the old support library, 3.0.0-alpha on androidx, which this
 * uses), with only what the live-blog SDK (com.quarovex.sdk.SelriTia) calls, under the shrunk names it
 * calls them by. The pull and its animation are the served layout's:
 * its refresh and load-more go to G0 and H0, the SDK's listeners, and j and i finish them.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements wd.g_2 {
    /** The refresh and load-more listeners (1.x mRefreshListener, mLoadMoreListener). */
    public be.a_2 G0;
    public be.a_2 H0;
    /** Load more on (1.x mEnableLoadMore; the served layout's is on from the listener set below) and set by hand (mManualLoadMore). */
    public boolean F;
    /**
     * Setting F or D0 has no effect in this stub, whereas in 1.x the layout reads these fields
     * when the list is pulled up.
     */
    public boolean D0;
    /** When the last refresh began (1.x mLastOpenTime), in milliseconds. */
    public long f1;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                f1 = mLastOpenTime;
                if (G0 != null) G0.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (H0 != null) H0.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    /** finishRefresh(delayed, success, noMoreData) */
    public wd.g_2 j(int delayed, boolean success, Boolean noMoreData) {
        finishRefresh(delayed, success, noMoreData);
        return this;
    }

    /** finishLoadMore(delayed, success, noMoreData false) */
    public wd.g_2 i(int delayed, boolean success) {
        // This always passes noMoreData as false, so it never marks the list as having no more
        // data.
        finishLoadMore(delayed, success, false);
        return this;
    }
}
