package com.dravilor.mobile.i_credit_card.data.converter

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LinksResponse
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.i_credit_card.data.response.ActionResponse
import com.dravilor.mobile.i_credit_card.data.response.AdditionalResponse
import com.dravilor.mobile.i_credit_card.data.response.AmountResponse
import com.dravilor.mobile.i_credit_card.data.response.CardActionResponse
import com.dravilor.mobile.i_credit_card.data.response.CardActionsResponse
import com.dravilor.mobile.i_credit_card.data.response.CardCredentialDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CardCredentialItemResponse
import com.dravilor.mobile.i_credit_card.data.response.CashbackDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CashbackInfoResponse
import com.dravilor.mobile.i_credit_card.data.response.CreditCardInfoDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CreditCardInfoResponse
import com.dravilor.mobile.i_credit_card.data.response.CreditCardStateDataResponse
import com.dravilor.mobile.i_credit_card.data.response.CreditCardStateResponse
import com.dravilor.mobile.i_credit_card.data.response.HeaderResponse
import com.dravilor.mobile.i_credit_card.data.response.MenusResponse
import com.dravilor.mobile.i_credit_card.data.response.PresetsResponse
import com.dravilor.mobile.i_credit_card.data.response.SectionResponse
import com.dravilor.mobile.i_credit_card.data.response.SecurityMenuResponse
import com.dravilor.mobile.i_credit_card.data.response.WithdrawDataResponse
import com.dravilor.mobile.i_credit_card.data.response.WithdrawKeyValuesResponse
import com.dravilor.mobile.i_credit_card.data.response.WithdrawResponse
import com.dravilor.mobile.i_credit_card.data.response.WithdrawalOptionsResponse
import com.dravilor.mobile.i_credit_card.domain.model.ActionModel
import com.dravilor.mobile.i_credit_card.domain.model.ActionTypeModel
import com.dravilor.mobile.i_credit_card.domain.model.AdditionalModel
import com.dravilor.mobile.i_credit_card.domain.model.AmountModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionModel
import com.dravilor.mobile.i_credit_card.domain.model.CardActionsModel
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel
import com.dravilor.mobile.i_credit_card.domain.model.CardMenusModel
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.dravilor.mobile.i_credit_card.domain.model.CashbackDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackState
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditState
import com.dravilor.mobile.i_credit_card.domain.model.HeaderModel
import com.dravilor.mobile.i_credit_card.domain.model.MetaModel
import com.dravilor.mobile.i_credit_card.domain.model.PresetsModel
import com.dravilor.mobile.i_credit_card.domain.model.SectionModel
import com.dravilor.mobile.i_credit_card.domain.model.SecurityMenuModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawDataModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawKeyValuesModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawalOptionsModel
import com.aldavik.bd_ui.model.dto.mapper.LayoutDtoMapper

/**
 * A null receiver still yields an ActionModel, because both fields are read through safe calls and
 * defaulted.
 */
fun ActionResponse?.toDomain(): ActionModel = ActionModel(
    type = getActionType(this?.type.orEmpty()),
    value = this?.value.orEmpty(),
)

// Unknown action types fall back to NON
private fun getActionType(type: String): ActionTypeModel =
    ActionTypeModel.entries.firstOrNull { it.value == type } ?: ActionTypeModel.NON

/**
 * Delegates to the LinksResponse converter below, so a missing icon still carries a LinksModel
 * with empty dark and light strings.
 */
fun IconResourceResponse?.toDomain(): IconResourceModel = IconResourceModel(
    links = this?.links.toDomain(),
)

fun LinksResponse?.toDomain(): LinksModel = LinksModel(
    dark = this?.dark.orEmpty(),
    light = this?.light.orEmpty(),
)

/**
 * Here orEmpty runs before map, while the other list fields map first and then call orEmpty. Both
 * orders give an empty list when components is missing.
 */
fun CardActionsResponse?.toDomain(): CardActionsModel = CardActionsModel(
    key = this?.key.orEmpty(),
    type = getWidgetType(this?.type.orEmpty()),
    components = this?.components.orEmpty().map { it.toDomain() },
)

/**
 * Unlike getActionType and getCardState, this has no fallback entry, so an unmatched or missing
 * type leaves CardActionsModel.type null.
 */
