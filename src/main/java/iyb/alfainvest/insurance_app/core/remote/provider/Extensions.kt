/*
 * Converts nullable network responses into non-null domain models, replacing every missing value
 * with a default such as empty text, zero or false. Each public mapToDomain accepts a null
 * response and still returns a model, so callers never handle null. Nested objects go through
 * private overloads chosen by receiver type. Those overloads also accept null, so a missing child
 * becomes a model of defaults, never a null field.
 */
package iyb.alfainvest.insurance_app.core.remote.provider

import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoOfferFileModel
import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoDataModel
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceDataModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoDataModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverLicenseModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverLicensePersonalInfoModel
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoDataModel
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryDetailsInfoModel
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryShowResponseInfoModel
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryVehicleInfoModel
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoDataModel
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationDataModel
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoDataModel
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoDataModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.CalculationInfoData
import iyb.alfainvest.insurance_app.remote.configInfo.models.ConfigInfoData
import iyb.alfainvest.insurance_app.remote.configInfo.models.ConfigInfoOfferFile
import iyb.alfainvest.insurance_app.remote.confirmation.model.response.ConfirmationInfoData
import iyb.alfainvest.insurance_app.remote.createInsurance.model.response.CreateInsuranceData
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.DriverInfoData
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.DriverLicense
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.PersonalInfo
import iyb.alfainvest.insurance_app.remote.ownerVehicles.models.OwnerVehiclesInfoData
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryDetailsInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryShowResponseInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryVehicleInfo
import iyb.alfainvest.insurance_app.remote.personInfo.model.response.PersonInfoData
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.response.PreConfirmationData
import iyb.alfainvest.insurance_app.remote.userInfo.models.UserInfoData
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response.VehicleInfoData

object Extensions {

    /**
     * Null becomes an empty string; a non-null value, including an empty one, is returned
     * unchanged.
     */
    fun String?.orEmpty(): String = this ?: ""
    fun Int?.orZero(): Int = this ?: 0
    fun Long?.orZero(): Long = this ?: 0L
    /**
     * Treats null and 0 alike: null gives true, 0 gives true, 5 gives false, and negative numbers
     * give false.
     */
    fun Int?.isNullOrZero(): Boolean = this.orZero() == 0
    fun Double?.orZero(): Double = this ?: 0.0
    fun Boolean?.orFalse(): Boolean = this ?: false

    /**
     * Only the offer file is kept. A null config and a null offerFile both produce a model with
     * empty link and name.
     */
    fun ConfigInfoData?.mapToDomain(): ConfigInfoOfferFileModel {
        return this?.offerFile.mapToDomain()
    }

    /**
     * This overload must accept null because the caller passes this?.offerFile straight through
     * without a check.
     */
    private fun ConfigInfoOfferFile?.mapToDomain(): ConfigInfoOfferFileModel {
        return ConfigInfoOfferFileModel(
            link = this?.link.orEmpty(),
            name = this?.name.orEmpty()
        )
    }

    /**
     * A missing amount or insuranceId becomes 0, so after mapping a real 0 cannot be told apart
     * from an absent value.
     */
    fun CalculationInfoData?.mapToDomain() : CalculationInfoDataModel {
        return CalculationInfoDataModel(
            amount = this?.amount.orZero(),
            insuranceId = this?.insuranceId.orZero()
        )
    }

    /**
     * insuranceId is mapped with orEmpty, so here it is text. In the calculation and
     * pre-confirmation mappers it is mapped with orZero as a number.
     */
    fun CreateInsuranceData?.mapToDomain(): CreateInsuranceDataModel {
        return CreateInsuranceDataModel(
            insuranceId = this?.insuranceId.orEmpty()
        )
    }


    /**
     * applicationNumber defaults to 0, while link, number and seria default to empty strings.
     */
    fun ConfirmationInfoData?.mapToDomain(): ConfirmationInfoDataModel {
        return ConfirmationInfoDataModel(
            applicationNumber = this?.applicationNumber.orZero(),
            link = this?.link.orEmpty(),
            number = this?.number.orEmpty(),
            seria = this?.seria.orEmpty()
        )
    }

    /**
     * Both nested models are always built, even when this is null. A null response therefore gives
     * empty-string license and personal-info models and a driverLicenseId of 0.
     */
    fun DriverInfoData?.mapToDomain() : DriverInfoDataModel {
        return DriverInfoDataModel(
            driverLicense = this?.driverLicense.mapToDomain(),
            driverLicenseId = this?.driverLicenseId.orZero(),
            personalInfo = this?.personalInfo.mapToDomain()
        )
    }

