/*
 * Builds and holds, for one screen controller, a fixed set of component handlers, each made once
 * in the constructor from the same BaseController, BaseTrackingViewModel and Context and exposed
 * through a public final field. Several handler classes appear many times and are told apart by a
 * trailing number or by a different order of the three shared arguments. One ComponentBinder, kept
 * only as a local, is shared by every ComponentEpoxyController and by the
 * VideoPreviewGroupBuilder, so it is built before them. A static list records RecommendationsGrid,
 * RecommendationsNewsCategoryList, RecommendationsLane and SocialWebComponent as Kotlin class
 * references.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.List;

import feedback.FragmentIntents;
import app.href.CollectionUtils2;
import components.ComponentBinder;
import components.ComponentBuilder;
import components.ComponentControllerBase;
import components.ComponentEpoxyController;
import components.ComponentModelBuilder;
import components.ComponentModelBuilder2;
import components.EditorContentModelBuilder;
import components.EmbedComponentBuilder;
import components.EpgController2;
import components.EpisodeListController;
import components.GroupComponentBuilder;
import components.HorizontalScrollSection;
import components.NewsComponentBuilder;
import components.NewsletterComponentController;
import components.PageComponentBinder;
import components.PreviewModelBuilder;
import components.TvDetailController;
import components.VideoPreviewGroupBuilder;
import components.WeatherTrafficBuilder;
import kotlin.reflect.KClass;
import lang2.Intrinsics;
import kotlin.jvm.internal.Reflection;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.RecommendationsGrid;
import nl.beltevia.news.models.RecommendationsLane;
import nl.beltevia.news.models.RecommendationsNewsCategoryList;
import nl.beltevia.news.models.SocialWebComponent;
import tracking.TrackingHelper;
import app.common.ControllerContext;

/**
 * All fields are final and assigned only in the constructor, so any new field must be given a
 * value there or the class will not compile; the instance holds no other state after construction.
 */
