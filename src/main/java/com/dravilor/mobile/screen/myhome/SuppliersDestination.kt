/*
 * Renders the suppliers list. It decodes a category id from the route and falls back to the
 * activity-level category when the route gives an empty one. It then chooses between adding a
 * supplier and making a payment before showing SuppliersScreen.
 */
package com.dravilor.mobile.screen.myhome

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersScreen

class SuppliersDestination(
    private val activity: IpakComposeActivity,
    private val fallbackCategoryId: String?,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments ?: Bundle()
        val safeArgs = Screen.SuppliersScreen.serializer().decodeArguments(
            arguments,
            backStackEntry.destination.arguments.mapValues { it.value.type }
        )

        // The route argument wins; otherwise the category handed to the activity is used
        var selectedCategoryId = safeArgs.categoryId
        // Only an empty string triggers the fallback, and a null fallback becomes an empty id.
        if (selectedCategoryId.isEmpty()) {
            selectedCategoryId = fallbackCategoryId ?: ""
        }
        // A preset category means the screen was opened to make a payment
        val actionType = if (fallbackCategoryId.isNullOrBlank()) {
            SuppliersActionType.ADD_SUPPLIER
        } else {
            SuppliersActionType.MAKE_PAYMENT
        }
        SuppliersScreen(
            activity.viewModelFactory,
            selectedCategoryId,
            actionType,
            navController = navController
        )
    }
}
