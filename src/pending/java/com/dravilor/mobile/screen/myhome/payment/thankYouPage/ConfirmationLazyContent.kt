/*
 * Fills a lazy column with the payment confirmation content: a logo row, an optional
 * icon-and-title header, one row per detail entry and a closing payment layout. An instance is
 * passed wherever a LazyListScope builder is expected. It reads only the confirmation model it was
 * built with. Rows are added in a fixed order, so the logo is always first and the payment layout
 * always last.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.myhome.addService.item.DetailAmountDialogItem
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.items.CommonImageTitleItem

class ConfirmationLazyContent(private val model: ConfirmationUiModel?) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item { ConfirmLogoLayout() }
            // The header appears only when a light icon link exists, so a payment with a title but
            // no such link shows no header. This null check also lets the item body use model and
            // paymentParam without safe calls.
            if (model?.paymentParam?.data?.partials?.iconResourceModel?.links?.light != null) item {
                // P2S payments take the header title from partials, and every other type uses the
                // category name. Either value may be null and is turned into an empty string
                // further down.
                val title = when (model.paymentParam.data.type) {
                    PaymentType.P2S -> model.paymentParam.data.partials?.title
                    else -> model.paymentParam.data.categoryName
                }
                val iconUrl = model.paymentParam.data.partials?.iconResourceModel?.links?.light
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.viewBackground))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CommonImageTitleItem(
                        Modifier
                            .padding(
                                start = 28.dp,
                                end = 28.dp,
                                top = 0.dp,
                                bottom = 10.dp
                            )
                            .background(colorResource(id = R.color.viewBackground))
                        ,
                        iconUrl = iconUrl.orEmpty(),
                        title = title.orEmpty(),
                    )
                }
            }
            // Adds one row for each entry in model.data, with it as the entry's position. The rows
            // are built lazily, so each row reads its entry by index only when it is shown.
            this.items(count = model?.data?.size.orZero()) {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.viewBackground))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A row uses the plain detail layout only when isTotalAmount is false, and
                    // true or null falls through to the amount layout. isOdd is set only for the
                    // second-to-last index: with 5 entries, lastIndex is 4, so only index 3 gets
                    // it.
                    if (model?.data?.get(it)?.isTotalAmount?.not() == true) {
                        DetailDialogItem(
                            Modifier.padding(start = 28.dp, end = 28.dp, top = 0.dp, bottom = 0.dp),
                            model = IpakDetailModel(
                                id = model.data[it].id,
                                value = model.data[it].value,
                                iconResourceModel = model.data[it].iconResourceModel
                            ),
                            isOdd = it == model.data.lastIndex.orZero() - 1
                        )
                    } else {
                        // Amount rows get 10dp of top padding and leave out the icon, passing only
                        // the id and value. Safe calls are still needed here because this branch
                        // gets no smart cast from the check above.
                        DetailAmountDialogItem(
                            Modifier.padding(start = 28.dp, end = 28.dp, top = 10.dp, bottom = 0.dp),
                            detail = IpakDetail(
                                id = model?.data?.get(it)?.id,
                                value = model?.data?.get(it)?.value
                            )
                        )
                    }
                }
            }
            // Added after all detail rows, so the payment layout closes the list.
            item { ConfirmPaymentLayout() }
        }
    }
}
