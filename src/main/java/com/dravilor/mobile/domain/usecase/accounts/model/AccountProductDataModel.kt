/*
 * Describes one account product on offer, with a numeric id and with its branches, terms and
 * advantages kept as lists.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

data class AccountProductDataModel(
    val advantages: List<String>,
    val branch: List<BranchModel>,
    val currencyCode: String,
    val description: String,
    val id: Int,
    val lang: String,
    val showOrder: String,
    val state: String,
    val terms: List<TermModel>,
    val title: String,
    val icon: String
)
