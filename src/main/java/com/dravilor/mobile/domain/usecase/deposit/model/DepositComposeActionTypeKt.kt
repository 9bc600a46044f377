/*
 * Turns a null action type into OPEN, and non-null values pass through unchanged.
 */
@file:JvmName("DepositComposeActionTypeKt")

package com.dravilor.mobile.domain.usecase.deposit.model

fun DepositComposeActionType?.orDefault(): DepositComposeActionType {
    return this ?: DepositComposeActionType.OPEN
}