public final class ControllerBindings {
    /**
     * alertHandler, contentHandler and profileHandler use the five-argument
     * ComponentEpoxyController constructor with 0, 4 and 2; articleHandler and subscriptionHandler
     * use four-argument forms with the shared arguments in different orders, and all five receive
     * the shared browseAllHandler.
     */
    public final ComponentEpoxyController alertHandler;
    /**
     * Nine fields hold ComponentModelBuilder2, each a separate instance built from the controller
     * alone: brightness, data, email, feedback, print, link, lumiq, log and zoom.
     */
    public final ComponentModelBuilder2 brightnessHandler;
    /**
     * audioHandler and sharingHandler are both ComponentBuilder, built with the tracking view
     * model and controller in opposite order, which in Java selects a different constructor.
     */
    public final ComponentBuilder audioHandler;
    /**
     * bannerHandler passes 0 and scrollHandler passes 1 to the same EditorContentModelBuilder
     * constructor.
     */
    public final EditorContentModelBuilder bannerHandler;
    public final HorizontalScrollSection bookmarkHandler;
    /**
     * ComponentBinder fields use three argument orders: view model first (weather, media, consent
     * and the local browseAllHandler), controller then view model (poll, settings, tutorial), or
     * controller then context (the rest); because the three parameter types differ, reordering the
     * arguments picks another constructor.
     */
    public final ComponentBinder cacheHandler;
    /**
     * For NewsletterComponentController, calendar, font and theme pass 1, 2 and 3 with no Context,
     * while searchHandler alone is given the Context in place of a number.
     */
    public final NewsletterComponentController calendarHandler;
    public final ComponentBinder carouselHandler;
    public final ComponentEpoxyController contentHandler;
    public final ControllerContext controllerContext;
    public final EpgController2 cookieHandler;
    /**
     * GroupComponentBuilder instances take only the controller and a number: dialog 0, widget 1,
     * rate 2, exit 3.
     */
    public final GroupComponentBuilder dialogHandler;
    public final ComponentModelBuilder2 dataHandler;
    public final ComponentBinder commentHandler;
    public final ComponentEpoxyController articleHandler;
    public final ComponentBinder consentHandler;
    /**
     * exitHandler is a GroupComponentBuilder; exitHandler0 further down is a separate
     * ComponentBinder.
     */
    public final GroupComponentBuilder exitHandler;
    public final ComponentBinder tutorialHandler;
    public final ComponentModelBuilder2 emailHandler;
    public final ComponentBinder mediaHandler;
    public final ComponentBinder settingsHandler;
    public final FragmentIntents analyticsTracker;
    public final ComponentModelBuilder2 feedbackHandler;
    /**
     * Eight PageComponentBinder fields; feed, ticker, topic, login, volume and section use the
     * two-argument constructor, while tag and forecast also receive the Context.
     */
    public final PageComponentBinder feedHandler;
    public final PageComponentBinder forecastHandler;
    public final ComponentBinder pollHandler;
    public final NewsletterComponentController fontHandler;
    /**
     * ComponentModelBuilder variants also differ by argument order: story, sync, map and quiz pass
     * controller, view model, context; selriTiaHandler and stickyHandler pass controller, context,
     * view model; gridHandler starts with the view model.
     */
    public final ComponentModelBuilder gridHandler;
    public final ComponentModelBuilder mapHandler;
    /**
     * WeatherTrafficBuilder takes controller, context and a number: notification 0, navigation 1,
     * player 2; none of them receives the view model.
     */
    public final WeatherTrafficBuilder navigationHandler;
    public final NewsletterComponentController searchHandler;
    /**
     * NewsComponentBuilder: share 1, rating 2, offline 3, shake 4, newsletter 5 and ad 6 use
     * controller, context and a number, while signInHandler uses a view-model-first constructor
     * with no number.
     */
    public final NewsComponentBuilder shakeHandler;
    public final NewsComponentBuilder shareHandler;
    public final ComponentModelBuilder stickyHandler;
    public final PageComponentBinder tagHandler;
    public final PageComponentBinder tickerHandler;
    public final NewsletterComponentController themeHandler;
    public final PageComponentBinder topicHandler;
    public final ComponentEpoxyController profileHandler;
    public final ComponentEpoxyController subscriptionHandler;
    /**
     * podcastHandler and reloadHandler are both TvDetailController, but only podcastHandler is
     * given an EpisodeListController.
     */
    public final TvDetailController podcastHandler;
    public final ComponentBinder paywallHandler;
    public final ComponentModelBuilder2 printHandler;
    public final TvDetailController reloadHandler;
    public final ComponentModelBuilder storyHandler;
    public final ComponentModelBuilder syncHandler;
    public final J1_2 measurementClient;
    public final ComponentModelBuilder2 linkHandler;
    public final ComponentModelBuilder2 lumiqHandler;
    public final ComponentModelBuilder2 logHandler;
    public final PageComponentBinder loginHandler;
    /**
     * PreviewModelBuilder numbers are footer 0, header 1 and menu 2.
     */
    public final PreviewModelBuilder menuHandler;
    public final NewsComponentBuilder newsletterHandler;
    public final TrackingHelper adsStore;
    public final NewsComponentBuilder adHandler;
    public final PreviewModelBuilder headerHandler;
    public final PreviewModelBuilder footerHandler;
    public final WeatherTrafficBuilder playerHandler;
    public final PageComponentBinder volumeHandler;
    public final ComponentBinder weatherHandler;
    public final ComponentModelBuilder2 zoomHandler;
    public final GroupComponentBuilder rateHandler;
    /**
     * EmbedComponentBuilder: toggleHandler passes 0 and popupHandler 1, both with controller,
     * context and view model.
     */
    public final EmbedComponentBuilder popupHandler;
    public final VideoPreviewGroupBuilder videoHandler;
    public final WeatherTrafficBuilder notificationHandler;
    public final ComponentBinder rubricHandler;
    public final ComponentBinder photoHandler;
    public final EmbedComponentBuilder toggleHandler;
    public final ComponentModelBuilder selriTiaHandler;
    public final PageComponentBinder sectionHandler;
    public final ComponentControllerBase liveHandler;
    public final ComponentModelBuilder quizHandler;
    public final NewsComponentBuilder ratingHandler;
    public final EditorContentModelBuilder scrollHandler;
    public final GroupComponentBuilder widgetHandler;
    public final NewsComponentBuilder offlineHandler;

