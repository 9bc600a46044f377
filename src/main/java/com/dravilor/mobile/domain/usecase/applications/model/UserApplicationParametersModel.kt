/*
 * Holds the parameters of one user application as a data class, mostly strings, plus amount
 * limits, a result code, a rating and the connected cards list.
 */
package com.dravilor.mobile.domain.usecase.applications.model

import com.dravilor.mobile.domain.usecase.loans.model.LoanConnectedCardsModel

/**
 * Only maxAmount is declared var, so it can be reassigned after construction; as a constructor
 * property it still counts in equals, hashCode and copy.
 */
data class UserApplicationParametersModel(
    val branch: String,
    val codeWord: String,
    val passport: String,
    val account: String,
    val address: String,
    val card: String,
    val fullName: String,
    val shipping: String,
    val product: String,
    val months: String,
    val percent: String,
    var maxAmount: Double,
    val minAmount: Long,
    val userAmount: Long,
    val message: String,
    val addedCards: String,
    val transhDate: Long,
    val resultCode: Int,
    val formId: String,
    val userLoad: Boolean,
    val cards: List<LoanConnectedCardsModel>,
    val showText: String,
    val rating: Float,
    val productName: String,
)
