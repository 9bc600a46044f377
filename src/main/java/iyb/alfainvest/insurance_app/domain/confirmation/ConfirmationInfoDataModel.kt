/*
 * Groups an integer applicationNumber with three non-null strings, link, number and seria, as one
 * value object.
 */
package iyb.alfainvest.insurance_app.domain.confirmation

data class ConfirmationInfoDataModel(
    val applicationNumber: Int,
    val link: String,
    val number: String,
    val seria: String,
)
