/*
 * Loan account update contract: takes UpdateLoanAccountUseCaseParam and yields MyHomeModel results
 * as a flow.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface UpdateLoanAccountUseCase : FlowUseCase<UpdateLoanAccountUseCaseParam, MyHomeModel>
