/*
 * Converts domain models (suppliers, saved favorites, home accounts, prepayment data, balances,
 * loan schedule items and history entries) into the parameter objects that UI items read, and into
 * navigation intents. Most mappers are extensions on nullable receivers and fall back to empty
 * strings, so a missing model still produces an item that can be drawn. Raw payment type strings
 * become PaymentType through toPaymentType, and getTypeByName picks the label for an account's key
 * row. Money values pass through tiyinToSum, usually with " UZS" appended. toTransferIntent sends
 * a favorite to a screen chosen by its type code.
 */
package com.dravilor.mobile.ext

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.extension.tiyinToSum
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.AdditionalDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.BalanceModel
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentAncestor
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import com.dravilor.mobile.domain.usecase.myhome.model.TransferPrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.TransferPrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.helpers.formatPhone
import com.dravilor.mobile.helpers.removeSymbolsFromPhoneNumber
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItemParams
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItemParam
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.myHomeCategories.item.CategoryItemParam
import com.dravilor.mobile.screen.myhome.payAll.confirmation.items.AllPayConfirmationItemParam
import com.dravilor.mobile.screen.myhome.payAll.payment.item.PerformPaymentItemParam
import com.dravilor.mobile.screen.myhome.payment.items.PaymentDetailsInfoParams
import com.dravilor.mobile.screen.myhome.payment.loanGraph.item.GraphItemModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.p2p.screens.transfer.RepeatTransferArgs
import com.dravilor.mobile.screen.p2p.screens.transfer.mapToTransferType
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.aldavik.app.AppLanguage

/**
 * Uses the light icon link. Unlike the PaymentCategoryModel overload below, total is not passed.
 */
fun SupplierModel.toCategoryParam() = CategoryItemParam(
    icon = iconResourceModel.links.light,
    name = title,
    id = id,
    categoryId = categoryId,
    provider = provider,
    transferType = transferType
)


/**
 * Builds the account model that toTransferIntent parcels for the payment screen. The raw type
 * string is compared with lowercased enum names, so only exact lowercase codes such as "pmo" match
 * here, even though toPaymentType further down ignores case.
 */
fun FavoriteDataModel.toHomeAccount(resUtil: ResUtil): MyHomeAccountModel {
    // The PMO, AMO and WMO codes share one path: their title, value and parameters come from
    // memorderDetails instead of the favorite's own fields.
    val showPayCategory =
        type == PaymentType.PMO.name.lowercase() || type == PaymentType.AMO.name.lowercase() || type == PaymentType.WMO.name.lowercase()
    // Chooses the label of the key row from the raw type string, mirroring getTypeByName. For
    // example, "p2l" gives contract_number, while "p2s" keeps partials.name unchanged.
    val key = when {
        type == PaymentType.PMO.name.lowercase() -> resUtil.getString(R.string.document_subject)
        type == PaymentType.AMO.name.lowercase() -> resUtil.getString(R.string.document_subject)
        type == PaymentType.WMO.name.lowercase() -> resUtil.getString(R.string.document_subject)
        type == PaymentType.P2L.name.lowercase() -> resUtil.getString(R.string.contract_number)
        type == PaymentType.P2P.name.lowercase() -> resUtil.getString(R.string.receiver)
        else -> partials.name
    }
    // Shadows the partials property from here on. For the PMO, AMO and WMO types, title becomes
    // memorderDetails.accountName, then the favorite title. Value becomes memorderDetails.purpose,
    // or an empty string.
    val partials = partials.copy(
        name = key,
        title = if (showPayCategory) memorderDetails?.accountName ?: title
        else partials.title,
        value = if (showPayCategory) memorderDetails?.purpose ?: "" else partials.value,
    )
    // type.toPaymentType() maps any code it does not recognise to P2S, so an unknown favorite type
    // still builds an account.
    return MyHomeAccountModel(
        id = id,
        title = title,
        0L,
        false,
        type = type.toPaymentType(),
        supplierId = supplierId,
        supplierMenuId = supplierMenuId,
        receiver = receiver,
        receiverMfo = receiverMfo,
        parameters = if (showPayCategory) {
            // For the PMO, AMO and WMO types, parameters collapse to a single entry with empty id
            // and value. It only carries mfo and isBudget. toPaymentParam reads isBudget from the
            // first parameter, so this entry is what passes the budget flag on.
            listOf(
                KeyValueModel(
                    "",
                    "",
                    mfo = receiverMfo ?: "",
                    isBudget = memorderDetails?.isBudget
                )
            )
        } else
            parameters.map {
                // Null parameter entries become rows with empty id and value instead of being
                // dropped, so the list keeps the same size as the source.
                KeyValueModel(
                    it?.id ?: "",
                    it?.value ?: "",
                    mfo = receiverMfo ?: "",
                    isBudget = memorderDetails?.isBudget
                )
            },
        lastPaidAmounts = supplier?.amounts ?: emptyList(),
        partials = partials,
        category = supplier?.categoryModel ?: CategoryDataModel(
            "", "", ""
        )
    )
}

