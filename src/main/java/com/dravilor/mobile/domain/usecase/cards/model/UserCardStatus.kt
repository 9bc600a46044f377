/*
 * Lists card states, from VALID through blocking, pin, SMS and issue cases to UNDEFINED; values
 * serialize by constant name.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import java.io.Serializable

enum class UserCardStatus : Serializable {
    VALID,
    EXPIRED,
    BLOCKED_BY_USER,
    BLOCKED_BY_BANK,
    PIN_OUT,
    SMS_NUMBER_NOT_MATCH,
    SMS_IS_OFF,
    WRONG_CARD,
    TECHNICAL_PROBLEMS,
    OVERDUE,
    SHOULD_SET_PIN,
    AWAITING_ISSUE,
    UNDEFINED
}
