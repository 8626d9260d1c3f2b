/*
 * Shows the consent manager screen. Once the vendor list and configuration are copied from
 * PrivacyManagerCore into ConsentCache, applyConfiguration loads two ConstraintSets, hooks the
 * NavController, wires the button handlers and styles views from the cached UI config, fonts and
 * localization. Moving to the manage-preferences destination switches to the full layout, and any
 * other destination switches to the half layout. Accept, deny and save-and-exit each read a screen
 * type from the current destination, launch a save through PrivacyManagerCore on the main
 * dispatcher and finish the activity; deny and save-and-exit may first show a PrivacyDialog when
 * the configuration enables it. onStart and onStop keep PrivacyManagerCore.isUiShown matched to
 * visibility, and onDestroy clears the shared ConsentCache fields read here.
 */
package com.selmemex.mobilesdk.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration

import bindings.HomeScreenBinding

import callbacks.ConsentResultCallback

import core.ConsentCache
import core.PrivacyManagerCore

import dialogs.DialogActionListener
import dialogs.PrivacyDialog

import errors.SdkError

import events.SdkEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.SdkLogger

import publisher.PublisherConsent

import styling.applyBackgroundColor
import styling.applyFont
import styling.applyLinkColor
import styling.applyShadow
import styling.applyTextColor
import styling.applyTextColorState
import styling.isLightColor
import styling.isNightModeEnabled
import styling.loadLogo

/** This class is used in order to show the Privacy Manager.
 */
internal class ParentHomeScreen : AppCompatActivity(), ConsentResultCallback {

  private lateinit var binding: HomeScreenBinding
  /**
   * Set in applyConfiguration and cleared in onDestroy; while it is null, getScreenType returns 2
   * and onBackPressed takes the default branch.
   */
  private var navController: NavController? = null

  /**
   * Starts true, so the first switchState call uses the full layout; the destination listener then
   * sets it to whether the current destination is managePreferencesScreen.
   */
  private var isFullState = true
  private var isHeaderShown = true

  /**
   * Both sets stay empty until applyConfiguration clones them from their layouts, which it does
   * before its first switchState call.
   */
  private val fullStateConstraints = ConstraintSet()
  private val halfStateConstraints = ConstraintSet()

  private var isDismissed = false

  /**
   * Set just before a save-and-exit save starts; while it is true, the header close icon does not
   * trigger a deny.
   */
  private var saveAndExitPending = false
  private var denyPending = false
  private var acceptPending = false

  private var settingsPending = false
  /**
   * Read once in onCreate, so the dialogs pick darkMode or normalMode colors by the night setting
   * at creation time.
   */
  private var isDarkMode = false
  private var isNavigationShown = true

  /**
   * Checked by onBackPressed only on the manage-preferences destination: true gives the default
   * back action, false shows the back dialog.
   */
  private var backOpensDialog = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    isDarkMode = applicationContext.isNightModeEnabled()
    binding = HomeScreenBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Local flags captured by both callbacks; whichever callback runs second sees the other flag
    // set and calls applyConfiguration, so the screen is set up once both values exist.
    var vendorListLoaded = false
    var configurationLoaded = false

    // The screen is configured once both the vendor list and the configuration are available.
    val onVendorListLoaded = { vendorList: VendorList?, _: SdkError? ->
      if (vendorList != null) {
        ConsentCache.vendorList = vendorList
        vendorListLoaded = true
        if (configurationLoaded) {
          applyConfiguration(this)
        }
      }
    }

    // When the core is not ready, the error is dispatched and the callback gets null, which stores
    // nothing; applyConfiguration then never runs and no button handlers are attached.
    if (!PrivacyManagerCore.isReady) {
      PrivacyManagerCore.dispatchError(
        SdkError(
          "Error while fetching global vendor list. SDK not ready yet."
        )
      )
      onVendorListLoaded(
        null,
        SdkError(
          "Error while fetching global vendor list. SDK not ready yet."
        )
      )
    } else {
      // The provider may be null, and then the callback gets null and leaves vendorListLoaded
      // false.
      onVendorListLoaded(
        PrivacyManagerCore.vendorListProvider?.globalVendorList,
        null
      )
    }

