/*
 * Keeps the app's sessions with the user API: an anonymous session (access token, refresh token,
 * profile id) that authorizes profile calls, and an NPO login made through OIDC whose access token
 * is exchanged for a profile-bound anonymous token. All tokens and user fields are kept as strings
 * in a SecurePreferences reached through sessionStore.target, and each direct write of the
 * anonymous access token is followed by onSessionChanged. Login runs isAuthorized, then
 * createNpoProfile, which calls fetchUserInfo and fetchProfile. endSession picks
 * refreshNpoSession, refreshAnonymousSession or createAnonymousSession, and logout clears tokens
 * and gets a fresh anonymous session. Most failures are logged and turned into false, null or a
 * SessionResult, but a missing anonymous token in updateProfile or fetchDiscovery throws
 * MissingSessionException to the caller.
 */
package app.npo.session

import analytics.FcmTokenFetcher
import analytics.LanguageManager
import app.accessibility.Broadcaster
import app.accessibility.LogLevel
import app.api.AnonymousApi
import app.api.UserApi
import app.content2.ConsentChoice
import app.content2.Environment2
import app.content2.UserPreferences
import app.device.ProfileRepository
import app.di.Logger2
import app.flow3.SecurePreferences
import oidc.OidcClient
import oidc.OidcException
import oidc.OidcRequest
import oidc.refreshTokens
import errors.MissingSessionException
import app.sharecontent.ObjectHolder
import tokens.AuthTokens
import app.token.TokenPair
import auth.AuthFlow
import nl.beltevia.news.models.AnonymousSession
import nl.beltevia.news.models.CreateAnonymousProfileBody
import nl.beltevia.news.models.LogoutRequestBody
import nl.beltevia.news.models.NPOTokensAndDeviceToken
import nl.beltevia.news.models.Preferences
import nl.beltevia.news.models.SessionTokens

// The session store (ObjectHolder role 17) holds the SecurePreferences as its target.
private fun Any.getString(key: String): String? = (this as SecurePreferences).prefs.getString(key, null)
/**
 * Each helper casts its receiver to SecurePreferences, so any other receiver throws
 * ClassCastException, and getString gives null for an absent key.
 */
private fun Any.putString(key: String, value: String?) = (this as SecurePreferences).putValue(key, value)
private fun Any.getInt(key: String, defaultValue: Int): Int = (this as SecurePreferences).prefs.getInt(key, defaultValue)
/**
 * Returns the raw editor, so the caller must commit, as refreshNpoSession does, or the change is
 * lost.
 */
private fun Any.edit() = (this as SecurePreferences).prefs.edit()

/**
 * npoBaseUrl is joined to paths with no separator, so it must end with a slash. deviceId is the
 * OIDC client id, while the API calls send profileRepository.deviceId.
 */
