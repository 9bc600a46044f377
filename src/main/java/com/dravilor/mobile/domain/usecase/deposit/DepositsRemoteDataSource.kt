/*
 * Declares suspending remote calls for deposits: listing them and their products, opening,
 * refilling, withdrawing, closing and fetching a statement. Each money operation comes as a pair
 * of calls. The pre call takes isSendOtp, and the final call takes the same arguments with code in
 * its place. Both return DepositsModel.
 */
package com.dravilor.mobile.domain.usecase.deposit

import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositStatementModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsProductsModel

interface DepositsRemoteDataSource {
    suspend fun getDeposits(): DepositModel
    suspend fun getDepositsProducts(): DepositsProductsModel

    /**
     * Amount is a String here and in every refill and withdraw call too, so parsing or formatting
     * it is left to the implementation.
     */
    suspend fun preOpenDeposit(
        from: String,
        fromMfo: String,
        depositType: String,
        amount: String,
        isSendOtp: Boolean
    ): DepositsModel

    suspend fun openDeposit(
        from: String,
        fromMfo: String,
        depositType: String,
        amount: String,
        code: String
    ): DepositsModel

    suspend fun preRefillDeposit(
        from: String,
        fromMfo: String,
        depositId: Long,
        depositBranch: String,
        amount: String,
        isSendOtp: Boolean
    )
            : DepositsModel

    suspend fun refillDeposit(
        from: String,
        fromMfo: String,
        depositId: Long,
        depositBranch: String,
        amount: String,
        code: String
    ): DepositsModel

    /**
     * Unlike open and refill, withdrawal takes no from or fromMfo, only the deposit's id and
     * branch.
     */
    suspend fun preWithdrawDeposit(
        depositId: Long,
        depositBranch: String,
        amount: String,
        isSendOtp: Boolean
    )
            : DepositsModel

    suspend fun withdrawDeposit(
        depositId: Long,
        depositBranch: String,
        amount: String,
        code: String
    ): DepositsModel

    /**
     * Every parameter of the close and statement calls is nullable, and preCloseDeposit has no
     * isSendOtp flag.
     */
    suspend fun preCloseDeposit(
        customerId: String?,
        depositId: Long?,
        depositBranch: String?
    )
            : DepositsModel

    suspend fun closeDeposit(
        code: String?,
        customerId: String?,
        depositId: Long?,
        depositBranch: String?
    ): DepositsModel

    suspend fun getDepositStatement(
        customerId: String?,
        depositId: Long?
    ): DepositStatementModel
}
