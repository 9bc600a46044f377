/*
 * Map an availability level to drawable resources: UNAVAILABLE gets its own icon and background,
 * while LIMITED and FULL share one pair. Both are extensions on non-null Availability, so callers
 * must handle null fields first.
 */
@file:JvmName("BenefitDataItemKt")

package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.dravilor.mobile.R

fun BenefitDataItem.Availability.imageName() = when (this) {
    BenefitDataItem.Availability.UNAVAILABLE -> R.drawable.ic_no_ident_state
    else -> R.drawable.ic_offline_ident_state
}

fun BenefitDataItem.Availability.backgroundColor() = when (this) {
    BenefitDataItem.Availability.UNAVAILABLE -> R.drawable.ff_ef_ef_round_bg
    else -> R.drawable.f2_fd_f8_bg
}
