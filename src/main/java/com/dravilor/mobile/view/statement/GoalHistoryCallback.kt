/*
 * Shows a goal's deposit statement on the IpakStatement screen after dropping items with turnCode
 * 14 and setting each remaining item's branch to the goal's branch name.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem

class GoalHistoryCallback(
    private val statement: IpakStatement,
    private val item: GoalDataItem,
) : CallbackWrapper<DepositStatementResponse>(statement) {
    override fun onSuccess(response: DepositStatementResponse) {
        // A null data list leaves the screen untouched.
        response.data?.let { data ->
            response.data = data.filter { it?.turnCode != 14 }.onEach { it?.branch = item.branchName }
            statement.show(response.data.orEmpty())
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
