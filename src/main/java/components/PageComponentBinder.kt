/*
 * Turns page components into Epoxy models. Each bind method builds models keyed by component or
 * item ids and adds them to parentInfo.modelCollector; the EPG chooser is added straight to the
 * controller instead. The methods read shared page state from the controller (pageLanguage,
 * constructedLayout) and from the view model (tab positions, read state, radio playback). The
 * podcast and search binders return whether they emitted anything, so callers can tell when a
 * component rendered nothing.
 */
package components

import android.content.Context
import app.analytics.BaseTrackingViewModel
import app.article.DeferredAction
import app.flow3.ActionHandler
import builders.BaseComponentBuilder
import imageloading.imageUrl
import app.layout.ParentInfo
import imaging.ImageType
import app.page.PageViewModel2
import app.radio.RadioViewModel
import com.airbnb.epoxy.EpoxyController
import nl.beltevia.news.base.BaseController
import nl.beltevia.news.models.ComponentReference
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.EpgChooserComponent
import nl.beltevia.news.models.ImageWithText
import nl.beltevia.news.models.LoadMore
import nl.beltevia.news.models.PodcastEpisodeList
import nl.beltevia.news.models.PodcastHeader
import nl.beltevia.news.models.SearchListGroup
import nl.beltevia.news.models.TabGroup
import nl.beltevia.news.models.TabItem
import nl.beltevia.news.views.epoxy.models.DividerModel_
import nl.beltevia.news.views.epoxy.models.EpgChooserModel_
import nl.beltevia.news.views.epoxy.models.HeaderModel_
import nl.beltevia.news.views.epoxy.models.ImageWithTextModel_
import nl.beltevia.news.views.epoxy.models.LoadMoreModel_
import nl.beltevia.news.views.epoxy.models.PodcastEpisodeListItemModel_
import nl.beltevia.news.views.epoxy.models.SearchResultModel_
import nl.beltevia.news.views.epoxy.models.TabGroupModel_

/**
 * PageComponentBinder maps page components to Epoxy models.
 */
