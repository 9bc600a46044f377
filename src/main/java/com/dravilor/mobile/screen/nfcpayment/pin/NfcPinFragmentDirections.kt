/*
 * Builds the argument-free NavDirections for one navigation action, exposed through a companion
 * object on a class that cannot be instantiated.
 */
package com.dravilor.mobile.screen.nfcpayment.pin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class NfcPinFragmentDirections private constructor() {
    companion object {
        fun actionNfcPinFragmentToNFCPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nfcPinFragment_to_NFCPaymentFragment)
    }
}
