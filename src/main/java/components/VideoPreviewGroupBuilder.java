/*
 * Turns a NewsCategoryVideoPreview into one vertical group model: an optional header, a
 * placeholder for the first asset and a horizontal carousel of the remaining assets. Each carousel
 * item becomes a small video model or a small article model. The constructor measures the screen
 * once to set reduceWidth, which every carousel item shares. buildVideoPreview searches the
 * controller's constructed layout for the component to choose the group's background offset, adds
 * the group to the parent's model collector, and asks the ComponentBinder for a link text item
 * when the component has links.
 */
package components;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.airbnb.epoxy.Carousel;

import builders.BaseComponentBuilder;

import lang2.Intrinsics;

import app.href.CollectionUtils2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryVideoPreview;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.views.epoxy.models.BaseModel;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.SmallVerticalArticleModel_;
import nl.beltevia.news.views.epoxy.models.SmallVerticalVideoModel_;
import nl.beltevia.news.views.epoxy.models.VerticalGroupModel_;
import nl.beltevia.news.views.epoxy.models.VideoPlaceholderModel_;

import nl.beltevia.news.models.AssetReferenceType;
import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;
import app.layout.ParentInfo;
import app.layout.ThemeInfo;
import app.carousel.DisableSnapCarouselModel;
import analytics.SettingsRepository;
import app.tabgroup.SpecialTabGroup;
import app.analytics.BaseTrackingViewModel;
import app.analytics.FeedViewModel;

import androidx.core.content.ContextCompat;

import logging.AppLogger;

public final class VideoPreviewGroupBuilder extends BaseComponentBuilder {
    public final BaseController controller;
    /**
     * Receives the link text item; it is dereferenced whenever a component has links, so it must
     * be non-null in that case.
     */
    public final ComponentBinder listener;
    /**
     * Computed once per builder from the display width and passed to every carousel item this
     * builder creates.
     */
    public final boolean reduceWidth;
    public final Context context;
    public final BaseTrackingViewModel viewModel;

    public VideoPreviewGroupBuilder(BaseController controller, BaseTrackingViewModel viewModel, Context context, ComponentBinder componentBinder) {
        super(controller);

        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
        this.listener = componentBinder;

        int outerMargin = context.getResources().getDimensionPixelOffset(2131166181);
        int itemSpacing = context.getResources().getDimensionPixelOffset(2131166179);
        int itemWidth = context.getResources().getDimensionPixelOffset(2131166219);
        int minVisible = context.getResources().getDimensionPixelOffset(2131165487);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int step = itemWidth + itemSpacing;

        // Fit as many items as possible on screen and check whether the leftover space is too small
        int remaining;
        // Starting from the screen width minus one outer margin, the loop removes one
        // item-plus-spacing step while more than itemWidth - minVisible remains. For example, with
        // width 1080, margin 48, item 300, spacing 12 and minVisible 40, the remainder goes 1032,
        // 720, 408 and stops at 96, because 96 <= 260.
        for (remaining = widthPixels - outerMargin; remaining > itemWidth - minVisible; remaining -= step) {
        }

        // In the example, 96 - 12 = 84 is not below 40, so the flag is false. With a width of 1000
        // the loop stops at 16, 16 - 12 = 4 is below 40, and the flag is true.
        this.reduceWidth = remaining - itemSpacing < minVisible;
    }

