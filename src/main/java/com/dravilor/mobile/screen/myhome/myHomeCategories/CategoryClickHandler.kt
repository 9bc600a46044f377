/*
 * Turns a tapped category into a navigation call by checking its fields in a fixed order, so the
 * first matching branch wins. Provider "front" with transfer type "p2p" and a total of exactly 1
 * goes to the P2P screen. Provider "front" with "pmo" goes to the PMO screen. An id of "1" goes to
 * the MNP payment screen, and anything else goes to the suppliers list.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.myHomeCategories.item.CategoryItemParam
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

class CategoryClickHandler(private val navController: NavController) : (CategoryItemParam) -> Unit {

    override fun invoke(it: CategoryItemParam) {
        // Total must be exactly 1: "front"/"p2p" with total 2 and id "5" falls through to the
        // suppliers screen.
        if (it.provider == "front" && it.transferType == "p2p" && it.total == 1) {
            // Stored on the entry being left, before navigating, so it stays on the back stack.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "SUPPLIER_ACTION_TYPE",
                SuppliersActionType.ADD_SUPPLIER
            )
            navController.navigate(Screen.P2PScreen(it.id))
        } else if (it.provider == "front" && it.transferType == "pmo") {
            navController.navigate(Screen.PmoTuitScreen(it.id))
        } else if (it.id == "1") {
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "SUPPLIER_ACTION_TYPE",
                SuppliersActionType.ADD_SUPPLIER
            )
            navController.navigate(Screen.MnpPaymentScreen)
        } else {
            navController.navigate(Screen.SuppliersScreen(it.id))
        }
    }
}
