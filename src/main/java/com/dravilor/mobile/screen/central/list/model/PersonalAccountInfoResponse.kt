/*
 * Maps a response whose data list holds key, value and id entries into a domain model, also
 * copying the base response state, error text and code onto it.
 */
package com.dravilor.mobile.screen.central.list.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.base.DataMapper
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryAdditional
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountInfoModel

import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.orZero

data class PersonalAccountInfoResponse(
    @SerializedName("data")
    val data: List<HistoryAdditional>? = null
) : BaseResponse(), DataMapper<PersonalAccountInfoModel> {
    override fun mapToDomain(): PersonalAccountInfoModel {
        val result = data?.map { it ->
            IpakDetailModel(
                it.key, it.value, it.id,
            )
        }
        // A missing data list becomes an empty list, a null state becomes empty text and a null
        // code becomes zero, while error text is passed as is.
        return PersonalAccountInfoModel(result ?: emptyList()).apply {
            this.stateItem = state.orEmpty()
            this.errorTextItem = errorText
            this.codeItem = code.orZero()
        }
    }
}
