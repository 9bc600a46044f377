/*
 * Describes one loan through its amounts, dates, currency, rates, autopay and info, with id,
 * branch, target, bank and supplierId allowed to be null.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including AutoPayModel,
 * RatesItemModel and LoanInfoModel, must itself be parcelable or compilation fails.
 */
@Parcelize
data class LoanDataModel(
    val amount: Long,
    val autopay: AutoPayModel,
    val rates: List<RatesItemModel>,
    val paid: Long,
    val dateClose: String,
    val ldDate: String,
    val currency: String,
    val id: Long?,
    val customerId: String,
    val branch: String?,
    val target: String?,
    val info: LoanInfoModel,
    val bank: String?,
    val supplierId: String?
) : Parcelable
