/*
 * Runs the onboarding topic screen. loadTopics fills selectedTopics with TopicSelection entries:
 * the API topics, a built-in breaking-news entry and, when sport is enabled, a sport entry, with
 * selection and notification flags taken from stored settings. updateTopicSelection replaces
 * entries as the user toggles them. saveTopicSelection writes the choices back and launches
 * SaveTopicsCoroutine on the background dispatcher with the notification changes. startOnboarding
 * applies the language and launches StartOnboardingCoroutine once per time needsSetup is true, and
 * markFirstLaunchDone clears the first-launch flag.
 */
package nl.beltevia.news.onboarding;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import topics.SaveTopicsCoroutine;
import topics.StartOnboardingCoroutine;
import topics.TopicSelection;

import app.viewcompat.AppConfig;
import common.LiveDataFlow;

import flows.LiveDataFlows;

import api.LoadMoreApi;
import api.PageApi;
import api.TopicApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import base.BaseViewModel;

import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.TestHelperRepository;
import analytics.AnalyticsTracker;
import app.content2.LiveProgramCacheRepository;
import userdata.NotificationPromptAction;
import app.content2.TopicSubscriptionManager;
import app.content2.PersonalisationManager;
import app.content2.FavoritePhotoRepository;
import app.content2.UserPreferences;
import collections.CollectionOps;
import collections.IterableOps;

import app.debug.DebugSettingsStore;
import logging.AppLogger;
import nl.beltevia.news.models.SettingsGeneral;
import nl.beltevia.news.models.Topic;

import analytics.SettingsRepository;
import scopes.ViewModelScopes;

import support.RuntimeHelpers;

/**
 * Controls onboarding flow, with the topic selection screen.
 */
public final class OnboardingViewModel extends BaseViewModel {

    public final TopicSubscriptionManager notificationsRepository;
    public final UserPreferences settingsRepository;
    public final AppConfig dispatcherProvider;
    public final CookieWallManager cookieWallRepository;
    public final SettingsRepository configRepository;
    public final LanguageManager languageRepository;
    public final MutableLiveData<Boolean> loadingState;
    public final TopicApi topicApi;
    public final MutableLiveData<Collection<Topic>> topicsSource;
    public final LiveDataFlow topicsFlow;
    public final MutableLiveData<List<TopicSelection>> selectedTopics;
    /**
     * Guard for startOnboarding: it is cleared before the coroutine is launched, so repeated calls
     * launch it only once until it is set to true again. It starts out false.
     */
    public boolean needsSetup;

    public OnboardingViewModel(final LoadMoreApi loadMoreApi, final PageApi pageApi, final TopicApi topicApi, final DebugSettingsStore debugSettingsRepository, final ArticleHistory articleHistoryRepository, final SettingsRepository configRepository, final CookieWallManager cookieWallRepository, final LanguageManager languageRepository, final PollRepository pollRepository, final TestHelperRepository testHelperRepository, final AnalyticsTracker trackingRepository, final LiveProgramCacheRepository liveProgramCacheRepository, final TopicSubscriptionManager notificationsRepository, final PersonalisationManager personalizationRepository, final FavoritePhotoRepository photoAlbumRepository, final UserPreferences settingsRepository, final AppConfig dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        this.notificationsRepository = notificationsRepository;
        this.settingsRepository = settingsRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.cookieWallRepository = cookieWallRepository;
        this.configRepository = configRepository;
        this.languageRepository = languageRepository;
        this.topicApi = topicApi;
        loadingState = new MutableLiveData<>(false);
        topicsSource = new MutableLiveData();
        topicsFlow = LiveDataFlows.from(topicsSource);
        selectedTopics = new MutableLiveData();
    }

