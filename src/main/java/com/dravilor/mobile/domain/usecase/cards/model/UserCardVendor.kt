/*
 * Card vendor kinds, serialized by constant name like the other card enums.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import java.io.Serializable

enum class UserCardVendor : Serializable {
    VISA,
    MC,
    CUP,
    UZCARD,
    HUMO,
    VISA_SUM,
    ATTO,
    UNKNOWN_VENDOR
}