/**
 * Builds a new account from a supplier, with empty id, receiver and receiverMfo, and only the
 * first menu is read. When categoryId is "1", the first parameter value is prefixed with 998 and
 * passed to formatPhone; for example, "901234567" becomes formatPhone("998901234567"). Amount
 * strings that do not parse as Long go through orZero.
 */
fun SupplierModel.toHomeAccount(): MyHomeAccountModel {
    return MyHomeAccountModel(
        id = "",
        title = this.title,
        0L,
        false,
        type = this.transferType.toPaymentType(),
        supplierId = this.id,
        supplierMenuId = this.menus.firstOrNull()?.id ?: "",
        receiver = "",
        receiverMfo = "",
        parameters = this.menus.firstOrNull()?.parameters?.map { it.toKeyValueModel() }
            ?: emptyList(),
        lastPaidAmounts = this.amounts,
        partials = PartialsModel(
            title = this.title,
            name = this.menus.firstOrNull()?.parameters?.firstOrNull()?.title ?: "",
            value = (this.menus.firstOrNull()?.parameters?.firstOrNull()?.value ?: "")
                .let { if (this.categoryId == "1") ("998$it").formatPhone() else it },
            amounts = this.amounts.map { it.toLongOrNull().orZero() },
            iconResourceModel = this.iconResourceModel,
            additionalData = AdditionalDataModel(
                maxPayment = this.maxPayment,
                minPayment = this.minPayment,
                showMore = this.showMore
            )
        ),
        category = categoryModel
    )
}

/**
 * The parameter's title becomes display, and its own id and value are passed through unchanged.
 */
fun SupplierParameterModel.toKeyValueModel() = KeyValueModel(
    id = id,
    value = value,
    display = title
)


/**
 * isBudget comes from the first parameter, which is set by toHomeAccount. An empty parameters list
 * gives null.
 */
fun MyHomeAccountModel.toPaymentParam() = GetPrepaymentDetailsInfoModel(
    id = id,
    categoryName = category.name ?: "",
    categoryId = category.id,
    partials = partials,
    parameters = parameters,
    supplierId = supplierId,
    type = type,
    supplierMenuId = supplierMenuId,
    receiver = receiver,
    receiverMfo = receiverMfo,
    isBudget = parameters.firstOrNull()?.isBudget
)

/**
 * Same mapping as the overload above, plus isDeletable. A change to one overload should be made in
 * the other too.
 */
fun MyHomeAccountModel.toPaymentParam(isDeletable:Boolean) = GetPrepaymentDetailsInfoModel(
    id = id,
    categoryName = category.name ?: "",
    categoryId = category.id,
    partials = partials,
    parameters = parameters,
    supplierId = supplierId,
    type = type,
    supplierMenuId = supplierMenuId,
    receiver = receiver,
    receiverMfo = receiverMfo,
    isBudget = parameters.firstOrNull()?.isBudget,
    isDeletable = isDeletable
)



/**
 * Same as the SupplierModel overload, but also passes total.
 */
