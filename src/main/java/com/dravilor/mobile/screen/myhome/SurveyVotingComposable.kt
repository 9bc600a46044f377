/*
 * Shows survey voting for a survey id bound at construction. It passes the controller and the
 * activity's view-model factory along with that id.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.dravilor.mobile.screen.survey.voting.SurveyVotingScreen

class SurveyVotingComposable(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
    private val surveyId: String
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // All three arguments are named, so parameter order in SurveyVotingScreen does not matter
        // here.
        SurveyVotingScreen(
          navController= navController,
          factory= activity.viewModelFactory,
          surveyId = surveyId
        )
    }
}
