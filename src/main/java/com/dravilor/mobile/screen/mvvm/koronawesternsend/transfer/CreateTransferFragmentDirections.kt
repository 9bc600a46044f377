/*
 * Builds navigation directions for the transfer screen. Each factory method wraps one fixed action
 * ID in an ActionOnlyNavDirections, which carries no arguments, and leads to the confirm, country,
 * calculate, recipient information or web view destination.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The private constructor blocks instances, so the companion's factory methods are the only way
 * in.
 */
class CreateTransferFragmentDirections private constructor() {
    companion object {
        fun actionKoronaPayTransferFragmentToKoronaPayConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayTransferFragment_to_koronaPayConfirmFragment)

        fun actionKoronaPayTransferFragmentToKoronaPayCountryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayTransferFragment_to_koronaPayCountryFragment)

        fun actionKoronaPayTransferFragmentToKoronaPayCalculateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayTransferFragment_to_koronaPayCalculateFragment)

        fun actionKoronaPayTransferFragmentToRecipientInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayTransferFragment_to_recipientInformationFragment)

        fun actionKoronaPayTransferFragmentToWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayTransferFragment_to_webViewFragment)
    }
}
