/*
 * Maps one int kind and one target object to a single-argument callback: invoke switches on kind,
 * casts both the target and its argument to the types that branch expects, and runs one of
 * thirteen actions. The branches finish the AuthActivity, put the author overview into its error
 * view with an action, route UI events from a fragment, open an author's detail screen, send swipe
 * analytics from several list components, pass links to a view model, look up a subject
 * subscription and, by default, pass a content item's id with a target set to another call.
 */
package app.flow3;

import app.analytics.BaseTrackingViewModel;
import app.analytics.FragmentType;
import app.analytics.OpenNotificationSettings;
import app.analytics.ShowError;
import app.analytics.SmoothScrollTo;
import app.analytics.FeedViewModel;
import app.analytics.UiEvent;

import components.ComponentBinder;
import components.ComponentControllerBase;
import components.ComponentEpoxyController;
import components.ComponentModelBuilder;
import components.HorizontalScrollSection;
import components.NewsletterComponentController;
import components.PageComponentBinder;

import app.content2.UserPreferences;

import feedback.FragmentIntents;

import app.fillform.ActionInvoker;

import app.mraid.EventValidator;
import app.prefs.EventBuilder;
import com.google.android.material.snackbar.Snackbar;
import events.EventRecord;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.json.Json;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import n9.i_2;

import nl.beltevia.news.auth.AuthActivity;
import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding;
import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.models.ArticleAuthor;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.DialogToggleNotifications;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Subject;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.page.PageFragment;

