/*
 * Picks which single card-transfer page a repeated transfer opens on.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer

enum class TransferType {
    Local,
    International
}
