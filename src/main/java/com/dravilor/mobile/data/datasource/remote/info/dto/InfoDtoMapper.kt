/*
 * Converts DTOs from the remote info data source (exchange rates, user info, notification counts,
 * pushes, transfer history and offers) into domain models. Null strings become empty strings, and
 * null lists become empty lists. Numbers fall back through ?: 0 or orZero. Each top-level response
 * mapper builds its model by calling the nested item mappers below, then passes the model and the
 * response to applyResponseProps and returns that result. Bill and transfer-history items are
 * mapped by extension functions borrowed from MyHomeDtoMapper, and no mapper keeps state, so they
 * can be called in any order.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountData
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.OfferDataResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.OfferFileResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.OfferResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushData
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.RatesItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.TransferHistoryResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfoResponse
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.info.common.model.ExchangeRateDataModel
import com.dravilor.mobile.domain.usecase.info.common.model.ExchangeRateModel
import com.dravilor.mobile.domain.usecase.info.common.model.RatesItemModel
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoPojo
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferDataModel
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferFileModel
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferModel
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountDataModel
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountModel
import com.dravilor.mobile.domain.usecase.info.push.model.PushDataItemModel
import com.dravilor.mobile.domain.usecase.info.push.model.PushDataModel
import com.dravilor.mobile.domain.usecase.info.push.model.PushModel
import com.dravilor.mobile.domain.usecase.info.push.model.TransferHistoryModel

internal object InfoDtoMapper {

    /**
     * A null data list yields an empty list rather than null, so the model's list never needs a
     * null check. Each item goes through the ExchangeRateDataItem overload below.
     */
    fun ExchangeRateResponse.toDomain(): ExchangeRateModel {
        return ExchangeRateModel(
            data = data?.map { it.toDomain() }.orEmpty()
        ).applyResponseProps(this)
    }

    /**
     * Nested rates are mapped item by item through the RatesItem overload, and a null rates list
     * becomes empty.
     */
    fun ExchangeRateDataItem.toDomain(): ExchangeRateDataModel {
        return ExchangeRateDataModel(
            code = code.orEmpty(),
            rates = rates?.map { it.toDomain() }.orEmpty(),
            name = name.orEmpty(),
            label = label.orEmpty(),
            flag = flag.orEmpty()
        )
    }

    /**
     * A missing scale becomes 0, while course stays a string and is not parsed here.
     */
    fun RatesItem.toDomain(): RatesItemModel {
        return RatesItemModel(
            courseType = courseType.orEmpty(),
            courseTypeName = courseTypeName.orEmpty(),
            scale = scale ?: 0,
            course = course.orEmpty()
        )
    }

    /**
     * Unlike the list mappers, a missing data object stays null in the model, so consumers must
     * handle the case where no user info is present.
     */
    fun UserInfoResponse.toDomain(): UserInfoModel {
        return UserInfoModel(
            data = data?.toDomain()
        ).applyResponseProps(this)
    }

    /**
     * Every string field falls back to an empty string. remoteAuth is the only numeric field, and
     * it defaults to 0.
     */
    fun UserInfo.toDomain(): UserInfoPojo {
        return UserInfoPojo(
            passportSerial = passportSerial.orEmpty(),
            passportPlaceRegistration = passportPlaceRegistration.orEmpty(),
            passportDateExpiration = passportDateExpiration.orEmpty(),
            birthday = birthday.orEmpty(),
            passportType = passportType.orEmpty(),
            idClient = idClient.orEmpty(),
            numberTaxRegistration = numberTaxRegistration.orEmpty(),
            name = name.orEmpty(),
            passportNumber = passportNumber.orEmpty(),
            firstName = firstName.orEmpty(),
            passportDateRegistration = passportDateRegistration.orEmpty(),
            branch = branch.orEmpty(),
            family = family.orEmpty(),
            patronymic = patronymic.orEmpty(),
            pPostAddress = pPostAddress.orEmpty(),
            remoteAuth = remoteAuth ?: 0,
            userPhone = userPhone.orEmpty(),
            userEmail = userEmail.orEmpty(),
            userLogin = userLogin.orEmpty()
        )
    }

    fun NotificationsCountResponse.toDomain(): NotificationsCountModel {
        return NotificationsCountModel(
            data = data?.toDomain()
        ).applyResponseProps(this)
    }

    /**
     * All four counters default to 0 when absent, so a payload with no counts reads as zero total
     * and zero new messages.
     */
    fun NotificationsCountData.toDomain(): NotificationsCountDataModel {
        return NotificationsCountDataModel(
            lastReceive = lastReceive.orEmpty(),
            total = total ?: 0,
            diff = diff ?: 0,
            newPersonalCount = newPersonalCount ?: 0,
            newMassCount = newMassCount ?: 0
        )
    }

    /**
     * Each element of last_ids is converted with toInt(), and a null last_ids yields an empty
     * list.
     */
    fun PushResponse.toDomain(): PushModel {
        return PushModel(
            data = data?.map { it.toDomain() }.orEmpty(),
            lastIds = last_ids?.map { it.toInt() }.orEmpty()
        ).applyResponseProps(this)
    }

    /**
     * data is passed even when null, because the PushData? overload below accepts a null receiver.
     */
    fun PushDataItem.toDomain(): PushDataModel {
        return PushDataModel(
            data = data.toDomain(),
            userId = userId.orEmpty(),
            sendDate = sendDate.orEmpty(),
            id = id.orEmpty(),
            text = text.orEmpty(),
            title = title.orEmpty(),
            type = type.orEmpty()
        )
    }

    fun PushData?.toDomain(): PushDataItemModel {
        return PushDataItemModel(
            id = this?.id.orEmpty(),
            type = this?.type.orEmpty(),
            bill = with(MyHomeDtoMapper) { this@toDomain?.bill.toDomain() },
            app = this?.app,
            image = this?.image.orEmpty(),
            state = this?.state.orEmpty()
        )
    }

    /**
     * Each history item is mapped by MyHomeDtoMapper's extension for its type, not by a mapper in
     * this object.
     */
    fun TransferHistoryResponse.toDomain(): TransferHistoryModel {
        return TransferHistoryModel(
            data = data?.map { with(MyHomeDtoMapper) { it.toDomain() } }.orEmpty()
        ).applyResponseProps(this)
    }

    /**
     * Accepts a null response. In that case data becomes an empty list, and the null response
     * itself is still passed to applyResponseProps.
     */
    fun OfferResponse?.toDomain(): OfferModel {
        return OfferModel(
            data = this?.data?.map { it.toDomain() }.orEmpty(),
        ).applyResponseProps(this)
    }

    private fun OfferDataResponse?.toDomain(): OfferDataModel {
        return OfferDataModel(
            id = this?.id.orZero(),
            code = this?.code.orEmpty(),
            name = this?.name.orEmpty(),
            description = this?.description.orEmpty(),
            file = this?.file.toDomain()
        )
    }

    /**
     * Each field falls back independently, so both a null receiver and a file carrying only a URL
     * produce a complete OfferFileModel, with empty strings and an orZero offerId.
     */
    private fun OfferFileResponse?.toDomain(): OfferFileModel {
        return OfferFileModel(
            offerId = this?.offerId.orZero(),
            code = this?.code.orEmpty(),
            lang = this?.lang.orEmpty(),
            type = this?.type.orEmpty(),
            urlFullPath = this?.urlFullPath.orEmpty(),
        )
    }

}
