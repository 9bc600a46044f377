/*
 * Launches two independent collectors in the caller's scope, one for each view model success flow,
 * and each collector triggers its own navigation.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeP2PEvents(
  viewModel: P2PViewModel,
  navController: NavController,
  onPopUpToMyHomeScreen: () -> Unit
) {

  launch {
    viewModel.processSuccessEvent.collectLatest {
      if (it == true) {
        // Pops back to and including the category screen; any value other than true is ignored.
        navController.popBackStack(route = Screen.MyHomeCategory, inclusive = true)
      }
    }
  }

  launch {
    viewModel.processSuccessEditedEvent.collectLatest {
      if (it == true) {
        onPopUpToMyHomeScreen()
      }
    }
  }

}
