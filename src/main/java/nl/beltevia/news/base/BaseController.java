package nl.beltevia.news.base;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;
import app.layout.ParentInfo;
import app.layout.ThemeInfo;
import app.viewcompat.PageLanguage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import nl.beltevia.news.R;
import nl.beltevia.news.models.ComponentReference;
import nl.beltevia.news.models.ContactFormLink;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.Layout;
import nl.beltevia.news.models.LayoutContent;
import nl.beltevia.news.models.LayoutSection;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.models.TabItem;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel;
import nl.beltevia.news.models.*;
import nl.beltevia.news.page.PageController;
import app.analytics.BaseTrackingViewModel;
import app.analytics.ControllerBindings;
import app.analytics.ControllerMetadata;
import app.imagery.ImageWithWeatherPresenter;
import components.ComponentModelBuilder2;
import components.WeatherTrafficBuilder;

import app.imagery.LayoutType;

/**
 * The Epoxy controller of the screens' lists: it lays the page's components out in sections and
 * columns (the page layout that fits the screen width) and has each component built into models by
 * the component builders, in layout order.
 */
public class BaseController extends EpoxyController {
    public final Context context;
    public final Lifecycle lifecycle;
    /** The screen's view model (a tracking view model); the component builders get it. */
    public final ViewModel viewModel;
    /** False for lists inside another list (a carousel of tab content): no spacing between components. */
    private final boolean addSpacing;
    private final boolean inSelritiaMode;

    private Page page;
    private PageMetadata pageMetadata;
    private PageLanguage pageLanguage;
    private ConstructedLayout constructedLayout = ConstructedLayout.empty;
    private Set<String> disabledAdIds = Collections.emptySet();
    private boolean didRotateScreen;
    private ThemeInfo themeInfo;
    private Integer liveProgramPosition;

