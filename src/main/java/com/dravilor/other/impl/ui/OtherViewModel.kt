/*
 * Drives the "Other" menu screen. It builds the menu components, keeps screen state in a StateFlow
 * and turns UI events into state changes, preference writes and one-shot side effects. Every
 * interaction enters through onEvent, which hands it to a private handler. Handlers that emit a
 * side effect run in viewModelScope because emitting suspends. The visibility of the language,
 * theme, base-URL, clear-cache and no-offer overlays lives in OtherUiState, while navigation,
 * theme and locale changes, restarts and errors leave through sideEffectFlow.
 */
package com.dravilor.other.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.mobile.domain.usecase.info.offer.NoOfferLinkException
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.language.toAppLanguage
import com.dravilor.other.api.OtherStartDestination
import com.dravilor.other.impl.R
import com.dravilor.other.impl.domain.usecase.ClearCacheUseCase
import com.dravilor.other.impl.ui.components.OtherMenuComponents
import com.dravilor.other.impl.ui.components.OtherMenuComponents.ButtonWithDescription
import com.dravilor.other.impl.ui.components.OtherMenuComponents.ButtonWithSwitcher
import com.dravilor.other.impl.ui.components.OtherMenuComponents.DefaultButton
import com.dravilor.other.impl.ui.components.OtherMenuComponents.Header
import com.dravilor.other.impl.ui.components.OtherMenuComponents.TopButton
import com.dravilor.other.impl.ui.components.OtherMenuItems
import com.dravilor.other.impl.utils.getCurrentAppTheme
import com.dravilor.other.impl.utils.getCurrentLanguage
import com.dravilor.other.shared.theme.AppTheme
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtherViewModel @Inject constructor(
    private val localeManager: IpakLocaleManager,
    private val analyticsManager: AnalyticsManager,
    private val localDataSource: LocalDataSource,
    private val prefs: Prefs,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val getOfferByCodeUseCase: GetOfferByCodeUseCase,
) : ViewModel() {

    /**
     * The initial state is computed once, at construction, from the current locale and prefs.
     * selectedBaseUrl uses orEmpty so the state never holds a null API level.
     */
    private val _state = MutableStateFlow(
        OtherUiState(
            components = buildComponents(),
            currentLanguage = getCurrentLanguage(localeManager),
            currentTheme = getCurrentAppTheme(prefs),
            baseUrls = getApiLevels(),
            selectedBaseUrl = prefs.apiLevel.orEmpty(),
        ),
    )
    val state: StateFlow<OtherUiState> = _state

    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer. emit suspends
     * until every current collector has taken the effect, and an effect emitted while nobody
     * collects is lost.
     */
    private val _sideEffectFlow = MutableSharedFlow<OtherSideEffect>()
    val sideEffectFlow: SharedFlow<OtherSideEffect>
        get() = _sideEffectFlow

    init {
        // Tracked once per view model instance, when it is created.
        analyticsManager.trackEvent(AnalyticsManager.Event.OpenOtherScreen)
    }

    /**
     * Single entry point for screen events. UpdateThemeComponent re-reads the stored theme from
     * prefs instead of using currentTheme from state, then rewrites both the theme row and
     * currentTheme.
     */
    fun onEvent(event: OtherUiEvent) {
        when (event) {
            is OtherUiEvent.OnActionButton -> handleMenuAction(event.item)
            is OtherUiEvent.HandleStartDestination -> handleStartDestination(event.startDestination)
            is OtherUiEvent.ChangeLanguageBottomSheetState -> toggleLanguageBottomSheet(event.isVisible)
            is OtherUiEvent.OnLanguageSelected -> selectLanguage(event.language)
            is OtherUiEvent.ChangeThemeBottomSheetState -> toggleThemeBottomSheet(event.isVisible)
            is OtherUiEvent.OnThemeSelected -> selectTheme(event.theme)
            is OtherUiEvent.UpdateThemeComponent -> changeThemeComponentDescription(getCurrentAppTheme(prefs))
            is OtherUiEvent.ChangeClearCacheDialogState -> toggleClearCacheDialog(event.isVisible)
            is OtherUiEvent.ClearCache -> clearCache()
            is OtherUiEvent.ChangeBaseUrlBottomSheetState -> toggleBaseUrlBottomSheet(event.isVisible)
            is OtherUiEvent.OnBaseUrlSelected -> changeBaseUrl(event.url)
            is OtherUiEvent.HideNoOfferDialog -> _state.update { currentState ->
                currentState.copy(isNoOfferDialogVisible = false)
            }
        }
    }

    /**
     * Overlay destinations go back through onEvent, so the same handlers run as for user taps.
     * SHARE emits navigation directly, which is why a coroutine is needed.
     */
    private fun handleStartDestination(startDestination: OtherStartDestination) {
        viewModelScope.launch {
            when (startDestination) {
                OtherStartDestination.SHARE -> sendSideEffect(OtherSideEffect.NavigateToShare)
                OtherStartDestination.CACHE -> onEvent(OtherUiEvent.ChangeClearCacheDialogState(isVisible = true))
                OtherStartDestination.THEME -> onEvent(OtherUiEvent.ChangeThemeBottomSheetState(isVisible = true))
                OtherStartDestination.LANGUAGE -> onEvent(OtherUiEvent.ChangeLanguageBottomSheetState(isVisible = true))
            }
        }
    }

    /**
     * The item's own analytics event is tracked before acting. Items then either open an in-screen
     * overlay, flip the gyroscope preference, request the offer link, or navigate through a side
     * effect.
     */
    private fun handleMenuAction(item: OtherMenuItems) {
        viewModelScope.launch {
            item.trackEvent(analyticsManager)

            when (item) {
                OtherMenuItems.ChangeLanguage -> toggleLanguageBottomSheet(isVisible = true)
                OtherMenuItems.ChangeTheme -> toggleThemeBottomSheet(isVisible = true)
                OtherMenuItems.GyroscopeSwitcher -> toggleGyroscopeState()
                OtherMenuItems.ClearCache -> toggleClearCacheDialog(isVisible = true)
                OtherMenuItems.ChangeBaseUrl -> toggleBaseUrlBottomSheet(isVisible = true)

                OtherMenuItems.PublicOffer -> getPublicOffer()

                OtherMenuItems.AboutApp -> sendSideEffect(OtherSideEffect.NavigateToAboutApp)
                OtherMenuItems.BankOnMap -> sendSideEffect(OtherSideEffect.NavigateToBankOnMap)
                OtherMenuItems.CallBack -> sendSideEffect(OtherSideEffect.NavigateToCallBack)
                OtherMenuItems.ChangeWallpaper -> sendSideEffect(OtherSideEffect.NavigateToChangeWallpaper)
                OtherMenuItems.Chat -> sendSideEffect(OtherSideEffect.NavigateToChat)
                OtherMenuItems.MyRequests -> sendSideEffect(OtherSideEffect.NavigateToMyRequests)
                OtherMenuItems.SecuritySettings -> sendSideEffect(OtherSideEffect.NavigateToSecuritySettings)
                OtherMenuItems.Share -> sendSideEffect(OtherSideEffect.NavigateToShare)
                OtherMenuItems.WhatsNew -> sendSideEffect(OtherSideEffect.NavigateToWhatsNew)
            }
        }
    }

    /**
     * Only flips the flag. The sheet content comes from currentLanguage in state.
     */
    private fun toggleLanguageBottomSheet(isVisible: Boolean) {
        _state.update { currentState ->
            currentState.copy(isLanguageBottomSheetVisible = isVisible)
        }
    }

    /**
     * The refresh flag and language code are written to localDataSource before the state changes
     * and before UpdateLocaleManager is emitted. The bottom sheet is closed in the same state
     * update that records the new language.
     */
    private fun selectLanguage(language: LanguageUiItem) {
        viewModelScope.launch {
            val appLanguage = language.toAppLanguage()
            localDataSource.setUpdateMainScreen(true)
            localDataSource.setLanguage(appLanguage.langCode)
            _state.update { currentState ->
                currentState.copy(currentLanguage = language, isLanguageBottomSheetVisible = false)
            }
            sendSideEffect(OtherSideEffect.UpdateLocaleManager(language = appLanguage))
        }
    }

    /**
     * currentTheme is re-read from prefs each time the sheet is shown or hidden, so the sheet
     * always marks the stored theme.
     */
    private fun toggleThemeBottomSheet(isVisible: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                currentTheme = getCurrentAppTheme(prefs),
                isThemeBottomSheetVisible = isVisible,
            )
        }
    }

    /**
     * Picking the theme that is already stored returns at once: nothing is written, no effect is
     * emitted and the sheet stays open. Otherwise the mode is stored first, then the sheet closes,
     * UpdateTheme is emitted, and the menu row and currentTheme are updated.
     */
    private fun selectTheme(appTheme: AppTheme) {
        if (appTheme == getCurrentAppTheme(prefs)) return

        viewModelScope.launch {
            prefs.appUIMode = appTheme.mode
            _state.update { currentState ->
                currentState.copy(isThemeBottomSheetVisible = false)
            }
            sendSideEffect(OtherSideEffect.UpdateTheme(appTheme))
            changeThemeComponentDescription(appTheme)
        }
    }

    /**
     * Only the ButtonWithDescription whose item is ChangeTheme gets the theme's shortText as its
     * description. currentTheme is then set in a separate state update.
     */
    private fun changeThemeComponentDescription(appTheme: AppTheme) {
        updateComponents<ButtonWithDescription>(
            matcher = { it.item == OtherMenuItems.ChangeTheme },
            transform = { it.copy(description = appTheme.shortText) },
        )
        _state.update { currentState -> currentState.copy(currentTheme = appTheme) }
    }

    /**
     * The stored flag is read, negated and written back before the UI changes. For example, stored
     * false becomes true, the switcher is checked, and ToggleBalanceHiderSensorState(isEnabled =
     * true) is emitted.
     */
    private fun toggleGyroscopeState() {
        viewModelScope.launch {
            val newGyroscopeState = prefs.isGyroscopeEnabled.not()
            prefs.isGyroscopeEnabled = newGyroscopeState

            updateComponents<ButtonWithSwitcher>(
                matcher = { it.item == OtherMenuItems.GyroscopeSwitcher },
                transform = { it.copy(checked = newGyroscopeState) },
            )

            sendSideEffect(OtherSideEffect.ToggleBalanceHiderSensorState(isEnabled = newGyroscopeState))
        }
    }

    /**
     * Unlike the other toggles, the update runs inside a launched coroutine rather than directly
     * in the call.
     */
    private fun toggleClearCacheDialog(isVisible: Boolean) {
        viewModelScope.launch {
            _state.update { currentState ->
                currentState.copy(isClearCacheDialogVisible = isVisible)
            }
        }
    }

    /**
     * Order: hide the dialog, clear the cache through the use case, set the main-screen refresh
     * flag, then navigate home. The refresh flag is written only after clearCacheUseCase returns.
     */
    private fun clearCache() {
        viewModelScope.launch {
            toggleClearCacheDialog(isVisible = false)
            clearCacheUseCase(Unit)
            localDataSource.setUpdateMainScreen( true)
            sendSideEffect(OtherSideEffect.NavigateToHomeScreen)
        }
    }

    /**
     * Fixed list of API level identifiers, kept in this order in baseUrls.
     */
    private fun getApiLevels(): List<String> {
        return listOf(
            "api-live",
            "api-dev",
            "api-test",
            "api-test2",
            "api-test3",
            "api-test4",
            "api-test5",
            "api-test6",
            "api-test7",
            "api-test8",
        )
    }

    /**
     * Only the visibility flag changes; baseUrls and selectedBaseUrl are left as they are.
     */
    private fun toggleBaseUrlBottomSheet(isVisible: Boolean) {
        _state.update { currentState ->
            currentState.copy(isBaseUrlBottomSheetVisible = isVisible)
        }
    }

    /**
     * Stores the identifier in prefs and emits RestartApp. selectedBaseUrl in state is not changed
     * here; prefs.apiLevel is read again only when a view model is constructed.
     */
    private fun changeBaseUrl(url: String) {
        viewModelScope.launch {
            prefs.apiLevel = url
            sendSideEffect(OtherSideEffect.RestartApp)
        }
    }

    /**
     * Every Result the use case flow emits is handled: each success sends one navigation, so
     * several successes navigate several times.
     */
    private fun getPublicOffer() {
        viewModelScope.launch {
            getOfferByCodeUseCase(OfferCode.MainOffer).collect { state ->
                state.onSuccess {
                    // Success is logged with the offer code as the "code" parameter.
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.OfferLinkRequestSuccess,
                        params = hashMapOf(OFFER_REQUEST_CODE_ANALYTICS_KEY to OfferCode.MainOffer.code),
                    )

                    // The success value is passed on as the link to open.
                    sendSideEffect(OtherSideEffect.NavigateToPublicOfferScreen(offerLink = it))
                }

                // A failure is logged with the code and the throwable's message, or an empty
                // string when the message is null.
                state.onFailure {
                    analyticsManager.trackEvent(
                        event = AnalyticsManager.Event.OfferLinkRequestFail,
                        params = hashMapOf(
                            OFFER_REQUEST_CODE_ANALYTICS_KEY to OfferCode.MainOffer.code,
                            OFFER_REQUEST_MESSAGE_ANALYTICS_KEY to it.message.orEmpty(),
                        ),
                    )

                    // NoOfferLinkException shows the no-offer dialog through state. Any other
                    // throwable is passed to the screen as OnError.
                    when (it) {
                        is NoOfferLinkException -> _state.update { currentState ->
                            currentState.copy(isNoOfferDialogVisible = true)
                        }

                        else -> sendSideEffect(OtherSideEffect.OnError(throwable = it))
                    }
                }
            }
        }
    }

    /**
     * Suspends until every active collector has received the effect, which is why callers run
     * inside coroutines.
     */
    private suspend fun sendSideEffect(effect: OtherSideEffect) {
        _sideEffectFlow.emit(effect)
    }

    // Replaces every component of type T accepted by matcher with its transformed copy.
    private inline fun <reified T : OtherMenuComponents> updateComponents(
        matcher: (T) -> Boolean,
        transform: (T) -> T,
    ) {
        // The new list is mapped from a snapshot of state.value and then written whole into the
        // components field. Components that are not of type T, or that the matcher rejects, are
        // kept as the same instances.
        val components = state.value.components.map {
            if (it is T && matcher(it)) transform(it) else it
        }
        _state.update { currentState ->
            currentState.copy(components = components)
        }
    }

    /**
     * The list order is the on-screen order, with Header entries starting each section. The theme
     * description and switcher state come from prefs at build time. listOfNotNull leaves null
     * entries out of the result.
     */
    private fun buildComponents(): List<OtherMenuComponents> {
        return listOfNotNull(
            TopButton(item = OtherMenuItems.Chat),
            TopButton(item = OtherMenuItems.CallBack),
            TopButton(item = OtherMenuItems.MyRequests),
            Header(title = R.string.additional_information),
            DefaultButton(item = OtherMenuItems.BankOnMap),
            DefaultButton(item = OtherMenuItems.PublicOffer),
            DefaultButton(item = OtherMenuItems.AboutApp),
            DefaultButton(item = OtherMenuItems.WhatsNew),
            Header(title = R.string.settings),
            DefaultButton(item = OtherMenuItems.ChangeLanguage),
            ButtonWithDescription(
                item = OtherMenuItems.ChangeTheme,
                description = getCurrentAppTheme(prefs).shortText,
            ),
            DefaultButton(item = OtherMenuItems.ChangeWallpaper),
            DefaultButton(item = OtherMenuItems.SecuritySettings),
            ButtonWithSwitcher(
                item = OtherMenuItems.GyroscopeSwitcher,
                description = R.string.turn_phone_screen_down_and_hide_show_balance,
                checked = prefs.isGyroscopeEnabled,
            ),
            DefaultButton(item = OtherMenuItems.Share),
            DefaultButton(item = OtherMenuItems.ClearCache),
            null,
        )
    }

    /**
     * Parameter keys for the offer-link analytics events.
     */
    companion object {
        private const val OFFER_REQUEST_CODE_ANALYTICS_KEY = "code"
        private const val OFFER_REQUEST_MESSAGE_ANALYTICS_KEY = "message"
    }
}
