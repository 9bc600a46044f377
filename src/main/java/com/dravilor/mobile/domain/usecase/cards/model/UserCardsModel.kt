/*
 * Wraps a list of cards and adds checks that classify each card by vendor.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserCardsModel(
        val data: List<UserCardDataModel>
) : BaseDataModel()

fun UserCardDataModel.isLocalCard() =
        vendor == UserCardVendor.UZCARD || vendor == UserCardVendor.HUMO || vendor == UserCardVendor.ATTO

/**
 * VISA, MC and CUP count as foreign; VISA_SUM and UNKNOWN_VENDOR satisfy neither check.
 */
fun UserCardDataModel.isForeignCard() =
    vendor == UserCardVendor.VISA || vendor == UserCardVendor.MC || vendor == UserCardVendor.CUP