    public BaseController(Context context, Lifecycle lifecycle, ViewModel viewModel, boolean addSpacing, boolean inSelritiaMode) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.viewModel = viewModel;
        this.addSpacing = addSpacing;
        this.inSelritiaMode = inSelritiaMode;
    }

    /** Kotlin's default-argument form: bit 8 of mask takes addSpacing true, bit 16 inSelritiaMode false. */
    public BaseController(Context context, Lifecycle lifecycle, ViewModel viewModel, boolean addSpacing, boolean inSelritiaMode,
            int mask, DefaultConstructorMarker marker) {
        this(context, lifecycle, viewModel, (mask & 8) != 0 || addSpacing, (mask & 16) == 0 && inSelritiaMode);
    }

    public BaseController(Context context, Lifecycle lifecycle, ViewModel viewModel, boolean addSpacing) {
        this(context, lifecycle, viewModel, addSpacing, false);
    }

    public BaseController(Context context, Lifecycle lifecycle, ViewModel viewModel) {
        this(context, lifecycle, viewModel, true, false);
    }

    @Override
    protected void buildModels() {
        ConstructedLayout layout = this.constructedLayout;
        for (Object s : layout.sections) {
            ConstructedSection section = (ConstructedSection) s;
            ThemeInfo sectionTheme = section.hasColors || section.colorAccent != null
                    ? new ThemeInfo(section.colorAccent, section.colorOnLightBg, section.colorOnDarkBg) : this.themeInfo;
            ParentInfo parentInfo = new ParentInfo(this, sectionTheme);
            for (Object c : section.columns) {
                for (Object component : ((ConstructedColumn) c).components) {
                    int before = getModelCountBuiltSoFar();
                    buildComponent((ContentItem2) component, parentInfo);
                    int spacing = getSpacingDimension();
                    // Components that added models are set apart by the spacing dimension.
                    if (spacing != 0 && getModelCountBuiltSoFar() > before) {
                        new SpaceModel_().id(((ContentItem2) component).getId() + "_spacing")
                                .space(this.context.getResources().getDimensionPixelSize(spacing)).addTo(this);
                    }
                }
            }
        }
    }

    /**
     * Adds the models of one component to parentInfo's collector (this list or a group); a type
     * that no builder knows adds nothing.
     */
    public void buildComponent(ContentItem2 component, ParentInfo parentInfo) {
        ControllerBindings b = getBindings();
        ContentItem2 c = component;
        if (c instanceof FormLink) b.settingsHandler.bindFormLink((FormLink) c, parentInfo);
        else if (c instanceof PageQuote) b.settingsHandler.bindPageQuote((PageQuote) c, parentInfo);
        else if (c instanceof Promo) b.settingsHandler.bindPromo((Promo) c, parentInfo);
        else if (c instanceof RadioDetailHeader) b.settingsHandler.bindRadioDetailHeader((RadioDetailHeader) c, parentInfo);
        else if (c instanceof Text) b.settingsHandler.bindText((Text) c, parentInfo);
        else if (c instanceof TvDetailHeader) b.settingsHandler.bindTvDetailHeader((TvDetailHeader) c, parentInfo);
        else if (c instanceof GridPreview) b.settingsHandler.bindGridPreview((GridPreview) c, parentInfo);
        else if (c instanceof Lane) b.settingsHandler.bindLane((Lane) c, parentInfo);
        else if (c instanceof PhotoGrid) b.settingsHandler.bindPhotoGrid((PhotoGrid) c, parentInfo);
        else if (c instanceof PhotoLane) b.settingsHandler.bindPhotoLane((PhotoLane) c, parentInfo);
        else if (c instanceof PhotoSpotlight) b.settingsHandler.bindPhotoSpotlight((PhotoSpotlight) c, parentInfo);
        else if (c instanceof PromoCollection) b.settingsHandler.bindPromoCollection((PromoCollection) c, parentInfo);
        else if (c instanceof Grid) b.contentHandler.bindGrid((Grid) c, getPageMetadata(), parentInfo);
        else if (c instanceof NewsCategoryList) b.contentHandler.bindNewsCategoryList((NewsCategoryList) c, getPageMetadata(), parentInfo);
        else if (c instanceof SpotlightAlternativeHeader) b.contentHandler.bindSpotlightAlternativeHeader((SpotlightAlternativeHeader) c, parentInfo);
        else if (c instanceof LiveProgramWidget) b.contentHandler.bindLiveProgramWidget((LiveProgramWidget) c, parentInfo);
        else if (c instanceof NewsCategoryPreview) b.contentHandler.bindNewsCategoryPreview((NewsCategoryPreview) c, parentInfo);
        else if (c instanceof SpotlightHeader) b.contentHandler.bindSpotlightHeader((SpotlightHeader) c, parentInfo);
        else if (c instanceof Iframe) b.gridHandler.addIframe((Iframe) c, parentInfo);
        else if (c instanceof Localfocus) b.gridHandler.addLocalfocus((Localfocus) c, parentInfo);
        else if (c instanceof LumiqComponent) b.gridHandler.addLumiq((LumiqComponent) c, parentInfo);
        else if (c instanceof ContactFormLink) b.gridHandler.addContactFormLink((ContactFormLink) c, parentInfo);
        else if (c instanceof Video) b.gridHandler.addVideo((Video) c, parentInfo, this instanceof PageController
                ? ((PageController) this).controllerMetadata : new ControllerMetadata(null, 0, 0));
        else if (c instanceof WeatherSummary) b.gridHandler.addWeatherSummary((WeatherSummary) c, parentInfo);
        else if (c instanceof ImageWithWeatherPresenter) ComponentModelBuilder2.addImageWithWeather((ImageWithWeatherPresenter) c, parentInfo);
        else if (c instanceof Image) ComponentModelBuilder2.addImage((Image) c, parentInfo);
        else if (c instanceof SelritiaDateDivider) ComponentModelBuilder2.addSelritiaDateDivider((SelritiaDateDivider) c, parentInfo);
        else if (c instanceof NosDisclaimer) ComponentModelBuilder2.addNosDisclaimer((NosDisclaimer) c, parentInfo);
        else if (c instanceof ParallaxImage) ComponentModelBuilder2.addParallaxImage((ParallaxImage) c, parentInfo);
        else if (c instanceof PodcastHeader) ComponentModelBuilder2.addPodcastHeader((PodcastHeader) c, parentInfo);
        else if (c instanceof Table) ComponentModelBuilder2.addTable((Table) c, parentInfo);
        else if (c instanceof WeatherCompact) ComponentModelBuilder2.addWeatherCompact((WeatherCompact) c, parentInfo);
        // Variant 1 reads the editor-list tablet flag (scrollHandler), variant 0 the general one (bannerHandler).
        else if (c instanceof EditorListGroup) b.scrollHandler.addEditorList((EditorListGroup) c, parentInfo);
        else if (c instanceof Quote) b.bannerHandler.addQuote((Quote) c, parentInfo);
        else if (c instanceof KeesingPuzzle) b.toggleHandler.addKeesingPuzzle((KeesingPuzzle) c, parentInfo, getPageMetadata());
        else if (c instanceof EmbedCode) b.toggleHandler.addEmbedCode((EmbedCode) c, parentInfo);
        else if (c instanceof EpgComponent) b.cookieHandler.addEpgComponent((EpgComponent) c, parentInfo);
        else if (c instanceof Group) b.dialogHandler.buildGroup((Group) c, parentInfo);
        else if (c instanceof TextBox) b.dialogHandler.buildTextBox((TextBox) c, parentInfo);
        else if (c instanceof HorizontalScroll) b.bookmarkHandler.addHorizontalScroll((HorizontalScroll) c, parentInfo);
        else if (c instanceof Header) b.shareHandler.buildHeader((Header) c, parentInfo);
        else if (c instanceof Link) b.shareHandler.buildLink((Link) c, parentInfo);
        else if (c instanceof ParallaxImageFullscreen) b.shareHandler.buildParallaxImage((ParallaxImageFullscreen) c, parentInfo);
        else if (c instanceof ProgramList) b.shareHandler.buildProgramList((ProgramList) c, parentInfo);
        else if (c instanceof Puzzle) b.shareHandler.buildPuzzle((Puzzle) c, parentInfo);
        else if (c instanceof NewsletterSubscription) b.searchHandler.addNewsletters((NewsletterSubscription) c, parentInfo);
        else if (c instanceof NewsSubjects) b.searchHandler.addNewsSubjects((NewsSubjects) c, parentInfo);
        else if (c instanceof ChannelListPreview) b.headerHandler.addChannelList((ChannelListPreview) c, parentInfo, getPageMetadata());
        else if (c instanceof EpisodeListPreview) b.headerHandler.addEpisodeList((EpisodeListPreview) c, parentInfo, getPageMetadata());
        else if (c instanceof PhotoHeader) b.headerHandler.addPhotoHeader((PhotoHeader) c, parentInfo, getPageMetadata());
        // podcastHandler is the one built with an EpisodeListController, which addEpisodeList uses;
        // addPoll reads the results map that reloadHandler is built with.
        else if (c instanceof EpisodeList) b.podcastHandler.addEpisodeList((EpisodeList) c, parentInfo);
        else if (c instanceof Poll) b.reloadHandler.addPoll((Poll) c, parentInfo);
        else if (c instanceof NewsCategoryVideoPreview) b.videoHandler.buildVideoPreview((NewsCategoryVideoPreview) c, parentInfo);
        else if (c instanceof TrafficGroupEmpty) WeatherTrafficBuilder.buildNoTraffic((TrafficGroupEmpty) c, parentInfo);
        else if (c instanceof TrafficSource) WeatherTrafficBuilder.buildTrafficSource((TrafficSource) c, parentInfo);
        else if (c instanceof TrafficSummary) WeatherTrafficBuilder.buildTrafficSummary((TrafficSummary) c, parentInfo);
        else if (c instanceof WeatherForecast) b.navigationHandler.buildWeatherForecast((WeatherForecast) c, parentInfo);
        else if (c instanceof TrafficCameraListGroup) b.navigationHandler.buildTrafficCameraGroup((TrafficCameraListGroup) c, parentInfo);
        else if (c instanceof TrafficListGroup) b.navigationHandler.buildTrafficListGroup((TrafficListGroup) c, parentInfo);
        else if (c instanceof TrafficOtherListGroup) b.navigationHandler.buildTrafficOtherGroup((TrafficOtherListGroup) c, parentInfo);
        else if (c instanceof EpgChooserComponent) b.sectionHandler.bindEpgChooser((EpgChooserComponent) c, parentInfo);
        else if (c instanceof ImageWithText) b.sectionHandler.bindImageWithText((ImageWithText) c, parentInfo);
        else if (c instanceof LoadMore) b.sectionHandler.bindLoadMore((LoadMore) c, parentInfo);
        else if (c instanceof TabGroup) b.sectionHandler.bindTabGroup((TabGroup) c, parentInfo);
        else if (c instanceof PodcastEpisodeList) b.sectionHandler.bindPodcastEpisodeList((PodcastEpisodeList) c, parentInfo);
        else if (c instanceof SearchListGroup) b.sectionHandler.bindSearchResults((SearchListGroup) c, parentInfo);
    }

    /** The builders of this controller, made on the first component built. */
    private ControllerBindings bindings;

    private ControllerBindings getBindings() {
        if (this.bindings == null) {
            this.bindings = new ControllerBindings(this, (BaseTrackingViewModel) this.viewModel, this.context);
        }
        return this.bindings;
    }

    /** Told to the live EPG episode as it enters or leaves the visible list; the controllers that show the EPG give theirs. */
    public EpgEpisodeModel.LiveVisibilityChangedListener getLiveVisibilityChangedListener() {
        return null;
    }

    /** The page's layout for this screen width, its components looked up by id; without one, all components in one column. */
    public static ConstructedLayout constructLayout(Page page, boolean wide) {
        List<ContentItem2> components = page.components != null ? page.components : Collections.<ContentItem2>emptyList();
        LayoutContent content = null;
        if (page.layouts != null) {
            for (Layout layout : page.layouts) {
                if (layout.type == (wide ? LayoutType.wide : LayoutType.small)) {
                    for (LayoutContent c : layout.contents) {
                        if (c.type == (wide ? LayoutContent.Type.twocolumn : LayoutContent.Type.singlecolumn)) {
                            content = c;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        if (content == null) {
            List<ConstructedColumn> columns = Collections.singletonList(new ConstructedColumn(components));
            return new ConstructedLayout(Collections.singletonList(new ConstructedSection(columns, null, null, null)));
        }
        Map<String, ContentItem2> byId = new HashMap<>();
        for (ContentItem2 item : components) {
            byId.put(item.getId(), item);
        }
        List<ConstructedSection> sections = new ArrayList<>();
        for (LayoutSection layoutSection : content.sections) {
            List<ContentItem2> sectionItems = new ArrayList<>();
            ComponentReference colors = null;
            if (layoutSection.components != null) {
                for (ComponentReference reference : layoutSection.components) {
                    ContentItem2 item = byId.get(reference.componentId);
                    if (item != null) {
                        sectionItems.add(item);
                    }
                    if (colors == null && (reference.colorOnLightBg != null || reference.colorOnDarkBg != null || reference.accentColor != null)) {
                        colors = reference;
                    }
                }
            }
            sections.add(new ConstructedSection(Collections.singletonList(new ConstructedColumn(sectionItems)),
                    colors != null ? parseColor(colors.colorOnLightBg) : null,
                    colors != null ? parseColor(colors.colorOnDarkBg) : null,
                    colors != null ? parseColor(colors.accentColor) : null));
        }
        return new ConstructedLayout(sections);
    }

    private static Integer parseColor(String color) {
        if (color == null) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A tab chosen in a tab group: the list is built again, so the group shows that tab's content. */
    public void handleOnTabSelected(TabGroup tabGroup, TabItem tabItem, Page page) {
        requestModelBuild();
    }

    public void onOrientationChanged() {
        this.didRotateScreen = true;
        requestModelBuild();
    }

    /** Remembers where the live programme of the EPG sits in the list (the last model added). */
    public void onLiveEpgFound(ContentItem2 epgComponent) {
        this.liveProgramPosition = getModelCountBuiltSoFar() - 1;
    }

    public int getSpacingDimension() {
        return addSpacing ? R.dimen.component_spacing : 0;
    }

    public final boolean isInSelritiaMode() {
        return this.inSelritiaMode;
    }

    public final Page getPage() {
        return this.page;
    }

    public final void setPage(Page page) {
        this.page = page;
        if (page != null && page.metadata != null) {
            this.pageMetadata = page.metadata;
        }
        setConstructedLayout(page == null ? ConstructedLayout.empty
                : constructLayout(page, this.context.getResources().getBoolean(R.bool.is_tablet)));
    }

    public final PageMetadata getPageMetadata() {
        return this.pageMetadata;
    }

    public final void setPageMetadata(PageMetadata pageMetadata) {
        this.pageMetadata = pageMetadata;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
        requestModelBuild();
    }

    public final ConstructedLayout getConstructedLayout() {
        return this.constructedLayout;
    }

    public final void setConstructedLayout(ConstructedLayout constructedLayout) {
        this.constructedLayout = constructedLayout;
        requestModelBuild();
    }

    public final Set<String> getDisabledAdIds() {
        return this.disabledAdIds;
    }

    public final void setDisabledAdIds(Set<String> disabledAdIds) {
        this.disabledAdIds = disabledAdIds;
        requestModelBuild();
    }

    public final boolean getDidRotateScreen() {
        return this.didRotateScreen;
    }

    public final ThemeInfo getThemeInfo() {
        return this.themeInfo;
    }

    public final void setThemeInfo(ThemeInfo themeInfo) {
        this.themeInfo = themeInfo;
    }

    public final Integer getLiveProgramPosition() {
        return this.liveProgramPosition;
    }

    public final void setLiveProgramPosition(Integer liveProgramPosition) {
        this.liveProgramPosition = liveProgramPosition;
    }
}
