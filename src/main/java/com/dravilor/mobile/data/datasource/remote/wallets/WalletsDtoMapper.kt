package com.dravilor.mobile.data.datasource.remote.wallets

import com.dravilor.mobile.data.datasource.remote.wallets.dto.response.WalletDataResponse
import com.dravilor.mobile.data.datasource.remote.wallets.dto.response.WalletsResponse
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.model.WalletsModel

object WalletsDtoMapper {

    /**
     * Accepts a null receiver, so every field falls back through orEmpty, orZero or orDefault. An
     * id that is not numeric text, such as "12a", also becomes orZero's fallback. isLoading always
     * starts false.
     */
    fun WalletDataResponse?.toDomain(): UserWallet = UserWallet(
        id = this?.id?.toLongOrNull().orZero(),
        name = this?.name.orEmpty(),
        account = this?.account.orEmpty(),
        balance = this?.balance.orZero(),
        accGroupId = this?.accGroupId.orZero(),
        dateOpen = this?.dateOpen.orEmpty(),
        stateName = this?.stateName.orEmpty(),
        branch = this?.branch.orEmpty(),
        currency = this?.currency.orEmpty(),
        dateClose = this?.dateClose.orEmpty(),
        customerName = this?.customerName.orEmpty(),
        sOut = this?.sOut.orZero(),
        state = this?.state.orDefault(),
        isLoading = false,
    )

    /**
     * A null data list gives an empty wallet list. state and errorText are copied as they are and
     * may stay null.
     */
    fun WalletsResponse.toDomain(): WalletsModel = WalletsModel(data?.map { it.toDomain() }.orEmpty()).also {
        it.stateItem = this.state
        it.codeItem = this.code.orZero()
        it.errorTextItem = this.errorText
    }
}