    val onConfigurationLoaded = { configuration: Configuration?, _: SdkError? ->
      if (configuration != null) {
        ConsentCache.configuration = configuration
        configurationLoaded = true
        if (vendorListLoaded) {
          applyConfiguration(this)
        }
      }
    }

    if (!PrivacyManagerCore.isReady) {
      PrivacyManagerCore.dispatchError(
        SdkError(
          "Configuration can not be fetched until SDK is ready."
        )
      )
      onConfigurationLoaded(
        null,
        SdkError(
          "Configuration can not be fetched until SDK is ready."
        )
      )
    } else {
      // On this path the vendor list callback has already run, so a non-null configuration here is
      // what triggers applyConfiguration when the vendor list was present.
      onConfigurationLoaded(
        PrivacyManagerCore.configurationProvider?.configuration,
        null
      )
    }
  }

  /**
   * Runs once per onCreate after both loads succeed. The order matters: the constraint sets must
   * be cloned before switchState applies one, and the NavController must exist before the
   * destination listener is added. Everything later reads ConsentCache, and each styling block is
   * skipped when its cached source is null.
   */
  fun applyConfiguration(
    homeScreen: ParentHomeScreen
  ) {

    fullStateConstraints.clone(homeScreen, R.layout.lr_privacy_manager_bottom_parent_full_state)
    halfStateConstraints.clone(homeScreen, R.layout.lr_privacy_manager_bottom_parent_half_state)

    switchState(isFullState)

    navController = (supportFragmentManager.findFragmentById(R.id.lrNavigationHostFragment) as NavHostFragment).navController

    // NavController calls a newly added listener right away with the current destination, so the
    // layout state is also set for the starting screen, not only after navigation.
    navController?.addOnDestinationChangedListener { _, destination, _ ->
      isFullState = destination.id == R.id.managePreferencesScreen
      switchState(isFullState)
    }

    binding.clHomeScreenNavigation.e_3.setOnClickListener {
      userClickedAccept()
    }

    binding.pmHsHeaderLayout.pmHeaderCloseIv.setOnClickListener {
      // Deny from the close icon is ignored once a save-and-exit has started, so one exit cannot
      // send two consent results.
      if (saveAndExitPending == false && denyPending == false) {
        userClickedDeny()
      }
    }

    // Reject all, save and exit, and the links to the manager and back to the notice.
    binding.clHomeScreenNavigation.b.setOnClickListener {
      showDenyAllDialog()
    }
    binding.clHomeScreenNavigation.f.setOnClickListener {
      showSaveAndExitDialog()
    }
    binding.clHomeScreenNavigation.c.setOnClickListener {
      openManagePreferences()
    }
    binding.clHomeScreenNavigation.d.setOnClickListener {
      onBackPressed()
    }

    // The three notify listeners call syncTextSizes, so whenever one of these views reports a
    // change, all three are reset to their shared smallest size.
    binding.clHomeScreenNavigation.e_3.setNotifyListener {
      syncTextSizes(this)
    }

    binding.clHomeScreenNavigation.b.setNotifyListener {
      syncTextSizes(this)
    }

    binding.clHomeScreenNavigation.f.setNotifyListener {
      syncTextSizes(this)
    }

    ConsentCache.uiConfig?.let { template ->

      if (template.headerColor.isLightColor()) {
        binding.pmHsHeaderLayout.pmHeaderCloseIv.setImageResource(R.drawable.lr_privacy_manager_ic_close_24px_dark)
      }

      // The logo flag is read from the configuration's global UI config rather than from template,
      // and the logo loads in a coroutine on the main dispatcher.
      val showLogo = ConsentCache.configuration?.uiConfig?.globalUiConfig?.headerShowLogo == true

      if (showLogo) {
        binding.pmHsHeaderLayout.pmHeaderLogoIv.setVisibility(View.VISIBLE)
        CoroutineScope(Dispatchers.Main).launch {
          binding.pmHsHeaderLayout.pmHeaderLogoIv.loadLogo(template)
        }
      }

      binding.pmHsParentLayout.applyBackgroundColor(template.backgroundColor)

      binding.clHomeScreenNavigation.a.applyBackgroundColor(template.backgroundColor)
      binding.pmHsHeaderLayout.root.applyBackgroundColor(template.headerColor)

      binding.clHomeScreenNavigation.c.applyLinkColor(template.navigationLinkFontColor)
      binding.clHomeScreenNavigation.d.applyLinkColor(template.navigationLinkFontColor)

      // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the catch
      // logs it and leaves the system bar colors unchanged.
      try {
        if (!template.headerColor.isNullOrBlank()) {
          window?.statusBarColor = Color.parseColor(template.headerColor)
          window?.navigationBarColor = Color.parseColor(template.headerColor)
        }

        if (template.headerColor.isLightColor()) {
          // This assignment replaces all other system UI flags with only the light status bar
          // flag, which gives dark status icons on a light header.
          window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
      } catch (iae: IllegalArgumentException) {
        SdkLogger.logError(
          this@ParentHomeScreen,
          "Status bar color error: $iae"
        )
      } catch (npe: NullPointerException) {
        SdkLogger.logError(
          this@ParentHomeScreen,
          "Status bar color null: $npe"
        )
      }

      binding.clHomeScreenNavigation.e_3.applyTextColor(
        template.acceptButton?.textColor
      )

      // The as? cast gives null when the background is not a GradientDrawable, and then every ?.
      // call below is skipped and the button keeps its drawable colors.
      val acceptButtonShape = binding.clHomeScreenNavigation.e_3
        .background.current as? GradientDrawable

      try {
        // Background and stroke are set only for non-blank strings; a blank value keeps the
        // drawable's own color, and the stroke width is 1 pixel.
        if (ConsentCache.uiConfig?.acceptButton?.bgColor.isNullOrBlank().not()) {
          acceptButtonShape?.setColor(
            Color.parseColor(
              ConsentCache.uiConfig?.acceptButton?.bgColor
            )
          )
        }

        if (ConsentCache.uiConfig?.acceptButton?.strokeColor.isNullOrBlank().not()) {
          acceptButtonShape?.setStroke(
            1,
            Color.parseColor(
              ConsentCache.uiConfig?.acceptButton?.strokeColor
            )
          )
        }

        acceptButtonShape?.setCornerRadius(
          resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
        )
      } catch (e: IllegalArgumentException) {
        // A bad color string stops this block at the failed parse, so later steps such as the
        // corner radius are skipped, but styling after the try still runs.
        SdkLogger.logError(
          this@ParentHomeScreen,
          "Accept all btn color error: $e"
        )
      } catch (e: Exception) {
        SdkLogger.logFailure(
          this@ParentHomeScreen,
          "Error occurred during setting accept button."
        )
      }

      binding.clHomeScreenNavigation.e_3.applyTextColorState(
        template.acceptButton?.textColor
      )
      binding.clHomeScreenNavigation.f.applyTextColorState(
        template.saveAndExitButton?.textColor
      )
      binding.clHomeScreenNavigation.b.applyTextColorState(
        template.denyButton?.textColor
      )

      // A shadow setting is applied only when the button config has a non-null showShadow value;
      // otherwise the view's current shadow is left as it is.
      template.acceptButton?.showShadow?.let {
        binding.clHomeScreenNavigation.e_3.applyShadow(it)
      }

      template.denyButton?.showShadow?.let {
        binding.clHomeScreenNavigation.b.applyShadow(it)
      }

      template.saveAndExitButton?.showShadow?.let {
        binding.clHomeScreenNavigation.f.applyShadow(it)
      }
    }

    // The views bound as c and d get the bold font name, and the other three get the semi-bold
    // name; a null font name is passed through to applyFont unchanged.
    ConsentCache.configuration?.uiConfig?.globalUiConfig?.let { globalUiConfig ->
      binding.clHomeScreenNavigation.c.applyFont(
        globalUiConfig.androidCustomFont?.androidBoldFontName
      )
      binding.clHomeScreenNavigation.d.applyFont(
        globalUiConfig.androidCustomFont?.androidBoldFontName
      )
      binding.clHomeScreenNavigation.b.applyFont(
        globalUiConfig.androidCustomFont?.androidSemiBoldFontName
      )
      binding.clHomeScreenNavigation.e_3.applyFont(
        globalUiConfig.androidCustomFont?.androidSemiBoldFontName
      )
      binding.clHomeScreenNavigation.f.applyFont(
        globalUiConfig.androidCustomFont?.androidSemiBoldFontName
      )
    }


    ConsentCache.langLocalization?.let { languageSettings ->
      binding.clHomeScreenNavigation.e_3.text = languageSettings.acceptAll
      binding.clHomeScreenNavigation.b.text = languageSettings.denyAll
      binding.clHomeScreenNavigation.f.text = languageSettings.saveAndExit
      binding.clHomeScreenNavigation.c.text = languageSettings.manageSettings
      binding.clHomeScreenNavigation.d.text = languageSettings.backToNotice
      // Missing accessibility strings become an empty contentDescription rather than null.
      binding.clHomeScreenNavigation.e_3.contentDescription = languageSettings.accessibilityAccept ?: ""
      binding.clHomeScreenNavigation.a.contentDescription = languageSettings.accessibilityWindow ?: ""
      binding.pmHsHeaderLayout.pmHeaderCloseIv.contentDescription = languageSettings.accessibilityClose ?: ""
    }
  }

  /**
   * Reads textSize, which is in pixels, from the three views and writes the smallest back with
   * COMPLEX_UNIT_PX so it is not scaled again. Example: sizes 42, 36 and 39 px all become 36 px.
   * The list always has three entries, so minOrNull is never null here.
   */
  fun syncTextSizes(fHomeScreen: ParentHomeScreen) {
    val textSizes = listOf(
      fHomeScreen.binding.clHomeScreenNavigation.b.textSize,
      fHomeScreen.binding.clHomeScreenNavigation.e_3.textSize,
      fHomeScreen.binding.clHomeScreenNavigation.f.textSize
    )

    val commonMinimumTextSize = textSizes.minOrNull()

    fHomeScreen.binding.clHomeScreenNavigation.b.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      commonMinimumTextSize!!
    )
    fHomeScreen.binding.clHomeScreenNavigation.e_3.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      commonMinimumTextSize
    )
    fHomeScreen.binding.clHomeScreenNavigation.f.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      commonMinimumTextSize
    )
  }

  /**
   * Builds ConsentData from the choices in ConsentCache and sends it with the screen type and
   * EventOrigin.MANAGER, then finishes. The save runs in a coroutine launched on the main
   * dispatcher, so finish() is called before that coroutine starts.
   */
  fun saveAndExitGetConsent() {
    val publisherConsent = PublisherConsent(ConsentCache.publisherConsent, ConsentCache.publisherLegitimateInterest)
    val consentData =
      ConsentData(
        ConsentCache.purposeConsents,
        ConsentCache.purposeLegitimateInterests,
        ConsentCache.specialFeatureOptIns,
        ConsentCache.vendorConsents,
        ConsentCache.vendorLegitimateInterests,
        publisherConsent
      )
    // With purpose-one treatment on, purpose 1 is added when any vendor listing purpose 1 has
    // vendor consent, or when purpose 1 and publisher consent are both granted. Example: vendor 5
    // lists purposes [1, 2], vendor 8 lists [3], and vendorConsents holds 5, so the id list is [5]
    // and 1 is added. A null vendor list makes the first test null, which is not true, so only the
    // publisher test counts.
    if (ConsentCache.configuration?.consentDataConfig?.purposeOneTreatment == true) {
      if ((ConsentCache.vendorList?.vendorsList?.filter {
          it.purposes?.contains(1) == true
        }?.map {
          it.id
        })?.any { ConsentCache.vendorConsents.contains(it) } == true ||
        (ConsentCache.hasPurposeConsent(1) && ConsentCache.publisherConsent)
      )
        consentData.purposesAllowed.add(1)
    }

    // The screen type is read before launching and before finish(), while navController still
    // shows the destination the user acted on.
    val screenType = getScreenType()
    CoroutineScope(Dispatchers.Main).launch {
      PrivacyManagerCore.saveConsent(
        { success, error -> onConsentResult(success, error) },
        consentData,
        screenType,
        EventOrigin.MANAGER
      )
    }

    finish()
  }

  fun openManagePreferences() {
    navController?.navigate(R.id.action_hostScreen_to_managePreferencesScreen, null)
  }

  fun showSaveAndExitDialog() {
    // A null or false dialog flag skips the dialog and saves at once.
    if (ConsentCache.configuration?.uiConfig?.globalUiConfig?.saveAndExitDialogEnabled != true) {
      saveAndExitPending = true
      saveAndExitGetConsent()
      return
    }

    val title = ConsentCache.langLocalization?.exitButtonBoxTitle ?: ""
    val message = ConsentCache.langLocalization?.exitButtonBoxDescription ?: ""
    val confirmText = ConsentCache.langLocalization?.ok ?: ""
    val cancelText = ConsentCache.langLocalization?.cancel ?: ""
    // Accent and header colors come from the dark or normal mode config according to isDarkMode;
    // each may be null and is passed to the dialog as is.
    val accent = if (isDarkMode) {
      ConsentCache.configuration?.uiConfig?.darkMode?.accentFontColor
    } else {
      ConsentCache.configuration?.uiConfig?.normalMode?.accentFontColor
    }
    val header = if (isDarkMode) {
      ConsentCache.configuration?.uiConfig?.darkMode?.headerColor
    } else {
      ConsentCache.configuration?.uiConfig?.normalMode?.headerColor
    }
    val font = ConsentCache.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""

    PrivacyDialog(
      this,
      title,
      message,
      confirmText,
      cancelText,
      accent,
      header,
      font,
      object : DialogActionListener {
        override fun onConfirm() {
          // isUiShown is cleared before the save starts, ahead of onStop, which would clear it
          // again when the activity stops.
          PrivacyManagerCore.isUiShown = false
          saveAndExitPending = true
          saveAndExitGetConsent()
        }
      }
    ).show()
  }

  override fun onStart() {
    super.onStart()
    PrivacyManagerCore.isUiShown = true
  }

  override fun onStop() {
    super.onStop()
    PrivacyManagerCore.isUiShown = false
  }


  /**
   * Sends a save with null consent data and a callback that ignores its result, then finishes; no
   * accept dialog is offered.
   */
  fun userClickedAccept() {
    val screenType = getScreenType()
    CoroutineScope(Dispatchers.Main).launch {
      PrivacyManagerCore.saveConsent(
        { _, _ -> },
        null,
        screenType,
        EventOrigin.MANAGER
      )
    }
    finish()
  }

  /**
   * Finishes right away. When the core is not ready, it dispatches the deny-all-clicked and
   * user-action-complete events instead of saving. When it is ready, it launches a second
   * main-dispatcher coroutine that calls denyAll.
   */
  fun userClickedDeny() {
    val screenType = getScreenType()
    CoroutineScope(Dispatchers.Main).launch {
      val callback: (Boolean, SdkError?) -> Unit = { _, _ -> }
      val origin = EventOrigin.MANAGER

      if (!PrivacyManagerCore.isReady) {
        PrivacyManagerCore.dispatchEvent(SdkEvent.DENY_ALL_BUTTON_CLICKED)
        PrivacyManagerCore.dispatchEvent(SdkEvent.USER_ACTION_COMPLETE)
      } else {
        CoroutineScope(Dispatchers.Main).launch {
          PrivacyManagerCore.denyAll(callback, screenType, origin)
        }
      }
    }
    finish()
  }

  fun showDenyAllDialog() {
    // As with save-and-exit, a null or false dialog flag denies at once; with the dialog enabled,
    // nothing is shown when the localization is null.
    if (ConsentCache.configuration?.uiConfig?.globalUiConfig?.denyAllDialogEnabled != true) {
      userClickedDeny()
      return
    }

    // Inside apply, denyAll, deny and cancel resolve to the localization fields, while
    // userClickedDeny in the listener resolves to the activity method.
    ConsentCache.langLocalization?.apply {
      val title = denyAll ?: ""
      val message = denyAllDescription ?: ""
      val confirmText = deny ?: ""
      val cancelText = cancel ?: ""

      val accent = if (isDarkMode) {
        ConsentCache.configuration?.uiConfig?.darkMode?.accentFontColor
      } else {
        ConsentCache.configuration?.uiConfig?.normalMode?.accentFontColor
      }
      val header = if (isDarkMode) {
        ConsentCache.configuration?.uiConfig?.darkMode?.headerColor
      } else {
        ConsentCache.configuration?.uiConfig?.normalMode?.headerColor
      }
      val font = ConsentCache.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""

      PrivacyDialog(
        this@ParentHomeScreen,
        title,
        message,
        confirmText,
        cancelText,
        accent,
        header,
        font,
        object : DialogActionListener {
          override fun onConfirm() {
            userClickedDeny()
          }
        }
      ).show()
    }
  }

  /**
   * Uses the dialog form with one button and a null listener, so dismissing it only closes the
   * dialog; title, message and button text may be null.
   */
  fun showBackButtonDialog() {
    val title = ConsentCache.langLocalization?.backButtonDialogTitle
    val message = ConsentCache.langLocalization?.backButtonDialogBody
    val buttonText = ConsentCache.langLocalization?.backButtonDialogButton

    val accent = if (isDarkMode) {
      ConsentCache.configuration?.uiConfig?.darkMode?.accentFontColor
    } else {
      ConsentCache.configuration?.uiConfig?.normalMode?.accentFontColor
    }
    val header = if (isDarkMode) {
      ConsentCache.configuration?.uiConfig?.darkMode?.headerColor
    } else {
      ConsentCache.configuration?.uiConfig?.normalMode?.headerColor
    }
    val font = ConsentCache.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""

    PrivacyDialog(
      this@ParentHomeScreen,
      title,
      message,
      buttonText,
      accent,
      header,
      font,
      null
    ).show()
  }

  override fun onConsentResult(isAccept: Boolean, error: SdkError?) {
  }

  /** The start goes to the notice while back opens the dialog there, else to the manager. */
  fun shouldBackOpensDialog(): Boolean = backOpensDialog

  /**
   * Styles any TextView whose current background is a GradientDrawable, using the denyButton
   * settings from the cached UI config. Parse failures are logged, and the text color is applied
   * after the try, so it is set even when the drawable steps fail.
   */
  fun styleDenyButton(denyBtn: TextView) {
    val denyButtonShape = denyBtn.background.current
    val gradientDrawable: GradientDrawable? =
      if (denyButtonShape is GradientDrawable) {
        denyButtonShape
      } else {
        null
      }

    try {
      if (ConsentCache.uiConfig?.denyButton?.bgColor.isNullOrBlank().not()) {
        gradientDrawable?.setColor(
          Color.parseColor(
            ConsentCache.uiConfig?.denyButton?.bgColor
          )
        )
      }

      if (ConsentCache.uiConfig?.denyButton?.strokeColor.isNullOrBlank().not()) {
        gradientDrawable?.setStroke(
          1,
          Color.parseColor(
            ConsentCache.uiConfig?.denyButton?.strokeColor
          )
        )
      }

      gradientDrawable?.setCornerRadius(
        resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
      )
    } catch (iae: IllegalArgumentException) {
      SdkLogger.logError(
        this@ParentHomeScreen,
        "Deny btn color error: $iae"
      )
    } catch (e: Exception) {
      SdkLogger.logFailure(
        this@ParentHomeScreen,
        "Error occurred during setting deny button."
      )
    }
    denyBtn.applyTextColor(
      ConsentCache.uiConfig?.denyButton?.textColor
    )
  }

  /**
   * Same pattern as styleDenyButton, with the manageSettingsBtn settings; it also applies a
   * shadow, which defaults to false when the setting is missing.
   */
  fun styleManageSettingsButton(manageSettingsBtn: TextView) {
    val shape = manageSettingsBtn.background.current
    val gradientDrawable: GradientDrawable? =
      if (shape is GradientDrawable) {
        shape
      } else {
        null
      }

    try {
      if (ConsentCache.uiConfig?.manageSettingsBtn?.bgColor.isNullOrBlank().not()) {
        gradientDrawable?.setColor(
          Color.parseColor(
            ConsentCache.uiConfig?.manageSettingsBtn?.bgColor
          )
        )
      }

      if (ConsentCache.uiConfig?.manageSettingsBtn?.strokeColor.isNullOrBlank().not()) {
        gradientDrawable?.setStroke(
          1,
          Color.parseColor(
            ConsentCache.uiConfig?.manageSettingsBtn?.strokeColor
          )
        )
      }

      gradientDrawable?.setCornerRadius(
        resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
      )
    } catch (iae: IllegalArgumentException) {
      SdkLogger.logError(
        this@ParentHomeScreen,
        "Save and exit btn color error: $iae"
      )
    } catch (e: Exception) {
      SdkLogger.logFailure(
        this@ParentHomeScreen,
        "Error occurred during setting manage settings button."
      )
    }

    manageSettingsBtn.applyShadow(
      ConsentCache.uiConfig?.manageSettingsBtn?.showShadow ?: false
    )
    manageSettingsBtn.applyTextColor(
      ConsentCache.uiConfig?.manageSettingsBtn?.textColor
    )
  }


  /**
   * Same pattern as styleDenyButton, using the saveAndExitButton settings for background, 1-pixel
   * stroke, corner radius and text color.
   */
  fun styleSaveAndExitButton(saveAndExitBtn: TextView) {
    val shape = saveAndExitBtn.background.current
    val gradientDrawable: GradientDrawable? =
      if (shape is GradientDrawable) {
        shape
      } else {
        null
      }

    try {
      if (ConsentCache.uiConfig?.saveAndExitButton?.bgColor.isNullOrBlank().not()) {
        gradientDrawable?.setColor(
          Color.parseColor(
            ConsentCache.uiConfig?.saveAndExitButton?.bgColor
          )
        )
      }

      if (ConsentCache.uiConfig?.saveAndExitButton?.strokeColor.isNullOrBlank().not()) {
        gradientDrawable?.setStroke(
          1,
          Color.parseColor(
            ConsentCache.uiConfig?.saveAndExitButton?.strokeColor
          )
        )
      }

      gradientDrawable?.setCornerRadius(
        resources.getDimension(R.dimen.lr_privacy_manager_border_radius)
      )
    } catch (iae: IllegalArgumentException) {
      SdkLogger.logError(
        this@ParentHomeScreen,
        "Save and exit btn color error: $iae"
      )
    } catch (e: Exception) {
      SdkLogger.logFailure(
        this@ParentHomeScreen,
        "Error occurred during setting save and exit button."
      )
    }
    saveAndExitBtn.applyTextColor(
      ConsentCache.uiConfig?.saveAndExitButton?.textColor
    )
  }

  /**
   * Gives 1 on the notice destination and 2 on any other destination, including when navController
   * or its destination is null. Example: on managePreferencesScreen it gives 2.
   */
  fun getScreenType(): Int =
    if (navController?.currentDestination?.id ==
        R.id.noticeScreen) 1
    else 2


  /**
   * On the notice, back never leaves directly; it opens the back dialog. Other destinations, or a
   * missing navController, use the default back handling.
   */
  override fun onBackPressed() {
    when (navController?.currentDestination?.id) {
      R.id.noticeScreen -> {
        showBackButtonDialog()
      }
      R.id.managePreferencesScreen -> {
        if (!backOpensDialog) {
          showBackButtonDialog()
        } else {
          super.onBackPressed()
        }
      }
      else -> {
        super.onBackPressed()
      }
    }
  }

  /**
   * Clears the shared ConsentCache fields so nothing from this screen is reused. onCreate fills
   * configuration and vendorList again from the providers, and uiConfig and langLocalization are
   * read but never set in this class.
   */
  override fun onDestroy() {
    super.onDestroy()
    navController = null
    ConsentCache.uiConfig = null
    ConsentCache.langLocalization = null
    ConsentCache.configuration = null
    ConsentCache.vendorList = null
    ConsentCache.cachedState = null
    ConsentCache.globalPurposeList = null
  }

  /**
   * The constraint sets are only usable after applyConfiguration has cloned them.
   * beginDelayedTransition before applyTo animates the switch between layouts, and the as? cast
   * passes null to both calls when the view is not a ConstraintLayout.
   */
  fun switchState(fullState: Boolean) {
    val constraintSet = if (fullState) {
      fullStateConstraints
    } else {
      halfStateConstraints
    }
    TransitionManager.beginDelayedTransition(binding.clHomeScreenNavigation.a as? ConstraintLayout)
    constraintSet.applyTo(binding.clHomeScreenNavigation.a as? ConstraintLayout)
  }
}
