/*
 * Carries the vehicle part of a create-insurance response, decoded by kotlinx.serialization, with
 * a nested tech passport object.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode without error and leave
 * that field null.
 */
@Serializable
data class CreateInsuranceVehicle(
    val bodyNumber: String?=null,
    val engineNumber: String?=null,
    val govNumber: String?=null,
    val issueYear: Int?=null,
    val modelCustomName: String?=null,
    val regionId: Int?=null,
    val techPassport: CreateInsuranceTechPassport?=null,
    val typeId: Int?=null,
)
