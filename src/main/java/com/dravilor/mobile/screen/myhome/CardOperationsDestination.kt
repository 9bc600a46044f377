/*
 * Builds the destination body for the card operations history screen. It reads the card id from
 * the hosting activity's intent and passes the activity view model's PDF export function and
 * loading state to the screen.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.f_card_operations_history.CardOperationsScreen

/**
 * If the intent has no card_id extra, getLongExtra returns the default 0, and that value is passed
 * on as the card id.
 */
fun CardOperationsDestination(
    activity: IpakComposeActivity,
    navController: NavHostController
): @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    val cardByIntentId = activity.intent.getLongExtra("card_id",0)

    CardOperationsScreen(
        cardId = cardByIntentId,
        onBackClick = activity::onBackPressed,
        onError = activity::handleError,
        onPdfClick = activity.viewModel::getCardOperationDetailsAsPdf,
        pdfLoadingState = activity.viewModel.pdfLoadingState,
        navController = navController,
        viewModelFactory = activity.viewModelFactory
    )
}
