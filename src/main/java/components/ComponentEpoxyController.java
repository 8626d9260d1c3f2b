/*
 * Turns page components (grids, news category lists, category previews, spotlight headers and live
 * program widgets) into Epoxy view models and appends them to the ModelCollector carried by a
 * ParentInfo. Each bind method follows the same path: an optional HeaderModel_ when the component
 * has a title, then the component's own item models, then a trailing link added through
 * linkBuilder when the component has one. Grids and category lists can insert one advertisement,
 * gated by the static hasAdSizes checks and the controller's disabled ad ids. Model ids are built
 * from component and asset ids with fixed suffixes so Epoxy can tell models apart across rebuilds,
 * and the order of the add calls is the on-screen order.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref.BooleanRef;
import lang2.Intrinsics;

import app.href.CollectionUtils;
import app.href.CollectionUtils2;

import app.analytics.BaseTrackingViewModel;
import api.CallbackDispatcher;
import builders.BaseComponentBuilder;
import app.contactform.SwitchingLambda;
import app.events.AppEventsUtil;
import app.flow3.ActionHandler;
import nl.beltevia.news.models.ComponentType;
import app.layout.ParentInfo;
import app.layout.ThemeInfo;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Advertisement;
import nl.beltevia.news.models.AdvertisementAdSizes;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.LiveProgramWidget;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.NewsCategoryPreview;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.SpotlightAlternativeHeader;
import nl.beltevia.news.models.SpotlightHeader;
import nl.beltevia.news.views.epoxy.models.AlternativeSpotlightModel_;
import nl.beltevia.news.views.epoxy.models.ComponentArticleClickListener;
import nl.beltevia.news.views.epoxy.models.DividerModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.LiveProgramWidgetModel_;
import nl.beltevia.news.views.epoxy.models.NewsCategoryPreviewExpandedItemModel_;
import nl.beltevia.news.views.epoxy.models.OptOutAdvertisementModel_;
import nl.beltevia.news.views.epoxy.models.SmallArticleModel_;
import nl.beltevia.news.views.epoxy.models.SmallVerticalGridArticleModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;
import nl.beltevia.news.views.epoxy.models.SpotlightHeaderModel_;

/**
 * Holds four collaborators shared by every bind method; all are final, so none changes after
 * construction.
 */
public final class ComponentEpoxyController extends BaseComponentBuilder {
    /**
     * Supplies the disabled ad id set, the screen-rotation flag and the page language, and is the
     * argument to ParentInfo.isEmbeddedIn.
     */
    public final BaseController controller;
    /**
     * Used only for resources: the boolean read into isTablet, spacing sizes, and the format
     * string for fallback link titles.
     */
    public final Context context;
    /**
     * Supplies the current settings value, per-asset read state and the component label passed as
     * contextId; it is also handed directly to the live program widget model.
     */
    public final BaseTrackingViewModel viewModel;
    /**
     * Receives every trailing link through addLinkTextItem; it is the only collaborator the
     * constructors do not check for null.
     */
    public final ComponentBinder linkBuilder;

