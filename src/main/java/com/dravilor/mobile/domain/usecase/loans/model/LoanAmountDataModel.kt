/*
 * Pairs an integer id with a phone string and a linked phone string.
 */
package com.dravilor.mobile.domain.usecase.loans.model

data class LoanAmountDataModel(
    val id: Int,
    val phone: String,
    val linkedPhone: String
)