    /**
     * Returns true only when at least one topic has notifications enabled and is not yet among the
     * subscribed topics.
     */
    public final boolean saveTopicSelection() {
        final ArrayList<String> selectedIds = new ArrayList<String>();
        final ArrayList<String> selectedNames = new ArrayList<String>();
        final ArrayList<String> notificationIds = new ArrayList<String>();
        final Iterable iterable = (List) selectedTopics.d();
        boolean notificationsWanted = false;
        if (iterable != null) {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final TopicSelection topicSelection = (TopicSelection) iterator.next();
                // The notification and selection flags are read independently, so a topic can get
                // notifications without being selected, and the other way round.
                final boolean notify = topicSelection.notificationsEnabled;
                final Topic topic = topicSelection.topic;
                if (notify) {
                    notificationIds.add(topic.id);
                    notificationsWanted = true;
                }
                if (topicSelection.selected) {
                    selectedIds.add(topic.id);
                    selectedNames.add(topic.name);
                }
            }
        }
        final TopicSubscriptionManager notificationsRepo = notificationsRepository;
        // added holds the wanted notification ids that are not yet subscribed, and removed holds
        // the subscribed ids no longer wanted. For example, subscribed [a, b] and wanted [b, c]
        // give added [c] and removed [a]. With no list in selectedTopics, nothing is wanted, so
        // every subscribed id lands in removed.
        final List added = CollectionOps.minus((List) notificationIds, (Iterable) notificationsRepo.getSubscribedTopics());
        final List removed = CollectionOps.minus((Iterable) notificationsRepo.getSubscribedTopics(), (Iterable) notificationIds);
        // The subscription changes run in a coroutine on the background dispatcher within the view
        // model's scope, while the selected ids, the names and the prompt action below are written
        // straight away.
        RuntimeHelpers.launch(ViewModelScopes.get(this), this.dispatcherProvider.background, new SaveTopicsCoroutine(this, notificationIds, added, removed, null), 2);
        final UserPreferences settings = settingsRepository;
        settings.setSelectedTopics(selectedIds);
        topicNames.i(selectedNames);
        // Allow when any topic asked for notifications, Close otherwise.
        settings.setNotificationPromptAction(notificationsWanted ? NotificationPromptAction.Allow : NotificationPromptAction.Close, null);
        return !((Collection) added).isEmpty();
    }

    public final void markFirstLaunchDone() {
        final List list = (List) selectedTopics.d();
        // True when at least one listed topic is not a built-in one.
        boolean hasOtherTopic = false;
        if (list != null) {
            final Iterable iterable = (Iterable) list;
            // Iteration is skipped for an empty collection; an iterable that is not a Collection
            // is always walked.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (!((TopicSelection) iterator.next()).builtIn) {
                        hasOtherTopic = true;
                        break;
                    }
                }
            }
        }
        // The first-launch flag is cleared whether or not any topic was found.
        settingsRepository.preferences.putBoolean("is_first_launch", false);
        if (hasOtherTopic) {
            // The upgrade flow version is stored only when a topic that is not built-in is listed.
            settingsRepository.preferences.put(UserPreferences.onboardingUpgradeFlowVersion, "onboarding_upgrade_flow_version");
        }
    }

    public final void startOnboarding(final Activity activity) {
        final String language = this.languageRepository.getSelectedLanguage();
        String languageCode;
        // Falls back to "nl" when no language has been chosen.
        if (language == null) {
            languageCode = "nl";
        } else {
            languageCode = language;
        }
        // The language is applied on every call, even when needsSetup is already false.
        this.applyLanguage(languageCode);
        if (!needsSetup) {
            return;
        }
        needsSetup = false;
        RuntimeHelpers.launch(ViewModelScopes.get(this), this.dispatcherProvider.background, new StartOnboardingCoroutine(this, activity, null), 2);
    }

    public final void updateTopicSelection(final TopicSelection topicSelection, final boolean selected) {
        final MutableLiveData<List<TopicSelection>> selectedTopics = this.selectedTopics;
        final List list = (List) selectedTopics.d();
        // Nothing happens when selectedTopics holds no list.
        if (list != null) {
            // Builds a new list instead of editing the current one, so the holder receives a fresh
            // list object.
            final ArrayList<TopicSelection> current = CollectionOps.toMutableList((Collection) list);
            final ArrayList<TopicSelection> list2 = new ArrayList<TopicSelection>(IterableOps.sizeOrDefault(current, 10));
            for (final TopicSelection topicSelection2 : current) {
                TopicSelection updated = topicSelection2;
                // Every entry whose topic is equal to the given one (by equals, not identity) gets
                // the new selected flag; builtIn and notificationsEnabled are kept as they were.
                if (Objects.equals(topicSelection2.topic, topicSelection.topic)) {
                    updated = new TopicSelection(topicSelection2.topic, selected, topicSelection2.builtIn, topicSelection2.notificationsEnabled);
                }
                list2.add(updated);
            }
            selectedTopics.k(list2);
        }
    }

    public final void loadTopics(final Activity activity, final boolean enableAllNotifications, final List<Topic> apiTopics) {
        // The config and the stored ids are read before the try, so failures there are not caught
        // by it.
        final SettingsGeneral settingsGeneral = configRepository.getConfig().general;
        final String breakingNewsId = settingsGeneral.breakingNewsTopicId;
        final List selectedIds = settingsRepository.getSelectedTopics();
        final List notificationIds = notificationsRepository.getSubscribedTopics();
        try {
            // Breaking news is a built-in entry. It gets notifications when enableAllNotifications
            // is set or when its id is already subscribed.
            final Topic breakingNews = new Topic(breakingNewsId, activity.getString(nl.rtvutrecht.android.R.string.Onboarding_TopicBreakingNews_COPY));
            final Collection<TopicSelection> collection = (Collection<TopicSelection>) com.bumptech.glide.d_2.C(new TopicSelection(breakingNews, selectedIds.contains(breakingNewsId), true, (enableAllNotifications || notificationIds.contains(breakingNewsId))));
            final HashSet<Object> seenIds = new HashSet<Object>();
            final ArrayList<Topic> uniqueTopics = new ArrayList<Topic>();
            // Drops API topics with a repeated id and keeps the first one: ids [5, 7, 5] give two
            // topics, 5 and then 7.
            final Iterator iterator = apiTopics.iterator();
            while (iterator.hasNext()) {
                final Topic element = (Topic) iterator.next();
                if (seenIds.add(element.id)) {
                    uniqueTopics.add(element);
                }
            }
            final ArrayList<TopicSelection> apiSelections = new ArrayList<TopicSelection>(IterableOps.sizeOrDefault(uniqueTopics, 10));
            final Iterator<Topic> iterator2 = uniqueTopics.iterator();
            while (iterator2.hasNext()) {
                final Topic element2 = iterator2.next();
                // API topics are never built-in, and they take their notification flag only from
                // existing subscriptions; enableAllNotifications does not apply to them.
                apiSelections.add(new TopicSelection(element2, selectedIds.contains(element2.id), false, notificationIds.contains(element2.id)));
            }
            final Collection combined = (Collection) CollectionOps.plus(apiSelections, collection);
            final ArrayList topicSelections = CollectionOps.toMutableList(combined);
            if (settingsGeneral.sportEnabled) {
                final Iterator iterator3 = topicSelections.iterator();

                // Finds the first entry whose topic name matches the localized sport string; index
                // becomes -1 when no entry matches.
                int index = 0;
                while (true) {
                    if (!iterator3.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Objects.equals(((TopicSelection) iterator3.next()).topic.name, activity.getString(nl.rtvutrecht.android.R.string.Onboarding_TopicSport_COPY))) {
                        break;
                    }
                    ++index;
                }
                if (index >= 0) {
                    // A matching entry is replaced by a copy made through TopicSelection.copy,
                    // whose notification value is enableAllNotifications or the entry's existing
                    // subscription.
                    topicSelections.set(index, TopicSelection.copy((TopicSelection) topicSelections.get(index), false, true, (enableAllNotifications || notificationIds.contains(((TopicSelection) topicSelections.get(index)).topic.id)), 19));
                } else if (settingsGeneral.sportTopicId != null) {
                    final Topic topic = new Topic(settingsGeneral.sportTopicId, activity.getString(nl.rtvutrecht.android.R.string.Onboarding_TopicSport_COPY));
                    final String sportId = settingsGeneral.sportTopicId;
                    final boolean contains = selectedIds.contains(sportId);
                    final boolean notify = enableAllNotifications || notificationIds.contains(sportId);
                    topicSelections.add(1, new TopicSelection(topic, contains, true, notify));
                }
            }
            selectedTopics.i(topicSelections);
        } catch (Exception ex) {
            // Any failure while building the list is logged, and selectedTopics keeps its previous
            // value.
            AppLogger.instance.error(ex, "Failed to unwrap topics body");
        }
    }
}
