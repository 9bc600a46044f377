/*
 * Distinguishes local payments from international ones.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

enum class PaymentType {
    LOCAL,
    INTERNATIONAL
}
