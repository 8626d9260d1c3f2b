package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.V_2;

import m9.l_2;

/**
 * One static builder per model type, all with the same three steps: create a new model, pass it to
 * the initializer, then add it to the receiver. Each method name is the model class name without
 * its "Model_" suffix, starting lower case; for example, ProgramListItemModel_ gives
 * programListItem. A new model type gets one more method with the same steps, placed in the same
 * alphabetical order.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * Each call builds a new ActionButtonModel_, so two calls add two separate models and never
     * share one instance. A null receiver or initializer throws NullPointerException. A null
     * initializer fails before add is reached, so nothing is added.
     */
    public static final void actionButton(V_2 $this$actionButton, l_2 modelInitializer) {
        ActionButtonModel_ model = new ActionButtonModel_();
        // The initializer runs before add, so the receiver only ever gets the model after the
        // initializer has had its turn. Swapping these two lines would add the model before it is
        // set up. If the initializer throws, the exception propagates and the model is dropped
        // without being added.
        modelInitializer.a(model);
        // Add is the last step and the model is not touched again here, so the receiver holds
        // exactly the state the initializer left.
        $this$actionButton.add(model);
    }

    /**
     * This method and all the ones below repeat actionButton's steps, order and null behaviour.
     * Only the model class created differs.
     */
    public static final void actionButtonSecondary(V_2 $this$actionButtonSecondary, l_2 modelInitializer) {
        ActionButtonSecondaryModel_ model = new ActionButtonSecondaryModel_();
        modelInitializer.a(model);
        $this$actionButtonSecondary.add(model);
    }

    public static final void allVideosPlaceholder(V_2 $this$allVideosPlaceholder, l_2 modelInitializer) {
        AllVideosPlaceholderModel_ model = new AllVideosPlaceholderModel_();
        modelInitializer.a(model);
        $this$allVideosPlaceholder.add(model);
    }

    public static final void alternativeQuotedText(V_2 $this$alternativeQuotedText, l_2 modelInitializer) {
        AlternativeQuotedTextModel_ model = new AlternativeQuotedTextModel_();
        modelInitializer.a(model);
        $this$alternativeQuotedText.add(model);
    }

    public static final void alternativeSpotlight(V_2 $this$alternativeSpotlight, l_2 modelInitializer) {
        AlternativeSpotlightModel_ model = new AlternativeSpotlightModel_();
        modelInitializer.a(model);
        $this$alternativeSpotlight.add(model);
    }

    public static final void articleHeader(V_2 $this$articleHeader, l_2 modelInitializer) {
        ArticleHeaderModel_ model = new ArticleHeaderModel_();
        modelInitializer.a(model);
        $this$articleHeader.add(model);
    }

    public static final void articleHighlight(V_2 $this$articleHighlight, l_2 modelInitializer) {
        ArticleHighlightModel_ model = new ArticleHighlightModel_();
        modelInitializer.a(model);
        $this$articleHighlight.add(model);
    }

    public static final void articleVideoHeader(V_2 $this$articleVideoHeader, l_2 modelInitializer) {
        ArticleVideoHeaderModel_ model = new ArticleVideoHeaderModel_();
        modelInitializer.a(model);
        $this$articleVideoHeader.add(model);
    }

    public static final void bbwNativeVideo(V_2 $this$bbwNativeVideo, l_2 modelInitializer) {
        BbwNativeVideoModel_ model = new BbwNativeVideoModel_();
        modelInitializer.a(model);
        $this$bbwNativeVideo.add(model);
    }

    public static final void breaking(V_2 $this$breaking, l_2 modelInitializer) {
        BreakingModel_ model = new BreakingModel_();
        modelInitializer.a(model);
        $this$breaking.add(model);
    }

    public static final void callIcon(V_2 $this$callIcon, l_2 modelInitializer) {
        CallIconModel_ model = new CallIconModel_();
        modelInitializer.a(model);
        $this$callIcon.add(model);
    }

    public static final void carouselContainer(V_2 $this$carouselContainer, l_2 modelInitializer) {
        CarouselContainerModel_ model = new CarouselContainerModel_();
        modelInitializer.a(model);
        $this$carouselContainer.add(model);
    }

    public static final void channelListPreviewItem(V_2 $this$channelListPreviewItem, l_2 modelInitializer) {
        ChannelListPreviewItemModel_ model = new ChannelListPreviewItemModel_();
        modelInitializer.a(model);
        $this$channelListPreviewItem.add(model);
    }

    public static final void contactFormLink(V_2 $this$contactFormLink, l_2 modelInitializer) {
        ContactFormLinkModel_ model = new ContactFormLinkModel_();
        modelInitializer.a(model);
        $this$contactFormLink.add(model);
    }

    public static final void contactOptionItem(V_2 $this$contactOptionItem, l_2 modelInitializer) {
        ContactOptionItemModel_ model = new ContactOptionItemModel_();
        modelInitializer.a(model);
        $this$contactOptionItem.add(model);
    }

    public static final void dateListItem(V_2 $this$dateListItem, l_2 modelInitializer) {
        DateListItemModel_ model = new DateListItemModel_();
        modelInitializer.a(model);
        $this$dateListItem.add(model);
    }

    public static final void descriptionText(V_2 $this$descriptionText, l_2 modelInitializer) {
        DescriptionTextModel_ model = new DescriptionTextModel_();
        modelInitializer.a(model);
        $this$descriptionText.add(model);
    }

    public static final void divider(V_2 $this$divider, l_2 modelInitializer) {
        DividerModel_ model = new DividerModel_();
        modelInitializer.a(model);
        $this$divider.add(model);
    }

    public static final void dropdownList(V_2 $this$dropdownList, l_2 modelInitializer) {
        DropdownListModel_ model = new DropdownListModel_();
        modelInitializer.a(model);
        $this$dropdownList.add(model);
    }

    public static final void editorListItem(V_2 $this$editorListItem, l_2 modelInitializer) {
        EditorListItemModel_ model = new EditorListItemModel_();
        modelInitializer.a(model);
        $this$editorListItem.add(model);
    }

    public static final void editorListItemTablet(V_2 $this$editorListItemTablet, l_2 modelInitializer) {
        EditorListItemTabletModel_ model = new EditorListItemTabletModel_();
        modelInitializer.a(model);
        $this$editorListItemTablet.add(model);
    }

    public static final void emptyHeader(V_2 $this$emptyHeader, l_2 modelInitializer) {
        EmptyHeaderModel_ model = new EmptyHeaderModel_();
        modelInitializer.a(model);
        $this$emptyHeader.add(model);
    }

    public static final void epgChooser(V_2 $this$epgChooser, l_2 modelInitializer) {
        EpgChooserModel_ model = new EpgChooserModel_();
        modelInitializer.a(model);
        $this$epgChooser.add(model);
    }

    public static final void epgEpisode(V_2 $this$epgEpisode, l_2 modelInitializer) {
        EpgEpisodeModel_ model = new EpgEpisodeModel_();
        modelInitializer.a(model);
        $this$epgEpisode.add(model);
    }

    public static final void episodeList(V_2 $this$episodeList, l_2 modelInitializer) {
        EpisodeListModel_ model = new EpisodeListModel_();
        modelInitializer.a(model);
        $this$episodeList.add(model);
    }

    public static final void episodeListPreviewItem(V_2 $this$episodeListPreviewItem, l_2 modelInitializer) {
        EpisodeListPreviewItemModel_ model = new EpisodeListPreviewItemModel_();
        modelInitializer.a(model);
        $this$episodeListPreviewItem.add(model);
    }

    public static final void exoplayerVideo(V_2 $this$exoplayerVideo, l_2 modelInitializer) {
        ExoplayerVideoModel_ model = new ExoplayerVideoModel_();
        modelInitializer.a(model);
        $this$exoplayerVideo.add(model);
    }

    public static final void gridPreviewCompact(V_2 $this$gridPreviewCompact, l_2 modelInitializer) {
        GridPreviewCompactModel_ model = new GridPreviewCompactModel_();
        modelInitializer.a(model);
        $this$gridPreviewCompact.add(model);
    }

    public static final void gridPreviewItem(V_2 $this$gridPreviewItem, l_2 modelInitializer) {
        GridPreviewItemModel_ model = new GridPreviewItemModel_();
        modelInitializer.a(model);
        $this$gridPreviewItem.add(model);
    }

    public static final void gridPreviewLargeItem(V_2 $this$gridPreviewLargeItem, l_2 modelInitializer) {
        GridPreviewLargeItemModel_ model = new GridPreviewLargeItemModel_();
        modelInitializer.a(model);
        $this$gridPreviewLargeItem.add(model);
    }

    public static final void header(V_2 $this$header, l_2 modelInitializer) {
        HeaderModel_ model = new HeaderModel_();
        modelInitializer.a(model);
        $this$header.add(model);
    }

    public static final void headerWithLink(V_2 $this$headerWithLink, l_2 modelInitializer) {
        HeaderWithLinkModel_ model = new HeaderWithLinkModel_();
        modelInitializer.a(model);
        $this$headerWithLink.add(model);
    }

    public static final void highlightedText(V_2 $this$highlightedText, l_2 modelInitializer) {
        HighlightedTextModel_ model = new HighlightedTextModel_();
        modelInitializer.a(model);
        $this$highlightedText.add(model);
    }

    public static final void horizontalGroup(V_2 $this$horizontalGroup, l_2 modelInitializer) {
        HorizontalGroupModel_ model = new HorizontalGroupModel_();
        modelInitializer.a(model);
        $this$horizontalGroup.add(model);
    }

    public static final void horizontalScroll(V_2 $this$horizontalScroll, l_2 modelInitializer) {
        HorizontalScrollModel_ model = new HorizontalScrollModel_();
        modelInitializer.a(model);
        $this$horizontalScroll.add(model);
    }

    public static final void image(V_2 $this$image, l_2 modelInitializer) {
        ImageModel_ model = new ImageModel_();
        modelInitializer.a(model);
        $this$image.add(model);
    }

    public static final void imageWithText(V_2 $this$imageWithText, l_2 modelInitializer) {
        ImageWithTextModel_ model = new ImageWithTextModel_();
        modelInitializer.a(model);
        $this$imageWithText.add(model);
    }

    public static final void imageWithWeatherPresenter(V_2 $this$imageWithWeatherPresenter, l_2 modelInitializer) {
        ImageWithWeatherPresenterModel_ model = new ImageWithWeatherPresenterModel_();
        modelInitializer.a(model);
        $this$imageWithWeatherPresenter.add(model);
    }

    public static final void laneExtraItem(V_2 $this$laneExtraItem, l_2 modelInitializer) {
        LaneExtraItemModel_ model = new LaneExtraItemModel_();
        modelInitializer.a(model);
        $this$laneExtraItem.add(model);
    }

    public static final void laneExtraItemVertical(V_2 $this$laneExtraItemVertical, l_2 modelInitializer) {
        LaneExtraItemVerticalModel_ model = new LaneExtraItemVerticalModel_();
        modelInitializer.a(model);
        $this$laneExtraItemVertical.add(model);
    }

    public static final void laneItem(V_2 $this$laneItem, l_2 modelInitializer) {
        LaneItemModel_ model = new LaneItemModel_();
        modelInitializer.a(model);
        $this$laneItem.add(model);
    }

    public static final void linkTextItem(V_2 $this$linkTextItem, l_2 modelInitializer) {
        LinkTextItemModel_ model = new LinkTextItemModel_();
        modelInitializer.a(model);
        $this$linkTextItem.add(model);
    }

    public static final void liveProgramWidget(V_2 $this$liveProgramWidget, l_2 modelInitializer) {
        LiveProgramWidgetModel_ model = new LiveProgramWidgetModel_();
        modelInitializer.a(model);
        $this$liveProgramWidget.add(model);
    }

    public static final void selritiaDateDivider(V_2 $this$selritiaDateDivider, l_2 modelInitializer) {
        SelritiaDateDividerModel_ model = new SelritiaDateDividerModel_();
        modelInitializer.a(model);
        $this$selritiaDateDivider.add(model);
    }

    public static final void selritiaGroup(V_2 $this$selritiaGroup, l_2 modelInitializer) {
        SelritiaGroupModel_ model = new SelritiaGroupModel_();
        modelInitializer.a(model);
        $this$selritiaGroup.add(model);
    }

    public static final void loadMore(V_2 $this$loadMore, l_2 modelInitializer) {
        LoadMoreModel_ model = new LoadMoreModel_();
        modelInitializer.a(model);
        $this$loadMore.add(model);
    }

    public static final void loginPanelItem(V_2 $this$loginPanelItem, l_2 modelInitializer) {
        LoginPanelItemModel_ model = new LoginPanelItemModel_();
        modelInitializer.a(model);
        $this$loginPanelItem.add(model);
    }

    public static final void lumiq(V_2 $this$lumiq, l_2 modelInitializer) {
        LumiqModel_ model = new LumiqModel_();
        modelInitializer.a(model);
        $this$lumiq.add(model);
    }

    public static final void moreMenuItem(V_2 $this$moreMenuItem, l_2 modelInitializer) {
        MoreMenuItemModel_ model = new MoreMenuItemModel_();
        modelInitializer.a(model);
        $this$moreMenuItem.add(model);
    }

    public static final void moreMenuLanguageSwitcher(V_2 $this$moreMenuLanguageSwitcher, l_2 modelInitializer) {
        MoreMenuLanguageSwitcherModel_ model = new MoreMenuLanguageSwitcherModel_();
        modelInitializer.a(model);
        $this$moreMenuLanguageSwitcher.add(model);
    }

    public static final void moreMenuSpacer(V_2 $this$moreMenuSpacer, l_2 modelInitializer) {
        MoreMenuSpacerModel_ model = new MoreMenuSpacerModel_();
        modelInitializer.a(model);
        $this$moreMenuSpacer.add(model);
    }

    public static final void newsCategoryPreviewExpandedItem(V_2 $this$newsCategoryPreviewExpandedItem, l_2 modelInitializer) {
        NewsCategoryPreviewExpandedItemModel_ model = new NewsCategoryPreviewExpandedItemModel_();
        modelInitializer.a(model);
        $this$newsCategoryPreviewExpandedItem.add(model);
    }

    public static final void newsSubjects(V_2 $this$newsSubjects, l_2 modelInitializer) {
        NewsSubjectsModel_ model = new NewsSubjectsModel_();
        modelInitializer.a(model);
        $this$newsSubjects.add(model);
    }

    public static final void newsletters(V_2 $this$newsletters, l_2 modelInitializer) {
        NewslettersModel_ model = new NewslettersModel_();
        modelInitializer.a(model);
        $this$newsletters.add(model);
    }

    public static final void noConsent(V_2 $this$noConsent, l_2 modelInitializer) {
        NoConsentModel_ model = new NoConsentModel_();
        modelInitializer.a(model);
        $this$noConsent.add(model);
    }

    public static final void noTraffic(V_2 $this$noTraffic, l_2 modelInitializer) {
        NoTrafficModel_ model = new NoTrafficModel_();
        modelInitializer.a(model);
        $this$noTraffic.add(model);
    }

    public static final void noWebView(V_2 $this$noWebView, l_2 modelInitializer) {
        NoWebViewModel_ model = new NoWebViewModel_();
        modelInitializer.a(model);
        $this$noWebView.add(model);
    }

    public static final void nosDisclaimer(V_2 $this$nosDisclaimer, l_2 modelInitializer) {
        NosDisclaimerModel_ model = new NosDisclaimerModel_();
        modelInitializer.a(model);
        $this$nosDisclaimer.add(model);
    }

    public static final void notificationOptIn(V_2 $this$notificationOptIn, l_2 modelInitializer) {
        NotificationOptInModel_ model = new NotificationOptInModel_();
        modelInitializer.a(model);
        $this$notificationOptIn.add(model);
    }

    public static final void optOutAdvertisement(V_2 $this$optOutAdvertisement, l_2 modelInitializer) {
        OptOutAdvertisementModel_ model = new OptOutAdvertisementModel_();
        modelInitializer.a(model);
        $this$optOutAdvertisement.add(model);
    }

    public static final void outbrain(V_2 $this$outbrain, l_2 modelInitializer) {
        OutbrainModel_ model = new OutbrainModel_();
        modelInitializer.a(model);
        $this$outbrain.add(model);
    }

    public static final void pageQuote(V_2 $this$pageQuote, l_2 modelInitializer) {
        PageQuoteModel_ model = new PageQuoteModel_();
        modelInitializer.a(model);
        $this$pageQuote.add(model);
    }

    public static final void parallaxImage(V_2 $this$parallaxImage, l_2 modelInitializer) {
        ParallaxImageModel_ model = new ParallaxImageModel_();
        modelInitializer.a(model);
        $this$parallaxImage.add(model);
    }

    public static final void parallaxImageFullscreen(V_2 $this$parallaxImageFullscreen, l_2 modelInitializer) {
        ParallaxImageFullscreenModel_ model = new ParallaxImageFullscreenModel_();
        modelInitializer.a(model);
        $this$parallaxImageFullscreen.add(model);
    }

    public static final void photoGridItem(V_2 $this$photoGridItem, l_2 modelInitializer) {
        PhotoGridItemModel_ model = new PhotoGridItemModel_();
        modelInitializer.a(model);
        $this$photoGridItem.add(model);
    }

    public static final void photoHeaderImage(V_2 $this$photoHeaderImage, l_2 modelInitializer) {
        PhotoHeaderImageModel_ model = new PhotoHeaderImageModel_();
        modelInitializer.a(model);
        $this$photoHeaderImage.add(model);
    }

    public static final void photoHeaderTablet(V_2 $this$photoHeaderTablet, l_2 modelInitializer) {
        PhotoHeaderTabletModel_ model = new PhotoHeaderTabletModel_();
        modelInitializer.a(model);
        $this$photoHeaderTablet.add(model);
    }

    public static final void photoLaneItem(V_2 $this$photoLaneItem, l_2 modelInitializer) {
        PhotoLaneItemModel_ model = new PhotoLaneItemModel_();
        modelInitializer.a(model);
        $this$photoLaneItem.add(model);
    }

    public static final void photoSpotlightImage(V_2 $this$photoSpotlightImage, l_2 modelInitializer) {
        PhotoSpotlightImageModel_ model = new PhotoSpotlightImageModel_();
        modelInitializer.a(model);
        $this$photoSpotlightImage.add(model);
    }

    public static final void playlistItem(V_2 $this$playlistItem, l_2 modelInitializer) {
        PlaylistItemModel_ model = new PlaylistItemModel_();
        modelInitializer.a(model);
        $this$playlistItem.add(model);
    }

    public static final void podcastEpisodeListItem(V_2 $this$podcastEpisodeListItem, l_2 modelInitializer) {
        PodcastEpisodeListItemModel_ model = new PodcastEpisodeListItemModel_();
        modelInitializer.a(model);
        $this$podcastEpisodeListItem.add(model);
    }

    public static final void podcastHeader(V_2 $this$podcastHeader, l_2 modelInitializer) {
        PodcastHeaderModel_ model = new PodcastHeaderModel_();
        modelInitializer.a(model);
        $this$podcastHeader.add(model);
    }

    public static final void poll(V_2 $this$poll, l_2 modelInitializer) {
        PollModel_ model = new PollModel_();
        modelInitializer.a(model);
        $this$poll.add(model);
    }

    public static final void programListItem(V_2 $this$programListItem, l_2 modelInitializer) {
        ProgramListItemModel_ model = new ProgramListItemModel_();
        modelInitializer.a(model);
        $this$programListItem.add(model);
    }

    public static final void promo(V_2 $this$promo, l_2 modelInitializer) {
        PromoModel_ model = new PromoModel_();
        modelInitializer.a(model);
        $this$promo.add(model);
    }

    public static final void promoCollectionItem(V_2 $this$promoCollectionItem, l_2 modelInitializer) {
        PromoCollectionItemModel_ model = new PromoCollectionItemModel_();
        modelInitializer.a(model);
        $this$promoCollectionItem.add(model);
    }

    public static final void puzzleItem(V_2 $this$puzzleItem, l_2 modelInitializer) {
        PuzzleItemModel_ model = new PuzzleItemModel_();
        modelInitializer.a(model);
        $this$puzzleItem.add(model);
    }

    public static final void puzzleWebview(V_2 $this$puzzleWebview, l_2 modelInitializer) {
        PuzzleWebviewModel_ model = new PuzzleWebviewModel_();
        modelInitializer.a(model);
        $this$puzzleWebview.add(model);
    }

    public static final void quotedText(V_2 $this$quotedText, l_2 modelInitializer) {
        QuotedTextModel_ model = new QuotedTextModel_();
        modelInitializer.a(model);
        $this$quotedText.add(model);
    }

    public static final void radioDetailHeader(V_2 $this$radioDetailHeader, l_2 modelInitializer) {
        RadioDetailHeaderModel_ model = new RadioDetailHeaderModel_();
        modelInitializer.a(model);
        $this$radioDetailHeader.add(model);
    }

    public static final void searchResult(V_2 $this$searchResult, l_2 modelInitializer) {
        SearchResultModel_ model = new SearchResultModel_();
        modelInitializer.a(model);
        $this$searchResult.add(model);
    }

    public static final void smallArticle(V_2 $this$smallArticle, l_2 modelInitializer) {
        SmallArticleModel_ model = new SmallArticleModel_();
        modelInitializer.a(model);
        $this$smallArticle.add(model);
    }

    public static final void smallVerticalArticle(V_2 $this$smallVerticalArticle, l_2 modelInitializer) {
        SmallVerticalArticleModel_ model = new SmallVerticalArticleModel_();
        modelInitializer.a(model);
        $this$smallVerticalArticle.add(model);
    }

    public static final void smallVerticalGridArticle(V_2 $this$smallVerticalGridArticle, l_2 modelInitializer) {
        SmallVerticalGridArticleModel_ model = new SmallVerticalGridArticleModel_();
        modelInitializer.a(model);
        $this$smallVerticalGridArticle.add(model);
    }

    public static final void smallVerticalVideo(V_2 $this$smallVerticalVideo, l_2 modelInitializer) {
        SmallVerticalVideoModel_ model = new SmallVerticalVideoModel_();
        modelInitializer.a(model);
        $this$smallVerticalVideo.add(model);
    }

    public static final void space(V_2 $this$space, l_2 modelInitializer) {
        SpaceModel_ model = new SpaceModel_();
        modelInitializer.a(model);
        $this$space.add(model);
    }

    public static final void spotlightHeader(V_2 $this$spotlightHeader, l_2 modelInitializer) {
        SpotlightHeaderModel_ model = new SpotlightHeaderModel_();
        modelInitializer.a(model);
        $this$spotlightHeader.add(model);
    }

    public static final void tabGroup(V_2 $this$tabGroup, l_2 modelInitializer) {
        TabGroupModel_ model = new TabGroupModel_();
        modelInitializer.a(model);
        $this$tabGroup.add(model);
    }

    public static final void table(V_2 $this$table, l_2 modelInitializer) {
        TableModel_ model = new TableModel_();
        modelInitializer.a(model);
        $this$table.add(model);
    }

    public static final void text(V_2 $this$text, l_2 modelInitializer) {
        TextModel_ model = new TextModel_();
        modelInitializer.a(model);
        $this$text.add(model);
    }

    public static final void trafficCamera(V_2 $this$trafficCamera, l_2 modelInitializer) {
        TrafficCameraModel_ model = new TrafficCameraModel_();
        modelInitializer.a(model);
        $this$trafficCamera.add(model);
    }

    public static final void trafficItem(V_2 $this$trafficItem, l_2 modelInitializer) {
        TrafficItemModel_ model = new TrafficItemModel_();
        modelInitializer.a(model);
        $this$trafficItem.add(model);
    }

    public static final void trafficOther(V_2 $this$trafficOther, l_2 modelInitializer) {
        TrafficOtherModel_ model = new TrafficOtherModel_();
        modelInitializer.a(model);
        $this$trafficOther.add(model);
    }

    public static final void trafficSource(V_2 $this$trafficSource, l_2 modelInitializer) {
        TrafficSourceModel_ model = new TrafficSourceModel_();
        modelInitializer.a(model);
        $this$trafficSource.add(model);
    }

    public static final void trafficSummary(V_2 $this$trafficSummary, l_2 modelInitializer) {
        TrafficSummaryModel_ model = new TrafficSummaryModel_();
        modelInitializer.a(model);
        $this$trafficSummary.add(model);
    }

    public static final void tvDetailHeader(V_2 $this$tvDetailHeader, l_2 modelInitializer) {
        TvDetailHeaderModel_ model = new TvDetailHeaderModel_();
        modelInitializer.a(model);
        $this$tvDetailHeader.add(model);
    }

    public static final void verticalEpisodeListItem(V_2 $this$verticalEpisodeListItem, l_2 modelInitializer) {
        VerticalEpisodeListItemModel_ model = new VerticalEpisodeListItemModel_();
        modelInitializer.a(model);
        $this$verticalEpisodeListItem.add(model);
    }

    public static final void verticalGroup(V_2 $this$verticalGroup, l_2 modelInitializer) {
        VerticalGroupModel_ model = new VerticalGroupModel_();
        modelInitializer.a(model);
        $this$verticalGroup.add(model);
    }

    public static final void videoPlaceholder(V_2 $this$videoPlaceholder, l_2 modelInitializer) {
        VideoPlaceholderModel_ model = new VideoPlaceholderModel_();
        modelInitializer.a(model);
        $this$videoPlaceholder.add(model);
    }

    public static final void weatherCompact(V_2 $this$weatherCompact, l_2 modelInitializer) {
        WeatherCompactModel_ model = new WeatherCompactModel_();
        modelInitializer.a(model);
        $this$weatherCompact.add(model);
    }

    public static final void weatherForecastDay(V_2 $this$weatherForecastDay, l_2 modelInitializer) {
        WeatherForecastDayModel_ model = new WeatherForecastDayModel_();
        modelInitializer.a(model);
        $this$weatherForecastDay.add(model);
    }

    public static final void weatherForecastLabels(V_2 $this$weatherForecastLabels, l_2 modelInitializer) {
        WeatherForecastLabelsModel_ model = new WeatherForecastLabelsModel_();
        modelInitializer.a(model);
        $this$weatherForecastLabels.add(model);
    }

    public static final void weatherRainradar(V_2 $this$weatherRainradar, l_2 modelInitializer) {
        WeatherRainradarModel_ model = new WeatherRainradarModel_();
        modelInitializer.a(model);
        $this$weatherRainradar.add(model);
    }

    public static final void weatherSummary(V_2 $this$weatherSummary, l_2 modelInitializer) {
        WeatherSummaryModel_ model = new WeatherSummaryModel_();
        modelInitializer.a(model);
        $this$weatherSummary.add(model);
    }

    public static final void weatherTrafficSummary(V_2 $this$weatherTrafficSummary, l_2 modelInitializer) {
        WeatherTrafficSummaryModel_ model = new WeatherTrafficSummaryModel_();
        modelInitializer.a(model);
        $this$weatherTrafficSummary.add(model);
    }

    public static final void webview(V_2 $this$webview, l_2 modelInitializer) {
        WebviewModel_ model = new WebviewModel_();
        modelInitializer.a(model);
        $this$webview.add(model);
    }
}
