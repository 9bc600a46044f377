/*
 * Holds the offer code and the allowed UID length bounds.
 */
package com.dravilor.mobile.i_credit_card.domain.constants

object PUBGConstants {
    const val PUBG_OFFER_CODE = "pubg_cashback"

    const val MIN_UID_LENGTH = 8
    const val MAX_UID_LENGTH = 15
}
