/*
 * Provides navigation directions for leaving the recipient info screen; each function returns an
 * argument-free action for one destination defined in the navigation resources.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

/**
 * The private constructor leaves the companion functions as the only way to reach these
 * directions.
 */
class WesternUnionRecipientInfoFragmentDirections private constructor() {
  companion object {
    fun actionWesternUnionRecipientInfoFragmentToKoronaPayTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_westernUnionRecipientInfoFragment_to_koronaPayTransferFragment)

    fun actionWesternUnionRecipientInfoFragmentToKoronaPayConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_westernUnionRecipientInfoFragment_to_koronaPayConfirmFragment)
  }
}
