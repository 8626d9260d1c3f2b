/*
 * Turns page content components into Epoxy view models and adds them to the ModelCollector carried
 * by each ParentInfo. Each bind method reads one component type and may first emit a header,
 * either plain or with a "more" link. It then emits item models; for lanes, photo lanes and promo
 * collections these item models are wrapped in one carousel model whose padding comes from
 * dimension resources. The controller supplies embedding state, page language and the constructed
 * layout; the tracking view model supplies settings, stream type, album ids and vote state; the
 * context supplies resources and orientation. Binders that return a boolean return false when the
 * component has nothing to show, and in that case they add nothing.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.FormLink;
import nl.beltevia.news.models.GridPreview;
import nl.beltevia.news.models.Group;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.PageQuote;
import nl.beltevia.news.models.PhotoAlbumPhoto;
import nl.beltevia.news.models.PhotoGrid;
import nl.beltevia.news.models.PhotoLane;
import nl.beltevia.news.models.PhotoSpotlight;
import nl.beltevia.news.models.Promo;
import nl.beltevia.news.models.PromoCollection;
import nl.beltevia.news.models.PromoCollectionItem;
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.Text;
import nl.beltevia.news.models.TvDetailHeader;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.views.epoxy.models.BaseModel;
import nl.beltevia.news.views.epoxy.models.GridPreviewCompactModel_;
import nl.beltevia.news.views.epoxy.models.GridPreviewItemModel_;
import nl.beltevia.news.views.epoxy.models.GridPreviewLargeItemModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.HeaderWithLinkModel_;
import nl.beltevia.news.views.epoxy.models.LaneExtraItemModel_;
import nl.beltevia.news.views.epoxy.models.LaneExtraItemVerticalModel_;
import nl.beltevia.news.views.epoxy.models.LaneItemModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.PageQuoteModel_;
import nl.beltevia.news.views.epoxy.models.PhotoGridItemModel_;
import nl.beltevia.news.views.epoxy.models.PhotoLaneItemModel_;
import nl.beltevia.news.views.epoxy.models.PhotoSpotlightImageModel_;
import nl.beltevia.news.views.epoxy.models.PromoCollectionItemModel_;
import nl.beltevia.news.views.epoxy.models.PromoModel_;
import nl.beltevia.news.views.epoxy.models.RadioDetailHeaderModel_;
import nl.beltevia.news.views.epoxy.models.SmallVerticalVideoModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;
import nl.beltevia.news.views.epoxy.models.TextModel_;
import nl.beltevia.news.views.epoxy.models.TvDetailHeaderModel_;

import app.accessibility.AccessibilityIndex;
import app.analytics.BaseTrackingViewModel;
import app.analytics.StreamType;
import app.article.DeferredAction;
import app.article.ArticleViewModel;
import builders.BaseComponentBuilder;
import app.carousel.DisableSnapCarouselModel;
import app.carousel.PromoCarouselModel_;
import app.content2.FavoritePhotoRepository;
import app.events.PlayerConfigs;
import app.fillform.ActionInvoker;
import app.contactform.SwitchingLambda;
import app.flow3.ActionHandler;
import nl.beltevia.news.models.AssetReferenceType;
import app.imagery.ImageSpec;
import app.imagery.ThumbnailRatio;
import app.layout.ParentInfo;
import app.layout.ThemeInfo;
import app.serialization.IndexedClickAction;
import app.text.StringBuilders;
import app.ui.screens.ComponentHandler;
import app.renlevik.RenleVikAction;
import app.widget.WidgetClickAction;
import analytics.SettingsRepository;

/**
 * Holds the three collaborators every bind method reads. Click, vote and swipe handlers are action
 * objects that receive this binder together with the component or item they act on.
 */
public final class ComponentBinder extends BaseComponentBuilder {
    /**
     * Used to decide whether a parent is embedded, to read the page language and, in bindText, to
     * scan the constructed layout.
     */
    public final BaseController controller;
    /**
     * Source of resources (dimensions, strings, booleans), the current orientation and the hosting
     * activity.
     */
    public final Context context;
    /**
     * Supplies settings, stream type, album ids, photo vote state and vendor consent to the header
     * and item models.
     */
    public final BaseTrackingViewModel viewModel;

    /**
     * Stores the controller, view model and context, and passes the controller to the superclass;
     * the other two constructors set the same fields from a different parameter order.
     */
    public ComponentBinder(BaseTrackingViewModel viewModel, BaseController controller, Context context, int variant) {
        super(controller);
        this.viewModel = viewModel;
        this.controller = controller;
        this.context = context;
    }

