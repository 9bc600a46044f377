/*
 * Wraps each of the three action ids of the NFC home screen in ActionOnlyNavDirections, which
 * carries no arguments; the fragment itself navigates by action id with explicit bundles.
 */
package com.dravilor.mobile.screen.nfcpayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

class NFCHomeFragmentDirections private constructor() {
  companion object {
    public fun actionNFCHomeFragmentToNFCCardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NFCHomeFragment_to_NFCCardsFragment)

    public fun actionNFCHomeFragmentToNFCPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NFCHomeFragment_to_NFCPaymentFragment)

    public fun actionNFCHomeFragmentToNfcPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_NFCHomeFragment_to_nfcPinFragment)
  }
}
