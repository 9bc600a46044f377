/*
 * Renders the P2L screen for the home whose id sits in the shared LongRef. The supplier id comes
 * from the typed route arguments, and the action type is chosen from the supplier id passed to the
 * constructor. Its pop-up callback returns to that home's MyHome screen.
 */
package com.dravilor.mobile.screen.myhome

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.dravilor.mobile.screen.myhome.front.p2l.P2lScreen
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlin.jvm.internal.Ref

internal class P2lRoute(
    private val loanUiModel: LoanUiModel?,
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val mySupplierId: String?
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The id is decoded from this back stack entry's route, so it can differ from
        // mySupplierId, which only decides the action type.
        val supplierId = entry.toRoute<Screen.P2lScreen>().supplierId

        Log.d("error", loanUiModel.toString())

        // Only whether mySupplierId is null matters: "42" gives MAKE_PAYMENT and null gives
        // ADD_SUPPLIER. The pop-up keeps MyHome on the stack because inclusive is false.
        P2lScreen(
            navController,
            activity.viewModelFactory,
            account = homeId.element,
            supplierId = supplierId,
            type = if (mySupplierId != null) SuppliersActionType.MAKE_PAYMENT else SuppliersActionType.ADD_SUPPLIER,
            loanUiModel = loanUiModel,
            onPopUpToMyHomeScreen = {
                navController.popBackStack(Screen.MyHome(homeId.element), false)
            }
        )

    }
}
