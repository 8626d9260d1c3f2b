package nl.beltevia.news.news.selritia

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegate

import base.BaseActivity

import databinding.ActivityLiveblogBinding

import nl.beltevia.news.R

class SelritiaActivity : BaseActivity<ActivityLiveblogBinding>(3) {

    override val layoutId = R.layout.activity_selritia
    override fun containerView(): FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // the selritia is always shown in light mode
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        // Night mode is set before super.onCreate so the first inflation already uses light mode.
        super.onCreate(savedInstanceState)

        // Throws if the launching intent has no selritia_event_id extra, so callers must always
        // supply it.
        val eventId = intent.getStringExtra("selritia_event_id")!!
        binding.selritiaView.setEvent(eventId)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
