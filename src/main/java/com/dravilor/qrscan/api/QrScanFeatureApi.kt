/*
 * Exposes the QR scan feature's starter through the component injector's BaseAPI contract.
 */
package com.dravilor.qrscan.api

import com.dravilor.component_injector.BaseAPI

interface QrScanFeatureApi : BaseAPI {
    fun qrScanFeatureStarter(): QrScanFeatureStarter
}
