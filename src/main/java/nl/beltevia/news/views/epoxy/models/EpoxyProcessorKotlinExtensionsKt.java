/*
 * Adds view models to an Epoxy ModelCollector, with one entry point per model type, so Kotlin
 * callers can write a model name followed by a configuration lambda inside a collector block.
 * Every method takes the collector as its first argument and a one-argument function. It creates a
 * new instance of its model class, passes that instance to the function so the caller can set its
 * properties, and only then hands it to the collector's add. The class has no fields, so calls
 * share no state. Models reach the collector in the order the methods are called.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function1;

/**
 * Final, with only static methods whose bodies follow the same three steps. Supporting another
 * model type means adding one more method of this shape that names the new model class. Callers
 * never create an instance of this class.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * Called from Kotlin as an extension on ModelCollector, the first parameter is the receiver,
     * as in actionButton { ... } inside a builder block. The raw Function1 receives the model as
     * its single argument, and its return value is discarded.
     */
    public static final void actionButton(ModelCollector $this$actionButton, Function1 modelInitializer) {
        // A new instance on every call, so calling this twice with the same initializer adds two
        // separate models, never one shared one.
        ActionButtonModel_ model = new ActionButtonModel_();
        // Configuration runs before the add below, so if the function throws, the exception
        // propagates and nothing is added to the collector. A null modelInitializer throws
        // NullPointerException here, also before any add.
        modelInitializer.invoke(model);
        // Adding last means the collector only ever receives a model the initializer has already
        // shaped. With a null collector, the initializer still runs in full before the
        // NullPointerException is thrown on this call.
        $this$actionButton.add(model);
    }

    /**
     * Same three steps as actionButton, with a different model class. The two methods share
     * nothing but the collector passed in.
     */
    public static final void actionButtonSecondary(ModelCollector $this$actionButtonSecondary, Function1 modelInitializer) {
        ActionButtonSecondaryModel_ model = new ActionButtonSecondaryModel_();
        modelInitializer.invoke(model);
        $this$actionButtonSecondary.add(model);
    }

    /**
     * The instance is never returned, so the initializer is the only place a caller can set this
     * model's properties or keep a reference to it.
     */
    public static final void allVideosPlaceholder(ModelCollector $this$allVideosPlaceholder, Function1 modelInitializer) {
        AllVideosPlaceholderModel_ model = new AllVideosPlaceholderModel_();
        modelInitializer.invoke(model);
        $this$allVideosPlaceholder.add(model);
    }

    /**
     * An initializer that does nothing is accepted, and the model is then added with whatever
     * values its class starts with. No check here rejects an unconfigured model.
     */
    public static final void alternativeQuotedText(ModelCollector $this$alternativeQuotedText, Function1 modelInitializer) {
        AlternativeQuotedTextModel_ model = new AlternativeQuotedTextModel_();
        modelInitializer.invoke(model);
        $this$alternativeQuotedText.add(model);
    }

    public static final void alternativeSpotlight(ModelCollector $this$alternativeSpotlight, Function1 modelInitializer) {
        AlternativeSpotlightModel_ model = new AlternativeSpotlightModel_();
        modelInitializer.invoke(model);
        $this$alternativeSpotlight.add(model);
    }

    /**
     * Calls on the same collector keep their order. For example, articleHeader then divider then
     * text adds three models in exactly that sequence.
     */
    public static final void articleHeader(ModelCollector $this$articleHeader, Function1 modelInitializer) {
        ArticleHeaderModel_ model = new ArticleHeaderModel_();
        modelInitializer.invoke(model);
        $this$articleHeader.add(model);
    }

    public static final void articleHighlight(ModelCollector $this$articleHighlight, Function1 modelInitializer) {
        ArticleHighlightModel_ model = new ArticleHighlightModel_();
        modelInitializer.invoke(model);
        $this$articleHighlight.add(model);
    }

    /**
     * Nothing here inspects the model after configuration. Any property left unset by the
     * initializer reaches the collector's add unchanged.
     */
    public static final void articleVideoHeader(ModelCollector $this$articleVideoHeader, Function1 modelInitializer) {
        ArticleVideoHeaderModel_ model = new ArticleVideoHeaderModel_();
        modelInitializer.invoke(model);
        $this$articleVideoHeader.add(model);
    }

    public static final void bbwNativeVideo(ModelCollector $this$bbwNativeVideo, Function1 modelInitializer) {
        BbwNativeVideoModel_ model = new BbwNativeVideoModel_();
        modelInitializer.invoke(model);
        $this$bbwNativeVideo.add(model);
    }

    /**
     * The add happens only after invoke returns. Suppose the lambda captures the same collector
     * and calls another method of this class on it, for example text. The inner text model is then
     * added first and this one second.
     */
    public static final void breaking(ModelCollector $this$breaking, Function1 modelInitializer) {
        BreakingModel_ model = new BreakingModel_();
        modelInitializer.invoke(model);
        $this$breaking.add(model);
    }

    public static final void callIcon(ModelCollector $this$callIcon, Function1 modelInitializer) {
        CallIconModel_ model = new CallIconModel_();
        modelInitializer.invoke(model);
        $this$callIcon.add(model);
    }

    /**
     * Container-like names get no special handling here. Whatever the initializer attaches to the
     * model is passed along inside it, and only this one model is added to the collector.
     */
    public static final void carouselContainer(ModelCollector $this$carouselContainer, Function1 modelInitializer) {
        CarouselContainerModel_ model = new CarouselContainerModel_();
        modelInitializer.invoke(model);
        $this$carouselContainer.add(model);
    }

    public static final void channelListPreviewItem(ModelCollector $this$channelListPreviewItem, Function1 modelInitializer) {
        ChannelListPreviewItemModel_ model = new ChannelListPreviewItemModel_();
        modelInitializer.invoke(model);
        $this$channelListPreviewItem.add(model);
    }

    public static final void contactFormLink(ModelCollector $this$contactFormLink, Function1 modelInitializer) {
        ContactFormLinkModel_ model = new ContactFormLinkModel_();
        modelInitializer.invoke(model);
        $this$contactFormLink.add(model);
    }

    /**
     * The initializer's return value is ignored, so a Kotlin lambda ending in an expression has no
     * effect beyond what it did to the model.
     */
    public static final void contactOptionItem(ModelCollector $this$contactOptionItem, Function1 modelInitializer) {
        ContactOptionItemModel_ model = new ContactOptionItemModel_();
        modelInitializer.invoke(model);
        $this$contactOptionItem.add(model);
    }

    public static final void dateListItem(ModelCollector $this$dateListItem, Function1 modelInitializer) {
        DateListItemModel_ model = new DateListItemModel_();
        modelInitializer.invoke(model);
        $this$dateListItem.add(model);
    }

    public static final void descriptionText(ModelCollector $this$descriptionText, Function1 modelInitializer) {
        DescriptionTextModel_ model = new DescriptionTextModel_();
        modelInitializer.invoke(model);
        $this$descriptionText.add(model);
    }

    /**
     * Each call creates its own model instance. Repeating this call between other items, for
     * example divider after every text, adds one fresh model per call with no reuse between them.
     */
    public static final void divider(ModelCollector $this$divider, Function1 modelInitializer) {
        DividerModel_ model = new DividerModel_();
        modelInitializer.invoke(model);
        $this$divider.add(model);
    }

    public static final void dropdownList(ModelCollector $this$dropdownList, Function1 modelInitializer) {
        DropdownListModel_ model = new DropdownListModel_();
        modelInitializer.invoke(model);
        $this$dropdownList.add(model);
    }

    /**
     * Two methods whose names differ only by a Tablet suffix create different model classes. The
     * choice between them is left to the caller; nothing here looks at the device or
     * configuration.
     */
    public static final void editorListItem(ModelCollector $this$editorListItem, Function1 modelInitializer) {
        EditorListItemModel_ model = new EditorListItemModel_();
        modelInitializer.invoke(model);
        $this$editorListItem.add(model);
    }

    public static final void editorListItemTablet(ModelCollector $this$editorListItemTablet, Function1 modelInitializer) {
        EditorListItemTabletModel_ model = new EditorListItemTabletModel_();
        modelInitializer.invoke(model);
        $this$editorListItemTablet.add(model);
    }

    public static final void emptyHeader(ModelCollector $this$emptyHeader, Function1 modelInitializer) {
        EmptyHeaderModel_ model = new EmptyHeaderModel_();
        modelInitializer.invoke(model);
        $this$emptyHeader.add(model);
    }

    /**
     * Exceptions from the initializer are not caught. A failure while configuring this model
     * leaves the collector holding only the models added by earlier calls.
     */
    public static final void epgChooser(ModelCollector $this$epgChooser, Function1 modelInitializer) {
        EpgChooserModel_ model = new EpgChooserModel_();
        modelInitializer.invoke(model);
        $this$epgChooser.add(model);
    }

    public static final void epgEpisode(ModelCollector $this$epgEpisode, Function1 modelInitializer) {
        EpgEpisodeModel_ model = new EpgEpisodeModel_();
        modelInitializer.invoke(model);
        $this$epgEpisode.add(model);
    }

    public static final void episodeList(ModelCollector $this$episodeList, Function1 modelInitializer) {
        EpisodeListModel_ model = new EpisodeListModel_();
        modelInitializer.invoke(model);
        $this$episodeList.add(model);
    }

    /**
     * The body has no branches or loops, so each successful call adds exactly one model to the
     * collector.
     */
    public static final void episodeListPreviewItem(ModelCollector $this$episodeListPreviewItem, Function1 modelInitializer) {
        EpisodeListPreviewItemModel_ model = new EpisodeListPreviewItemModel_();
        modelInitializer.invoke(model);
        $this$episodeListPreviewItem.add(model);
    }

    public static final void exoplayerVideo(ModelCollector $this$exoplayerVideo, Function1 modelInitializer) {
        ExoplayerVideoModel_ model = new ExoplayerVideoModel_();
        modelInitializer.invoke(model);
        $this$exoplayerVideo.add(model);
    }

    public static final void gridPreviewCompact(ModelCollector $this$gridPreviewCompact, Function1 modelInitializer) {
        GridPreviewCompactModel_ model = new GridPreviewCompactModel_();
        modelInitializer.invoke(model);
        $this$gridPreviewCompact.add(model);
    }

    /**
     * Three grid methods sit side by side here. Each creates only its own model class, so picking
     * one over another is purely the caller's choice of method.
     */
    public static final void gridPreviewItem(ModelCollector $this$gridPreviewItem, Function1 modelInitializer) {
        GridPreviewItemModel_ model = new GridPreviewItemModel_();
        modelInitializer.invoke(model);
        $this$gridPreviewItem.add(model);
    }

    public static final void gridPreviewLargeItem(ModelCollector $this$gridPreviewLargeItem, Function1 modelInitializer) {
        GridPreviewLargeItemModel_ model = new GridPreviewLargeItemModel_();
        modelInitializer.invoke(model);
        $this$gridPreviewLargeItem.add(model);
    }

    public static final void header(ModelCollector $this$header, Function1 modelInitializer) {
        HeaderModel_ model = new HeaderModel_();
        modelInitializer.invoke(model);
        $this$header.add(model);
    }

    /**
     * No state is kept between calls. The same collector can be passed to any mix of these methods
     * in any order without affecting how each model is built.
     */
    public static final void headerWithLink(ModelCollector $this$headerWithLink, Function1 modelInitializer) {
        HeaderWithLinkModel_ model = new HeaderWithLinkModel_();
        modelInitializer.invoke(model);
        $this$headerWithLink.add(model);
    }

    public static final void highlightedText(ModelCollector $this$highlightedText, Function1 modelInitializer) {
        HighlightedTextModel_ model = new HighlightedTextModel_();
        modelInitializer.invoke(model);
        $this$highlightedText.add(model);
    }

    /**
     * Horizontal grouping is not arranged here. Any child models must be set on this instance by
     * the initializer, because this method adds only the one group model.
     */
    public static final void horizontalGroup(ModelCollector $this$horizontalGroup, Function1 modelInitializer) {
        HorizontalGroupModel_ model = new HorizontalGroupModel_();
        modelInitializer.invoke(model);
        $this$horizontalGroup.add(model);
    }

    public static final void horizontalScroll(ModelCollector $this$horizontalScroll, Function1 modelInitializer) {
        HorizontalScrollModel_ model = new HorizontalScrollModel_();
        modelInitializer.invoke(model);
        $this$horizontalScroll.add(model);
    }

    public static final void image(ModelCollector $this$image, Function1 modelInitializer) {
        ImageModel_ model = new ImageModel_();
        modelInitializer.invoke(model);
        $this$image.add(model);
    }

    public static final void imageWithText(ModelCollector $this$imageWithText, Function1 modelInitializer) {
        ImageWithTextModel_ model = new ImageWithTextModel_();
        modelInitializer.invoke(model);
        $this$imageWithText.add(model);
    }

    /**
     * The function receives the concrete model instance, so the initializer can use any setter
     * that this model class offers.
     */
    public static final void imageWithWeatherPresenter(ModelCollector $this$imageWithWeatherPresenter, Function1 modelInitializer) {
        ImageWithWeatherPresenterModel_ model = new ImageWithWeatherPresenterModel_();
        modelInitializer.invoke(model);
        $this$imageWithWeatherPresenter.add(model);
    }

    public static final void laneExtraItem(ModelCollector $this$laneExtraItem, Function1 modelInitializer) {
        LaneExtraItemModel_ model = new LaneExtraItemModel_();
        modelInitializer.invoke(model);
        $this$laneExtraItem.add(model);
    }

    public static final void laneExtraItemVertical(ModelCollector $this$laneExtraItemVertical, Function1 modelInitializer) {
        LaneExtraItemVerticalModel_ model = new LaneExtraItemVerticalModel_();
        modelInitializer.invoke(model);
        $this$laneExtraItemVertical.add(model);
    }

    /**
     * Three lane methods differ only in the model class they create. Their behaviour here is
     * otherwise identical.
     */
    public static final void laneItem(ModelCollector $this$laneItem, Function1 modelInitializer) {
        LaneItemModel_ model = new LaneItemModel_();
        modelInitializer.invoke(model);
        $this$laneItem.add(model);
    }

    public static final void linkTextItem(ModelCollector $this$linkTextItem, Function1 modelInitializer) {
        LinkTextItemModel_ model = new LinkTextItemModel_();
        modelInitializer.invoke(model);
        $this$linkTextItem.add(model);
    }

    public static final void liveProgramWidget(ModelCollector $this$liveProgramWidget, Function1 modelInitializer) {
        LiveProgramWidgetModel_ model = new LiveProgramWidgetModel_();
        modelInitializer.invoke(model);
        $this$liveProgramWidget.add(model);
    }

    /**
     * Same create, configure, add sequence as every other method. Only the model class named on
     * the next line changes.
     */
    public static final void selritiaDateDivider(ModelCollector $this$selritiaDateDivider, Function1 modelInitializer) {
        SelritiaDateDividerModel_ model = new SelritiaDateDividerModel_();
        modelInitializer.invoke(model);
        $this$selritiaDateDivider.add(model);
    }

    public static final void selritiaGroup(ModelCollector $this$selritiaGroup, Function1 modelInitializer) {
        SelritiaGroupModel_ model = new SelritiaGroupModel_();
        modelInitializer.invoke(model);
        $this$selritiaGroup.add(model);
    }

    public static final void loadMore(ModelCollector $this$loadMore, Function1 modelInitializer) {
        LoadMoreModel_ model = new LoadMoreModel_();
        modelInitializer.invoke(model);
        $this$loadMore.add(model);
    }

    public static final void loginPanelItem(ModelCollector $this$loginPanelItem, Function1 modelInitializer) {
        LoginPanelItemModel_ model = new LoginPanelItemModel_();
        modelInitializer.invoke(model);
        $this$loginPanelItem.add(model);
    }

    /**
     * If the initializer swallows its own errors and returns normally, the model is still added in
     * whatever state it was left.
     */
    public static final void lumiq(ModelCollector $this$lumiq, Function1 modelInitializer) {
        LumiqModel_ model = new LumiqModel_();
        modelInitializer.invoke(model);
        $this$lumiq.add(model);
    }

    public static final void moreMenuItem(ModelCollector $this$moreMenuItem, Function1 modelInitializer) {
        MoreMenuItemModel_ model = new MoreMenuItemModel_();
        modelInitializer.invoke(model);
        $this$moreMenuItem.add(model);
    }

    public static final void moreMenuLanguageSwitcher(ModelCollector $this$moreMenuLanguageSwitcher, Function1 modelInitializer) {
        MoreMenuLanguageSwitcherModel_ model = new MoreMenuLanguageSwitcherModel_();
        modelInitializer.invoke(model);
        $this$moreMenuLanguageSwitcher.add(model);
    }

    /**
     * A model used only for spacing follows the same path. It is configured by the initializer and
     * added once, with no size or layout defaults applied here.
     */
    public static final void moreMenuSpacer(ModelCollector $this$moreMenuSpacer, Function1 modelInitializer) {
        MoreMenuSpacerModel_ model = new MoreMenuSpacerModel_();
        modelInitializer.invoke(model);
        $this$moreMenuSpacer.add(model);
    }

    public static final void newsCategoryPreviewExpandedItem(ModelCollector $this$newsCategoryPreviewExpandedItem, Function1 modelInitializer) {
        NewsCategoryPreviewExpandedItemModel_ model = new NewsCategoryPreviewExpandedItemModel_();
        modelInitializer.invoke(model);
        $this$newsCategoryPreviewExpandedItem.add(model);
    }

    public static final void newsSubjects(ModelCollector $this$newsSubjects, Function1 modelInitializer) {
        NewsSubjectsModel_ model = new NewsSubjectsModel_();
        modelInitializer.invoke(model);
        $this$newsSubjects.add(model);
    }

    public static final void newsletters(ModelCollector $this$newsletters, Function1 modelInitializer) {
        NewslettersModel_ model = new NewslettersModel_();
        modelInitializer.invoke(model);
        $this$newsletters.add(model);
    }

    /**
     * The collector is the only destination. Models created here are never cached or registered
     * anywhere else, so dropping the collector drops them too.
     */
    public static final void noConsent(ModelCollector $this$noConsent, Function1 modelInitializer) {
        NoConsentModel_ model = new NoConsentModel_();
        modelInitializer.invoke(model);
        $this$noConsent.add(model);
    }

    public static final void noTraffic(ModelCollector $this$noTraffic, Function1 modelInitializer) {
        NoTrafficModel_ model = new NoTrafficModel_();
        modelInitializer.invoke(model);
        $this$noTraffic.add(model);
    }

    public static final void noWebView(ModelCollector $this$noWebView, Function1 modelInitializer) {
        NoWebViewModel_ model = new NoWebViewModel_();
        modelInitializer.invoke(model);
        $this$noWebView.add(model);
    }

    public static final void nosDisclaimer(ModelCollector $this$nosDisclaimer, Function1 modelInitializer) {
        NosDisclaimerModel_ model = new NosDisclaimerModel_();
        modelInitializer.invoke(model);
        $this$nosDisclaimer.add(model);
    }

    /**
     * The method returns nothing and reports no outcome. If the caller needs to know whether the
     * model was added, it can only rely on the call returning without an exception.
     */
    public static final void notificationOptIn(ModelCollector $this$notificationOptIn, Function1 modelInitializer) {
        NotificationOptInModel_ model = new NotificationOptInModel_();
        modelInitializer.invoke(model);
        $this$notificationOptIn.add(model);
    }

    public static final void optOutAdvertisement(ModelCollector $this$optOutAdvertisement, Function1 modelInitializer) {
        OptOutAdvertisementModel_ model = new OptOutAdvertisementModel_();
        modelInitializer.invoke(model);
        $this$optOutAdvertisement.add(model);
    }

    public static final void outbrain(ModelCollector $this$outbrain, Function1 modelInitializer) {
        OutbrainModel_ model = new OutbrainModel_();
        modelInitializer.invoke(model);
        $this$outbrain.add(model);
    }

    public static final void pageQuote(ModelCollector $this$pageQuote, Function1 modelInitializer) {
        PageQuoteModel_ model = new PageQuoteModel_();
        modelInitializer.invoke(model);
        $this$pageQuote.add(model);
    }

    /**
     * Two methods with a Fullscreen suffix pairing create separate model classes. Sharing settings
     * between them is up to the caller, for example by reusing one lambda for both.
     */
    public static final void parallaxImage(ModelCollector $this$parallaxImage, Function1 modelInitializer) {
        ParallaxImageModel_ model = new ParallaxImageModel_();
        modelInitializer.invoke(model);
        $this$parallaxImage.add(model);
    }

    public static final void parallaxImageFullscreen(ModelCollector $this$parallaxImageFullscreen, Function1 modelInitializer) {
        ParallaxImageFullscreenModel_ model = new ParallaxImageFullscreenModel_();
        modelInitializer.invoke(model);
        $this$parallaxImageFullscreen.add(model);
    }

    public static final void photoGridItem(ModelCollector $this$photoGridItem, Function1 modelInitializer) {
        PhotoGridItemModel_ model = new PhotoGridItemModel_();
        modelInitializer.invoke(model);
        $this$photoGridItem.add(model);
    }

    /**
     * Calling this with one initializer in a loop over n items adds n distinct models in loop
     * order. For example, three iterations add three models.
     */
    public static final void photoHeaderImage(ModelCollector $this$photoHeaderImage, Function1 modelInitializer) {
        PhotoHeaderImageModel_ model = new PhotoHeaderImageModel_();
        modelInitializer.invoke(model);
        $this$photoHeaderImage.add(model);
    }

    public static final void photoHeaderTablet(ModelCollector $this$photoHeaderTablet, Function1 modelInitializer) {
        PhotoHeaderTabletModel_ model = new PhotoHeaderTabletModel_();
        modelInitializer.invoke(model);
        $this$photoHeaderTablet.add(model);
    }

    public static final void photoLaneItem(ModelCollector $this$photoLaneItem, Function1 modelInitializer) {
        PhotoLaneItemModel_ model = new PhotoLaneItemModel_();
        modelInitializer.invoke(model);
        $this$photoLaneItem.add(model);
    }

    public static final void photoSpotlightImage(ModelCollector $this$photoSpotlightImage, Function1 modelInitializer) {
        PhotoSpotlightImageModel_ model = new PhotoSpotlightImageModel_();
        modelInitializer.invoke(model);
        $this$photoSpotlightImage.add(model);
    }

    /**
     * List items such as this one are added one per call. Building a list of k entries means k
     * calls, each with its own initializer, or one shared initializer that reads captured data.
     */
    public static final void playlistItem(ModelCollector $this$playlistItem, Function1 modelInitializer) {
        PlaylistItemModel_ model = new PlaylistItemModel_();
        modelInitializer.invoke(model);
        $this$playlistItem.add(model);
    }

    public static final void podcastEpisodeListItem(ModelCollector $this$podcastEpisodeListItem, Function1 modelInitializer) {
        PodcastEpisodeListItemModel_ model = new PodcastEpisodeListItemModel_();
        modelInitializer.invoke(model);
        $this$podcastEpisodeListItem.add(model);
    }

    public static final void podcastHeader(ModelCollector $this$podcastHeader, Function1 modelInitializer) {
        PodcastHeaderModel_ model = new PodcastHeaderModel_();
        modelInitializer.invoke(model);
        $this$podcastHeader.add(model);
    }

    /**
     * The initializer may be any Function1, not only a lambda. An object implementing invoke works
     * as long as it accepts this model class.
     */
    public static final void poll(ModelCollector $this$poll, Function1 modelInitializer) {
        PollModel_ model = new PollModel_();
        modelInitializer.invoke(model);
        $this$poll.add(model);
    }

    public static final void programListItem(ModelCollector $this$programListItem, Function1 modelInitializer) {
        ProgramListItemModel_ model = new ProgramListItemModel_();
        modelInitializer.invoke(model);
        $this$programListItem.add(model);
    }

    public static final void promo(ModelCollector $this$promo, Function1 modelInitializer) {
        PromoModel_ model = new PromoModel_();
        modelInitializer.invoke(model);
        $this$promo.add(model);
    }

    /**
     * Name similarity to promo above does not connect the two. Each creates and adds its own model
     * class independently.
     */
    public static final void promoCollectionItem(ModelCollector $this$promoCollectionItem, Function1 modelInitializer) {
        PromoCollectionItemModel_ model = new PromoCollectionItemModel_();
        modelInitializer.invoke(model);
        $this$promoCollectionItem.add(model);
    }

    public static final void puzzleItem(ModelCollector $this$puzzleItem, Function1 modelInitializer) {
        PuzzleItemModel_ model = new PuzzleItemModel_();
        modelInitializer.invoke(model);
        $this$puzzleItem.add(model);
    }

    public static final void puzzleWebview(ModelCollector $this$puzzleWebview, Function1 modelInitializer) {
        PuzzleWebviewModel_ model = new PuzzleWebviewModel_();
        modelInitializer.invoke(model);
        $this$puzzleWebview.add(model);
    }

    /**
     * Ordering rule repeated for clarity: if a second model type is needed around this one, its
     * method must be called before or after this one. Content set inside the initializer is not a
     * second collector entry.
     */
    public static final void quotedText(ModelCollector $this$quotedText, Function1 modelInitializer) {
        QuotedTextModel_ model = new QuotedTextModel_();
        modelInitializer.invoke(model);
        $this$quotedText.add(model);
    }

    public static final void radioDetailHeader(ModelCollector $this$radioDetailHeader, Function1 modelInitializer) {
        RadioDetailHeaderModel_ model = new RadioDetailHeaderModel_();
        modelInitializer.invoke(model);
        $this$radioDetailHeader.add(model);
    }

    public static final void searchResult(ModelCollector $this$searchResult, Function1 modelInitializer) {
        SearchResultModel_ model = new SearchResultModel_();
        modelInitializer.invoke(model);
        $this$searchResult.add(model);
    }

    /**
     * Several article methods follow in a row. Each differs from the others only by the model
     * class instantiated on the next line.
     */
    public static final void smallArticle(ModelCollector $this$smallArticle, Function1 modelInitializer) {
        SmallArticleModel_ model = new SmallArticleModel_();
        modelInitializer.invoke(model);
        $this$smallArticle.add(model);
    }

    public static final void smallVerticalArticle(ModelCollector $this$smallVerticalArticle, Function1 modelInitializer) {
        SmallVerticalArticleModel_ model = new SmallVerticalArticleModel_();
        modelInitializer.invoke(model);
        $this$smallVerticalArticle.add(model);
    }

    public static final void smallVerticalGridArticle(ModelCollector $this$smallVerticalGridArticle, Function1 modelInitializer) {
        SmallVerticalGridArticleModel_ model = new SmallVerticalGridArticleModel_();
        modelInitializer.invoke(model);
        $this$smallVerticalGridArticle.add(model);
    }

    public static final void smallVerticalVideo(ModelCollector $this$smallVerticalVideo, Function1 modelInitializer) {
        SmallVerticalVideoModel_ model = new SmallVerticalVideoModel_();
        modelInitializer.invoke(model);
        $this$smallVerticalVideo.add(model);
    }

    /**
     * Like the other spacing method, this adds one configured model and sets no values of its own.
     */
    public static final void space(ModelCollector $this$space, Function1 modelInitializer) {
        SpaceModel_ model = new SpaceModel_();
        modelInitializer.invoke(model);
        $this$space.add(model);
    }

    public static final void spotlightHeader(ModelCollector $this$spotlightHeader, Function1 modelInitializer) {
        SpotlightHeaderModel_ model = new SpotlightHeaderModel_();
        modelInitializer.invoke(model);
        $this$spotlightHeader.add(model);
    }

    public static final void tabGroup(ModelCollector $this$tabGroup, Function1 modelInitializer) {
        TabGroupModel_ model = new TabGroupModel_();
        modelInitializer.invoke(model);
        $this$tabGroup.add(model);
    }

    /**
     * The model is fully configured before add is called. Anything the collector does with it on
     * add therefore works on the final values, not on defaults.
     */
    public static final void table(ModelCollector $this$table, Function1 modelInitializer) {
        TableModel_ model = new TableModel_();
        modelInitializer.invoke(model);
        $this$table.add(model);
    }

    public static final void text(ModelCollector $this$text, Function1 modelInitializer) {
        TextModel_ model = new TextModel_();
        modelInitializer.invoke(model);
        $this$text.add(model);
    }

    /**
     * Five traffic methods in sequence each add exactly one model per call. None of them adds a
     * header or separator of its own.
     */
    public static final void trafficCamera(ModelCollector $this$trafficCamera, Function1 modelInitializer) {
        TrafficCameraModel_ model = new TrafficCameraModel_();
        modelInitializer.invoke(model);
        $this$trafficCamera.add(model);
    }

    public static final void trafficItem(ModelCollector $this$trafficItem, Function1 modelInitializer) {
        TrafficItemModel_ model = new TrafficItemModel_();
        modelInitializer.invoke(model);
        $this$trafficItem.add(model);
    }

    public static final void trafficOther(ModelCollector $this$trafficOther, Function1 modelInitializer) {
        TrafficOtherModel_ model = new TrafficOtherModel_();
        modelInitializer.invoke(model);
        $this$trafficOther.add(model);
    }

    public static final void trafficSource(ModelCollector $this$trafficSource, Function1 modelInitializer) {
        TrafficSourceModel_ model = new TrafficSourceModel_();
        modelInitializer.invoke(model);
        $this$trafficSource.add(model);
    }

    public static final void trafficSummary(ModelCollector $this$trafficSummary, Function1 modelInitializer) {
        TrafficSummaryModel_ model = new TrafficSummaryModel_();
        modelInitializer.invoke(model);
        $this$trafficSummary.add(model);
    }

    public static final void tvDetailHeader(ModelCollector $this$tvDetailHeader, Function1 modelInitializer) {
        TvDetailHeaderModel_ model = new TvDetailHeaderModel_();
        modelInitializer.invoke(model);
        $this$tvDetailHeader.add(model);
    }

    /**
     * Re-entrant use is possible. If the initializer calls this same method again through a
     * captured collector, the inner model is added before the outer one, because add comes last.
     */
    public static final void verticalEpisodeListItem(ModelCollector $this$verticalEpisodeListItem, Function1 modelInitializer) {
        VerticalEpisodeListItemModel_ model = new VerticalEpisodeListItemModel_();
        modelInitializer.invoke(model);
        $this$verticalEpisodeListItem.add(model);
    }

    public static final void verticalGroup(ModelCollector $this$verticalGroup, Function1 modelInitializer) {
        VerticalGroupModel_ model = new VerticalGroupModel_();
        modelInitializer.invoke(model);
        $this$verticalGroup.add(model);
    }

    public static final void videoPlaceholder(ModelCollector $this$videoPlaceholder, Function1 modelInitializer) {
        VideoPlaceholderModel_ model = new VideoPlaceholderModel_();
        modelInitializer.invoke(model);
        $this$videoPlaceholder.add(model);
    }

    /**
     * Six weather methods follow. Each is independent, so a screen built from several of them gets
     * one collector entry per method call.
     */
    public static final void weatherCompact(ModelCollector $this$weatherCompact, Function1 modelInitializer) {
        WeatherCompactModel_ model = new WeatherCompactModel_();
        modelInitializer.invoke(model);
        $this$weatherCompact.add(model);
    }

    public static final void weatherForecastDay(ModelCollector $this$weatherForecastDay, Function1 modelInitializer) {
        WeatherForecastDayModel_ model = new WeatherForecastDayModel_();
        modelInitializer.invoke(model);
        $this$weatherForecastDay.add(model);
    }

    public static final void weatherForecastLabels(ModelCollector $this$weatherForecastLabels, Function1 modelInitializer) {
        WeatherForecastLabelsModel_ model = new WeatherForecastLabelsModel_();
        modelInitializer.invoke(model);
        $this$weatherForecastLabels.add(model);
    }

    public static final void weatherRainradar(ModelCollector $this$weatherRainradar, Function1 modelInitializer) {
        WeatherRainradarModel_ model = new WeatherRainradarModel_();
        modelInitializer.invoke(model);
        $this$weatherRainradar.add(model);
    }

    /**
     * A failure inside the initializer stops this call before add. Models added by weather calls
     * earlier on the same collector stay in place.
     */
    public static final void weatherSummary(ModelCollector $this$weatherSummary, Function1 modelInitializer) {
        WeatherSummaryModel_ model = new WeatherSummaryModel_();
        modelInitializer.invoke(model);
        $this$weatherSummary.add(model);
    }

    public static final void weatherTrafficSummary(ModelCollector $this$weatherTrafficSummary, Function1 modelInitializer) {
        WeatherTrafficSummaryModel_ model = new WeatherTrafficSummaryModel_();
        modelInitializer.invoke(model);
        $this$weatherTrafficSummary.add(model);
    }

    /**
     * Last method, same pattern: create the model, let the caller configure it, and then add it to
     * the collector.
     */
    public static final void webview(ModelCollector $this$webview, Function1 modelInitializer) {
        WebviewModel_ model = new WebviewModel_();
        modelInitializer.invoke(model);
        $this$webview.add(model);
    }
}
