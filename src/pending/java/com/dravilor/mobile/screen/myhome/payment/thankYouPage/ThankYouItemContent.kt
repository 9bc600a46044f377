/*
 * Renders the settings row for the item at a given index of items, showing its name and light icon
 * link on the settings background colour. Click handling goes to ThankYouItemClick, which receives
 * the same view model, item, confirmation data and showSheet state.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItemParam
import com.dravilor.mobile.screen.myhome.myHome.dialog.SettingsItem
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

class ThankYouItemContent(
    private val items: List<MyHomeDataModel>,
    private val viewModel: ThankYouPageViewModel,
    private val data: ConfirmationUiModel?,
    private val showSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so callers must pass indices from this list's range.
        val item = items[index]
        val element = AddAccountItemParam(
            name = item.name,
            bgColor = R.color.settings_items_bg,
            imageUrl = item.iconResourceModel.links.light
        )
        SettingsItem(
            itemModel = element,
            Modifier.clickable(onClick = ThankYouItemClick(viewModel, item, data, showSheet))
        )
    }
}
