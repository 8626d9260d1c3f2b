package app.player.tasks

import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.article.ArticlePagerAdapter
import nl.beltevia.news.R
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
                    // HomeActivity removed the fragment to apply a new font size: it comes back in the content frame.
                    (target as HomeActivity).supportFragmentManager.beginTransaction()
                        .add(R.id.content, argument as Fragment)
                        .commitAllowingStateLoss()
                }
                4 -> {
                    val list = (argument as Array<String>).asList()
                    (target as ArticlePagerAdapter).updateHrefs(list)
                }
                14 -> {
                    (target as FragmentActivity).supportFragmentManager.beginTransaction()
                        .attach(argument as SettingsOverviewFragment)
                        .commitAllowingStateLoss()
                }
                27 -> {
                    val programsFragment = target as EpgFragment
                    val programsList = (programsFragment.getBinding() as FragmentEpgBinding).programsList
                    val controller = argument as EpgController
                    // Before the list is next drawn, it scrolls to the programme on air.
                    OneShotPreDrawListener.add(programsList) {
                        controller.getLiveProgramPosition()?.let { programsList.scrollToPosition(it) }
                    }
                }
            }
        }
}
