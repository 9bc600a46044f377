/*
 * Declares a suspending call that sends a ConfirmationInfoRequest and returns a
 * ConfirmationInfoModel; implementations supply the transport.
 */
package iyb.alfainvest.insurance_app.remote.confirmation.client

import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoModel
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest

interface ConfirmationInfoClient {
    suspend fun getConfirmationInfo(body: ConfirmationInfoRequest): ConfirmationInfoModel
}
