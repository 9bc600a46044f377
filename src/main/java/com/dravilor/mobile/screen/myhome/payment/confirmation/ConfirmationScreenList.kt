/*
 * Fills a lazy column for the payment confirmation screen from a nullable UI model. An optional
 * header row comes first when a light icon link exists. After it comes one row per entry in the
 * model's data list, each on the viewBackground colour. Every row but the final one renders as a
 * detail item, and the final one renders as the amount item. A null model or an empty data list
 * produces no rows at all.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.screen.myhome.addService.item.DetailAmountDialogItem
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.items.CommonImageTitleItem

internal class ConfirmationScreenList(
    private val uiModel: ConfirmationUiModel?
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {

            // The header is added only when the light link is non-null, and the smart cast lets
            // the lambda read paymentParam without safe calls on uiModel.
            if (uiModel?.paymentParam?.data?.partials?.iconResourceModel?.links?.light != null) {
                item {
                    CommonImageTitleItem(
                        modifier = Modifier.padding(bottom = 10.dp),
                        iconUrl = uiModel.paymentParam.data?.partials?.iconResourceModel?.links?.light.orEmpty(),
                        title = when (uiModel.paymentParam.data?.type) {
                            // P2S payments take the header title from partials. Every other type,
                            // including a null type, uses the category name, and a missing value
                            // becomes an empty string.
                            PaymentType.P2S -> uiModel.paymentParam.data?.partials?.title
                            else -> uiModel.paymentParam.data?.categoryName
                        }.orEmpty()
                    )
                }
            }
            // The count comes from the data list and is treated as zero when the model or the list
            // is null.
            items(uiModel?.data.orEmpty().size) {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.viewBackground))
                        .fillMaxWidth()
                ) {
                    // With one entry, lastIndex is 0, so the only row is the amount row and no
                    // detail rows appear.
                    val model = uiModel?.data.orEmpty()[it]
                    // The last entry is shown as the amount row
                    if (uiModel?.data?.lastIndex.orZero() != it) {
                        // With 4 rows, indices 0 to 2 use this item, and index 2 has no divider
                        // because it sits just before the amount; index 3 becomes the amount row.
                        DetailDialogItem(
                            ipakDetail = IpakDetailModel(
                                title = model.id,
                                value = model.value,
                                iconResourceModel = model.iconResourceModel
                            ),
                            isLast = it == uiModel?.data?.lastIndex.orZero() - 1
                        )
                    } else {
                        // The amount row is built from title and value only, leaving out the icon
                        // resource that the detail rows pass.
                        DetailAmountDialogItem(
                            modifier = Modifier.padding(top = 10.dp),
                            ipakDetail = IpakDetail(
                                title = model.id,
                                value = model.value
                            )
                        )
                    }
                }
            }

        }
    }

}
