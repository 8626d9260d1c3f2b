/*
 * Tracks the article screen for a page and the message source it came from. Then, when
 * personalisation is enabled with a subscriber id and the page has rating events, it records the
 * page's tracking id and the current time on the PersonalisationManager. RatingTrackingCoroutine
 * later compares against those two fields to decide whether to report and to measure how long the
 * article was open.
 */
package app.article;

import analytics.AnalyticsTracker;

import app.content2.PersonalisationManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.time.Clock;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.MessageSource;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import nl.beltevia.news.models.AssetRatingProperties;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PageMetadataTrackingInfo;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

public final class TrackingInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Page $page;
    public final MessageSource $source;
    public final ArticleViewModel this$0;

    public TrackingInfoCoroutine(ArticleViewModel articleViewModel, Page page, MessageSource messageSource, Continuation continuation) {
        super(2, continuation);
        this.this$0 = articleViewModel;
        this.$page = page;
        this.$source = messageSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        TrackingInfoCoroutine coroutine = (TrackingInfoCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Page page = this.$page;
        MessageSource messageSource = this.$source;
        return new TrackingInfoCoroutine(this.this$0, page, messageSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PageMetadataTrackingInfo pageMetadataTrackingInfo;
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArticleViewModel articleViewModel = this.this$0;
        AnalyticsTracker analyticsTracker = articleViewModel.trackingRepository;
        MessageSource messageSource = this.$source;
        // The screen is tracked first and for every call, even with a null page; only the
        // bookkeeping below needs a page.
        analyticsTracker.trackScreen(this.$page, null, null, messageSource);
        Page page = this.$page;
        if (page != null) {
            PersonalisationManager personalisationManager = articleViewModel.personalizationRepository;
            // A subscriber id is required here, whereas RatingTrackingCoroutine also accepts an
            // access token authority alone.
            if (personalisationManager.enabled && personalisationManager.subscriberId != null) {
                PageMetadata pageMetadata = page.metadata;
                AssetRatingProperties assetRatingProperties;
                List list;
                if (pageMetadata != null && (assetRatingProperties = pageMetadata.assetRating) != null) {
                    list = assetRatingProperties.ratingEvents;
                } else {
                    list = null;
                }
                Collection collection = (Collection) list;
                // Pages without rating events leave the earlier key and time in place, so a later
                // rating check for them fails the id match.
                if (collection != null && !collection.isEmpty()) {
                    // Uses the same id as RatingTrackingCoroutine: the origin id, or else the page
                    // id.
                    if (pageMetadata == null || (pageMetadataTrackingInfo = pageMetadata.trackingInfo) == null || (str = pageMetadataTrackingInfo.originId) == null) {
                        str = page.id;
                    }
                    // Remember which article was opened and when, for later rating tracking
                    personalisationManager.lastRequestKey = str;
                    personalisationManager.lastUpdatedMillis = Clock.System.INSTANCE.now().toEpochMilliseconds();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