    /**
     * Emits an optional header and then one promo model, both from the same form link. For
     * example, component id "f1" with a title yields header id "f1_title" followed by promo id
     * "f1", which keeps the two ids distinct as Epoxy requires.
     */
    public void bindFormLink(FormLink component, ParentInfo parentInfo) {
        boolean isEmbedded = parentInfo.isEmbeddedIn(controller);
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            headerModel_.isEmbedded(isEmbedded);
            modelCollector.add(headerModel_);
        }
        // Orientation is read on each bind, so a model rebuild after rotation passes the current
        // orientation to the promo.
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        PromoModel_ promoModel_ = new PromoModel_();
        promoModel_.id(id);
        promoModel_.imageDimensions(component.imageDimensions);
        promoModel_.imageUrl(component.imageUrl);
        promoModel_.title(title);
        promoModel_.isEmbedded(isEmbedded);
        promoModel_.isLandscape(isLandscape);
        // The click action keeps the form link and this binder, so a tap can be handled with the
        // binder's controller and context.
        promoModel_.clickAction(new SwitchingLambda(22, component, this));
        modelCollector.add(promoModel_);
    }

    /**
     * A page quote becomes exactly one model with no header. Its id is read from the id field
     * rather than through getId() as the other binders do.
     */
    public void bindPageQuote(PageQuote component, ParentInfo parentInfo) {
        PageQuoteModel_ pageQuoteModel_ = new PageQuoteModel_();
        pageQuoteModel_.id(component.id);
        pageQuoteModel_.pageQuote(component);
        pageQuoteModel_.clickAction(new AuthRequestEvent(6, this, component));
        parentInfo.modelCollector.add(pageQuoteModel_);
    }

    /**
     * Builds the same header and promo pair as bindFormLink; only the click action attached to the
     * promo differs.
     */
    public void bindPromo(Promo component, ParentInfo parentInfo) {
        boolean isEmbedded = parentInfo.isEmbeddedIn(controller);
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            headerModel_.isEmbedded(isEmbedded);
            modelCollector.add(headerModel_);
        }
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        PromoModel_ promoModel_ = new PromoModel_();
        promoModel_.id(id);
        promoModel_.imageDimensions(component.imageDimensions);
        promoModel_.imageUrl(component.imageUrl);
        promoModel_.title(title);
        promoModel_.isEmbedded(isEmbedded);
        promoModel_.isLandscape(isLandscape);
        promoModel_.clickAction(new AuthRequestEvent(8, this, component));
        modelCollector.add(promoModel_);
    }

    /**
     * Builds the radio detail header from listening state, live state and video consent, then
     * appends a spacer and a link row for each extra link.
     */
    public void bindRadioDetailHeader(RadioDetailHeader component, ParentInfo parentInfo) {
        BaseTrackingViewModel trackingViewModel = viewModel;
        ArticleViewModel radioViewModel;
        if (trackingViewModel instanceof ArticleViewModel) {
            radioViewModel = (ArticleViewModel) trackingViewModel;
        } else {
            radioViewModel = null;
        }
        androidx.lifecycle.LiveData listeningState;
        Boolean listening;
        boolean isListening;
        // Falls back to "listening" whenever the view model is not an ArticleViewModel or any
        // value in this chain is null.
        if (radioViewModel != null && (listeningState = radioViewModel.radioState) != null
                && (listening = (Boolean) listeningState.getValue()) != null) {
            isListening = listening;
        } else {
            isListening = true;
        }
        // The player id decides whether consent has to be checked at all.
        String playerId = trackingViewModel.settingsRepository.getSettings().videoPlayer.playerId;
        SettingsRepository settingsRepository = trackingViewModel.settingsRepository;
        boolean videoHasConsent;
        // Consent is looked up only when both a player id and a consent vendor id are configured;
        // if either is missing, the video counts as consented.
        if (playerId != null && settingsRepository.getSettings().videoPlayer.consentVendorId != null) {
            Integer vendorId = settingsRepository.getSettings().videoPlayer.consentVendorId;
            // The vendor id is read again from settings after the null test, so it is checked once
            // more before it is handed to hasVendorConsent.
            Objects.requireNonNull(vendorId);
            videoHasConsent = trackingViewModel.hasVendorConsent(vendorId);
        } else {
            videoHasConsent = true;
        }
        RadioDetailHeaderModel_ headerModel_ = new RadioDetailHeaderModel_();
        String id = component.getId();
        headerModel_.id(id);
        headerModel_.component(component);
        headerModel_.settings(settingsRepository.getSettings());
        headerModel_.isListening(isListening);
        // The header shows as live only when the view model's stream type is Livestream; any other
        // value, null included, gives false.
        headerModel_.isLive(trackingViewModel.streamType == StreamType.Livestream);
        headerModel_.viewModel(trackingViewModel);
        headerModel_.pageLanguage(controller.getPageLanguage());
        // Lets the header ask this binder to switch its view mode.
        headerModel_.switchViewModeAction(new ActionInvoker(this, 29));
        headerModel_.videoHasConsent(videoHasConsent);
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(headerModel_);
        // Every extra link produces two models: a spacer, then a link row. For header id "r1" with
        // two links, the ids are "r1_link_0_bottom_spacing", "r1_link_0",
        // "r1_link_1_bottom_spacing" and "r1_link_1".
        List links = component.extraLinks;
        if (links != null) {
            int index = 0;
            for (Object item : links) {
                int nextIndex = index + 1;
                // The index can only turn negative if the counter overflows past
                // Integer.MAX_VALUE; this branch then ends the loop with an exception.
                if (index < 0) {
                    a9.j.H();
                    throw null;
                }
                // Every element must be an HrefTitle; any other element type fails the cast with
                // ClassCastException.
                HrefTitle link = (HrefTitle) item;
                String linkId = id + "_link_" + index;
                SpaceModel_ spaceModel_ = new SpaceModel_();
                spaceModel_.id(linkId + "_bottom_spacing");
                // The spacer height is a pixel size taken from a dimension resource. The same
                // resource also sets item spacing in the carousels further down.
                spaceModel_.space(context.getResources().getDimensionPixelSize(2131166179));
                modelCollector.add(spaceModel_);
                LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
                linkTextItemModel_.id(linkId);
                linkTextItemModel_.title(link.title);
                linkTextItemModel_.clickAction(new AuthRequestEvent(11, link, this));
                modelCollector.add(linkTextItemModel_);
                index = nextIndex;
            }
        }
    }

    /**
     * Marks a text component as the first paragraph when it is the first Text on an article page,
     * and passes that flag to the text model with embedding, article and language state.
     */
    public void bindText(Text component, ParentInfo parentInfo) {
        BaseController baseController = controller;
        boolean isEmbedded = parentInfo.isEmbeddedIn(baseController);
        // Article context is decided by the type of the hosting activity, not by anything on the
        // component itself.
        boolean isInArticle = PlayerConfigs.getActivity(context) instanceof NewsArticleActivity;
        String id = component.id;
        boolean isFirstParagraph = false;
        // Only article pages outside selritia mode can mark a first paragraph; everywhere else
        // isFirstParagraph stays false.
        if (isInArticle && !baseController.isInSelritiaMode()) {
            // First text on the page, either at top level or as the first text inside a group
            Text firstText = null;
            // Scans top-level components in order and stops at the first Text. A Group is searched
            // only through its direct children, so a Group with no Text lets the scan go on. For
            // example, with [Group(other, Text "b"), Text "c"] the first text found is "b".
            Iterator iterator = ((Iterable) baseController.getConstructedLayout().getComponents()).iterator();
            search:
            while (iterator.hasNext()) {
                ContentItem2 item = (ContentItem2) iterator.next();
                if (item instanceof Text) {
                    firstText = (Text) item;
                    break;
                }
                if (item instanceof Group) {
                    Iterator groupIterator = ((Iterable) ((Group) item).content).iterator();
                    while (groupIterator.hasNext()) {
                        ContentItem2 child = (ContentItem2) groupIterator.next();
                        if (child instanceof Text) {
                            firstText = (Text) child;
                            break search;
                        }
                    }
                }
            }
            // Ids are compared, not references, so a Text instance built separately from the same
            // data still counts as the first paragraph.
            isFirstParagraph = Objects.equals(firstText != null ? firstText.id : null, id);
        }
        TextModel_ textModel_ = new TextModel_();
        textModel_.id(id);
        textModel_.text(component);
        textModel_.isEmbedded(isEmbedded);
        textModel_.isInArticle(isInArticle);
        textModel_.isFirstParagraph(isFirstParagraph);
        textModel_.pageLanguage(baseController.getPageLanguage());
        // Links inside the text are handed to this binder through the action handler.
        textModel_.linkHandler(new ActionHandler(this, 11));
        parentInfo.modelCollector.add(textModel_);
    }

    /**
     * Builds the TV detail header from live state, settings and page language, then adds the extra
     * links with the same spacer-plus-link id scheme as bindRadioDetailHeader.
     */
    public void bindTvDetailHeader(TvDetailHeader component, ParentInfo parentInfo) {
        TvDetailHeaderModel_ headerModel_ = new TvDetailHeaderModel_();
        String id = component.getId();
        headerModel_.id(id);
        headerModel_.component(component);
        BaseTrackingViewModel trackingViewModel = viewModel;
        headerModel_.isLive(trackingViewModel.streamType == StreamType.Livestream);
        headerModel_.settings(trackingViewModel.settingsRepository.getSettings());
        headerModel_.pageLanguage(controller.getPageLanguage());
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(headerModel_);
        List links = component.extraLinks;
        if (links != null) {
            int index = 0;
            for (Object item : links) {
                int nextIndex = index + 1;
                if (index < 0) {
                    a9.j.H();
                    throw null;
                }
                HrefTitle link = (HrefTitle) item;
                String linkId = id + "_link_" + index;
                SpaceModel_ spaceModel_ = new SpaceModel_();
                spaceModel_.id(linkId + "_bottom_spacing");
                spaceModel_.space(context.getResources().getDimensionPixelSize(2131166179));
                modelCollector.add(spaceModel_);
                LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
                linkTextItemModel_.id(linkId);
                linkTextItemModel_.title(link.title);
                linkTextItemModel_.clickAction(new AuthRequestEvent(13, link, this));
                modelCollector.add(linkTextItemModel_);
                index = nextIndex;
            }
        }
    }

    /**
     * Returns false and adds nothing when the item list is empty. The list must not be null here,
     * because isEmpty() is called on it without a check.
     */
    public boolean bindGridPreview(GridPreview component, ParentInfo parentInfo) {
        List items = component.items;
        if (items.isEmpty()) {
            return false;
        }
        BaseController baseController = controller;
        boolean isEmbedded = parentInfo.isEmbeddedIn(baseController);
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            // This header does not get the isEmbedded flag, unlike the headers in bindFormLink and
            // bindPromo.
            modelCollector.add(headerModel_);
        }
        Context context = this.context;
        // Two boolean resources and the orientation together choose the layout.
        boolean isLargeScreen = context.getResources().getBoolean(2131034121);
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        boolean isCompact = context.getResources().getBoolean(2131034134);
        ThemeInfo themeInfo = parentInfo.themeInfo;
        // The compact layout is used only when all three conditions hold. It packs the first three
        // items into a single model and returns right away, so none of the per-item models below
        // are built.
        if (isLargeScreen && isLandscape && isCompact) {
            GridPreviewCompactModel_ compactModel_ = new GridPreviewCompactModel_();
            compactModel_.id(id);
            compactModel_.firstAsset((BaseNewsAsset) a9.i_2.a0(0, items));
            compactModel_.secondAsset((BaseNewsAsset) a9.i_2.a0(1, items));
            compactModel_.thirdAsset((BaseNewsAsset) a9.i_2.a0(2, items));
            compactModel_.isEmbedded(isEmbedded);
            compactModel_.overrideAccentColor(themeInfo != null ? themeInfo.accentColor : null);
            compactModel_.pageLanguage(baseController.getPageLanguage());
            modelCollector.add(compactModel_);
            return true;
        }
        // Otherwise, the first item becomes a large model, added only if it is not null.
        NewsAsset firstAsset = (NewsAsset) a9.i_2.Z(items);
        if (firstAsset != null) {
            GridPreviewLargeItemModel_ largeItemModel_ = new GridPreviewLargeItemModel_();
            largeItemModel_.id(firstAsset.id);
            largeItemModel_.asset(firstAsset);
            largeItemModel_.isEmbedded(isEmbedded);
            largeItemModel_.overrideAccentColor(themeInfo != null ? themeInfo.accentColor : null);
            largeItemModel_.pageLanguage(baseController.getPageLanguage());
            largeItemModel_.clickAction(new SwitchingLambda(25, this, firstAsset));
            modelCollector.add(largeItemModel_);
        }
        // A preview with a single item shows only the large model.
        if (items.size() <= 1) {
            return true;
        }
        // The remaining items alternate sides, starting on the left. With items [A, B, C], A is
        // large, B gets index 0 on the left and C gets index 1 on the right. The index counts from
        // the second item, so it is the position within the sublist.
        boolean isLeft = true;
        int index = 0;
        // subList(1, size) is a view over the original list starting at its second element.
        for (Object item : items.subList(1, items.size())) {
            int nextIndex = index + 1;
            if (index < 0) {
                a9.j.H();
                throw null;
            }
            NewsAsset asset = (NewsAsset) item;
            GridPreviewItemModel_ itemModel_ = new GridPreviewItemModel_();
            itemModel_.id(asset.id);
            itemModel_.asset(asset);
            itemModel_.isLeft(isLeft);
            itemModel_.isEmbedded(isEmbedded);
            itemModel_.pageLanguage(baseController.getPageLanguage());
            itemModel_.clickAction(new IndexedClickAction(this, asset, index, 1));
            modelCollector.add(itemModel_);
            // XOR with true flips the side for the next item.
            isLeft ^= true;
            index = nextIndex;
        }
        return true;
    }

    /**
     * Builds an optional header, a carousel of asset items and, depending on moreLinkType, at most
     * one "more" link. That link can be in the header, an extra card at the end of the carousel,
     * or a text row below it. Only one placement can apply, because the placement is a single
     * value.
     */
    public boolean bindLane(Lane component, ParentInfo parentInfo) {
        List items = component.items;
        if (items.isEmpty()) {
            return false;
        }
        HALLink link = component.links;
        Href page = link != null ? link.page : null;
        ModelCollector modelCollector = parentInfo.modelCollector;
        Context context = this.context;
        String title = component.title;
        ImageSpec linkPlacement = component.moreLinkType;
        String linkTitle = component.moreLinkTitle;
        String id = component.getId();
        // The header link appears only when the lane has a page link and the placement is
        // topMinusText. A missing link title falls back to a string resource formatted with an
        // empty argument.
        if (page != null && linkPlacement == ImageSpec.topMinusText) {
            String moreLinkTitle;
            if (linkTitle == null) {
                moreLinkTitle = context.getString(2132017334, "");
            } else {
                moreLinkTitle = linkTitle;
            }
            HeaderWithLinkModel_ headerWithLinkModel_ = new HeaderWithLinkModel_();
            headerWithLinkModel_.id(id + "_title");
            headerWithLinkModel_.title(title == null ? "" : title);
            headerWithLinkModel_.linkTitle(moreLinkTitle);
            headerWithLinkModel_.clickAction(new HrefClickAction(page, this, component, 0));
            modelCollector.add(headerWithLinkModel_);
        } else if (title != null && title.length() != 0) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        ArrayList models = new ArrayList<>();
        Iterable iterable = (Iterable) items;
        // collectionSizeOrDefault presizes the list to the item count, or to 10 when the iterable
        // is not a Collection.
        ArrayList itemModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        ThumbnailRatio thumbnailRatio = component.thumbnailRatio;
        int index = 0;
        // Set when any item is a vertical video; it decides which variant of the extra card is
        // used.
        boolean hasVerticalVideo = false;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                a9.j.H();
                throw null;
            }
            NewsAsset asset = (NewsAsset) item;
            BaseTrackingViewModel trackingViewModel = viewModel;
            BaseModel model;
            // Vertical videos get their own model type; every other content type becomes a
            // standard lane item. Item ids combine the lane id and the asset id, for example
            // "lane1-42", so the same asset can appear in two lanes without an id clash.
            if (asset.contentType == AssetReferenceType.verticalMinusVideo) {
                SmallVerticalVideoModel_ videoModel_ = new SmallVerticalVideoModel_();
                model = videoModel_;
                videoModel_.id(id + "-" + asset.id);
                videoModel_.asset(asset);
                videoModel_.settings(trackingViewModel.settingsRepository.getSettings());
                // Position and total are passed so that accessibility can announce something like
                // "third of five", built here as AccessibilityIndex(2, 5).
                videoModel_.accessibilityIndex(new AccessibilityIndex(index, items.size()));
                videoModel_.clickAction(new DeferredAction(this, asset, component, 4));
                hasVerticalVideo = true;
            } else {
                LaneItemModel_ laneItemModel_ = new LaneItemModel_();
                laneItemModel_.id(id + "-" + asset.id);
                laneItemModel_.asset(asset);
                laneItemModel_.thumbnailRatio(thumbnailRatio);
                laneItemModel_.settings(trackingViewModel.settingsRepository.getSettings());
                laneItemModel_.accessibilityIndex(new AccessibilityIndex(index, items.size()));
                laneItemModel_.clickAction(new WidgetClickAction(index, 1, asset, this, component));
                model = laneItemModel_;
            }
            itemModels.add(model);
            index = nextIndex;
        }
        models.addAll(itemModels);
        // With the extraMinusItem placement, the more link becomes one extra card appended inside
        // the carousel after the asset items.
        if (page != null && linkPlacement == ImageSpec.extraMinusItem) {
            if (hasVerticalVideo) {
                LaneExtraItemVerticalModel_ extraItemModel_ = new LaneExtraItemVerticalModel_();
                extraItemModel_.id(id + "-extra");
                extraItemModel_.linkTitle(linkTitle == null ? "" : linkTitle);
                extraItemModel_.clickAction(new HrefClickAction(page, this, component, 1));
                models.add(extraItemModel_);
            } else {
                LaneExtraItemModel_ extraItemModel_ = new LaneExtraItemModel_();
                extraItemModel_.id(id + "-extra");
                extraItemModel_.linkTitle(linkTitle == null ? "" : linkTitle);
                extraItemModel_.previousAsset((NewsAsset) a9.i_2.f0(items));
                extraItemModel_.thumbnailRatio(thumbnailRatio);
                extraItemModel_.clickAction(new HrefClickAction(page, this, component, 2));
                models.add(extraItemModel_);
            }
        }
        // Horizontal padding uses one of two dimension resources, depending on whether the lane is
        // embedded in the controller.
        int horizontalMargin = parentInfo.isEmbeddedIn(controller)
                ? context.getResources().getDimensionPixelOffset(2131166182)
                : context.getResources().getDimensionPixelOffset(2131166181);
        // Lanes use the base spacing once; photo lanes and promo collections double it.
        int itemSpacing = context.getResources().getDimensionPixelOffset(2131166179);
        DisableSnapCarouselModel carouselModel_ = new DisableSnapCarouselModel();
        carouselModel_.id(id);
        // Carousel.Padding takes left, top, right and bottom padding plus item spacing, all in
        // pixels, so only the horizontal edges and the gaps are set.
        carouselModel_.setPadding(new com.airbnb.epoxy.Carousel.Padding(horizontalMargin, 0, horizontalMargin, 0, itemSpacing));
        carouselModel_.setModels(models);
        ComponentHandler swipeAction = new ComponentHandler(2, component, this);
        // swipeAction is written as a field rather than through a generated setter; setModels just
        // above already ran Epoxy's check against changing a model after it was added.
        carouselModel_.swipeAction = swipeAction;
        modelCollector.add(carouselModel_);
        // The bottom link needs a non-empty title, unlike the header link, which falls back to a
        // resource string.
        if (page != null && linkTitle != null && linkTitle.length() > 0 && linkPlacement == ImageSpec.bottomMinusText) {
            LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
            linkTextItemModel_.id(id + "_link");
            linkTextItemModel_.title(linkTitle);
            linkTextItemModel_.alignStart(false);
            linkTextItemModel_.clickAction(new HrefClickAction(page, this, component, 3));
            modelCollector.add(linkTextItemModel_);
        }
        return true;
    }

    /**
     * Returns false for an empty list. Otherwise it adds a header, which carries a link whenever a
     * page link exists (no placement is checked), followed by one grid item per photo, alternating
     * left and right.
     */
    public boolean bindPhotoGrid(PhotoGrid component, ParentInfo parentInfo) {
        List items = component.items;
        if (items.isEmpty()) {
            return false;
        }
        HALLink links = component.links;
        Href page = links != null ? links.page : null;
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = component.title;
        String id = component.id;
        if (page != null) {
            String moreLinkTitle = component.moreLinkTitle;
            if (moreLinkTitle == null) {
                moreLinkTitle = context.getString(2132017334, "");
            }
            HeaderWithLinkModel_ headerWithLinkModel_ = new HeaderWithLinkModel_();
            headerWithLinkModel_.id(id + "_title");
            headerWithLinkModel_.title(title == null ? "" : title);
            headerWithLinkModel_.linkTitle(moreLinkTitle);
            headerWithLinkModel_.clickAction(new DeferredAction(page, this, component, 5));
            modelCollector.add(headerWithLinkModel_);
        } else if (title != null && title.length() != 0) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        boolean isLeft = true;
        int index = 0;
        for (Object item : items) {
            int nextIndex = index + 1;
            if (index < 0) {
                a9.j.H();
                throw null;
            }
            PhotoAlbumPhoto photo = (PhotoAlbumPhoto) item;
            BaseTrackingViewModel trackingViewModel = viewModel;
            // The album id comes from the view model when it can resolve one, then falls back to
            // the grid id, and then to an empty string.
            String albumId = trackingViewModel.getAlbumId(photo);
            if (albumId == null) {
                albumId = id == null ? "" : id;
            }
            PhotoGridItemModel_ gridItemModel_ = new PhotoGridItemModel_();
            StringBuilder builder = StringBuilders.startingWith(id, "-");
            String photoId = photo.id;
            gridItemModel_.id(builder.append(photoId).toString());
            gridItemModel_.photo(photo);
            gridItemModel_.isLeft(isLeft);
            gridItemModel_.thumbnailRatio(component.thumbnailRatio);
            gridItemModel_.albumId(albumId);
            // Each item receives the whole photo list, not only its own photo.
            gridItemModel_.albumPhotos(items);
            Integer trackingId = component.photoAlbumTrackingId;
            gridItemModel_.photoAlbumTrackingId(trackingId != null ? trackingId.toString() : null);
            FavoritePhotoRepository photoRepository = trackingViewModel.photoRepository;
            // Vote state is read once at bind time from the repository's voted ids, so the model
            // shows a new vote only after it is bound again.
            gridItemModel_.hasVoted(photoRepository.votedPhotoIds.contains(photoId));
            gridItemModel_.pageLanguage(controller.getPageLanguage());
            // The vote action carries the resolved album id together with the grid component.
            gridItemModel_.onVote(new RenleVikAction(this, albumId, component, 1));
            gridItemModel_.clickAction(new IndexedClickAction(this, component, index, 2));
            modelCollector.add(gridItemModel_);
            isLeft ^= true;
            index = nextIndex;
        }
        return true;
    }

    /**
     * Works like bindLane without the placement variants: a header that carries a link whenever a
     * page link exists, then a carousel of photo items with no extra card or bottom link.
     */
    public boolean bindPhotoLane(PhotoLane component, ParentInfo parentInfo) {
        List items = component.items;
        if (items.isEmpty()) {
            return false;
        }
        HALLink links = component.links;
        Href page = links != null ? links.page : null;
        ModelCollector modelCollector = parentInfo.modelCollector;
        Context context = this.context;
        String title = component.title;
        String id = component.getId();
        if (page != null) {
            String moreLinkTitle = component.moreLinkTitle;
            if (moreLinkTitle == null) {
                moreLinkTitle = context.getString(2132017334, "");
            }
            HeaderWithLinkModel_ headerWithLinkModel_ = new HeaderWithLinkModel_();
            headerWithLinkModel_.id(id + "_title");
            headerWithLinkModel_.title(title == null ? "" : title);
            headerWithLinkModel_.linkTitle(moreLinkTitle);
            headerWithLinkModel_.clickAction(new DeferredAction(page, this, component, 6));
            modelCollector.add(headerWithLinkModel_);
        } else if (title != null && title.length() != 0) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        ArrayList models = new ArrayList<>();
        Iterable iterable = (Iterable) items;
        ArrayList itemModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                a9.j.H();
                throw null;
            }
            PhotoAlbumPhoto photo = (PhotoAlbumPhoto) item;
            PhotoLaneItemModel_ laneItemModel_ = new PhotoLaneItemModel_();
            laneItemModel_.id(id + "-" + photo.id);
            // The album id falls back to the lane id, and then to an empty string, in the same way
            // as bindPhotoGrid.
            String albumId = viewModel.getAlbumId(photo);
            if (albumId == null) {
                albumId = id == null ? "" : id;
            }
            laneItemModel_.albumId(albumId);
            Integer trackingId = component.photoAlbumTrackingId;
            laneItemModel_.photoAlbumTrackingId(trackingId != null ? trackingId.toString() : null);
            laneItemModel_.photo(photo);
            laneItemModel_.thumbnailRatio(component.thumbnailRatio);
            laneItemModel_.albumPhotos(items);
            laneItemModel_.clickAction(new IndexedClickAction(this, component, index, 3));
            itemModels.add(laneItemModel_);
            index = nextIndex;
        }
        models.addAll(itemModels);
        int horizontalMargin = parentInfo.isEmbeddedIn(controller)
                ? context.getResources().getDimensionPixelOffset(2131166182)
                : context.getResources().getDimensionPixelOffset(2131166181);
        // Photo items are spaced twice as far apart as lane items.
        int itemSpacing = context.getResources().getDimensionPixelOffset(2131166179) * 2;
        DisableSnapCarouselModel carouselModel_ = new DisableSnapCarouselModel();
        carouselModel_.id(id);
        carouselModel_.setPadding(new com.airbnb.epoxy.Carousel.Padding(horizontalMargin, 0, horizontalMargin, 0, itemSpacing));
        carouselModel_.setModels(models);
        ComponentHandler swipeAction = new ComponentHandler(3, this, component);
        // The models setter above already ran Epoxy's check, as in bindLane.
        carouselModel_.swipeAction = swipeAction;
        modelCollector.add(carouselModel_);
        return true;
    }

    /**
     * Returns false when the spotlight has no photo. A header is added only when there is a title,
     * and it gets a link only when a page link exists as well.
     */
    public boolean bindPhotoSpotlight(PhotoSpotlight component, ParentInfo parentInfo) {
        PhotoAlbumPhoto photo = component.photo;
        if (photo == null) {
            return false;
        }
        HALLink links = component.links;
        Href page = links != null ? links.page : null;
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            if (page != null) {
                String moreLinkTitle = component.moreLinkTitle;
                if (moreLinkTitle == null) {
                    moreLinkTitle = context.getString(2132017334, "");
                }
                HeaderWithLinkModel_ headerWithLinkModel_ = new HeaderWithLinkModel_();
                headerWithLinkModel_.id(id + "_title");
                headerWithLinkModel_.title(title);
                headerWithLinkModel_.linkTitle(moreLinkTitle);
                headerWithLinkModel_.clickAction(new DeferredAction(page, this, component, 7));
                modelCollector.add(headerWithLinkModel_);
            } else {
                HeaderModel_ headerModel_ = new HeaderModel_();
                headerModel_.id(id + "_title");
                headerModel_.title(title);
                modelCollector.add(headerModel_);
            }
        }
        PhotoSpotlightImageModel_ imageModel_ = new PhotoSpotlightImageModel_();
        imageModel_.id(id);
        imageModel_.photo(photo);
        imageModel_.thumbnailRatio(component.thumbnailRatio);
        modelCollector.add(imageModel_);
        return true;
    }

    /**
     * Unlike the other list binders, this one accepts a null item list and returns false for it,
     * just as for an empty list.
     */
    public boolean bindPromoCollection(PromoCollection component, ParentInfo parentInfo) {
        boolean added = false;
        List items = component.items;
        if (items != null && !items.isEmpty()) {
            ModelCollector modelCollector = parentInfo.modelCollector;
            String title = component.title;
            String id = component.getId();
            if (title != null) {
                HeaderModel_ headerModel_ = new HeaderModel_();
                headerModel_.id(id + "_title");
                headerModel_.title(title);
                modelCollector.add(headerModel_);
            }
            ArrayList models = new ArrayList<>();
            Iterable iterable = (Iterable) items;
            ArrayList itemModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    a9.j.H();
                    throw null;
                }
                PromoCollectionItem collectionItem = (PromoCollectionItem) item;
                PromoCollectionItemModel_ itemModel_ = new PromoCollectionItemModel_();
                // Item ids combine the collection id and the item id, for example "promos-7".
                itemModel_.id(id + "-" + collectionItem.id);
                itemModel_.item(collectionItem);
                itemModel_.settings(viewModel.settingsRepository.getSettings());
                itemModel_.clickAction(new WidgetClickAction(index, 2, collectionItem, this, component));
                itemModels.add(itemModel_);
                index = nextIndex;
            }
            models.addAll(itemModels);
            boolean isEmbedded = parentInfo.isEmbeddedIn(controller);
            Context context = this.context;
            int horizontalMargin = isEmbedded ? context.getResources().getDimensionPixelOffset(2131166182)
                    : context.getResources().getDimensionPixelOffset(2131166181);
            int itemSpacing = context.getResources().getDimensionPixelOffset(2131166179) * 2;
            // This carousel type is configured through its own padding and models setters rather
            // than setPadding and setModels.
            PromoCarouselModel_ carouselModel_ = new PromoCarouselModel_();
            carouselModel_.id(id);
            carouselModel_.padding(new com.airbnb.epoxy.Carousel.Padding(horizontalMargin, 0, horizontalMargin, 0, itemSpacing));
            carouselModel_.models(models);
            ActionHandler swipeAction = new ActionHandler(this, 9);
            // The models setter above already ran Epoxy's check, as in bindLane.
            carouselModel_.swipeAction = swipeAction;
            modelCollector.add(carouselModel_);
            added = true;
        }
        return added;
    }

    /**
     * Adds a spacer and a link row for a single HAL link. For id "x" the ids are
     * "x_bottom_spacing" and "x_link_", so the spacer id matches the one bindRadioDetailHeader
     * builds for a link id of "x".
     */
    public void addLinkTextItem(HALLink link, String id, String title, ParentInfo parentInfo) {
        SpaceModel_ spaceModel_ = new SpaceModel_();
        spaceModel_.id(id + "_bottom_spacing");
        spaceModel_.space(context.getResources().getDimensionPixelSize(2131166179));
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(spaceModel_);
        LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
        linkTextItemModel_.id(id + "_link_");
        linkTextItemModel_.title(title);
        // The action keeps the link and its title, and hands them to this binder when the row is
        // tapped.
        linkTextItemModel_.clickAction(new DeferredAction(this, link, title, 3));
        modelCollector.add(linkTextItemModel_);
    }

    /**
     * Sets the same three fields as the first constructor, taking the parameters in a different
     * order.
     */
    public ComponentBinder(BaseController controller, Context context, BaseTrackingViewModel viewModel, int variant) {
        super(controller);
        this.controller = controller;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Sets the same three fields as the first constructor, in yet another parameter order.
     */
    public ComponentBinder(BaseController controller, BaseTrackingViewModel viewModel, Context context, int variant) {
        super(controller);
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
    }
}
