package nl.beltevia.news.utils.extensions

import android.provider.Settings
import android.content.res.Resources

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker

import nl.beltevia.news.R

fun EpoxyRecyclerView.configureRecyclerView(controller: EpoxyController) {
    val recyclerView = this
    recyclerView.run {
        layoutManager = object : GridLayoutManager(
            /* context = */ context,
            /* spanCount = */ 2
        ) {
            override fun supportsPredictiveItemAnimations() = false

            // On a 2400 px tall screen, the end side gets 2400 more pixels when no target scroll
            // position is set.
            override fun calculateExtraLayoutSpace(
                state: RecyclerView.State,
                extraLayoutSpace: IntArray
            ) {
                // The base values are computed first, so the lines below adjust them rather than
                // replace them.
                super.calculateExtraLayoutSpace(state, extraLayoutSpace)
                if (state.hasTargetScrollPosition()) {
                    // scrolling to a target position: double the extra space on both sides
                    extraLayoutSpace[0] *= 2 // start
                    extraLayoutSpace[1] *= 2 // end
                } else {
                    // lay out one extra screen height beyond the end
                    extraLayoutSpace[1] += Resources.getSystem().displayMetrics.heightPixels
                }
            }
        }
        setItemSpacingRes(R.dimen.page_item_spacing)
        // disable item change animation if animations are disabled system wide
        if (Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f
            ) < 0.01
        ) {
            // The scale defaults to 1.0 when the setting is absent, so only a scale below 0.01
            // removes the animator.
            itemAnimator = null
        }
        recyclerView.setControllerAndBuildModels(controller)
        EpoxyVisibilityTracker().apply {
            attach(recyclerView)
        }
    }
}
