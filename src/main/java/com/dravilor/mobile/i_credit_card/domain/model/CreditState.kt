/*
 * Lists six credit card states, each paired with a lowercase string code in its state field.
 */
package com.dravilor.mobile.i_credit_card.domain.model

enum class CreditState(val state: String) {
    PROCESSING("processing"),
    CAN_REQUEST("can_request"),
    NOT_APPROVED("not_approved"),
    PAID("paid"),
    IN_GRACE_PERIOD("in_grace_period"),
    OVERDUE("overdue")
}
