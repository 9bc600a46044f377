/*
 * Component API that exposes the starter used to launch the auth feature.
 */
package com.dravilor.auth.api

import com.dravilor.component_injector.BaseAPI

interface AuthFeatureApi : BaseAPI {

    fun authFeatureStarter(): AuthFeatureStarter
}
