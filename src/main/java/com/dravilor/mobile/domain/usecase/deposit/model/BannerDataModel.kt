/*
 * Holds one banner's fields, all as Strings, including showOrder and important.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

data class BannerDataModel(
    val id: String,
    val title: String,
    val image: String,
    val link: String,
    val showOrder: String,
    val state: String,
    val important: String
)
