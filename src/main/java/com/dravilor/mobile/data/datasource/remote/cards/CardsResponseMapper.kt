package com.dravilor.mobile.data.datasource.remote.cards

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardReissueInfoDataItem
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardReissueInfoResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardsPinResetItemResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardsPinResetResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.BlockUnblockResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.CardDetailsDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.CardDetailsResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.CardsRevisionDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.CardsRevisionResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.EditUserCardResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.LabelValueResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.NfcCardDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.NfcCardsResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.PinConfigActionResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.PinConfigActionTypeResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.PinConfigDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.PinConfigResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.SetPinConfirmResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.SetPinDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.SetPinResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardCoverResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardCurrencyResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardPatternResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardVendorResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsBalanceDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsBalanceResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsDataResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsStatusResponse
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.BlockUnblockModel
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetItemModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionModel
import com.dravilor.mobile.domain.usecase.cards.model.EditUserCardModel
import com.dravilor.mobile.domain.usecase.cards.model.LabelValueModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsModel
import com.dravilor.mobile.domain.usecase.cards.model.PinConfigActionType
import com.dravilor.mobile.domain.usecase.cards.model.SetPinConfirmModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinDataModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCoverModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigActionModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.model.UserCardsModel

internal object CardsResponseMapper {

    /**
     * A null data list becomes an empty list. Each null element still goes through the nullable
     * mapper below and becomes a defaulted card with id 0, so the list size always matches the
     * response.
     */
    fun UserCardsResponse.toDomain(): UserCardsModel {
        return UserCardsModel(
            data?.map { it.toDomain() }.orEmpty(),
        ).applyResponseProps(this)
    }

    /**
     * The id arrives as text. toLongOrNull turns non-numeric or out-of-range text into null, and
     * orZero then gives 0. For example "42" becomes 42, while "42a" and a null receiver both
     * become 0. The pattern, currency, vendor and cover fields go through the enum and cover
     * mappers in this object, so an unrecognized value never fails the whole card.
     */
    fun UserCardsDataResponse?.toDomain(): UserCardDataModel {
        return UserCardDataModel(
            id = this?.id?.toLongOrNull().orZero(),
            pan = this?.pan.orEmpty(),
            expire = this?.expire.orEmpty(),
            isMain = this?.isMain.orFalse(),
            title = this?.title.orEmpty(),
            pattern = this?.pattern.toDomain(),
            currency = this?.currency.toDomain(),
            isVirtual = this?.isVirtual.orFalse(),
            isOwner = this?.isOwner.orFalse(),
            vendor = this?.vendor.toDomain(),
            cover = this?.cover.toDomain(),
            account = this?.account.orEmpty(),
            type = this?.type.orEmpty(),
            hasInfo = this?.hasInfo.orFalse()
        )
    }

    /**
     * The when covers a nullable enum, so both null and any response constant without a branch
     * fall to UNKNOWN_CURRENCY. A constant added to the response enum is therefore mapped silently
     * to unknown until it gets a branch here.
     */
    fun UserCardCurrencyResponse?.toDomain(): UserCardCurrency {
        return when (this) {
            UserCardCurrencyResponse.UZS -> UserCardCurrency.UZS
            UserCardCurrencyResponse.USD -> UserCardCurrency.USD
            UserCardCurrencyResponse.EUR -> UserCardCurrency.EUR
            UserCardCurrencyResponse.RUB -> UserCardCurrency.RUB
            UserCardCurrencyResponse.GBP -> UserCardCurrency.GBP
            UserCardCurrencyResponse.JPY -> UserCardCurrency.JPY
            UserCardCurrencyResponse.CNY -> UserCardCurrency.CNY
            UserCardCurrencyResponse.CHF -> UserCardCurrency.CHF
            else -> UserCardCurrency.UNKNOWN_CURRENCY
        }
    }

