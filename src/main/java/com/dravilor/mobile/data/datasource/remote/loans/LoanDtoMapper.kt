/*
 * Turns loan, loan-history, loan-amount, apply-confirmation and card-product response DTOs into
 * domain models, with most nullable fields passed through orEmpty, orZero, orFalse or orTrue and
 * each missing list replaced by an empty list. Each mapper is an extension on its DTO type, and
 * Kotlin picks the overload from the static type of the receiver. Response mappers call item
 * mappers, which call nested mappers: a loan item calls the Autopay, RatesItem and LoanInfo
 * mappers, and a card item calls the terms, branch and offer mappers and WingsDtoMapper. Most
 * response wrappers then set stateItem, codeItem and errorTextItem in an also block, while
 * LoanAmountResponse hands its model and itself to applyResponseProps. The object holds no state,
 * and each call builds its result only from its receiver.
 */
package com.dravilor.mobile.data.datasource.remote.loans

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.ApplyToLoanConfirmData
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.ApplyToLoanConfirmResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.Autopay
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountData
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanAmountResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanDataItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanInfo
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanOfferDataItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoansResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.RatesItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardProductBranch
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsDataItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsResponse
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsTerms
import com.dravilor.mobile.data.datasource.remote.wings.WingsDtoMapper
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmDataModel
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import com.dravilor.mobile.domain.usecase.loans.model.AutoPayModel
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsTermsModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanOfferDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel
import com.dravilor.mobile.domain.usecase.loans.model.RatesItemModel

/**
 * Because the mappers are member extensions of this object, callers reach them by importing them
 * from LoanDtoMapper or calling inside with(LoanDtoMapper).
 */
object LoanDtoMapper {

    /**
     * The receiver is nullable, so a loan with no autopay block still gets an AutoPayModel built
     * from defaults instead of a null field.
     */
    fun Autopay?.toDomain(): AutoPayModel {
        return AutoPayModel(
            date = this?.date.orEmpty(),
            amount = this?.amount.orZero(),
            enable = this?.enable.orFalse()
        )
    }

    /**
     * Unlike the other fields, id, branch, target and bank are copied without a default and stay
     * nullable in the model. Rates map one to one: a null rates list gives emptyList(), and a
     * two-item list gives two RatesItemModel values in the same order.
     */
    fun LoanDataItem?.toDomain(): LoanDataModel {
        return LoanDataModel(
            amount = this?.amount.orZero(),
            autopay = this?.autopay.toDomain(),
            rates = this?.rates?.map { it.toDomain() } ?: emptyList(),
            paid = this?.paid.orZero(),
            dateClose = this?.dateClose.orEmpty(),
            ldDate = this?.ldDate.orEmpty(),
            currency = this?.currency.orEmpty(),
            id = this?.id,
            customerId = this?.customerId.orEmpty(),
            branch = this?.branch,
            target = this?.target,
            info = this?.info.toDomain(),
            bank = this?.bank,
            supplierId = this?.supplierId.orEmpty()
        )
    }

    /**
     * A null LoanInfo still produces a model, with every field, requestId included, taken from the
     * default helpers.
     */
    fun LoanInfo?.toDomain(): LoanInfoModel {
        return LoanInfoModel(
            arrearsInterest = this?.arrearsInterest.orZero(),
            mainAccBalance = this?.mainAccBalance.orZero(),
            recommendedAmount = this?.recommendedAmount.orZero(),
            overdueDebt = this?.overdueDebt.orZero(),
            termDebtInterest = this?.termDebtInterest.orZero(),
            principalBalance = this?.principalBalance.orZero(),
            maxAmount = this?.maxAmount.orZero(),
            arrearsOnPrincipal = this?.arrearsOnPrincipal.orZero(),
            requestId = this?.requestId.orZero(),
            branch = this?.branch.orEmpty(),
            overdueInterest = this?.overdueInterest.orZero()
        )
    }

    /**
     * A null response yields LoansModel(data = emptyList()), with stateItem and errorTextItem null
     * and codeItem set from null.orZero().
     */
    fun LoansResponse?.toDomain(): LoansModel {
        return LoansModel(
            data = this?.data?.map { it.toDomain() } ?: emptyList()
        ).also { res ->
            res.stateItem = this?.state
            // Only the code goes through a default helper; state and error text are copied as they
            // are, so they can still be null.
            res.codeItem = this?.code.orZero()
            res.errorTextItem = this?.errorText
        }
    }

    fun RatesItem?.toDomain(): RatesItemModel {
        return RatesItemModel(
            rate = this?.rate.orZero(),
            name = this?.name.orEmpty()
        )
    }

    /**
     * The receiver is non-nullable, unlike most mappers here, so it is called directly from the
     * history list map with no null check on the item.
     */
    fun LoanHistoryItem.toDomain(): LoanHistoryItemModel {
        return LoanHistoryItemModel(
            sOut = sOut.orZero(),
            sIn = sIn.orZero(),
            docNum = docNum.orEmpty(),
            typeDoc = typeDoc.orEmpty(),
            bankCo = bankCo.orEmpty(),
            sCt = sCt.orZero(),
            isFirst = isFirst.orFalse(),
            accCll = accCll.orEmpty(),
            sDt = sDt.orZero(),
            bankCllName = bankCllName.orEmpty(),
            accCo = accCo.orEmpty(),
            vDate = vDate.orEmpty(),
            lDate = lDate.orEmpty(),
            bankCll = bankCll.orEmpty(),
            bankCoName = bankCoName.orEmpty(),
            type = type.orEmpty(),
            purpose = purpose.orEmpty()
        )
    }

