/*
 * Shows the onboarding flow: full-screen stories with a language selector and a continue button
 * pinned to the bottom, plus a language bottom sheet. It reads everything from the view model's
 * state flow and sends every user action back as an OnboardingScreenEvent through
 * viewModel.onEvent. One-shot side effects from the view model navigate, switch the locale or
 * report errors through the caller's callbacks. The code is handed to the view model once, when
 * the screen first enters composition.
 */
package com.dravilor.onboarding.impl.ui.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.common.SingleEventEffect
import com.dravilor.onboarding.impl.R
import com.dravilor.onboarding.shared.language.LanguageBottomSheet
import com.dravilor.onboarding.shared.language.LanguageSelector
import com.dravilor.onboarding.shared.stories.StoryItem
import com.dravilor.onboarding.shared.stories.Stories
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager

/**
 * The view model defaults to one built by viewModelFactory; passing a view model directly skips
 * the factory, which tests can use.
 */
@Composable
fun OnboardingScreen(
    viewModelFactory: ViewModelProvider.Factory,
    localeManager: IpakLocaleManager,
    viewModel: OnboardingViewModel = viewModel(factory = viewModelFactory),
    code: String,
    navigate: () -> Unit,
    onError: (error: Throwable) -> Unit,
) {
    val context = LocalContext.current

    val state by viewModel.state.collectAsState()
    // Keyed on state.stories, so the list is wrapped into StoryItem objects again only when the
    // stories list changes, not on every recomposition.
    val stories = remember(state.stories) { state.stories.map { StoryItem.DefaultStoryItem(it) } }
    val storiesLoading = state.isLoading

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Stories(
            stories = stories,
            isLoading = storiesLoading,
            onEvent = { viewModel.onEvent(OnboardingScreenEvent.OnStoriesEvent(it)) }
        )

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            LanguageSelector(
                modifier = Modifier.padding(horizontal = IpakAppTheme.spaces.content, vertical = IpakAppTheme.spaces.elements),
                item = state.currentLanguage,
                onClick = { viewModel.onEvent(OnboardingScreenEvent.OnLanguageClick) }
            )
            // The tap sends OnSkipClick; the view model decides the result, such as a Navigate
            // side effect.
            IpakButton(
                text = stringResource(R.string.onboarding_screen_continue_button_title),
                modifier = Modifier
                    .padding(horizontal = IpakAppTheme.spaces.content, vertical = IpakAppTheme.spaces.elements)
                    .testTag("continue_button")
                ,
                onClick = {
                    viewModel.onEvent(OnboardingScreenEvent.OnSkipClick)
                }
            )
        }

    }

    // The sheet sits outside the Box, and state alone decides whether it shows. Closing or picking
    // a language only sends an event, so it hides only after the view model updates
    // isLanguageBottomSheetVisible.
    LanguageBottomSheet(
        showSheet = state.isLanguageBottomSheetVisible,
        selectedLanguage = state.currentLanguage,
        onCloseClick = { viewModel.onEvent(OnboardingScreenEvent.OnCloseLanguageBottomSheetClick) },
        onLanguageSelected = { viewModel.onEvent(OnboardingScreenEvent.OnLanguageSelected(it)) }
    )

    com.dravilor.common.SingleEventEffect(viewModel.sideEffectFlow) { sideEffect ->
        when (sideEffect) {
            OnboardingSideEffect.Navigate -> navigate()
            is OnboardingSideEffect.UpdateLocaleManager -> {
                // The locale must be stored before recreate(), so that the new Activity loads
                // resources in the chosen language. The cast requires the composition's context to
                // be an Activity.
                localeManager.setLocale(context, sideEffect.appLanguage)
                (context as Activity).recreate()
            }
            is OnboardingSideEffect.OnError -> onError(sideEffect.e)
        }
    }

    // With Unit as its key, this runs once on entering composition; a new code passed on a later
    // recomposition is not sent.
    LaunchedEffect(Unit) {
        viewModel.setCode(code)
    }

}
