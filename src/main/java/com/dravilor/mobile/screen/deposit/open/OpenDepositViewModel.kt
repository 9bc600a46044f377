/*
 * Holds the state of the open-deposit screen: the typed amount, the chosen card and the deposit
 * being opened, plus flags that tell the UI whether the amount and card are acceptable. Each
 * change of amount or card, whether typed or filled from the card's balance, runs both validation
 * steps so the flags always match the latest inputs. The screen must call saveDeposit before the
 * amount is checked against the deposit's minimum. preTransferDeposit sends these values to the
 * pre-transfer use case and turns a successful reply into confirmation parameters emitted on
 * onProcessSuccess.
 */
package com.dravilor.mobile.screen.deposit.open

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.orDefault
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.helpers.getOnlyAmount
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
import com.dravilor.mobile.screen.deposit.model.DepositComposeParams
import com.dravilor.mobile.screen.deposit.model.DepositIntentParam
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.space
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Resource and text helpers are internal so the success mapping can format the total row in the
 * currency's wording.
 */
class OpenDepositViewModel @Inject constructor(
    private val depositsPreTransferUseCase: DepositsPreTransferUseCase,
    internal val resUtil: ResUtil,
    internal val textUtil: TextUtil,
    private val analyticsManager: AnalyticsManager,
) : BaseComposeViewModel() {

    /**
     * Raw amount text as entered or copied from the balance; it stays null until the first edit or
     * magnet tap.
     */
    private val _amount: MutableStateFlow<String?> = MutableStateFlow(null)
    val amount = _amount as StateFlow<String?>

    internal val _selectedCard: MutableStateFlow<IpakMiniCardParams?> = MutableStateFlow(null)
    val selectedCard = _selectedCard as StateFlow<IpakMiniCardParams?>


    /**
     * Recomputed only inside validateAmount, so it changes only when the amount or the card
     * changes.
     */
    private val _isCardValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCardValid = _isCardValid as StateFlow<Boolean>

    private val _isValidAmount = MutableStateFlow(false)
    val isValidAmount = _isValidAmount as StateFlow<Boolean>

    /**
     * True when the amount in cents equals the selected card's balance in cents.
     */
    private val _isMaxAmount = MutableStateFlow(false)
    val isMaxAmount = _isMaxAmount as StateFlow<Boolean>

    /**
     * No replay: a confirmation emitted while nothing collects is not kept for a later collector.
     */
    internal val _onProcessSuccess = MutableSharedFlow<DepositConfirmationParams>()
    val onProcessSuccess = _onProcessSuccess.asSharedFlow()

    private val _depositItem = MutableStateFlow<DepositComposeParams?>(null)

    val depositItem = _depositItem as StateFlow<DepositComposeParams?>

    /**
     * Copies the whole card balance into the amount. With no card selected the amount becomes
     * null, so both flags are recomputed against an empty amount.
     */
    val onMagnetClick: () -> Unit = {
        val balance = _selectedCard.value?.balance
        _amount.value = balance?.getOnlyAmount()
        validateAmount()
        checkIfMaxAmount()
    }

    /**
     * A null deposit still yields an item, with zero id and minimum, empty strings and the default
     * action type.
     */
    fun saveDeposit(deposit: DepositIntentParam?) {
        _depositItem.value = DepositComposeParams(
            id = deposit?.id.orZero(),
            branch = deposit?.branch.orEmpty(),
            dep = deposit?.dep.orEmpty(),
            currency = deposit?.currency.orEmpty(),
            minAmount = deposit?.minAmount.orZero(),
            amounts = deposit?.amounts.orEmpty().map { it.orZero() },
            depositType = deposit?.depositType.orDefault()
        )
    }

    fun setAmount(amount: String) {
        _amount.value = amount
        validateAmount()
        checkIfMaxAmount()
    }

    /**
     * The amount is revalidated because both the balance limit and the max-amount check depend on
     * the card.
     */
    fun setSelectedCard(cardData: IpakMiniCardParams) {
        _selectedCard.value = cardData
        validateAmount()
        checkIfMaxAmount()
    }

    fun preTransferDeposit() {
        viewModelScope.launch {
            showLoading(true)
            // The amount is sent to the use case, to analytics and to the confirmation as cents in
            // string form.
            val amount = _amount.value?.getAmountInCents().toString()
            val deposit = _depositItem.value
            val type = deposit?.depositType
            val selectedCard = _selectedCard.value
            // Wallets are addressed by account number, cards by their id
            val accountNumber = if (selectedCard?.isWallet == true) {
                selectedCard.accountNumber
            } else {
                selectedCard?.id.toString()
            }
            // Analytics records only the opening of a deposit, not other action types.
            if (type == DepositComposeActionType.OPEN) {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.SubmitDepositApplication,
                    hashMapOf(
                        "amount" to amount,
                        "currency" to depositItem.value?.currency.orEmpty(),
                        "type" to type.name
                    )
                )
            }

            // The use case returns a flow. Each result it emits is handled by this collector, so
            // more than one emission would lead to more than one confirmation or error.
            depositsPreTransferUseCase.invoke(
                DepositsPreTransferUseCaseParams(
                    type = type.orDefault(),
                    from = accountNumber.toString(),
                    fromMfo = if (selectedCard?.isWallet == true) selectedCard.branch.orEmpty() else "",
                    depositId = deposit?.id.orZero(),
                    depositBranch = deposit?.branch.orEmpty(),
                    depositType = deposit?.dep.orEmpty(),
                    isSendOtp = false,
                    amount = amount,
                )
            ).collect {
                if (it.isSuccess) {
                    val dataModels = it.getOrThrow()
                    // The server's data rows are shown with an added total row, converted from
                    // tiyin to sum with fractions and followed by the currency label.
                    _onProcessSuccess.emit(
                        DepositConfirmationParams(
                            dataModels.data.plus(
                                KeyValueModel(
                                    id = resUtil.getString(R.string.total),
                                    value = textUtil.tiyinToSum(
                                        tiyin = dataModels.total,
                                        fraction = true
                                    ).space(resUtil.getString(R.string.uzs))
                                )
                            ),
                            dep = _depositItem.value?.dep.orEmpty(),
                            depositType = _depositItem.value?.depositType.orDefault(),
                            headerIcon = dataModels.header.id,
                            headerTitle = dataModels.header.value,
                            code = dataModels.code,
                            sendTo = dataModels.sendTo,
                            // Branch is only passed on for wallets
                            fromMfo = _selectedCard.value?.branch
                                .takeIf { _selectedCard.value?.isWallet == true }.orEmpty(),
                            depositId = _depositItem.value?.id.orZero(),
                            depositBranch = _depositItem.value?.branch.orEmpty(),
                            amount = amount,
                            from = accountNumber
                        )
                    )
                    // Loading is cleared here only after the confirmation has been emitted.
                    showLoading(false)
                }
                // A failed result goes to showError, and the success branch is skipped.
                it.onFailure { error -> showError(error) }
            }
        }
    }

    /**
     * An amount is valid when it is non-zero, no more than the card balance and at least the
     * deposit minimum. For example, 5,000,000 cents against a 3,000,000 balance is rejected, while
     * 2,000,000 against a 1,000,000 minimum is accepted.
     */
    private fun validateAmount() {
        val amountInCents = _amount.value.getAmountInCents()
        val cardBalance = _selectedCard.value?.balance.getAmountInCents()
        // When no deposit has been saved, the minimum is zero and only the non-zero and balance
        // checks apply.
        val minimumAmount = _depositItem.value?.minAmount.orZero()

        _isValidAmount.value = amountInCents != 0L &&
                amountInCents <= cardBalance &&
                amountInCents >= minimumAmount
        _isCardValid.value= _selectedCard.value!=null
    }

    private fun checkIfMaxAmount() {
        val balance = _selectedCard.value?.balance?.getAmountInCents()
        val amount = _amount.value.getAmountInCents()
        // The null check keeps the flag false when there is no card or no balance, even if the
        // amount also has no value.
        _isMaxAmount.value = balance == amount && balance != null
    }
}
