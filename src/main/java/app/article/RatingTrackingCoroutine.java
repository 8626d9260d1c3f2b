/*
 * Starts the time-elapsed report for an article's rating events. It first checks that
 * personalisation has an identity and is enabled, then that the page matches the article
 * TrackingInfoCoroutine last recorded, and then that an open time exists. It measures the time
 * since that open and passes it, with the rating properties, to an ArticleTimeElapsedNotifier
 * launched on the personalisation manager's own scope. Each failed check only logs at its own
 * level and stops. Because it reads lastRequestKey and lastUpdatedMillis, it relies on
 * TrackingInfoCoroutine having run for the same page first.
 */
package app.article;

import app.accessibility.LogLevel;

import app.content2.ArticleTimeElapsedNotifier;
import app.content2.PersonalisationManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.time.Clock;

import app.di.Logger2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

import kotlin.Unit;

import lang2.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.models.AssetRatingProperties;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PageMetadataTrackingInfo;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

public final class RatingTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $articleId;
    public final Page $page;
    public final ArticleViewModel this$0;

    /**
     * $articleId is passed to the notifier as is, next to the tracking id worked out below.
     */
    public RatingTrackingCoroutine(Page page, ArticleViewModel articleViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$page = page;
        this.this$0 = articleViewModel;
        this.$articleId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RatingTrackingCoroutine coroutine = (RatingTrackingCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArticleViewModel articleViewModel = this.this$0;
        String str = this.$articleId;
        return new RatingTrackingCoroutine(this.$page, articleViewModel, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Page page = this.$page;
        PersonalisationManager personalisationManager = this.this$0.personalizationRepository;
        // Either a subscriber id or an access token authority is enough to go on; only when both
        // are missing does it stop here.
        if (personalisationManager.subscriberId == null && personalisationManager.getAccessTokenProvider().getAuthority() == null) {
            String tag = Reflection.getOrCreateKotlinClass(PersonalisationManager.class).getSimpleName();
            Logger2.log(LogLevel.Warning, tag, "SubscriberId and CalbeliaAccessToken are not defined.");
        } else if (!personalisationManager.enabled) {
            String tag = Reflection.getOrCreateKotlinClass(PersonalisationManager.class).getSimpleName();
            Logger2.log(LogLevel.Info, tag, "Tracking is not enabled");
        } else {
            PageMetadata pageMetadata = page.metadata;
            PageMetadataTrackingInfo pageMetadataTrackingInfo;
            String str;
            // The tracking info's origin id is preferred. The page id is used when the metadata,
            // tracking info or origin id is null, the same choice TrackingInfoCoroutine makes when
            // it records the key.
            if (pageMetadata == null || (pageMetadataTrackingInfo = pageMetadata.trackingInfo) == null || (str = pageMetadataTrackingInfo.originId) == null) {
                str = page.id;
            }
            // Any page other than the last recorded one is skipped. Intrinsics.areEqual treats two
            // nulls as equal, so a page with no id matches a key that was never set.
            if (!Intrinsics.areEqual(personalisationManager.lastRequestKey, str)) {
                String tag = Reflection.getOrCreateKotlinClass(PersonalisationManager.class).getSimpleName();
                String message = "Article ID " + str + " did not match previously recorded ID: " + personalisationManager.lastRequestKey
                        + ". No action will be taken.";
                Logger2.log(LogLevel.Warning, tag, message);
            } else {
                Long openedAt = personalisationManager.lastUpdatedMillis;
                // TrackingInfoCoroutine sets this together with lastRequestKey; null means no open
                // time was recorded.
                if (openedAt == null) {
                    String tag = Reflection.getOrCreateKotlinClass(PersonalisationManager.class).getSimpleName();
                    Logger2.log(LogLevel.Error, tag, "Could not determine current article open time. No action will be taken.");
                } else {
                    AssetRatingProperties assetRatingProperties;
                    if (pageMetadata != null) {
                        assetRatingProperties = pageMetadata.assetRating;
                    } else {
                        assetRatingProperties = null;
                    }
                    Collection collection = (Collection) (assetRatingProperties != null ? assetRatingProperties.ratingEvents : null);
                    // Missing or empty rating events end the work with an info log, the same
                    // condition under which TrackingInfoCoroutine records the open.
                    if (collection != null && !collection.isEmpty()) {
                        // Time spent on the article since it was opened
                        long elapsed = Clock.System.INSTANCE.now().toEpochMilliseconds() - openedAt;
                        ArticleTimeElapsedNotifier notifier = new ArticleTimeElapsedNotifier(personalisationManager, str, this.$articleId, assetRatingProperties, elapsed, null);
                        // Launched on the manager's scope rather than this coroutine's, so the
                        // notifier's lifetime follows that scope.
                        BuildersKt.launch(personalisationManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, notifier);
                    } else {
                        String tag = Reflection.getOrCreateKotlinClass(PersonalisationManager.class).getSimpleName();
                        Logger2.log(LogLevel.Info, tag, "No rating or rating events defined, nothing to track.");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
