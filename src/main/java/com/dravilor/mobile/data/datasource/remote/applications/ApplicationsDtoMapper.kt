package com.dravilor.mobile.data.datasource.remote.applications

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.LoanConnectedCardsResponse
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.PaginationResponse
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.UserApplicationsDataResponse
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.UserApplicationsParametersResponse
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.UserApplicationsResponse
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.applications.model.PaginationModel
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationParametersModel
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanConnectedCardsModel

object ApplicationsDtoMapper {

    /**
     * A null data list becomes an empty list, and pagination is converted even when it is absent.
     * applyResponseProps then runs on the built model with the raw response, after the fields
     * above are set.
     */
    fun UserApplicationsResponse.toDomain() = UserApplicationsModel(
        data = this.data?.map { it.toDomain() } ?: emptyList(),
        pagination = this.pagination.toDomain()
    ).applyResponseProps(this)

    /**
     * With a null receiver every string field becomes an empty string, and parameters is still
     * converted from null, so this never returns null.
     */
    fun UserApplicationsDataResponse?.toDomain() = UserApplicationsDataModel(
        id = this?.id.orEmpty(),
        type = this?.type.orEmpty(),
        state = this?.state.orEmpty(),
        userId = this?.userId.orEmpty(),
        customer = this?.customer.orEmpty(),
        branch = this?.branch.orEmpty(),
        branchId = this?.branchId.orEmpty(),
        createAt = this?.createAt.orEmpty(),
        acceptAt = this?.acceptAt.orEmpty(),
        updateAt = this?.updateAt.orEmpty(),
        parameters = this?.parameters.toDomain()
    )

    /**
     * cards is always a new mutable list: present cards are converted one by one, otherwise a
     * fresh empty ArrayList is used, so the model never holds the response's own list.
     */
    fun UserApplicationsParametersResponse?.toDomain() = UserApplicationParametersModel(
        branch = this?.branch.orEmpty(),
        codeWord = this?.codeWord.orEmpty(),
        passport = this?.passport.orEmpty(),
        account = this?.account.orEmpty(),
        address = this?.address.orEmpty(),
        card = this?.card.orEmpty(),
        fullName = this?.fullName.orEmpty(),
        shipping = this?.shipping.orEmpty(),
        product = this?.product.orEmpty(),
        months = this?.months.orEmpty(),
        percent = this?.percent.orEmpty(),
        maxAmount = this?.maxAmount.orZero(),
        minAmount = this?.minAmount.orZero(),
        userAmount = this?.userAmount.orZero(),
        message = this?.message.orEmpty(),
        addedCards = this?.addedCards.orEmpty(),
        transhDate = this?.transhDate.orZero(),
        resultCode = this?.resultCode.orZero(),
        formId = this?.formId.orEmpty(),
        userLoad = this?.userLoad.orFalse(),
        cards = this?.cards?.map { it.toDomain() }?.toMutableList() ?: arrayListOf(),
        showText = this?.showText.orEmpty(),
        rating = this?.rating.orZero(),
        productName = this?.productName.orEmpty(),

        )

    fun LoanConnectedCardsResponse?.toDomain() = LoanConnectedCardsModel(
        id = this?.id.orEmpty(),
        pan = this?.pan.orEmpty()
    )

    fun PaginationResponse?.toDomain() = PaginationModel(
        page = this?.page.orZero(),
        limit = this?.limit.orZero(),
        total = this?.total.orZero(),
        hasMore = this?.hasMore.orFalse()
    )
}
