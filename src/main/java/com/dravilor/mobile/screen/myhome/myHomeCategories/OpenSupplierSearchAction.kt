/*
 * Click action that moves to the supplier search screen through the given NavController each time
 * it is invoked.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

class OpenSupplierSearchAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.navigate(Screen.SupplierSearchScreen)
    }
}
