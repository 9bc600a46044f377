/*
 * Null fields are passed to the remote update as they are; local flagging defaults to on.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

data class UpdateMyHomeUseCaseParam(
    val homeId: Long? = null,
    val name: String? = null,
    val iconId: Long? = null,
    val isBalanceHidden: Boolean? = null,
    val updateMyHomeLocalState: Boolean = true
)
