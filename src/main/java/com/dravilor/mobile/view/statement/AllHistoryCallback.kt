/*
 * Forwards a history result to the IpakStatement screen, or its error after the base error
 * handling has run.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryResponse

class AllHistoryCallback(
    private val statement: IpakStatement,
) : CallbackWrapper<HistoryResponse>(statement) {
    override fun onSuccess(response: HistoryResponse) {
        response.data.let {
            // Requires non-null data, because the !! throws on null.
            statement.show(it!!)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