fun PaymentCategoryModel.toCategoryParam() = CategoryItemParam(
    icon = iconResourceModel.links.light,
    name = name,
    id = id,
    categoryId = categoryId,
    provider = provider,
    total = total,
    transferType = transferType,
)


/**
 * A null receiver yields an item with empty id, icon, title and amount. typeName, value, balance
 * and receiverName stay null. balance uses toBalanceString, so a zero balance is not shown.
 */
fun MyHomeAccountModel?.toAccountParam(resUtil: ResUtil) = AccountPaymentItemParams(
    id = this?.id ?: "",
    icon = this?.partials?.iconResourceModel?.links?.light ?: "",
    paymentTitle = this?.partials?.title ?: "",
    typeName = this?.partials?.getTypeByName(this.type, resUtil),
    value = this?.partials?.value,
    balance = this?.partials?.additionalData?.balance?.toBalanceString(),
    receiverName = this?.partials?.additionalData?.receiverName,
    amount = this?.amount ?: ""
)

/**
 * The amount string is parsed as a Double and multiplied by 100 before tiyinToSum. For example,
 * "12.5" is passed as 1250.0. Text that does not parse goes through orZero first. A null type
 * label becomes "".
 */
fun MyHomeAccountModel?.toAllAccountParam(resUtil: ResUtil) = AllPayConfirmationItemParam(
    id = this?.id ?: "",
    icon = this?.partials?.iconResourceModel?.links?.light ?: "",
    title = this?.partials?.title ?: "",
    typeName = this?.partials?.getTypeByName(this.type, resUtil) ?: "",
    value = this?.partials?.value ?: "",
    amount = TextUtil().tiyinToSum(this?.amount?.toDoubleOrNull().orZero().times(100), true)
)

/**
 * Unlike toAllAccountParam, the amount is parsed as a Long and passed without scaling, so "12.5"
 * fails toLongOrNull and goes through orZero. A missing status shows as Loading.
 */
fun MyHomeAccountModel?.toPerformPaymentParam(resUtil: ResUtil) = PerformPaymentItemParam(
    icon = this?.partials?.iconResourceModel?.links?.light ?: "",
    title = this?.partials?.getTypeByName(this.type, resUtil) ?: "",
    value = this?.partials?.value ?: "",
    amount = TextUtil().tiyinToSum(this?.amount?.toLongOrNull().orZero(), true),
    status = this?.status ?: PaymentStatus.Loading
)

/**
 * Display fields and status come from the nested data model, but the amount comes from the params
 * object itself, parsed the same way as in the MyHomeAccountModel overload.
 */
fun TransferAccountPaymentUseCaseParams?.toPerformPaymentParam(resUtil: ResUtil) =
    PerformPaymentItemParam(
        icon = this?.data?.partials?.iconResourceModel?.links?.light ?: "",
        title = this?.data?.partials?.getTypeByName(this.data.type, resUtil) ?: "",
        value = this?.data?.partials?.value ?: "",
        amount = TextUtil().tiyinToSum(this?.amount?.toLongOrNull().orZero(), true),
        status = this?.data?.status ?: PaymentStatus.Loading
    )


/**
 * A zero balance gives null, so the UI can hide the row. A positive value gets a leading "+"; a
 * negative one gets no prefix here. For example, value 1500 with currency "UZS" gives "+" followed
 * by tiyinToSum(1500, true) and " UZS".
 */
fun BalanceModel.toBalanceString() = if (this.value != 0L) {
    "${if (this.value > 0L) "+" else ""}${
        TextUtil().tiyinToSum(this.value, true)
    } ${this.currency}"
} else null

/**
 * The subtitle is the supplier's category name.
 */
fun SupplierModel?.toSupplierDetailsItemParam() = SupplierDetailsItemParam(
    icon = this?.iconResourceModel?.links?.light ?: "",
    subtitle = this?.categoryModel?.name ?: "",
    id = this?.id ?: "",
    title = this?.title ?: ""
)

/**
 * The icon prefers supplier.cloudIcon, then supplier.icon. The title prefers the supplier title,
 * then the favorite's own title.
 */
