/*
 * Renders a loan repayment schedule as a multi-page PDF and saves it under the "loans" folder.
 * execute draws a title and then key-value header details, taken from either an existing loan or
 * calculator parameters. It then draws a column header row and one row per schedule item, starting
 * a new page near the bottom, and finally a generation footer. The private helpers only build
 * strings, and all drawing goes through pdfCanvasDrawer.
 */
package com.dravilor.mobile.util.pdf.usecase

import android.content.Context
import android.graphics.pdf.PdfDocument

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanType
import com.dravilor.mobile.util.pdf.IpakPdfGenerator
import com.dravilor.mobile.util.pdf.PdfGeneratorOutPut
import com.dravilor.mobile.util.pdf.PdfKeyValueItem
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer
import com.aldavik.shared_pref.api.Prefs

import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoanGraphAsPdfUseCaseImpl @Inject constructor(
  private val pdfCanvasDrawer: PdfCanvasDrawer,
  private val context: Context,
  private val prefs: Prefs,
  private val textUtil: TextUtil,
  private val dateTimeUtil: DateTimeUtil,
  private val resUtil: ResUtil,
) : GetLoanGraphAsPdfUseCase {

  /**
   * Emits exactly one success result carrying the saved file. Nothing here catches, so an
   * exception while drawing or saving reaches the collector as a thrown error rather than a failed
   * Result.
   */
  override fun execute(
    param: GetLoanGraphAsPdfUseCaseParam
  ): Flow<kotlin.Result<PdfGeneratorOutPut>> = flow {
    val pdfDocument = PdfDocument()
    // Page numbers start at 1, and every later page reuses this width and height.
    var pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
    var page = pdfDocument.startPage(pageInfo)
    var canvas = page.canvas

    // Computed once from the first page's canvas, so an 842-high canvas gives 792 for every page.
    val bottomMargin = canvas.height.toFloat() - 50f
    var pageNumber = 1
    // Each drawing call returns the y just below what it drew, so y carries the vertical cursor
    // from call to call.
    var y = pdfCanvasDrawer.drawLoanGraphHeader(
      canvas = canvas,
      header = resUtil.getString(R.string.loan_graph)
    )
    y += 40
    // The list is empty when both loan and loanParams are null, leaving only the two 40-unit gaps.
    for (headerDetail in getHeaderDetails(param.loan, param.loanParams)) {
      y = pdfCanvasDrawer.drawLoanHeaderDetails(canvas, headerDetail.key, headerDetail.value, y)
    }
    y += 40

    // The column header comes first. After nulls are dropped, the last item is drawn as the totals
    // row, so an empty list yields only the header.
    val rows = listOf(
      getRowDetailsHeader()
    ) + param.list.filterNotNull().let { items ->
      items.mapIndexed { index, loan ->
        getRowDetails(loan, (items.lastIndex == index))
      }
    }
    for (loanRow in rows) {
      y = pdfCanvasDrawer.drawLoanGraphTableRow(
        canvas = canvas,
        value1 = loanRow.column1,
        value2 = loanRow.column2,
        value3 = loanRow.column3,
        value4 = loanRow.column4,
        value5 = loanRow.column5,
        isGrayBackground = loanRow.isGrayBackground,
        yPos = y
      )

      // Start a new page when the remaining space gets too small
      if (bottomMargin - y <= 50f) {
        // The check runs after a row is drawn, so the break happens once y reaches 100 below the
        // canvas height (742 on an 842-high canvas). The row that crossed that line stays on the
        // old page.
        pdfDocument.finishPage(page)
        pageNumber++
        pageInfo = PdfDocument.PageInfo.Builder(595, 842, pageNumber).create()
        page = pdfDocument.startPage(pageInfo)
        canvas = page.canvas
        // Rows on a continuation page start at 40 and get no repeated column header.
        y = 40L
      }
    }
    y += 40
    // The footer is drawn on the last page started, 40 units below the last row.
    pdfCanvasDrawer.drawLoanGraphFooter(canvas = canvas, getTableFooterText(), y)

    val fileName = dateTimeUtil.getPdfFileTime()
    // The last started page is passed along unfinished, while earlier pages were finished inside
    // the loop.
    val fileUri = IpakPdfGenerator.generatePdf(
      context = context,
      folderName = "loans",
      fileName = fileName,
      pdfDocument = pdfDocument,
      page = page
    )
    emit(kotlin.Result.success(PdfGeneratorOutPut(fileUri)))
  }

  /**
   * The column titles follow the same order as the values built by getRowDetails, and
   * isGrayBackground is not passed.
   */
  private fun getRowDetailsHeader(): LoanGraphPdfRowItem {
    return LoanGraphPdfRowItem(
      column1 = resUtil.getString(R.string.date),
      column2 = resUtil.getString(R.string.main_amount),
      column3 = resUtil.getString(R.string.percent_amount),
      column4 = resUtil.getString(R.string.for_payment),
      column5 = resUtil.getString(R.string.remain_amount)
    )
  }

  /**
   * For the totals row the date cell shows a total label instead. Missing amounts count as zero
   * before formatting.
   */
  private fun getRowDetails(item: LoanGraphDataItemModel, isTotal: Boolean): LoanGraphPdfRowItem {
    val dateColumn = if (isTotal) {
      resUtil.getString(R.string.total)
    } else {
      dateTimeUtil.formatLoanGraphDate(item.date)
    }
    val mainAmount = textUtil.tiyinToSum(item.mainAmount.orZero(), true)
    val percentAmount = textUtil.tiyinToSum(item.percentAmount.orZero(), true)
    val totalAmount = textUtil.tiyinToSum(item.totalAmount.orZero(), true)
    val remainAmount = textUtil.tiyinToSum(item.remainAmount.orZero(), true)
    // Only rows whose status is exactly "Факт" are shaded, so any other or null status stays
    // unshaded.
    val isGrayBackground = item.status == "Факт"
    return LoanGraphPdfRowItem(
      column1 = dateColumn!!,
      column2 = mainAmount,
      column3 = percentAmount,
      column4 = totalAmount,
      column5 = remainAmount,
      isGrayBackground = isGrayBackground
    )
  }

  private fun getHeaderDetails(
    loan: LoanDataModel?,
    loanParams: LoanParams?,
  ): List<PdfKeyValueItem> {
    // An existing loan takes precedence over calculator parameters.
    return if (loan != null) {
      listOf(
        PdfKeyValueItem(
          key = resUtil.getString(R.string.by_loan_aggrement_num),
          value = loan.id.toString()
        ),
        PdfKeyValueItem(
          key = resUtil.getString(R.string.client_fullname),
          value = " ${prefs.userLastName} ${prefs.userFirstName} ${prefs.userMiddleName}"
        ),
        PdfKeyValueItem(
          key = resUtil.getString(R.string.bank_branch),
          value = ": ${loan.branch} ${loan.bank}"
        )
      )
    } else if (loanParams != null) {
      buildList {
        // The amount is multiplied by 100 before formatting, so 5000 becomes 500000.0.
        add(
          PdfKeyValueItem(
            key = resUtil.getString(R.string.loan_amount) + ": ",
            value = textUtil.tiyinToSum(loanParams.amount.toDouble() * 100, true)
          )
        )
        add(
          PdfKeyValueItem(
            key = resUtil.getString(R.string.loan_period_in_months) + ": ",
            value = loanParams.numberOfPeriods.toString()
          )
        )
        add(
          PdfKeyValueItem(
            key = resUtil.getString(R.string.grace_period_in_months) + ": ",
            value = loanParams.numberOfGracePeriods.toString()
          )
        )
        // The rate is rounded away from zero to one decimal, so 12.34 becomes 12.4 and 12.30 stays
        // 12.3.
        add(
          PdfKeyValueItem(
            key = resUtil.getString(R.string.interest_rate) + ": ",
            value = loanParams.annualInterestRateInPercent.setScale(1, RoundingMode.UP).toString()
          )
        )
        // This when has no else branch, so every LoanType value needs its own branch here.
        val pair = when (loanParams.type) {
          LoanType.LOAN_TYPE_ANNUITY -> (resUtil.getString(R.string.loan_type) + ": ") to resUtil.getString(R.string.annuity)
          LoanType.LOAN_TYPE_DEFERRED -> (resUtil.getString(R.string.loan_type) + ": ") to resUtil.getString(R.string.deferred)
        }
        add(PdfKeyValueItem(pair.first, pair.second))
      }
    } else {
      listOf()
    }
  }

  private fun getTableFooterText(): String {
    val builder = StringBuilder()
    // Produces "<generated> - <today> <by-app text>", with one space before the second part.
    builder.append("${resUtil.getString(R.string.generated)} - ${dateTimeUtil.formatTodaysDate()} ")
    builder.append(resUtil.getString(R.string.by_mobile_application_ipak_yuli))
    return builder.toString()
  }
}
