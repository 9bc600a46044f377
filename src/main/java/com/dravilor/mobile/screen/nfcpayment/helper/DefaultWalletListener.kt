/*
 * Receives wallet lifecycle events and only logs each event name under the tag "YYYY". The
 * exception passed to walletCreationFailed is not read.
 */
package com.dravilor.mobile.screen.nfcpayment.helper

import android.util.Log
import com.quatalin.hce.listeners.WalletListener

class DefaultWalletListener : WalletListener {
    override fun walletCreated() {
        Log.d("YYYY", "walletCreated: ")
    }

    override fun walletCreationFailed(exception: Exception?) {
        Log.d("YYYY", "walletCreationFailed: ")
    }

    override fun cardsDeleted() {
        Log.d("YYYY", "cardsDeleted: ")
    }

    override fun walletDeleted() {
        Log.d("YYYY", "walletDeleted: ")
    }
}