    /**
     * Most response constants are written without separators and map to separated domain names,
     * for example UNIONPAYDUALCLASSIC becomes UNIONPAY_DUAL_CLASSIC and VISA_ becomes VISA. Null
     * or any unlisted constant gives UNKNOWN_PATTERN.
     */
    fun UserCardPatternResponse?.toDomain(): UserCardPattern {
        return when (this) {
            UserCardPatternResponse.MASTERCARDBLACK -> UserCardPattern.MASTERCARD_BLACK
            UserCardPatternResponse.MASTERCARDLIGHT -> UserCardPattern.MASTERCARD_LIGHT
            UserCardPatternResponse.MASTERCARDVIRTUAL -> UserCardPattern.MASTERCARD_VIRTUAL
            UserCardPatternResponse.CHUP -> UserCardPattern.CHUP
            UserCardPatternResponse.UNIONPAYCLASSIC -> UserCardPattern.UNIONPAY_CLASSIC
            UserCardPatternResponse.UNIONPAYDUALCLASSIC -> UserCardPattern.UNIONPAY_DUAL_CLASSIC
            UserCardPatternResponse.UNIONPAYDUALPLATINUM -> UserCardPattern.UNIONPAY_DUAL_PLATINUM
            UserCardPatternResponse.UNIONPAYEXCHANGE -> UserCardPattern.UNIONPAY_EXCHANGE
            UserCardPatternResponse.UNIONPAYGOLD -> UserCardPattern.UNIONPAY_GOLD
            UserCardPatternResponse.VISA_ -> UserCardPattern.VISA
            UserCardPatternResponse.VISA_SUM_ -> UserCardPattern.VISA_SUM
            UserCardPatternResponse.VISAELECTRON -> UserCardPattern.VISA_ELECTRON
            UserCardPatternResponse.VISAEXCHANGE -> UserCardPattern.VISA_EXCHANGE
            UserCardPatternResponse.VISAINFINITE -> UserCardPattern.VISA_INFINITE
            UserCardPatternResponse.VISAPLATINUMBLACK -> UserCardPattern.VISA_PLATINUM_BLACK
            UserCardPatternResponse.VISAPLATINUMLIGHT -> UserCardPattern.VISA_PLATINUM_LIGHT
            UserCardPatternResponse.VISASTART -> UserCardPattern.VISA_START
            UserCardPatternResponse.VISAVIRTUAL -> UserCardPattern.VISA_VIRTUAL
            else -> UserCardPattern.UNKNOWN_PATTERN
        }
    }

    /**
     * Null or any vendor without a branch gives UNKNOWN_VENDOR. The response constant VISA_ maps
     * to the domain constant VISA.
     */
    fun UserCardVendorResponse?.toDomain(): UserCardVendor {
        return when (this) {
            UserCardVendorResponse.VISA_ -> UserCardVendor.VISA
            UserCardVendorResponse.MC -> UserCardVendor.MC
            UserCardVendorResponse.CUP -> UserCardVendor.CUP
            UserCardVendorResponse.HUMO -> UserCardVendor.HUMO
            UserCardVendorResponse.UZCARD -> UserCardVendor.UZCARD
            UserCardVendorResponse.ATTO -> UserCardVendor.ATTO
            else -> UserCardVendor.UNKNOWN_VENDOR
        }
    }

    /**
     * The field names change on the way through: cardCover becomes cardBackground and cardLogoMini
     * becomes cardBackgroundMini, while bankLogo and bankLogoMini become the bankCardLogo fields.
     * Keep these pairs together when editing so the images are not swapped. A null cover gives
     * four empty strings.
     */
    fun UserCardCoverResponse?.toDomain(): UserCardCoverModel {
        return UserCardCoverModel(
            cardBackground = this?.cardCover.orEmpty(),
            cardBackgroundMini = this?.cardLogoMini.orEmpty(),
            bankCardLogo = this?.bankLogo.orEmpty(),
            bankCardLogoMini = this?.bankLogoMini.orEmpty()
        )
    }

    /**
     * A null data list gives an empty balance list. A null entry inside it yields a default entry
     * with cardId 0 and isBalanceValid false.
     */
    fun UserCardsBalanceResponse.toDomain(): UserCardBalanceModel {
        return UserCardBalanceModel(data = data?.map { it.toDomain() }.orEmpty()).applyResponseProps(this)
    }

    /**
     * The isBalanceValid flag is read from the raw balance, not the mapped one, because orZero makes a
     * missing balance and a real zero look the same. For example, a balance of null gives balance
     * 0 and isBalanceValid false, while a balance of 0 gives balance 0 and isBalanceValid true.
     */
    fun UserCardsBalanceDataResponse?.toDomain(): UserCardBalanceDataModel {
        // The card id is parsed with the same toLongOrNull-then-zero rule as the card list, so a
        // bad id gives 0. The domain status comes from the response's state field, through the
        // status mapper below.
        return UserCardBalanceDataModel(
            cardId = this?.cardId?.toLongOrNull().orZero(),
            balance = this?.balance.orZero(),
            creditLimit = this?.creditLimit.orDefault(),
            status = this?.state.toDomain(),
            isBalanceValid = this?.balance != null
        )
    }

