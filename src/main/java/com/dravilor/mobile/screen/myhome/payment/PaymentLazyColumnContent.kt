/*
 * Fills a lazy list with the payment form's four items: a header, the payment details block with
 * an optional repayment type chooser, a card and wallet chooser, and an amount field. Each item
 * reads the account, amount and selected card given at construction and sends user input back
 * through the shared view model. Tapping the details can open a sheet through the showSheetDetails
 * state.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.ext.toPaymentDetailsParam
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItemParams
import com.dravilor.mobile.screen.myhome.payment.dialog.PaymentDetailsDialogParams
import com.dravilor.mobile.screen.myhome.payment.items.AmountItem
import com.dravilor.mobile.screen.myhome.payment.items.PaymentDetailsInfoItem
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.cards.IpakComposeCardChooseDialog

/**
 * Every field is read-only, so new account, amount or card data reaches the list only through a
 * new instance.
 */
internal class PaymentLazyColumnContent(
    private val account: GetPrepaymentDetailsInfoModel?,
    private val viewModel: PaymentScreenViewModel,
    private val resUtil: ResUtil,
    private val personalAccountInfoModel: List<PaymentDetailsDialogParams>?,
    private val showSheetDetails: MutableState<Boolean>,
    private val currentEarly: KeyValueModel?,
    private val viewModelFactory: ViewModelProvider.Factory?,
    private val amount: String?,
    private val selectedCard: IpakMiniCardParams?,
    private val sourceId: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            paymentHeaderItem(account, viewModel)
        }
        scope.item {
            PaymentDetailsInfoItem(
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
                params = account.toPaymentDetailsParam(resUtil),
                paymentDetailsClick = PaymentScreenShowDetailsAction(personalAccountInfoModel, account, viewModel, showSheetDetails)
            )
            // The repayment type chooser is shown only when the early repayment flag is present
            if (account?.partials?.additionalData?.early == null)
                return@item
            ParamsChooserItem(
                params = ParamsChooserItemParams(
                    title = stringResource(R.string.repayment_type),
                    listVersions = viewModel.param,
                    default = currentEarly
                ),
                onSelected = { viewModel.addEarly(it.id.toBoolean()) }
            )
        }
        scope.item {
            IpakComposeCardChooseDialog(
                modifier = Modifier.padding(horizontal = 20.dp),
                cards = listOf(
                    UserCardVendor.UZCARD,
                    UserCardVendor.HUMO,
                    UserCardVendor.VISA_SUM
                ),
                wallets = viewModel.getWalletAndAccountTypesForPayment(account?.type),
                accounts = viewModel.getWalletAndAccountTypesForPayment(account?.type),
                cardSelectCallback ={viewModel.setSelectedCard(it)},
                factory = viewModelFactory,
                amount = amount ?: "",
                selectedCardId = selectedCard?.id ?: sourceId
            )
        }
        scope.item {
            AmountItem(
                amount = amount ?: "",
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = true,
                amounts = account?.partials?.amounts ?: emptyList(),
                onTextEntered = {
                    viewModel.setAmount(it)
                }
            )
        }
    }
}
