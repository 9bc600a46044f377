/*
 * Exposes the soft identification starter through the component injector's BaseAPI contract.
 */
package com.dravilor.i_soft_identification

import com.dravilor.component_injector.BaseAPI

interface SoftIdentificationFeatureApi : BaseAPI {
    fun softIdentificationFeatureStarter(): SoftIdentificationFeatureStarter
}
