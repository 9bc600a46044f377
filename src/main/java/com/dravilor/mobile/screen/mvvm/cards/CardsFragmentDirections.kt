/*
 * Provides factory methods for two navigation actions, each returning NavDirections that carry
 * only the action id and no argument bundle.
 */
package com.dravilor.mobile.screen.mvvm.cards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class CardsFragmentDirections private constructor() {
    companion object {
        fun actionCardsFragment2ToCardSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardsFragment2_to_cardSettingsFragment)
        fun actionCardsFragment2ToLimitsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardsFragment2_to_limitsFragment)
    }
}
