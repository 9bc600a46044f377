package com.dravilor.mobile.data.datasource.remote.wings

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.wings.dto.response.HeaderResponse
import com.dravilor.mobile.data.datasource.remote.wings.dto.response.ManualFieldResponse
import com.dravilor.mobile.data.datasource.remote.wings.dto.response.ManualFieldsDataResponse
import com.dravilor.mobile.data.datasource.remote.wings.dto.response.ManualFieldsResponse
import com.dravilor.mobile.data.datasource.remote.wings.dto.response.ValidationResponse
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.wings.model.FieldType
import com.dravilor.mobile.domain.usecase.wings.model.HeaderModel
import com.dravilor.mobile.domain.usecase.wings.model.InputTypeModel
import com.dravilor.mobile.domain.usecase.wings.model.ManualFieldModel
import com.dravilor.mobile.domain.usecase.wings.model.ManualFieldsDataModel
import com.dravilor.mobile.domain.usecase.wings.model.ManualFieldsModel
import com.dravilor.mobile.domain.usecase.wings.model.ValidationModel

object WingsDtoMapper {
    /**
     * A null data list gives an empty model list. The built model is then passed to
     * applyResponseProps together with the original response.
     */
    fun toDomain(response: ManualFieldsResponse): ManualFieldsModel = ManualFieldsModel(
        data = response.data.orEmpty().map { toDomain(it) }
    ).applyResponseProps(response)

    fun toDomain(response: ManualFieldsDataResponse?): ManualFieldsDataModel =
        ManualFieldsDataModel(
            key = response?.key.orEmpty(),
            header = toDomain(response?.header),
            fields = response?.fields.orEmpty().map { toDomain(it) }
        )

    fun toDomain(response: HeaderResponse?): HeaderModel = HeaderModel(
        title = response?.title.orEmpty(),
        subTitle = response?.subTitle.orEmpty()
    )

    /**
     * Null entries inside defaultAmounts and options are dropped. A null response still yields a
     * model in which every property has its default.
     */
    fun toDomain(response: ManualFieldResponse?): ManualFieldModel =
        ManualFieldModel(
            key = response?.key.orEmpty(),
            label = response?.label.orEmpty(),
            type = toFieldType(response?.type),
            inputType = toInputType(response?.inputType),
            isRequired = response?.isRequired.orFalse(),
            defaultAmounts = response?.defaultAmounts?.filterNotNull().orEmpty(),
            validation = toDomain(response?.validation),
            options = response?.options?.filterNotNull().orEmpty(),
            mask = response?.mask.orEmpty()
        )

    /**
     * Matching is exact and case-sensitive: "input" gives INPUT, while "Input", null or any
     * unknown code gives NONE.
     */
    private fun toFieldType(type: String?): FieldType = when (type) {
        "input" -> FieldType.INPUT
        "picker" -> FieldType.PICKER
        else -> FieldType.NONE
    }

    /**
     * The server code "numeric" maps to NUMBER, whose name differs from the code. Any unlisted
     * code maps to NONE.
     */
    private fun toInputType(type: String?): InputTypeModel = when (type) {
        "amount" -> InputTypeModel.AMOUNT
        "numeric" -> InputTypeModel.NUMBER
        "text" -> InputTypeModel.TEXT
        "phone" -> InputTypeModel.PHONE
        else -> InputTypeModel.NONE
    }

    fun toDomain(response: ValidationResponse?): ValidationModel = ValidationModel(
        pattern = response?.pattern.orEmpty(),
        hint = response?.hint.orEmpty()
    )
}