private fun getWidgetType(type: String): CardWidgetType? =
    CardWidgetType.entries.firstOrNull { it.type == type }

fun CardActionResponse?.toDomain(): CardActionModel = CardActionModel(
    key = this?.key.orEmpty(),
    type = this?.type.orEmpty(),
    icon = this?.icon.toDomain(),
    title = this?.title.orEmpty(),
    subtitle = this?.subtitle.orEmpty(),
    badge = this?.badge.orEmpty(),
    isToggledOn = this?.isToggledOn ?: false,
    isEnabled = this?.isEnabled ?: false,
    action = this?.action.toDomain(),
    rendering = with(LayoutDtoMapper) { this@toDomain?.rendering.toDomain() },
)

/**
 * Only securityMenu is carried over, and a missing one becomes a SecurityMenuModel built from
 * defaults.
 */
fun MenusResponse?.toDomain(): CardMenusModel = CardMenusModel(
    securityMenu = this?.securityMenu.toDomain(),
)

/**
 * Both title and value default to empty strings rather than staying null.
 */
fun HeaderResponse?.toDomain(): HeaderModel = HeaderModel(
    title = this?.title.orEmpty(),
    value = this?.value.orEmpty(),
)

/**
 * The header goes through HeaderResponse's converter, and each section goes through
 * SectionResponse's converter. A missing sections list becomes empty rather than null.
 */
fun SecurityMenuResponse?.toDomain(): SecurityMenuModel = SecurityMenuModel(
    key = this?.key.orEmpty(),
    type = this?.type.orEmpty(),
    header = this?.header.toDomain(),
    sections = this?.sections?.map { it.toDomain() }.orEmpty(),
)

/**
 * Unlike SecurityMenuResponse, the header here is a plain string defaulted to empty, not a nested
 * header model.
 */
fun SectionResponse?.toDomain(): SectionModel = SectionModel(
    key = this?.key.orEmpty(),
    header = this?.header.orEmpty(),
    widgets = this?.widgets?.map { it.toDomain() }.orEmpty(),
)

/**
 * Each section element is converted one by one. A missing sections list gives an empty list.
 */
fun CreditCardInfoResponse?.toDomain(): CreditCardInfoModel = CreditCardInfoModel(
    overlays = this?.overlays.toDomain(),
    meta = this?.meta.toDomain(),
    sections = this?.sections?.map { it.toDomain() }.orEmpty(),
)

/**
 * The title is passed through unchanged and may stay null, unlike most string fields in this file.
 */
fun CreditCardInfoResponse.MetaResponse?.toDomain(): MetaModel = MetaModel(
    title = this?.title,
)

/**
 * A missing amount becomes 0L with an empty currency, so callers cannot tell a real zero from an
 * absent value.
 */
fun AmountResponse?.toDomain(): AmountModel = AmountModel(
    currency = this?.currency.orEmpty(),
    amount = this?.amount ?: 0L,
)

/**
 * The dates stay as raw strings with no parsing. Each of the four amounts goes through
 * AmountResponse's converter, so any missing one becomes a zero amount.
 */
fun CreditCardStateResponse?.toDomain(): CreditCardStateModel = CreditCardStateModel(
    state = getCardState(this?.state),
    nextStatementDate = this?.nextStatementDate.orEmpty(),
    paymentDueDate = this?.paymentDueDate.orEmpty(),
    spent = this?.spent.toDomain(),
    limit = this?.limit.toDomain(),
    minimalPayment = this?.minimalPayment.toDomain(),
    totalPayment = this?.totalPayment.toDomain(),
)

// Unknown card states fall back to PROCESSING
private fun getCardState(state: String?): CreditState =
    CreditState.entries.firstOrNull { it.state == state } ?: CreditState.PROCESSING

/**
 * The stored expiry value is the response expiry after reverseByPairs, not the raw string, so code
 * that compares or displays expiry must not assume it matches the response.
 */
fun CardCredentialItemResponse?.toDomain(): CardCredentialModel = CardCredentialModel(
    pan = this?.pan.orEmpty(),
    expiry = this?.expiry.orEmpty().reverseByPairs(),
    cvv = this?.cvv.orEmpty(),
)