    /**
     * Unlike the PersonInfoData mapper, this carries no names or personId. It maps only the
     * document, the issuer, the pinfl and the two dates.
     */
    private fun PersonalInfo?.mapToDomain() : DriverLicensePersonalInfoModel {
        return DriverLicensePersonalInfoModel(
            document = this?.document.orEmpty(),
            issuedBy = this?.issuedBy.orEmpty(),
            pinfl = this?.pinfl.orEmpty(),
            startDate = this?.startDate.orEmpty(),
            birthDate = this?.birthDate.orEmpty()
        )
    }

    private fun DriverLicense?.mapToDomain(): DriverLicenseModel {
        return DriverLicenseModel(
            issueDate = this?.issueDate.orEmpty(),
            licenseNumber = this?.licenseNumber.orEmpty(),
            licenseSeria = this?.licenseSeria.orEmpty(),
            pOwner = this?.pOwner.orEmpty()
        )
    }

    fun OwnerVehiclesInfoData?.mapToDomain(): OwnerVehiclesInfoDataModel {
        return OwnerVehiclesInfoDataModel(
            vehicles = this?.vehicles.orEmpty().map { it.toDomain() })
    }

    /**
     * Follows the driver pattern. details and vehicle are always non-null and fall back to empty
     * dates, an empty number and an empty model name.
     */
    fun PaymentHistoryShowResponseInfo?.mapToDomain() : PaymentHistoryShowResponseInfoModel {
        return PaymentHistoryShowResponseInfoModel(
            details = this?.details.mapToDomain(),
            vehicle = this?.vehicle.mapToDomain()
        )
    }

    private fun PaymentHistoryDetailsInfo?.mapToDomain(): PaymentHistoryDetailsInfoModel {
        return PaymentHistoryDetailsInfoModel(
            endDate = this?.endDate.orEmpty(), startDate = this?.startDate.orEmpty()
        )
    }

    private fun PaymentHistoryVehicleInfo?.mapToDomain(): PaymentHistoryVehicleInfoModel {
        return PaymentHistoryVehicleInfoModel(
            govNumber = this?.govNumber.orEmpty(), modelCustomName = this?.modelCustomName.orEmpty()
        )
    }


    /**
     * personId is the only numeric field and becomes 0 when missing. The other eight fields become
     * empty strings.
     */
    fun PersonInfoData?.mapToDomain() : PersonInfoDataModel {
        return PersonInfoDataModel(
            document = this?.document.orEmpty(),
            pinfl = this?.pinfl.orEmpty(),
            personId = this?.personId.orZero(),
            lastNameLatin = this?.lastNameLatin.orEmpty(),
            firstNameLatin = this?.firstNameLatin.orEmpty(),
            middleNameLatin = this?.middleNameLatin.orEmpty(),
            issuedBy = this?.issuedBy.orEmpty(),
            startDate = this?.startDate.orEmpty(),
            birthDate = this?.birthDate.orEmpty()
        )
    }

    fun PreConfirmationData?.mapToDomain() : PreConfirmationDataModel {
        return PreConfirmationDataModel(
            insuranceId = this?.insuranceId.orZero(),
            sendTo = this?.sendTo.orEmpty()
        )
    }

    /**
     * All six fields are text, so a null response yields a model of six empty strings.
     */
    fun UserInfoData?.mapToDomain(): UserInfoDataModel {
        return UserInfoDataModel(
            passportNumber = this?.passportNumber.orEmpty(),
            passportSerial = this?.passportSerial.orEmpty(),
            userEmail = this?.userEmail.orEmpty(),
            userPhone = this?.userPhone.orEmpty(),
            birthday = this?.birthday.orEmpty(),
            name = this?.name.orEmpty()
        )
    }

    /**
     * issueYear, regionId, vehicleId and vehicleTypeId become 0 when missing. pVehicleId is mapped
     * as text with orEmpty, unlike the numeric vehicleId.
     */
    fun VehicleInfoData?.mapToDomain() : VehicleInfoDataModel {
        return VehicleInfoDataModel(
            bodyNumber = this?.bodyNumber.orEmpty(),
            engineNumber = this?.engineNumber.orEmpty(),
            govNumber = this?.govNumber.orEmpty(),
            issueYear = this?.issueYear.orZero(),
            modelName = this?.modelName.orEmpty(),
            pVehicleId = this?.pVehicleId.orEmpty(),
            regionId = this?.regionId.orZero(),
            techPassportIssueDate = this?.techPassportIssueDate.orEmpty(),
            vehicleId = this?.vehicleId.orZero(),
            vehicleTypeId = this?.vehicleTypeId.orZero()
        )
    }


}
