/*
 * Backs the recipient form of a transfer: the screen feeds name, phone and fee data into
 * createTransfer, which checks them against validator limits and then sends a create request. Each
 * input error goes to inputErrorState, and the request result goes to createTransferstate. The
 * form setters mutate the RecipientInformationItem held in uiState without replacing it.
 * cancelTransfer reuses the transfer type stored by setTransferType, so that call must come first.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.screen.mvvm.cards.helper.getSourceType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.CountryCityInfoItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayValidatorItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.helper.ErrorHandler.ErrorDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.RecipientInformationItem
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecipientInformationViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil,
    private val cardsHelper: CardsHelperApi,
) : ViewModel() {

    /**
     * Set only by setTransferType. cancelTransfer dereferences it with !!, so cancelling before
     * the type is set throws inside the launched coroutine.
     */
    private var transferType: String? = null

    /**
     * Starts as Ready and becomes Loading when a request is sent. It then becomes Success or Error
     * from the use-case flow, and readyState puts it back to Ready.
     */
    private val _createTransferstate =
        MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)

    val createTransferstate = _createTransferstate.asStateFlow()

    /**
     * A successful cancel sets this to Ready and a failed one sets Error. It reuses the
     * create-response type but never carries Success data.
     */
    private val _cancelState =
        MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>>(ResultHandlerState.Ready)
    val cancelState = _cancelState.asStateFlow()

    /**
     * Holds one RecipientInformationItem whose fields the setters overwrite directly.
     */
    private val _uiState = MutableStateFlow(RecipientInformationItem())
    val uiState = _uiState.asStateFlow()

    /**
     * Stays null until setCountryDataItem supplies a country.
     */
    private val _countryState = MutableStateFlow<KoronaPayPhoneDataItem?>(null)
    val countryState = _countryState.asStateFlow()

    /**
     * Starts with field NONE and no message. Validation replaces it with the first failing field
     * and its text.
     */
    private val _inputErrorState = MutableStateFlow<ErrorDataItem>(
        ErrorDataItem(ErrorState.NONE, null)
    )
    val inputErrorState = _inputErrorState.asStateFlow()

    /**
     * Order of checks: last name, first name, middle name, phone regex, phone length, phone
     * filled. A null name skips the isEmpty test but fails the range test, because
     * IntRange.contains with a null length is false. Range checks run only when the validator
     * gives both min and max. Example: lastName min 2, max 30 and secondName "A" (length 1) give a
     * SECONDNAME error formatted with 2 and 30. Middle-name checks run only while
     * isThirdNameActive is false.
     */
    fun createTransfer(
        calculateFeeDataItem: KoronaPayCalculateFeeDataItem?,
        countryCityInfoItem: CountryCityInfoItem?,
        secondName: String?,
        firstName: String?,
        thirdName: String?,
        isThirdNameActive: Boolean,
        phoneNumber: String?,
        maskedPhone: String?,
        isPhoneNumberFilled: Boolean,
        validatorItem: KoronaPayValidatorItem?,
    ) {
        // Fields are checked in order; the first invalid one reports its error and stops the transfer.
        if (secondName?.isEmpty() == true) _inputErrorState.value =
            ErrorDataItem(ErrorState.SECONDNAME, resUtil.getString(R.string.zk_this_field_is_required))
        else if (validatorItem?.lastName?.min != null && validatorItem.lastName!!.max != null && !IntRange(
                validatorItem.lastName!!.min!!.toInt(),
                validatorItem.lastName!!.max!!.toInt()
            ).contains(secondName?.length)
        ) _inputErrorState.value = ErrorDataItem(
            ErrorState.SECONDNAME,
            resUtil.getString(
                R.string.allowed_number_of_characters,
                validatorItem.lastName!!.min,
                validatorItem.lastName!!.max
            )
        )
        else if (firstName?.isEmpty() == true) _inputErrorState.value =
            ErrorDataItem(ErrorState.FIRSTNAME, resUtil.getString(R.string.zk_this_field_is_required))
        else if (validatorItem?.firstName?.min != null && validatorItem.firstName!!.max != null && !IntRange(
                validatorItem.firstName!!.min!!.toInt(),
                validatorItem.firstName!!.max!!.toInt()
            ).contains(firstName?.length)
        ) _inputErrorState.value = ErrorDataItem(
            ErrorState.FIRSTNAME,
            resUtil.getString(
                R.string.allowed_number_of_characters,
                validatorItem.firstName!!.min,
                validatorItem.firstName!!.max
            )
        )
        else if (!isThirdNameActive && thirdName?.isEmpty() == true) _inputErrorState.value =
            ErrorDataItem(ErrorState.MIDDLENAME, resUtil.getString(R.string.zk_this_field_is_required))
        else if (validatorItem?.thirdName?.min != null && validatorItem.thirdName!!.max != null && !isThirdNameActive && !IntRange(
                validatorItem.thirdName!!.min!!.toInt(),
                validatorItem.thirdName!!.max!!.toInt()
            ).contains(thirdName?.length)
        ) _inputErrorState.value = ErrorDataItem(
            ErrorState.MIDDLENAME,
            resUtil.getString(
                R.string.allowed_number_of_characters,
                validatorItem.thirdName!!.min,
                validatorItem.thirdName!!.max
            )
        )
        else if (!textUtil.isTextValid(
                phoneNumber,
                validatorItem?.phone?.regex
            )
        ) _inputErrorState.value = ErrorDataItem(ErrorState.PHONE, resUtil.getString(R.string.zk_invalid_input))
        else if (validatorItem?.phone?.min != null && validatorItem.phone!!.max != null && !IntRange(
                validatorItem.phone!!.min!!.toInt(),
                validatorItem.phone!!.max!!.toInt()
            ).contains(phoneNumber?.length)
        ) _inputErrorState.value = ErrorDataItem(
            ErrorState.PHONE,
            resUtil.getString(
                R.string.allowed_number_of_characters,
                validatorItem.phone!!.min,
                validatorItem.phone!!.max
            )
        )
        else if (!isPhoneNumberFilled) _inputErrorState.value =
            ErrorDataItem(ErrorState.PHONE, resUtil.getString(R.string.zk_this_field_is_required))
        else {
            // A validated call made while a request is still Loading is dropped, which blocks
            // duplicate submits.
            if (_createTransferstate.value != ResultHandlerState.Loading) {
                val source = calculateFeeDataItem?.source
                // With a null source, or a source that is not IpakMiniCardParams, nothing is sent
                // and neither state flow changes.
                if (source != null) {
                    if (source is IpakMiniCardParams) {
                        // The state id is converted to Int, while the country id is passed as it
                        // is. The source id is sent as a string together with its derived source
                        // type.
                        val item = KoronaPayCreateTransferRequest(
                            country = countryCityInfoItem?.country?.id,
                            state = countryCityInfoItem?.state?.id?.toInt(),
                            lastName = secondName,
                            firstName = firstName,
                            middleName = if (!isThirdNameActive) {
                                // Sent only when isThirdNameActive is false, the same condition
                                // under which it was validated.
                                thirdName
                            } else {
                                null
                            },
                            phone = phoneNumber,
                            source = source.id.toString(),
                            sourceType = source.getSourceType(),
                            payAmount = if (calculateFeeDataItem?.isPayAmountActive == true) {
                                // Only one amount is sent. If isPayAmountActive is true, payAmount
                                // goes and getAmount is null. If it is false, the reverse holds.
                                // If the item or the flag is null, both are null.
                                calculateFeeDataItem.payAmount
                            } else {
                                null
                            },
                            getAmount = if (calculateFeeDataItem?.isPayAmountActive == false) {
                                calculateFeeDataItem.getAmount
                            } else {
                                null
                            },
                            currency = calculateFeeDataItem?.currency?.code
                        )
                        Log.d("YYYY", "createTransfer request prepared")
                        // Set before launching, so a second tap that arrives before the coroutine
                        // runs already meets the Loading guard.
                        _createTransferstate.value = ResultHandlerState.Loading
                        viewModelScope.launch {
                            // Create always passes the fixed type "korona", whereas cancel uses
                            // the value stored by setTransferType.
                            koronaPayUseCase.createTransfer(item, "korona")
                                .collect {
                                    // Emissions that are neither Success nor Failure leave the
                                    // state unchanged, so it can remain Loading.
                                    if (it is ResultData.Success) {
                                        _createTransferstate.value =
                                            ResultHandlerState.Success(it.data)
                                    }
                                    if (it is ResultData.Failure) _createTransferstate.value =
                                        ResultHandlerState.Error(it.exception)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * A StateFlow replays its current value to new collectors. Without this reset, a re-collecting
     * screen would handle the old Success or Error again.
     */
    fun readyState() {
        _createTransferstate.value = ResultHandlerState.Ready
    }

    /**
     * Wraps the id in KoronaPayTransferRequest with no Loading guard. Each call launches its own
     * collection in viewModelScope.
     */
    fun cancelTransfer(id: String?) {
        viewModelScope.launch {
            koronaPayUseCase.cancelTransfer(KoronaPayTransferRequest(id), transferType!!).collect {
                if (it is ResultData.Success) {
                    _cancelState.value = ResultHandlerState.Ready
                }
                if (it is ResultData.Failure) _cancelState.value =
                    ResultHandlerState.Error(it.exception)
            }
        }
    }

    /**
     * Overwrites a field of the object already in _uiState. The flow's value reference stays the
     * same, so collectors get no new emission, and the field is read back through uiState.value.
     */
    fun setSecondName(secondName: String?) {
        _uiState.value?.secondName = secondName
    }

    fun setFirstName(firstName: String?) {
        _uiState.value?.firstName = firstName
    }

    fun setThirdName(thirdName: String?) {
        _uiState.value?.thirdName = thirdName
    }

    fun setPhoneNumber(phone: String?) {
        _uiState.value?.phoneNumber = phone
    }

    /**
     * When true, createTransfer skips both middle-name checks and sends middleName as null.
     */
    fun setChecked(checked: Boolean) {
        _uiState.value?.isThirdNameActive = checked
    }

    /**
     * Replaces the whole value, so countryState collectors are notified, unlike the name and phone
     * setters.
     */
    fun setCountryDataItem(country: KoronaPayPhoneDataItem?) {
        _countryState.value = country
    }

    /**
     * Keeps the given field tag but drops the message, which clears that field's error text.
     */
    fun setErrorStateToNone(state: ErrorState) {
        _inputErrorState.value = ErrorDataItem(state, null)
    }

    /**
     * Must run before cancelTransfer, which reads transferType with !!.
     */
    fun setTransferType(type: String) {
        transferType = type
    }
}
