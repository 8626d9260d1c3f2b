package nl.beltevia.news.tv_radio.audio_player

import android.content.Context
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.T_2
import androidx.lifecycle.e_2
import androidx.lifecycle.r_2
import androidx.lifecycle.w_2
import audio.carplayer.CarConnectionDetector
import audio.carplayer.IdleState
import audio.carplayer.MiniPlayerBinder
import audio.carplayer.MiniPlayerClickListener
import audio.carplayer.MiniPlayerListener
import audio.carplayer.MiniPlayerResetter
import audio.carplayer.PlayingState
import carplayer.handlePlayState
import carplayer.observePlayVariant
import carplayer.observeVisibility
import app.contactform.CallbackDelegate
import M.n_2
import R.b_2
import a2.p_2
import y0.A_2
import y9.D_2
import y9.s0_2
import nl.beltevia.news.R
import nl.beltevia.news.databinding.UiItemMiniplayerBinding
import nl.beltevia.news.models.SettingsChannel
import radio.RadioViewModel

/**
 * Mini player view for audio playback.
 */
class MiniPlayerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), e_2 {
    /** References */
    private val binding = UiItemMiniplayerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned in bind(), and every coroutine launch and lifecycle callback uses them, so bind()
     * must run before anything else.
     */
    private lateinit var scope: r_2
    private lateinit var viewModel: RadioViewModel

    private var updateJob: s0_2? = null
    private var playStateJob: s0_2? = null

    private var title: String? = null
    private var subtitle: String? = null
    var playVariant: PlayingState = IdleState
        private set

    private val playPauseBtn get() = binding.miniplayerPlayPauseButton
    private val closeBtn get() = binding.miniplayerClose

    /**
     * Car player
     */

    private val carDetector = CarConnectionDetector(context, this::updateTexts)

    init {
        background = ColorDrawable(b_2.a(context, R.color.g_green))
    }

    /**
     * Lifecycle actions
     */

    override fun a(owner: w_2) {
        subscribePlayVariant()

        // Listen for car connection updates and query the current connection state
        if (Build.VERSION.SDK_INT >= 33) {
            p_2.u(
                carDetector.context,
                carDetector.receiver,
                IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"),
            )
        } else {
            carDetector.context.registerReceiver(
                carDetector.receiver,
                IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"),
            )
        }
        // The broadcast only reports later changes, so the current car connection state is queried
        // once here. AsyncQueryHandler passes token 42 back with the result.
        carDetector.queryHandler.startQuery(
            42,
            null,
            CarConnectionDetector.connectionUri,
            arrayOf("CarConnectionState"),
            null,
            null,
            null,
        )
    }

    override fun d(owner: w_2) {
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so this must only follow a()
     * having registered it.
     */
    override fun j(owner: w_2) {
        updateJob?.d(null)

        carDetector.context.unregisterReceiver(carDetector.receiver)
    }

    override fun onStart(owner: w_2) {
    }

    override fun onStop(owner: w_2) {
    }

    override fun onDestroy(owner: w_2) {
    }

    /**
     * Methods to control the player
     */

    fun bind(activity: A_2, activityViewModel: RadioViewModel) {
        this.viewModel = activityViewModel

        scope = T_2.f(activity.a_2)

        // Adding the observer may call the lifecycle callbacks at once, and those use scope and
        // viewModel, so both are assigned before this line.
        activity.a_2.a(this)

        observeState(true)

        viewModel.currentChannel.e(
            activity,
            CallbackDelegate(17, MiniPlayerListener(this, 0)),
        )

        viewModel.thumbnail.e(
            activity,
            CallbackDelegate(17, MiniPlayerListener(this, 1)),
        )

        playPauseBtn.setOnClickListener(MiniPlayerClickListener(this, 0))
        closeBtn.setOnClickListener(MiniPlayerClickListener(this, 1))

        subscribePlayVariant()
    }

    fun observeState(set: Boolean) {
        D_2.w(scope, viewModel.dispatchers().main, observeVisibility(this, set, null), 2)
    }

    suspend fun updateMiniPlayer(channel: SettingsChannel, shouldListen: Boolean) {
        val extId = channel.externalId
        val channelName = channel.name

        // The channel name is shown at once, before the episode lookup below finishes.
        if (shouldListen) {
            D_2.w(
                scope,
                viewModel.dispatchers().main,
                MiniPlayerResetter(this, channelName, null),
                2,
            )
        }

        val broadcast = viewModel.epgRepository.getEpisode(extId)
        // The episode title is used when present, then its name, and null when there is no
        // episode.
        val title = broadcast?.title ?: broadcast?.name
        // The episode image is used if it exists, otherwise the channel logo.
        val fallbackLogo = if (broadcast != null && broadcast.image != null) broadcast.image else channel.logo

        D_2.w(
            scope,
            viewModel.dispatchers().main,
            MiniPlayerBinder(this, fallbackLogo, title, channelName, null),
            2,
        )
    }

    /**
     * In car mode the subtitle moves to the title line and the subtitle line shows the car-mode
     * text. Also runs whenever the car detector reports a change.
     */
    fun updateTexts() {
        if (carDetector.connected) {
            binding.miniplayerTitle.text = subtitle
            binding.miniplayerSubtitle.text = resources.getString(R.string.full_radio_car_mode)
        } else {
            binding.miniplayerTitle.text = title
            binding.miniplayerSubtitle.text = subtitle
        }

        binding.miniplayerTitle.isVisible = binding.miniplayerTitle.text != null
        binding.miniplayerSubtitle.isVisible = binding.miniplayerSubtitle.text != null
    }

    private fun subscribePlayVariant() {
        // Cancels the previous collector first, so calling this from both bind() and a() leaves
        // only one running.
        updateJob?.d(null)
        updateJob = D_2.w(scope, viewModel.dispatchers().computation, observePlayVariant(this, null), 2)
    }

    fun setThumbUrl(url: String) {
        val params = binding.miniplayerThumbContainer.layoutParams as M.d_2

        // The current value is kept in the container's layout params, so an unchanged url returns
        // early and skips the n_2 pass.
        if (url == params.G) {
            return
        }

        n_2().apply {
            d(this@MiniPlayerView)
            n(binding.miniplayerThumbContainer.id, url)
            a(this@MiniPlayerView)
        }
    }

    fun observePlayState(observe: Boolean) {
        // The old job is cancelled, so at most one play-state observer runs at a time.
        playStateJob?.d(null)
        playStateJob = D_2.w(
            scope,
            viewModel.dispatchers().io,
            handlePlayState(this, observe, null),
            2,
        )
    }
}
