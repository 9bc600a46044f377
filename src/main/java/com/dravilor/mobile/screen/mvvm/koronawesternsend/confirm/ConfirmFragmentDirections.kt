/*
 * Supplies the navigation actions from the KoronaPay confirm screen, either to the success screen
 * or into the Western navigation graph; each one carries only an action id and no arguments.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravilor.mobile.R

class ConfirmFragmentDirections private constructor() {
  companion object {
    fun actionKoronaPayConfirmFragmentToKoronaPaySuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayConfirmFragment_to_koronaPaySuccessFragment)

    fun actionKoronaPayConfirmFragmentToWesternNavgraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_koronaPayConfirmFragment_to_western_navgraph)
  }
}
