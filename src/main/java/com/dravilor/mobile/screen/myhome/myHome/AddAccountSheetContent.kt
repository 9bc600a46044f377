/*
 * Builds the rows of an add-account bottom sheet, each of which hides the sheet through the shared
 * showSheet flag and then navigates to a destination screen. The new-account row and the favorites
 * row are always shown. The utility row appears only when a home model is present and reports
 * utility accounts. The favorites and utility destinations receive myHomeId, and only the
 * favorites row also sends an analytics event through the view model.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItem
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItemParam
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.aldavik.analytics.AnalyticsManager

// Content of the bottom sheet that offers the ways to add an account
class AddAccountSheetContent(private val myHomeModel: MyHomeDataModel?,
                          private val navController: NavController,
                          private val showSheet: MutableState<Boolean>,
                          private val viewModel: MyHomeScreenViewModel,
                          private val myHomeId: Long) {


    /**
     * Declaring invoke as an operator lets callers use an instance like a composable function, so
     * the constructor values are fixed for each instance.
     */
    @Composable
    operator fun invoke() {
        // These locals share the property names, so the click lambdas below capture the locals.
        val myHomeModel = myHomeModel
        val navController = navController
        val showSheet = showSheet
        val viewModel = viewModel
        val myHomeId = myHomeId
        Column {
            AddAccountItem(
                AddAccountItemParam(
                    stringResource(R.string.add_new),
                    stringResource(R.string.payments_and_services),
                    R.drawable.ic_add_account
                ),
                Modifier.clickable {
                    // Setting the shared flag to false hides the sheet before navigating, and
                    // every row follows this order.
                    showSheet.value = false
                    navController.navigate(Screen.MyHomeCategory)
                })

            AddAccountItem(
                AddAccountItemParam(
                    stringResource(R.string.add_from_favorite),
                    stringResource(R.string.saved_before),
                    R.drawable.ic_favorite
                ),
                Modifier.clickable {
                    showSheet.value = false
                    // Only this row reports an analytics event, which it sends before navigating.
                    viewModel.triggerEvent(AnalyticsManager.Event.MhAddFromFavorites)
                    navController.navigate(Screen.FromFavoritesScreen(myHomeId))
                })

            // If the model is null or isUtilityAccountsExists is false, this row is skipped and
            // the sheet shows two rows.
            myHomeModel?.let {
                if (it.isUtilityAccountsExists) {
                    AddAccountItem(
                        AddAccountItemParam(
                            stringResource(R.string.add_from_comunal),
                            stringResource(R.string.add_from_comunal_subtitle),
                            R.drawable.ic_communal_srvice
                        ),
                        Modifier.clickable {
                            showSheet.value = false
                            navController.navigate(Screen.FromUtilityScreen(myHomeId))
                        })
                }
            }

            // Adds 10 dp of space below the last row, whether two or three rows are shown.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
