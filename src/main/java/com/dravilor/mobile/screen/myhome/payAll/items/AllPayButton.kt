/*
 * Shows a payment summary card for paying everything at once: a gradient panel holding an optional
 * card-choose dialog, a row with the amount due and a payment button. The caller passes the amount
 * as a Double in sum, and each child gets it in its own form. The dialog gets a rounded whole
 * number as a string, and the info row gets the amount times 100 formatted by TextUtil. State and
 * callbacks stay with the caller.
 */
package com.dravilor.mobile.screen.myhome.payAll.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.payment.loanGraph.item.GraphInfoItem
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.cards.IpakComposeCardChooseDialog
import kotlin.math.roundToInt

/**
 * Holds no state of its own. isEnabled only gates the button, and onClick and onCardSelected are
 * passed straight through to the button and the dialog.
 */
@Composable
fun AllPayButton(
    modifier: Modifier = Modifier,
    amount: Double,
    viewModelFactory: ViewModelProvider.Factory?,
    isEnabled: Boolean,
    showCard: Boolean = false,
    onClick: () -> Unit,
    onCardSelected: (IpakMiniCardParams) -> Unit,
    showWallet: Boolean = false,
) {
    // The container colour is transparent so the gradient Box inside shows through instead of the
    // default card surface, within the 20dp rounded shape.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(id = R.color.gradient_first),
                            colorResource(id = R.color.gradient_second),
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(start = 18.dp, top = 10.dp, end = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dialog is composed only when showCard is true. It offers UZCARD, HUMO and
                // VISA_SUM cards, plus the "UZS" wallet when showWallet is also true.
                if (showCard)
                    IpakComposeCardChooseDialog(
                        cards = listOf(
                            UserCardVendor.UZCARD,
                            UserCardVendor.HUMO,
                            UserCardVendor.VISA_SUM
                        ),
                        wallets = if (showWallet) listOf("UZS") else emptyList(),
                        factory = viewModelFactory,
                        cardSelectCallback = onCardSelected,
                        amount = amount.roundToInt().toString()
                    )

                // The amount is scaled by 100 before tiyinToSum, so 100.00 is passed as 10000.0,
                // and " UZS" is appended to the formatted text.
                GraphInfoItem(
                    ipakDetail = IpakDetail(
                        title = stringResource(id = R.string.in_payment),
                        value = TextUtil().tiyinToSum(amount * 100, true) + " UZS"
                    )
                )

                IpakGreenButton(text = stringResource(id = R.string.go_to_payment), enabled = isEnabled, onClick = { onClick() })
            }
        }
    }
}

@Preview
@Composable
private fun AllPayButtonPrev() {
    // With a null factory and showCard left false, the preview never composes the dialog that
    // would use the factory.
    AllPayButton(amount = 100.00, viewModelFactory = null, isEnabled = true, onClick = { }, onCardSelected = { })
}
