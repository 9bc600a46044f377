/*
 * Supplies the navigation actions out of the recipient information screen. Each factory wraps a
 * single navigation action id in an action-only NavDirections, with no arguments.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

/**
 * The private constructor leaves only the companion factories to use.
 */
class RecipientInformationFragmentDirections private constructor() {
    companion object {

        fun actionRecipientInformationFragmentToKoronaPayTransferFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_recipientInformationFragment_to_koronaPayTransferFragment
            )

        fun actionRecipientInformationFragmentToCountriesCitiesListFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_recipientInformationFragment_to_countriesCitiesListFragment
            )
    }
}
