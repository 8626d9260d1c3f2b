/*
 * One checkbox listener serves four uses, chosen by kind: 0 records a form answer in the
 * fragment's view model, 1 updates the onboarding topic selection, 2 passes a topic toggle to a
 * listener, and any other value hands a newsletter toggle to NewslettersModel. source and target
 * are cast only when a box is toggled, so a handler built with objects that do not match its kind
 * fails at that moment and not when it is constructed.
 */
package app.fillform

import android.widget.CompoundButton
import app.onboarding.OnboardingTopic
import app.onboarding.OnboardingViewModel
import app.settings.regions.SelectableTopic
import app.settings.regions.TopicSelectionListener
import logging.AppLogger
import nl.beltevia.news.form.fillable.FillableFormFragment
import nl.beltevia.news.models.CheckboxesFormField
import nl.beltevia.news.models.Newsletter
import nl.beltevia.news.views.epoxy.models.NewslettersModel

// Shared checkbox listener; kind decides how source and target are interpreted.
class CheckedChangeHandler(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            // The checkbox label text is the stored answer, and each field id holds a list of the
            // checked labels.
            0 -> {
                val field = source as CheckboxesFormField
                val key = field.id
                val fragment = target as FillableFormFragment
                if (isChecked) {
                    // A list is created on the first check, so checking "A" and then "B" gives
                    // ["A", "B"].
                    if (fragment.viewModel.formValues[key] == null) {
                        fragment.viewModel.formValues[key] = mutableListOf<String>()
                    }
                    val list = fragment.viewModel.formValues[key] as MutableList<String>
                    list.add(compoundButton!!.text.toString())
                } else {
                    // Unchecking removes one matching label, if a list exists at all.
                    val list2 = fragment.viewModel.formValues[key] as? MutableList<String>
                    list2?.remove(compoundButton!!.text.toString())
                    // An emptied list drops the key, so unchecking both "A" and "B" leaves no
                    // entry for the field.
                    if (fragment.viewModel.formValues[key] is MutableList<*>) {
                        val list3 = fragment.viewModel.formValues[key] as MutableList<*>
                        if (list3.size == 0) {
                            fragment.viewModel.formValues.remove(key)
                        }
                    }
                }
            }

            1 -> {
                val vm = source as OnboardingViewModel
                val item = target as OnboardingTopic
                // The debug list is used instead of the normal one whenever debug mode is on.
                val flow = if (vm.isDebugEnabled) vm.debugSelectedTopics else vm.selectedTopics
                val topic = item.topic
                AppLogger.logger.d("Setting topic ${topic.id} to subscribed: $isChecked")
                // If the list is null, the toggle is ignored.
                val currentList = flow.value ?: return
                // Entries are matched by topic equality, and every match is replaced with a copy
                // that carries the new checked state.
                val mapped = (currentList as List<OnboardingTopic>).toMutableList().map { x ->
                    if (x.topic == topic) OnboardingTopic.copy(x, false, false, isChecked, 6) else x
                }
                // Assigning a new list, rather than changing the old one in place, gives observers
                // a new value.
                flow.value = mapped
            }

            2 -> {
                val selTopic = source as SelectableTopic
                val t = selTopic.topic
                // A new SelectableTopic carries the checked state, and it is dropped when no
                // listener is set.
                val newItem = SelectableTopic(t, isChecked)
                val mgr = target as TopicSelectionListener?
                mgr?.onTopicToggled(newItem)
            }

            else -> {
                val newsletter = source as Newsletter
                val model = target as NewslettersModel
                NewslettersModel.onNewsletterChecked(newsletter, model, compoundButton!!, isChecked)
            }
        }
    }
}
