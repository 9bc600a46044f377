/*
 * Renders one clickable settings row inside a lazy list item, labelled with the add string and the
 * favorite icon. Clicking it first sets the shared showSheet state to false, then asks
 * ThankYouPageViewModel to add a favorite. The favorite uses the transfer id and the partials
 * title, both read from the optional confirmation data.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItemParam
import com.dravilor.mobile.screen.myhome.myHome.dialog.SettingsItem
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

class AddToFavoriteItem(private val viewModel: ThankYouPageViewModel, private val data: ConfirmationUiModel?, private val showSheet: MutableState<Boolean>) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val itemModel = AddAccountItemParam(
            name = stringResource(R.string.add),
            img = R.drawable.ic_favorite_30,
            bgColor = R.color.settings_items_bg
        )
        SettingsItem(
            itemModel = itemModel, modifier = Modifier.clickable {
                showSheet.value = false
                // A null anywhere in the data chain still yields arguments: the id goes through
                // orZero before toString, and a missing title becomes an empty string.
                viewModel.addToFavorite(
                    data?.allPaymentData?.transferId.orZero().toString(),
                    data?.paymentParam?.data?.partials?.title.orEmpty()
                )
            }
        )
    }
}