import analytics.AnalyticsTracker;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 11 have their own case, and every other value,
     * negative ones included, runs the default branch, which expects target to be a LinkedHashSet
     * and the argument a ContentItem2.
     */
    public final int kind;
    /**
     * Its required type depends on kind, for example AuthActivity for 0 and ComponentBinder for 3,
     * 9 and 11. A mismatched pair throws ClassCastException at the cast inside invoke, not at
     * construction.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p) {
        // Shared by cases 6 and 10, which label any swipe that is not to the left as right.
        String right = "right";
        int i = this.kind;
        Object target = this.target;
        // Most branches return Unit.INSTANCE; kinds 7, 8, 11 and the default return the result of their call
        // instead.
        switch (i) {
            case 0: {
                // The argument is only cast, so anything other than an AuthResult or null throws
                // ClassCastException; its contents are not used before the activity is finished.
                AuthResult authResult = (AuthResult) p;
                int requestCode = AuthActivity.REQUEST_CODE;
                ((AuthActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) p;
                i_2.e(error, "it");
                // Switches the state animator to child index 2, then labels the error view's
                // action with a string resource and binds it to an ActionInvoker of kind 22 on
                // this same fragment. The Throwable itself is not passed to the view.
                AuthorOverviewFragment authorOverviewFragment = (AuthorOverviewFragment) target;
                ((FragmentAuthorOverviewBinding) authorOverviewFragment.getBinding()).stateAnimator.setDisplayedChild(2);
                PageErrorView pageErrorView = ((FragmentAuthorOverviewBinding) authorOverviewFragment.getBinding()).errorView;
                String string = authorOverviewFragment.getString(2132017312);
                i_2.d(string, "getString(...)");
                pageErrorView.setAction(string, new ActionInvoker(authorOverviewFragment, 22));
                return Unit.INSTANCE;
            }
            case 2: {
                UiEvent it = (UiEvent) p;
                BaseFragment baseFragment = (BaseFragment) target;
                // Handles three UiEvent subtypes; any other subtype ends in
                // NoWhenBranchMatchedException below.
                if (it instanceof OpenNotificationSettings) {
                    DialogToggleNotifications dialogToggleNotifications = ((OpenNotificationSettings) it).component;
                    // Extras exist only when the event carries a component, which is encoded to
                    // JSON under notification_component. With a null component the intent is built
                    // with null extras.
                    Bundle bundle = dialogToggleNotifications != null ? new Bundle() : null;
                    if (dialogToggleNotifications != null) {
                        bundle.putString("notification_component", Json.Default.encodeToString(DialogToggleNotifications.Companion.serializer(), dialogToggleNotifications));
                    }
                    int defaultType = FragmentWrapperActivity.NONE;
                    baseFragment.startActivity(FragmentIntents.createIntent(baseFragment.requireContext(), FragmentType.SettingsNotifications, bundle));
                } else if (it instanceof ShowError) {
                    ((ShowError) it).getClass();
                    // Shows a long Snackbar on the fragment's root view with a fixed string
                    // resource; nothing from the ShowError event reaches the message.
                    View root = baseFragment.getBinding().getRoot();
                    Snackbar.make(root, root.getResources().getText(2132017311), Snackbar.LENGTH_LONG).show();
                } else {
                    if (!(it instanceof SmoothScrollTo)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Fragments that are not a PageFragment ignore the scroll request without
                    // error.
                    PageFragment pageFragment = baseFragment instanceof PageFragment ? (PageFragment) baseFragment : null;
                    if (pageFragment != null) {
                        ((FragmentPageBinding) pageFragment.getBinding()).recyclerView.smoothScrollToPosition(((SmoothScrollTo) it).position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ArticleAuthor it2 = (ArticleAuthor) p;
                ComponentBinder componentBinder = (ComponentBinder) target;
                // The author's identifier goes under the AUTHOR_ID_KEY extra, and the activity is
                // started from the binder's context.
                componentBinder.context.startActivity(new Intent(componentBinder.context, AuthorDetailActivity.class).putExtra("AUTHOR_ID_KEY", it2.identifier));
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean bool = (Boolean) p;
                BaseTrackingViewModel viewModel = ((ComponentControllerBase) target).viewModel;
                i_2.b(bool);
                // Cases 4 and 5 differ only in where the view model comes from and in the label:
                // breaking_slider here and carousel in case 5.
                viewModel.trackBreakingSwipe("breaking_slider", bool);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean bool2 = (Boolean) p;
                BaseTrackingViewModel viewModel = ((ComponentModelBuilder) target).viewModel;
                i_2.b(bool2);
                viewModel.trackBreakingSwipe("carousel", bool2);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean bool3 = (Boolean) p;
                BaseTrackingViewModel viewModel = ((HorizontalScrollSection) target).viewModel;
                i_2.b(bool3);
                boolean isSwipeLeft = bool3;
                AnalyticsTracker tracker = viewModel.tracking;
                tracker.getClass();
                timber.log.Timber.Forest.d("Tracking event: click.navigation [horizontal scroll swipe - is left: " + isSwipeLeft
                        + "]");
                // true gives click = swipe_left, and false gives swipe_right.
                String direction = isSwipeLeft ? "left" : right;
                LinkedHashMap properties = tracker.create();
                properties.put("click", "swipe_".concat(direction));
                properties.put("click_chapter1", "horizontal_slider");
                // Page properties are added after the click entries, so a page property with the
                // key click or click_chapter1 replaces the value set above.
                properties.putAll(tracker.getPageProperties());
                EventBuilder client = tracker.getTracker();
                LinkedHashSet propertySet = new LinkedHashSet<>();
                // A true result from collectProperties aborts with IllegalStateException before anything
                // reaches the client.
                if (EventValidator.collectProperties(properties, propertySet, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                // The collected set is wrapped read-only before it goes into the EventRecord sent
                // under click.navigation.
                Set eventProperties = Collections.unmodifiableSet(propertySet);
                i_2.d(eventProperties, "unmodifiableSet(properties)");
                client.send(new EventRecord("click.navigation", eventProperties));
                return Unit.INSTANCE;
            }
            case 7: {
                Href href = (Href) p;
                // The link is wrapped in a HALLink with a null second argument and 6, and
                // handleLink's result is returned to the caller.
                return ((PageComponentBinder) target).viewModel.handleLink(new HALLink(href, null, 6));
            }
            case 8: {
                Subject it3 = (Subject) p;
                FeedViewModel subjectsViewModel = ((NewsletterComponentController) target).viewModel;
                // The subject's id is the only part of the Subject used for the lookup.
                String subjectId = it3.id;
                subjectsViewModel.getClass();
                i_2.e(subjectId, "subjectId");
                UserPreferences userPreferences = subjectsViewModel.preferences;
                userPreferences.getClass();
                // Returns whether the subject id is among the subscribed ids; this kind yields a
                // Boolean, not Unit.INSTANCE.
                return Boolean.valueOf(userPreferences.selectedSubjects.contains(subjectId));
            }
            case 9: {
                Boolean isSwipeLeft = (Boolean) p;
                BaseTrackingViewModel viewModel = ((ComponentBinder) target).viewModel;
                i_2.b(isSwipeLeft);
                // Records the swipe through the view model's helper with the label promo, unlike
                // cases 6 and 10, which build the click.navigation event step by step.
                BaseTrackingViewModel.trackSwipeNavigation$default(viewModel, null, isSwipeLeft, "promo", null, null, 25);
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean bool4 = (Boolean) p;
                BaseTrackingViewModel viewModel = ((ComponentEpoxyController) target).viewModel;
                i_2.b(bool4);
                boolean isSwipeLeft = bool4;
                AnalyticsTracker tracker = viewModel.tracking;
                tracker.getClass();
                // Same steps as case 6, including click_chapter1 = horizontal_slider; only the
                // debug log text differs.
                timber.log.Timber.Forest.d("Tracking event: click.navigation [spotlight swipe - is left: " + isSwipeLeft + "]");
                String direction = isSwipeLeft ? "left" : right;
                LinkedHashMap properties = tracker.create();
                properties.put("click", "swipe_".concat(direction));
                properties.put("click_chapter1", "horizontal_slider");
                properties.putAll(tracker.getPageProperties());
                EventBuilder client = tracker.getTracker();
                LinkedHashSet propertySet = new LinkedHashSet<>();
                if (EventValidator.collectProperties(properties, propertySet, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                Set eventProperties = Collections.unmodifiableSet(propertySet);
                i_2.d(eventProperties, "unmodifiableSet(properties)");
                client.send(new EventRecord("click.navigation", eventProperties));
                return Unit.INSTANCE;
            }
            case 11: {
                Href href2 = (Href) p;
                // Same as case 7, but the view model comes from a ComponentBinder.
                return ((ComponentBinder) target).viewModel.handleLink(new HALLink(href2, null, 6));
            }
            default: {
                ContentItem2 it4 = (ContentItem2) p;
                i_2.e(it4, "it");
                // The item's id and the target set are passed on, and that call's result is what
                // invoke returns.
                String id = it4.getId();
                return a9.i_2.T((LinkedHashSet) target, id);
            }
        }
    }
}
