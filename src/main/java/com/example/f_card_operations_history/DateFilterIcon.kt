/*
 * Draws the filter icon; a click without ripple sets the shared flag to true so the owning screen
 * shows the date filter dialog, and this class never clears it.
 */
package com.example.f_card_operations_history

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.example.f_card_operations_history.ext.clickableWithoutRipple
import com.dravilor.mobile.f_card_operations_history.R

class DateFilterIcon(
    private val showDateFilterDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The icon has no content description, so accessibility services announce no label.
        Image(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = null,
            modifier = Modifier.clickableWithoutRipple(remember { { showDateFilterDialog.value = true } })
        )
    }
}
