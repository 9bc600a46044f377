/*
 * Immutable value pairing an insurance ID with a sendTo string, compared by value.
 */
package iyb.alfainvest.insurance_app.domain.pre_confirmation

data class PreConfirmationDataModel(
    val insuranceId: Int,
    val sendTo: String
)
