/*
 * Routes four kinds of UI callbacks through one Function2, with caseIndex choosing the body and
 * receiver supplying the screen or builder it acts on. Case 1 forwards tab selections on a
 * NewsArticleFragment, case 2 resolves tab selections on a PageFragment, and case 3 starts a
 * recommendations job from a ComponentModelBuilder's FeedViewModel. Every other index toggles a
 * newsletter subject through a NewsletterComponentController's view model. Each case casts
 * receiver and both arguments to its own types, so an instance must be built with an index
 * matching its receiver, and every case returns Unit.INSTANCE.
 */
package app.flow2;

import app.href.AppUtils;
import app.href.CollectionUtils;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.ExternalHref;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.models.Subject;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.models.TabItem;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.page.PageFragment;

import app.analytics.SubjectRefreshContinuation;
import app.analytics.Success;
import app.analytics.FeedViewModel;
import app.analytics.SubjectSyncContinuation;
import app.analytics.LumiqRecommendationsContinuation;

import app.content2.UserPreferences;

import app.tabgroup.SpecialTabGroup;
import components.NewsletterComponentController;
import components.ComponentModelBuilder;

import kotlin.jvm.functions.Function1;

import y9.D_2;

// ══════════════════════════════════════════════════════════════════════════
// SECTION: Callback Functions
// Auto-generated callback lambda instances.
// ══════════════════════════════════════════════════════════════════════════

public final class CallbackFunction implements Function2 {
    /**
     * Fixed at construction; 1, 2 and 3 pick their cases and any other value falls to the
     * subject-toggle branch.
     */
    public final int caseIndex;
    /**
     * Cast differently per case, so pairing it with the wrong caseIndex throws ClassCastException
     * on the first call.
     */
    public final Object receiver;

    // ── Auto-generated callback lambda constructor ──

