/*
 * Builds the section list for the "more" screen. The constructor reads a JSON list of Section
 * objects saved under "sections" in the "config_preferences" SharedPreferences and publishes it
 * through sectionsLiveData. It then derives sectionItems from that holder through a switchMap with
 * a SectionsTransform that receives this view model. The repositories, APIs and dispatcher go to
 * BaseViewModel, and some are also kept in public fields. When the screen appears, onScreenShown
 * refreshes through the inherited refresh and then records a screen view.
 */
package nl.beltevia.news.more;

import android.content.SharedPreferences;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.LoadMoreApi;
import api.PageApi;
import api.TopicApi;

import java.util.List;

import base.BaseViewModel;

import analytics.ArticleHistory;
import analytics.SettingsRepository;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.TestHelperRepository;
import analytics.AnalyticsTracker;
import app.content2.LiveProgramCacheRepository;
import app.content2.TopicSubscriptionManager;
import app.content2.PersonalisationManager;
import app.content2.FavoritePhotoRepository;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import nl.beltevia.news.models.Section;

import json.JsonFormat;

import livedata.LiveDataTransformations;

import reflect.TypeProjections;

import serializers.SerializerLookup;

import serialmodules.SerializerRegistry;

import support.TypeReflection;

import v4.TypeArguments;

import moreui.SectionsTransform;

import app.viewcompat.AppConfig;
import logging.AppLogger;
/**
 * Populates list of sections.
 */
public final class MoreViewModel extends BaseViewModel {

    public final LanguageManager languageRepository;
    public final AnalyticsTracker trackingRepository;
    public final SettingsRepository configRepository;
    public final TopicSubscriptionManager notificationsRepository;
    public final AppConfig dispatcherProvider;
    public final TopicApi topicApi;
    public final PageApi pageApi;

    /**
     * Null when nothing was stored, when the stored text was empty, or when it failed to decode;
     * assigned once, in the constructor.
     */
    public final List<Section> sections;
    public final MutableLiveData<List<Section>> sectionsLiveData;
    public final MutableLiveData topicsLiveData;
    public final MediatorLiveData sectionItems;
    public final String defaultLanguage;

    public MoreViewModel(final LoadMoreApi loadMoreApi, final PageApi pageApi, final TopicApi topicApi, final DebugSettingsStore debugSettingsRepository, final ArticleHistory articleHistoryRepository, final SettingsRepository configRepository, final CookieWallManager cookieWallRepository, final LanguageManager languageRepository, final PollRepository pollRepository, final TestHelperRepository testHelperRepository, final AnalyticsTracker trackingRepository, final LiveProgramCacheRepository liveProgramCacheRepository, final TopicSubscriptionManager notificationsRepository, final PersonalisationManager personalizationRepository, final FavoritePhotoRepository photoAlbumRepository, final UserPreferences settingsRepository, final AppConfig dispatcherProvider) {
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
        // A missing key and an empty string both yield no sections, so decoding is never tried on
        // empty input.
        if (sections2 == null || sections2.length() == 0) {
            sections1 = null;
        } else {
            try {
                final JsonFormat format = JsonFormat.DEFAULT;
                final SerializerRegistry module = format.module;
                int projectionIndex = TypeProjections.defaultIndex;

                // Decodes the stored text as a List of Section, with the serializer for that list
                // type looked up in the format's serializer module.
                sections1 = (List) format.decode(SerializerLookup.serializerFor(module, TypeReflection.typeOf(TypeArguments.projectionOf(TypeReflection.classOf(Section.class)))), sections2);
            } catch (final Exception e2) {
                AppLogger.instance.warn(e2, "Unable to deserialize previously saved sections!");

                sections1 = null;
            }
        }
        this.sections = sections1;
        // Created with a value even when that value is null, so observers get it as soon as they
        // attach instead of waiting for a first set.
        sectionsLiveData = new MutableLiveData<>(this.sections);
        // The topics holder starts out with NoItems.instance rather than with no value.
        topicsLiveData = new MutableLiveData(NoItems.instance);
        // sectionItems is derived from sectionsLiveData, so it reacts to each new list of sections
        // set on that holder.
        sectionItems = LiveDataTransformations.switchMap(sectionsLiveData, new SectionsTransform(this, 0));
        defaultLanguage = "nl";
    }

    @Override
    public final void onScreenShown() {
        // Refresh is started before the screen view is tracked; the static tracking call gets
        // trackingRepository as its tracker, with the "index" and "meer" labels.
        refresh();
        AnalyticsTracker.trackScreen(trackingRepository, null, "index", "meer", null, 57);
    }
}
