package xml;

import android.os.Bundle;

import app.analytics.MessageSource;

import nl.beltevia.news.models.Href;
import nl.beltevia.news.page.PageFragment;

/**
 * Creates the page screen's fragment for a page id ("page_id", e.g. "latest" or "radio/programs")
 * or a page href ("page_href"), with the source it was opened from and whether its title bar is
 * hidden. The trailing int of each method is the callers' default-argument mask; nothing reads it.
 */
public final class XmlParserFactory {
    private XmlParserFactory() {
    }

    public static PageFragment newInstanceForId(String id, MessageSource openedFrom, int defaults) {
        Bundle bundle = new Bundle();
        bundle.putString("page_id", id);
        bundle.putParcelable("opened_from", openedFrom);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PageFragment newInstanceForHref(Href href, MessageSource openedFrom, boolean hideTitle, int defaults) {
        Bundle bundle = new Bundle();
        bundle.putString("page_href", href.href);
        bundle.putParcelable("opened_from", openedFrom);
        bundle.putBoolean("hide_title", hideTitle);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PageFragment newFragment(String id, MessageSource openedFrom, int defaults) {
        return newInstanceForId(id, openedFrom, defaults);
    }

    public static PageFragment newFragment(Href href, MessageSource openedFrom, boolean hideTitle, int defaults) {
        return newInstanceForHref(href, openedFrom, hideTitle, defaults);
    }
}