class PageComponentBinder(
    @JvmField val controller: BaseController,
    @JvmField val viewModel: BaseTrackingViewModel,
) : BaseComponentBuilder(controller) {

    // The context is accepted but not used by the binder.
    constructor(
        controller: BaseController,
        context: Context,
        viewModel: BaseTrackingViewModel,
    ) : this(controller, viewModel)

    /**
     * Binds an EpgChooserComponent. The model is added to the controller itself.
     */
    fun bindEpgChooser(component: EpgChooserComponent, parentInfo: ParentInfo) {
        // Unlike the other binders, this adds to the controller rather than parentInfo.modelCollector.
        // viewModel must be a PageViewModel2 or the casts throw, and a null date or channel throws
        // as well.
        EpgChooserModel_()
            .id(component.id)
            .selectedDate((viewModel as PageViewModel2).selectedDate.value)
            .epgChooserComponent(component)
            .dateSelectedAction { date ->
                controller.liveProgramPosition = null
                (viewModel as PageViewModel2).selectDate(date!!)
            }
            .channelSelectedAction { channel ->
                (viewModel as PageViewModel2).selectChannel(channel!!)
            }
            .addTo(controller as EpoxyController)
    }

    /**
     * Binds an ImageWithText component.
     */
    fun bindImageWithText(component: ImageWithText, parentInfo: ParentInfo) {
        ImageWithTextModel_()
            .id(component.id)
            .component(component)
            .pageLanguage(controller.pageLanguage)
            .linkHandler(ActionHandler(this, 7))
            .also { parentInfo.modelCollector.add(it) }
    }

    /**
     * Binds a LoadMore component.
     */
    fun bindLoadMore(component: LoadMore, parentInfo: ParentInfo) {
        LoadMoreModel_()
            .id(component.id)
            .title(component.title ?: "")
            .nextLink(component.links.next?.href)
            .clickAction { AuthRequestEvent(1, component, this).invoke() }
            .also { parentInfo.modelCollector.add(it) }
    }

    /**
     * Binds a TabGroup component, identifying all nested components it needs to render.
     */
    fun bindTabGroup(component: TabGroup, parentInfo: ParentInfo) {
        // Gathers the component ids listed in every tab's content into a set, so an id used by
        // several tabs appears once. A tab with null content adds nothing, and any element that is
        // not a TabItem or ComponentReference makes a cast throw.
        val references = component.tabs.flatMap { (it as TabItem).content ?: emptyList<Any>() }.map { (it as ComponentReference).componentId }.toSet()
        // Every component in the constructed layout is cast to ContentItem2, so the whole call
        // throws if the layout holds any other type. Only components whose id was referenced by a
        // tab are kept.
        val allReferencedComponents = controller.constructedLayout.components
            .map { it as ContentItem2 }
            .filter { item -> item.id in references }
            .toSet()

        // Restores the last selected tab for this group, falling back to 0 when the view model has
        // no stored position for its id.
        TabGroupModel_()
            .id(component.id)
            .component(component)
            .allReferencedComponents(allReferencedComponents)
            .lastTabPosition(viewModel.lastTabPositions[component.id] as Int? ?: 0)
            .viewModel(viewModel)
            .onTabSelectedCallback(viewModel.onTabSelected)
            .also { parentInfo.modelCollector.add(it) }
    }

    /**
     * Binds a PodcastEpisodeList component. Returns false when the list has no episodes.
     */
    fun bindPodcastEpisodeList(component: PodcastEpisodeList, parentInfo: ParentInfo): Boolean {
        val episodes = component.items
        // With no episodes, neither the header nor any item is added, and false tells the caller
        // nothing was rendered.
        if (episodes.isEmpty()) return false

        // Only the first PodcastHeader in the layout is used. If there is none, or it has no
        // image, the URL stays null.
        val podcastHeader = controller.constructedLayout
            .components.filterIsInstance<PodcastHeader>().firstOrNull()
        // Header image of the page's podcast, sized for the miniplayer.
        val parentPodcastImageUrl = podcastHeader?.image?.let {
            imageUrl(it, ImageType.MiniplayerThumbnail)
        }

        // A safe cast, so a non-radio view model gives null. Playback state is then null, and null
        // is passed into the play/pause action.
        val radioViewModel = viewModel as? RadioViewModel

        // The header is added only for a non-null, non-empty title. Its id is the component id
        // with "_title" appended, which keeps it apart from the component's own id.
        component.title?.takeIf { it.isNotEmpty() }?.let { title ->
            HeaderModel_()
                .id("${component.id}_title")
                .title(title)
                .also { parentInfo.modelCollector.add(it) }
        }
        // One item model per episode, each using the episode's own id as its Epoxy id.
        episodes.forEach { episode ->
            PodcastEpisodeListItemModel_()
                .id(episode.id)
                .episode(episode)
                .pageLanguage(controller.pageLanguage)
                .playingProgramIdAndState(radioViewModel?.currentItem?.value)
                .togglePlayPauseAction {
                    DeferredAction(radioViewModel, episode, parentPodcastImageUrl, 8).invoke()
                }
                .also { parentInfo.modelCollector.add(it) }
        }
        return true
    }

    /**
     * Binds a SearchListGroup component.
     */
    fun bindSearchResults(searchListGroup: SearchListGroup, parentInfo: ParentInfo): Boolean {
        val items = searchListGroup.results
        // Ids come from the result's position, not from the asset. For example, the third result
        // gets "2_search_item".
        items.forEachIndexed { index, asset ->
            SearchResultModel_()
                .id("${index}_search_item")
                .isRead(viewModel.isRead(asset))
                .pageLanguage(controller.pageLanguage)
                .searchResultAsset(asset)
                .also { parentInfo.modelCollector.add(it) }

            // Dividers go between results, never after the last. For 3 results this adds item 0,
            // divider 0, item 1, divider 1 and item 2, which is 5 models.
            if (index != items.size - 1) {
                DividerModel_()
                    .id("${index}_search_divider")
                    .also { parentInfo.modelCollector.add(it) }
            }
        }
        // True when at least one result was bound. An empty list adds no models and returns false.
        return items.isNotEmpty()
    }
}
