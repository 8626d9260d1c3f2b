package app.player.tasks

import analytics.AnalyticsLifecycleCallbacks
import android.content.Intent
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.article.ArticlePagerAdapter
import b5.H0_2
import nl.beltevia.news.databinding.FragmentEpgBinding
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.settings.SettingsOverviewFragment
import nl.beltevia.news.tv_radio.epg.EpgController
import nl.beltevia.news.tv_radio.epg.EpgFragment

/**
 * Runnable that performs one of several small posted tasks, selected by [kind],
 * on the given [target] with the given [argument].
 */
public class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
            when (kind) {
                2 -> {
                    (target as HomeActivity).supportFragmentManager.beginTransaction()
                        .attach(argument as Fragment)
                        .commitAllowingStateLoss()
                }
                4 -> {
                    val list = (argument as Array<String>).asList()
                    (target as ArticlePagerAdapter).updateHrefs(list)
                }
                11 -> {
                    (target as AnalyticsLifecycleCallbacks).handleNotificationIntent(argument as Intent)
                }
                14 -> {
                    (target as FragmentActivity).supportFragmentManager.beginTransaction()
                        .attach(argument as SettingsOverviewFragment)
                        .commitAllowingStateLoss()
                }
                27 -> {
                    val programsFragment = target as EpgFragment
                    val programsList = (programsFragment.getBinding() as FragmentEpgBinding).programsList
                    OneShotPreDrawListener.add(
                        programsList,
                        H0_2(programsList, argument as EpgController, programsFragment)
                    )
                }
            }
        }
}
