/*
 * Handles the pay-all action by handing the full account list to the pay-all screen through saved
 * state, logging an analytics event, and then navigating there.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.navigation.NavController
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.aldavik.analytics.AnalyticsManager

class PayAllClick(
    private val navController: NavController,
    private val homeModel: MyHomeDataModel,
    private val viewModel: MyHomeScreenViewModel,
) : () -> Unit  {
    override fun invoke() {
        // The list is stored before navigate, while this screen is still the current entry; with
        // no current entry, nothing is stored.
        navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.set(
                key = Screen.PayAllScreen.key,
                value = homeModel.accounts
            )
        viewModel.triggerEvent(AnalyticsManager.Event.MhPayAll)
        navController.navigate(Screen.PayAllScreen)
    }
}
