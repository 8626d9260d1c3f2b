package nl.beltevia.news.views.epoxy.models;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.R;
import nl.beltevia.news.models.Subject;

/**
 * NewsSubjectsModel with its layout and the setters that components/NewsletterComponentController calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class NewsSubjectsModel_ extends NewsSubjectsModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_news_subjects;
  }

  public NewsSubjectsModel_ items(List<Subject> items) {
    onMutation();
    this.items = items;
    return this;
  }

  public NewsSubjectsModel_ isSubscribedCheck(Function1 isSubscribedCheck) {
    onMutation();
    this.isSubscribedCheck = isSubscribedCheck;
    return this;
  }

  public NewsSubjectsModel_ subscriptionChangedAction(Function2 subscriptionChangedAction) {
    onMutation();
    this.subscriptionChangedAction = subscriptionChangedAction;
    return this;
  }
}
