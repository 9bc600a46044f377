/*
 * Wraps exactly one PreConfirmationDataModel under data; equality and copy come from the data
 * class.
 */
package iyb.alfainvest.insurance_app.domain.pre_confirmation

data class PreConfirmationModel(
    val data: PreConfirmationDataModel
)
