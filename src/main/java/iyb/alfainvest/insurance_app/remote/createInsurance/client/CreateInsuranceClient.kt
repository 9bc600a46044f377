/*
 * Declares a suspending call that takes a create-insurance request body and returns the domain
 * CreateInsuranceModel, hiding how it is sent.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.client

import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import iyb.alfainvest.insurance_app.remote.createInsurance.model.request.CreateInsuranceRequest

interface CreateInsuranceClient {
    suspend fun createInsurance(body: CreateInsuranceRequest): CreateInsuranceModel
}