    public /* synthetic */ CallbackFunction(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {

            // ═════════════════════════════════════════════════════════════════
            // ── Callback Functions ──
            // Auto-generated callback lambda instances.
            // ═════════════════════════════════════════════════════════════════

            case 1: {
                ContentItem2 contentItem2 = (ContentItem2) arg1;
                TabItem tabItem = (TabItem) arg2;
                n9.i_2.e(contentItem2, "component");
                n9.i_2.e(tabItem, "item");
                // With no current page the selection is silently ignored and Unit is returned.
                Page page = ((NewsArticleFragment) this.receiver).getArticleViewModel().getCurrentPage();
                if (page != null) {
                    if (contentItem2 instanceof TabGroup) {
                        // An unset controller never reaches the handler; the branch ends by
                        // throwing instead.
                        BaseController baseController = ((NewsArticleFragment) this.receiver).controller;
                        if (baseController != null) {
                            baseController.handleOnTabSelected((TabGroup) contentItem2, tabItem, page);
                        } else {
                            n9.i_2.i("controller");
                            throw null;
                        }
                    } else {
                        // Any component other than a TabGroup is treated as a wiring error and
                        // fails loudly rather than being dropped.
                        throw new RuntimeException("Unsupported component on author detail fragment: " + contentItem2 + "!");
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ContentItem2 contentItem = (ContentItem2) arg1;
                TabItem tabItem = (TabItem) arg2;
                n9.i_2.e(contentItem, "component");
                n9.i_2.e(tabItem, "item");
                // Only a Success page state carries a page; loading or failed states make the
                // selection a no-op.
                Object obj = ((PageFragment) this.receiver).getViewModel().getPageState().getValue();
                Success success = obj instanceof Success ? (Success) obj : null;
                if (success != null) {
                    Page page = (Page) success.data;
                    if (page != null) {
                        // The special group is checked first, and its branch always returns or
                        // throws, so it never reaches the generic TabGroup handler below.
                        if (contentItem instanceof SpecialTabGroup) {
                            List list = page.sections;
                            if (list != null) {
                                Iterator it = list.iterator();
                                // obj is reused as the loop variable and set to null when the list
                                // is exhausted, so a null section2 means no match.
                                while (true) {
                                    if (!it.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it.next();
                                    Section section = (Section) obj;
                                    // A section matches when it has a tab group and the
                                    // component's id equals the prefix plus the section id; e.g.
                                    // section id 42 matches component id id-special-tab-group-42.
                                    if (section.tabGroup != null && n9.i_2.a("id-special-tab-group-" + section.id, ((SpecialTabGroup) contentItem).id)) {
                                        break;
                                    }
                                }
                                Section section2 = (Section) obj;
                                if (section2 != null) {
                                    List list2 = section2.subsections;
                                    if (list2 != null) {
                                        Iterator it2 = list2.iterator();
                                        while (true) {
                                            if (!it2.hasNext()) {
                                                obj = null;
                                                break;
                                            }
                                            obj = it2.next();
                                            // Within the matched section, the subsection whose
                                            // tabId equals the selected tab's id is the target.
                                            if (n9.i_2.a(((Section) obj).tabId, tabItem.id)) {
                                                break;
                                            }
                                        }
                                        Section section3 = (Section) obj;
                                        if (section3 != null) {
                                            HALLink link = section3.links;
                                            Href href = link.page;
                                            // An internal page link takes priority; the external
                                            // link is only consulted when there is no page href.
                                            if (href != null) {
                                                ((PageFragment) this.receiver).getViewModel().loadHref(href, null);
                                                return Unit.INSTANCE;
                                            }
                                            ExternalHref externalHref = link.external;
                                            if (externalHref != null) {
                                                Context context = ((PageFragment) this.receiver).getContext();
                                                // A fragment without a context skips opening the
                                                // external link but still returns normally.
                                                if (context != null) {
                                                    AppUtils.openHref(new Href(externalHref.href), context, null, section3.title, null, null, null, 58);
                                                }
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Reached when the matched section has no subsections or none
                                    // matches the tab id.
                                    throw new RuntimeException("No matching section for tab ID!");
                                }
                            }
                            // Reached when the page has no sections list or no section matches the
                            // special group's id.
                            throw new RuntimeException("Tab clicked, but special settings section not found!");
                        }
                        if (contentItem instanceof TabGroup) {
                            ((PageFragment) this.receiver).getController().handleOnTabSelected((TabGroup) contentItem, tabItem, page);
                        } else {
                            throw new RuntimeException("Tab item selected callback created from unknown component: " + contentItem + "!");
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                LumiqComponent lumiqComponent = (LumiqComponent) arg1;
                Function1 articleClickListener = (Function1) arg2;
                // The click listener is passed along with the component so the recommendations job
                // can wire clicks on the articles it produces.
                FeedViewModel viewModel = ((ComponentModelBuilder) this.receiver).viewModel;
                n9.i_2.b(lumiqComponent);
                n9.i_2.b(articleClickListener);
                viewModel.getClass();
                // The job is built around the view model's scope and its IO dispatcher, so the
                // work is tied to the view model's lifetime and kept off the main thread.
                D_2.w(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, new LumiqRecommendationsContinuation(viewModel, lumiqComponent, articleClickListener, null), 2);
                return Unit.INSTANCE;
            }

            default: {
                Subject subject = (Subject) arg1;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                // The Boolean argument selects the direction: true subscribes the subject, false
                // unsubscribes it.
                if (booleanValue) {
                    FeedViewModel feedViewModel = ((NewsletterComponentController) this.receiver).viewModel;
                    n9.i_2.b(subject);
                    feedViewModel.getClass();
                    UserPreferences preferences = feedViewModel.preferences;
                    preferences.getClass();
                    String REF_SUBJECT_ID = subject.id;
                    n9.i_2.e(REF_SUBJECT_ID, "subjectId");
                    // The selected ids are written back as one comma-joined string after each
                    // addition, so the stored setting mirrors the in-memory collection; e.g. a
                    // collection holding a and b plus c is stored as a string joining a, b and c
                    // with commas.
                    preferences.selectedSubjects.add(REF_SUBJECT_ID);
                    String joinedIds = CollectionUtils.joinToString(preferences.selectedSubjects, ",", null, null, null, 62);
                    preferences.preferences.putString("user_setting_user_selected_subjects", joinedIds);
                    String str = subject.topic;
                    // A sync job starts only when the subject has a topic not already subscribed,
                    // so repeating a selection does not subscribe twice and topicless subjects
                    // only update preferences.
                    if (str != null && !feedViewModel.notifications.getSubscribedTopics().contains(str)) {
                        D_2.w(ViewModelKt.getViewModelScope(feedViewModel), feedViewModel.dispatchers.io, new SubjectSyncContinuation(feedViewModel, str, subject, null), 2);
                    }
                } else {
                    FeedViewModel feedViewModel2 = ((NewsletterComponentController) this.receiver).viewModel;
                    n9.i_2.b(subject);
                    feedViewModel2.getClass();
                    feedViewModel2.preferences.removeSelectedSubject(subject.id);
                    String str2 = subject.topic;
                    // Mirrors the add path: a refresh job runs only if the subject's topic is
                    // currently subscribed.
                    if (str2 != null && feedViewModel2.notifications.getSubscribedTopics().contains(str2)) {
                        D_2.w(ViewModelKt.getViewModelScope(feedViewModel2), feedViewModel2.dispatchers.io, new SubjectRefreshContinuation(feedViewModel2, str2, subject, null), 2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
