/*
 * Draws the phone-number input used as a sticky list header. The shown value and loading state
 * come from the constructor, while typed edits and the my-number tap go back to the view model.
 * The field changes only when a new instance with a new myNumber is built, because myNumber is a
 * fixed val.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.myhome.mnp.item.MobileNumberInput

internal class StickyHeaderContent(
    private val myNumber: String,
    private val isLoadingPhone: Boolean,
    private val viewModel: MnpPaymentViewModel
) {
    @Composable
    fun LazyItemScope.StickyHeader(index: Int) {
        MobileNumberInput(
            modifier = Modifier.padding(horizontal = 18.dp),
            value = myNumber,
            isLoading = isLoadingPhone,
            onValueChanged = { viewModel.setPhoneNumber(it) },
            onMyNumberClick = { viewModel.setMyPhone() }
        )
    }
}
