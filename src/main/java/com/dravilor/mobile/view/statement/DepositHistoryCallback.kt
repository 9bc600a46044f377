/*
 * Turns a deposit statement response into what the IpakStatement screen shows: items with turnCode
 * 14 are dropped, each remaining item is tagged with the deposit's branch, that list is kept on
 * the screen, and only operations inside the fromDate to toDate period are shown.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositDataItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementResponse
import com.dravilor.mobile.domain.extension.orZero
import java.text.SimpleDateFormat

class DepositHistoryCallback(
    private val statement: IpakStatement,
    private val item: DepositDataItem,
    private val format: SimpleDateFormat,
    private val fromDate: String,
    private val toDate: String,
) : CallbackWrapper<DepositStatementResponse>(statement) {
    override fun onSuccess(response: DepositStatementResponse) {
        response.data?.let { data ->
            response.data =
                data.filter { it?.turnCode != 14 }.onEach { it?.branch = item.branchName }

            // depositList receives every remaining item before the date filter, so it can hold
            // more than the shown list.
            statement.depositList = response.data.orEmpty()

            // Keep only operations dated within the selected period
            val list = response.data?.filter {
                // The range is closed: with bounds 1000..5000 ms, an operation at 5000 is kept and
                // one at 5001 is dropped; a bound that parses to null becomes 0.
                val filterValue = (format.parse(fromDate)?.time.orZero()).rangeTo(
                    format.parse(toDate)?.time.orZero()
                )
                // An operation whose date parses to null is left out.
                val operDateVal = format.parse(it?.operDate.orEmpty())?.time ?: return@filter false
                filterValue.contains(operDateVal)
            }

            statement.show(list.orEmpty())
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        statement.showError(e)
    }
}
