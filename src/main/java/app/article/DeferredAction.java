/*
 * Defines a zero-argument action whose three untyped slots (owner, argument and payload) are read
 * only when invoke runs. The kind decides both how the slots are cast and which call is made: an
 * href or URL load on a view model, opening a link or a photo item through a component binder,
 * launching the vertical video screen, or queuing podcast playback on a radio view model. Each
 * constructor fills the slots in its own order, so a given kind works only with objects whose
 * types match that kind's casts. Any other mix fails with a ClassCastException when invoke runs,
 * not when the action is built. Every branch returns Unit.
 */
package app.article;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import analytics.PlayerInfo;
import api.MappingLambda;
import app.analytics.FeedViewModel;
import app.analytics.MessageSource;
import app.href.AppUtils;
import app.page.PageViewModel2;
import app.radio.PlaybackOrContactForm;
import app.radio.RadioViewModel;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.viewcompat.PageLanguage;
import audio.carplayer.PlaybackDefaults;
import components.ComponentBinder;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import lang2.Intrinsics;
import logging.AppLogger;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.PhotoGrid;
import nl.beltevia.news.models.PhotoLane;
import nl.beltevia.news.models.PhotoSpotlight;
import nl.beltevia.news.models.PodcastEpisode;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

public final class DeferredAction implements Function0 {
    public final Object argument;
    public final Object owner;
    public final Object payload;
    public final int kind;

    /**
     * The kind is fixed at 1. The URL string goes into payload and the message source into
     * argument, which is the layout that case 1 reads.
     */
    public DeferredAction(PageViewModel2 pageViewModel2, String str, MessageSource messageSource) {
        this.kind = 1;
        this.owner = pageViewModel2;
        this.payload = str;
        this.argument = messageSource;
    }

