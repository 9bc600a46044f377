/*
 * Shows a person's identity and, when available, driver-license details as a column of LabelView
 * title/body rows. Every shared field reads the driver model first and falls back to the person
 * model. The license rows appear only when a driver model is given. Dates are turned from
 * yyyy-MM-dd into dd.MM.yyyy by slicing characters at fixed positions.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.driverInfoContent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.label.LabelView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehicleInfoContent.ifZero

import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoDataModel
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoDataModel

/**
 * Both models are optional, so callers can pass either one or both; the driver model wins field by
 * field.
 */
@Composable
fun DriverInfoContentView(
    driverInfoDataModel: DriverInfoDataModel? = null,
    personInfoDataModel: PersonInfoDataModel? = null
) {
    // Uses the owner name on the license, else joins the Latin last, first and middle names with
    // spaces.
    LabelView(
        title = stringResource(id = R.string.full_name),
        body = driverInfoDataModel?.driverLicense?.pOwner
            ?: "${personInfoDataModel?.lastNameLatin} ${personInfoDataModel?.firstNameLatin} ${personInfoDataModel?.middleNameLatin}"
    )
    // The chain ends in an empty string, so the row is blank when neither model has a value.
    LabelView(
        title = stringResource(id = R.string.pinfl),
        body = driverInfoDataModel?.personalInfo?.pinfl
            ?: personInfoDataModel?.pinfl ?: ""
    )
    LabelView(
        title = stringResource(id = R.string.issued_by),
        body = driverInfoDataModel?.personalInfo?.issuedBy
            ?: personInfoDataModel?.issuedBy ?: ""
    )
    // Dates arrive as yyyy-MM-dd and are shown as dd.MM.yyyy
    LabelView(
        title = stringResource(id = R.string.passport_issued_date),
        body = "${driverInfoDataModel?.personalInfo?.startDate?.drop(8) ?: personInfoDataModel?.startDate?.drop(8)}.${driverInfoDataModel?.personalInfo?.startDate?.drop(5)?.dropLast(3) ?: personInfoDataModel?.startDate?.drop(5)?.dropLast(3)}.${driverInfoDataModel?.personalInfo?.startDate?.dropLast(6)?: personInfoDataModel?.startDate?.dropLast(6)}"
    )
    // The license series, number and issue date are read without null checks, so they are shown
    // only here. Date slicing example: for "2021-03-07", drop(8) gives "07", drop(5).dropLast(3)
    // gives "03" and dropLast(6) gives "2021", shown as "07.03.2021".
    if (driverInfoDataModel != null){
        LabelView(
            title = stringResource(id = R.string.driver_license_n_s),
            body = "${driverInfoDataModel.driverLicense.licenseSeria} ${driverInfoDataModel.driverLicense.licenseNumber}"
        )
        // The issue date is cut to its first 10 characters (the date part) before reformatting
        LabelView(
            title = stringResource(id = R.string.driver_license_issued_date),
            body = "${driverInfoDataModel.driverLicense.issueDate.dropLast(driverInfoDataModel.driverLicense.issueDate.length.ifZero(10) - 10).drop(8)}." +
                    "${
                        driverInfoDataModel.driverLicense.issueDate.dropLast(
                            driverInfoDataModel.driverLicense.issueDate.length.ifZero(10) - 10
                        ).drop(5).dropLast(3)
                    }." +
                    "${driverInfoDataModel.driverLicense.issueDate.dropLast(driverInfoDataModel.driverLicense.issueDate.length.ifZero(10) -10).dropLast(6)}"
        )
    }
}
