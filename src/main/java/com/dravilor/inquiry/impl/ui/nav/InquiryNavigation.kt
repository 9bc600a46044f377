/*
 * Hosts a two-screen navigation graph: the main screen can push the archive screen, the archive's
 * back action pops it, and the main screen's back action goes to the caller. Both screens get
 * their view models from the single factory passed in.
 */
package com.dravilor.inquiry.impl.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveScreen
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveViewModel
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainScreen
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainViewModel

@Composable
fun InquiryNavigation(
    viewModelFactory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
) {
    val navController = rememberNavController()
    val startDestination = remember { InquiryRoutes.Main }

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable<InquiryRoutes.Main> {
            // The view model is scoped to this destination's back stack entry, so it survives
            // recomposition and is cleared once the entry is popped.
            val viewModel: InquiryMainViewModel = viewModel(factory = viewModelFactory)

            InquiryMainScreen(
                viewModel = viewModel,
                onBackClick = onBackClick,
                onNavigateToArchive = { navController.navigate(InquiryRoutes.Archive) }
            )
        }

        composable<InquiryRoutes.Archive> {
            val viewModel: InquiryArchiveViewModel = viewModel(factory = viewModelFactory)

            InquiryArchiveScreen(
                viewModel = viewModel,
                onBackClick = navController::popBackStack
            )
        }
    }
}