    /**
     * Several statuses are renamed rather than copied: _ACTIVE becomes VALID, _BLOKCED_BY_PIN
     * becomes PIN_OUT, and the two phone statuses become the SMS_ constants. Null or any unlisted
     * state gives UNDEFINED.
     */
    fun UserCardsStatusResponse?.toDomain(): UserCardStatus {
        return when (this) {
            UserCardsStatusResponse._ACTIVE -> UserCardStatus.VALID
            UserCardsStatusResponse._EXPIRED -> UserCardStatus.EXPIRED
            UserCardsStatusResponse._BLOCKED_BY_USER -> UserCardStatus.BLOCKED_BY_USER
            UserCardsStatusResponse._BLOCKED_BY_BANK -> UserCardStatus.BLOCKED_BY_BANK
            UserCardsStatusResponse._BLOKCED_BY_PIN -> UserCardStatus.PIN_OUT
            UserCardsStatusResponse._PHONE_MISMATCH -> UserCardStatus.SMS_NUMBER_NOT_MATCH
            UserCardsStatusResponse._PHONE_IS_OFF -> UserCardStatus.SMS_IS_OFF
            UserCardsStatusResponse._WRONG_CARD -> UserCardStatus.WRONG_CARD
            UserCardsStatusResponse._TECHNICAL_PROBLEMS -> UserCardStatus.TECHNICAL_PROBLEMS
            UserCardsStatusResponse._OVERDUE -> UserCardStatus.OVERDUE
            UserCardsStatusResponse._SHOULD_SET_PIN -> UserCardStatus.SHOULD_SET_PIN
            UserCardsStatusResponse._AWAITING_ISSUE -> UserCardStatus.AWAITING_ISSUE
            else -> UserCardStatus.UNDEFINED
        }
    }

    fun EditUserCardResponse.toDomain(): EditUserCardModel {
        return EditUserCardModel(data = this.data.toDomain()).applyResponseProps(this)
    }

    fun CardsRevisionResponse.toDomain(): CardsRevisionModel {
        return CardsRevisionModel(data.toDomain()).applyResponseProps(this)
    }

    /**
     * A null receiver or a missing revision gives an empty revision string, so an empty string
     * here can mean either case.
     */
    fun CardsRevisionDataResponse?.toDomain(): CardsRevisionDataModel {
        return CardsRevisionDataModel(
            revision = this?.revision.orEmpty()
        )
    }

    /**
     * No payload is mapped for block or unblock. The returned model carries only what
     * applyResponseProps copies from the response.
     */
    fun BlockUnblockResponse.toDomain(): BlockUnblockModel = BlockUnblockModel().applyResponseProps(this)

    fun CardDetailsResponse.toDomain(): UserCardDetailsModel {
        return UserCardDetailsModel(data = this.data.toDomain()).applyResponseProps(this)
    }

    fun CardDetailsDataResponse?.toDomain(): UserCardDetailsDataModel {
        return UserCardDetailsDataModel(
            supplierId = this?.supplierId.orZero(),
            supplierMenuId = this?.supplierMenuId.orZero(),
            pan = this?.pan.orEmpty(),
            supplier = with(MyHomeDtoMapper) { this@toDomain?.supplier.toDomain2() },
            requisites = this?.requisites?.map { it.toDomain() }.orEmpty(),
        )
    }

    /**
     * A null entry yields a pair of empty strings and is not dropped, so the requisites list keeps
     * its length.
     */
    fun LabelValueResponse?.toDomain(): LabelValueModel = LabelValueModel(
        label = this?.label.orEmpty(),
        value = this?.value.orEmpty()
    )

    /**
     * The elvis with emptyList gives the same result as the orEmpty used by the other list
     * mappers: a null data list becomes empty.
     */
    fun NfcCardsResponse.toDomain(): NfcCardsModel {
        return NfcCardsModel(data = this.data?.map { it.toDomain() } ?: emptyList()).applyResponseProps(this)
    }

    /**
     * Unlike the card list, cardId stays a string here and is only defaulted to empty, not parsed.
     */
    fun NfcCardDataResponse?.toDomain(): NfcCardsDataModel = NfcCardsDataModel(
        cardId = this?.cardId.orEmpty(),
        customerId = this?.customerId.orEmpty(),
        maskedPan = this?.maskedPan.orEmpty(),
        firstName = this?.firstName.orEmpty(),
        lastName = this?.lastName.orEmpty()
    )

