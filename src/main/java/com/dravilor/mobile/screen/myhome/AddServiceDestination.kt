/*
 * Renders the Add Service screen for a navigation entry. It decodes the supplier id from the route
 * arguments, reads the home id from a shared mutable holder, and settles the action type. It then
 * hands all of these, with the activity's view-model factory, to AddServiceScreen.
 */
package com.dravilor.mobile.screen.myhome

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.dravilor.mobile.screen.myhome.addService.AddServiceScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlin.jvm.internal.Ref

class AddServiceDestination(
    private val navController: NavHostController,
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val paymentType: SuppliersActionType?
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A missing bundle is replaced by an empty one, so decoding always receives a Bundle.
        val arguments = backStackEntry.arguments ?: Bundle()
        val safeArgs = Screen.AddServiceScreen.serializer().decodeArguments(
            arguments,
            backStackEntry.destination.arguments.mapValues { it.value.type }
        )

        val supplierId = safeArgs.supplierId

        // homeId.element is read during composition, so it holds whatever was last stored in the
        // holder; a null paymentType falls back to MAKE_PAYMENT.
        AddServiceScreen(
            navController,
            activity.viewModelFactory,
            supplierId = supplierId,
            homeId = homeId.element,
            type = paymentType ?: SuppliersActionType.MAKE_PAYMENT
        )
    }
}
