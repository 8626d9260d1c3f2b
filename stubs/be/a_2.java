package be;

/**
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener under its shrunk name (1.x is not
 * served): what the layout stand-in calls when the list is pulled down or up.
 */
public interface a_2 {
    void onRefresh(wd.g_2 refreshLayout);

    void onLoadMore(wd.g_2 refreshLayout);
}
