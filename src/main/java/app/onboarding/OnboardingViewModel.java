/*
 * Backs the onboarding topic pages. initializeTopics and updateTopics build OnboardingTopic rows
 * from API topics, dropping duplicate ids and marking each row with the stored selection and
 * notification subscriptions. saveSelectedTopics reads the current rows back and writes the
 * choices to preferences, the notifications repository and analytics. isDebugEnabled is fixed at
 * construction from the debug profiles setting; it switches updateTopics to debugTopics and
 * saveSelectedTopics to debugSelectedTopics, while initializeTopics always posts to
 * selectedTopics. Lists are published with postValue, so observers receive them asynchronously.
 */
package app.onboarding;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.analytics.BaseTrackingViewModel;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.api.TopicApi;
import app.content2.ConsentChoice;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.device.ProfileRepository;
import app.npo.session.AuthService;
import app.home.ActionDispatcher;
import app.viewcompat.AppConfig;
import app.viewcompat.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import nl.beltevia.news.models.DeviceSettings;
import nl.beltevia.news.models.SettingsGeneral;
import nl.beltevia.news.models.Topic;
import nl.beltevia.news.onboarding.OnboardingActivity;

import y9.D_2;

public final class OnboardingViewModel extends BaseTrackingViewModel {

    public final AppConfig dispatcherProvider;
    public final SettingsRepository configRepository;
    public final LanguageManager languageRepository;
    public final TopicApi topicApi;
    public final TopicSubscriptionManager notificationsRepository;
    public final UserPreferences settingsRepository;
    public final ProfileRepository settingsSaver;

    public final MutableLiveData isProcessing = new MutableLiveData(Boolean.FALSE);


    public final boolean isDebugEnabled;
    public final MutableLiveData topicsLiveData = new MutableLiveData();
    public final SingleLiveEvent topics = ActionDispatcher.toSingleLiveEvent(topicsLiveData);

    public final MutableLiveData debugTopics = new MutableLiveData();

    public final MutableLiveData debugSelectedTopics = new MutableLiveData();

    public final MutableLiveData selectedTopics = new MutableLiveData();

    public boolean isBusy;

    /**
     * Set while the stored topic selection still has to be followed in the profile; the activity
     * clears it and applies the selection once (applySelectedTopicsToFollowing).
     */
    public boolean needsSetTopicsOnFollowing;