    /**
     * Stores its arguments in the order owner, argument, payload, which differs from the parameter
     * names of the other constructors. Case 2 therefore expects obj2 to be the Href and obj3 the
     * message source.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.argument = obj2;
        this.payload = obj3;
    }

    /**
     * The binder is the owner, the href the argument and the content item the payload. Kinds 5 to
     * 7 later cast that payload to a specific photo item type.
     */
    public DeferredAction(Href href, ComponentBinder componentHost, ContentItem2 contentItem, int kind) {
        this.kind = kind;
        this.argument = href;
        this.owner = componentHost;
        this.payload = contentItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FeedViewModel feedViewModel = (FeedViewModel) this.owner;
                MappingLambda mappingLambda = new MappingLambda(4);
                // The Href comes from argument and the string from payload, both cast when invoke
                // runs.
                feedViewModel.loadHref((Href) this.argument, (String) this.payload, mappingLambda);
                return Unit.INSTANCE;
            case 1:
                ((PageViewModel2) this.owner).loadUrl((String) this.payload, (MessageSource) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((PageViewModel2) this.owner).loadHref((Href) this.argument, (MessageSource) this.payload);
                return Unit.INSTANCE;
            case 3:
                ComponentBinder componentBinder = (ComponentBinder) this.owner;
                HALLink halLink = (HALLink) this.argument;
                // The link is opened through AppUtils only when the binder's view model does not
                // handle it, using the page language and the payload string. The trailing 24 is
                // passed on unchanged.
                if (!componentBinder.viewModel.handleLink(halLink)) {
                    PageLanguage pageLanguage = componentBinder.controller.getPageLanguage();
                    String str = (String) this.payload;
                    AppUtils.openHalLink(halLink, componentBinder.context, pageLanguage, str, null, null, 24);
                }
                return Unit.INSTANCE;
            case 4:
                Context context = ((ComponentBinder) this.owner).context;
                int initialValue = VerticalVideoActivity.INITIAL_VALUE;
                // The asset list is the lane's items, and the tapped asset is looked up within
                // that list.
                List list = ((Lane) this.payload).items;
                Intrinsics.checkNotNullParameter(context, "context");
                NewsAsset newsAsset = (NewsAsset) this.argument;
                Intrinsics.checkNotNullParameter(list, "allAssets");
                Intent intent = new Intent(context, VerticalVideoActivity.class);
                // indexOf compares with equals. If the asset is not among the lane items, playback
                // starts at 0 after a warning; for example, a 3-item lane without the asset gives
                // start_index 0.
                int indexOf = list.indexOf(newsAsset);
                if (indexOf < 0) {
                    AppLogger.INSTANCE.warn("Could not determine index of vertical video, falling back to first item!");
                    indexOf = 0;
                }
                intent.putExtra("start_index", indexOf);
                // The whole list is passed as one JSON string. If serializing fails, the error is
                // logged and the intent is dropped, so no activity starts.
                try {
                    Json jsonNamesContext = Json.Default;
                    jsonNamesContext.getClass();
                    intent.putExtra("all_assets", jsonNamesContext.encodeToString(new ArrayListSerializer(NewsAsset.Companion.serializer()), list));
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e, "Unable to serialize all the assets for the vertical video activity!");
                    intent = null;
                }
                if (intent != null) {
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 5:
                ComponentBinder componentBinder2 = (ComponentBinder) this.owner;
                Context context2 = componentBinder2.context;
                PageLanguage pageLanguage2 = componentBinder2.controller.getPageLanguage();
                PhotoGrid photoGrid = (PhotoGrid) this.payload;
                String title2 = photoGrid.title;
                String source2 = componentBinder2.viewModel.getSourceName(photoGrid);
                // Cases 5, 6 and 7 differ only in the payload type. Each takes the title and
                // source name from its item and opens the href with the trailing 40 passed on
                // unchanged.
                AppUtils.openHref((Href) this.argument, context2, pageLanguage2, title2, null, source2, null, 40);
                return Unit.INSTANCE;
            case 6:
                ComponentBinder componentBinder3 = (ComponentBinder) this.owner;
                Context context3 = componentBinder3.context;
                PageLanguage pageLanguage3 = componentBinder3.controller.getPageLanguage();
                PhotoLane photoLane = (PhotoLane) this.payload;
                String title3 = photoLane.title;
                String source3 = componentBinder3.viewModel.getSourceName(photoLane);
                AppUtils.openHref((Href) this.argument, context3, pageLanguage3, title3, null, source3, null, 40);
                return Unit.INSTANCE;
            case 7:
                ComponentBinder componentBinder4 = (ComponentBinder) this.owner;
                Context context4 = componentBinder4.context;
                PageLanguage pageLanguage4 = componentBinder4.controller.getPageLanguage();
                PhotoSpotlight photoSpotlight = (PhotoSpotlight) this.payload;
                String title4 = photoSpotlight.title;
                String source4 = componentBinder4.viewModel.getSourceName(photoSpotlight);
                AppUtils.openHref((Href) this.argument, context4, pageLanguage4, title4, null, source4, null, 40);
                return Unit.INSTANCE;
            default:
                // A null radio view model skips this branch, so nothing is queued.
                RadioViewModel radioService = (RadioViewModel) this.owner;
                if (radioService != null) {
                    PlayerInfo playerInfo = PlayerInfo.ANDROID_AUTO;
                    PodcastEpisode podcastEpisode = (PodcastEpisode) this.argument;
                    String itemId = podcastEpisode.id;
                    String itemUrl = podcastEpisode.url;
                    // The id falls back to the URL. If both are null, or the subtitle is null, the
                    // not-null checks below throw.
                    if (itemId == null) {
                        itemId = itemUrl;
                    }
                    String title = podcastEpisode.title;
                    // Only the display title falls back to "Podcast". The raw title, which may be
                    // null, is also passed on as the last argument.
                    String displayTitle = title == null ? "Podcast" : title;
                    Intrinsics.checkNotNullParameter(itemId, "itemId");
                    Intrinsics.checkNotNullParameter(itemUrl, "itemUrl");
                    String itemSubtitle = podcastEpisode.subtitle;
                    Intrinsics.checkNotNullParameter(itemSubtitle, "itemSubtitle");
                    ArrayList arrayList = radioService.pendingTasks;
                    String imageUrl = podcastEpisode.imageUrl;
                    String str = (String) this.payload;
                    // The playback task is not run directly. It is wrapped by whenConnected with
                    // the player connection and added to the view model's pending tasks.
                    arrayList.add(PlaybackDefaults.whenConnected(radioService.playerConnection, new PlaybackOrContactForm(itemId, radioService, itemUrl, displayTitle, itemSubtitle, str, imageUrl, title)));
                }
                return Unit.INSTANCE;
        }
    }
}
