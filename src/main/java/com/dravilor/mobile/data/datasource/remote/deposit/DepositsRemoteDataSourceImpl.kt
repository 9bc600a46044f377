/*
 * Turns each deposit operation into one call on DepositsApi and maps the response to a domain
 * model through DepositDtoMapper. Methods that send data first pack their arguments into one
 * DepositRequestParams, setting by name only the fields that operation uses. Opening, closing,
 * refilling and withdrawing come in pairs: a pre step that carries isSendOtp, then a step that
 * carries code in its place along with the other fields. The class keeps no state between the two
 * calls, so callers must pass matching values to both. Nothing here catches errors, so a failure
 * from the API or the mapper reaches the caller.
 */
package com.dravilor.mobile.data.datasource.remote.deposit

import com.dravilor.mobile.data.datasource.remote.deposit.dto.DepositDtoMapper
import com.dravilor.mobile.data.datasource.remote.deposit.dto.request.DepositRequestParams
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositStatementModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel

import javax.inject.Inject

/**
 * Its only state is the injected DepositsApi.
 */
class DepositsRemoteDataSourceImpl @Inject constructor(
    private val depositsApi: DepositsApi
) : DepositsRemoteDataSource {

    override suspend fun getDeposits(): DepositModel {
        return with(DepositDtoMapper) { depositsApi.getDeposits().toDomain() }
    }

    override suspend fun getDepositsProducts(): DepositsProductsModel {
        return with(DepositDtoMapper) { depositsApi.getDepositsProducts().toDomain() }
    }

    override suspend fun getDepositStatement(
        customerId: String?,
        depositId: Long?,
    ): DepositStatementModel {
        // Only depositId and customerId are set. Both may be null and are forwarded without
        // checks, so any rejection comes from the API side.
        val request = DepositRequestParams(
            depositId = depositId,
            customerId = customerId
        )
        return with(DepositDtoMapper) { depositsApi.getDepositStatement(request).toDomain() }
    }

    override suspend fun preCloseDeposit(
        customerId: String?,
        depositId: Long?,
        depositBranch: String?
    ): DepositsModel {
        // These are the fields that closeDeposit sends again, together with the code.
        val request = DepositRequestParams(
            depositId = depositId,
            depositBranch = depositBranch,
            customerId = customerId
        )
        return with(DepositDtoMapper) { depositsApi.preCloseDeposit(request).toDomain() }
    }

    override suspend fun closeDeposit(
        code: String?,
        customerId: String?,
        depositId: Long?,
        depositBranch: String?
    ): DepositsModel {
        // code is the only field closeDeposit adds over preCloseDeposit; the other three must
        // match the values given to the pre step.
        val request = DepositRequestParams(
            depositId = depositId,
            depositBranch = depositBranch,
            customerId = customerId,
            code = code
        )
        return with(DepositDtoMapper) { depositsApi.closeDeposit(request).toDomain() }
    }

    override suspend fun preOpenDeposit(
        from: String,
        fromMfo: String,
        depositType: String,
        amount: String,
        isSendOtp: Boolean
    ): DepositsModel {
        // amount stays a String and is passed through unparsed, so its format, such as "1500.00"
        // or "1500", is whatever the caller supplies.
        val request = DepositRequestParams(
            from = from,
            fromMfo = fromMfo,
            depositType = depositType,
            isSendOtp = isSendOtp,
            amount = amount
        )
        return with(DepositDtoMapper) { depositsApi.preOpenDeposit(request).toDomain() }
    }

    override suspend fun openDeposit(
        from: String,
        fromMfo: String,
        depositType: String,
        amount: String,
        code: String
    ): DepositsModel {
        // Same fields as preOpenDeposit, with code sent instead of isSendOtp.
        val request = DepositRequestParams(
            from = from,
            fromMfo = fromMfo,
            depositType = depositType,
            amount = amount,
            code = code
        )
        return with(DepositDtoMapper) { depositsApi.openDeposit(request).toDomain() }
    }

    override suspend fun preRefillDeposit(
        from: String,
        fromMfo: String,
        depositId: Long,
        depositBranch: String,
        amount: String,
        isSendOtp: Boolean
    ): DepositsModel {
        // Refill targets an existing deposit, so it adds depositId and depositBranch to the
        // source-account fields. Here they are non-null, unlike in the close pair.
        val request = DepositRequestParams(
            from = from,
            fromMfo = fromMfo,
            depositId = depositId,
            depositBranch = depositBranch,
            isSendOtp = isSendOtp,
            amount = amount
        )
        return with(DepositDtoMapper) { depositsApi.preRefillDeposit(request).toDomain() }
    }

    override suspend fun refillDeposit(
        from: String,
        fromMfo: String,
        depositId: Long,
        depositBranch: String,
        amount: String,
        code: String
    ): DepositsModel {
        val request = DepositRequestParams(
            from = from,
            fromMfo = fromMfo,
            depositId = depositId,
            depositBranch = depositBranch,
            amount = amount,
            code = code
        )
        return with(DepositDtoMapper) { depositsApi.refillDeposit(request).toDomain() }
    }

    override suspend fun preWithdrawDeposit(
        depositId: Long,
        depositBranch: String,
        amount: String,
        isSendOtp: Boolean
    ): DepositsModel {
        // Withdrawal sends no source account fields, only the target deposit and the amount.
        val request = DepositRequestParams(
            depositId = depositId,
            depositBranch = depositBranch,
            isSendOtp = isSendOtp,
            amount = amount
        )
        // This goes to the API's preWithdrawalDeposit method.
        return with(DepositDtoMapper) { depositsApi.preWithdrawalDeposit(request).toDomain() }
    }

    override suspend fun withdrawDeposit(
        depositId: Long,
        depositBranch: String,
        amount: String,
        code: String
    ): DepositsModel {
        // Mirrors preWithdrawDeposit, with code in place of isSendOtp.
        val request = DepositRequestParams(
            depositId = depositId,
            depositBranch = depositBranch,
            amount = amount,
            code = code
        )
        return with(DepositDtoMapper) { depositsApi.withdrawalDeposit(request).toDomain() }
    }

}
