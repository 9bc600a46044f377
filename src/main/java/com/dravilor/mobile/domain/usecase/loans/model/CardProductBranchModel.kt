/*
 * Holds one branch entry with its labels, ids, location and distance, and it is serializable.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import java.io.Serializable

/**
 * Distance is the only mutable field, and changing it alters equality and hashCode.
 */
data class CardProductBranchModel(
    val display: String,
    val value: String,
    val branchId: String,
    val branchChildId: String,
    val location: String,
    var distance: Double
) : Serializable
