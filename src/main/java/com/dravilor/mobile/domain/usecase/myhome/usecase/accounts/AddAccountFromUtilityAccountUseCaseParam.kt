/*
 * Input for the utility-account add: target home and optional account ids.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

data class AddAccountFromUtilityAccountUseCaseParam(
    val homeId: Long,
    val ids: List<Long>? = null
)
