/*
 * Forwards a wallet statement result to the IpakStatement screen, or its error after the base
 * error handling has run.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementResponse

class WalletHistoryCallback(private val statement: IpakStatement) :
    CallbackWrapper<AccountStatementResponse>(statement) {
    override fun onSuccess(response: AccountStatementResponse) {
        // Data must be non-null, because the !! throws on null.
        response.data.let { statement.show(it!!) }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
