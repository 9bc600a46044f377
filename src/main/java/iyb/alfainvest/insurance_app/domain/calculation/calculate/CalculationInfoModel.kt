/*
 * Wraps one calculation result in a mutable responseData field.
 */
package iyb.alfainvest.insurance_app.domain.calculation.calculate

class CalculationInfoModel(
    var responseData: CalculationInfoDataModel
)