fun CreditCardInfoDataResponse?.toDomain(): CreditCardInfoDataModel =
    CreditCardInfoDataModel(data = this?.data.toDomain()).apply {
        stateItem = this@toDomain?.state
        // The code goes through orZero, while state and errorText are copied as they are and may
        // stay null.
        codeItem = this@toDomain?.code.orZero()
        errorTextItem = this@toDomain?.errorText
    }


/**
 * Follows the same wrapper pattern as CreditCardInfoDataResponse. The payload goes through
 * CardCredentialItemResponse's converter, so its expiry is rewritten there.
 */
fun CardCredentialDataResponse?.toDomain(): CardCredentialDataModel =
    CardCredentialDataModel(data = this?.data.toDomain()).apply {
        stateItem = this@toDomain?.state
        codeItem = this@toDomain?.code.orZero()
        errorTextItem = this@toDomain?.errorText
    }

/**
 * Follows the same wrapper pattern, with the payload converted by CreditCardStateResponse's
 * converter.
 */
fun CreditCardStateDataResponse?.toDomain(): CreditCardStateDataModel =
    CreditCardStateDataModel(data = this?.data.toDomain()).apply {
        stateItem = this@toDomain?.state
        codeItem = this@toDomain?.code.orZero()
        errorTextItem = this@toDomain?.errorText
    }

/**
 * Follows the same wrapper pattern, with the payload converted by CashbackInfoResponse's
 * converter.
 */
fun CashbackDataResponse?.toDomain(): CashbackDataModel =
    CashbackDataModel(data = this?.data.toDomain()).apply {
        stateItem = this@toDomain?.state
        codeItem = this@toDomain?.code.orZero()
        errorTextItem = this@toDomain?.errorText
    }

/**
 * The state can come out null when the server string matches no CashbackState entry. Balance and
 * used become default amounts when missing.
 */
fun CashbackInfoResponse?.toDomain(): CashbackInfoModel = CashbackInfoModel(
    state = getCashbackState(this?.state),
    balance = this?.balance.toDomain(),
    used = this?.used.toDomain(),
    withdrawalOptions = this?.withdrawalOptions.toDomain()
)

/**
 * There is no fallback entry, so an unknown or missing value yields null rather than a default
 * state.
 */
private fun getCashbackState(state: String?): CashbackState? =
    CashbackState.entries.firstOrNull { it.value == state }

/**
 * minimalAmount is passed through as nullable with no default, while a missing keyboard flag reads as
 * false.
 */
fun WithdrawalOptionsResponse?.toDomain(): WithdrawalOptionsModel = WithdrawalOptionsModel(
    minimalAmount = this?.minimalAmount,
    options = this?.options?.map { it.toDomain() }.orEmpty(),
    isKeyboardInputDisabled = this?.isKeyboardInputDisabled.orFalse()
)

/**
 * The title defaults to an empty string, and the value goes through orZero.
 */
fun PresetsResponse?.toDomain(): PresetsModel = PresetsModel(
    title = this?.title.orEmpty(),
    value = this?.value.orZero()
)

/**
 * Uses the same status-copying apply block as the other wrapper responses, around a
 * WithdrawDataResponse payload.
 */
fun WithdrawResponse?.toDomain(): WithdrawModel = WithdrawModel(
    data = this?.data.toDomain()
).apply {
    stateItem = this@toDomain?.state
    codeItem = this@toDomain?.code.orZero()
    errorTextItem = this@toDomain?.errorText
}

/**
 * A missing transferId becomes 0L. State stays a raw string here rather than being matched against
 * an enum.
 */
fun WithdrawDataResponse?.toDomain(): WithdrawDataModel = WithdrawDataModel(
    transferId = this?.transferId ?: 0L,
    state = this?.state.orEmpty(),
    additional = this?.additional.toDomain(),
    header = this?.header.toDomain(),
)

fun AdditionalResponse?.toDomain(): AdditionalModel = AdditionalModel(
    name = this?.name.orEmpty(),
    items = this?.items?.map { it.toDomain() }.orEmpty(),
    footer = this?.footer.toDomain(),
)

/**
 * The response and model fields are both named iconsResponse.
 */
fun WithdrawKeyValuesResponse?.toDomain(): WithdrawKeyValuesModel = WithdrawKeyValuesModel(
    key = this?.key.orEmpty(),
    value = this?.value.orEmpty(),
    iconsResponse = this?.iconsResponse.toDomain()
)
