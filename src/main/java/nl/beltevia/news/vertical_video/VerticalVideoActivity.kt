package nl.beltevia.news.vertical_video

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.c0_2
import androidx.recyclerview.widget.RecyclerView
import A6.u0_2
import I1.h_2
import app.analytics.BaseActivity
import callbacks.ActivityCallback
import e8.c_2
import injection.ContextAvailableListener
import kotlinx.serialization.KSerializer
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ActivityVerticalVideoBinding
import nl.beltevia.news.models.NewsAsset
import observers.ActivityObserver
import paging.InitialPageLayoutListener
import util.AppUtils
import app.verticalvideo.VerticalVideoAdapter
import app.verticalvideo.VerticalVideoPageListener
import app.verticalvideo.VerticalVideoViewHolder
import app.verticalvideo.VerticalVideoViewModel
import z1.f_2

class VerticalVideoActivity : BaseActivity<ActivityVerticalVideoBinding>(), c_2 {
    private lateinit var allAssets: List<NewsAsset>
    private var startIndex = 0
    private var isMuted = false
    private var currentPlayer: h_2? = null

    private val lock = Any()
    var injected = false

    init {
        k(ContextAvailableListener(this, 10))
    }

    private val viewModel: VerticalVideoViewModel by viewModels()
    private var lastPosition = -1
    private val itemFlags = mutableListOf<Boolean>()

    override val contentContainer: FrameLayout?
        get() = null

    override fun createBinding(): j1.a {
        return ActivityVerticalVideoBinding.inflate(layoutInflater)
    }

    // BEGIN INJECTION
    private var multiTypeHolder: p1.l_2? = null
    override fun e(): c0_2 {
        return u0_2.i(this, super.e())
    }

    @Volatile
    private var componentManager: c8.b_2? = null

    /**
     * Double-checked locking: the field is volatile and is re-checked under lock, so only one
     * c8.b_2 is created even across threads.
     */
    override fun d(): c8.b_2 {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = c8.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * This calls super.onCreate, so onCreate must call it before touching binding or views.
     */
    private fun injectCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is e8.b_2) {
            val holder = d().e()
            multiTypeHolder = holder
            if (holder.p()) {
                holder.b = f()
            }
        }
    }

    override fun b(): Any {
        return d().b()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectCreate(savedInstanceState)

        u(binding.toolbar)
        r()?.y()

        val viewPager = binding.viewPager

        // Any parse failure finishes the activity, and the return stops the rest of onCreate from
        // running without assets.
        allAssets = try {
            val assetsJson = intent.getStringExtra("all_assets") ?: ""
            val serializer: KSerializer<NewsAsset> = NewsAsset.serializer()
            V9.c_2.d.b(assetsJson, U9.d_2(serializer, 0)) as List<NewsAsset>
        } catch (e: Exception) {
            lc.c_2.a.b(e, "Unable to parse assets from intent!")
            finish()
            return
        }
        startIndex = intent.getIntExtra("start_index", 0)

        // One flag per asset, all false at first, so flag indices match allAssets indices.
        allAssets.forEach { _ -> itemFlags.add(false) }

        viewPager.adapter = VerticalVideoAdapter(this, viewModel, allAssets, this)

        // Jumps straight to the start page without a scroll animation.
        viewPager.c(startIndex, false)

        val pageListener = VerticalVideoPageListener(this, 0)
        viewPager.a(pageListener)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        a_2.a(ActivityCallback(this, 1))

        binding.viewPager.a(VerticalVideoPageListener(this, 1))

        // The layout listener that drives pageListener is only added when the pager starts past
        // the first page.
        if (startIndex > 0) {
            binding.viewPager.addOnLayoutChangeListener(InitialPageLayoutListener(pageListener, this))
        }

        f_2.q(viewModel.currentChannel, this, ActivityObserver(this, 2))
    }

    fun updatePage(binding: ActivityVerticalVideoBinding, position: Int) {
        // Position is zero-based, so with 5 items only position 4 counts as last. A null adapter
        // counts as 0 items.
        val isLast = position == (binding.viewPager.adapter?.b() ?: 0) - 1
        val viewPager = binding.viewPager

        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val playerConfig = AppUtils.playerConfig(viewModel.settingsRepository.getSettings(), false)

        // Shown one-based: position 2 of 10 assets reads as 3 of 10.
        binding.toolbarTitle.text = getString(R.string.video_count, position + 1, allAssets.size)

        val alpha = if (isLast) 0f else 1f
        binding.moreVideoContainer.animate().alpha(alpha).setDuration(300).start()

        // The previous player is handled before currentPlayer is replaced, even when the holder is
        // not ready yet.
        currentPlayer?.b()

        val newAsset = allAssets[position]
        val assetId = newAsset.mediaId ?: newAsset.id
        val url = "https://${playerConfig.publication}.${playerConfig.domain}"
        val fullId = f_2.g(
            url,
            playerConfig.verticalPlayer ?: playerConfig.player,
            if (assetId.startsWith("sourceid_string:")) "q" else "c",
            assetId,
        )

        val viewHolder = recyclerView.J(position) as? VerticalVideoViewHolder
        if (viewHolder != null) {
            // The holder's player is reused only when it already holds this exact id and has a
            // player loaded. Otherwise the clip is loaded fresh with autoplay.
            if (viewHolder.assetId == fullId && viewHolder.player?.player?.a() != null) {
                // The holder already has this clip loaded, so reuse its player
                viewHolder.player?.let { playerView ->
                    playerView.player?.c()
                    // The mute state is reapplied so a toggle made on another page carries over.
                    playerView.player?.d(isMuted)
                    currentPlayer = playerView.player
                }
            } else {
                viewHolder.assetId = fullId
                viewHolder.player?.let { playerView ->
                    playerView.r(fullId, mapOf("autoPlay" to true, "noChromeCast" to true))
                    playerView.player?.d(isMuted)
                    currentPlayer = playerView.player
                }
            }
        } else {
            // The page's view holder is not available yet, so retry shortly
            binding.root.postDelayed({ updatePage(binding, position) }, 150)
        }

        // Every flag except the current page is reset; the current page's flag keeps its value.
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
                isMuted = !isMuted
                if (isMuted) {
                    item.setIcon(R.drawable.ic_mute)
                } else {
                    item.setIcon(R.drawable.ic_unmute)
                }
                currentPlayer?.d(isMuted)
                true
            }

            R.id.action_open_in_browser -> {
                val currentItem = binding.viewPager.currentItem
                val link = allAssets[currentItem].links
                // The web link is preferred, then the external one. With neither, the item is
                // consumed and nothing opens.
                val room = link.web?.href ?: link.external?.href ?: return true

                val uri = Uri.parse(room)
                if (!uri.isAbsolute) {
                    val base = v9.l_2.r0(resources.getString(R.string.system_preference_web_base_url), "/")
                    // A leading "/" is joined as is; otherwise one is inserted, so "news/1"
                    // becomes base + "/news/1".
                    val path = if (room.startsWith("/")) "$base$room" else "${base}/$room"
                    AppUtils.openUrl(this, path)
                } else {
                    AppUtils.openUrl(this, room)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference stored in injectCreate so the holder no longer points into this
        // destroyed activity.
        multiTypeHolder?.b = null
    }
}