    /**
     * Built once when the class loads and shared by all instances: a raw List of KClass references
     * obtained through Reflection.getOrCreateKotlinClass for the four model classes, in the order
     * listed.
     */
    public static final List supportedComponentTypes = CollectionUtils2.listOf(
            new KClass[]{
                    Reflection.getOrCreateKotlinClass(RecommendationsGrid.class),
                    Reflection.getOrCreateKotlinClass(RecommendationsNewsCategoryList.class),
                    Reflection.getOrCreateKotlinClass(RecommendationsLane.class),
                    Reflection.getOrCreateKotlinClass(SocialWebComponent.class)
            });

    public final ComponentBinder exitHandler0;
    public final ComponentBinder tileHandler0;
    public final ComponentBuilder sharingHandler;
    public final NewsComponentBuilder signInHandler;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter with its own parameter name, and
     * these checks run before any handler is constructed.
     */
    public ControllerBindings(BaseController controller, BaseTrackingViewModel trackingViewModel, Context context) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(trackingViewModel, "trackingViewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        // Built first because the five ComponentEpoxyController fields and videoHandler take it as
        // an argument; no field of this class stores it.
        ComponentBinder browseAllHandler = new ComponentBinder(trackingViewModel, controller, context, 2);
        this.contentHandler = new ComponentEpoxyController(trackingViewModel, controller, context, browseAllHandler, 4);
        this.navigationHandler = new WeatherTrafficBuilder(controller, context, 1);
        this.sharingHandler = new ComponentBuilder(controller, trackingViewModel, context);
        this.popupHandler = new EmbedComponentBuilder(controller, context, trackingViewModel, 1);
        this.sectionHandler = new PageComponentBinder(controller, trackingViewModel);
        this.headerHandler = new PreviewModelBuilder(controller, context, 1);
        this.footerHandler = new PreviewModelBuilder(controller, context, 0);
        this.bannerHandler = new EditorContentModelBuilder(controller, context, 0);
        this.videoHandler = new VideoPreviewGroupBuilder(controller, trackingViewModel, context, browseAllHandler);
        this.liveHandler = new ComponentControllerBase(controller, trackingViewModel, context);
        this.shareHandler = new NewsComponentBuilder(controller, context, 1);
        this.menuHandler = new PreviewModelBuilder(controller, context, 2);
        // Across this constructor, ComponentBinder numbers 0 through 14 each occur exactly once,
        // counting the local at 2. PageComponentBinder (Kotlin) takes no number.
        this.exitHandler0 = new ComponentBinder(controller, context, trackingViewModel, 8);
        this.tileHandler0 = new ComponentBinder(controller, context, trackingViewModel, 7);
        this.rubricHandler = new ComponentBinder(controller, context, trackingViewModel, 9);
        this.bookmarkHandler = new HorizontalScrollSection(trackingViewModel, controller, context);
        this.feedHandler = new PageComponentBinder(controller, trackingViewModel);
        this.reloadHandler = new TvDetailController(controller, trackingViewModel);
        this.articleHandler = new ComponentEpoxyController(controller, trackingViewModel, context, browseAllHandler);
        this.weatherHandler = new ComponentBinder(trackingViewModel, controller, context, 11);
        this.gridHandler = new ComponentModelBuilder(trackingViewModel, controller, context);
        this.mediaHandler = new ComponentBinder(trackingViewModel, controller, context, 12);
        this.audioHandler = new ComponentBuilder(trackingViewModel, controller, context);
        this.pollHandler = new ComponentBinder(controller, trackingViewModel, context, 14);
        // Local EpisodeListController handed only to podcastHandler; this class keeps no other
        // reference to it.
        EpisodeListController podcastSubHandler = new EpisodeListController(controller, trackingViewModel, context);
        this.podcastHandler = new TvDetailController(controller, trackingViewModel, podcastSubHandler);
        this.newsletterHandler = new NewsComponentBuilder(controller, context, 5);
        this.signInHandler = new NewsComponentBuilder(trackingViewModel, controller, context);
        this.notificationHandler = new WeatherTrafficBuilder(controller, context, 0);
        this.settingsHandler = new ComponentBinder(controller, trackingViewModel, context, 0);
        this.dialogHandler = new GroupComponentBuilder(controller, 0);
        this.tutorialHandler = new ComponentBinder(controller, trackingViewModel, context, 1);
        this.searchHandler = new NewsletterComponentController(controller, trackingViewModel, context);
        // storyHandler, selriTiaHandler, syncHandler, stickyHandler, mapHandler and quizHandler
        // pass 0, 1, 3, 4, 5 and 6. gridHandler uses the constructor without a number.
        this.storyHandler = new ComponentModelBuilder(controller, trackingViewModel, context, 0);
        this.selriTiaHandler = new ComponentModelBuilder(controller, context, trackingViewModel, 1);
        this.topicHandler = new PageComponentBinder(controller, trackingViewModel);
        this.tickerHandler = new PageComponentBinder(controller, trackingViewModel);
        this.calendarHandler = new NewsletterComponentController(controller, trackingViewModel, 1);
        this.alertHandler = new ComponentEpoxyController(trackingViewModel, controller, context, browseAllHandler, 0);
        this.consentHandler = new ComponentBinder(trackingViewModel, controller, context, 4);
        this.rateHandler = new GroupComponentBuilder(controller, 2);
        this.ratingHandler = new NewsComponentBuilder(controller, context, 2);
        this.logHandler = new ComponentModelBuilder2(controller);
        this.shakeHandler = new NewsComponentBuilder(controller, context, 4);
        this.feedbackHandler = new ComponentModelBuilder2(controller);
        this.emailHandler = new ComponentModelBuilder2(controller);
        this.offlineHandler = new NewsComponentBuilder(controller, context, 3);
        this.cacheHandler = new ComponentBinder(controller, context, trackingViewModel, 3);
        this.syncHandler = new ComponentModelBuilder(controller, trackingViewModel, context, 3);
        this.loginHandler = new PageComponentBinder(controller, trackingViewModel);
        this.profileHandler = new ComponentEpoxyController(trackingViewModel, controller, context, browseAllHandler, 2);
        this.subscriptionHandler = new ComponentEpoxyController(controller, context, trackingViewModel, browseAllHandler);
        this.paywallHandler = new ComponentBinder(controller, context, trackingViewModel, 6);
        this.adHandler = new NewsComponentBuilder(controller, context, 6);
        this.scrollHandler = new EditorContentModelBuilder(controller, context, 1);
        this.photoHandler = new ComponentBinder(controller, context, trackingViewModel, 13);
        this.exitHandler = new GroupComponentBuilder(controller, 3);
        this.mapHandler = new ComponentModelBuilder(controller, trackingViewModel, context, 5);
        this.quizHandler = new ComponentModelBuilder(controller, trackingViewModel, context, 6);
        this.dataHandler = new ComponentModelBuilder2(controller);
        this.playerHandler = new WeatherTrafficBuilder(controller, context, 2);
        // controllerContext, analyticsTracker and adsStore are built without the controller:
        // ControllerContext and TrackingHelper take the Context and view model, and
        // FragmentIntents takes nothing.
        this.controllerContext = new ControllerContext(context, trackingViewModel);
        this.analyticsTracker = new FragmentIntents();
        this.lumiqHandler = new ComponentModelBuilder2(controller);
        this.widgetHandler = new GroupComponentBuilder(controller, 1);
        this.toggleHandler = new EmbedComponentBuilder(controller, context, trackingViewModel, 0);
        this.cookieHandler = new EpgController2(controller, trackingViewModel, context);
        this.tagHandler = new PageComponentBinder(controller, context, trackingViewModel);
        this.linkHandler = new ComponentModelBuilder2(controller);
        this.forecastHandler = new PageComponentBinder(controller, context, trackingViewModel);
        this.zoomHandler = new ComponentModelBuilder2(controller);
        this.carouselHandler = new ComponentBinder(controller, context, trackingViewModel, 5);
        this.adsStore = new TrackingHelper(context, trackingViewModel);
        this.stickyHandler = new ComponentModelBuilder(controller, context, trackingViewModel, 4);
        this.fontHandler = new NewsletterComponentController(controller, trackingViewModel, 2);
        this.themeHandler = new NewsletterComponentController(controller, trackingViewModel, 3);
        this.brightnessHandler = new ComponentModelBuilder2(controller);
        this.volumeHandler = new PageComponentBinder(controller, trackingViewModel);
        this.commentHandler = new ComponentBinder(controller, context, trackingViewModel, 10);
        this.printHandler = new ComponentModelBuilder2(controller);
        this.measurementClient = new J1_2(controller, trackingViewModel);
    }
}
