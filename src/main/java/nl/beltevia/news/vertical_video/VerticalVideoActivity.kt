/*
 * Shows a swipeable list of vertical videos in a ViewPager2, with Hilt injection wired by hand
 * into the activity. onCreate decodes the asset list from the intent, sets up the adapter and page
 * listeners, and ends the activity if decoding fails. Page changes lead to updatePage, which
 * pauses the previous player and builds the new page's player id. It then either reuses or
 * initializes the player of that page's view holder, retrying after a short delay while the holder
 * is not laid out yet. The mute state carries from page to page through isMuted and player. The
 * menu toggles mute or opens the current asset's link.
 */
package nl.beltevia.news.vertical_video

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import adplayer.PlayerController
import app.analytics.BaseActivity
import callbacks.ActivityCallback
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.home.ActivityInjector
import app.events.PlayerConfigs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ActivityVerticalVideoBinding
import nl.beltevia.news.models.NewsAsset
import observers.ActivityObserver
import paging.InitialPageLayoutListener
import app.verticalvideo.VerticalVideoAdapter
import app.verticalvideo.VerticalVideoPageListener
import app.verticalvideo.VerticalVideoViewHolder
import app.verticalvideo.VerticalVideoViewModel
import z1.f_2

class VerticalVideoActivity : BaseActivity<ActivityVerticalVideoBinding>(), GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreate. If decoding fails, the activity finishes before assignment and this
     * stays uninitialized.
     */
    lateinit var allAssets: List<NewsAsset>
    private var startIndex = 0
    /**
     * Applied to every player that updatePage takes over, so mute persists across pages.
     */
    private var isMuted = false
    /**
     * The current page's player. updatePage pauses it before replacing it.
     */
    @JvmField
    var player: PlayerController? = null

    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    private val lock = Any()
    var injected = false

    companion object {
        // The start index when the intent names none (its start_index extra defaults to it).
        const val INITIAL_VALUE = 0
    }

    init {
        // The injector runs when the context becomes available, which happens inside
        // super.onCreate and so before the rest of onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 10))
    }

    @JvmField
    val viewModelLazy = viewModels<VerticalVideoViewModel>()
    private val viewModel: VerticalVideoViewModel by viewModelLazy
    /**
     * Starts at -1, which is not a valid adapter position.
     */
    @JvmField
    var selectedPosition = -1
    /**
     * One flag per asset, filled with false in onCreate; updatePage resets every entry except the
     * current position.
     */
    private val itemFlags = mutableListOf<Boolean>()

    override fun getContentContainer(): FrameLayout? = null

    override fun createBinding(): ActivityVerticalVideoBinding {
        return ActivityVerticalVideoBinding.inflate(layoutInflater)
    }

    // BEGIN INJECTION
    private var multiTypeHolder: SavedStateHandleHolder? = null
    /**
     * Wraps the default factory with Hilt's activity factory so injected view models can be
     * created.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    /**
     * Double-checked locking: the field is volatile and is re-checked under lock, so only one
     * ActivityComponentManager is created even across threads.
     */
    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * super.onCreate runs first. The saved-state holders are initialized only when the application
     * is a generated component manager.
     */
    private fun injectCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            componentManager().initSavedStateHandleHolders()
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val viewPager = binding.viewPager

        // A missing extra falls back to an empty string, which decoding rejects, so it lands in
        // the same catch as malformed JSON.
        allAssets = try {
            val assetsJson = intent.getStringExtra("all_assets") ?: ""
            val serializer: KSerializer<NewsAsset> = NewsAsset.serializer()
            Json.decodeFromString(ListSerializer(serializer), assetsJson)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Unable to parse assets from intent!")
            finish()
            // Returning here skips all pager setup for an activity that is already finishing.
            return
        }
        startIndex = intent.getIntExtra("start_index", 0)

        allAssets.forEach { _ -> itemFlags.add(false) }

        viewPager.adapter = VerticalVideoAdapter(this, viewModel, allAssets, this)

        // Jumps to the start page without a smooth-scroll animation.
        viewPager.setCurrentItem(startIndex, false)

        // Kept in a variable so the layout listener below can reuse the same listener.
        val pageListener = VerticalVideoPageListener(this, 0)
        viewPager.registerOnPageChangeCallback(pageListener)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        onBackPressedDispatcher.addCallback(ActivityCallback(this, 1))

        binding.viewPager.registerOnPageChangeCallback(VerticalVideoPageListener(this, 1))

        // Only needed when starting past page 0; the listener receives the first page listener and
        // this activity.
        if (startIndex > 0) {
            binding.viewPager.addOnLayoutChangeListener(InitialPageLayoutListener(pageListener, this))
        }

        viewModel.currentChannel.observe(this, ActivityObserver(this, 2))
    }

    fun updatePage(binding: ActivityVerticalVideoBinding, position: Int) {
        // Example: with 5 items, position 4 is last. A null adapter gives a count of 0, so no
        // position matches.
        val isLast = position == (binding.viewPager.adapter?.itemCount ?: 0) - 1
        val viewPager = binding.viewPager

        // ViewPager2's first child is its internal RecyclerView, which is needed to look up the
        // page's view holder.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val playerConfig = PlayerConfigs.createDefaultConfig(viewModel.settingsRepository.getSettings(), false)

        // Position 0 of 5 assets shows the values 1 and 5.
        binding.toolbarTitle.text = getString(R.string.video_count, position + 1, allAssets.size)

        // The more-videos container fades out over 300 ms on the last page and back in elsewhere.
        val alpha = if (isLast) 0f else 1f
        binding.moreVideoContainer.animate().alpha(alpha).setDuration(300).start()

        // The previous player is handled before player is replaced, even when the holder is
        // not ready yet.
        player?.pause()

        val newAsset = allAssets[position]
        // mediaId is preferred; id is used when it is null.
        val assetId = newAsset.mediaId ?: newAsset.id
        val url = "https://${playerConfig.publication}.${playerConfig.domain}"
        // The third argument is "q" when the asset id starts with the sourceid_string: prefix and
        // "c" otherwise.
        val fullId = f_2.g(
            url,
            playerConfig.verticalPlayer ?: playerConfig.player,
            if (assetId.startsWith("sourceid_string:")) "q" else "c",
            assetId,
        )

        // Null when the page is not laid out yet or its holder is another type.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? VerticalVideoViewHolder
        if (viewHolder != null) {
            // Reuse happens only when the holder's id matches and a clip is already loaded;
            // otherwise the player is initialized again.
            if (viewHolder.assetId == fullId && viewHolder.player?.getPlayer()?.mediaClip != null) {
                // The holder already has this clip loaded, so reuse its player
                viewHolder.player?.let { playerView ->
                    playerView.getPlayer()?.play()
                    playerView.getPlayer()?.setMuted(isMuted)
                    player = playerView.getPlayer()
                }
            } else {
                // The id is stored before initializing, so a later call for the same page can take
                // the reuse branch.
                viewHolder.assetId = fullId
                viewHolder.player?.let { playerView ->
                    playerView.initialize(fullId, mapOf("autoPlay" to true, "noChromeCast" to true))
                    playerView.getPlayer()?.setMuted(isMuted)
                    player = playerView.getPlayer()
                }
            }
        } else {
            // The page's view holder is not available yet, so retry shortly
            binding.root.postDelayed({
                // The retry runs only if the activity is alive and the pager is still on that
                // page. It keeps repeating every 150 ms while the holder is missing.
                if (!isDestroyed && binding.viewPager.currentItem == position) updatePage(binding, position)
            }, 150)
        }

        // Clears the flag of every page other than the current one.
        itemFlags.indices.forEach { index ->
            if (index < position || index > position) {
                itemFlags[index] = false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vertical_video, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_mute -> {
                // Flips the mute state and swaps the icon, then applies the state to the current
                // player. Later pages pick it up in updatePage.
                isMuted = !isMuted
                if (isMuted) {
                    item.setIcon(R.drawable.ic_mute)
                } else {
                    item.setIcon(R.drawable.ic_unmute)
                }
                player?.setMuted(isMuted)
                true
            }

            R.id.action_open_in_browser -> {
                val currentItem = binding.viewPager.currentItem
                val link = allAssets[currentItem].links
                // The web link is preferred, then the external one. With neither, the item is
                // still reported as handled.
                val room = link.web?.href ?: link.external?.href ?: return true

                val uri = Uri.parse(room)
                // A relative link is joined to the configured base URL without its trailing slash.
                // For example, "/news/1" and "news/1" both become base + "/news/1".
                if (!uri.isAbsolute) {
                    val base = resources.getString(R.string.system_preference_web_base_url).removeSuffix("/")
                    val path = if (room.startsWith("/")) "$base$room" else "${base}/$room"
                    PlayerConfigs.openUrl(this, path)
                } else {
                    PlayerConfigs.openUrl(this, room)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the holders set up in injectCreate so they no longer point into this destroyed
        // activity.
        if (application is GeneratedComponentManager<*>) {
            // Clears the holders set up in injectCreate, under the same application check.
            componentManager().clearSavedStateHandleHolders()
        }
    }
}
