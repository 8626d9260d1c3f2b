/*
 * A single public field carries the page; it stays null until it is first assigned.
 */
package analytics;

import nl.beltevia.news.models.Page;

/**
 * Watches what an article screen shows for its tracking: the page last laid out on it (set by
 * the article fragment's page callback).
 */
public final class ScreenObserver {
    public Page page;
}
