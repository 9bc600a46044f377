/*
 * Shows Visa history on the IpakStatement screen in descending transactionDate order, and forwards
 * errors to the screen after the base handling.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryResponse

class VisaHistoryCallback(private val statement: IpakStatement) :
    CallbackWrapper<VisaHistoryResponse>(statement) {
    override fun onSuccess(response: VisaHistoryResponse) {
        response.data.let {
            // Null dates sort last; null data throws.
            statement.show(it!!.sortedByDescending { data -> data?.transactionDate })
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
