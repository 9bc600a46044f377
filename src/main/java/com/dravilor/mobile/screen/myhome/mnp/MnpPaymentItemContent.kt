/*
 * Draws one recent-payment row for a lazy list by looking the item up by index in the held list,
 * padding it, and passing taps to the view model.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.myhome.mnp.item.RecentPaymentParam
import com.dravilor.mobile.screen.myhome.mnp.item.RecentPaymentsItem

// Row content for the recent payments list on the MNP payment screen.
class MnpPaymentItemContent(
    private val items: List<RecentPaymentParam>,
    private val viewModel: MnpPaymentViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // itemIndex must lie in 0 until items.size or this throws, so the list's item count must
        // come from this same list.
        val item = items[itemIndex]
        // A tap hands the tapped payment to setPhoneNumber.
        RecentPaymentsItem(
            modifier = Modifier
                .padding(
                    start = 18.dp,
                    top = 5.dp,
                    end = 18.dp,
                    bottom = 5.dp
                ),
            param = item,
            onRecentPaymentClick = { payment -> viewModel.setPhoneNumber(payment) }
        )
    }
}
