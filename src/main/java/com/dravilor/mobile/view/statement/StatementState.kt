/*
 * Groups the mutable state of a statement screen in one data class whose var fields callers
 * replace or change in place.
 */
package com.dravilor.mobile.view.statement

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem
import com.dravilor.mobile.view.dialog.DateRange
import io.reactivex.disposables.Disposable

data class StatementState(
    var timeIndex: Int = 0,
    var statement: MutableList<StatementItem> = ArrayList(),
    var unsuccessfulRequestsCount: Int = 0,
    var historyRequestDisposable: Disposable? = null,
    var dateRange: DateRange? = null
)