    /**
     * Returns false and adds nothing when the component has no items; otherwise it returns true
     * after adding the group.
     */
    public final boolean buildVideoPreview(NewsCategoryVideoPreview component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        List assets = component.items;
        if (assets.isEmpty()) {
            return false;
        }

        VerticalGroupModel_ groupModel = new VerticalGroupModel_();
        String id = component.getId();
        // Model ids come from the component id: "_group" for the group, "_title" for the header
        // and the bare id for the carousel, which keeps them distinct within one build.
        groupModel.id(id + "_group");
        ThemeInfo themeInfo = parentInfo.themeInfo;
        Integer previewBgColor = themeInfo != null ? themeInfo.backgroundTintOnLightBg : null;
        Context context = this.context;
        // The light background uses the theme tint when one is present and a fixed color resource
        // otherwise. Dark mode gets the theme's dark tint, or null when there is no theme.
        groupModel.backgroundColor(Integer.valueOf(previewBgColor != null
                ? themeInfo.backgroundTintOnLightBg.intValue()
                : ContextCompat.getColor(context, 2131099738)));
        groupModel.backgroundColorDarkMode(themeInfo != null ? themeInfo.backgroundTintOnDarkBg : null);

        BaseController controller = this.controller;
        ConstructedLayout constructedLayout = controller.getConstructedLayout();
        Iterator sectionIter = ((Iterable) constructedLayout.sections).iterator();
        int sectionIndex = 0;
        int backgroundOffset;
        // The group only keeps its own offset when it sits in the first column of the first section;
        // otherwise the offset depends on the component placed before it
        resolve:
        while (true) {
            notFirst:
            {
                // The first pass walks sections, columns and components in order and stops at the
                // first id match. A match in section 0, column 0 at any row takes the fixed
                // dimension. A match anywhere else jumps to the second pass, and so does a failed
                // search, after logging.
                if (sectionIter.hasNext()) {
                    Object sectionElement = sectionIter.next();
                    int nextSectionIndex = sectionIndex + 1;
                    // Guards against an index that has wrapped past Integer.MAX_VALUE; the same
                    // check repeats for every counter below.
                    if (sectionIndex < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    int columnIndex = 0;
                    for (Object columnElement : ((ConstructedSection) sectionElement).columns) {
                        int nextColumnIndex = columnIndex + 1;
                        if (columnIndex < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        int compIndex = 0;
                        for (Object componentElement : ((ConstructedColumn) columnElement).components) {
                            int nextCompIndex = compIndex + 1;
                            if (compIndex < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            if (Intrinsics.areEqual(((ContentItem2) componentElement).getId(), id)) {
                                if (sectionIndex == 0 && columnIndex == 0) {
                                    backgroundOffset = context.getResources().getDimensionPixelOffset(2131166184);
                                    break resolve;
                                }
                                break notFirst;
                            }
                            compIndex = nextCompIndex;
                        }
                        columnIndex = nextColumnIndex;
                    }
                    sectionIndex = nextSectionIndex;
                    continue;
                }
                // Reached only when no section holds the id. The second pass then finds no match
                // either and ends with no predecessor.
                AppLogger.instance.logInfo("Component with ID '" + id + "' and type '" + component.getType() + "' not found in layout!");
            }
            ConstructedLayout constructedLayout1 = controller.getConstructedLayout();
            Iterator sectionIter1 = ((Iterable) constructedLayout1.sections).iterator();
            ContentItem2 lastSeen = null;
            // The second pass walks the layout again, keeping lastSeen as the last component
            // visited, across column and section boundaries. Previous is reset to lastSeen at the
            // start of each section.
            while (true) {
                ContentItem2 previous = lastSeen;
                previousFound:
                {
                    if (sectionIter1.hasNext()) {
                        int columnIndex = 0;
                        for (Object columnElement : ((ConstructedSection) sectionIter1.next()).columns) {
                            int nextColumnIndex = columnIndex + 1;
                            if (columnIndex < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            int compIndex = 0;
                            for (Object componentElement : ((ConstructedColumn) columnElement).components) {
                                int nextCompIndex = compIndex + 1;
                                if (compIndex < 0) {
                                    CollectionUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                ContentItem2 current = (ContentItem2) componentElement;
                                if (Intrinsics.areEqual(current.getId(), id)) {
                                    // A match at the top of a later column keeps the value from
                                    // the start of the section, which is the last component of the
                                    // preceding section, or null in section 0. Any other match
                                    // takes the component visited just before it.
                                    if (compIndex == 0 && columnIndex != 0) {
                                        break previousFound;
                                    }
                                    previous = lastSeen;
                                    break previousFound;
                                }
                                lastSeen = current;
                                compIndex = nextCompIndex;
                            }
                            columnIndex = nextColumnIndex;
                        }
                        continue;
                    }
                    previous = null;
                }
                // A preceding TabGroup or SpecialTabGroup adds one more dimension to the negated
                // item spacing. Any other predecessor, or none, uses the negated spacing alone.
                // For example, spacing 12 and an extra 40 give -52 after a tab group and -12
                // otherwise.
                if (!(previous instanceof TabGroup) && !(previous instanceof SpecialTabGroup)) {
                    backgroundOffset = -context.getResources().getDimensionPixelOffset(2131166179);
                    break;
                }
                int spacing = context.getResources().getDimensionPixelOffset(2131166179);
                backgroundOffset = -(context.getResources().getDimensionPixelOffset(2131166222) + spacing);
                break;
            }
            break;
        }

        groupModel.backgroundOffset(backgroundOffset);
        // True only when the component is first in the layout's flat component list; an absent
        // component gives indexOf -1 and therefore false.
        groupModel.shouldUseNegativeMargins(controller.getConstructedLayout().getComponents().indexOf(component) == 0);
        groupModel.layout(2131624180);
        groupModel.isEmbedded(parentInfo.isEmbeddedIn(controller));
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel = new HeaderModel_();
            headerModel.id(id + "_title");
            headerModel.title(title);
            headerModel.discardVerticalMargin(false);
            groupModel.add(headerModel);
        }
        // The first asset always goes into the placeholder, whatever its content type.
        NewsAsset firstAsset = (NewsAsset) assets.get(0);
        // With a single asset the list is empty, but the carousel below is still created and
        // added, with no items.
        List otherAssets = assets.size() > 1 ? assets.subList(1, assets.size()) : EmptyList.INSTANCE;
        VideoPlaceholderModel_ placeholderModel = new VideoPlaceholderModel_();
        placeholderModel.id(firstAsset.id);
        placeholderModel.asset(firstAsset);
        FeedViewModel feedViewModel = this.viewModel;
        placeholderModel.settings(feedViewModel.settingsRepository.getSettings());
        placeholderModel.isRead(feedViewModel.isAssetRead(firstAsset));
        // AuthRequestEvent kind 4 handles the placeholder click with this builder and the first
        // asset.
        placeholderModel.clickAction(new AuthRequestEvent(4, this, firstAsset));
        groupModel.add(placeholderModel);
        int horizontalPadding = context.getResources().getDimensionPixelSize(2131166181);
        int spacing = context.getResources().getDimensionPixelSize(2131166179);
        DisableSnapCarouselModel carouselModel = new DisableSnapCarouselModel();
        carouselModel.withId(id);
        // Epoxy's Padding takes left, top, right, bottom and item spacing, so the outer padding
        // goes on both sides and the spacing goes above, below and between items.
        carouselModel.setPadding(new Carousel.Padding(horizontalPadding, spacing, horizontalPadding, spacing, spacing));
        Iterable iterable = (Iterable) otherAssets;
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            NewsAsset asset = (NewsAsset) item;
            AssetReferenceType contentType = asset.contentType;
            AssetReferenceType verticalMinusVideo = AssetReferenceType.verticalMinusVideo;
            SettingsRepository settingsRepository = feedViewModel.settingsRepository;
            String assetId = asset.id;
            boolean reduceWidth = this.reduceWidth;
            BaseModel model;
            // Only the vertical video content type gets a video model; any other type, including
            // null, becomes a small article flagged as a video preview. Only article models
            // receive a read state.
            if (contentType == verticalMinusVideo) {
                SmallVerticalVideoModel_ videoModel = new SmallVerticalVideoModel_();
                model = videoModel;
                videoModel.id(assetId);
                videoModel.asset(asset);
                videoModel.settings(settingsRepository.getSettings());
                videoModel.reduceWidth(reduceWidth);
                videoModel.pageLanguage(controller.getPageLanguage());
                // Passes the carousel index, not the asset's index in items.
                videoModel.clickAction(new PreviewClickAction(this, index, 1));
            } else {
                SmallVerticalArticleModel_ articleModel = new SmallVerticalArticleModel_();
                model = articleModel;
                articleModel.id(assetId);
                articleModel.asset(asset);
                articleModel.settings(settingsRepository.getSettings());
                articleModel.isRead(feedViewModel.isAssetRead(asset));
                articleModel.isVideoPreview(true);
                articleModel.reduceWidth(reduceWidth);
                articleModel.pageLanguage(controller.getPageLanguage());
                articleModel.clickAction(new PreviewClickAction(this, index, 0));
            }
            models.add(model);
            index = nextIndex;
        }
        carouselModel.setModels(models);
        groupModel.add(carouselModel);
        // The group is collected before the link text item is requested.
        parentInfo.modelCollector.add(groupModel);
        HALLink link = component.getLinks();
        if (link != null) {
            String linkText = component.moreLinkTitle;
            // Without a moreLinkTitle the text comes from a format string, filled with the
            // lower-cased title, or with an empty argument when there is no title. For example,
            // "Latest Video" is passed as "latest video".
            if (linkText == null) {
                String lowerTitle;
                if (title != null) {
                    lowerTitle = title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                } else {
                    lowerTitle = "";
                }
                linkText = context.getString(2132017334, lowerTitle);
                Intrinsics.checkNotNullExpressionValue(linkText, "getString(...)");
            }
            this.listener.addLinkTextItem(link, id, linkText, parentInfo);
        }
        return true;
    }
}
