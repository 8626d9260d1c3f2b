/*
 * A zero-argument action whose behaviour depends on kind, with target, host and payload cast to
 * different types in each case. Kind 0 refreshes a news widget, kind 1 opens a news asset and
 * tracks the click, and any other kind opens a promo link and tracks a menu click. The position
 * index is stored zero-based and reported one-based in tracking, and every case returns Unit.
 */
package app.widget;

import analytics.AnalyticsTracker;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import events.EventRecord;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import components.ComponentBinder;
import app.viewcompat.PageLanguage;
import nl.beltevia.news.models.AssetReferenceType;
import app.href.AppUtils;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.PromoCollection;
import nl.beltevia.news.models.PromoCollectionItem;
import nl.beltevia.news.widget.LatestNewsWidget;
import sync.ControllerContext;
import app.prefs.EventBuilder;
import app.mraid.EventValidator;
import app.analytics.BaseTrackingViewModel;

public final class WidgetClickAction implements Function0 {
    /**
     * Kind 0 uses this as an app widget id; the other kinds pass index plus one to tracking.
     */
    public final int index;
    public final int kind;
    /**
     * Kind 0 expects LatestNewsWidget, Context and AppWidgetManager; kind 1 expects NewsAsset,
     * ComponentBinder and Lane; any other kind expects PromoCollectionItem, ComponentBinder and
     * PromoCollection. A mismatch throws ClassCastException.
     */
    public final Object target;
    public final Object host;
    public final Object payload;

    public WidgetClickAction(int index, int kind, Object target, Object host, Object payload) {
        this.kind = kind;
        this.target = target;
        this.host = host;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int position = this.index;
        Object payload = this.payload;
        Object host = this.host;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    int widgetValue = LatestNewsWidget.DEFAULT_VALUE;
                    LatestNewsWidget widget = (LatestNewsWidget) target;
                    widget.prepareRefresh();
                    // After the widget prepares its refresh, the index becomes the single widget
                    // id passed to updateWidgets.
                    int[] ids = {position};
                    Context ctx = (Context) host;
                    AppWidgetManager manager = (AppWidgetManager) payload;
                    ControllerContext.updateWidgets(ctx, manager, ids);
                    return unit;
                }
            case 1:
                {
                    NewsAsset item = (NewsAsset) target;
                    ComponentBinder binder = (ComponentBinder) host;
                    Context context = binder.context;
                    PageLanguage lang = binder.controller.getPageLanguage();
                    // The link is opened first, whatever the asset's media type; tracking follows.
                    AppUtils.openHalLink(item.links, context, lang, null, null, null, 28);
                    AssetReferenceType mediaType = item.contentType;
                    AssetReferenceType video = AssetReferenceType.video;
                    Lane promoLane = (Lane) payload;
                    BaseTrackingViewModel viewModel = binder.viewModel;
                    // Assets that are neither video nor YouTube video go through the view model's
                    // article tracking; both video types build the event by hand below.
                    if (mediaType != video && mediaType != AssetReferenceType.youtubeMinusVideo) {
                        viewModel.trackArticleClick(promoLane, item, position + 1);
                    } else {
                        String promoTitle = promoLane.title;
                        int videoPosition = position + 1;
                        // Example: a YouTube video at index 2 sends youtube_video_click under
                        // click.action with av_video_position 3; a plain video at the same index
                        // sends article_click under click.navigation.
                        int isYoutube = mediaType == AssetReferenceType.youtubeMinusVideo ? 1 : 0;
                        AnalyticsTracker analyticsHelper = viewModel.tracking;
                        LinkedHashMap<String, Object> labels = analyticsHelper.getBaseProperties();
                        String action = isYoutube != 0 ? "youtube_video_click" : "article_click";
                        labels.put("click", action);
                        labels.put("click_chapter1", "vod_lane");
                        // The optional chapter and content labels are added only when their source
                        // field is non-null, so absent values produce no key at all.
                        if (promoTitle != null) {
                            labels.put("click_chapter2", promoTitle);
                        }
                        String chapter3 = item.section;
                        if (chapter3 != null) {
                            labels.put("click_chapter3", chapter3);
                        }
                        labels.put("av_video_position", String.valueOf(videoPosition));
                        String content = item.content;
                        if (content != null) {
                            labels.put("av_content", content);
                        }
                        // Page properties are merged last, so on any shared key they replace the
                        // click labels set above.
                        labels.putAll(analyticsHelper.getPageProperties());
                        String trackingName = isYoutube != 0 ? "click.action" : "click.navigation";
                        EventBuilder tracker = analyticsHelper.getTracker();
                        LinkedHashSet category = new LinkedHashSet();
                        // The category set is passed empty to the validator and then sent, wrapped
                        // read-only, inside the EventRecord; a true result from the validator
                        // throws instead of sending.
                        if (EventValidator.hasMissingName(labels, category, trackingName)) {
                            throw new IllegalStateException("Event name should be filled");
                        }
                        Set unmodifiable = Collections.unmodifiableSet(category);
                        Intrinsics.checkNotNullExpressionValue(unmodifiable, "unmodifiableSet(properties)");
                        tracker.send(new EventRecord(trackingName, unmodifiable));
                    }
                    return unit;
                }
            default:
                {
                    PromoCollectionItem promo = (PromoCollectionItem) target;
                    HALLink hal = promo.link;
                    ComponentBinder binder = (ComponentBinder) host;
                    PromoCollection collection = (PromoCollection) payload;
                    // Links are tried in order: a link the view model handles itself, then the
                    // link's page, then the item's plain url. The first that applies is opened and
                    // tracked once as promo_click at position plus one; if none applies, nothing
                    // is opened or tracked.
                    if (hal != null) {
                        if (binder.viewModel.handleLink(hal)) {
                            Integer page = position + 1;
                            BaseTrackingViewModel.trackMenuClick(binder.viewModel, "promo_click", "promo_lane", page, null, null, 24);
                            return unit;
                        }
                        // Reached only when handleLink returns false; a link with no page falls
                        // through to the url check.
                        if (hal.page != null) {
                            Context ctx = binder.context;
                            PageLanguage locale = binder.controller.getPageLanguage();
                            String source = collection.source;
                            AppUtils.openHref(hal.page, ctx, locale, source, null, null, null, 56);
                            Integer page2 = position + 1;
                            BaseTrackingViewModel.trackMenuClick(binder.viewModel, "promo_click", "promo_lane", page2, null, null, 24);
                            return unit;
                        }
                    }
                    String itemUrl = promo.url;
                    if (itemUrl != null) {
                        Href href = new Href(itemUrl);
                        Context ctx = binder.context;
                        PageLanguage locale = binder.controller.getPageLanguage();
                        String source = collection.source;
                        AppUtils.openHref(href, ctx, locale, source, null, null, null, 56);
                        Integer page3 = position + 1;
                        BaseTrackingViewModel.trackMenuClick(binder.viewModel, "promo_click", "promo_lane", page3, null, null, 24);
                    }
                    return unit;
                }
        }
    }
}