    /**
     * All three constructors store the same four fields and reject a null controller, context or
     * viewModel; they differ only in parameter order.
     */
    public ComponentEpoxyController(BaseController controller, Context context, BaseTrackingViewModel viewModel, ComponentBinder linkBuilder) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.controller = controller;
        this.context = context;
        this.viewModel = viewModel;
        this.linkBuilder = linkBuilder;
    }

    /**
     * Same result as the first constructor, with viewModel and context swapped in the signature.
     */
    public ComponentEpoxyController(BaseController controller, BaseTrackingViewModel viewModel, Context context, ComponentBinder linkBuilder) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
        this.linkBuilder = linkBuilder;
    }

    /**
     * The variant argument is read only by the switch below and is not stored.
     */
    public ComponentEpoxyController(BaseTrackingViewModel viewModel, BaseController controller, Context context, ComponentBinder linkBuilder, int variant) {
        super(controller);
        // Every variant initializes the controller the same way.
        switch (variant) {
            case 2:
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(context, "context");
                this.viewModel = viewModel;
                this.controller = controller;
                this.context = context;
                this.linkBuilder = linkBuilder;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(context, "context");
                this.viewModel = viewModel;
                this.controller = controller;
                this.context = context;
                this.linkBuilder = linkBuilder;
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Intrinsics.checkNotNullParameter(controller, "controller");
                Intrinsics.checkNotNullParameter(context, "context");
                this.viewModel = viewModel;
                this.controller = controller;
                this.context = context;
                this.linkBuilder = linkBuilder;
                return;
        }
    }

    /**
     * Appends one half-width grid advertisement and flips isLeft so the next grid item lands in
     * the other column. It is called only from bindGrid after hasAdSizes returned true, which also
     * guarantees grid.advertisement is non-null for the checkNotNull below. Nothing is added, and
     * isLeft stays unchanged, when the id is disabled or the ad unit path is null or empty.
     */
    public static final void addAdvertisement(Grid grid, ComponentEpoxyController binder, ParentInfo parentInfo, PageMetadata metadata, BooleanRef isLeft) {
        // Example: gridId g7 gives g7_advertisement. Every call for the same grid yields the same
        // id, and that id is checked against the controller's disabled set.
        String adId = grid.gridId + "_advertisement";
        if (binder.controller.getDisabledAdIds().contains(adId)) {
            return;
        }
        ComponentType.Companion companion = ComponentType.Companion;
        Advertisement advertisement = grid.advertisement;
        Intrinsics.checkNotNull(advertisement);
        Object adCompanion = AdvertisementComponent.Companion;
        String adUnitId = advertisement.adUnitId;
        String adFormat = advertisement.adFormat;
        AdvertisementAdSizes adSizes = advertisement.adSizes;
        AdvertisementComponent adComponent = new AdvertisementComponent(adId, adSizes, adUnitId, adFormat);
        String adUnitPath = adComponent.adUnitPath;
        // The test runs on the path the AdvertisementComponent derived from its inputs, not on
        // adUnitId directly; a missing or empty path means no model.
        if (adUnitPath != null && adUnitPath.length() != 0) {
            // The column is read before toggling, so the ad takes the slot the next article would
            // otherwise have taken.
            boolean left = isLeft.element;
            // After a screen rotation the current time is used; otherwise
            // AppEventsUtil.getTimestamp supplies the value for this component.
            long timestamp = binder.controller.getDidRotateScreen() ? System.currentTimeMillis() : AppEventsUtil.getTimestamp(adComponent);
            ModelCollector modelCollector = parentInfo.modelCollector;
            OptOutAdvertisementModel_ optOutAdvertisementModel_ = new OptOutAdvertisementModel_();
            optOutAdvertisementModel_.id(adComponent.getId());
            optOutAdvertisementModel_.isHalfWidth(true);
            optOutAdvertisementModel_.showLabel(false);
            optOutAdvertisementModel_.canBeFluid(true);
            optOutAdvertisementModel_.isLeft(Boolean.valueOf(left));
            optOutAdvertisementModel_.pageMetadata(metadata);
            optOutAdvertisementModel_.component(adComponent);
            optOutAdvertisementModel_.timestamp(timestamp);
            optOutAdvertisementModel_.loadFailedAction(new SwitchingLambda(24, adComponent, binder));
            modelCollector.add(optOutAdvertisementModel_);
            // The toggle happens only after the model is added. Example: with isLeft true at
            // entry, the ad sits left and the following article goes right.
            isLeft.element ^= true;
        }
    }

    /**
     * Category-list counterpart of addAdvertisement: it sets neither isHalfWidth nor isLeft, keeps
     * no column state, and can add a divider after the ad. It is called from inside the item loop
     * with the asset at the ad position and isLast false, or once after the loop with a null asset
     * and isLast true.
     */
    public static final void addNewsCategoryAdvertisement(NewsCategoryList list, ComponentEpoxyController binder, PageMetadata metadata, NewsCategoryListAsset asset,
            ParentInfo parentInfo, boolean isLast) {
        String baseId;
        // The id comes from the asset's id when present, else from the list id. Example: asset a1
        // gives a1_advertisement, while the trailing call with a null asset gives the list id plus
        // _advertisement.
        if (asset == null || (baseId = asset.id) == null) {
            baseId = list.getId();
        }
        String adId = baseId + "_advertisement";
        // A disabled id returns before the divider too, so a suppressed ad leaves no divider
        // behind.
        if (binder.controller.getDisabledAdIds().contains(adId)) {
            return;
        }
        ComponentType.Companion companion = ComponentType.Companion;
        Advertisement advertisement = list.advertisement;
        Intrinsics.checkNotNull(advertisement);
        Advertisement sameAdvertisement = list.advertisement;
        Intrinsics.checkNotNull(sameAdvertisement);
        Object adCompanion = AdvertisementComponent.Companion;
        String adUnitId = advertisement.adUnitId;
        String adFormat = sameAdvertisement.adFormat;
        AdvertisementAdSizes adSizes = sameAdvertisement.adSizes;
        AdvertisementComponent adComponent = new AdvertisementComponent(adId, adSizes, adUnitId, adFormat);
        String adUnitPath = adComponent.adUnitPath;
        // Same rule as in addAdvertisement: the derived ad unit path must be non-null and
        // non-empty for the model to be added.
        if (adUnitPath != null && adUnitPath.length() != 0) {
            long timestamp = binder.controller.getDidRotateScreen() ? System.currentTimeMillis() : AppEventsUtil.getTimestamp(adComponent);
            ModelCollector modelCollector = parentInfo.modelCollector;
            OptOutAdvertisementModel_ optOutAdvertisementModel_ = new OptOutAdvertisementModel_();
            optOutAdvertisementModel_.id(adComponent.getId());
            optOutAdvertisementModel_.showLabel(false);
            optOutAdvertisementModel_.canBeFluid(true);
            optOutAdvertisementModel_.component(adComponent);
            optOutAdvertisementModel_.pageMetadata(metadata);
            optOutAdvertisementModel_.timestamp(timestamp);
            optOutAdvertisementModel_.loadFailedAction(new AuthRequestEvent(2, adComponent, binder));
            modelCollector.add(optOutAdvertisementModel_);
        }
        // The divider is added whenever the id is not disabled, even when an empty path skipped
        // the ad model. The trailing call passes isLast true, so the list never ends on a divider.
        if (!isLast) {
            ModelCollector modelCollector = parentInfo.modelCollector;
            DividerModel_ dividerModel_ = new DividerModel_();
            dividerModel_.id(adId + "_divider");
            modelCollector.add(dividerModel_);
        }
    }

    // Whether the advertisement has sizes for the current device class (tablet or phone).
    public static final boolean hasAdSizes(ComponentEpoxyController binder, Advertisement advertisement) {
        boolean isTablet = binder.context.getResources().getBoolean(2131034121);
        List phoneSizes = null;
        AdvertisementAdSizes adSizes;
        List tabletSizes;
        // A null advertisement or null adSizes leaves tabletSizes null.
        if (advertisement != null && (adSizes = advertisement.adSizes) != null) {
            tabletSizes = adSizes.tablet;
        } else {
            tabletSizes = null;
        }
        // Returns true at once for a tablet list on a tablet. Otherwise the mobile list decides,
        // and only on a non-tablet. Example: a tablet with only mobile sizes, or a phone with only
        // tablet sizes, gets false, and so does a null advertisement, because both lists stay
        // null.
        if (tabletSizes == null || !isTablet) {
            if (advertisement != null) {
                AdvertisementAdSizes sizes = advertisement.adSizes;
                if (sizes != null) {
                    phoneSizes = sizes.mobile;
                }
            }
            if (phoneSizes == null || isTablet) {
                return false;
            }
        }
        return true;
    }

    // Same check as hasAdSizes, used for news category lists.
    public static final boolean hasAdSizesForList(ComponentEpoxyController binder, Advertisement advertisement) {
        // Same logic line for line: true only for tablet sizes on a tablet or mobile sizes on a
        // non-tablet.
        boolean isTablet = binder.context.getResources().getBoolean(2131034121);
        List phoneSizes = null;
        AdvertisementAdSizes adSizes;
        List tabletSizes;
        if (advertisement != null && (adSizes = advertisement.adSizes) != null) {
            tabletSizes = adSizes.tablet;
        } else {
            tabletSizes = null;
        }
        if (tabletSizes == null || !isTablet) {
            if (advertisement != null) {
                AdvertisementAdSizes sizes = advertisement.adSizes;
                if (sizes != null) {
                    phoneSizes = sizes.mobile;
                }
            }
            if (phoneSizes == null || isTablet) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lays out the grid as two columns by alternating isLeft on every article and ad, starting on
     * the left. The ad goes before the item whose index equals advertisementPosition, or after all
     * items when the position is at or past the end. A null position becomes -1 and matches
     * neither test.
     */
    public void bindGrid(Grid component, PageMetadata metadata, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = component.title;
        String gridId = component.gridId;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(gridId + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        // BooleanRef lets addAdvertisement flip the same column flag that the article loop reads
        // and flips.
        BooleanRef isLeft = new BooleanRef();
        isLeft.element = true;
        List<NewsAsset> list = component.items;
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            // The counter can only be negative after int overflow; in that case it is handed to
            // CollectionUtils2.throwIndexOverflow.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            NewsAsset asset = (NewsAsset) obj;
            Advertisement advertisement = component.advertisement;
            Integer position = component.advertisementPosition;
            // Checked on every iteration. Example: position 1 over items A, B, C gives A, ad, B, C
            // in columns left, right, left, right.
            if (hasAdSizes(this, advertisement) && position != null && position.intValue() == i) {
                addAdvertisement(component, this, parentInfo, metadata, isLeft);
            }
            SmallVerticalGridArticleModel_ smallVerticalGridArticleModel_ = new SmallVerticalGridArticleModel_();
            // Example id: grid g7 and asset 42 give g7-42.
            smallVerticalGridArticleModel_.id(gridId + "-" + asset.id);
            smallVerticalGridArticleModel_.asset(asset);
            BaseTrackingViewModel feedViewModel = viewModel;
            smallVerticalGridArticleModel_.settings(feedViewModel.settings.getValue());
            smallVerticalGridArticleModel_.isLeft(isLeft.element);
            smallVerticalGridArticleModel_.isRead(feedViewModel.isRead(asset));
            smallVerticalGridArticleModel_.pageLanguage(this.controller.getPageLanguage());
            smallVerticalGridArticleModel_.contextId(feedViewModel.getComponentLabel(component));
            // The listener captures i, which counts articles only; an inserted ad does not shift
            // it.
            smallVerticalGridArticleModel_.onArticleClicked(new ComponentArticleClickListener(this, component, i, 1));
            modelCollector.add(smallVerticalGridArticleModel_);
            isLeft.element ^= true;
            i = next;
        }
        Advertisement advertisement = component.advertisement;
        Integer position = component.advertisementPosition;
        // Trailing ad. Example: with three items, position 3 or 5 appends the ad last, and with an
        // empty item list position 0 also qualifies. The in-loop test needs i equal to the
        // position with i below list.size(), so the two tests exclude each other and a grid gets
        // at most one ad.
        if (hasAdSizes(this, advertisement) && (position != null ? position.intValue() : -1) >= list.size()) {
            addAdvertisement(component, this, parentInfo, metadata, isLeft);
        }
        Context context = this.context;
        List<HrefTitle> extraLinks = component.extraLinks;
        // Each extra link gets a spacer and then a link item, with ids indexed from 0:
        // g7_link_0_bottom_spacing, g7_link_0, then g7_link_1_bottom_spacing, and so on.
        if (extraLinks != null) {
            int linkIndex = 0;
            for (HrefTitle item : extraLinks) {
                int nextLinkIndex = linkIndex + 1;
                if (linkIndex < 0) {
                    CollectionUtils2.throwIndexOverflow();
                }
                String linkId = gridId + "_link_" + linkIndex;
                SpaceModel_ spaceModel_ = new SpaceModel_();
                spaceModel_.id(linkId + "_bottom_spacing");
                spaceModel_.space(context.getResources().getDimensionPixelSize(2131166179));
                modelCollector.add(spaceModel_);
                LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
                linkTextItemModel_.id(linkId);
                linkTextItemModel_.title(item.title);
                linkTextItemModel_.clickAction(new SwitchingLambda(23, item, this));
                modelCollector.add(linkTextItemModel_);
                linkIndex = nextLinkIndex;
            }
        }
        // The more link is added last. Without moreLinkTitle, the title is lowercased with
        // Locale.ROOT, so the result does not depend on the device locale, and is formatted into a
        // string resource; a null title passes an empty string.
        HALLink link = component.links;
        if (link != null) {
            String moreLinkTitle = component.moreLinkTitle;
            if (moreLinkTitle == null) {
                String lowerTitle;
                if (title != null) {
                    lowerTitle = title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                } else {
                    lowerTitle = "";
                }
                moreLinkTitle = context.getString(2132017334, new Object[]{lowerTitle});
                Intrinsics.checkNotNullExpressionValue(moreLinkTitle, "getString(...)");
            }
            // gridId is the id base handed to the link builder.
            this.linkBuilder.addLinkTextItem(link, gridId, moreLinkTitle, parentInfo);
        }
    }

    /**
     * Single-column list: each asset gets a SmallArticleModel_ followed by a divider, except after
     * the last one. The optional ad is inserted before the asset at advertisementPosition, or
     * after all assets when the position is at or past the end.
     */
    public void bindNewsCategoryList(NewsCategoryList component, PageMetadata metadata, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ModelCollector modelCollector = parentInfo.modelCollector;
        BaseController controller = this.controller;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            // The header and the items share the embedded flag from
            // ParentInfo.isEmbeddedIn(controller).
            boolean headerEmbedded = parentInfo.isEmbeddedIn(controller);
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.isEmbedded(headerEmbedded);
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(controller);
        List<NewsCategoryListAsset> list = component.items;
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            NewsCategoryListAsset asset = (NewsCategoryListAsset) obj;
            Advertisement advertisement = component.advertisement;
            Integer position = component.advertisementPosition;
            // The in-loop ad takes its id from this asset and is followed by its own divider,
            // which separates it from the asset added next.
            if (hasAdSizesForList(this, advertisement) && position != null && position.intValue() == i) {
                addNewsCategoryAdvertisement(component, this, metadata, asset, parentInfo, false);
            }
            SmallArticleModel_ smallArticleModel_ = new SmallArticleModel_();
            // Example id: list L and asset 42 give L+42, with a plus separator where the grid uses
            // a dash.
            smallArticleModel_.id(id + "+" + asset.id);
            smallArticleModel_.asset(asset);
            BaseTrackingViewModel feedViewModel = viewModel;
            smallArticleModel_.settings(feedViewModel.settings.getValue());
            smallArticleModel_.isEmbedded(isEmbeddedIn);
            smallArticleModel_.displayStyle(component.displayStyle);
            smallArticleModel_.thumbnailStyle(component.thumbnailStyle);
            smallArticleModel_.isRead(feedViewModel.isRead(asset));
            smallArticleModel_.pageLanguage(controller.getPageLanguage());
            smallArticleModel_.contextId(feedViewModel.getComponentLabel(component));
            smallArticleModel_.onArticleClicked(new ComponentArticleClickListener(this, component, i, 2));
            modelCollector.add(smallArticleModel_);
            // Example with three assets: dividers follow indexes 0 and 1 only.
            if (i != list.size() - 1) {
                DividerModel_ dividerModel_ = new DividerModel_();
                // Divider ids use only the asset id, without the list id.
                dividerModel_.id(asset.id + "_divider");
                dividerModel_.isEmbedded(isEmbeddedIn);
                modelCollector.add(dividerModel_);
            }
            i = next;
        }
        Advertisement advertisement = component.advertisement;
        Integer position = component.advertisementPosition;
        // The trailing ad uses the list id and passes isLast true, so no divider follows it; a
        // null position skips it.
        if (hasAdSizesForList(this, advertisement) && (position != null ? position.intValue() : -1) >= list.size()) {
            addNewsCategoryAdvertisement(component, this, metadata, null, parentInfo, true);
        }
        // The link and its title come from link and linkTitle here, not from links and
        // moreLinkTitle as in the grid.
        HALLink link = component.link;
        if (link != null) {
            String linkTitle = component.linkTitle;
            if (linkTitle == null) {
                String lowerTitle;
                if (title != null) {
                    lowerTitle = title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                } else {
                    lowerTitle = "";
                }
                linkTitle = this.context.getString(2132017334, new Object[]{lowerTitle});
                Intrinsics.checkNotNullExpressionValue(linkTitle, "getString(...)");
            }
            this.linkBuilder.addLinkTextItem(link, id, linkTitle, parentInfo);
        }
    }

    /**
     * Adds a title header when present, then one AlternativeSpotlightModel_ whose id is the bare
     * component id.
     */
    public void bindSpotlightAlternativeHeader(SpotlightAlternativeHeader component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        AlternativeSpotlightModel_ alternativeSpotlightModel_ = new AlternativeSpotlightModel_();
        alternativeSpotlightModel_.id(id);
        ThemeInfo themeInfo = parentInfo.themeInfo;
        // A ParentInfo without themeInfo passes null as the accent override.
        alternativeSpotlightModel_.overrideAccentColor(themeInfo != null ? themeInfo.accentColor : null);
        alternativeSpotlightModel_.item(component.item);
        alternativeSpotlightModel_.clickAction(new AuthRequestEvent(12, component, this));
        modelCollector.add(alternativeSpotlightModel_);
    }

    /**
     * The widget model is added whether or not the component has a title, and it receives the view
     * model itself. The fallback link title uses the component's name rather than its title.
     */
    public void bindLiveProgramWidget(LiveProgramWidget component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = component.title;
        String id = component.getId();
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        LiveProgramWidgetModel_ liveProgramWidgetModel_ = new LiveProgramWidgetModel_();
        liveProgramWidgetModel_.id(id);
        liveProgramWidgetModel_.component(component);
        liveProgramWidgetModel_.baseViewModel(this.viewModel);
        liveProgramWidgetModel_.isEmbedded(parentInfo.isEmbeddedIn(this.controller));
        liveProgramWidgetModel_.clickAction(new AuthRequestEvent(0, component, this));
        modelCollector.add(liveProgramWidgetModel_);
        HALLink link = component.link;
        if (link != null) {
            String linkTitle = component.moreLinkTitle;
            if (linkTitle == null) {
                // A null name formats an empty string into the same resource.
                String name = component.name;
                String lowerName;
                if (name != null) {
                    lowerName = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                } else {
                    lowerName = "";
                }
                linkTitle = this.context.getString(2132017334, new Object[]{lowerName});
                Intrinsics.checkNotNullExpressionValue(linkTitle, "getString(...)");
            }
            this.linkBuilder.addLinkTextItem(link, id, linkTitle, parentInfo);
        }
    }

    /**
     * Returns false and adds nothing for an empty item list. Otherwise it renders the first asset
     * as an expanded item, then a spacer, then the remaining assets as small articles with
     * dividers, then the optional link, and returns true.
     */
    public boolean bindNewsCategoryPreview(NewsCategoryPreview component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        List<NewsAsset> list = component.items;
        if (list.isEmpty()) {
            return false;
        }
        BaseController controller = this.controller;
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(controller);
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = component.title;
        String id = component.getId();
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.isEmbedded(isEmbeddedIn);
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        // The first asset is read here and removed from arrayList further down, so the loop below
        // starts from the second asset.
        ArrayList arrayList = CollectionUtils.toArrayList((Collection) list);
        NewsAsset asset = (NewsAsset) arrayList.get(0);
        NewsCategoryPreviewExpandedItemModel_ newsCategoryPreviewExpandedItemModel_ = new NewsCategoryPreviewExpandedItemModel_();
        // The expanded item's id is the bare asset id, without the component id prefix.
        newsCategoryPreviewExpandedItemModel_.id(asset.id);
        newsCategoryPreviewExpandedItemModel_.asset(asset);
        BaseTrackingViewModel trackingViewModel = viewModel;
        newsCategoryPreviewExpandedItemModel_.settings(trackingViewModel.settings.getValue());
        newsCategoryPreviewExpandedItemModel_.isEmbedded(isEmbeddedIn);
        newsCategoryPreviewExpandedItemModel_.pageLanguage(controller.getPageLanguage());
        newsCategoryPreviewExpandedItemModel_.clickAction(new AuthRequestEvent(3, asset, this));
        modelCollector.add(newsCategoryPreviewExpandedItemModel_);
        // Removal happens after the expanded model is built, so the loop index is shifted: i of 0
        // is the component's second asset.
        arrayList.remove(0);
        SpaceModel_ spaceModel_ = new SpaceModel_();
        spaceModel_.id(id + "_top_spacing");
        Context context = this.context;
        spaceModel_.space(context.getResources().getDimensionPixelSize(2131166185));
        modelCollector.add(spaceModel_);
        int i = 0;
        for (Object obj : arrayList) {
            int next = i + 1;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
            }
            NewsAsset asset2 = (NewsAsset) obj;
            SmallArticleModel_ smallArticleModel_ = new SmallArticleModel_();
            smallArticleModel_.id(id + "+" + asset2.id);
            smallArticleModel_.asset(asset2);
            smallArticleModel_.settings(trackingViewModel.settings.getValue());
            smallArticleModel_.isEmbedded(isEmbeddedIn);
            smallArticleModel_.displayStyle(component.displayStyle);
            smallArticleModel_.thumbnailStyle(component.thumbnailStyle);
            smallArticleModel_.isRead(trackingViewModel.isRead(asset2));
            smallArticleModel_.pageLanguage(controller.getPageLanguage());
            // The handler receives that shifted index. Example: items A, B, C give A expanded, the
            // spacer, B with i of 0 and a divider, then C with i of 1 and no divider.
            smallArticleModel_.onArticleClicked(new ArticlePreviewClickHandler(this, i));
            modelCollector.add(smallArticleModel_);
            // The comparison uses the shortened arrayList, so the last remaining asset gets no
            // divider.
            if (i != arrayList.size() - 1) {
                DividerModel_ dividerModel_ = new DividerModel_();
                dividerModel_.id(asset2.id + "_divider");
                modelCollector.add(dividerModel_);
            }
            i = next;
        }
        HALLink link = component.getLinks();
        if (link != null) {
            String linkTitle = component.moreLinkTitle;
            if (linkTitle == null) {
                String lowerTitle;
                if (title != null) {
                    lowerTitle = title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                } else {
                    lowerTitle = "";
                }
                linkTitle = context.getString(2132017334, new Object[]{lowerTitle});
                Intrinsics.checkNotNullExpressionValue(linkTitle, "getString(...)");
            }
            this.linkBuilder.addLinkTextItem(link, id, linkTitle, parentInfo);
        }
        return true;
    }

    /**
     * Adds a header when titled, then a SpotlightHeaderModel_ only when slides is non-empty, then
     * the link. Empty slides still yield the header and the link.
     */
    public void bindSpotlightHeader(SpotlightHeader component, ParentInfo parentInfo) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        ModelCollector modelCollector = parentInfo.modelCollector;
        String id = component.getId();
        String title = component.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        Context context = this.context;
        // animationDuration is multiplied by 1000 on every device, and the
        // result is passed to the model as a long.
        int durationMultiplier = 1000;
        List slides = component.slides;
        if (!((Collection) slides).isEmpty()) {
            SpotlightHeaderModel_ spotlightHeaderModel_ = new SpotlightHeaderModel_();
            spotlightHeaderModel_.id(id);
            spotlightHeaderModel_.slides(slides);
            // Only null falls back to 8000; a zero interval gives 0.
            Double animationDuration = component.slideInterval;
            // A duration of 5.0 gives 5000 on any device. The cast truncates,
            // so 1.2345 on a phone gives 1234. A missing duration gives 8000 on any device.
            spotlightHeaderModel_.animationDuration(animationDuration != null ? (long) (animationDuration.doubleValue() * durationMultiplier) : 8000L);
            // The click action captures this binder and the slides list; the swipe action captures
            // this binder.
            spotlightHeaderModel_.clickAction(new CallbackDispatcher(23, this, slides));
            spotlightHeaderModel_.swipeAction(new ActionHandler(this, 10));
            modelCollector.add(spotlightHeaderModel_);
        }
        // The fallback link title formats the lowercased title with Locale.ROOT, as in bindGrid.
        HALLink link = component.links;
        if (link != null) {
            String linkTitle = component.moreLinkTitle;
            if (linkTitle == null) {
                String lowerTitle;
                if (title != null) {
                    lowerTitle = title.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                } else {
                    lowerTitle = "";
                }
                linkTitle = context.getString(2132017334, new Object[]{lowerTitle});
                Intrinsics.checkNotNullExpressionValue(linkTitle, "getString(...)");
            }
            // The component id is the id base for the link item.
            this.linkBuilder.addLinkTextItem(link, id, linkTitle, parentInfo);
        }
    }
}
