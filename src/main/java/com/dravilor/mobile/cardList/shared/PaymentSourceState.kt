/*
 * Lists the states a payment source can be in.
 */
package com.dravilor.mobile.cardList.shared

enum class PaymentSourceState {
    Active,
    Inactive,
    Blocked,
    Pending
}
