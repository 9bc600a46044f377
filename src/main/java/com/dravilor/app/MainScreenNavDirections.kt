/*
 * Builds NavDirections for three actions from the main screen. The other and main actions pass a
 * Bundle argument, and the payment action passes none.
 */
package com.dravilor.app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainScreenNavDirections private constructor() {
  public companion object {
    public fun startOtherFragment(deeplinkType: String?): NavDirections =
        StartOtherFragment(deeplinkType)

    /**
     * balanceSettings defaults to false, so callers that omit it still put an explicit false into
     * the Bundle.
     */
    public fun startMainFragment(balanceSettings: Boolean = false): NavDirections =
        StartMainFragment(balanceSettings)

    public fun startPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.startPaymentFragment)
  }

  private data class StartOtherFragment(
    public val deeplinkType: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.startOtherFragment

    /**
     * A new Bundle is built on each read. A null deeplinkType is stored as a null string under the
     * key.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deeplinkType", this.deeplinkType)
        return result
      }
  }

  private data class StartMainFragment(
    public val balanceSettings: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.startMainFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("balanceSettings", this.balanceSettings)
        return result
      }
  }
}
