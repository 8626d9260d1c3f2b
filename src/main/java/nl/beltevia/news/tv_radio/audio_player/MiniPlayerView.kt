/*
 * Shows a mini audio player bar and keeps it in step with a RadioViewModel and the hosting
 * activity's lifecycle. bind() must run first, because it sets the lateinit viewModel and
 * coroutine scope that every other method uses. It also registers the view as a lifecycle
 * observer, LiveData observers and click listeners. Coroutine bodies go through launchBody into
 * the activity's lifecycle scope, on dispatchers taken from the view model. Between onResume and
 * onPause a car-connection receiver is registered, so that updateTexts can switch the title and
 * subtitle for car mode.
 */
package nl.beltevia.news.tv_radio.audio_player

import android.content.Context
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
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
import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import nl.beltevia.news.R
import nl.beltevia.news.databinding.UiItemMiniplayerBinding
import nl.beltevia.news.models.SettingsChannel
import app.radio.RadioViewModel

/**
 * Mini player view for audio playback.
 */
class MiniPlayerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), DefaultLifecycleObserver {
    /** References */
    @JvmField
    val binding = UiItemMiniplayerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned only in bind(), so launching any coroutine before bind() throws an
     * uninitialized-property exception.
     */
    private lateinit var scope: LifecycleCoroutineScope
    lateinit var viewModel: RadioViewModel

    /**
     * Holds the single play-variant subscription. It is cancelled before each resubscribe and in
     * onPause, so no more than one runs at a time.
     */
    private var updateJob: Job? = null
    /**
     * Same single-job rule as updateJob, for the play-state coroutine started by observePlayState.
     */
    private var playStateJob: Job? = null

    /**
     * Read by updateTexts; a null text hides its label.
     */
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null
    /**
     * Starts as IdleState until the observed play variant replaces it.
     */
    var playVariant: PlayingState = IdleState.INSTANCE

    private val playPauseBtn get() = binding.miniplayerPlayPauseButton
    private val closeBtn get() = binding.miniplayerClose

    /**
     * Car player
     */

    private val carDetector = CarConnectionDetector(context, this::updateTexts)

    init {
        // The background colour is set once, at construction, from the green colour resource.
        background = ColorDrawable(ContextCompat.getColor(context, R.color.g_green))
    }

    /**
     * Lifecycle actions
     */

