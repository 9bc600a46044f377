/*
 * Input for the favorites add: target home, optional ids, optional transfer id.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class AddAccountFromFavoriteUseCaseParam(
    val homeId: Long,
    val ids: List<Long>? = null,
    val transferId: Long? = null
)
