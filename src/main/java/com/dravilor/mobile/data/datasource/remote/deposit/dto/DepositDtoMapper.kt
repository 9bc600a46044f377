package com.dravilor.mobile.data.datasource.remote.deposit.dto

import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.AccountsItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.Condition
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositDataItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsProductsDataItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsProductsResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsResponse
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.AccountsItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.ConditionModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositStatementItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositStatementModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsItemModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

object DepositDtoMapper {

    /**
     * A null data list becomes an empty list, so a response without data gives a model with zero
     * deposits. A null state is stored as an empty string.
     */
    fun DepositResponse.toDomain(): DepositModel = DepositModel(
        data = this.data?.map {
            it.toDomain()
        } ?: emptyList(),
    ).also{
        it.stateItem = state ?: ""
        it.errorTextItem = errorText
        it.codeItem = code.orZero()
    }

    fun DepositDataItem?.toDomain(): DepositDataItemModel = DepositDataItemModel(
        condition = this?.condition.toDomain(),
        dateOpen = this?.dateOpen ?: "",
        interest = this?.interest.orZero(),
        name = this?.name ?: "",
        dateClose = this?.dateClose ?: "",
        currency = this?.currency ?: "",
        id = this?.id.orZero(),
        saldo = this?.saldo.orZero(),
        accounts = this?.accounts?.map { it.toDomain() } ?: emptyList(),
        dep = this?.dep ?: "",
        customerId = this?.customerId ?: "",
        branchName = this?.branchName ?: "",
        branch = this?.branch ?: "",
        refill = this?.refill.orFalse(),
        withdrawal = this?.withdrawal.orFalse(),
        defaultAmount = this?.defaultAmount?.map { it.orZero() } ?: emptyList(),
        external = this?.isExternal.orFalse(),
        true,
    )

    /**
     * Follows the path data.additional.items, and a null at any step gives an empty list. Each
     * item becomes a KeyValueModel with its key as id. The header reuses KeyValueModel, with the
     * title as id and the light icon link as value.
     */
    fun DepositsResponse?.toDomain(): DepositsModel = DepositsModel(
        data = this?.data?.additional?.items?.map { it -> KeyValueModel(id = it?.key ?: "", value = it?.value ?: "", icon = it?.icon ?: "") }
            ?: emptyList(),
        header = KeyValueModel(
            id = this?.data?.additional?.header?.title ?: "",
            value = this?.data?.additional?.header?.icon?.links?.light ?: ""
        ),
        code = this?.data?.code ?: "",
        sendTo = this?.data?.sendTo ?: "",
        commission = this?.data?.commission.orZero(),
        total = this?.data?.total.orZero(),
        transferId = this?.data?.transferId.orZero(),
        state = this?.data?.state ?: ""
        ).also{
            // The status fields come from the outer response, while the state passed to the
            // constructor comes from the inner data object, so the model carries both.
            it.errorTextItem = this?.errorText ?: ""
            it.codeItem = this?.code.orZero()
            it.stateItem = this?.state ?: ""
        }

    /**
     * A null condition gives a ConditionModel with both fields as "".
     */
    fun Condition?.toDomain(): ConditionModel = ConditionModel(
        unit = this?.unit ?: "",
        unitTerm = this?.unitTerm ?: "",
    )

    /**
     * The account id is kept as a string, while state, sOut, balance and accGroupId go through
     * orZero.
     */
    fun AccountsItem?.toDomain() = AccountsItemModel(
        accGroupId = this?.accGroupId.orZero(),
        dateOpen = this?.dateOpen ?: "",
        stateName = this?.stateName ?: "",
        branch = this?.branch ?: "",
        currency = this?.currency ?: "",
        dateClose = this?.dateClose ?: "",
        id = this?.id ?: "",
        customerName = this?.customerName ?: "",
        state = this?.state.orZero(),
        sOut = this?.sOut.orZero(),
        balance = this?.balance.orZero(),
        name = this?.name ?: "",
        lDate = this?.lDate ?: "",
    )

    fun DepositsProductsResponse.toDomain(): DepositsProductsModel = DepositsProductsModel(
        data = this.data?.map { it -> it.toDomain() } ?: emptyList(),
    ).also{
        it.stateItem = state ?: ""
        it.errorTextItem = errorText
        it.codeItem = code.orZero()
    }

    /**
     * Maps the DTO's snake_case fields term_unit, min_amount and interest_currency to camelCase. A
     * null texts list becomes an empty list.
     */
    fun DepositsProductsDataItem?.toDomain() = DepositsProductsItemModel(
        dep = this?.dep ?: "",
        name = this?.name ?: "",
        currency = this?.currency ?: "",
        interest = this?.interest.orZero(),
        term = this?.term ?: "",
        termUnit = this?.term_unit ?: "",
        minAmount = this?.min_amount.orZero(),
        interestCurrency = this?.interest_currency ?: "",
        branch = this?.branch ?: "",
        texts = this?.texts ?: emptyList(),
        condition = this?.condition.toDomain(),
        defaultAmount = this?.defaultAmount?.map { it.orZero() } ?: emptyList(),
    )

    /**
     * Statement lines are mapped one by one, and a null data list gives an empty statement.
     */
    fun DepositStatementResponse.toDomain(): DepositStatementModel = DepositStatementModel(
        data = this.data?.map { it -> it.toDomain() } ?: emptyList(),
    ).also{
        it.errorTextItem = errorText
        it.codeItem = code.orZero()
        it.stateItem = state
    }

    /**
     * Every amount and code field goes through orZero. Only operDate, name and branch fall back to
     * "".
     */
    fun DepositStatementItem?.toDomain() = DepositStatementItemModel(
        prcSaldo = this?.prcSaldo.orZero(),
        operDate = this?.operDate ?: "",
        name = this?.name ?: "",
        prcCirculate = this?.prcCirculate.orZero(),
        bookId = this?.bookId.orZero(),
        saldo = this?.saldo.orZero(),
        circulate = this?.circulate.orZero(),
        turnCode = this?.turnCode.orZero(),
        branch = this?.branch ?: "",
    )

}
