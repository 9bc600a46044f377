/*
 * Converts remote response objects into domain models, using extension functions gathered in one
 * stateless object. Envelope responses build their model from data first, then copy state,
 * errorText and code onto the model's stateItem, errorTextItem and codeItem, either in an apply
 * block or through applyResponseProps. Nested objects mostly go through overloads with nullable
 * receivers, so a missing nested object still yields a model filled by orEmpty, orZero, orFalse
 * and orDefault fallbacks; a few fields are instead left null. Top-level mappers call the nested
 * ones, and the receiver's static type picks which overload runs.
 */
package com.dravilor.mobile.data.datasource.remote.myhome

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.AddFavoriteResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.AddFavoriteResponseData
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.EmptyResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoriteDataItem
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoriteResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoritesResponse
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.VDParametersItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AccountDataResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.AdditionalDataResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BalanceResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BatchAccountsItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BatchAccountsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhone
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhoneResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardHolderData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardHolderResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CategoryDataResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.ComponentsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CountryCurrency
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CreateMyHomeResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.ExpensesResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryAdditional
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryTransferBillResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconDataItemResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.KPExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.KeyValueResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LeadTrelResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LinksResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanGraphResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanInfoItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanInfoItemResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.LoanInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MemorderDetails
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MemorderDocument
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MetaResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomeAccountsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomeDataResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomePaymentCategoriesResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomeResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaginationResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.ParametersItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PartialsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PayParamsDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategoryData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentAdditional
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierMenu
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierParameter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierValue
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SuppliersResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TelecomAfType
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentAdditional
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.UtilityInvoicePdfItem
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.extension.tiyinToSum
import com.dravilor.mobile.domain.usecase.favorite.EmptyDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphModel
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteModel
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteResponseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AdditionalDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsModel
import com.dravilor.mobile.domain.usecase.myhome.model.BalanceModel
import com.dravilor.mobile.domain.usecase.myhome.model.BatchAccountDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.BatchAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderModel
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.ComponentModel
import com.dravilor.mobile.domain.usecase.myhome.model.CountryCurrencyModel
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.ExpensesModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import com.dravilor.mobile.domain.usecase.myhome.model.GniDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryAdditionalModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryTransferBillModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconsModel
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.domain.usecase.myhome.model.KPExchangeRateDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.LeadTrelModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.MemorderDetailsModel
import com.dravilor.mobile.domain.usecase.myhome.model.MemorderDocumentModel
import com.dravilor.mobile.domain.usecase.myhome.model.MetaData
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomePaymentCategoriesModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaginationModel
import com.dravilor.mobile.domain.usecase.myhome.model.ParametersItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PayParamsDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrepaymentAdditionalModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import com.dravilor.mobile.domain.usecase.myhome.model.TransferPrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.TransferPrepaymentAdditionalModel
import com.dravilor.mobile.domain.usecase.myhome.model.TransferPrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.UtilityInvoicePdfItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.VDParametersItemModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.model.AddPersonalAccountModel

object MyHomeDtoMapper {