fun FavoriteDataModel?.toSupplierDetailsItemParam() = SupplierDetailsItemParam(
    icon = this?.supplier?.cloudIcon ?: this?.supplier?.icon ?: "",
    subtitle = this?.supplier?.categoryModel?.name ?: "",
    id = this?.id ?: "",
    title = this?.supplier?.title ?: this?.title ?: ""
)


/**
 * The title is the raw partials.name, with no resource lookup. balance uses toUiString, which,
 * unlike toBalanceString, still formats a zero balance. The second part of additionalInfo always
 * ends in " UZS", even when recommendedAmount is null.
 */
fun GetPrepaymentDetailsInfoModel?.toPaymentDetailsParam() = PaymentDetailsInfoParams(
    title = this?.partials?.name ?: "",
    value = this?.partials?.value ?: "",
    showMore = this?.partials?.additionalData?.showMore.orFalse(),
    balance = this?.partials?.additionalData?.balance.toUiString(),
    receiverName = this?.partials?.additionalData?.receiverName ?: "",
    additionalInfo = Pair(
        first = this?.partials?.additionalData?.recommendedAmountTitle ?: "",
        second = "${
            TextUtil().tiyinToSum(
                this?.partials?.additionalData?.recommendedAmount.orZero(),
                true
            )
        } UZS"
    )
)

/**
 * The subtitle comes from the account's category name, and the title comes from partials.
 */
fun MyHomeAccountModel?.toSupplierDetailsItemParam() = SupplierDetailsItemParam(
    icon = this?.partials?.iconResourceModel?.links?.light ?: "",
    subtitle = this?.category?.name ?: "",
    id = this?.id ?: "",
    title = this?.partials?.title ?: ""
)

/**
 * Only PMO replaces the title with personal_account and the value with receiver. AMO and WMO go
 * through getTypeByName, which labels them document_subject. When the receiver is null, the
 * comparison is false and the else branches run.
 */
fun MyHomeAccountModel?.toPaymentDetailsParam(resUtil: ResUtil) = PaymentDetailsInfoParams(
    title = if (this?.type == PaymentType.PMO) {
        resUtil.getString(R.string.personal_account)
    } else this?.partials?.getTypeByName(this.type, resUtil) ?: "",
    value = if (this?.type == PaymentType.PMO) this.receiver else this?.partials?.value ?: "",
    showMore = this?.partials?.additionalData?.showMore.orFalse(),
    balance = this?.partials?.additionalData?.balance.toUiString(),
    receiverName = this?.partials?.additionalData?.receiverName ?: "",
    additionalInfo = Pair(
        first = this?.partials?.additionalData?.recommendedAmountTitle ?: "",
        second = "${
            TextUtil().tiyinToSum(
                this?.partials?.additionalData?.recommendedAmount.orZero(),
                true
            )
        } UZS"
    )
)

/**
 * The subtitle comes from the categoryName copied in by toPaymentParam.
 */
fun GetPrepaymentDetailsInfoModel?.toSupplierDetailsItemParam() = SupplierDetailsItemParam(
    icon = this?.partials?.iconResourceModel?.links?.light ?: "",
    subtitle = this?.categoryName ?: "",
    id = this?.id ?: "",
    title = this?.partials?.title ?: ""
)

/**
 * For PMO, the value row shows receiver, while the additionalInfo pair shows partials.value under
 * document_subject. For AMO and WMO, that same partials.value appears both as the value and in
 * additionalInfo. A null receiver falls to the else branch of the when, which shows the
 * recommended amount pair.
 */
