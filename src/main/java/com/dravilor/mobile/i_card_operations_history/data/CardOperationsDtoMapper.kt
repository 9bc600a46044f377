/*
 * Converts card operations history responses into domain models, replacing missing strings and
 * lists with empty values. The top-level mapper converts each data entry, and each entry in turn
 * converts its details and its icon.
 */
package com.dravilor.mobile.i_card_operations_history.data

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.i_card_operations_history.data.response.CardOperationHistoryDetailResponse
import com.dravilor.mobile.i_card_operations_history.data.response.CardOperationsHistoryDataResponse
import com.dravilor.mobile.i_card_operations_history.data.response.CardOperationsHistoryResponse
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDetailModel
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationsHistoryModel

object CardOperationsDtoMapper {

    fun CardOperationsHistoryResponse.toDomain(): CardOperationsHistoryModel {
        return CardOperationsHistoryModel(
            data = this.data?.map { it.toDomain() } ?: emptyList()
        ).applyResponseProps(this)
    }

    /**
     * The receiver is nullable, so a null list entry still becomes a model with blank fields.
     */
    fun CardOperationsHistoryDataResponse?.toDomain(): CardOperationHistoryDataModel {
        return CardOperationHistoryDataModel(
            transactionId = this?.transactionId ?: "",
            date = this?.dateTime?.split(" ")?.getOrNull(0) ?: "",
            time = this?.dateTime?.split(" ")?.getOrNull(1) ?: "",
            title = this?.title ?: "",
            amount = this?.amount?.toLongOrNull().orZero(),
            currency = this?.currency ?: "",
            state = this?.state ?: "",
            iconResourceModel = with(MyHomeDtoMapper) { this@toDomain?.iconResourceResponse.toDomain() },
            details = this?.details?.map { it.toDomain() } ?: emptyList()
        )
    }

    /**
     * A null detail entry becomes a detail with three empty strings.
     */
    fun CardOperationHistoryDetailResponse?.toDomain(): CardOperationHistoryDetailModel {
        return CardOperationHistoryDetailModel(
            title = this?.title ?: "",
            value = this?.value ?: "",
            info = this?.info ?: ""
        )
    }

}