    override fun onResume(owner: LifecycleOwner) {
        // Resubscribes on every resume because onPause cancels updateJob.
        subscribePlayVariant()

        // Listen for car connection updates and query the current connection state
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the receiver is registered through ContextCompat with an explicit
            // exported flag; older devices use the overload without a flag.
            ContextCompat.registerReceiver(
                carDetector.context,
                carDetector.receiver,
                IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"),
                ContextCompat.RECEIVER_EXPORTED,
            )
        } else {
            carDetector.context.registerReceiver(
                carDetector.receiver,
                IntentFilter("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"),
            )
        }
        // Asks the car connection provider for its CarConnectionState column so the current state
        // is known without waiting for a broadcast. The result comes back through carDetector's
        // query handler.
        carDetector.queryHandler.startQuery(
            42,
            null,
            CarConnectionDetector.CONNECTION_URI,
            arrayOf("CarConnectionState"),
            null,
            null,
            null,
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so this must only follow onResume()
     * having registered it.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Stops the play-variant updates while the host is paused; onResume starts them again.
        updateJob?.cancel(null)

        carDetector.context.unregisterReceiver(carDetector.receiver)
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Methods to control the player
     */

    fun bind(activity: ComponentActivity, activityViewModel: RadioViewModel) {
        // viewModel and scope are set before addObserver on purpose. If the activity is already
        // resumed, addObserver calls onResume at once, and that call needs both.
        this.viewModel = activityViewModel

        scope = activity.lifecycle.coroutineScope

        activity.lifecycle.addObserver(this)

        // Starts the visibility observation with true on the colorProvider dispatcher.
        observeState(true)

        viewModel.isPlaying.observe(
            activity,
            CallbackDelegate(17, MiniPlayerListener(this, 0)),
        )

        viewModel.playerConnection.metadata.observe(
            activity,
            CallbackDelegate(17, MiniPlayerListener(this, 1)),
        )

        playPauseBtn.setOnClickListener(MiniPlayerClickListener(this, 0))
        closeBtn.setOnClickListener(MiniPlayerClickListener(this, 1))

        // Any job that onResume started during addObserver is cancelled here and replaced, so only
        // one subscription stays active.
        subscribePlayVariant()
    }

    fun observeState(set: Boolean) {
        launchBody(viewModel.dispatchers.colorProvider, observeVisibility(this, set))
    }

    /**
     * Suspends while the episode is looked up. When shouldListen is true, the view is first reset
     * to show just the channel name.
     */
    suspend fun updateMiniPlayer(channel: SettingsChannel, shouldListen: Boolean) {
        val extId = channel.livestreamId
        val channelName = channel.title

        if (shouldListen) {
            launchBody(
                viewModel.dispatchers.colorProvider,
                MiniPlayerResetter(this, channelName, null),
            )
        }

        // A channel with no current episode leaves both title and the episode image null.
        val broadcast = viewModel.epgRepository.getEpisode(extId)
        // The episode's display title is used when present, then its title, and null when there
        // is no episode.
        val title = broadcast?.displayTitle ?: broadcast?.title
        // The episode image is used when it exists, otherwise the channel icon. An episode with a
        // null imageUrl therefore falls back to channel.iconUrl.
        val fallbackLogo = if (broadcast != null && broadcast.imageUrl != null) broadcast.imageUrl else channel.iconUrl

        launchBody(
            viewModel.dispatchers.colorProvider,
            MiniPlayerBinder(this, fallbackLogo, title, channelName, null),
        )
    }

    /**
     * Invoked by the car detector when the connection changes. When connected, the subtitle moves
     * into the title line and the car-mode string takes the subtitle line.
     */
    fun updateTexts() {
        if (carDetector.connected) {
            binding.miniplayerTitle.text = subtitle
            binding.miniplayerSubtitle.text = resources.getString(R.string.full_radio_car_mode)
        } else {
            binding.miniplayerTitle.text = title
            binding.miniplayerSubtitle.text = subtitle
        }

        // Each label is shown only while it holds non-null text.
        binding.miniplayerTitle.isVisible = binding.miniplayerTitle.text != null
        binding.miniplayerSubtitle.isVisible = binding.miniplayerSubtitle.text != null
    }

    private fun subscribePlayVariant() {
        updateJob?.cancel(null)
        updateJob = launchBody(viewModel.dispatchers.dispatchPolicy, observePlayVariant(this))
    }

    fun setThumbUrl(url: String) {
        val params = binding.miniplayerThumbContainer.layoutParams as ConstraintLayout.LayoutParams

        // Returns early when the ratio is unchanged, which skips rebuilding the constraints and
        // the relayout it causes.
        if (url == params.dimensionRatio) {
            return
        }

        // Copies the current constraints, changes only the thumb container's dimension ratio to
        // the given value, and applies the result back to this layout.
        ConstraintSet().apply {
            clone(this@MiniPlayerView)
            setDimensionRatio(binding.miniplayerThumbContainer.id, url)
            applyTo(this@MiniPlayerView)
        }
    }

    fun observePlayState(observe: Boolean) {
        // Cancels any earlier play-state job so the new observe flag is the only one in effect.
        playStateJob?.cancel(null)
        playStateJob = launchBody(
            viewModel.dispatchers.shape,
            handlePlayState(this, observe),
        )
    }

    /**
     * Starts a coroutine body (a suspend lambda of CoroutineScope, written as a class) in scope.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchBody(context: CoroutineContext, body: Any): Job =
        scope.launch(context, block = body as suspend CoroutineScope.() -> Unit)
}