fun GetPrepaymentDetailsInfoModel?.toPaymentDetailsParam(resUtil: ResUtil) =
    PaymentDetailsInfoParams(
        title = if (this?.type == PaymentType.PMO) {
            resUtil.getString(R.string.personal_account)
        } else this?.partials?.getTypeByName(this.type, resUtil) ?: "",
        value = if (this?.type == PaymentType.PMO) this.receiver else this?.partials?.value ?: "",
        showMore = this?.partials?.additionalData?.showMore.orFalse(),
        balance = this?.partials?.additionalData?.balance.toUiString(),
        receiverName = this?.partials?.additionalData?.receiverName ?: "",
        additionalInfo =
        when (this?.type) {
            // The three memorial-order branches build identical pairs; any change to one should be
            // copied to the other two.
            PaymentType.PMO -> Pair(
                first = resUtil.getString(R.string.document_subject),
                second = this.partials?.value ?: ""
            )

            PaymentType.AMO -> Pair(
                first = resUtil.getString(R.string.document_subject),
                second = this.partials?.value ?: ""
            )

            PaymentType.WMO -> Pair(
                first = resUtil.getString(R.string.document_subject),
                second = this.partials?.value ?: ""
            )

            else -> Pair(
                first = this?.partials?.additionalData?.recommendedAmountTitle ?: "",
                second = "${
                    TextUtil().tiyinToSum(
                        this?.partials?.additionalData?.recommendedAmount.orZero(),
                        true
                    )
                } UZS"
            )
        }
    )

/**
 * Unlike toBalanceString, zero is formatted and no "+" is added. Only a null balance gives null.
 */
fun BalanceModel?.toUiString() = if (this != null) {
    "${TextUtil().tiyinToSum(this.value, true)} ${this.currency}"
} else null

/**
 * Each option's value becomes the id and its display becomes the value. The default is the first
 * option whose id equals the parameter's current value. It is null when nothing matches, and
 * always null for a null receiver, because the list is then empty.
 */
fun SupplierParameterModel?.toParamsChooserItem(): ParamsChooserItemParams {
    val values = this?.values?.map {
        KeyValueModel(
            id = it.value,
            value = it.display
        )
    } ?: emptyList()
    return ParamsChooserItemParams(
        title = this?.title ?: "",
        listVersions = values,
        default = values.firstOrNull { it.id == this?.value }
    )
}

/**
 * Date and status pass through unchanged. Each of the four amounts goes through orZero, then
 * tiyinToSum, and gets " UZS".
 */
fun LoanGraphDataItemModel.toGraphModel() = GraphItemModel(
    date = this.date,
    totalAmount = "${this.totalAmount.orZero().tiyinToSum(true)} UZS",
    status = this.status,
    mainAmount = "${this.mainAmount.orZero().tiyinToSum(true)} UZS",
    remainAmount = "${this.remainAmount.orZero().tiyinToSum(true)} UZS",
    percentAmount = "${this.percentAmount.orZero().tiyinToSum(true)} UZS"
)

/**
 * The when has no else branch, so it compiles only because these two cases cover every
 * PrePaymentAncestor. The transfer variant does not use textUtil.
 */
fun PrePaymentAncestor.getKeyValue(
    resUtil: ResUtil,
    textUtil: TextUtil
): List<KeyValueModel> = when (this) {
    is PrePaymentModel -> data.getKeyValue(resUtil, textUtil)
    is TransferPrePaymentModel -> data.getKeyValue(resUtil)
}

/**
 * A null code becomes an empty string for both variants.
 */
fun PrePaymentAncestor.getCode(): String = when (this) {
    is PrePaymentModel -> data.code.orEmpty()
    is TransferPrePaymentModel -> data.code.orEmpty()
}


/**
 * A null sendTo becomes an empty string for both variants.
 */
fun PrePaymentAncestor.getSendTo(): String = when (this) {
    is PrePaymentModel -> data.sendTo.orEmpty()
    is TransferPrePaymentModel -> data.sendTo.orEmpty()
}

/**
 * Only the transfer variant carries a telecom type. For the other variant the result is always
 * null.
 */
fun PrePaymentAncestor.getTelecomAfType(): TelecomAfTypeModel? = when (this) {
    is PrePaymentModel -> null
    is TransferPrePaymentModel -> data.telecomAfType
}

/**
 * Rows are added in display order, and each is skipped when its field is null. Total comes last
 * and is the only row marked isTotalAmount.
 */
