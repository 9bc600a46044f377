/*
 * Declares the display calls a push list screen must implement on top of BaseView: progress, empty
 * and badge flags, list refresh, toasts, congratulations with applause, a chosen push and a
 * history statement.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

interface PushView: BaseView {
    fun configureAdapter()
    fun showProgress(show: Boolean)
    fun showCongratulations(congratulationTitle: String?, congratulationBody: String?)
    fun playApplauseSound()
    fun renewData(list: List<PushDataItem>)
    fun showBadge(show: Boolean)
    fun showToast(text: String)
    fun showSpecificPush(index: Int)
    fun showEmptyText(show: Boolean)
    fun showHistoryStatement(historyDataItem: HistoryDataModel?)
}
