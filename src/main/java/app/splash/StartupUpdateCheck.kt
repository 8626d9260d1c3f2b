/*
 * Runs the startup routing step. The settings refresh and, when a web href is given, the link
 * lookup start concurrently in the caller's scope. A failed refresh posts NativePlayer.INSTANCE. A
 * required version above APP_VERSION posts UpdateRequiredState. Otherwise the link result, or
 * nulls, is posted in ContinueState. Versions are checked with isVersion and read component by
 * component with versionPart.
 */
package app.splash

import app.accessibility.LogLevel
import app.di.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.AppLogger

/**
 * Compared against the server's minimum version to decide whether an update is forced.
 */
private const val APP_VERSION = "15.4.1"

/**
 * Fetches settings and handles routing.
 */
object StartupUpdateCheck {

    suspend fun updateConfig(
        scope: CoroutineScope,
        viewModel: SplashViewModel,
        webHref: String?,
    ) {
        // Both requests are started before either is awaited, so they run in parallel.
        val settingsDeferred = scope.async { SettingsFetcher.refresh(viewModel) }
        val apiHrefDeferred = if (webHref != null) {
            scope.async { LinkHostCheck.checkUrl(viewModel, webHref) }
        } else {
            null
        }

        val success = settingsDeferred.await()
        // On failure the function returns without awaiting the link lookup.
        if (!success) {
            viewModel.pendingState.postValue(NativePlayer.INSTANCE)
            return
        }

        val config = viewModel.configRepository.getSettings()
        val requiredUpdate = config.requiredUpdate
        val minimumRequiredVersion = requiredUpdate?.minVersion
        // Forced updates are considered only when a minimum version is set and both strings are
        // dotted numbers; otherwise routing continues normally.
        if (requiredUpdate != null &&
            !minimumRequiredVersion.isNullOrBlank() &&
            isVersion(APP_VERSION) &&
            isVersion(minimumRequiredVersion)
        ) {
            val currentMajor = APP_VERSION.split(".").firstOrNull()?.toIntOrNull()
            val requiredMajor = minimumRequiredVersion.split(".").firstOrNull()?.toIntOrNull()
            if (currentMajor != null && requiredMajor != null) {
                // A missing minor or patch component counts as 0, so a required "15" behaves like
                // "15.0.0".
                val major = versionPart(1, APP_VERSION) ?: 0
                val requiredMinor = versionPart(1, minimumRequiredVersion) ?: 0
                val patch = versionPart(2, APP_VERSION) ?: 0
                val requiredPatch = versionPart(2, minimumRequiredVersion) ?: 0

                // Components are compared from the most significant down, and the first one that
                // differs decides. For example, 15.4.1 against a minimum of 15.5.0 has equal first
                // components, then 4 < 5, so an update is forced. Against 15.4.0 it falls through
                // to the patch, where 1 is not below 0, giving false.
                val forceUpdate = when {
                    currentMajor < requiredMajor -> {
                        Logger2.log(
                            LogLevel.Info,
                            null,
                            "Force update required! Current major version ($currentMajor) is lower than required major version ($requiredMajor)",
                        )
                        true
                    }
                    currentMajor > requiredMajor -> false
                    major < requiredMinor -> {
                        Logger2.log(
                            LogLevel.Info,
                            null,
                            "Force update required! Current version ($APP_VERSION) is lower than required version ($minimumRequiredVersion) [major is same, but minor is lower]",
                        )
                        true
                    }
                    major > requiredMinor -> false
                    patch < requiredPatch -> {
                        Logger2.log(
                            LogLevel.Info,
                            null,
                            "Force update required! Current version ($APP_VERSION) is lower than required version ($minimumRequiredVersion) [major+minor is same, but patch is lower]",
                        )
                        true
                    }
                    else -> false
                }

                if (forceUpdate) {
                    viewModel.pendingState.postValue(UpdateRequiredState(requiredUpdate))
                    return
                }
            } else {
                Logger2.log(
                    LogLevel.Warning,
                    null,
                    "Could not determine current major version or minimum required major version!",
                )
            }
        }

        // A failed link lookup is logged and treated as no link, so routing still continues.
        val apiHrefResponse = try {
            apiHrefDeferred?.await()
        } catch (e: Exception) {
            AppLogger.error(e, "Error fetching API Href for web href. We will continue as if the app wasn't opened from a link.")
            null
        }

        // href and type are null when no link was given or when the lookup failed.
        viewModel.pendingState.postValue(ContinueState(apiHrefResponse?.href, apiHrefResponse?.type))
    }
}

/** True for a dotted number version such as "15.4.1". */
private fun isVersion(version: String) = Regex("\\d+(\\.\\d+)*").matches(version)

/** The dotted component at [index] (1 minor, 2 patch), or null when absent. */
private fun versionPart(index: Int, version: String) = version.split(".").getOrNull(index)?.toIntOrNull()