private fun PrepaymentDataModel.getKeyValue(
    resUtil: ResUtil,
    textUtil: TextUtil,
): List<KeyValueModel> {
    val list = mutableListOf<KeyValueModel>()
    // The date row uses additional.time here, while the transfer list uses additional.date.
    additional?.time?.let { list.add(KeyValueModel(resUtil.getString(R.string.date), it)) }
    additional?.soato?.let { list.add(KeyValueModel(resUtil.getString(R.string.code_esp), it)) }
    additional?.customerCode?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.personal_account), it))
    }
    // This is the only row that carries an icon, taken from additional.iconResourceModel.
    additional?.from?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.zk_withdraw_from),
                it,
                iconResourceModel = additional?.iconResourceModel
            )
        )
    }
    additional?.paidTo?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.phone_number), it))
    }
    additional?.name?.let { list.add(KeyValueModel(resUtil.getString(R.string.receiver), it)) }
    additional?.infoServiceName?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.subscriber_name), it))
    }
    additional?.infoServiceAddress?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.address), it))
    }
    // The balance is formatted with a new TextUtil and the one-argument tiyinToSum, and no " UZS"
    // suffix is added, unlike the other money rows.
    additional?.balance?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.balance), TextUtil().tiyinToSum(it)))
    }
    additional?.infoServiceLastPaidDate?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.date_last_payment), it))
    }
    // The last paid amount arrives as a string. Text that is not a valid Long goes through orZero
    // before formatting.
    additional?.infoServiceLastPaidAmount?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.last_paid_amount),
                "${textUtil.tiyinToSum(it.toLongOrNull().orZero(), true)} UZS"
            )
        )
    }
    (additional?.amount?.toLongOrNull() ?: total?.toLong())?.let {
        // The amount is additional.amount parsed as Long, falling back to total when it is missing
        // or does not parse. For example, with additional.amount null and total 5000, both this
        // row and the total row show 5000.
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.additional_summa),
                "${textUtil.tiyinToSum(it, true)} UZS"
            )
        )
    }
    // The commission row sits between amount and total, and is skipped when commission is null.
    commission?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.commission),
                "${textUtil.tiyinToSum(it, true)} UZS"
            )
        )
    }
    total?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.total),
                "${textUtil.tiyinToSum(it, true)} UZS",
                isTotalAmount = true
            )
        )
    }
    return list
}

/**
 * Follows the same pattern as the prepayment list: each row is skipped when its field is null, and
 * the total row comes last. No row carries an icon, and the money rows use a new TextUtil instead
 * of a passed-in one.
 */
private fun TransferPrepaymentDataModel.getKeyValue(
    resUtil: ResUtil
): List<KeyValueModel> {
    val list = mutableListOf<KeyValueModel>()
    // The date row reads additional.date.
    additional?.date?.let { list.add(KeyValueModel(resUtil.getString(R.string.date), it)) }
    additional?.from?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.writing_score),
                it
            )
        )
    }

    // String.toBoolean is true only for "true", ignoring case. So "TRUE" shows early_repayment,
    // while "1" or "yes" shows repayment_by_graph.
    additional?.early?.let {
        val early = it.toBoolean().orFalse()
        val title = resUtil.getString(R.string.repayment_type)
        val value = if (early) resUtil.getString(R.string.early_repayment)
        else resUtil.getString(R.string.repayment_by_graph)

        list.add(KeyValueModel(title, value))
    }

    // Both loanMfo and mfo add a row labelled receiver_bank_mfo, so when both are set the list
    // shows two rows with the same label.
    additional?.loanMfo?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.receiver_bank_mfo), it))
    }
    additional?.loanId?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.loan_agreement_number), it))
    }
    additional?.senderPan?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.sender_card), it))
    }
    additional?.receiverPan?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.receiver_card), it))
    }
    additional?.mfo?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.receiver_bank_mfo), it))
    }
    additional?.purpose?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.document_subject), it))
    }
    additional?.account?.let {
        list.add(KeyValueModel(resUtil.getString(R.string.receiver_account), it))
    }

    additional?.name?.let { list.add(KeyValueModel(resUtil.getString(R.string.receiver), it)) }
    // The transfer amount is total minus commission, with a null commission taken through orZero.
    // For example, total 101000 and commission 1000 format 100000.
    total?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.transfer_amount),
                "${
                    TextUtil().tiyinToSum(
                        total.orZero() - commission.orZero(),
                        true
                    )
                } UZS"
            )
        )
    }

    // The commission is shown on its own row, so it appears after the net transfer amount above.
    commission?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.commission),
                "${TextUtil().tiyinToSum(it, true)} UZS"
            )
        )
    }

    // The gross total is repeated here as the only row marked isTotalAmount.
    total?.let {
        list.add(
            KeyValueModel(
                resUtil.getString(R.string.total),
                "${TextUtil().tiyinToSum(it, true)} UZS",
                isTotalAmount = true
            )
        )
    }
    return list
}


