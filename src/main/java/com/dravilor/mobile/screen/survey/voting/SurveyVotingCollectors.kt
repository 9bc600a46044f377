/*
 * Launches two coroutines in the given scope that turn view-model events into navigation: each
 * survey from navigate opens the voting screen, and each onSaveSucceed emission opens the success
 * screen. Both collectors stop when the scope is cancelled.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.survey.model.SurveyUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun startSurveyVotingCollectors(
    scope: CoroutineScope,
    viewModel: SurveyVotingViewModel,
    navController: NavController,
) {
    scope.launch {
        viewModel.navigate.collectLatest { surveyModel: SurveyUiModel? ->
            // Hand the survey over to the next voting screen through the saved state
            navController.currentBackStackEntry?.savedStateHandle
                ?.set(key = Screen.SurveyVotingScreen.key, value = surveyModel)

            // The survey is stored before navigating, so it sits on the entry that was current
            // when the voting screen is pushed.
            navController.navigate(Screen.SurveyVotingScreen)
        }
    }

    scope.launch {
        viewModel.onSaveSucceed.collectLatest {
            navController.navigate(Screen.SurveySuccess)
        }
    }
}
