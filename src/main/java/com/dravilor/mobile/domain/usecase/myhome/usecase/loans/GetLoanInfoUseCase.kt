/*
 * Types a flow use case that maps the loan info param to one LoanInfoModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoModel

interface GetLoanInfoUseCase :
    FlowUseCase<GetLoanInfoUseCaseParam, LoanInfoModel>
