package wd;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface under its shrunk name (1.x is not
 * served): the layout a refresh listener hears from; the SDK reads nothing of it.
 */
public interface g_2 {
}
