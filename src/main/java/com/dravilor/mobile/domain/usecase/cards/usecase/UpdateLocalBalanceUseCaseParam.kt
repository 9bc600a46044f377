/*
 * Serializable parameters for a local balance update; only subtractAmount has no default.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import java.io.Serializable

data class UpdateLocalBalanceUseCaseParam(
    val from: Long? = null,
    val to: Long? = null,
    val subtractAmount: Long,
    val addAmount: Long? = null,
) : Serializable
