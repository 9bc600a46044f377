/*
 * Describes one deposit product: its name, currency, interest, term and term unit, minimum amount,
 * texts, condition and a list of default amounts.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

data class DepositsProductsItemModel(
    val dep: String,
    val name: String,
    val currency: String,
    val interest: Long,
    val term: String,
    val termUnit: String,
    val minAmount: Long,
    val interestCurrency: String,
    val branch: String,
    val texts: List<String>,
    val condition: ConditionModel,
    val defaultAmount: List<Long>
)
