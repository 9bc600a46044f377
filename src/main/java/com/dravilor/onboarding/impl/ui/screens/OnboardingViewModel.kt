/*
 * Drives the onboarding screen: four private mutable flows (language, stories, loading flag,
 * language sheet visibility) are combined into one lazily started StateFlow of
 * OnboardingScreenState. One-shot outcomes such as errors, navigation and locale updates go out
 * separately through a SharedFlow. setCode stores the code and starts the story load, and every UI
 * action enters through onEvent. Choosing a language emits a locale side effect, and
 * onLanguageUpdated re-runs the same story load.
 */
package com.dravilor.onboarding.impl.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.onboarding.impl.domain.models.StoryItem
import com.dravilor.onboarding.impl.domain.usecase.GetStoriesUseCase
import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.onboarding.shared.language.toAppLanguage
import com.dravilor.onboarding.shared.language.toLanguageUiItem
import com.dravilor.onboarding.shared.stories.Media
import com.dravilor.onboarding.shared.stories.StoriesGestureEvent
import com.dravilor.onboarding.shared.stories.StoryUiItem
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
    private val getStoriesUseCase: GetStoriesUseCase,
    private val localeManager: IpakLocaleManager,
    private val analyticsManager: AnalyticsManager,
): ViewModel() {

    private var code: String? = null
    private var fetchJob: Job? = null

    /**
     * Starts as the AppLanguage whose langCode equals the locale manager's current tag; if none
     * matches it stays null and the state falls back to RUSSIAN.
     */
    private val currentLanguage: MutableStateFlow<LanguageUiItem?> =
        MutableStateFlow(
            AppLanguage.entries.find { it.langCode == localeManager.locale.toLanguageTag() }
                ?.toLanguageUiItem()
        )
    private val stories: MutableStateFlow<List<StoryItem>> = MutableStateFlow(emptyList())
    private val isLoading = MutableStateFlow(false)
    private val isLanguageBottomSheetVisible = MutableStateFlow(false)
    private val _sideEffectFlow = MutableSharedFlow<OnboardingSideEffect>()

    /**
     * A change to any of the four inputs rebuilds the whole state. Lazily starts collecting on the
     * first subscriber and keeps going until viewModelScope ends; before that, readers see the
     * default OnboardingScreenState.
     */
    private val _state: StateFlow<OnboardingScreenState> =
        combine(currentLanguage, stories, isLoading, isLanguageBottomSheetVisible) { language,stories, isLoading, isLanguageBottomSheetVisible ->
            OnboardingScreenState(
                isLoading = isLoading,
                stories = stories.mapStoriesToUiItems(),
                currentLanguage = language ?: LanguageUiItem.RUSSIAN,
                isLanguageBottomSheetVisible = isLanguageBottomSheetVisible
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = OnboardingScreenState()
            )
    val state: StateFlow<OnboardingScreenState> get() = _state
    val sideEffectFlow: SharedFlow<OnboardingSideEffect> get() = _sideEffectFlow

    fun setCode(code: String) {
        this.code = code
        onEvent(OnboardingScreenEvent.LoadStories)
    }

    private fun fetchStories(){
        isLoading.value = true
        // Cancelling the previous job first means only the latest request writes to stories and
        // isLoading, so an older, slower collection cannot overwrite newer results.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The use case returns a flow, so each emitted Result is handled in turn: a success
            // replaces the list and clears loading, and a failure clears loading and emits
            // OnError.
            getStoriesUseCase(code.orEmpty()).collect { result ->
                result.fold(
                    onSuccess = {
                        stories.value = emptyList()
                        stories.value = it
                        isLoading.value = false
                    },
                    onFailure = {
                        it.printStackTrace()
                        isLoading.value = false
                        handleError(it)
                    }
                )
            }
        }
    }

    /**
     * Runs in its own coroutine because emit on a MutableSharedFlow without replay or buffer
     * suspends until current subscribers take the value. With no subscriber, the error is dropped.
     */
    private fun handleError(error: Throwable){
        viewModelScope.launch {
            _sideEffectFlow.emit(OnboardingSideEffect.OnError(error))
        }
    }

    /**
     * A story without media still gets a Media object, with all three fields null.
     */
    private fun List<StoryItem>.mapStoriesToUiItems(): List<StoryUiItem> {
        return this.map { story ->
            StoryUiItem(
                title = story.title,
                subtitle = story.text,
                media = Media(
                    lightUrl = story.media?.lightUrl,
                    darkUrl = story.media?.darkUrl,
                    type = story.media?.type
                )
            )
        }
    }

    fun onEvent(event: OnboardingScreenEvent){
        when (event) {
            is OnboardingScreenEvent.OnLanguageClick -> {
                isLanguageBottomSheetVisible.value = true
            }
            is OnboardingScreenEvent.OnLanguageSelected -> {
                // "from" reads currentLanguage before changeLanguage updates it, so it holds the
                // previous language. An unmatched language is sent as an empty string.
                analyticsManager.trackEvent(
                    event = AnalyticsManager.Event.RegistrationLanguageChange,
                    params = hashMapOf(
                        "from" to (currentLanguage.value?.toAppLanguage()?.langCode.orEmpty()),
                        "to" to  event.language.toAppLanguage().langCode
                    )
                )
                changeLanguage(event.language)
            }
            OnboardingScreenEvent.LoadStories -> {
                fetchStories()
            }
            OnboardingScreenEvent.OnCloseLanguageBottomSheetClick -> {
                isLanguageBottomSheetVisible.value = false
            }
            OnboardingScreenEvent.OnSkipClick -> {
                // The analytics event is tracked before Navigate is emitted, within the same
                // coroutine.
                viewModelScope.launch {
                    analyticsManager.trackEvent(event = AnalyticsManager.Event.RegistrationOrLoginStart)
                    _sideEffectFlow.emit(OnboardingSideEffect.Navigate)
                }
            }
            is OnboardingScreenEvent.OnStoriesEvent -> {
                // "where" records the code passed to setCode, or an empty string if it was never
                // set.
                analyticsManager.trackEvent(
                    event = AnalyticsManager.Event.StoriesAction,
                    params = hashMapOf(
                        "where" to (code ?: ""),
                        "action" to when (event.event) {
                            StoriesGestureEvent.Restart -> "restart"
                            StoriesGestureEvent.TapEvent.Next -> "next"
                            StoriesGestureEvent.TapEvent.Previous -> "previous"
                        }
                    )
                )
            }
        }
    }

    private fun changeLanguage(language: LanguageUiItem) {
        viewModelScope.launch {
            // Emitting first means currentLanguage and the sheet change only after collectors have
            // received the locale update, because emit suspends until then.
            _sideEffectFlow.emit(OnboardingSideEffect.UpdateLocaleManager(language.toAppLanguage()))
            currentLanguage.value = language
            isLanguageBottomSheetVisible.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        fetchJob?.cancel()
    }

    /**
     * Refetches with the stored code and cancels any load still in progress.
     */
    fun onLanguageUpdated() {
        fetchStories()
    }
}
