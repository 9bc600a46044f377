/*
 * Describes one location with bank details, service flags and phone numbers.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

/**
 * Distance is mutable but still part of equals and hashCode, so changing it alters equality.
 */
data class BranchDataItemModel(
    val bank: String,
    val address: String,
    val mfo: String,
    val name: String,
    val location: String,
    val id: String,
    val branchId: String,
    val visa: Boolean,
    val uzcard: Boolean,
    val exchange: Boolean,
    val cashIn: Boolean,
    val cashOutUSD: Boolean,
    var distance: Double,
    val phone: List<String>
) : Serializable
