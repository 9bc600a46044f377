/*
 * Converts the account network responses into the domain models used by the use cases. Each
 * response mapper maps its payload and then sets the status fields on the new model. The item
 * mappers accept null receivers and null fields and fill the gaps with orEmpty or orZero defaults.
 * Nested branch and term lists go through those same item mappers.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.mapper

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoData
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountInfoResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProductsResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.Branch
import com.dravilor.mobile.data.datasource.remote.accounts.model.Term
import com.dravilor.mobile.data.datasource.remote.accounts.model.UserAccountDataResponse
import com.dravilor.mobile.data.datasource.remote.accounts.model.UserAccountsResponse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoDataModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountProductDataModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountProductsModel
import com.dravilor.mobile.domain.usecase.accounts.model.BranchModel
import com.dravilor.mobile.domain.usecase.accounts.model.TermModel
import com.dravilor.mobile.domain.usecase.accounts.model.UserAccountsModel
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount

/**
 * Because the mappers are member extensions of an object, callers need them in scope, either
 * through with(AccountsResponseMapper) or by importing the functions from the object.
 */
object AccountsResponseMapper {

    /**
     * The receiver is non-null, so only the data list is null-checked. A null list becomes an
     * empty one, and each entry is mapped by the nullable UserAccountDataResponse mapper.
     */
    fun UserAccountsResponse.toDomain(): UserAccountsModel {
        return UserAccountsModel(
            data = data?.map { it.toDomain() }.orEmpty()
        ).apply {
            // state is assigned as received, with no default, unlike the products mapper, which
            // applies orEmpty to it.
            stateItem = state
            codeItem = code.orZero()
            errorTextItem = errorText
        }
    }

    /**
     * A null receiver yields an account built entirely from orEmpty and orZero defaults, so
     * callers cannot tell that the entry was missing.
     */
    fun UserAccountDataResponse?.toDomain(): UserAccount {
        return UserAccount(
            id = this?.id.orEmpty(),
            primary = this?.primary.orEmpty(),
            accGroupId = this?.accGroupId.orZero(),
            dateOpen = this?.dateOpen.orEmpty(),
            stateName = this?.stateName.orEmpty(),
            branch = this?.branch.orEmpty(),
            currency = this?.currency.orEmpty(),
            dateClose = this?.dateClose.orEmpty(),
            customerName = this?.customerName.orEmpty(),
            state = this?.state.orZero(),
            sOut = this?.sOut.orZero(),
            balance = this?.balance.orZero(),
            name = this?.name.orEmpty(),
            account = this?.account.orEmpty(),
            false,
        )
    }

    /**
     * A null response produces a model with an empty product list, an empty state and orZero
     * applied to the code.
     */
    fun AccountProductsResponse?.toDomain(): AccountProductsModel {
        return AccountProductsModel(
            data = this?.data?.map { it.toDomain() }.orEmpty()
        ).apply {
            stateItem = this@toDomain?.state.orEmpty()
            errorTextItem = this@toDomain?.errorText
            codeItem = this@toDomain?.code.orZero()
        }
    }

    /**
     * Branch and term lists are mapped element by element through the nullable mappers below, so a
     * null entry in either list becomes a blank BranchModel or TermModel rather than being
     * dropped.
     */
    fun AccountProduct?.toDomain(): AccountProductDataModel {
        return AccountProductDataModel(
            advantages = this?.advantages.orEmpty(),
            branch = this?.branch?.map { it.toDomain() }.orEmpty(),
            currencyCode = this?.currencyCode.orEmpty(),
            description = this?.description.orEmpty(),
            id = this?.id.orZero(),
            lang = this?.lang.orEmpty(),
            showOrder = this?.showOrder.orEmpty(),
            state = this?.state.orEmpty(),
            terms = this?.terms?.map { it.toDomain() }.orEmpty(),
            title = this?.title.orEmpty(),
            icon = this?.icon.orEmpty(),
        )
    }

    fun Branch?.toDomain(): BranchModel {
        return BranchModel(
            branchId = this?.branchId.orEmpty(),
            display = this?.display.orEmpty(),
            location = this?.location.orEmpty(),
            value = this?.value.orEmpty()
        )
    }

    fun Term?.toDomain(): TermModel {
        return TermModel(
            text = this?.text.orEmpty(),
            type = this?.type.orEmpty(),
        )
    }

    /**
     * Only the payload is mapped field by field here. The response-level fields are handled by
     * applyResponseProps, which receives this response.
     */
    fun AccountInfoResponse.toDomain(): AccountInfoDataModel {
        return AccountInfoDataModel(
            data = this.data.toDomain()
        ).applyResponseProps(this)
    }

    /**
     * Fields mapped with toString() become an empty string when absent. With Gson's
     * default number handling, a numeric Balance of 1500 arrives as a Double and reads "1500.0".
     */
    fun AccountInfoData?.toDomain(): AccountInfoModel {
        // Each Any?-typed field becomes text through toString, whatever JSON type Gson produced
        // for it. The String? fields use orEmpty directly.
        return AccountInfoModel(
            accGroupId = this?.accGroupId.orEmpty(),
            name = this?.name.orEmpty(),
            dateOpen = this?.dateOpen.orEmpty(),
            lDate = this?.lDate?.toString().orEmpty(),
            stateName = this?.stateName?.toString().orEmpty(),
            branch = this?.branch.orEmpty(),
            currency = this?.currency?.toString().orEmpty(),
            dateClose = this?.dateClose?.toString().orEmpty(),
            id = this?.id.orEmpty(),
            customerName = this?.customerName?.toString().orEmpty(),
            state = this?.state?.toString().orEmpty(),
            sOut = this?.sOut?.toString().orEmpty(),
            balance = this?.balance?.toString().orEmpty(),
            inn = this?.inn?.toString().orEmpty(),
        )
    }
}
