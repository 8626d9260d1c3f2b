/*
 * A front page view model that holds no state or logic of its own; all its behaviour comes from
 * BaseViewModel, which receives all eight injected dependencies.
 */
package nl.beltevia.news.home.frontpage

import apis.LoadMoreApi
import apis.PageApi
import config.ConfigRepository
import config.ConsentRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import nl.beltevia.news.base.BaseViewModel
import app.content2.LiveProgramCacheRepository
import app.content2.UserPreferences as SettingsRepository
/**
 * Open so it can be subclassed; the arguments follow BaseViewModel's parameter order, not the
 * order declared here, so keep the two aligned when changing either.
 */
open class FrontPageViewModel(
    dispatcherProvider: DispatcherProvider,
    pageApi: PageApi,
    loadMoreApi: LoadMoreApi,
    settingsRepository: SettingsRepository,
    debugSettingsRepository: DebugSettingsRepository,
    configRepository: ConfigRepository,
    consentRepository: ConsentRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
) : BaseViewModel(
    settingsRepository,
    debugSettingsRepository,
    consentRepository,
    liveProgramCacheRepository,
    configRepository,
    dispatcherProvider,
    pageApi,
    loadMoreApi
)
