/*
 * Shows loan history on the IpakStatement screen in descending vDate order, and forwards errors to
 * the screen after the base handling.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryResponse

class LoanHistoryCallback(private val statement: IpakStatement) :
    CallbackWrapper<LoanHistoryResponse>(statement) {
    override fun onSuccess(loanHistoryResponse: LoanHistoryResponse) {
        loanHistoryResponse.data.let {
            // Items with a null vDate sort last; a null data list throws.
            statement.show(it!!.sortedByDescending { loanData -> loanData?.vDate })
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
