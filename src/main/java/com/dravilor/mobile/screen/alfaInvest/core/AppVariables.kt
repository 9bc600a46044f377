/*
 * Holds process-wide mutable state for the insurance flow in companion-object vars, covering the
 * chosen card, owner and driver choices, loaded reference lists, calculation results, insurance
 * dates and fetched person and vehicle data. Any code can read or overwrite these fields directly
 * and nothing synchronizes access. Non-null model fields start as default-constructed remote data
 * objects mapped to domain models, so they are never null, though their contents may be defaults
 * until real data is assigned.
 */
package com.dravilor.mobile.screen.alfaInvest.core

import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard

import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoDataModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel
import iyb.alfainvest.insurance_app.domain.config.ConfigInfoOfferFileModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoDataModel
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoVehicleModel
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoDataModel
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoDataModel
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoDataModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.CalculationInfoData
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.configInfo.models.ConfigInfoData
import iyb.alfainvest.insurance_app.remote.driverInfo.models.response.DriverInfoData
import iyb.alfainvest.insurance_app.remote.personInfo.model.response.PersonInfoData
import iyb.alfainvest.insurance_app.remote.userInfo.models.UserInfoData
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.response.VehicleInfoData

class AppVariables {
    companion object {
        //Card related
        var chosenCard: UserCard? = null

        //Driver related
        var chosenDriverType: CalculationDetailsDataModel? = null

        //Car owner related
        var chosenOwnerVehicleIndex = 0
        /**
         * Nullable so that null can mean no answer yet, unlike userIsOwner, which starts as false.
         */
        var ownerIsDriver: Boolean? = null
        var userIsOwner = false

        //Network related
        var offerFile: ConfigInfoOfferFileModel =
                ConfigInfoData().mapToDomain()
        /**
         * Starts as a default-constructed request, so reading it before anything is assigned gives
         * that default rather than null.
         */
        var calculateBody: CalculationInfoRequest = CalculationInfoRequest()
        /**
         * This and the next two lists stay empty until assigned, so lookups in them find nothing
         * before the data is loaded.
         */
        var vehicleTypes: List<CalculationDetailsDataModel> = emptyList()
        var regions: List<CalculationDetailsDataModel> = emptyList()
        var relatives: List<CalculationDetailsDataModel> = emptyList()
        /**
         * Declared nullable but given a mapped default, so it is null only if some code assigns
         * null.
         */
        var calculatedData: CalculationInfoDataModel? = CalculationInfoData().mapToDomain()

        //Insurance duration variables
        var insuranceStartDate: String = ""
        /**
         * Both dates are plain strings that start empty; no format is checked here.
         */
        var insuranceEndDate: String = ""

        //From Info API
        var ownerOfVehicle: DriverInfoDataModel = DriverInfoData().mapToDomain()
        var ownerPersonInfo: PersonInfoDataModel = PersonInfoData().mapToDomain()
        /**
         * chosenOwnerVehicleIndex starts at 0 while this list starts empty, so indexing this list
         * with it needs at least one loaded entry.
         */
        var ownerVehicles: List<OwnerVehiclesInfoVehicleModel> = emptyList()
        var chosenVehicle: VehicleInfoDataModel = VehicleInfoData().mapToDomain()
        var userInfo: UserInfoDataModel = UserInfoData().mapToDomain()

        //Driver Info related
        var vehicleDrivers: List<DriverInfoDataModel> = emptyList()
        /**
         * Elements may be null, and nothing here keeps this list the same length as
         * vehicleDrivers.
         */
        var vehicleDriversRelationship: List<CalculationDetailsDataModel?> = emptyList()
        var currentDriver: PersonInfoDataModel = PersonInfoData().mapToDomain()
    }
}
