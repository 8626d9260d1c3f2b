/*
 * Routes player-holder and topic-selection callbacks to whatever object is stored in target,
 * casting it to the type each callback needs. The player callbacks expect a
 * NewsletterComponentController and work on the player list of its view model. A topic toggle
 * expects a SettingsNotificationsFragment, rewrites its view model's topic list and starts a topic
 * sync.
 */
package app.adapters

import androidx.lifecycle.viewModelScope

import com.selnorix.bbnativeshared.model.MediaClip

import kotlinx.coroutines.launch

import adplayer.NativePlayerView
import adplayer.PlayerController
import adplayer.player
import app.analytics.BaseActivity
import app.analytics.BaseTrackingViewModel
import components.NewsletterComponentController
import navigation.NavigationRequest
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.VideoAssetRatingProperties
import nl.beltevia.news.models.VideoRecommendationParams
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener
import app.page.PageViewModel2
import app.settings.regions.SelectableTopic
import app.settings.regions.TopicSelectionListener
import app.article.ArticleViewModel as VideoFeedViewModel

class DelegateAdapter : TopicSelectionListener, PlayerHolderListener {
    @JvmField
    val kind: Int

    /**
     * Mutable and nullable, but every non-empty method casts it without a check, so a null or
     * mismatched target throws when that callback runs.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun addToList(player: NativePlayerView) {
        // Registers the player only for the two known view model types; any other view model
        // leaves it unregistered.
        val vm: BaseTrackingViewModel = (target as NewsletterComponentController).viewModel
        if (vm is VideoFeedViewModel) {
            (vm as VideoFeedViewModel).players.add(player)
        } else if (vm is PageViewModel2) {
            (vm as PageViewModel2).players.add(player)
        }
    }

    override fun cancelJob(entry: MediaClip) {
    }

    override fun onTopicToggled(updatedTopic: SelectableTopic) {

        val settingsFragment = target as SettingsNotificationsFragment
        // A null topic list counts as empty, so no topic can match and nothing below runs.
        val previousList = settingsFragment.getViewModel().topics.value ?: emptyList()

        val updatedList = previousList.toMutableList()
        // Topics are matched by id. If none matches, the whole block is skipped: nothing is
        // stored, saved or synced.
        val existingTopic = updatedList.firstOrNull { it.topic.id == updatedTopic.topic.id }

        existingTopic?.let {
            val index = updatedList.indexOf(it)
            updatedList[index] = updatedTopic
            // Stores a new list rather than mutating the old one, so observers get a fresh
            // instance.
            settingsFragment.getViewModel().topics.value = updatedList
            val settingsViewModel = settingsFragment.getViewModel()

            // These three flags default to false when their topic is missing from the list.
            val importantSelected = updatedList.find { topic ->
                topic.topic.id == settingsViewModel.primaryTopicId }?.selected == true

            val relevantSelected = updatedList.find { topic ->
                topic.topic.id == settingsViewModel.secondaryTopicId }?.selected == true

            val forYouSelected = updatedList.find { topic ->
                topic.topic.id == "important_for_you_id" }?.selected == true

            val deviceSettingsSync = settingsViewModel.deviceSettingsSync
            if (deviceSettingsSync.isEnabled) {
                // Device settings are saved only when sync is enabled, but the topic sync below
                // runs either way.
                deviceSettingsSync.saveDeviceSettings(DeviceSettings(importantSelected, relevantSelected, forYouSelected))
            }
            val selectedTopicIds = updatedList
                .filter { topic -> topic.selected }.map { topic -> topic.topic.id }

            val unselectedTopicIds = updatedList.filter {
                    topic -> !topic.selected }.map {
                    topic -> topic.topic.id }

            // For example, subscribed {a, b}, selected {c} and unselected {b} give {a, c}.
            val topicsToSync = (settingsViewModel.topicStore.subscribedTopics.toSet() +
                    selectedTopicIds.toSet()) - unselectedTopicIds.toSet()
            // Launched on the background dispatcher without waiting, so the prompt check below
            // runs before the sync finishes.
            settingsViewModel.viewModelScope.launch(settingsViewModel.dispatchers.background) {
                settingsViewModel.syncTopics(topicsToSync)
            }
            // The flag is set before navigating, so the prompt is attempted at most once per view
            // model, even when the activity is not a BaseActivity and no navigation happens.
            if (topicsToSync.isNotEmpty() && !settingsFragment.getViewModel().promptShown) {
                settingsFragment.getViewModel().promptShown = true
                (settingsFragment.activity as? BaseActivity<*>)?.navigate(NavigationRequest(8))
            }
        }
    }

    override fun getRecommendations(params: VideoRecommendationParams, callback: (Any?) -> Unit) {
    }

    /**
     * Pauses players only for the video feed view model; players registered under PageViewModel2
     * are left alone.
     */
    override fun pauseAllPlayers() {
        val vm: BaseTrackingViewModel = (target as NewsletterComponentController).viewModel
        if (vm is VideoFeedViewModel) {
            for (listener in (vm as VideoFeedViewModel).players) {
                // The player controller can be null, for example before one is attached, and that
                // entry is then skipped.
                val player: PlayerController? = listener.player
                player?.pause()
            }
        }
    }

    override fun rateAsset(podcastRatingProperties: VideoAssetRatingProperties, rating: Int, fromPosition: Int) {
    }

    /**
     * Mirrors addToList, so a player leaves the same list it joined.
     */
    override fun removeFromList(player: NativePlayerView) {
        val vm: BaseTrackingViewModel = (target as NewsletterComponentController).viewModel
        if (vm is VideoFeedViewModel) {
            (vm as VideoFeedViewModel).players.remove(player)
        } else if (vm is PageViewModel2) {
            (vm as PageViewModel2).players.remove(player)
        }
    }

    override fun videoRecommendationsEnabled(): Boolean {
        return (target as NewsletterComponentController).viewModel.recommendationsEnabled
    }

}
