/*
 * Declares a suspending contract that takes a card-and-insurance request body and returns the
 * domain pre-confirmation model.
 */
package iyb.alfainvest.insurance_app.remote.pre_confirmation.client

import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest

interface PreConfirmationInfoClient {
    suspend fun getPreConfirmation(body: PreConfirmationRequest): PreConfirmationModel
}
