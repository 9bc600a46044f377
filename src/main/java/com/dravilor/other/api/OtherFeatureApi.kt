/*
 * Exposes a starter for this feature's screen as a BaseAPI.
 */
package com.dravilor.other.api

import com.dravilor.component_injector.BaseAPI

interface OtherFeatureApi : BaseAPI {
    fun otherFeatureStarter(): OtherFeatureStarter
}
