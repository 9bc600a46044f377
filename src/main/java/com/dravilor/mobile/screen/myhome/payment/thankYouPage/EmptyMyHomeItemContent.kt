/*
 * Builds the list item shown when no home exists. Its click passes the payment's transfer id to
 * the add-home screen and navigates there. The id travels through the saved state of the current
 * back stack entry, under the screen's key.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.EmptyMyHomeDialogItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

fun emptyMyHomeItemContent(
    navController: NavController,
    data: ConfirmationUiModel?,
): @Composable LazyItemScope.() -> Unit = {
    EmptyMyHomeDialogItem(
        modifier = Modifier.padding(18.dp),
        onClick = {
            navController.currentBackStackEntry?.savedStateHandle?.set(
                key = Screen.AddMyHome.key,
                data?.allPaymentData?.transferId.orZero()
            )
            navController.navigate(
                Screen.AddMyHome
            )
        }
    )
}