    /**
     * Maps data with ?. so the model's data stays null when the response has none, unlike mappers
     * further down that always build a default-filled inner model.
     */
    fun CreateMyHomeResponse.toDomain(): CreateMyHomeModel = CreateMyHomeModel(
        data = data?.toDomain()
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * A missing data list becomes a new empty mutable list, so callers always get a list they can
     * change; each element goes through the nullable MyHomeDataResponse mapper.
     */
    fun MyHomeResponse.toDomain(): MyHomeModel = MyHomeModel(
        data = data?.map { it.toDomain() }?.toMutableList() ?: mutableListOf(),
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * A null receiver is accepted and yields a model of fallback values. meta is mapped with ?.
     * and so stays null when absent, while a missing icon resource is replaced by mapping a
     * default-constructed IconResourceResponse, which runs through the same orDefault and orEmpty
     * fallbacks as a received one.
     */
    fun MyHomeDataResponse?.toDomain(): MyHomeDataModel = MyHomeDataModel(
        id = this?.id.orDefault(),
        name = this?.name.orEmpty(),
        iconId = this?.icon_id.orEmpty(),
        state = this?.state.orEmpty(),
        meta = this?.meta?.toDomain(),
        accounts = this?.accounts?.map { it.toDomain() }?.toMutableList() ?: mutableListOf(),
        iconResourceModel = this?.iconResource?.toDomain() ?: IconResourceResponse().toDomain(),
        isUtilityAccountsExists = this?.isUtilityAccountsExists.orFalse(),
    )

    /**
     * The type string selects the PaymentType entry whose name matches it ignoring case, so "p2s"
     * selects P2S. A null or unknown type matches no entry, since a non-null name never equals
     * null, and falls back to P2S. lastPaidAmounts passes through unmapped, while partials and
     * category go through nullable-receiver mappers, so both are always present.
     */
    fun MyHomeAccountsResponse?.toDomain(): MyHomeAccountModel = MyHomeAccountModel(
        id = this?.id.orEmpty(),
        title = this?.title.orEmpty(),
        balance = this?.balance.orZero(),
        isFavorite = this?.isFavorite.orFalse(),
        type = PaymentType.entries.find {
            it.name.equals(
                this?.type,
                true
            )
        } ?: PaymentType.P2S,
        supplierId = this?.supplierId.orEmpty(),
        supplierMenuId = this?.supplier_menu_id.orEmpty(),
        receiver = this?.receiver.orEmpty(),
        receiverMfo = this?.receiver_mfo.orEmpty(),
        parameters = this?.parameters?.map { it.toDomain() } ?: emptyList(),
        lastPaidAmounts = this?.last_paid_amounts ?: emptyList(),
        partials = this?.partials.toDomain(),
        category = this?.category.toDomain()
    )

    /**
     * data goes through its nullable-receiver mapper, so the model always holds a
     * TransferPrepaymentDataModel; when the response has no data, its scalar fields are null but
     * its additional and exchange-rate models are still built.
     */
    fun TransferPrepaymentResponse.toDomain(): TransferPrePaymentModel = TransferPrePaymentModel(
        data.toDomain(),
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * Unlike the mappers above, scalar fields keep their nulls with no fallback. additional and
     * exchangeRateItem always become models through their nullable mappers, but telecomAfType is
     * mapped with ?. and stays null when telecomAf is absent. The return type is inferred from the
     * constructor.
     */
    fun TransferPrepaymentData?.toDomain() = TransferPrepaymentDataModel(
        sendTo = this?.sendTo,
        code = this?.code,
        additional = this?.additional.toDomain(),
        commission = this?.commission,
        total = this?.total,
        amount = this?.amount,
        targetAmount = this?.targetAmount,
        toSelfCardId = this?.toSelfCardId,
        commissionText = this?.commissionText,
        commisssionPercent = this?.commisssionPercent,
        sendAmount = this?.sendAmount,
        exchangeRateItem = this?.exchangeRateItem.toDomain(),
        telecomAfType = this?.telecomAf?.toDomain()
    )

    /**
     * A when over an enum used as an expression must be exhaustive, so adding a constant to
     * TelecomAfType stops this from compiling until a branch is added here.
     */
    fun TelecomAfType.toDomain(): TelecomAfTypeModel =
        when (this) {
            TelecomAfType.ACCOUNT -> TelecomAfTypeModel.ACCOUNT
            TelecomAfType.OPERATION -> TelecomAfTypeModel.OPERATION
            TelecomAfType.SMS -> TelecomAfTypeModel.SMS
        }


    /**
     * Every field stays nullable; only the snake-case receiver_pan and sender_pan are renamed to
     * receiverPan and senderPan.
     */
    fun TransferPrepaymentAdditional?.toDomain(): TransferPrepaymentAdditionalModel =
        TransferPrepaymentAdditionalModel(
            name = this?.name,
            destAmount = this?.destAmount,
            destCurrency = this?.destCurrency,
            destBank = this?.destBank,
            conversionRate = this?.conversionRate,
            date = this?.date,
            receiverPan = this?.receiver_pan,
            senderPan = this?.sender_pan,
            account = this?.account,
            mfo = this?.mfo,
            purpose = this?.purpose,
            from = this?.from,
            fromMfo = this?.fromMfo,
            early = this?.early,
            loanMfo = this?.loanMfo,
            loanId = this?.loanId
        )

    /**
     * A field-for-field copy; a null receiver gives a model holding four nulls.
     */
    fun KPExchangeRateDataItem?.toDomain(): KPExchangeRateDataItemModel =
        KPExchangeRateDataItemModel(
            scale = this?.scale,
            scaleCurrency = this?.scaleCurrency,
            amount = this?.amount,
            currency = this?.currency
        )

    /**
     * Same envelope handling as the transfer prepayment: data is mapped through its nullable
     * overload, so a model is built even when the response has none.
     */
    fun PrepaymentResponse.toDomain(): PrePaymentModel = PrePaymentModel(
        data = data.toDomain(),
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * A narrower shape than the transfer prepayment data, with no target amount, exchange rate or
     * commission percent. Only additional is turned into a model; the other fields keep their
     * nulls.
     */
    fun PrepaymentData?.toDomain(): PrepaymentDataModel = PrepaymentDataModel(
        sendTo = this?.sendTo,
        code = this?.code,
        additional = this?.additional.toDomain(),
        commission = this?.commission,
        total = this?.total,
        amount = this?.amount,
        toSelfCardId = this?.toSelfCardId,
        commissionText = this?.commissionText,
    )

    /**
     * Fields stay nullable except iconResourceModel, which goes through the nullable
     * IconResourceResponse mapper and so is always an IconResourceModel; customer_code is renamed
     * customerCode.
     */
    fun PrepaymentAdditional?.toDomain(): PrepaymentAdditionalModel =
        PrepaymentAdditionalModel(
            name = this?.name,
            infoServiceAddress = this?.infoServiceAddress,
            infoServiceName = this?.infoServiceName,
            infoServiceLastPaidDate = this?.infoServiceLastPaidDate,
            infoServiceLastPaidAmount = this?.infoServiceLastPaidAmount,
            infoServiceTariffPrice = this?.infoServiceTariffPrice,
            balance = this?.balance,
            amount = this?.amount,
            fio = this?.fio,
            ntype = this?.ntype,
            time = this?.time,
            clientid = this?.clientid,
            soato = this?.soato,
            customerCode = this?.customer_code,
            paidTo = this?.paidTo,
            from = this?.from,
            iconResourceModel = this?.iconResource.toDomain(),
        )


    /**
     * A null receiver still yields a full model. A missing icon resource and missing additional
     * data are replaced by mapping default-constructed DTOs, so their values come from the same
     * fallbacks used for received ones, and amounts falls back to an empty list.
     */
    fun PartialsResponse?.toDomain(): PartialsModel = PartialsModel(
        title = this?.title.orEmpty(),
        name = this?.name.orEmpty(),
        value = this?.value.orEmpty(),
        amounts = this?.amounts ?: emptyList(),
        iconResourceModel = this?.iconResource?.toDomain() ?: IconResourceResponse().toDomain(),
        additionalData = this?.additional?.toDomain() ?: AdditionalDataResponse().toDomain()
    )


    /**
     * recommendedAmountTitle is carried over. balance stays null when absent, while showMore
     * defaults through orFalse.
     */
    fun AdditionalDataResponse?.toDomain(): AdditionalDataModel = AdditionalDataModel(
        balance = this?.balance?.toDomain(),
        receiverName = this?.receiverName,
        loan_id = this?.loan_id,
        loan_mfo = this?.loan_mfo,
        early = this?.early,
        maxPayment = this?.maxPayment,
        minPayment = this?.minPayment,
        showMore = this?.showMore.orFalse(),
        recommendedAmount = this?.recommendedAmount,
        recommendedAmountTitle = this?.recommendedAmountTitle
    )

    /**
     * value goes through orZero and is then converted with toLong; if value is a floating type,
     * toLong drops the fraction toward zero, so 12.9 becomes 12. Arguments are positional: value,
     * then currency.
     */
    fun BalanceResponse?.toDomain(): BalanceModel =
        BalanceModel(this?.value.orZero().toLong(), this?.currency.orEmpty())

    /**
     * id, value, mfo and to fall back through orEmpty, but isBudget and accountName keep their
     * nulls. The DTO's account field becomes accountNumber, and doc is always mapped to a model.
     */
    fun KeyValueResponse?.toDomain(): KeyValueModel =
        KeyValueModel(
            id = this?.id.orEmpty(),
            value = this?.value.orEmpty(),
            mfo = this?.mfo.orEmpty(),
            to = this?.to.orEmpty(),
            isBudget = this?.isBudget,
            accountName = this?.accountName,
            accountNumber = this?.account,
            doc = this?.doc.toDomain()
        )
    /**
     * expenses uses ?. and stays null when absent, while is_balance_hidden falls back through
     * orFalse into isBalanceHidden.
     */
    fun MetaResponse?.toDomain(): MetaData = MetaData(
        name = this?.name.orEmpty(),
        expenses = this?.expenses?.toDomain(),
        isBalanceHidden = this?.is_balance_hidden.orFalse()
    )
    /**
     * Positional arguments in the order value, currency, info; a null receiver yields fallbacks
     * for all three.
     */
    fun ExpensesResponse?.toDomain(): ExpensesModel=ExpensesModel(this?.value.orZero(),this?.currency.orEmpty(),this?.info.orEmpty())

    /**
     * A missing items list becomes an empty list; each present item is mapped on its own.
     */
    fun PaymentCategoryData?.toDomain(): MyHomeCategoryModel=MyHomeCategoryModel(
        name=this?.name.orEmpty(),
        items=this?.items?.map { it.toDomain() } ?: emptyList()
    )

    fun PaymentCategory?.toDomain() : PaymentCategoryModel= PaymentCategoryModel(
        name=this?.name.orEmpty(),
        displayOrder = this?.displayOrder.orEmpty(),
        id = this?.id.orEmpty(),
        iconName = this?.iconName.orEmpty(),
        color = this?.color.orEmpty(),
        total = this?.total.orZero(),
        categoryId = this?.categoryId.orEmpty(),
        iconResourceModel = this?.iconResource?.toDomain() ?: IconResourceModel(),
        provider = this?.provider.orEmpty(),
        transferType = this?.transfer_type.orEmpty()
    )

    /**
     * Unlike the other envelope mappers, the receiver may be null and stateItem is copied without
     * orEmpty, so it is null when the response or its state is missing; codeItem still goes
     * through orZero. The data list becomes a mutable list, empty when absent.
     */
    fun MyHomePaymentCategoriesResponse?.toDomain(): MyHomePaymentCategoriesModel=
        MyHomePaymentCategoriesModel(this?.data?.map { it.toDomain() }?.toMutableList() ?: mutableListOf()).apply {
            stateItem=this@toDomain?.state
            codeItem=this@toDomain?.code.orZero()
            errorTextItem=this@toDomain?.errorText
        }
    /**
     * Positional arguments mfo, name, items; a missing items list becomes empty.
     */
    fun LoanInfoItemResponse?.toDomain(): LoanInfoDataModel= LoanInfoDataModel(this?.mfo.orEmpty(),this?.name.orEmpty(),this?.items?.map { it.toDomain() } ?: emptyList() )
    /**
     * value is formatted through tiyinToSum(true) only when present; a missing value skips that
     * call, and orEmpty supplies the fallback instead.
     */
    fun LoanInfoItem?.toDomain(): LoanInfoItemModel = LoanInfoItemModel(this?.id.orEmpty(),this?.title.orEmpty(),this?.value?.tiyinToSum(true).orEmpty())

    /**
     * A missing icon list becomes an empty list before the envelope fields are copied from the
     * response.
     */
    fun IconsResponse.toDomain(): IconsModel = IconsModel(this.data?.map { it.toDomain() } ?: emptyList()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * Positional order id, name, link, cloudLink, type, then the named iconResource, which falls
     * back to IconResourceModel() rather than to a mapped empty DTO.
     */
    fun IconDataItemResponse?.toDomain(): IconDataItemModel=IconDataItemModel(this?.id.orEmpty(),this?.name.orEmpty(),this?.link.orEmpty(),this?.cloudLink.orEmpty(),this?.type.orEmpty(),iconResource = this?.iconResource?.toDomain() ?: IconResourceModel())

    /**
     * id passes through orDefault while name and type fall back through orEmpty; missing links
     * become LinksModel() with that model's defaults.
     */
    fun IconResourceResponse?.toDomain(): IconResourceModel =
        IconResourceModel(
            this?.id.orDefault(),
            this?.name.orEmpty(),
            this?.type.orEmpty(),
            this?.links?.toDomain() ?: LinksModel()
        )

    /**
     * Positional: light first, then dark.
     */
    fun LinksResponse?.toDomain(): LinksModel = LinksModel(this?.light.orEmpty(),this?.dark.orEmpty())
    fun SuppliersResponse.toDomain(): SuppliersListModel = SuppliersListModel(
        data?.map { it.toDomain() } ?: emptyList()
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * The receiver must be non-null. iconDrawable passes through orDefault, and a missing icon
     * resource becomes IconResourceModel(). cloudIcon is kept as its own field even after it has
     * been copied into icon: with icon null and cloudIcon "a.png", both icon and cloudIcon hold
     * "a.png", and with both missing icon falls back through orEmpty.
     */
    fun Supplier.toDomain(): SupplierModel= SupplierModel(
        maxPayment= this.maxPayment.orEmpty(),
        // A blank local icon falls back to the cloud icon
        icon=this.icon.takeUnless { it.isNullOrBlank() } ?: this.cloudIcon.orEmpty(),
        minPayment=this.minPayment.orEmpty(),
        id=this.id.orEmpty(),
        menus=this.menus?.map { it.toDomain() } ?: emptyList(),
        title=this.title.orEmpty(),
        provider=this.provider.orEmpty(),
        providerSupplierId=this.providerSupplierId.orEmpty(),
        showMore=this.showMore.orFalse(),
        payParams=this.payParams?.map { it.toDomain() } ?: emptyList(),
        iconDrawable=this.iconDrawable.orDefault(),
        paymentType=this.paymentType.orEmpty(),
        categoryId=this.categoryId.orEmpty(),
        iconResourceModel=this.iconResource?.toDomain() ?: IconResourceModel(),
        transferType=this.transferType.orEmpty(),
        categoryModel=this.category.toDomain(),
        cloudIcon=this.cloudIcon.orEmpty(),
        amounts=this.amounts ?: emptyList()
    )
    fun Supplier?.toDomain2(): SupplierModel= SupplierModel(
        maxPayment= this?.maxPayment.orEmpty(),
        icon=this?.icon.orEmpty(),
        minPayment=this?.minPayment.orEmpty(),
        id=this?.id.orEmpty(),
        menus=this?.menus?.map { it.toDomain() } ?: emptyList(),
        title=this?.title.orEmpty(),
        provider=this?.provider.orEmpty(),
        providerSupplierId=this?.providerSupplierId.orEmpty(),
        showMore=this?.showMore.orFalse(),
        payParams=this?.payParams?.map { it.toDomain() } ?: emptyList(),
        iconDrawable=this?.iconDrawable.orZero(),
        paymentType=this?.paymentType.orEmpty(),
        categoryId=this?.categoryId.orEmpty(),
        iconResourceModel=this?.iconResource.toDomain(),
        transferType=this?.transferType.orEmpty(),
        categoryModel=this?.category.toDomain(),
        cloudIcon=this?.cloudIcon.orEmpty(),
        amounts=this?.amounts ?: emptyList()
    )
    /**
     * Positional id, name, otpAmount, each falling back through orEmpty.
     */
    fun CategoryDataResponse?.toDomain(): CategoryDataModel=CategoryDataModel(this?.id.orEmpty(), this?.name.orEmpty(), this?.otpAmount.orEmpty())
    /**
     * id goes through orZero and value through orEmpty.
     */
    fun PayParamsDataItem?.toDomain(): PayParamsDataItemModel= PayParamsDataItemModel(this?.id.orZero(), this?.value.orEmpty())
    /**
     * Positional id, title, parameters, menuAmountField; parameters default to an empty list.
     */
    fun SupplierMenu?.toDomain(): SupplierMenuModel= SupplierMenuModel(this?.id.orEmpty(), this?.title.orEmpty(), this?.parameters?.map { it.toDomain() } ?: emptyList(), this?.menuAmountField.orEmpty())
    fun SupplierParameter?.toDomain(): SupplierParameterModel= SupplierParameterModel(this?.minLength.orEmpty(),this?.length.orEmpty(),this?.id.orEmpty(),this?.title.orEmpty(),this?.type.orEmpty(),this?.mandatory.orEmpty(),this?.mask.orEmpty(),this?.order.orEmpty(),this?.value.orEmpty(),this?.values?.map { it.toDomain() } ?: emptyList(),this@toDomain?.components.toDomain())
    /**
     * leading and trailing each default to an empty list and are mapped element by element.
     */
    fun ComponentsResponse?.toDomain(): ComponentModel=ComponentModel(this?.leading?.map { it.toDomain() } ?: emptyList(),this?.trailing?.map { it.toDomain() } ?: emptyList())
    /**
     * Positional icon, action, text; icon always becomes a model through a nullable-receiver
     * mapper, even when absent.
     */
    fun LeadTrelResponse?.toDomain(): LeadTrelModel=LeadTrelModel(this?.icon.toDomain(),this?.action.orEmpty(),this?.text.orEmpty())
    /**
     * Positional display, value, amount, subparam, key; subparam is always mapped to a model, even
     * when absent.
     */
    fun SupplierValue?.toDomain(): SupplierValueModel=SupplierValueModel(this?.display.orEmpty(),this?.value.orEmpty(),this?.amount.orEmpty(),this?.subparam.toDomain(),this?.key.orEmpty())
    fun SupplierResponse.toDomain(): SupplierDataModel= SupplierDataModel(
        data.toDomain()
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    fun PersonalAccountInfoResponse.toDomain(): PersonalAccountInfoModel= PersonalAccountInfoModel(
        data?.map {
            IpakDetailModel(it.key.orEmpty(),it.value.orEmpty(),it.id.orEmpty())
        } ?: emptyList()
    ).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Positional title, value, id, icon, each falling back through orEmpty.
     */
    fun IpakDetail?.toDomain(): IpakDetailModel= IpakDetailModel(this?.title.orEmpty(),this?.value.orEmpty(), this?.id.orEmpty(),this?.icon.orEmpty())

    /**
     * Pagination always becomes a model through its nullable-receiver mapper, even when the
     * response lacks it, so callers can read hasNext without a null check.
     */
    fun FavoritesResponse.toDomain(): FavoritesModel=FavoritesModel(data?.map { it.toDomain() } ?: emptyList(), pagination.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Positional total, page, limit, hasNext; the three numbers go through orZero and hasNext
     * through orFalse.
     */
    fun PaginationResponse?.toDomain(): PaginationModel=PaginationModel(this?.total.orZero(), this?.page.orZero(), this?.limit.orZero(), this?.hasNext.orFalse())
    fun FavoriteDataItem?.toDomain(): FavoriteDataModel= FavoriteDataModel(
       amount=  this?.amount.orEmpty(),
       period=this?.period.orEmpty(),
       autopay= this?.autopay.orEmpty(),
       receiver= this?.receiver.orEmpty(),
       icon=this?.icon.orEmpty(),
        title=this?.title.orEmpty(),
       type=this?.type.orEmpty(),
        receiverMfo=this?.receiverMfo.orEmpty(),
        defaultAmount=this?.defaultAmount.orEmpty(),
        amountType=this?.amountType.orEmpty(),
        fromMfo=this?.fromMfo.orEmpty(),
        userId=this?.userId.orEmpty(),
        supplier=this?.supplier.toDomain2(),
        supplierMenuId=this?.supplierMenuId.orEmpty(),
        from=this?.from.orEmpty(),
        id= this?.id.orEmpty(),
        retryPercent=this?.retryPercent.orEmpty(),
        supplierId=this?.supplierId.orEmpty(),
        parameters=this?.parameters?.map { it.toDomain() } ?: emptyList(),
        vdParametersItem=this?.vdParametersItem.toDomain(),
        periodType=this?.periodType.orEmpty(),
        retry=this?.retry.orEmpty(),
        memorderDetails=this?.memorderDetails.toDomain(),
        account=this?.account.orEmpty(),
        partials=this?.partials?.toDomain() ?: PartialsModel(),
        hasDetails=this?.has_details.orFalse(),
        iconResourceModel=this?.iconResourceResponse?.toDomain()
    )
    /**
     * Both fields fall back through orEmpty.
     */
    fun ParametersItem?.toDomain(): ParametersItemModel=ParametersItemModel(this?.id.orEmpty(), this?.value.orEmpty())
    /**
     * Nine positional arguments in the order cardId, pan, nameOnCard, first_name, last_name,
     * amount, upFirstName, upLastName, phone, each falling back through orEmpty.
     */
    fun VDParametersItem?.toDomain(): VDParametersItemModel= VDParametersItemModel(this?.cardId.orEmpty(),this?.pan.orEmpty(),this?.nameOnCard.orEmpty(),this?.first_name.orEmpty(),this?.last_name.orEmpty(),this?.amount.orEmpty(),this?.upFirstName.orEmpty(),this?.upLastName.orEmpty(),this?.phone.orEmpty())
    fun MemorderDetails?.toDomain(): MemorderDetailsModel=MemorderDetailsModel(this?.purpose.orEmpty(),this?.accountName.orEmpty(),this?.inn.orEmpty(),this?.doc.toDomain(),this?.isBudget.orFalse(),this?.mfo.orEmpty(),this?.accountNumber.orEmpty())
    /**
     * Positional number, date, subject.
     */
    fun MemorderDocument?.toDomain(): MemorderDocumentModel=MemorderDocumentModel(this?.number.orEmpty(),this?.date.orEmpty(),this?.subject.orEmpty())
    /**
     * data is mapped through the favorite-item mapper, so the favorite model always holds a data
     * model, filled with fallbacks when the response has none.
     */
    fun FavoriteResponse.toDomain(): FavoriteModel= FavoriteModel(data.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
   /**
    * Carries only the envelope fields; EmptyDataModel is built with no payload.
    */
   fun EmptyResponse.toDomain(): EmptyDataModel= EmptyDataModel().apply {
       stateItem = this@toDomain.state.orEmpty()
       errorTextItem = this@toDomain.errorText
       codeItem = this@toDomain.code.orZero()
   }
    fun TransferResponse.toDomain(): AllPaymentsModel= AllPaymentsModel(AllPaymentsDataModel(data?.sender.orEmpty(),data?.additional?.map { it.toDomain() } ?: emptyList(),data?.gniDataItem.toDomain(),false,data?.pathToBill.orEmpty(),data?.transferId.orZero()),).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Positional id, value, key, title.
     */
    fun HistoryAdditional?.toDomain(): HistoryAdditionalModel=HistoryAdditionalModel(this?.id.orEmpty(),this?.value.orEmpty(),this?.key.orEmpty(),this?.title.orEmpty())
    /**
     * Positional linkQr, fiscalSign, terminalId, message.
     */
    fun GniDataItem?.toDomain(): GniDataModel=GniDataModel(this?.linkQr.orEmpty(),this?.fiscalSign.orEmpty(),this?.terminalId.orEmpty(),this?.message.orEmpty())
    fun PaymentResponse.toDomain(): AllPaymentsModel=AllPaymentsModel(AllPaymentsDataModel(data?.sender.orEmpty(),data?.additional?.map { it.toDomain() } ?: emptyList(),data?.gniDataItem.toDomain(),data?.hasBill.orFalse(),"",data?.transferId.orZero())).apply {
        errorTextItem = this@toDomain.errorText
        stateItem = this@toDomain.state.orEmpty()
        codeItem = this@toDomain.code.orZero()
    }

    /**
     * A missing account list becomes empty, and each element is mapped through the
     * personal-account item mapper.
     */
    fun PersonalAccountsResponse.toDomain(): PersonalAccountsModel= PersonalAccountsModel(data?.map { it.toDomain() } ?: emptyList()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }

    fun PersonalAccountItem?.toDomain(): PersonalAccountItemModel=PersonalAccountItemModel(this?.id.orEmpty(),this?.account.orEmpty(),this?.serviceId.orEmpty(),this?.subdivisionId.orEmpty(),this?.userId.orEmpty(),this?.createAt.orEmpty(),this?.title.orEmpty(),this?.icon.orEmpty(),this?.supplierId.orEmpty(),this?.supplierMenuId.orEmpty(),this?.parameters?.map { it.toDomain() } ?: emptyList(),this?.balance.orZero(),this?.supplier.toDomain2())
    /**
     * data is mapped through its nullable mapper, so the model always holds the four lists.
     */
    fun BranchResponse.toDomain(): BranchModel= BranchModel(data.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Each of the four lists defaults to empty on its own, so a response with only ATMs yields
     * empty branch, minibank and exchange-office lists.
     */
    fun BranchData?.toDomain(): BranchDataModel= BranchDataModel(
        branches = this?.branches?.map { it.toDomain() } ?: emptyList(),
        minibanks= this?.minibanks?.map { it.toDomain() } ?: emptyList(),
        atms = this?.atms?.map { it.toDomain() } ?: emptyList(),
        exchangeoffice= this?.exchangeoffice?.map { it.toDomain() } ?: emptyList()
    )
   /**
    * The boolean flags fall back through orFalse and distance through orZero. phone is copied with
    * toList, which builds a new List from the collection or array the DTO holds, and becomes empty
    * when absent.
    */
   fun BranchDataItem?.toDomain(): BranchDataItemModel= BranchDataItemModel(
       bank = this?.bank.orEmpty(),
       address = this?.address.orEmpty(),
       mfo = this?.mfo.orEmpty(),
       name = this?.name.orEmpty(),
       location = this?.location.orEmpty(),
       id  = this?.id.orEmpty(),
       branchId = this?.branch_id.orEmpty(),
       visa = this?.visa.orFalse(),
       uzcard = this?.uzcard.orFalse(),
       exchange = this?.exchange.orFalse(),
       cashIn = this?.cashIn.orFalse(),
       cashOutUSD = this?.cashOutUSD.orFalse(),
       distance = this?.distance.orZero(),
       phone = this?.phone?.toList() ?: emptyList()
    )
    /**
     * data is mapped through its nullable mapper, so the model always holds card data.
     */
    fun CardByPhoneResponse.toDomain(): CardByPhoneModel= CardByPhoneModel(data.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Positional cardId, pan, holder; cardId goes through orZero.
     */
    fun CardByPhone?.toDomain(): CardByPhoneDataModel= CardByPhoneDataModel(this?.cardId.orZero(),this?.pan.orEmpty(),this?.holder.orEmpty())
    /**
     * data is mapped through the card-holder mapper before the envelope fields are copied.
     */
    fun CardHolderResponse.toDomain(): CardHolderModel= CardHolderModel(data.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Ten positional arguments: cardNumber, holder, issuerName, country, currency, fastFunds, fio,
     * isDomestic, firstName, lastName. country and currency each become models even when absent,
     * and both flags fall back through orFalse.
     */
    fun CardHolderData?.toDomain(): CardHolderDataModel= CardHolderDataModel(this?.cardNumber.orEmpty(),this?.holder.orEmpty(),this?.issuerName.orEmpty(),this?.country.toDomain(),this?.currency.toDomain(),this?.fastFunds.orFalse(),this?.fio.orEmpty(),this?.isDomestic.orFalse(),this?.firstName.orEmpty(),this?.lastName.orEmpty())
    /**
     * Positional name, alpha2, alpha3, code, flag, each falling back through orEmpty.
     */
    fun CountryCurrency?.toDomain(): CountryCurrencyModel=CountryCurrencyModel(this?.name.orEmpty(),this?.alpha2.orEmpty(),this?.alpha3.orEmpty(),this?.code.orEmpty(),this?.flag.orEmpty())
    /**
     * A missing schedule becomes an empty list before the envelope fields are copied.
     */
    fun LoanGraphResponse.toDomain(): LoanGraphModel= LoanGraphModel(data?.map { it.toDomain() } ?: emptyList()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Positional date, totalAmount, status, mainAmount, remainAmount, percentAmount; the four
     * amounts go through orZero and the strings through orEmpty.
     */
    fun LoanGraphDataItem?.toDomain(): LoanGraphDataItemModel= LoanGraphDataItemModel(this?.date.orEmpty(),this?.totalAmount.orZero(),this?.status.orEmpty(),this?.mainAmount.orZero(),this?.remainAmount.orZero(),this?.percentAmount.orZero())
   /**
    * data is mapped through its nullable mapper, so the bill model is present even when the
    * response has no data.
    */
   fun HistoryTransferBillResponse.toDomain(): HistoryTransferBillModel = HistoryTransferBillModel(data.toDomain()).apply {
       stateItem = this@toDomain.state.orEmpty()
       errorTextItem = this@toDomain.errorText
       codeItem = this@toDomain.code.orZero()
   }
    /**
     * Only pathToBill is carried, falling back through orEmpty.
     */
    fun UtilityInvoicePdfItem?.toDomain(): UtilityInvoicePdfItemModel = UtilityInvoicePdfItemModel(this?.pathToBill.orEmpty())
    /**
     * data is mapped before the envelope fields are copied; the loan-info mapper yields a model
     * even for a null receiver.
     */
    fun LoanInfoResponse.toDomain() : LoanInfoModel = LoanInfoModel(data.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * A missing list becomes empty; each item keeps only its id.
     */
    fun BatchAccountsResponse.toDomain() : BatchAccountModel = BatchAccountModel(data?.map { it.toDomain() } ?: emptyList()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * Keeps only id, falling back through orEmpty.
     */
    fun BatchAccountsItem?.toDomain() : BatchAccountDataModel = BatchAccountDataModel(this?.id.orEmpty())
    /**
     * A missing history list becomes empty, and each entry goes through the history-item mapper.
     */
    fun HistoryResponse.toDomain(): HistoryModel = HistoryModel(this.data?.map { it.toDomain() } ?: emptyList()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
   fun HistoryDataItem?.toDomain(): HistoryDataModel = HistoryDataModel(this?.date.orEmpty(),this?.receiverMfo.orEmpty(),this?.amount.orEmpty(),this?.receiver.orEmpty(),this?.description.orEmpty(),this?.externalId.orEmpty(),this?.type.orEmpty(),this?.nominal.orEmpty(),this?.userId.orEmpty(),this?.provider.orEmpty(),this?.posTitle.orEmpty(),this?.sender.orEmpty(),this?.senderMfo.orEmpty(),this?.extra.orEmpty(),this?.commission.orEmpty(),this?.currency.orEmpty(),this?.id.orEmpty(),this?.tag.orEmpty(),this?.tagColor.orEmpty(),this?.tagId.orEmpty(),this?.state.orEmpty(),this?.opType.orEmpty(),this?.supplier.toDomain2(),this?.payParams?.map { it.toDomain() } ?: emptyList(),this?.receiverName.orEmpty(),this?.senderName.orEmpty(),this?.additional?.map { it.toDomain() } ?: emptyList(),this?.memorderDetails.toDomain(),this?.hasBill.orFalse(),this?.gniItem.toDomain())
    /**
     * data is mapped before the envelope fields are copied.
     */
    fun AddFavoriteResponse.toDomain(): AddFavoriteModel = AddFavoriteModel(data.toDomain()).apply {
        stateItem = this@toDomain.state.orEmpty()
        errorTextItem = this@toDomain.errorText
        codeItem = this@toDomain.code.orZero()
    }
    /**
     * id goes through orZero.
     */
    fun AddFavoriteResponseData?.toDomain(): AddFavoriteResponseDataModel = AddFavoriteResponseDataModel(this?.id.orZero())
    /**
     * A missing data map becomes an empty HashMap. The envelope fields are copied by
     * applyResponseProps rather than by an apply block, and its result is cast back to
     * AddPersonalAccountModel, which throws ClassCastException if applyResponseProps returns an
     * object of another type.
     */
    fun AddPersonalAccountResponse.toDomain() : AddPersonalAccountModel = AddPersonalAccountModel(data ?: hashMapOf()).applyResponseProps(this) as AddPersonalAccountModel
    /**
     * data is mapped first; the envelope fields are then copied by applyResponseProps and the
     * result is cast back to AccountDataModel, as in the personal-account mapper above.
     */
    fun AccountDataResponse.toDomain() : AccountDataModel = AccountDataModel(data.toDomain()).applyResponseProps(this) as AccountDataModel
}
