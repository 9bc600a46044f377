/*
 * Maps a package response to its domain model, passing each nullable number through orZero.
 */
@file:JvmName("PUBGPackageResponseKt")

package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel

fun PUBGPackageResponse.toDomain(): PUBGPackageModel = PUBGPackageModel(
    id = id.orZero(),
    amount = amount.orZero(),
    bonus = bonus.orZero(),
)