/**
 * Matches enum names ignoring case, so "pmo" and "PMO" both give PMO. Any unmatched string,
 * including an empty one, gives P2S.
 */
fun String.toPaymentType() = PaymentType.values().firstOrNull { it.name.equals(this, true) }
    ?: PaymentType.P2S

/**
 * Memorial-order types share document_subject, P2L gets contract_number and P2P gets receiver.
 * Every other type keeps the partials' own name, which is the only place the receiver itself is
 * read.
 */
fun PartialsModel.getTypeByName(type: PaymentType, resUtil: ResUtil) = when (type) {
    PaymentType.PMO, PaymentType.AMO, PaymentType.WMO -> resUtil.getString(R.string.document_subject)
    PaymentType.P2L -> resUtil.getString(R.string.contract_number)
    PaymentType.P2P -> resUtil.getString(R.string.receiver)
    else -> name
}


/**
 * Codes are matched exactly and case-sensitively against lowercase strings. Codes not listed fall
 * to the else branch and open TransferActivity. The listed deposit and wallet style codes return
 * null, so callers must handle a null intent.
 */
fun FavoriteDataModel.toTransferIntent(context: Context, resUtil: ResUtil): Intent? =
    when (this.type) {
        "p2s", "p2l" -> {
            // With supplier category "1", the cleaned partials value is passed as a string. The
            // start destination is put both into the bundle and into the intent call.
            if (this.supplier?.categoryId == "1") {
                val bundle = Bundle()
                bundle.putString(
                    "PAYMENT_ACCOUNT_MODEL",
                    this.partials.value.removeSymbolsFromPhoneNumber()
                )
                bundle.putSerializable(
                    "START_DESTINATION",
                    Screen.MnpPaymentScreen
                )
                IpakComposeActivity.intentToComposeActivity(
                    context = context,
                    startDestination = Screen.MnpPaymentScreen,
                    bundle = bundle
                )
            } else {
                val bundle = Bundle()
                // Any other supplier gets a parcelled account built by toHomeAccount, which picks
                // its key label from the raw type code.
                bundle.putParcelable("PAYMENT_ACCOUNT_MODEL", this.toHomeAccount(resUtil = resUtil))
                IpakComposeActivity.intentToComposeActivity(
                    context = context,
                    startDestination = Screen.PaymentScreen,
                    bundle = bundle
                )
            }
        }

        "p2p", "w2p", "v2v" -> {
            // The favorite itself is the extra. The same object is passed to putSerializable in
            // the branches below, so it must be Serializable.
            Intent(context, TransferToCardActivity::class.java).putExtra(
                "repeat_object_key",
                this
            )
        }

        "p2d", "wnd", "dcl", "v2a", "w2d", "d2w", "wi", "pnd", "a2v" -> {
            // No screen is opened for these codes.
            null
        }

        "pmo", "amo", "wmo" -> {
            // supplierId in both the args and the PmoTuitScreen destination is filled from
            // supplier.categoryId, not from a supplier id. The repeat fields come from
            // memorderDetails, with nulls made empty, and purpose is read from doc.subject.
            val bundle = Bundle()
            bundle.putSerializable(
                "PMO_SCREEN_ARGS",
                PmoScreenArgs(
                    0L,
                    supplierId = this.supplier?.categoryId.orEmpty(),
                    actionType = SuppliersActionType.MAKE_PAYMENT,
                    repeatTransferArgs = PmoScreenArgs.RepeatTransferArgs(
                        isBudgetPayment = this.memorderDetails?.isBudget,
                        accountNumber = this.memorderDetails?.accountNumber.orEmpty(),
                        accountName = this.memorderDetails?.accountName.orEmpty(),
                        mfo = this.memorderDetails?.mfo.orEmpty(),
                        purpose = this.memorderDetails?.doc?.subject.orEmpty()
                    )
                )
            )

            IpakComposeActivity.intentToComposeActivity(
                context = context,
                startDestination = Screen.PmoTuitScreen(
                    supplierId = this.supplier?.categoryId.orEmpty(),
                ),
                bundle = bundle
            )
        }

        "mcms" -> {
            // The three VisaUpTransfersActivity branches differ only in the VisaTransfers value.
            // Each passes the favorite under "history_data".
            Intent(context, VisaUpTransfersActivity::class.java).putExtras(
                Bundle().apply {
                    putSerializable("international_transfer_type", VisaTransfers.MONEY_SEND)
                    putSerializable("history_data", this@toTransferIntent)
                }
            )
        }

        "vdd", "vdi" -> {
            // Both "vdd" and "vdi" open the same VISA_DIRECT flow.
            Intent(context, VisaUpTransfersActivity::class.java).putExtras(
                Bundle().apply {
                    putSerializable("international_transfer_type", VisaTransfers.VISA_DIRECT)
                    putSerializable("history_data", this@toTransferIntent)
                }
            )
        }

        "cupme" -> {
            Intent(context, VisaUpTransfersActivity::class.java).putExtras(
                Bundle().apply {
                    putSerializable("international_transfer_type", VisaTransfers.UNION_PAY)
                    putSerializable("history_data", this@toTransferIntent)
                }
            )
        }

        "pcv", "vcp" -> {
            // Opens MainActivity on the exchange rates fragment, with the favorite under
            // "favorite_mode".
            Intent(context, MainActivity::class.java).putExtras(
                Bundle().apply {
                    putSerializable("favorite_mode", this@toTransferIntent)
                    putInt(Constants.START_FRAGMENT, Constants.EXCHANGE_RATES_FRAGMENT)
                }
            )
        }

        else -> {
            // The "transfer_item" value "favorite" travels together with the favorite model under
            // "favorite_data".
            Intent(context, TransferActivity::class.java).putExtras(
                Bundle().apply {
                    putString("transfer_item", "favorite")
                    putSerializable("favorite_data", this@toTransferIntent)
                }
            )
        }
    }

