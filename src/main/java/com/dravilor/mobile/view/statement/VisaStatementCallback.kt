/*
 * Shows Visa authorization data on the IpakStatement screen in descending tranDateTime order, and
 * forwards errors to the screen after the base handling.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.view.statement.model.visa.VisaAuthorizationResponse

class VisaStatementCallback(private val statement: IpakStatement) :
    CallbackWrapper<VisaAuthorizationResponse>(statement) {
    override fun onSuccess(response: VisaAuthorizationResponse) {
        response.data.let {
            // A null tranDateTime sorts last; data must be non-null.
            statement.show(it!!.sortedByDescending { data -> data?.tranDateTime })
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