    /**
     * The same mapper serves both branches and custom_design_branches in the card item mapping
     * below.
     */
    fun CardProductBranch?.toDomain(): CardProductBranchModel {
        return CardProductBranchModel(
            display = this?.display.orEmpty(),
            value = this?.value.orEmpty(),
            branchId = this?.branchId.orEmpty(),
            branchChildId = this?.branchChildId.orEmpty(),
            location = this?.location.orEmpty(),
            distance = this?.distance.orZero()
        )
    }

    /**
     * DTO names such as product_desc, minMonthes and image_id are read as they stand and mapped to
     * camelCase model names. advantages and applications fall back to emptyList() when null,
     * without per-element mapping.
     */
    fun CardsProductsDataItem?.toDomain(): CardsProductsDataItemModel {
        return CardsProductsDataItemModel(
            id = this?.id.orEmpty(),
            title = this?.title.orEmpty(),
            productDesc = this?.product_desc.orEmpty(),
            productId = this?.product_id.orEmpty(),
            applicationType = this?.application_type.orEmpty(),
            currency = this?.currency.orEmpty(),
            advantages = this?.advantages ?: emptyList(),
            terms = this?.terms?.map { terms -> terms.toDomain() } ?: emptyList(),
            loanOfferItem = this?.loanOfferItem.toDomain(),
            branches = this?.branches?.map { it.toDomain() } ?: emptyList(),
            customDesignBranches = this?.custom_design_branches?.map { it.toDomain() }
                ?: emptyList(),
            icon = this?.icon.orEmpty(),
            minAmount = this?.minAmount.orEmpty(),
            maxAmount = this?.maxAmount.orEmpty(),
            percent = this?.percent.orEmpty(),
            addPercent = this?.addPercent.orEmpty(),
            minMonths = this?.minMonthes.orEmpty(),
            maxMonths = this?.maxMonthes.orEmpty(),
            customDesign = this?.customDesign.orZero(),
            checkedCustomDesign = this?.checkedCustomDesign.orFalse(),
            imageId = this?.image_id.orEmpty(),
            userLoad = this?.user_load.orFalse(),
            applications = this?.applications ?: emptyList(),
            background = this?.background.orEmpty(),
            cloudBackground = this?.cloudBackground.orEmpty(),
            logosLayer = this?.logosLayer.orEmpty(),
            cloudLogosLayer = this?.cloudLogosLayer.orEmpty(),
            customDesignPrice = this?.customDesignPrice.orZero(),
            type = this?.type.orZero(),
            manualFields = this?.manualInputFields?.map {
                WingsDtoMapper.toDomain(it)
            }.orEmpty(),
            price = this?.price.orZero(),
            pickUp = this?.pickUp.orTrue()
        )
    }

    fun LoanOfferDataItem?.toDomain(): LoanOfferDataItemModel {
        return LoanOfferDataItemModel(
            id = this?.id.orEmpty(),
            link = this?.link.orEmpty(),
            name = this?.name.orEmpty(),
            description = this?.description.orEmpty()
        )
    }

    /**
     * Follows the LoansResponse pattern. Each history element goes to the non-null LoanHistoryItem
     * mapper, and the state fields are set in also after the model is built.
     */
    fun LoanHistoryResponse?.toDomain(): LoanHistoryModel {
        return LoanHistoryModel(
            data = this?.data?.map { it.toDomain() } ?: emptyList()
        ).also { res ->
            res.stateItem = this?.state
            res.codeItem = this?.code.orZero()
            res.errorTextItem = this?.errorText
        }
    }

    /**
     * The model is built first, then passed to applyResponseProps along with the receiver, which
     * may be null.
     */
    fun LoanAmountResponse?.toDomain(): LoanAmountModel {
        return applyResponseProps(
            LoanAmountModel(this?.data.toDomain()),
            this
        )
    }

    /**
     * Called from the line above with a nullable argument, so a response without data still gives
     * a LoanAmountDataModel built from defaults.
     */
    fun LoanAmountData?.toDomain(): LoanAmountDataModel {
        return LoanAmountDataModel(
            id = this?.id.orZero(),
            phone = this?.phone.orEmpty(),
            linkedPhone = this?.linkedPhone.orEmpty()
        )
    }

    /**
     * The data argument is positional, and the state, code and error text are set afterwards in
     * the same way as in the loans and history mappers.
     */
    fun ApplyToLoanConfirmResponse?.toDomain(): ApplyToLoanConfirmModel {
        return ApplyToLoanConfirmModel(
            this?.data.toDomain()
        ).also { res ->
            res.stateItem = this?.state
            res.codeItem = this?.code.orZero()
            res.errorTextItem = this?.errorText
        }
    }

    /**
     * A null data block gives a model whose id is the empty string from orEmpty().
     */
    fun ApplyToLoanConfirmData?.toDomain(): ApplyToLoanConfirmDataModel {
        return ApplyToLoanConfirmDataModel(
            this?.id.orEmpty()
        )
    }

    /**
     * The receiver is non-nullable and is reached only through the terms list map in the card item
     * mapper.
     */
    fun CardsProductsTerms.toDomain(): CardsProductsTermsModel {
        return CardsProductsTermsModel(
            type = type.orEmpty(),
            text = text.orEmpty(),
            icon = icon.orEmpty()
        )
    }

    /**
     * Only data is mapped here, and no stateItem, codeItem or errorTextItem is set on the result.
     */
    fun CardsProductsResponse?.toDomain(): CardsProductsModel {
        return CardsProductsModel(
            data = this?.data?.map {
                it.toDomain()
            } ?: emptyList()
        )
    }
}
