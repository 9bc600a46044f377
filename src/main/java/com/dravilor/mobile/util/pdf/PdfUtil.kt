/*
 * Declares the contract for rendering PDF output from different sources: a transfer confirmation,
 * history records, titled detail or history lists, a loan schedule with its parameters, and a
 * utility invoice URL. Every method returns a String. Some variants also take a target folder
 * name.
 */
package com.dravilor.mobile.util.pdf

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferData
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.history.model.IpakHistoryListDataItem
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.view.details.IpakDetailItem
import java.net.URL
import java.text.ParseException

interface PdfUtil {

    @Throws(ParseException::class)
    fun generateAccountTransferHistoryItemAsPdfOnSuccess(
        confirmation: TransferData,
    ): String

    @Throws(ParseException::class)
    fun generateAccountTransferHistoryItemAsPdfT(
        accountTransferHistoryItem: HistoryDataModel,
    ): String

    fun generateUtilityInvoicePdf(
            url: URL
    ): String

    @Throws(ParseException::class)
    fun generateAccountTransferHistoryItemAsPdf(
        accountTransferHistoryItem: HistoryDataModel,
    ): String

    /**
     * Unlike the account transfer variants above, this variant takes a folder and does not declare
     * ParseException.
     */
    fun generateHistoryItemAsPdf(
        folder: String,
        historyDataItem: HistoryDataModel,
    ): String

    fun generateDetailsAsPdf(
        folder: String,
        title: String,
        details: List<IpakDetailItem>,
    ): String

    fun generateHistoryListAsPdf(
        folder: String,
        title: String,
        details: List<IpakHistoryListDataItem>,
    ): String

    fun generateLoanGraphAsPdf(
        loan: LoanDataModel,
        loanParams: LoanParams,
        list: List<LoanGraphDataItemModel>
    ): String
}