/**
 * Only the English and Uzbek codes get their own icons; every other code, including an unknown
 * one, gets the ru icon.
 */
fun getNewIconByLanguage(lang: String) = when (lang) {
    AppLanguage.ENGLISH.langCode -> R.drawable.ic_new_label_2

    AppLanguage.UZBEK.langCode -> R.drawable.ic_new_uz

    else -> R.drawable.ic_new_ru
}

/**
 * Null sender, amount, receiverName and receiver become empty strings. The type string is mapped
 * by mapToTransferType.
 */
fun HistoryDataModel.mapToRepeatData() = RepeatTransferArgs(
    transferType = this.type.mapToTransferType(),
    fromPaymentId = this.sender ?: "",
    amount = this.amount ?: "",
    receiverName = this.receiverName ?: "",
    receiver = this.receiver ?: ""
)

/**
 * Unlike the history overload, receiverName comes from partials.additionalData, and from,
 * defaultAmount and receiver are passed without null fallbacks.
 */
fun FavoriteDataModel.mapToRepeatData() = RepeatTransferArgs(
    transferType = this.type.mapToTransferType(),
    receiverName = this.partials.additionalData.receiverName ?: "",
    fromPaymentId = this.from,
    amount = this.defaultAmount,
    receiver = this.receiver
)