    public OnboardingViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, ProfileRepository settingsSaver, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, TopicApi topicApi, DebugSettingsStore debugSettingsRepository) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);


        this.notificationsRepository = notificationsRepository;
        this.settingsRepository = settingsRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.configRepository = configRepository;
        this.languageRepository = languageRepository;
        this.topicApi = topicApi;
        this.settingsSaver = settingsSaver;
        this.isDebugEnabled = debugSettingsRepository.isProfilesEnabled();
        // The initial value is whether settingsSaver already holds a profile.
        this.needsSetTopicsOnFollowing = settingsSaver.hasProfile();
    }

    /**
     * Collects topic ids and titles from the current rows and saves them. It returns true when the
     * list derived from the new notification ids and the repository's existing subscriptions is
     * non-empty. In debug mode only subscribed rows count, and each is treated as both selected
     * and notified; otherwise selection and notification come from separate flags.
     */
    public final boolean saveSelectedTopics() {
        ArrayList selectedIds = new ArrayList();
        ArrayList selectedTitles = new ArrayList();
        ArrayList notificationIds = new ArrayList();
        boolean allowNotifications = false;
        AnalyticsTracker analyticsTracker = this.tracking;
        if (this.isDebugEnabled) {
            List<OnboardingTopic> debugList = (List) this.debugSelectedTopics.getValue();
            boolean hasSubscriptions = false;
            // A null value, before anything has been posted, leaves all three lists empty.
            if (debugList != null) {
                for (OnboardingTopic onboardingTopic : debugList) {
                    if (onboardingTopic.isSubscribedToNotifications) {
                        Topic topic = onboardingTopic.topic;
                        notificationIds.add(topic.id);
                        selectedIds.add(topic.id);
                        selectedTitles.add(topic.title);
                        hasSubscriptions = true;
                    }
                }
            }
            // Each of the three scans only records whether an id is present; the results become
            // the DeviceSettings flags for breaking news, sport and the important-for-you id.
            Object breakingNewsId = null;
            Iterator it = selectedIds.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (n9.i_2.a((String) next, this.configRepository.getSettings().general.breakingNewsTopicId)) {
                    breakingNewsId = next;
                    break;
                }
            }
            Object sportId = null;
            Iterator sportIterator = selectedIds.iterator();
            while (sportIterator.hasNext()) {
                Object next = sportIterator.next();
                if (n9.i_2.a((String) next, this.configRepository.getSettings().general.sportTopicId)) {
                    sportId = next;
                    break;
                }
            }
            Object importantId = null;
            Iterator importantIterator = selectedIds.iterator();
            while (importantIterator.hasNext()) {
                Object next = importantIterator.next();
                if (n9.i_2.a((String) next, "important_for_you_id")) {
                    importantId = next;
                    break;
                }
            }
            // Device settings are written only in debug mode.
            this.settingsSaver.saveDeviceSettings(new DeviceSettings(breakingNewsId != null, sportId != null, importantId != null));
            allowNotifications = hasSubscriptions;
        } else {
            List<OnboardingTopic> topicList = (List) this.selectedTopics.getValue();
            if (topicList != null) {
                for (OnboardingTopic onboardingTopic : topicList) {
                    Topic topic = onboardingTopic.topic;
                    if (onboardingTopic.isSubscribedToNotifications) {
                        notificationIds.add(topic.id);
                        allowNotifications = true;
                    }
                    if (onboardingTopic.isSelected) {
                        selectedIds.add(topic.id);
                        selectedTitles.add(topic.title);
                    }
                }
            }
        }
        // This is built before setTopics is handed off below, so it uses the subscriptions as they
        // stood before this save.
        List comparedTopics = a9.i_2.h0(notificationIds, a9.i_2.w0((Iterable) this.notificationsRepository.getSubscribedTopics()));


        // setTopics takes a continuation, so it goes through D_2.w with the view-model scope and
        // dispatcherProvider.shape instead of being called directly.
        D_2.w(ViewModelKt.getViewModelScope(this), this.dispatcherProvider.shape, (scope, cont) -> this.notificationsRepository.setTopics(notificationIds, (kotlin.coroutines.Continuation) cont), 2);

        UserPreferences userPreferences = this.settingsRepository;
        userPreferences.setSelectedTopics(selectedIds);
        analyticsTracker.trackRegions(selectedTitles);
        // Allow when any topic has notifications on, otherwise Close; an empty or null list
        // records Close.
        userPreferences.saveNotificationDecision(allowNotifications ? ConsentChoice.Allow : ConsentChoice.Close, null);
        return !((Collection) comparedTopics).isEmpty();
    }

    /**
     * Rebuilds topic rows from API topics, and the first topic with a given id wins: e.g. ids [a,
     * b, a] give rows for a and b. Rows are never notification-only. Selection and subscription
     * come from stored lists read once at the start.
     */
    public final void updateTopics(List apiTopics) {
        n9.i_2.e(apiTopics, "apiTopics");
        List selectedTopics = this.settingsRepository.getSelectedTopics();

        List subscribedTopics = this.notificationsRepository.getSubscribedTopics();

        try {
            Iterable iterable = (Iterable) apiTopics;
            HashSet set = new HashSet();
            ArrayList uniqueTopics = new ArrayList();
            for (Object obj : iterable) {
                if (set.add(((Topic) obj).id)) {
                    uniqueTopics.add(obj);
                }
            }
            ArrayList onboardingTopics = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uniqueTopics, 10));
            Iterator it = uniqueTopics.iterator();
            while (it.hasNext()) {
                Topic topic = (Topic) it.next();
                onboardingTopics.add(new OnboardingTopic(topic, selectedTopics.contains(topic.id), false, subscribedTopics.contains(topic.id)));
            }
            ArrayList mutableList = a9.i_2.t0(onboardingTopics);
            if (!apiTopics.isEmpty()) {
                for (Topic apiTopic : (List<Topic>) apiTopics) {
                    boolean isSubscribed = this.notificationsRepository.getSubscribedTopics().contains(apiTopic.id);
                }
            }
            (this.isDebugEnabled ? this.debugTopics : this.selectedTopics).postValue(mutableList);
        } catch (Exception e) {
            // On any failure the error is logged and nothing is posted, so the LiveData keeps its
            // previous list.
            timber.log.Timber.Forest.e(e, "Failed to unwrap topics body");
        }
    }

    /**
     * Like updateTopics, but it also builds a notification-only breaking-news row titled from a
     * string resource. When sportExtraVisibility is on, it also makes sure a notification-only
     * sport row exists.
     */
    public final void initializeTopics(OnboardingActivity activity, List apiTopics) {
        n9.i_2.e(apiTopics, "apiTopics");
        SharedPreferences sharedPreferences = (SharedPreferences) this.settingsRepository.preferences.sharedPreferences;

        // A missing key counts as a first launch; the breaking-news and sport rows then start
        // subscribed whatever the stored subscriptions say.
        boolean isFirstLaunch = sharedPreferences.getBoolean("is_first_launch", true);
        SettingsGeneral general = this.configRepository.getSettings().general;
        String breakingNewsTopicId = general.breakingNewsTopicId;
        List selectedTopics = this.settingsRepository.getSelectedTopics();

        List subscribedTopics = this.notificationsRepository.getSubscribedTopics();

        ArrayList onboardingTopics;
        try {
            String string = activity.getString(2132017398);
            n9.i_2.d(string, "getString(...)");
            Topic topic = new Topic(breakingNewsTopicId, string);

            boolean contains = selectedTopics.contains(breakingNewsTopicId);

            boolean isSubscribed = (isFirstLaunch ? true : subscribedTopics.contains(breakingNewsTopicId));

            Collection breakingNews = (Collection) a9.j.x(new OnboardingTopic(topic, contains, true, isSubscribed));

            Iterable iterable = (Iterable) apiTopics;
            HashSet set = new HashSet();
            ArrayList uniqueTopics = new ArrayList();
            for (Object obj : iterable) {
                if (set.add(((Topic) obj).id)) {
                    uniqueTopics.add(obj);
                }
            }
            ArrayList apiOnboardingTopics = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uniqueTopics, 10));
            for (Topic apiTopic : (ArrayList<Topic>) uniqueTopics) {
                boolean isSelected = selectedTopics.contains(apiTopic.id);
                boolean isApiSubscribed = subscribedTopics.contains(apiTopic.id);
                apiOnboardingTopics.add(new OnboardingTopic(apiTopic, isSelected, false, isApiSubscribed));
            }
            onboardingTopics = a9.i_2.t0(a9.i_2.i0(breakingNews, apiOnboardingTopics));
        } catch (Exception e) {
            timber.log.Timber.Forest.e(e, "Failed to unwrap topics body");
            // Nothing is posted when building the rows fails.
            return;
        }

        MutableLiveData topicsState = this.selectedTopics;

        try {
            // Without the sport extra, the list is posted unchanged.
            if (!general.sportExtraVisibility) {
                topicsState.postValue(onboardingTopics);
                return;
            }
            // Finds the first row whose title equals the sport string resource; i ends as its
            // index, or -1 if no row matches.
            Iterator it = onboardingTopics.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (n9.i_2.a(((OnboardingTopic) it.next()).topic.title, activity.getString(2132017402))) {
                    break;
                } else {
                    i++;
                }
            }

            if (i >= 0) {
                // Existing sport topic becomes notification-only
                onboardingTopics.set(i, OnboardingTopic.copy((OnboardingTopic) onboardingTopics.get(i), false, true, (isFirstLaunch ? true : subscribedTopics.contains(((OnboardingTopic) onboardingTopics.get(i)).topic.id)), 19));
            } else {
                String sportTopicId = general.sportTopicId;
                // With no configured sport id and no matching row, the list goes out without a
                // sport row.
                if (sportTopicId != null) {
                    n9.i_2.b(sportTopicId);
                    String sportTitle = activity.getString(2132017402);
                    n9.i_2.d(sportTitle, "getString(...)");
                    Topic sportTopic = new Topic(sportTopicId, sportTitle);
                    n9.i_2.b(sportTopicId);
                    boolean isSportSelected = selectedTopics.contains(sportTopicId);
                    boolean isSportSubscribed = (isFirstLaunch ? true : subscribedTopics.contains(sportTopicId));
                    // Index 1 makes it the second row; e.g. [X, A, B] becomes [X, Sport, A, B].
                    onboardingTopics.add(1, new OnboardingTopic(sportTopic, isSportSelected, true, isSportSubscribed));
                }
            }

            topicsState.postValue(onboardingTopics);
        } catch (Exception e) {
            timber.log.Timber.Forest.e(e, "Failed to unwrap topics body");
        }
    }

}
