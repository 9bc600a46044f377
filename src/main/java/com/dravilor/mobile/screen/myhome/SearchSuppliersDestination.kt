/*
 * Renders the supplier search screen for a navigation entry, passing it the nav controller, the
 * activity's view-model factory and the payment type.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersScreen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

class SearchSuppliersDestination(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
    private val paymentType: SuppliersActionType?
) {

    /**
     * Unlike Add Service, paymentType is passed as it stands, so SearchSuppliersScreen may receive
     * null.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) = SearchSuppliersScreen(
        navController = navController,
        viewModelFactory = activity.viewModelFactory,
        type = paymentType
    )

}