    /**
     * The receiver itself is nullable. A null response still produces a reissue model, because the
     * data item mapper below defaults each of its fields. Note that the outer model is named the
     * DataModel and the inner item the plain Model.
     */
    fun CardReissueInfoResponse?.toDomain() : CardReissueInfoDataModel = CardReissueInfoDataModel(this?.data.toDomain()).applyResponseProps(this)

    /**
     * Missing fees become 0 and missing flags become false, so a fee of 0 looks the same whether
     * the server sent 0 or nothing. The balance mapper avoids this with isBalanceValid, but there
     * is no such flag here.
     */
    fun CardReissueInfoDataItem?.toDomain(): CardReissueInfoModel = CardReissueInfoModel(
        canReissue = this?.canReissue.orFalse(),
        reissueFee = this?.reissueFee.orZero(),
        canReissueByDesign = this?.canReissueByDesign.orFalse(),
        reissueByDesignFee = this?.reissueByDesignFee.orZero(),
        reasonMessage = this?.reasonMessage.orEmpty()
    )

    /**
     * The receiver is nullable, as in the reissue mapper, and a missing data item is defaulted by
     * the item mapper below.
     */
    fun CardsPinResetResponse?.toDomain(): CardsPinResetModel {
        return CardsPinResetModel(this?.data.toDomain()).applyResponseProps(this)
    }

    /**
     * Both PIN length bounds default to 0, so a missing item gives a minimum and maximum of 0. sms
     * defaults to false and sendTo to an empty string.
     */
    fun CardsPinResetItemResponse?.toDomain(): CardsPinResetItemModel {
        return CardsPinResetItemModel(
            pinMinCount = this?.pinMinCount.orZero(),
            pinMaxCount = this?.pinMaxCount.orZero(),
            sendTo = this?.sendTo.orEmpty(),
            sms = this?.sms.orFalse()
        )
    }

    /**
     * The data field goes through the nullable config mapper below, so a missing payload still
     * gives a config model.
     */
    fun PinConfigResponse.toDomain(): UserCardPinConfigModel {
        return UserCardPinConfigModel(data.toDomain()).applyResponseProps(this)
    }

    /**
     * The action is mapped through the action mapper and then the type mapper, so a missing action
     * becomes type UNKNOWN with an empty value. Missing PIN bounds default to 0.
     */
    fun PinConfigDataResponse?.toDomain(): UserCardPinConfigDataModel {
        return UserCardPinConfigDataModel(
            actionModel = this?.action.toDomain(),
            pinMinCount = this?.pinMinCount.orZero(),
            pinMaxCount = this?.pinMaxCount.orZero()
        )
    }

    /**
     * A null action gives type UNKNOWN with an empty value string.
     */
    fun PinConfigActionResponse?.toDomain(): UserCardPinConfigActionModel {
        return UserCardPinConfigActionModel(
            type = this?.type.toDomain(),
            value = this?.value.orEmpty()
        )
    }

    /**
     * Only _DEEPLINK and _BROWSER have branches. Null or any other constant gives UNKNOWN.
     */
    fun PinConfigActionTypeResponse?.toDomain(): PinConfigActionType {
        return when (this) {
            PinConfigActionTypeResponse._DEEPLINK -> PinConfigActionType.DEEPLINK
            PinConfigActionTypeResponse._BROWSER -> PinConfigActionType.BROWSER
            else -> PinConfigActionType.UNKNOWN
        }
    }

    /**
     * A missing data payload is defaulted by the set-PIN data mapper below.
     */
    fun SetPinResponse.toDomain(): SetPinModel {
        return SetPinModel(data.toDomain()).applyResponseProps(this)
    }

    /**
     * otpConfirm defaults to false when missing, and sendTo defaults to an empty string.
     */
    fun SetPinDataResponse?.toDomain(): SetPinDataModel {
        return SetPinDataModel(
            otpConfirm = this?.otpConfirm.orFalse(),
            sendTo = this?.sendTo.orEmpty()
        )
    }

    /**
     * Unlike the other response mappers, data is handed to SetPinConfirmModel as it stands, with
     * no mapping or defaulting.
     */
    fun SetPinConfirmResponse.toDomain(): SetPinConfirmModel {
        return SetPinConfirmModel(data).applyResponseProps(this)
    }
}
