/*
 * Wraps a single ConfirmationInfoDataModel under the data property, adding no fields of its own.
 */
package iyb.alfainvest.insurance_app.domain.confirmation

data class ConfirmationInfoModel(
    val data: ConfirmationInfoDataModel,
)
