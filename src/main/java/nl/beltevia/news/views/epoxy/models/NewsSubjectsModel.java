package nl.beltevia.news.views.epoxy.models;

import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.databinding.ListComponentNewsSubjectsBinding;
import nl.beltevia.news.databinding.UiItemTopicToggleBinding;
import nl.beltevia.news.models.Subject;

/**
 * The news subjects a user can follow, one toggle each: a toggle is on when isSubscribedCheck says
 * the subject is selected, and flipping it tells subscriptionChangedAction the subject and its new
 * state.
 */
public abstract class NewsSubjectsModel extends BaseModel<ListComponentNewsSubjectsBinding> {
    public List<Subject> items;
    public Function1 isSubscribedCheck;
    public Function2 subscriptionChangedAction;

    @Override
    public void bind(ListComponentNewsSubjectsBinding binding) {
        binding.subjectsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        for (Subject subject : items) {
            UiItemTopicToggleBinding toggle = UiItemTopicToggleBinding.inflate(inflater, binding.subjectsContainer, true);
            toggle.topicSwitch.setText(subject.title);
            toggle.topicSwitch.setChecked(isSubscribedCheck != null && Boolean.TRUE.equals(isSubscribedCheck.invoke(subject)));
            toggle.topicSwitch.setOnClickListener(v -> onSubjectClick(this, subject, toggle, v));
        }
    }

    /** The toggle has already flipped when its click arrives, so its checked state is the new one. */
    public static void onSubjectClick(NewsSubjectsModel model, Subject subject, UiItemTopicToggleBinding toggle, View view) {
        if (model.subscriptionChangedAction != null) {
            model.subscriptionChangedAction.invoke(subject, toggle.topicSwitch.isChecked());
        }
    }
}
