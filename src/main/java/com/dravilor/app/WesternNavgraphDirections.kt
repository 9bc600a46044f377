/*
 * Exposes four global actions of this graph as NavDirections. Each factory wraps only its action
 * id, so the destination receives an empty argument Bundle.
 */
package com.dravilor.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WesternNavgraphDirections private constructor() {
  public companion object {
    public fun actionGlobalCountriesCitiesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_countriesCitiesListFragment)

    public fun actionGlobalKoronaPayConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_koronaPayConfirmFragment)

    /**
     * The 2 suffix is part of the action id and must match the resource name.
     */
    public fun actionGlobalWesternUnionFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_westernUnionFragment2)

    public fun actionGlobalWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_webViewFragment)
  }
}
