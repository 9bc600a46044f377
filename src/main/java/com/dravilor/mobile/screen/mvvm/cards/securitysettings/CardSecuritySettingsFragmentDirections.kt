/*
 * Supplies the navigation action from this screen to the 3-D Secure screen as NavDirections
 * without arguments.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CardSecuritySettingsFragmentDirections private constructor() {
  companion object {
    fun actionCardSecuritySettingsFragmentToSecure3DFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cardSecuritySettingsFragment_to_secure3DFragment)
  }
}
