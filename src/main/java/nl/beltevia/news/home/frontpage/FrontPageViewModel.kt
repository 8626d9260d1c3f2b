package nl.beltevia.news.home.frontpage

import apis.LoadMoreApi
import apis.PageApi
import config.ConfigRepository
import config.ConsentRepository
import debug.DebugSettingsRepository
import dispatchers.DispatcherProvider
import nl.beltevia.news.base.BaseViewModel
import repository.LiveProgramCacheRepository
import repository.SettingsRepository

/**
 * Adds nothing to BaseViewModel. The dependencies are forwarded in the base class's parameter
 * order, which differs from this constructor's, so keep each argument matched by name when
 * reordering.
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
