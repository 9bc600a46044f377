/*
 * Eight constants; NEW has ordinal zero and SUSPEND ordinal seven.
 */
package com.dravilor.mobile.screen.home.constants

enum class NFC {
    NEW,
    WALLET_CREATING,
    WALLET_DELETING,
    CARD_ADDING,
    CARD_REMOVING,
    CARD_ACTIVATION,
    READY_FOR_PAYMENT,
    SUSPEND
}
