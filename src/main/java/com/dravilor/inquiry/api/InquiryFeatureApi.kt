/*
 * Exposes the inquiry feature's starter to other modules through BaseAPI.
 */
package com.dravilor.inquiry.api

import com.dravilor.component_injector.BaseAPI

interface InquiryFeatureApi : BaseAPI {

    fun inquiryFeatureStarter(): InquiryFeatureStarter
}