internal class NpoSessionManager(
  private val userApi: UserApi,
  private val anonymousApi: AnonymousApi,
  private val sessionStore: ObjectHolder,
  private val profileRepository: ProfileRepository,
  private val settingsRepository: UserPreferences,
  private val sessionCreator: FcmTokenFetcher,
  private val oauthConfig: LanguageManager,
  private val npoBaseUrl: String,
  private val broadcaster: Broadcaster,
  private val deviceId: String,
  private val subjectsSyncEnabled: Boolean,
  private val environment: Environment2,
  private val onSessionChanged: () -> Unit,
) : AuthService {

  /**
   * The OIDC client, configured from the NPO discovery document.
   */
  private val oidcClient: OidcClient =
    OidcClient(
      OidcRequest(discoveryUri = npoBaseUrl + ".well-known/openid-configuration", clientId = deviceId)
    )

  // An unset flag reads as true, so the first construction wipes the stored tokens and writes
  // false, and later constructions keep them.
  init {
    val prefs = settingsRepository.preferences
    // We only need to clear this key once
    if (prefs.getBoolean("user_setting_needs_secure_settings_clear") ?: true) {
      sessionStore.clearTokens()
      prefs.putBoolean("user_setting_needs_secure_settings_clear", false)
    }
    if (prefs.getBoolean("user_setting_needs_secure_settings_clear") ?: true) {
      sessionStore.clearTokens()
      prefs.putBoolean("user_setting_needs_secure_settings_clear", false)
    }
  }

  override val accountManagementUrl: String
    get() = "${npoBaseUrl}account/manage"

  override val issuer: String?
    get() = sessionStore.target.getString("npo_display_name")

  // The language is saved locally before the upload, so a missing anonymous token throws from
  // updateProfile with the local value already changed.
  override suspend fun storeToken(language: String) {
    sessionStore.target.putString("language", language)
    updateProfile(
      Preferences(
        language = language,
        nosEnabled = sessionStore.isNosEnabled
      )
    )
  }

  // Returns false only when a remote logout is wanted but there is no anonymous token, or when an
  // exception escapes the fallback. With skipRemoteLogout set, the API is never called and the
  // fallback always runs. Because createAnonymousSession catches its own errors, a failed fallback
  // still returns true.
  override suspend fun logout(skipRemoteLogout: Boolean): Boolean {
    try {
      // Without an anonymous token, a remote logout clears nothing and returns false.
      val token = sessionStore.anonymousAccessToken
      if (token == null && !skipRemoteLogout) return false

      var success = false

      if (!skipRemoteLogout && token != null) {
        try {
          val response = userApi.logout(
            authorization = token,
            accept = oauthConfig.acceptHeader,
            logoutRequestBody = LogoutRequestBody(deviceId = profileRepository.deviceId),
            personalization = if (settingsRepository.preferences
                .getBoolean("device_settings_personalized") ?: false
            ) {
              1
            } else {
              0
            },
          )
          // A response of another type throws ClassCastException, which the inner catch handles,
          // so the fallback path runs.
          val anonymousSession = response.processResponse() as AnonymousSession
          // Tokens are cleared only after the API succeeded, so a failed call keeps the old tokens
          // until the fallback clears them.
          sessionStore.clearTokens()
          saveAnonymousSession(anonymousSession)

          success = true
          Logger2.log(LogLevel.Info, null, "Logged out user, got new session from the API")
        } catch (e: Exception) {
          Logger2.log(LogLevel.Warning, null, "Couldn't log the user out\n${e.stackTraceToString()}")
        }
      }

      if (!success) {
        Logger2.log(
          LogLevel.Info,
          null,
          "Logged out user, no new session from the API, creating a new one ourselves..."
        )
        sessionStore.clearTokens()
        createAnonymousSession()
      }
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while logout\n${e.stackTraceToString()}"
      )
      return false
    }
    return true
  }

  // The Boolean from createNpoProfile is not checked, so this returns true unless login or device
  // registration throws.
  override suspend fun isAuthorized(authFlow: AuthFlow): Boolean {
    return try {
      // In MockIntegration no sign-in happens, and createNpoProfile gets all-null tokens and so
      // sends an empty access token.
      val token = if (environment == Environment2.MockIntegration) {
        // Use an empty token in the mock integration environment
        AuthTokens(null, null, null)
      } else {
        // The flow signs in with the OIDC client it was built with.
        authFlow.login()
      }

      createNpoProfile(token)
      // Register the push token when the profile does not have one yet
      if (!profileRepository.hasProfile()) {
        // Registration needs both a push token and an anonymous token, and it is skipped without
        // notice if either is missing. The same guard appears in createAnonymousSession and
        // refreshAnonymousSession.
        sessionCreator.fetchToken()?.let { fcmToken ->
          sessionStore.anonymousAccessToken?.let { anonymousToken ->
            profileRepository.registerDevice(fcmToken, anonymousToken)
          }
        }
      }
      true
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while logging in\n${e.stackTraceToString()}"
      )
      false
    }
  }

  // Returns the e-mail stored by fetchUserInfo, which is null until a login has fetched user info.
  override val redirectUri: String?
    get() = sessionStore.target.getString("npo_email")

  /**
   * Refreshes the NPO session when the user is logged in. Otherwise refreshes the
   * anonymous session, or creates a new one unless [skipNewSession] is set.
   */
  override suspend fun endSession(skipNewSession: Boolean): SessionResult {
    // The anonymous token is cleared and listeners are notified before each refresh. A logged-in
    // user gets refreshNpoSession's result. The anonymous branch always returns Ok, even when the
    // refresh failed and was only logged.
    val target = sessionStore.target
    if (target.getString("npo_access_token") != null) {
      target.putString("anonymous_access_token", null)
      onSessionChanged()
      return refreshNpoSession()
    }
    if (sessionStore.anonymousAccessToken != null) {
      target.putString("anonymous_access_token", null)
      onSessionChanged()
      refreshAnonymousSession()
    } else {
      if (!skipNewSession) {
        createAnonymousSession()
      }
    }
    return SessionResult.Ok
  }

  override val isLoggedIn: Boolean
    get() = sessionStore.target.getString("npo_access_token") != null

  // endSession(true) never creates a new session, so this returns null when no anonymous token
  // exists afterwards.
  override suspend fun fetchUserInfo(): TokenPair? {
    endSession(true)
    return session
  }

  // Pairs the anonymous access token with the NPO refresh token, or else the anonymous refresh
  // token, with a missing refresh token becoming "". For example, a logged-in user gets
  // (profile-bound token, NPO refresh token).
  override val session: TokenPair?
    get() {
      val anonymous = sessionStore.anonymousAccessToken
      val refresh = sessionStore.target.getString("npo_refresh_token")
        ?: sessionStore.target.getString("anonymous_refresh_token")
      return anonymous?.let { TokenPair(it, refresh.orEmpty()) }
    }

  // The flag is stored first, then uploaded together with the stored language.
  override suspend fun notifyChange(nosEnabled: Boolean) {
    sessionStore.isNosEnabled = nosEnabled
    val newLanguage = sessionStore.target.getString("language")
    updateProfile(Preferences(language = newLanguage, nosEnabled = nosEnabled))
  }

  // The content language is sent as contentLanguage with the NOS flag, and the language field is
  // left unset.
  override suspend fun saveState(language: String) {
    sessionStore.target.putString("content_language", language)
    updateProfile(Preferences(contentLanguage = language, nosEnabled = sessionStore.isNosEnabled))
  }

  // Runs only when logged in, and refreshes the stored e-mail and display name with the NPO access
  // token.
  override suspend fun handleResponse() {
    val token = loadNpoToken()
    if (token != null) {
      fetchUserInfo(token)
    }
  }

  // Logged-in users are left alone, an anonymous user with a token gets a brand-new anonymous
  // session, and nothing happens without a token.
  override suspend fun handleError() {
    if (isLoggedIn) return
    if (sessionStore.anonymousAccessToken != null) {
      createAnonymousSession()
    }
  }

  @Throws(MissingSessionException::class)
  override suspend fun fetchDiscovery(): List<String>? {
    // The missing-token exception is thrown before the try, so it reaches the caller, while API
    // failures give null.
    val token = sessionStore.anonymousAccessToken ?: throw MissingSessionException()
    return try {
      userApi.fetchProfileRegions(
        accept = oauthConfig.acceptHeader,
        authorization = token,
      )
        .processResponse()
        .regions
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while fetching topics for profile\n${e.stackTraceToString()}"
      )
      null
    }
  }

  override val scope: String?
    get() = loadNpoToken()

  override val authority: String?
    get() = sessionStore.anonymousAccessToken

  override val isEnabled: Boolean
    get() = sessionStore.isNosEnabled

  override val redirectUrl: String?
    get() = sessionStore.target.getString("user_profile_id")

  // On failure the previously stored e-mail and display name stay in place.
  private suspend fun fetchUserInfo(token: String) {
    try {
      val userInfo = anonymousApi.fetchUserInfo(token).processResponse()
      sessionStore.target.putString("npo_email", userInfo.email)
      sessionStore.target.putString("npo_display_name", userInfo.displayName)
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while fetching user data\n${e.stackTraceToString()}"
      )
    }
  }

  // Uploads the locally stored regions and subjects to the profile once
  private suspend fun syncPreferencesToProfile() {
    // Each flag is set only after every upload in its loop succeeded, so a failure midway means
    // the next run uploads the whole list again, including items already sent.
    with(settingsRepository) {
      if (preferences.getBoolean("did_upload_regions_to_profile") != true) {
        try {
          getSelectedTopics().forEach { topic -> profileRepository.uploadRegion(topic as String) }
          preferences.putBoolean("did_upload_regions_to_profile", true)
        } catch (e: Exception) {
          Logger2.log(
            LogLevel.Warning,
            null,
            "Could not upload regions to profile!\n${e.stackTraceToString()}"
          )
        }
      }

      // With subject sync off, the subject flag is never touched, so turning sync on later still
      // uploads the subjects.
      if (!subjectsSyncEnabled) return

      if (preferences.getBoolean("did_upload_subjects_to_profile") != true) {
        try {
          selectedSubjects.forEach { subject -> profileRepository.uploadSubject(subject as String) }
          preferences.putBoolean("did_upload_subjects_to_profile", true)
        } catch (e: Exception) {
          Logger2.log(
            LogLevel.Warning,
            null,
            "Could not upload subjects to profile!\n${e.stackTraceToString()}"
          )
        }
      }
    }
  }

  // No NPO refresh token means nothing to refresh, and it returns Ok. The failure counter is reset
  // on success and raised on each failure. For example, a stored count of 2 becomes 3 on the next
  // failure, and 3 >= 3 triggers logout(true) and SessionExpired.
  private suspend fun refreshNpoSession(): SessionResult {
    try {
      val refreshToken: String =
        sessionStore.target.getString("npo_refresh_token") ?: return SessionResult.Ok

      val tokens = oidcClient.refreshTokens(refreshToken, nonce = null)

      // createNpoProfile reports failure as false, so it is turned into an exception here so that
      // the failure is counted.
      if (!createNpoProfile(tokens)) throw IllegalStateException("Could not create NPO profile session")
      sessionStore.target.edit().putInt("token_refresh_fail_count", 0).commit()
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while refreshing npo session\n${e.stackTraceToString()}"
      )

      // Read and incremented before the threshold check, so the current failure counts toward the
      // limit.
      val failCount = sessionStore.target.getInt("token_refresh_fail_count", 0) + 1
      sessionStore.target.edit().putInt("token_refresh_fail_count", failCount).commit()

      val isInvalidGrant = e is OidcException &&
        e.errorCode?.contains("invalid_grant") == true
      // Log out fully on an invalid grant or after three failed refreshes
      if (isInvalidGrant || sessionStore.target.getInt("token_refresh_fail_count", 0) >= 3) {
        logout(true)
        return SessionResult.SessionExpired
      } else {
        return SessionResult.CouldNotRefresh
      }
    }

    return SessionResult.Ok
  }

  private fun loadNpoToken(): String? = sessionStore.target.getString("npo_access_token")

  // Exchanges the NPO access token for a profile-bound anonymous token, sending the current
  // anonymous token as authorization. Nothing is stored unless the call succeeds. Failures inside
  // fetchUserInfo or fetchProfile are logged there and do not make this return false.
  private suspend fun createNpoProfile(tokens: AuthTokens): Boolean {
    return try {
      val apiToken = NPOTokensAndDeviceToken(
        token = tokens.accessToken.orEmpty(),
        deviceId = profileRepository.deviceId
      )
      val profile = userApi.createNpoIdSession(
        accept = oauthConfig.acceptHeader,
        nPOTokensAndDeviceToken = apiToken,
        authorization = sessionStore.anonymousAccessToken,
      )
        .processResponse()

      sessionStore.target.putString("npo_access_token", tokens.accessToken)
      sessionStore.target.putString("npo_refresh_token", tokens.refreshToken)
      // Only the anonymous access token and the profile id are replaced, and the anonymous refresh
      // token keeps its old value.
      sessionStore.target.putString("anonymous_access_token", profile.accessToken)
      sessionStore.target.putString("user_profile_id", profile.profileId)
      onSessionChanged()

      fetchUserInfo(tokens.accessToken.orEmpty())
      fetchProfile()?.let { preferences ->
        sessionStore.target.putString("language", preferences.language)
        // A profile without a NOS value counts as disabled.
        sessionStore.isNosEnabled = preferences.nosEnabled ?: false
      }
      true
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while creating NPO profile\n${e.stackTraceToString()}"
      )
      false
    }
  }

  // Unlike the other calls, this one prefixes the token with "Bearer ". A missing token throws
  // inside the try, so it also gives null.
  private suspend fun fetchProfile(): Preferences? {
    try {
      val profile = userApi.fetchProfile(
        accept = oauthConfig.acceptHeader,
        authorization = "Bearer ${sessionStore.anonymousAccessToken ?: throw MissingSessionException()}",
      )
        .processResponse()
      return profile
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while fetching profile\n${e.stackTraceToString()}"
      )
      return null
    }
  }

  // The steps run in order: create the session, store it, register the device, set language and
  // NOS, upload them, then sync regions and subjects. The first failure stops the remaining steps,
  // and whatever was already stored stays.
  private suspend fun createAnonymousSession() {
    try {
      val personalized = if (settingsRepository.preferences
          .getBoolean("has_recommendations_consent") ?: false
      ) {
        1
      } else {
        0
      }
      val acceptLanguage = oauthConfig.acceptHeader
      val subscriptionId = settingsRepository.preferences
        .getString("user_setting_personalization_subscribder_id")
      val anonymousSession = userApi.createSession(
        accept = acceptLanguage,
        personalization = personalized,
        xrmSubscriberId = subscriptionId,
        createAnonymousProfileBody = CreateAnonymousProfileBody(deviceId = profileRepository.deviceId),
      )
        .processResponse()
      // The subscriber id is removed only after the session call succeeded, so a failed attempt
      // keeps it for the next try.
      settingsRepository.preferences.remove("user_setting_personalization_subscribder_id")

      saveAnonymousSession(anonymousSession)

      if (!profileRepository.hasProfile()) {
        sessionCreator.fetchToken()?.let { fcmToken ->
          sessionStore.anonymousAccessToken?.let { anonymousToken ->
            profileRepository.registerDevice(fcmToken, anonymousToken)
          }
        }
      }

      val target = sessionStore.target
      // "fy" or "fy-nl" in any case (for example "FY-NL") gives "fy", and anything else, including
      // no selection or "en", gives "nl".
      target.putString(
        "language",
        when (oauthConfig.getSelectedLanguage()?.lowercase()) {
          "fy", "fy-nl" -> "fy"
          else -> "nl"
        }
      )
      // NOS is enabled only when the stored decision is ConsentChoice.Allow.
      sessionStore.isNosEnabled = settingsRepository.nosDecision == ConsentChoice.Allow
      updateProfile(
        Preferences(
          language = sessionStore.target.getString("language"),
          nosEnabled = sessionStore.isNosEnabled
        )
      )

      syncPreferencesToProfile()
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while creating anonymous session\n${e.stackTraceToString()}"
      )
    }
  }

  private suspend fun refreshAnonymousSession() {
    // Device registration runs outside the try, so its exceptions reach the caller, unlike those
    // from the refresh call.
    if (!profileRepository.hasProfile()) {
      sessionCreator.fetchToken()?.let { fcmToken ->
        sessionStore.anonymousAccessToken?.let { anonymousToken ->
          profileRepository.registerDevice(fcmToken, anonymousToken)
        }
      }
    }
    try {
      val personalized = if (settingsRepository.preferences
          .getBoolean("has_recommendations_consent") ?: false
      ) {
        1
      } else {
        0
      }
      val anonymousSession = userApi.refreshSession(
        accept = oauthConfig.acceptHeader,
        sessionTokens = SessionTokens(
          refreshToken = sessionStore.target.getString("anonymous_refresh_token")
        ),
        personalization = personalized,
      )
        .processResponse()

      saveAnonymousSession(anonymousSession)
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while refreshing anonymous session\n${e.stackTraceToString()}"
      )
    }
  }

  // Overwrites all three values and notifies listeners once.
  private fun saveAnonymousSession(session: AnonymousSession) {
    sessionStore.target.putString("anonymous_access_token", session.accessToken)
    sessionStore.target.putString("anonymous_refresh_token", session.refreshToken)
    sessionStore.target.putString("user_profile_id", session.profileId)
    onSessionChanged()
  }

  private suspend fun updateProfile(preferences: Preferences) {
    // Thrown before the try, so callers without an anonymous token get MissingSessionException.
    // createAnonymousSession catches it in its own handler, while storeToken, notifyChange and
    // saveState pass it on.
    val token = sessionStore.anonymousAccessToken ?: throw MissingSessionException()

    try {
      val result = userApi.updateProfile(
        accept = oauthConfig.acceptHeader,
        authorization = token,
        preferences = preferences,
      )
      result.processResponse()
    } catch (e: Exception) {
      Logger2.log(
        LogLevel.Error,
        NpoSessionManager::class.simpleName,
        "Error while updating profile\n${e.stackTraceToString()}"
      )
    }
  }
}
