/*
 * Lists five fixed transfer kinds as enum constants, with no fields or behaviour.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.helper

enum class VisaTransfers {
    VISA_ALIAS,
    VISA_ALIAS_FROM_CARDS,
    VISA_DIRECT,
    UNION_PAY,
    MONEY_SEND
    ;
}
