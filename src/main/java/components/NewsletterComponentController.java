/*
 * Builds newsletter and news-subject Epoxy models into ParentInfo's collector, with the tracking
 * view model passed to the newsletters model and used to gate subjects. addNewsSubjects returns
 * false and adds nothing when the debug setting turns subjects off or the subject list is null or
 * empty. Otherwise it adds an optional title header and the subjects row and returns true.
 * addNewsletters always adds two rows, a header and the newsletters model.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;

import app.analytics.BaseTrackingViewModel;
import app.flow2.CallbackFunction;
import app.flow3.ActionHandler;
import app.layout.ParentInfo;
import builders.BaseComponentBuilder;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.NewsSubjects;
import nl.beltevia.news.models.NewsletterSubscription;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.NewsSubjectsModel_;
import nl.beltevia.news.views.epoxy.models.NewslettersModel_;

public final class NewsletterComponentController extends BaseComponentBuilder {
    public final BaseTrackingViewModel viewModel;

    public NewsletterComponentController(BaseController controller, BaseTrackingViewModel viewModel, int variant) {
        // Every variant is set up the same way.
        super(controller);
        this.viewModel = viewModel;
    }

    /**
     * Unlike the other builders, the header is added even when the title is null.
     */
    public void addNewsletters(NewsletterSubscription component, ParentInfo parentInfo) {
        HeaderModel_ headerModel = new HeaderModel_();
        // The header id is fixed rather than derived from the component id.
        headerModel.id("newsletters_header");
        headerModel.title(component.title);
        ModelCollector modelCollector = parentInfo.modelCollector;
        modelCollector.add(headerModel);
        NewslettersModel_ model = new NewslettersModel_();
        model.id(component.getId());
        // The model gets the whole view model, not selected values, so it reads tracking state
        // itself when bound.
        model.trackingViewModel(this.viewModel);
        model.component(component);
        modelCollector.add(model);
    }

    /**
     * The return value tells the caller whether any row was added. Both false exits come before
     * anything reaches the collector.
     */
    public boolean addNewsSubjects(NewsSubjects component, ParentInfo parentInfo) {
        if (!this.viewModel.debugSettingsRepository.isSubjectsEnabled()) {
            return false;
        }
        List subjects = component.getSubjects();
        if (subjects == null || subjects.isEmpty()) {
            return false;
        }
        ModelCollector modelCollector = parentInfo.modelCollector;
        String componentId = component.getId();
        String newsSubjectsTitle = component.title;
        // An empty title is treated like a null one, so "" adds no header row.
        if (newsSubjectsTitle != null && newsSubjectsTitle.length() != 0) {
            HeaderModel_ headerModel = new HeaderModel_();
            headerModel.id(componentId + "_title");
            headerModel.title(newsSubjectsTitle);
            modelCollector.add(headerModel);
        }
        NewsSubjectsModel_ newsSubjectsModel = new NewsSubjectsModel_();
        newsSubjectsModel.id(componentId);
        newsSubjectsModel.items(subjects);
        // Wired to the model's subscribed check and subscription-change hooks. Each hook holds
        // this builder, and the kinds 8 and 4 choose which handling runs.
        newsSubjectsModel.isSubscribedCheck(new ActionHandler(this, 8));
        newsSubjectsModel.subscriptionChangedAction(new CallbackFunction(this, 4));
        modelCollector.add(newsSubjectsModel);
        return true;
    }

    /**
     * Sets up the same state as the variant constructor.
     */
    public NewsletterComponentController(BaseController controller, BaseTrackingViewModel viewModel, Context context) {
        super(controller);
        this.viewModel = viewModel;
    }
}
