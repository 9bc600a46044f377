/*
 * Builds the arguments for the PMO screen and shows it. Arguments serialized into the activity
 * intent under PMO_SCREEN_ARGS take precedence; if they are absent or of another type, defaults
 * for adding a supplier are built from the route's supplier id. In both cases the home id is
 * replaced with the holder's current value.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dravilor.mobile.screen.myhome.front.pmo.PmoTuitScreen
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlin.jvm.internal.Ref

class PmoTuitRoute(
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Taken from the typed route, but used only in the fallback branch; ignored when the
        // intent carries arguments.
        val supplierId = backStackEntry.toRoute<Screen.PmoTuitScreen>().supplierId
        // Args passed with the intent win; otherwise start adding a new supplier
        val pmoScreenArgs = (activity.intent.getSerializableExtra("PMO_SCREEN_ARGS") as? PmoScreenArgs ?: PmoScreenArgs(
            homeId = homeId.element,
            supplierId = supplierId,
            actionType = SuppliersActionType.ADD_SUPPLIER,
            repeatTransferArgs = null,
        )).copy(homeId = homeId.element)
        // The trailing lambda pops back to the MyHome entry for the current home and keeps that
        // entry on the stack.
        PmoTuitScreen(
            navController = navController,
            viewModelFactory = activity.viewModelFactory,
            args = pmoScreenArgs
        ) {
            navController.popBackStack(Screen.MyHome(homeId.element), false)
        }
    }
}
