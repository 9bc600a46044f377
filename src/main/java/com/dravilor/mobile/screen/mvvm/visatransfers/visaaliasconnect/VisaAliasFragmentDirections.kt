/*
 * Builds argument-free navigation actions from the visa alias screen to the card selection and
 * card change destinations. The private constructor leaves the companion's factory functions as
 * the only entry point, each wrapping one action id.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class VisaAliasFragmentDirections private constructor() {
    companion object {
        fun actionVisaAliasFragmentToSelectCardFagment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_visaAliasFragment_to_selectCardFagment)

        fun actionVisaAliasFragmentToChangeCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_visaAliasFragment_to_changeCardFragment)
    }
}
