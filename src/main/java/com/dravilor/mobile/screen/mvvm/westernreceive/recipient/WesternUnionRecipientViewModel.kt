/*
 * Holds the state for a recipient-name screen in a money-transfer flow. It validates the surname,
 * the first name and an optional middle name, and builds a create-transfer request from the fee
 * calculation and the destination. It publishes the results of create, cancel, modify-confirm and
 * modify-cancel as state flows. Most network actions first check their own flow for Loading, then
 * set Loading, launch on viewModelScope and map each ResultData from KoronaPayUseCase to Success
 * or Error. The name setters write into a shared uiState item and into one of two input snapshots,
 * chosen by the Spain format flag.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.screen.mvvm.cards.helper.getSourceType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.CountryCityInfoItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayValidatorItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.helper.ErrorHandler.ErrorDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.RecipientInformationItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WesternUnionRecipientViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil
) : ViewModel() {

    /**
     * Starts at Ready. createTransfer sets it to Loading and then to Success or Error, and only
     * readyState puts it back to Ready.
     */
    private val _createTransferState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)

    val createTransferState = _createTransferState.asStateFlow()

    /**
     * Written only by cancelTransfer. A successful cancel sets Ready rather than Success, so
     * observers can only tell an error apart from a non-error.
     */
    private val _cancelState = MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)

    val cancelState = _cancelState.asStateFlow()

    /**
     * Mirrors every name and flag setter call, whatever the Spain format flag is.
     */
    private val _uiState = MutableStateFlow(RecipientInformationItem())

    val uiState = _uiState.asStateFlow()

    /**
     * Chooses which of the two input snapshots the setters write to. Call setSpainFormatActive
     * before the name setters so their values land in the intended snapshot.
     */
    private val _spainFormatState = MutableStateFlow(false)

    val spainFormatState = _spainFormatState.asStateFlow()

    /**
     * Keeps what was typed under the standard name format, separate from the Spain-format values,
     * so each format keeps its own entries.
     */
    private val _inputStandardState = MutableStateFlow(RecipientInformationItem())

    val inputStandardState = _inputStandardState.asStateFlow()

    private val _inputSpainState = MutableStateFlow(RecipientInformationItem())

    val inputSpainState = _inputSpainState.asStateFlow()

    /**
     * Holds the first validation failure that isInputsValid found: the field plus a message, or
     * NONE with no message.
     */
    private val _inputErrorState = MutableStateFlow(ErrorDataItem(ErrorState.NONE, null))

    val inputErrorState = _inputErrorState.asStateFlow()

    /**
     * Starts as null rather than Ready, so observers can tell "never requested" apart from a state
     * that setModifyToReadyState has reset.
     */
    private val _modifyConfirmState = MutableStateFlow<ResultHandlerState<WesternUnionModifyResponse>?>(null)

    val modifyConfirmState = _modifyConfirmState.asStateFlow()

    private val _cancelModifyState = MutableStateFlow<ResultHandlerState<Any>?>(null)

    val cancelModifyState = _cancelModifyState.asStateFlow()

    /**
     * Validates the names, then builds a KoronaPayCreateTransferRequest and sends it under the
     * transfer kind "wu". The outcome is reported only through createTransferState.
     */
    fun createTransfer(
        calculateFeeDataItem: KoronaPayCalculateFeeDataItem?,
        countryCityInfoItem: CountryCityInfoItem?,
        secondName: String?,
        firstName: String?,
        thirdName: String?,
        isThirdNameActive: Boolean,
        isSpainFormatActive: Boolean,
        validatorItem: KoronaPayValidatorItem?
    ) {

        // Validation runs even while a request is loading, so a bad field still updates
        // inputErrorState.
        if (isInputsValid(secondName, firstName, thirdName, isThirdNameActive, validatorItem).not()) {
            return
        }

        // A second call during Loading is ignored, which keeps a double tap from creating two
        // transfers.
        if (_createTransferState.value != ResultHandlerState.Loading) {

            // Without fee data whose source is an IpakMiniCardParams, nothing is sent and the
            // state stays as it was.
            val params = calculateFeeDataItem?.source as? IpakMiniCardParams ?: return

            val data = KoronaPayCreateTransferRequest(
                country = countryCityInfoItem?.country?.id,
                state = countryCityInfoItem?.state?.id?.toInt(),
                city = countryCityInfoItem?.city,
                lastName = secondName,
                firstName = firstName,
                middleName = if (isThirdNameActive.not()) {
                    // The middle name is sent only when isThirdNameActive is false. This matches
                    // isInputsValid, which skips middle-name checks when the flag is true.
                    thirdName
                } else {
                    null
                },
                source = params.id.toString(),
                sourceType = params.getSourceType(),
                payAmount = if (calculateFeeDataItem?.isPayAmountActive == true) {
                    // Only one amount is sent. If isPayAmountActive is true, payAmount goes and
                    // getAmount is null. If it is false, getAmount goes. If it is null, neither
                    // amount is sent.
                    calculateFeeDataItem.payAmount
                } else {
                    null
                },
                getAmount = if (calculateFeeDataItem?.isPayAmountActive == false||calculateFeeDataItem==null) {
                    calculateFeeDataItem?.getAmount
                } else {
                    null
                },
                currency = calculateFeeDataItem?.currency?.code,
                isSpainFormat = isSpainFormatActive,
                promoCode = calculateFeeDataItem?.promoCode
            )

            Log.d("YYYY", "createTransfer request")
            // Loading is set before the coroutine starts, so the guard above already sees it on an
            // immediate repeat call.
            _createTransferState.value = ResultHandlerState.Loading

            viewModelScope.launch {

                // Every emission is mapped. ResultData kinds other than Success and Failure leave
                // the state at Loading.
                koronaPayUseCase.createTransfer(data, "wu")
                    .collect {
                        if (it is ResultData.Success) {
                            _createTransferState.value = ResultHandlerState.Success(it.data)
                        }
                        if (it is ResultData.Failure) {
                            _createTransferState.value = ResultHandlerState.Error(it.exception)
                        }
                    }

            }
        }
    }

    /**
     * Sends edited recipient names for an existing transfer id. Unlike createTransfer, it does not
     * run isInputsValid first.
     */
    fun modifyConfirm(
        id: String?,
        firstName: String?,
        secondName: String?,
        thirdName: String?,
        isSpainFormatActive: Boolean
    ) {

        // Drops repeat calls while a modify request is in flight.
        if (_modifyConfirmState.value == ResultHandlerState.Loading) {
            return
        }

        _modifyConfirmState.value = ResultHandlerState.Loading

        viewModelScope.launch {

            val data = WesternUnionModifyDataItem(
                id = id,
                lastName = secondName,
                firstName = firstName,
                middleName = thirdName,
                spainFormat = isSpainFormatActive
            )

            koronaPayUseCase.modifyConfirm(data).collect {
                if (it is ResultData.Success) {
                    _modifyConfirmState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _modifyConfirmState.value = ResultHandlerState.Error(it.exception)
                }
            }


        }
    }

    /**
     * Sends a modify-cancel for the given id and reports the result through cancelModifyState. The
     * same Loading guard applies.
     */
    fun cancelModify(id: String?) {

        if (_cancelModifyState.value == ResultHandlerState.Loading) {
            return
        }

        _cancelModifyState.value = ResultHandlerState.Loading

        viewModelScope.launch {

            // Only the id is set here, so every other field keeps its default from
            // WesternUnionModifyDataItem.
            val data = WesternUnionModifyDataItem(
                id = id
            )

            koronaPayUseCase.modifyCancel(data).collect {
                if (it is ResultData.Success) {
                    _cancelModifyState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _cancelModifyState.value = ResultHandlerState.Error(it.exception)
                }
            }


        }

    }


    /**
     * Must be called after a create result has been handled, or the flow keeps its last Success or
     * Error.
     */
    fun readyState() {
        _createTransferState.value = ResultHandlerState.Ready
    }

    /**
     * Set by setTransferType and read by cancelTransfer, which needs it to be non-null.
     */
    private var transferType: String? = null

    /**
     * Has no Loading guard, so each call launches a new cancel request.
     */
    fun cancelTransfer(id: String?) {

        viewModelScope.launch {
            // If setTransferType has not been called, the !! throws inside the coroutine before
            // any request is made.
            koronaPayUseCase.cancelTransfer(KoronaPayTransferRequest(id), transferType!!)
                .collect {
                    if (it is ResultData.Success) {
                        _cancelState.value = ResultHandlerState.Ready
                    }
                    if (it is ResultData.Failure) {
                        _cancelState.value = ResultHandlerState.Error(it.exception)
                    }
                }
        }

    }

    /**
     * Mutates the held RecipientInformationItem in place instead of assigning a new value, so the
     * StateFlow emits nothing. Readers see the change only when they next read value.
     */
    fun setSecondName(secondName: String?) {
        _uiState.value.secondName = secondName

        if (_spainFormatState.value) {
            _inputSpainState.value.secondName = secondName
        } else {
            _inputStandardState.value.secondName = secondName
        }
    }

    fun setFirstName(firstName: String?) {
        _uiState.value.firstName = firstName

        if (_spainFormatState.value) {
            _inputSpainState.value.firstName = firstName
        } else {
            _inputStandardState.value.firstName = firstName
        }
    }

    fun setThirdName(thirdName: String?) {
        _uiState.value.thirdName = thirdName

        if (_spainFormatState.value) {
            _inputSpainState.value.thirdName = thirdName
        } else {
            _inputStandardState.value.thirdName = thirdName
        }
    }

    /**
     * Replaces the error with the given state and no message. Passing ErrorState.NONE clears it.
     */
    fun setErrorStateToNone(state: ErrorState) {
        _inputErrorState.value = ErrorDataItem(state, null)
    }

    /**
     * When true, this flag turns off middle-name validation, and createTransfer then sends the
     * middle name as null.
     */
    fun setThirdNameActive(isThirdNameActive: Boolean) {
        _uiState.value.isThirdNameActive = isThirdNameActive

        if (_spainFormatState.value) {
            _inputSpainState.value.isThirdNameActive = isThirdNameActive
        } else {
            _inputStandardState.value.isThirdNameActive = isThirdNameActive
        }
    }

    /**
     * Affects only later setter calls. Values already stored in either snapshot are not moved.
     */
    fun setSpainFormatActive(isSpainFormatActive: Boolean) {
        _spainFormatState.value = isSpainFormatActive
    }

    fun setTransferType(type: String) {
        transferType = type
    }

    /**
     * Resets both modify flows to Ready, not to their initial null.
     */
    fun setModifyToReadyState() {
        _modifyConfirmState.value = ResultHandlerState.Ready
        _cancelModifyState.value = ResultHandlerState.Ready
    }

    /**
     * Checks fields in a fixed order: surname, first name, then middle name. It stops at the first
     * failure, writes that failure to inputErrorState and returns false. A passing check does not
     * clear an earlier error.
     */
    fun isInputsValid(
        secondName: String?,
        firstName: String?,
        thirdName: String?,
        isThirdNameActive: Boolean,
        validatorItem: KoronaPayValidatorItem?
    ): Boolean {
        // A null name skips this emptiness check. Only "" is reported as required.
        if (secondName?.isEmpty() == true) {
            _inputErrorState.value = ErrorDataItem(
                ErrorState.SECONDNAME,
                resUtil.getString(R.string.zk_this_field_is_required)
            )
            return false
        }

        validatorItem?.let {
            if (it.lastName?.min != null && it.lastName?.max != null) {
                // The length must lie within min..max inclusive. For example, with min 2 and max
                // 30, "Li" (length 2) passes, while "A" fails with a message formatted from 2 and
                // 30. A null name also fails here, because a null length is never in the range. If
                // either bound is missing, no length check is made.
                if ((secondName?.length in it.lastName?.min!!.toInt()..it.lastName?.max!!.toInt())
                        .not()
                ) {
                    _inputErrorState.value = ErrorDataItem(
                        ErrorState.SECONDNAME,
                        resUtil.getString(
                            R.string.allowed_number_of_characters,
                            it.lastName?.min!!,
                            it.lastName?.max!!
                        )
                    )
                    return false
                }
            }
        }

        if (firstName?.isEmpty() == true) {
            _inputErrorState.value = ErrorDataItem(
                ErrorState.FIRSTNAME,
                resUtil.getString(R.string.zk_this_field_is_required)
            )
            return false
        }

        validatorItem?.let {
            if (it.firstName?.min != null && it.firstName?.max != null) {
                if ((firstName?.length in it.firstName?.min!!.toInt()..it.firstName?.max!!.toInt())
                        .not()
                ) {
                    _inputErrorState.value = ErrorDataItem(
                        ErrorState.FIRSTNAME,
                        resUtil.getString(
                            R.string.allowed_number_of_characters,
                            it.firstName?.min!!,
                            it.firstName?.max!!
                        )
                    )
                    return false
                }
            }
        }

        // With the middle name turned off, the method returns true without looking at thirdName.
        if (isThirdNameActive) {
            return true
        }

        // The middle-name checks mirror the surname checks: first empty, then the length range
        // from thirdName in the validator.
        if (thirdName?.isEmpty() == true) {
            _inputErrorState.value = ErrorDataItem(
                ErrorState.MIDDLENAME,
                resUtil.getString(R.string.zk_this_field_is_required)
            )
            return false
        }

        validatorItem?.let {
            if (it.thirdName?.min != null && it.thirdName?.max != null) {
                if ((thirdName?.length in it.thirdName?.min!!.toInt()..it.thirdName?.max!!.toInt())
                        .not()
                ) {
                    _inputErrorState.value = ErrorDataItem(
                        ErrorState.MIDDLENAME,
                        resUtil.getString(
                            R.string.allowed_number_of_characters,
                            it.thirdName?.min!!,
                            it.thirdName?.max!!
                        )
                    )
                    return false
                }
            }
        }


        // Reached only when every check that applies has passed. inputErrorState is left as it
        // was.
        return true
    }

}
