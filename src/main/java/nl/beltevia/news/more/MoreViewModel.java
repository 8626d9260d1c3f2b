package nl.beltevia.news.more;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.LoadMoreApi;
import api.PageApi;
import api.TopicApi;

import java.util.List;

import base.BaseViewModel;

import repository.ArticleHistoryRepository;
import repository.ConfigRepository;
import repository.CookieWallRepository;
import repository.LanguageRepository;
import repository.PollRepository;
import repository.TestHelperRepository;
import repository.TrackingRepository;

import userdata.LiveProgramCacheRepository;
import userdata.NotificationsRepository;
import userdata.PersonalizationRepository;
import userdata.PhotoAlbumRepository;
import userdata.SettingsRepository;

import debug.DebugSettingsRepository;

import nl.beltevia.news.models.Section;

import json.JsonFormat;

import livedata.LiveDataTransformations;

import reflect.TypeProjections;

import serializers.SerializerLookup;

import serialmodules.SerializerRegistry;

import support.TypeReflection;

import v4.TypeArguments;

import moreui.SectionsTransform;

import common.DispatcherProvider;

import logging.ErrorLogger;

/**
 * Populates list of sections.
 */
public final class MoreViewModel extends BaseViewModel {

    /**
     * The constructor restores sections saved in "config_preferences" and exposes them through
     * sectionsLiveData; sectionItems is derived from that live data through SectionsTransform.
     */
    public final LanguageRepository languageRepository;
    public final TrackingRepository trackingRepository;
    public final ConfigRepository configRepository;
    public final NotificationsRepository notificationsRepository;
    public final DispatcherProvider dispatcherProvider;
    public final TopicApi topicApi;
    public final PageApi pageApi;

    public final List<Section> sections;
    public final MutableLiveData<List<Section>> sectionsLiveData;
    public final MutableLiveData topicsLiveData;
    public final MediatorLiveData sectionItems;
    public final String defaultLanguage;

    public MoreViewModel(final LoadMoreApi loadMoreApi, final PageApi pageApi, final TopicApi topicApi, final DebugSettingsRepository debugSettingsRepository, final ArticleHistoryRepository articleHistoryRepository, final ConfigRepository configRepository, final CookieWallRepository cookieWallRepository, final LanguageRepository languageRepository, final PollRepository pollRepository, final TestHelperRepository testHelperRepository, final TrackingRepository trackingRepository, final LiveProgramCacheRepository liveProgramCacheRepository, final NotificationsRepository notificationsRepository, final PersonalizationRepository personalizationRepository, final PhotoAlbumRepository photoAlbumRepository, final SettingsRepository settingsRepository, final DispatcherProvider dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        this.languageRepository = languageRepository;
        this.trackingRepository = trackingRepository;
        this.configRepository = configRepository;
        this.notificationsRepository = notificationsRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.topicApi = topicApi;
        this.pageApi = pageApi;
        // Restores the sections stored by an earlier session, if any.
        SharedPreferences sharedPreferences = configRepository.context.getSharedPreferences("config_preferences", 0);
        List<Section> sections1;
        String sections2 = sharedPreferences.getString("sections", null);
        // A missing or empty stored value means nothing was saved, so sections stays null rather
        // than an empty list.
        if (sections2 == null || sections2.length() == 0) {
            sections1 = null;
        } else {
            try {
                final JsonFormat format = JsonFormat.DEFAULT;
                final SerializerRegistry module = format.module;
                int projectionIndex = TypeProjections.defaultIndex;

                // The stored text is decoded as JSON into a list of Section.
                sections1 = (List) format.decode(SerializerLookup.serializerFor(module, TypeReflection.typeOf(TypeArguments.projectionOf(TypeReflection.classOf(Section.class)))), sections2);
            } catch (final Exception e2) {
                ErrorLogger.instance.warn(e2, "Unable to deserialize previously saved sections!");

                sections1 = null;
            }
        }
        // This field keeps the restored list or null; sectionsLiveData starts from the same value.
        this.sections = sections1;
        sectionsLiveData = new MutableLiveData<>(this.sections);
        topicsLiveData = new MutableLiveData(NoItems.instance);
        // sectionItems follows sectionsLiveData, so every new sections value is turned into items
        // by SectionsTransform.
        sectionItems = LiveDataTransformations.switchMap(sectionsLiveData, new SectionsTransform(this, 0));
        defaultLanguage = "nl";
    }

    @Override
    public final void onScreenShown() {
        // This runs each time the screen is shown, so the content is refreshed on every visit
        // before the screen view is tracked.
        refresh();
        TrackingRepository.trackScreen(trackingRepository, null, "index", "meer", null, 57);
    }
}
