/*
 * Builds PDF files with iText from loan repayment schedules, key/value detail lists, history
 * lists, payment history items, transfer confirmations and a remote image. Every generator first
 * gets a timestamped path from getFullPath, which creates the folders. It then attaches a
 * PdfWriter over a FileOutputStream, opens the Document, adds paragraphs and nested PdfPTable
 * grids, and closes the document, which completes the file. The injected helpers supply localized
 * labels, the user's name, date and money formatting, and labelled values read from history items.
 * generateHistoryItemAsPdf picks one of three receipt layouts by receiver name, and each of those
 * layouts writes two copies of the receipt into one document.
 */
package com.dravilor.mobile.util.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.util.Log
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferData
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.history.model.IpakHistoryListDataItem
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.HistoryInfoFinder
import com.dravilor.mobile.util.MoneyUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanType
import com.dravilor.mobile.view.details.IpakDetailItem
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import javax.inject.Inject

/**
 * Implements PdfUtil with no constructor parameters, so every dependency comes from field
 * injection in init. Apart from the injected helpers, the class has no mutable fields, so no
 * generator depends on another having run first, and the generators can be called in any order.
 */
class PdfUtilImpl : PdfUtil {

    /**
     * Used on newer API levels to find the app-specific external files directory.
     * generateHistoryListAsPdf also uses it to reach the resources that hold its header drawable.
     */
    @Inject
    lateinit var context: Context

    /**
     * Read only by generateLoanGraphAsPdf, which prints the stored last, first and middle name of
     * the user in that order.
     */
    @Inject
    lateinit var mPrefs: Prefs

    @Inject
    lateinit var mDateTimeUtil: DateTimeUtil

    /**
     * Returns values from a history item for the Russian label passed in. Only the three utility
     * receipt layouts use it, and each label must match the stored label exactly as written in
     * those calls.
     */
    @Inject
    lateinit var mHistoryInfoFinder: HistoryInfoFinder

    /**
     * Resolves the string resources that serve as headings and column labels in the loan graph; no
     * other generator uses it.
     */
    @Inject
    lateinit var mResUtil: ResUtil

    /**
     * Its tiyinToSum formats every money amount printed by this class. Every call here passes true
     * as the second argument.
     */
    @Inject
    lateinit var mTextUtil: TextUtil

    init {
        // Fills all six lateinit fields while the constructor runs. Injector.appComponent
        // therefore has to be available before the first PdfUtilImpl is created, otherwise
        // construction fails before any generator can be used.
        Injector.appComponent.inject(this)
    }

    /** Создать папку, если не существует, и возвращает полный путь для внутреннего файла .pdf.  */
    private fun getFullPath(folderName: String): String {
        // The result is the root, then the app folder, then folderName, then pdfFileTime and
        // ".pdf". The two folder levels are created one at a time, because mkdir makes only the
        // last segment of a path. The file lands inside the category folder only when folderName
        // ends with a separator: "loan/" gives root/app/loan/<time>.pdf, while "loan" gives a file
        // named loan<time>.pdf beside that folder. The result of mkdir is ignored, so a folder
        // that could not be created only shows up later, as a FileNotFoundException from
        // FileOutputStream.
        var file: File
        val fullPath = StringBuilder()
        // Above API 29 (Q), the root is the app-specific external files directory, which needs no
        // storage permission. On Q and below, the root is the shared external storage directory.
        val pdfFolderPath = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(null).toString() + "/" + "Ipak" + "/"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/" + "Ipak" + "/"
        }
        file = File(pdfFolderPath)
        // Checking exists first means the folder from an earlier call is reused, and mkdir runs
        // only the first time.
        if (!file.exists()) {
            file.mkdir()
        }
        fullPath.append(pdfFolderPath)

        // The category folder is created only after its parent exists, because mkdir fails when
        // any parent directory is missing.
        file = File(fullPath.toString() + folderName)
        if (!file.exists()) {
            file.mkdir()
        }
        fullPath.append(folderName)

        // File names differ only as far as pdfFileTime differs between calls. Two calls that get
        // the same value produce the same path, and FileOutputStream then truncates the earlier
        // file and overwrites it.
        fullPath.append(mDateTimeUtil.pdfFileTime)
        fullPath.append(".pdf")

        return fullPath.toString()
    }

    //----------------------------------------------------------------------------------------------------
    // LOAN
    //----------------------------------------------------------------------------------------------------
    override fun generateLoanGraphAsPdf(
        loan: LoanDataModel?,
        loanParams: LoanParams?,
        list: List<LoanGraphDataItemModel?>
    ): String {
        // Writes the repayment schedule in this order: a centered title, an information block, a
        // five-column table with one row per list item, and a line saying when and by what the
        // file was generated. The method returns the path once close() succeeds. It returns ""
        // after a DocumentException or IOException. Any other exception thrown while the PDF is
        // built leaves the method uncaught.
        try {

            // The path is fixed before any PDF work starts, so the FileOutputStream below creates
            // or truncates exactly this file, even if a later step then fails.
            val fullPath = getFullPath(Constants.FOLDER_LOAN)

            // The Roboto regular font is loaded with the windows-1251 Cyrillic code page and
            // embedded in the PDF, so the Russian text renders with the same glyphs in any viewer.
            // createFont can throw DocumentException or IOException, and both are caught at the
            // end of the method.
            val age = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font = Font(age, 10f)

            // A monospaced font for the schedule cells, so every digit has the same width and the
            // right-aligned amounts line up from row to row.
            val age2 = BaseFont.createFont(
                "assets/fonts/SourceCodeProRegular.ttf",
                "windows-1251",
                true
            )
            val font2 = Font(age2, 10f)

            // The page size comes from a shared constant. The details, history-list and invoice
            // generators use a different constant.
            val rect = Constants.CREDIT_GRAPH_PDF_PAGE_SIZE

            val document = Document(rect)
            // The writer has to be attached before open(). Once the document is open, elements can
            // be added, and each add writes content into the file stream.
            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            // TITLE
            var text = mResUtil.getString(R.string.loan_graph)
            val title = Paragraph(text, font)
            title.alignment = Element.ALIGN_CENTER
            title.spacingBefore = 20.0f
            title.spacingAfter = 20.0f
            // The title is centered, with 20pt of space above and below it. The information block
            // uses the same spacing.
            document.add(title)

            // When loan is non-null, its block is used and loanParams is ignored. When both are
            // null, the schedule table follows the title directly, with no information block.
            if (loan != null) {
                // AGREEMENT NUM
                text = ""
                text += mResUtil.getString(R.string.by_loan_aggrement_num) + loan.id + "\n"
                // The client name comes from the stored preferences, not from the loan. The last,
                // first and middle names are joined with single spaces.
                text += mResUtil.getString(R.string.client_fullname) + mPrefs.getUserLastName() + " " + mPrefs.getUserFirstName() + " " + mPrefs.getUserMiddleName() + "\n"
                text += mResUtil.getString(R.string.bank_branch) + ": " + loan.branch + " " + loan.bank

                val paragraph = Paragraph(text, font)
                paragraph.spacingBefore = 20.0f
                paragraph.spacingAfter = 20.0f
                document.add(paragraph)
            } else if (loanParams != null) {
                // Describes a schedule computed from parameters instead of a stored loan: amount,
                // number of periods, number of grace periods, interest rate and loan type, one per
                // line.
                val stringBuilder = StringBuilder()
                // The amount is multiplied by 100 before it goes to tiyinToSum, so an amount of
                // 5000000 is passed as 500000000.0. Elsewhere in this class, stored amounts are
                // passed to tiyinToSum without scaling.
                stringBuilder.append(
                    mResUtil.getString(R.string.loan_amount).toString() + ": " +
                            mTextUtil.tiyinToSum(100 * loanParams.amount.toDouble(), true) + "\n"
                )
                stringBuilder.append(
                    mResUtil.getString(R.string.loan_period_in_months).toString() + ": " +
                            loanParams.numberOfPeriods + "\n"
                )
                stringBuilder.append(
                    mResUtil.getString(R.string.grace_period_in_months).toString() + ": " +
                            loanParams.numberOfGracePeriods + "\n"
                )
                // setScale(1, RoundingMode.UP) rounds away from zero to one decimal place: 21.23
                // prints as 21.3, 21.20 prints as 21.2, and 21 prints as 21.0.
                stringBuilder.append(
                    mResUtil.getString(R.string.interest_rate).toString() + ": " +
                            loanParams.annualInterestRateInPercent.setScale(
                                1,
                                RoundingMode.UP
                            ) + "\n"
                )
                // Only the annuity and deferred types get a type line. For any other type nothing
                // is appended, so the text ends with the newline left by the grace period line.
                when (loanParams.type) {
                    LoanType.LOAN_TYPE_ANNUITY -> stringBuilder.append(
                        mResUtil.getString(R.string.loan_type) + ": " +
                                mResUtil.getString(R.string.annuity)
                    )

                    LoanType.LOAN_TYPE_DEFERRED -> stringBuilder.append(
                        mResUtil.getString(R.string.loan_type) + ": " +
                                mResUtil.getString(R.string.deferred)
                    )

                    else -> {}

                }
                val paragraph = Paragraph(stringBuilder.toString(), font)
                paragraph.spacingBefore = 20.0f
                paragraph.spacingAfter = 20.0f
                document.add(paragraph)
            }

            // LOAN
            val loanTable = PdfPTable(5)
            loanTable.setPaddingTop(16f)

            var phrase: Phrase?

            text = mResUtil.getString(R.string.date)
            phrase = Phrase(text, font)
            var cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            loanTable.addCell(cell)

            text = mResUtil.getString(R.string.main_amount)
            phrase = Phrase(text, font)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            loanTable.addCell(cell)

            text = mResUtil.getString(R.string.percent_amount)
            phrase = Phrase(text, font)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            loanTable.addCell(cell)

            text = mResUtil.getString(R.string.for_payment)
            phrase = Phrase(text, font)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            loanTable.addCell(cell)

            text = mResUtil.getString(R.string.remain_amount)
            phrase = Phrase(text, font)
            cell = PdfPCell(phrase)
            cell.setHorizontalAlignment(Element.ALIGN_CENTER)
            loanTable.addCell(cell)

            // The first row, made of the five header cells above, is marked as a header row, and
            // iText repeats it at the top of every page the table continues onto.
            loanTable.headerRows = 1

            // A null item still adds five cells: the date cell has no text, the amount cells stay
            // empty and the background is white, so later rows stay aligned.
            for (item in list) {
                var date = item?.date
                // If formatLoanGraphDate throws any exception, date keeps the raw item.date text.
                // A date that cannot be formatted never stops the PDF from being written.
                try {
                    date = mDateTimeUtil.formatLoanGraphDate(item?.date)
                } catch (e: Exception) {
                    // no matter
                }

                phrase = Phrase(date, font2)
                cell = PdfPCell(phrase)
                // The row is shaded light gray only when status equals "Факт" exactly. Every other
                // status, including null, gives white. All five cells repeat this test, so the
                // whole row gets the same shade.
                if (item?.status == "Факт") {
                    cell.setBackgroundColor(BaseColor.LIGHT_GRAY)
                } else {
                    cell.setBackgroundColor(BaseColor.WHITE)
                }
                loanTable.addCell(cell)
                var amount: String? = ""
                // Amount cells are right-aligned. The main amount cell is left empty when
                // mainAmount is null.
                if (item?.mainAmount != null) {
                    amount = mTextUtil.tiyinToSum(item.mainAmount, true)
                }

                phrase = Phrase(amount, font2)
                cell = PdfPCell(phrase)
                if (item?.status == "Факт") {
                    cell.setBackgroundColor(BaseColor.LIGHT_GRAY)
                } else {
                    cell.setBackgroundColor(BaseColor.WHITE)
                }
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT)
                loanTable.addCell(cell)
                amount = ""
                // The interest, total and remaining cells are also filled only when mainAmount is
                // non-null, not when their own field is. When mainAmount is present, the !!
                // requires percentAmount, totalAmount and remainAmount to be non-null as well.
                if (item?.mainAmount != null) {
                    amount = mTextUtil.tiyinToSum(item.percentAmount!!, true)
                }

                phrase = Phrase(amount, font2)
                cell = PdfPCell(phrase)
                if (item?.status == "Факт") {
                    cell.setBackgroundColor(BaseColor.LIGHT_GRAY)
                } else {
                    cell.setBackgroundColor(BaseColor.WHITE)
                }
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT)
                loanTable.addCell(cell)
                amount = ""
                if (item?.mainAmount != null) {
                    amount = mTextUtil.tiyinToSum(item.totalAmount!!, true)
                }

                phrase = Phrase(amount, font2)
                cell = PdfPCell(phrase)
                if (item?.status == "Факт") {
                    cell.setBackgroundColor(BaseColor.LIGHT_GRAY)
                } else {
                    cell.setBackgroundColor(BaseColor.WHITE)
                }
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT)
                loanTable.addCell(cell)
                amount = ""
                if (item?.mainAmount != null) {
                    amount = mTextUtil.tiyinToSum(item.remainAmount!!, true)
                }

                phrase = Phrase(amount, font2)
                cell = PdfPCell(phrase)
                if (item?.status == "Факт") {
                    cell.setBackgroundColor(BaseColor.LIGHT_GRAY)
                } else {
                    cell.setBackgroundColor(BaseColor.WHITE)
                }
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT)
                loanTable.addCell(cell)
            }
            // The table is added only after all its rows exist. iText lays it out at this point
            // and splits it across pages when needed.
            document.add(loanTable)

            // One closing line made of the "generated" label, today's formatted date and a label
            // string resource, added with the same 20pt spacing as the other paragraphs.
            text = mResUtil.getString(R.string.generated) + " - " + mDateTimeUtil.formatTodaysDate() + " " + mResUtil.getString(
                R.string.by_mobile_application_ipak_yuli
            )

            val paragraph = Paragraph(text, font)
            paragraph.spacingBefore = 20.0f
            paragraph.spacingAfter = 20.0f
            document.add(paragraph)

            // close() finishes the PDF structure and releases the file stream. The path is
            // returned only after close() has run without throwing.
            document.close()

            return fullPath
        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached only after one of the two caught exception types, so callers have to treat "" as
        // a failed generation.
        return ""
    }


    //----------------------------------------------------------------------------------------------------
    // DETAILS
    //----------------------------------------------------------------------------------------------------
    override fun generateDetailsAsPdf(
        folder: String,
        title: String,
        details: List<IpakDetailItem>
    ): String {
        // Writes a centered title and a borderless two-column table with one row per
        // IpakDetailItem, in list order. The folder argument selects the category folder through
        // getFullPath. The method returns the path, or "" after a DocumentException or
        // IOException, both of which are also logged under the TTT tag.
        try {

            val fullPath = getFullPath(folder)

            val age = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            // All text in this document uses the same Roboto face at 9pt, for the title and the
            // table alike.
            val font = Font(age, 9f)

            val rect = Constants.CREDIT_DETAILS_PDF_PAGE_SIZE

            val document = Document(rect)
            // Zero margins on all four sides let the table span the full page width. The only
            // vertical whitespace comes from the 20pt spacing around the title.
            document.setMargins(0f, 0f, 0f, 0f)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            // Title
            val titleParagraph = Paragraph(title, font)
            titleParagraph.alignment = Element.ALIGN_CENTER
            titleParagraph.spacingBefore = 20.0f
            titleParagraph.spacingAfter = 20.0f
            document.add(titleParagraph)

            // First table
            val detailsTable = PdfPTable(2)

            // Each item adds a key cell and then a value cell, so each item forms exactly one row
            // of the two-column table.
            for (item in details) {
                val keyPhrase = Paragraph(item.key, font)

                val cell = PdfPCell(keyPhrase)
                // Cells are created explicitly and each one gets NO_BORDER, so the table shows as
                // plain aligned text with no grid lines.
                cell.setBorder(Rectangle.NO_BORDER)
                detailsTable.addCell(cell)

                val valuePhrase = Paragraph(item.value, font)

                val cell2 = PdfPCell(valuePhrase)
                cell2.setBorder(Rectangle.NO_BORDER)
                detailsTable.addCell(cell2)
            }

            // The table is added only once, after the loop. An empty details list still gives a
            // valid document, because the title has already been added.
            document.add(detailsTable)

            document.close()

            Log.d("TTT", "saved")

            return fullPath
        } catch (e: DocumentException) {
            Log.d("TTT", "error: " + e.toString())
            e.printStackTrace()
        } catch (e: IOException) {
            Log.d("TTT", "error: " + e.toString())
            e.printStackTrace()
        }
        return ""
    }

    override fun generateHistoryListAsPdf(
        folder: String,
        title: String,
        details: List<IpakHistoryListDataItem>
    ): String {
        // Follows the same flow as generateDetailsAsPdf, with two differences: an image above the
        // title, and a boxed four-column table in which each IpakHistoryListDataItem fills one
        // row, value1 through value4. The return value and the error logging are the same.
        try {

            val fullPath = getFullPath(folder)

            val age = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font = Font(age, 9f)

            val rect = Constants.CREDIT_DETAILS_PDF_PAGE_SIZE

            val document = Document(rect)
            document.setMargins(0f, 0f, 0f, 0f)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            // The drawable is decoded to a Bitmap, compressed to PNG bytes in memory and passed to
            // Image.getInstance as a byte array. PNG is lossless, so compress ignores the quality
            // value 90.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ipak_yoli)
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            val image = Image.getInstance(stream.toByteArray())
            image.alignment = Image.MIDDLE
            // The image is scaled to 10% of its pixel size, and Image.MIDDLE centers it
            // horizontally on the page.
            image.scalePercent(10f)
            document.add(image)

            // Title
            val titleParagraph = Paragraph(title, font)
            titleParagraph.alignment = Element.ALIGN_CENTER
            titleParagraph.spacingBefore = 20.0f
            titleParagraph.spacingAfter = 20.0f
            document.add(titleParagraph)

            // First table
            val detailsTable = PdfPTable(4)

            // Four cells per item make one row. Every cell gets a full box border and is centered
            // vertically, so short values line up with the tallest cell in their row.
            for (item in details) {
                val value1Paragraph = Paragraph(item.value1, font)
                val cell1 = PdfPCell(value1Paragraph)
                cell1.verticalAlignment = Element.ALIGN_MIDDLE
                cell1.setBorder(Rectangle.BOX)
                detailsTable.addCell(cell1)

                val value2Paragraph = Paragraph(item.value2, font)
                val cell2 = PdfPCell(value2Paragraph)
                cell2.verticalAlignment = Element.ALIGN_MIDDLE
                cell2.setBorder(Rectangle.BOX)
                detailsTable.addCell(cell2)

                val value3Paragraph = Paragraph(item.value3, font)
                val cell3 = PdfPCell(value3Paragraph)
                cell3.verticalAlignment = Element.ALIGN_MIDDLE
                cell3.setBorder(Rectangle.BOX)
                detailsTable.addCell(cell3)

                val value4Paragraph = Paragraph(item.value4, font)
                val cell4 = PdfPCell(value4Paragraph)
                cell4.verticalAlignment = Element.ALIGN_MIDDLE
                cell4.setBorder(Rectangle.BOX)
                detailsTable.addCell(cell4)
            }

            document.add(detailsTable)

            document.close()

            Log.d("TTT", "saved")

            return fullPath
        } catch (e: DocumentException) {
            Log.d("TTT", "error: " + e.toString())
            e.printStackTrace()
        } catch (e: IOException) {
            Log.d("TTT", "error: " + e.toString())
            e.printStackTrace()
        }
        return ""
    }

    //----------------------------------------------------------------------------------------------------
    // HISTORY
    //----------------------------------------------------------------------------------------------------
    override fun generateHistoryItemAsPdf(folder: String, historyItem: HistoryDataModel): String {
        // Picks a receipt layout by an exact, case-sensitive match on receiverName. The first
        // listed name goes to generateHoldWaterPDF, the second to generateHistoryItemEnergoAsPDF,
        // and the third and fourth to generateGazOrGarbagePDF. A null or unmatched name returns ""
        // before getFullPath is called, so no folder or file is created.
        val receiver = historyItem.receiverName
        if (receiver != null) {
            when (receiver) {
                "УП ПО ТОШИССИККУВВАТИ" -> return generateHoldWaterPDF(
                    folder,
                    historyItem
                )
                "УзбекЭнерго" -> return generateHistoryItemEnergoAsPDF(
                    folder,
                    historyItem
                )
                "ГПУ МАХСУСТРАНС г.Ташкент", "УзТрансГаз" -> return generateGazOrGarbagePDF(
                    folder,
                    historyItem
                )
            }
        }
        return ""
    }

    //----------------------------------------------------------------------------------------------------
    // HISTORY
    //----------------------------------------------------------------------------------------------------
    @Throws(ParseException::class)
    override fun generateAccountTransferHistoryItemAsPdfT(historyItem: HistoryDataModel): String {

        // Lays out a memorial order on an A3 page: a rule, a centered heading with the external
        // id, and then a single borderless one-column table whose rows are nested tables. fullPath
        // is computed before the try and is returned after a caught exception too, so a non-empty
        // result does not mean the file is complete. ParseException and runtime exceptions are not
        // caught.
        val fullPath = getFullPath(Constants.FOLDER_HISTORY)
        try {

            // Every font here uses the same Roboto base at 8pt or 4pt. boldFont and
            // boldUnderlineFont differ from font only in their style flag.
            val fontRoboto = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font = Font(fontRoboto, 8f)
            val font2 = Font(fontRoboto, 4f)
            val boldFont = Font(fontRoboto, 8f, Font.BOLD)
            val boldUnderlineFont = Font(fontRoboto, 8f, Font.UNDERLINE)

            val page = PageSize.A3

            val document = Document(page)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            // BaseColor(0, 0, 0, 90) is black with an alpha of 90 out of 255, so the separator
            // rules are drawn as partly transparent black.
            val linecolor = BaseColor(0, 0, 0, 90)
            val line = LineSeparator()
            line.setLineColor(linecolor)

            // Blank paragraphs above and below give the rule some vertical space. Wrapped in a
            // Chunk, the LineSeparator draws a horizontal rule across the line width.
            document.add(Paragraph(" "))
            document.add(Chunk(line))
            document.add(Paragraph(" "))

            val memorialOrder =
                Chunk("Мемориал ордер № " + historyItem.externalId, boldFont)
            val momorialPara = Paragraph(memorialOrder)
            momorialPara.alignment = Element.ALIGN_CENTER
            document.add(momorialPara)

            val chunk = Chunk(" ")
            document.add(Paragraph(chunk))

            // The default cell of tableMain has no border. addCell(PdfPTable) wraps each nested
            // table in a copy of that default cell, so the nested tables appear without an outer
            // frame.
            val tableMain = PdfPTable(1)
            tableMain.getDefaultCell().setBorder(Rectangle.NO_BORDER)
            val tableOne = PdfPTable(2)
            val tableTwo = PdfPTable(2)
            val tableThree = PdfPTable(4)
            val tableFour = PdfPTable(4)
            val tableFive = PdfPTable(2)
            val tableSix = PdfPTable(2)
            PdfPTable(2)
            val tableSeven = PdfPTable(4)
            val tableEight = PdfPTable(4)
            val tableNine = PdfPTable(2)
            val tableTen = PdfPTable(4)
            val tableEleven = PdfPTable(4)
            val tableTwelve = PdfPTable(4)

            /**
             * TABLE 1
             */
            var widths = intArrayOf(2, 6)
            // Relative widths of 2:6 give the label column 25% and the value column 75% of the
            // nested table's width.
            tableOne.setWidths(widths)

            val name = Phrase("Дата", boldFont)
            val cell_name = PdfPCell(name)
            cell_name.setBorder(Rectangle.NO_BORDER)

            var mDate: String = ""
            // The date is formatted before any try/catch that could stop a failure, so a
            // ParseException from formatDepositProductDate leaves the method at this point.
            mDate = mDateTimeUtil.formatDepositProductDate(historyItem.date)
            val positionvalue = Phrase(mDate, font)
            val cellvalue = PdfPCell(positionvalue)
            cellvalue.setBorder(Rectangle.NO_BORDER)

            tableOne.addCell(cell_name)
            tableOne.addCell(cellvalue)

            tableMain.addCell(tableOne)

            /**
             * TABLE 2
             */
            widths = intArrayOf(2, 6)
            tableTwo.setWidths(widths)

            val name2 = Phrase("Наименование плательщика", boldFont)
            val cell_name2 = PdfPCell(name2)
            cell_name2.setBorder(Rectangle.NO_BORDER)

            // Each lookup in additional scans the whole list and keeps the last entry with the
            // wanted key and a non-null value. With no match, the cell shows an empty string. The
            // !! makes a null additional list throw NullPointerException, and the catches below do
            // not handle it.
            var fio = ""
            val arrayList = historyItem.additional

            for (mBody in arrayList!!) {

                if (mBody.key.equals("name_cl")) {

                    if (mBody.value != null) {

                        fio = mBody.value
                    }
                }
            }
            val positionvalue2 = Phrase(fio, font)
            val cellvalue2 = PdfPCell(positionvalue2)
            cellvalue2.setBorder(Rectangle.NO_BORDER)

            tableTwo.addCell(cell_name2)
            tableTwo.addCell(cellvalue2)

            tableMain.addCell(tableTwo)

            /**
             * TABLE 3
             */
            widths = intArrayOf(2, 3, 2, 1)
            // Relative widths of 2:3:2:1 split a four-column row into 25%, 37.5%, 25% and 12.5% of
            // its width.
            tableThree.setWidths(widths)

            val name3 = Phrase("Дебет счет плательщика", boldFont)
            val cell_name3 = PdfPCell(name3)
            cell_name3.setBorder(Rectangle.NO_BORDER)

            var cl_acc: String = ""

            // Same last-match scan as the payer name, this time for the acc_cl key.
            val arrayList3 = historyItem.additional

            for (mBody in arrayList3!!) {

                if (mBody.key.equals("acc_cl")) {

                    if (mBody.value != null) {

                        cl_acc = mBody.value
                    }
                }
            }

            val value3 = Phrase(cl_acc, font)
            val cellvalue3 = PdfPCell(value3)
            cellvalue3.setBorder(Rectangle.NO_BORDER)
            tableThree.addCell(cell_name3)
            tableThree.addCell(cellvalue3)
            tableMain.addCell(tableThree)

            /**
             * TABLE 4
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableFour.setWidths(widths)

            val name4 = Phrase("Наим, банка плательщика", boldFont)
            val cell_name4 = PdfPCell(name4)
            cell_name4.setBorder(Rectangle.NO_BORDER)

            // Same scan for the payer bank name, key bank_cl_name. The bank code below uses key
            // bank_cl.
            var cl_bank_name = ""
            val arrayList4 = historyItem.additional

            for (mBody in arrayList4!!) {

                if (mBody.key.equals("bank_cl_name")) {

                    if (mBody.value != null) {

                        cl_bank_name = mBody.value
                    }
                }
            }

            val value4 = Phrase(cl_bank_name, font)
            val cellvalue4 = PdfPCell(value4)
            cellvalue4.setBorder(Rectangle.NO_BORDER)

            val name5 = Phrase("Код банка плательщика", boldFont)
            val cell_name5 = PdfPCell(name5)
            cell_name5.setBorder(Rectangle.NO_BORDER)

            var cl_bank = ""

            val arrayList5 = historyItem.additional

            for (mBody in arrayList5!!) {

                if (mBody.key.equals("bank_cl")) {

                    if (mBody.value != null) {

                        cl_bank = mBody.value
                    }
                }
            }

            val value5 = Phrase(cl_bank, font)
            val cellvalue5 = PdfPCell(value5)
            cellvalue5.setBorder(Rectangle.NO_BORDER)

            // The bank name and the bank code, each as a label and value pair, share one
            // four-column row, in the order label, value, label, value.
            tableFour.addCell(cell_name4)
            tableFour.addCell(cellvalue4)
            tableFour.addCell(cell_name5)
            tableFour.addCell(cellvalue5)

            tableMain.addCell(tableFour)

            /**
             * TABLE 5
             */
            widths = intArrayOf(2, 6)
            tableFive.setWidths(widths)

            val name6 = Phrase("Сумма", boldFont)
            val cell_name6 = PdfPCell(name6)
            cell_name6.setBorder(Rectangle.NO_BORDER)

            var mSumm: String = ""
            // amount has to be non-null and parse as a whole number. "1250000" is passed as
            // 1250000L, while "1250.50" throws NumberFormatException and null throws
            // NullPointerException, and neither is caught here.
            mSumm = mTextUtil.tiyinToSum(
                historyItem.amount!!.toLong(),
                true
            )
            val positionvalue6 = Phrase(mSumm, font)
            val cellvalue6 = PdfPCell(positionvalue6)
            cellvalue6.setBorder(Rectangle.NO_BORDER)

            tableFive.addCell(cell_name6)
            tableFive.addCell(cellvalue6)

            tableMain.addCell(tableFive)

            /**
             * TABLE 6
             */
            widths = intArrayOf(2, 6)
            tableSix.setWidths(widths)

            val name7 = Phrase("Наименование получателя", boldFont)
            val cell_name7 = PdfPCell(name7)
            cell_name7.setBorder(Rectangle.NO_BORDER)

            // The receiver name is printed directly from historyItem.receiverName and is not
            // looked up in additional.
            var client_name: String? = historyItem.receiverName

            val positionvalue7 = Phrase(client_name, font)
            val cellvalue7 = PdfPCell(positionvalue7)
            cellvalue7.setBorder(Rectangle.NO_BORDER)

            tableSix.addCell(cell_name7)
            tableSix.addCell(cellvalue7)

            tableMain.addCell(tableSix)

            /**
             * TABLE 12
             */
            widths = intArrayOf(2, 3, 2, 1)
            // tableMain shows its rows in the order of its addCell calls. This table is added
            // right after table 6, so the receiver account and INN row sits between the receiver
            // name and the receiver bank rows.
            tableTwelve.setWidths(widths)

            val name13 = Phrase("Кредит счет получателя", boldFont)
            val cell_name13 = PdfPCell(name13)
            cell_name13.setBorder(Rectangle.NO_BORDER)

            // The receiver account comes from historyItem.receiver. The INN comes from
            // memorderDetails, which the safe call allows to be absent.
            var client_bank: String? = historyItem.receiver

            val positionvalue13 = Phrase(client_bank, font)
            val cellvalue13 = PdfPCell(positionvalue13)
            cellvalue13.setBorder(Rectangle.NO_BORDER)

            val name12 = Phrase("ИНН получателя", boldFont)
            val cell_name12 = PdfPCell(name12)
            cell_name12.setBorder(Rectangle.NO_BORDER)

            var client_inn: String? = historyItem.memorderDetails?.inn

            val positionvalue12 = Phrase(client_inn, font)
            val cellvalue12 = PdfPCell(positionvalue12)
            cellvalue12.setBorder(Rectangle.NO_BORDER)

            tableTwelve.addCell(cell_name13)
            tableTwelve.addCell(cellvalue13)
            tableTwelve.addCell(cell_name12)
            tableTwelve.addCell(cellvalue12)

            tableMain.addCell(tableTwelve)

            /**
             * TABLE 7
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableSeven.setWidths(widths)

            val name8 = Phrase("Наим, банка получателя", boldFont)
            val cell_name8 = PdfPCell(name8)
            cell_name8.setBorder(Rectangle.NO_BORDER)

            // Receiver bank name with key bank_co_name, and below it the receiver bank code with
            // key bank_co. Both use the same last-match scan as the payer fields.
            var cl_bank_co_name = ""

            val arrayList10 = historyItem.additional

            for (mBody in arrayList10!!) {

                if (mBody.key.equals("bank_co_name")) {

                    if (mBody.value != null) {

                        cl_bank_co_name = mBody.value
                    }
                }
            }

            val value8 = Phrase(cl_bank_co_name, font)
            val cellvalue8 = PdfPCell(value8)
            cellvalue8.setBorder(Rectangle.NO_BORDER)

            val name9 = Phrase("Код банка получателя", boldFont)
            val cell_name9 = PdfPCell(name9)
            cell_name9.setBorder(Rectangle.NO_BORDER)

            var cl_bank_co = ""

            val arrayList11 = historyItem.additional

            for (mBody in arrayList11!!) {

                if (mBody.key.equals("bank_co")) {

                    if (mBody.value != null) {

                        cl_bank_co = mBody.value
                    }
                }
            }

            val value9 = Phrase(cl_bank_co, font)
            val cellvalue9 = PdfPCell(value9)
            cellvalue9.setBorder(Rectangle.NO_BORDER)

            tableSeven.addCell(cell_name8)
            tableSeven.addCell(cellvalue8)
            tableSeven.addCell(cell_name9)
            tableSeven.addCell(cellvalue9)

            tableMain.addCell(tableSeven)

            /**
             * TABLE 8
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableEight.setWidths(widths)

            val name10 = Phrase("Сумма прописью", boldFont)
            val cell_name10 = PdfPCell(name10)
            cell_name10.setBorder(Rectangle.NO_BORDER)

            var inWords = MoneyUtil.inwords(historyItem.amount?.toDoubleOrNull().orZero() / 100f)

            val value10 = Phrase(inWords, boldUnderlineFont)
            val cellvalue10 = PdfPCell(value10)
            cellvalue10.setBorder(Rectangle.NO_BORDER)

            // Two blank cells fill the third and fourth columns, so the four-column row holding
            // the amount in words is complete.
            val name11 = Phrase(" ", boldFont!!)
            val cell_name11 = PdfPCell(name11)
            cell_name11.setBorder(Rectangle.NO_BORDER)

            val value = Phrase(" ", boldFont)
            val cellvalue = PdfPCell(value)
            cellvalue.setBorder(Rectangle.NO_BORDER)

            tableEight.addCell(cell_name10)
            tableEight.addCell(cellvalue10)
            tableEight.addCell(cell_name11)
            tableEight.addCell(cellvalue)

            tableMain.addCell(tableEight)

            /**
             * TABLE 9
             */
            widths = intArrayOf(2, 6)
            tableNine.setWidths(widths)

            val name14 = Phrase("Детали платежа", boldFont)
            val cell_name14 = PdfPCell(name14)
            cell_name14.setBorder(Rectangle.NO_BORDER)

            // The payment purpose comes from the key purpose, with the same last non-null match
            // rule as the other values from additional.
            var purpose = ""

            val arrayList13 = historyItem.additional

            for (mAdditionalModel in arrayList13!!) {

                if (mAdditionalModel.key.equals("purpose")) {

                    if (mAdditionalModel.value != null) {

                        purpose = mAdditionalModel.value
                    }
                }
            }

            val value14 = Phrase(purpose, font)
            val cellvalue14 = PdfPCell(value14)
            cellvalue14.setBorder(Rectangle.NO_BORDER)

            tableNine.addCell(cell_name14)
            tableNine.addCell(cellvalue14)

            tableMain.addCell(tableNine)

            /**
             * TABLE 10
             */
            val name15 = Phrase("Руководитель", boldFont)
            // Signature row: the head and the chief accountant, each with a blank line over the
            // word for signature. tableTen has no widths set, so its four columns are equal.
            val cell_name15 = PdfPCell(name15)
            cell_name15.setBorder(Rectangle.NO_BORDER)
            val bosslineTable = Phrase("______________________\nподпись", font)
            val cellvalue15 = PdfPCell(bosslineTable)
            cellvalue15.setBorder(Rectangle.NO_BORDER)

            val name16 = Phrase("Главный бухгалтер", boldFont)
            val cell_name16 = PdfPCell(name16)
            cell_name16.setBorder(Rectangle.NO_BORDER)
            val bossTable = Phrase("______________________\nподпись", font)
            val cellvalue16 = PdfPCell(bossTable)
            cellvalue16.setBorder(Rectangle.NO_BORDER)

            tableTen.addCell(cell_name15)
            tableTen.addCell(cellvalue15)
            tableTen.addCell(cell_name16)
            tableTen.addCell(cellvalue16)

            tableMain.addCell(tableTen)

            // A separator row between the signature block and the bank block. It is added as a
            // cell of tableMain, so it stays in place in the layout.
            val chunklineline = Chunk(line)
            val paragraphline = Phrase(chunklineline)
            val cell_line = PdfPCell(paragraphline)
            cell_line.setBorder(Rectangle.NO_BORDER)
            tableMain.addCell(cell_line)

            /**
             * TABLE 11
             */
            val name17 = Phrase("М.П.    БАНК", boldFont)
            // Bank stamp block. The cells for checked and approved have blank signature lines, and
            // the cell for processed shows memorderDetails.doc.date under its label.
            val cell_name17 = PdfPCell(name17)
            cell_name17.setBorder(Rectangle.NO_BORDER)
            val bank_bank = Phrase("Проверен\n\n___________\nподпись\n", font)
            val cellvalue17 = PdfPCell(bank_bank)
            cellvalue17.setBorder(Rectangle.NO_BORDER)

            val name18 = Phrase("Одобрен\n\n___________\nподпись\n", font)
            val cell_name18 = PdfPCell(name18)
            cell_name18.setBorder(Rectangle.NO_BORDER)
            val bank_bank18 = Phrase("Проведен\n" + historyItem.memorderDetails?.doc?.date, font)
            val cellvalue18 = PdfPCell(bank_bank18)
            cellvalue18.setBorder(Rectangle.NO_BORDER)

            tableEleven.addCell(cell_name17)
            tableEleven.addCell(cellvalue17)
            tableEleven.addCell(cell_name18)
            tableEleven.addCell(cellvalue18)

            tableMain.addCell(tableEleven)

            // tableMain is added to the document only once, after all its rows are in place, so
            // the whole order is laid out in a single pass.
            document.add(tableMain)

            val paragraph = Paragraph(" ")
            document.add(paragraph)
            // A blank line and then a closing rule, matching the rule above the heading.
            document.add(line)

            document.close()

        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return fullPath
    }

    @Throws(ParseException::class)
    override fun generateAccountTransferHistoryItemAsPdf(historyItem: HistoryDataModel): String {

        // Builds a card-to-account payment receipt and writes it twice into an A4 document. Each
        // copy is a header table, then a footer table, then a small gap. The inner try/finally
        // closes the document even when building a copy throws, before the exception moves on.
        // fullPath is returned after caught exceptions as well, while ParseException and runtime
        // exceptions leave the method.
        val fullPath = getFullPath(Constants.FOLDER_HISTORY)
        try {

            val fontRoboto = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            // font8 is used for all receipt text. font4 is used only for the blank paragraph that
            // separates the copies.
            val font8 = Font(fontRoboto, 8f)
            val font4 = Font(fontRoboto, 4f)

            val page = PageSize.A4

            val document = Document(page)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()
            // The finally block runs document.close() whether or not the loop throws, so the
            // writer releases the file before any exception leaves the method.
            try {

            // The loop body runs for x = 0 and x = 1, which writes exactly two copies. All tables
            // are created anew in each pass, and each pass ends with a 4pt blank paragraph,
            // including after the second copy.
            var x = 0
            while (x < 2) {

                /*
                * #######################################################################################
                * HEADER
                * #######################################################################################
                * */
                // First table
                val widths = intArrayOf(25, 75)
                // Widths of 25:75. The left cell holds the receipt text and the right cell holds
                // the body table added at the end of the pass. Together the two cells make one
                // row.
                val headerTable = PdfPTable(2)
                headerTable.setWidths(widths)
                var phrase: Phrase?

                var headerValue = StringBuilder()
                    .append("Квитанция: ").append(historyItem.id).append("\n")
                    .append("Дата: ")
                    .append(mDateTimeUtil.formatDepositProductDate(historyItem.date)).append("\n")
                    .append("Время: ")
                    .append(mDateTimeUtil.formatDepositProductTime(historyItem.date)).append("\n")
                    .append("Оплата проведена через мобильное приложение \"Ipak Yo'li Mobile\".")
                    .toString()

                // The text holds the receipt id, the formatted date and time of historyItem.date,
                // and a fixed line saying the payment was made through the mobile application.
                phrase = Paragraph(headerValue, font8)
                // Wrapping the paragraph in a one-column table gives the text its own bordered
                // cell inside the left header column.
                val cellHeaderTable = PdfPTable(1)
                cellHeaderTable.addCell(phrase)
                headerTable.addCell(PdfPCell(cellHeaderTable))
                /*
                * #######################################################################################
                * END HEADER
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */
                // Second table
                val bodyTable = PdfPTable(1)// Third table
                // bodyTable stacks two tables in one column: the account details table and the
                // amount table.
                val thirdWidths = intArrayOf(50, 50)
                val thirdTable = PdfPTable(2)
                thirdTable.setWidths(thirdWidths)
                // Labels and values alternate, so the two columns of thirdTable hold four rows:
                // card number (sender), settlement account (receiver), MFO (receiverMfo) and
                // receiver name.
                var thirdValue: String? = StringBuilder()
                    .append("Номер карты")
                    .toString()
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)
                thirdValue = historyItem.sender
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)

                thirdValue = StringBuilder()
                    .append("Расчетный счет")
                    .toString()
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)
                thirdValue = historyItem.receiver
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)

                thirdValue = StringBuilder()
                    .append("МФО")
                    .toString()
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)
                thirdValue = historyItem.receiverMfo
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)

                thirdValue = StringBuilder()
                    .append("Получатель")
                    .toString()
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)
                thirdValue = historyItem.receiverName
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)
                var cell = PdfPCell(thirdTable)
                bodyTable.addCell(cell)

                // Fourth Table
                val centerWidths = intArrayOf(50, 30, 20)
                // Widths of 50:30:20 give label, amount and currency columns. The table has two
                // rows, one for the nominal amount and one for the commission.
                val fourthTable = PdfPTable(3)
                fourthTable.setWidths(centerWidths)
                var fourthValue = StringBuilder()
                    .append("Сумма")
                    .toString()
                phrase = Paragraph(fourthValue, font8)
                fourthTable.addCell(phrase)
                // nominal and commission have to be non-null whole-number strings. null throws
                // NullPointerException and other text throws NumberFormatException. Neither is
                // caught, although the finally block still closes the document.
                fourthValue = mTextUtil.tiyinToSum(historyItem.nominal!!.toLong(), true)
                phrase = Paragraph(fourthValue, font8)
                fourthTable.addCell(phrase)
                fourthValue = StringBuilder()
                    .append("сум").toString()
                phrase = Paragraph(fourthValue, font8)
                fourthTable.addCell(phrase)
                fourthValue = StringBuilder().append("Комиссия")
                    .toString()
                phrase = Paragraph(fourthValue, font8)
                fourthTable.addCell(phrase)
                fourthValue = mTextUtil.tiyinToSum(historyItem.commission!!.toLong(), true)
                phrase = Paragraph(fourthValue, font8)
                fourthTable.addCell(phrase)
                fourthValue = StringBuilder()
                    .append("сум").toString()
                phrase = Paragraph(fourthValue, font8)
                fourthTable.addCell(phrase)
                cell = PdfPCell(fourthTable)
                bodyTable.addCell(cell)

                // Add body table in Header
                headerTable.addCell(PdfPCell(bodyTable))
                // Add header table in Document
                document.add(headerTable)
                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */
                val footerWidths = intArrayOf(25, 75)
                // Footer row: the generation date on the left, and on the right a three-column
                // table with the paid amount. That amount is historyItem.amount as given; it is
                // not computed from nominal and commission. The body table was put into the
                // header's right column just before this, and only then was the header added to
                // the document.
                val fifthTable = PdfPTable(2)
                fifthTable.setWidths(footerWidths)
                var fifthValue = StringBuilder()
                    .append("Cформирован: ")
                    .append(mDateTimeUtil.formatTodaysDate())
                    .toString()
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)

                val sixthWidths = intArrayOf(50, 30, 20)
                val sixthTable = PdfPTable(3)
                sixthTable.setWidths(sixthWidths)
                var sixthValue = StringBuilder()
                    .append("ОПЛАЧЕНО")
                    .toString()
                phrase = Paragraph(sixthValue, font8)
                sixthTable.addCell(phrase)
                // amount follows the same whole-number rule as nominal. If it fails, the footer of
                // this copy is never added, and finally closes the document as it stands.
                sixthValue = mTextUtil.tiyinToSum(historyItem.amount!!.toLong(), true)
                phrase = Paragraph(sixthValue, font8)
                sixthTable.addCell(phrase)
                sixthValue = StringBuilder()
                    .append("СУМ")
                    .toString()
                phrase = Paragraph(sixthValue, font8)
                sixthTable.addCell(phrase)
                fifthTable.addCell(PdfPCell(sixthTable))
                // Add footer table in Document
                document.add(fifthTable)
                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */

                // Add space for divider
                document.add(Paragraph(" ", font4))
                x++
            }
            } finally {
                // Close Document
                document.close()
            }
        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return fullPath
    }

    @Throws(ParseException::class)
    override fun generateAccountTransferHistoryItemAsPdfOnSuccess(confirmation: TransferData): String {

        // Builds the same A3 memorial order as generateAccountTransferHistoryItemAsPdfT, but from
        // a TransferData confirmation. The differences: the payer account row also carries the
        // INN, the receiver account has its own two-column row, the tables go into tableMain in
        // numeric order, and a missing or non-numeric amount prints as zero in the amount row.
        val fullPath = getFullPath(Constants.FOLDER_HISTORY)
        try {

            val fontRoboto = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font = Font(fontRoboto, 8f)
            val font2 = Font(fontRoboto, 4f)
            val boldFont = Font(fontRoboto, 8f, Font.BOLD)
            val boldUnderlineFont = Font(fontRoboto, 8f, Font.UNDERLINE)

            val page = PageSize.A3

            val document = Document(page)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            val linecolor = BaseColor(0, 0, 0, 90)
            val line = LineSeparator()
            line.setLineColor(linecolor)

            document.add(Paragraph(" "))
            document.add(Chunk(line))
            document.add(Paragraph(" "))

            val memorialOrder =
                Chunk("Мемориал ордер № " + confirmation.externalId, boldFont)
            val momorialPara = Paragraph(memorialOrder)
            momorialPara.alignment = Element.ALIGN_CENTER
            document.add(momorialPara)

            val chunk = Chunk(" ")
            document.add(Paragraph(chunk))

            val tableMain = PdfPTable(1)
            // As in the history variant, the nested tables take on the borderless default cell of
            // tableMain, so no outer frame is drawn around any row.
            tableMain.getDefaultCell().setBorder(Rectangle.NO_BORDER)
            val tableOne = PdfPTable(2)
            val tableTwo = PdfPTable(2)
            val tableThree = PdfPTable(4)
            val tableFour = PdfPTable(4)
            val tableFive = PdfPTable(2)
            val tableSix = PdfPTable(2)
            val tableSeven = PdfPTable(2)
            val tableEight = PdfPTable(4)
            val tableNine = PdfPTable(4)
            val tableTen = PdfPTable(2)
            val tableEleven = PdfPTable(4)
            val tableTwelve = PdfPTable(4)

            /**
             * TABLE 1
             */
            var widths = intArrayOf(2, 6)
            tableOne.setWidths(widths)

            val name = Phrase("Дата", boldFont)
            val cell_name = PdfPCell(name)
            cell_name.setBorder(Rectangle.NO_BORDER)

            var mDate: String = ""
            mDate = mDateTimeUtil.formatDepositProductDate(confirmation.date)
            val positionvalue = Phrase(mDate, font)
            val cellvalue = PdfPCell(positionvalue)
            cellvalue.setBorder(Rectangle.NO_BORDER)

            tableOne.addCell(cell_name)
            tableOne.addCell(cellvalue)

            tableMain.addCell(tableOne)

            /**
             * TABLE 2
             */
            widths = intArrayOf(2, 6)
            tableTwo.setWidths(widths)

            val name2 = Phrase("Наименование плательщика", boldFont)
            val cell_name2 = PdfPCell(name2)
            cell_name2.setBorder(Rectangle.NO_BORDER)

            var fio = ""
            val arrayList = confirmation.additional

            // The key is compared with ==, which for Kotlin strings is null-safe equality. The
            // last matching entry with a non-null value still wins, and if none matches, the cell
            // stays empty.
            for (mBody in arrayList!!) {

                if (mBody.key == "name_cl") {

                    if (mBody.value != null) {

                        fio = mBody.value
                    }
                }
            }
            val positionvalue2 = Phrase(fio, font)
            val cellvalue2 = PdfPCell(positionvalue2)
            cellvalue2.setBorder(Rectangle.NO_BORDER)

            tableTwo.addCell(cell_name2)
            tableTwo.addCell(cellvalue2)

            tableMain.addCell(tableTwo)

            /**
             * TABLE 3
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableThree.setWidths(widths)

            val name3 = Phrase("Дебет счет плательщика", boldFont)
            val cell_name3 = PdfPCell(name3)
            cell_name3.setBorder(Rectangle.NO_BORDER)

            var cl_acc: String = ""

            val arrayList3 = confirmation.additional

            for (mBody in arrayList3!!) {

                if (mBody.key == "acc_cl") {

                    if (mBody.value != null) {

                        cl_acc = mBody.value
                    }
                }
            }

            val value3 = Phrase(cl_acc, font)
            val cellvalue3 = PdfPCell(value3)
            cellvalue3.setBorder(Rectangle.NO_BORDER)

            // The INN label and value complete the four-column row begun by the payer account, so
            // this row has all four cells.
            val name12 = Phrase("ИНН", boldFont)
            val cell_name12 = PdfPCell(name12)
            cell_name12.setBorder(Rectangle.NO_BORDER)

            var client_inn = confirmation.memorderDetails?.inn

            val positionvalue12 = Phrase(client_inn, font)
            val cellvalue12 = PdfPCell(positionvalue12)
            cellvalue12.setBorder(Rectangle.NO_BORDER)

            tableThree.addCell(cell_name3)
            tableThree.addCell(cellvalue3)
            tableThree.addCell(cell_name12)
            tableThree.addCell(cellvalue12)
            tableMain.addCell(tableThree)

            /**
             * TABLE 4
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableFour.setWidths(widths)

            val name4 = Phrase("Наим, банка плательщика", boldFont)
            val cell_name4 = PdfPCell(name4)
            cell_name4.setBorder(Rectangle.NO_BORDER)

            var cl_bank_name = ""
            val arrayList4 = confirmation.additional

            for (mBody in arrayList4!!) {

                if (mBody.key == "bank_cl_name") {

                    if (mBody.value != null) {

                        cl_bank_name = mBody.value
                    }
                }
            }

            val value4 = Phrase(cl_bank_name, font)
            val cellvalue4 = PdfPCell(value4)
            cellvalue4.setBorder(Rectangle.NO_BORDER)

            val name5 = Phrase("Код банка плательщика", boldFont)
            val cell_name5 = PdfPCell(name5)
            cell_name5.setBorder(Rectangle.NO_BORDER)

            var cl_bank = ""

            val arrayList5 = confirmation.additional

            for (mBody in arrayList5!!) {

                if (mBody.key == "bank_cl") {

                    if (mBody.value != null) {

                        cl_bank = mBody.value
                    }
                }
            }

            val value5 = Phrase(cl_bank, font)
            val cellvalue5 = PdfPCell(value5)
            cellvalue5.setBorder(Rectangle.NO_BORDER)

            tableFour.addCell(cell_name4)
            tableFour.addCell(cellvalue4)
            tableFour.addCell(cell_name5)
            tableFour.addCell(cellvalue5)

            tableMain.addCell(tableFour)

            /**
             * TABLE 5
             */
            widths = intArrayOf(2, 6)
            tableFive.setWidths(widths)

            val name6 = Phrase("Сумма", boldFont)
            val cell_name6 = PdfPCell(name6)
            cell_name6.setBorder(Rectangle.NO_BORDER)

            var mSumm: String = ""
            // toLongOrNull ?: 0L turns a null or non-numeric amount into zero: "abc" and "12.5"
            // both become 0L, while "1250000" stays 1250000L.
            mSumm = mTextUtil.tiyinToSum(
                confirmation.amount?.toLongOrNull() ?: 0L,
                true
            )
            val positionvalue6 = Phrase(mSumm, font)
            val cellvalue6 = PdfPCell(positionvalue6)
            cellvalue6.setBorder(Rectangle.NO_BORDER)

            tableFive.addCell(cell_name6)
            tableFive.addCell(cellvalue6)

            tableMain.addCell(tableFive)

            /**
             * TABLE 6
             */
            widths = intArrayOf(2, 6)
            tableSix.setWidths(widths)

            val name7 = Phrase("Наименование получателя", boldFont)
            val cell_name7 = PdfPCell(name7)
            cell_name7.setBorder(Rectangle.NO_BORDER)

            var client_name: String? = confirmation.receiverName

            val positionvalue7 = Phrase(client_name, font)
            val cellvalue7 = PdfPCell(positionvalue7)
            cellvalue7.setBorder(Rectangle.NO_BORDER)

            tableSix.addCell(cell_name7)
            tableSix.addCell(cellvalue7)

            tableMain.addCell(tableSix)

            /**
             * TABLE 7
             */
            widths = intArrayOf(2, 6)
            // Table 7 here has two columns, label and receiver account, unlike the four-column row
            // that holds the account and INN in the history variant.
            tableSeven.setWidths(widths)

            val name13 = Phrase("Кредит счет получателя", boldFont)
            val cell_name13 = PdfPCell(name13)
            cell_name13.setBorder(Rectangle.NO_BORDER)

            var client_bank: String? = confirmation.receiver

            val positionvalue13 = Phrase(client_bank, font)
            val cellvalue13 = PdfPCell(positionvalue13)
            cellvalue13.setBorder(Rectangle.NO_BORDER)

            tableSeven.addCell(cell_name13)
            tableSeven.addCell(cellvalue13)

            tableMain.addCell(tableSeven)

            /**
             * TABLE 8
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableEight.setWidths(widths)

            val name8 = Phrase("Наим, банка получателя", boldFont)
            val cell_name8 = PdfPCell(name8)
            cell_name8.setBorder(Rectangle.NO_BORDER)

            var cl_bank_co_name = ""

            val arrayList10 = confirmation.additional

            for (mBody in arrayList10!!) {

                if (mBody.key == "bank_co_name") {

                    if (mBody.value != null) {

                        cl_bank_co_name = mBody.value
                    }
                }
            }

            val value8 = Phrase(cl_bank_co_name, font)
            val cellvalue8 = PdfPCell(value8)
            cellvalue8.setBorder(Rectangle.NO_BORDER)

            val name9 = Phrase("Код банка получателя", boldFont)
            val cell_name9 = PdfPCell(name9)
            cell_name9.setBorder(Rectangle.NO_BORDER)

            var cl_bank_co = ""

            val arrayList11 = confirmation.additional

            for (mBody in arrayList11!!) {

                if (mBody.key == "bank_co") {

                    if (mBody.value != null) {

                        cl_bank_co = mBody.value
                    }
                }
            }

            val value9 = Phrase(cl_bank_co, font)
            val cellvalue9 = PdfPCell(value9)
            cellvalue9.setBorder(Rectangle.NO_BORDER)

            tableEight.addCell(cell_name8)
            tableEight.addCell(cellvalue8)
            tableEight.addCell(cell_name9)
            tableEight.addCell(cellvalue9)

            tableMain.addCell(tableEight)

            /**
             * TABLE 9
             */
            widths = intArrayOf(2, 3, 2, 1)
            tableNine.setWidths(widths)

            val name10 = Phrase("Сумма прописью", boldFont)
            val cell_name10 = PdfPCell(name10)
            cell_name10.setBorder(Rectangle.NO_BORDER)

            var inWords = MoneyUtil.inwords(confirmation.amount?.toDouble()?.div(100f) ?: 0.0)

            val value10 = Phrase(inWords, boldUnderlineFont)
            val cellvalue10 = PdfPCell(value10)
            cellvalue10.setBorder(Rectangle.NO_BORDER)

            // Blank cells fill the last two columns of the four-column row that holds the amount
            // in words.
            val name11 = Phrase(" ", boldFont!!)
            val cell_name11 = PdfPCell(name11)
            cell_name11.setBorder(Rectangle.NO_BORDER)

            val value = Phrase(" ", boldFont)
            val cellvalue = PdfPCell(value)
            cellvalue.setBorder(Rectangle.NO_BORDER)

            tableNine.addCell(cell_name10)
            tableNine.addCell(cellvalue10)
            tableNine.addCell(cell_name11)
            tableNine.addCell(cellvalue)

            tableMain.addCell(tableNine)

            /**
             * TABLE 10
             */
            widths = intArrayOf(2, 6)
            tableTen.setWidths(widths)

            val name14 = Phrase("Детали платежа", boldFont)
            val cell_name14 = PdfPCell(name14)
            cell_name14.setBorder(Rectangle.NO_BORDER)

            var purpose = ""


            val arrayList13 = confirmation.additional

            for (mAdditionalModel in arrayList13!!) {

                if (mAdditionalModel.key == "purpose") {

                    if (mAdditionalModel.value != null) {

                        purpose = mAdditionalModel.value
                    }
                }
            }

            val value14 = Phrase(purpose, font)
            val cellvalue14 = PdfPCell(value14)
            cellvalue14.setBorder(Rectangle.NO_BORDER)

            tableTen.addCell(cell_name14)
            tableTen.addCell(cellvalue14)

            tableMain.addCell(tableTen)

            /**
             * TABLE 11
             */
            val name15 = Phrase("Руководитель", boldFont)
            // Signature row with two label and underline pairs. tableEleven has no widths set, so
            // its four columns are equal.
            val cell_name15 = PdfPCell(name15)
            cell_name15.setBorder(Rectangle.NO_BORDER)
            val bosslineTable = Phrase("______________________\nподпись", font)
            val cellvalue15 = PdfPCell(bosslineTable)
            cellvalue15.setBorder(Rectangle.NO_BORDER)

            val name16 = Phrase("Главный бухгалтер", boldFont)
            val cell_name16 = PdfPCell(name16)
            cell_name16.setBorder(Rectangle.NO_BORDER)
            val bossTable = Phrase("______________________\nподпись", font)
            val cellvalue16 = PdfPCell(bossTable)
            cellvalue16.setBorder(Rectangle.NO_BORDER)

            tableEleven.addCell(cell_name15)
            tableEleven.addCell(cellvalue15)
            tableEleven.addCell(cell_name16)
            tableEleven.addCell(cellvalue16)

            tableMain.addCell(tableEleven)

            // A full-width separator row between the signature block and the bank stamp block, the
            // same as in the history variant.
            val chunklineline = Chunk(line)
            val paragraphline = Phrase(chunklineline)
            val cell_line = PdfPCell(paragraphline)
            cell_line.setBorder(Rectangle.NO_BORDER)
            tableMain.addCell(cell_line)

            /**
             * TABLE 12
             */
            val name17 = Phrase("М.П.    БАНК", boldFont)
            val cell_name17 = PdfPCell(name17)
            cell_name17.setBorder(Rectangle.NO_BORDER)
            val bank_bank = Phrase("Проверен\n\n___________\nподпись\n", font)
            val cellvalue17 = PdfPCell(bank_bank)
            cellvalue17.setBorder(Rectangle.NO_BORDER)

            val name18 = Phrase("Одобрен\n\n___________\nподпись\n", font)
            val cell_name18 = PdfPCell(name18)
            cell_name18.setBorder(Rectangle.NO_BORDER)
            val bank_bank18 = Phrase("Проведен\n" + confirmation.memorderDetails?.doc?.date, font)
            val cellvalue18 = PdfPCell(bank_bank18)
            cellvalue18.setBorder(Rectangle.NO_BORDER)

            tableTwelve.addCell(cell_name17)
            tableTwelve.addCell(cellvalue17)
            tableTwelve.addCell(cell_name18)
            tableTwelve.addCell(cellvalue18)

            tableMain.addCell(tableTwelve)

            // The whole main table is laid out in one add, followed by a blank line and a closing
            // rule.
            document.add(tableMain)

            val paragraph = Paragraph(" ")
            document.add(paragraph)
            document.add(line)

            document.close()

        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return fullPath
    }

    //----------------------------------------------------------------------------------------------------
    // UTILITY INVOICES
    //----------------------------------------------------------------------------------------------------
    override fun generateUtilityInvoicePdf(url: URL): String {
        // Puts a single image from url into a PDF. The page has zero margins, and scaleToFit
        // shrinks or enlarges the image to fit within the page while keeping its aspect ratio.
        // Image.getInstance reads the image data through the URL. A read failure raises an
        // IOException and the method returns "", although the folders from getFullPath have
        // already been created.
        val fullPath = getFullPath(Constants.FOLDER_HISTORY)
        try {
            val rect = Constants.CREDIT_DETAILS_PDF_PAGE_SIZE
            val document = Document(rect)
            // With zero margins, the image can fill the full page width or height, whichever limit
            // it reaches first.
            document.setMargins(0f, 0f, 0f, 0f)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            val image = Image.getInstance(url)
            image.scaleToFit(document.pageSize.width, document.pageSize.height)
            document.add(image)

            document.close()

            Log.d("TTT", "saved")

            return fullPath
        } catch (e: DocumentException) {
            Log.d("TTT", "error: " + e.toString())
            e.printStackTrace()
        } catch (e: IOException) {
            Log.d("TTT", "error: " + e.toString())
            e.printStackTrace()
        }
        return ""
    }

    //----------------------------------------------------------------------------------------------------
    fun generateHistoryItemEnergoAsPDF(
        folder: String,
        historyItem: HistoryDataModel
    ): String {
        // Electricity receipt, written as two copies. Each copy has a header column with the
        // receipt, BID, date, time, client, card and phone lines. Its body column holds the
        // supplier and receiver block, a personal account and address table, and a payment table
        // with units. A footer with the generation date and the paid amount follows. Most values
        // come from mHistoryInfoFinder by label. The path is returned after caught exceptions too.
        val fullPath = getFullPath(folder)
        try {
            // Header text is 8pt, and the body and payment tables are 10pt, all in the same Roboto
            // base font.
            val fontRoboto = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font12 = Font(fontRoboto, 12f)
            val font10 = Font(fontRoboto, 10f)
            val font8 = Font(fontRoboto, 8f)
            val font4 = Font(fontRoboto, 4f)

            val page = PageSize.A4

            val document = Document(page)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            // The loop body runs for x = 0 and x = 1, so the document holds two identical
            // receipts, each followed by a 4pt gap.
            var x = 0
            while (x < 2) {

                /*
                * #######################################################################################
                * HEADER
                * #######################################################################################
                * */
                // First table
                val widths = intArrayOf(25, 75)
                val headerTable = PdfPTable(2)
                headerTable.setWidths(widths)
                var phrase: Phrase?

                var headerValue = StringBuilder()
                    .append("Квитанция: ").append(historyItem.id).append("\n")
                    .append("BID: ").append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "BID") + "\n")
                    .append("Дата: ")
                // The date line uses historyItem.dateString, formatted by formatHistoryPdfDate,
                // when dateString is present. Otherwise it uses the labelled payment date as
                // stored. The time line below also uses timeString first and the labelled time
                // second.
                if (historyItem.dateString != null) {
                    headerValue.append(mDateTimeUtil.formatHistoryPdfDate(historyItem.dateString!!) + "\n")
                } else {
                    headerValue.append(
                        mHistoryInfoFinder!!.getAdditionalTValue(
                            historyItem,
                            "Дата платежа"
                        ) + "\n"
                    )
                }
                headerValue
                    .append("Время: ")
                    .append((historyItem.timeString ?: mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Время информации")) + "\n")
                    .append("Клиент: ")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Наименование (ФИО)") + "\n")
                    .append("Карта: ")
                    .append(historyItem.sender + "\n")
                    .append("Тел: ")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Телефон потребителя") + "\n")
                    .append("Оплата проведена через мобильное приложение \"Ipak Yo'li Mobile\".")

                phrase = Paragraph(headerValue.toString(), font8)
                val cellHeaderTable = PdfPTable(1)
                cellHeaderTable.addCell(phrase)
                headerTable.addCell(PdfPCell(cellHeaderTable))
                /*
                * #######################################################################################
                * END HEADER
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */
                // Second table
                val bodyTable = PdfPTable(1)

                val region = if (historyItem.description != null) {
                    historyItem.description!!.split("\\*")
                } else {
                    listOf()
                }

                // Third table
                headerValue = StringBuilder()
                // Supplier line: the supplier title, or receiverName when there is no supplier or
                // no title, then " - ", then the title of the first menu when menus is non-empty.
                // With no menus, the line ends with the dash.
                headerValue.append(historyItem.supplier?.title ?: historyItem.receiverName)
                headerValue.append(" - ")
                if (historyItem.supplier?.menus != null && historyItem.supplier?.menus?.isNotEmpty() == true) {
                    headerValue.append(historyItem.supplier?.menus?.get(0)?.title)
                }
                // The next lines hold the receiver name and the settlement account, then the MFO
                // and INN together on one line, all taken from labelled values.
                headerValue.append("\n")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Имя получателя"))
                    .append("\n")
                    .append("РАСЧЕТНЫЙ СЧЕТ:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Cчет получателя"))
                    .append("\n")
                    .append("МФО:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Филиал получателя"))
                    .append(", ИНН:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem,"ИНН получателя"))
                bodyTable.addCell(Paragraph(headerValue.toString(), font10))

                // Fourth Table
                val centerWidths = intArrayOf(50, 50)
                // Two columns and three rows. The first row holds two self-labelled cells, SOATO
                // and personal account. The second and third rows pair the name and address labels
                // with their values.
                val fourthTable = PdfPTable(2)
                fourthTable.setWidths(centerWidths)
                headerValue = StringBuilder()
                    .append("СОАТО: ").append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Код ЭСП"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("ЛИЦЕВОЙ СЧЕТ: ").append(
                        mHistoryInfoFinder!!.getAdditionalTValue(
                            historyItem,
                            "Лицевой счет потребителя"
                        )
                    )
                fourthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("ФИО")
                fourthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Наименование (ФИО)"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("Адрес")
                fourthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Адрес"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font10))
                bodyTable.addCell(PdfPCell(fourthTable))

                // Fifth Table
                val fifthWidths = intArrayOf(50, 30, 20)
                // Label, value and unit columns, six rows of three cells. The date rows get an
                // empty unit cell, so every row stays complete.
                val fifthTable = PdfPTable(3)
                fifthTable.setWidths(fifthWidths)
                headerValue = StringBuilder()
                    .append("Дата последней оплаты")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Дата последней оплаты"))
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))

                headerValue = StringBuilder()
                    .append("Сумма последней оплаты")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem,"Сумма последней оплаты"))
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("сум")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))

                headerValue = StringBuilder()
                    .append("Дата оплаты")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                // The payment date row passes dateString to formatHistoryPdfDate directly. Unlike
                // the header, it does not fall back to the labelled payment date.
                headerValue = StringBuilder()
                    .append(mDateTimeUtil.formatHistoryPdfDate(historyItem.dateString))
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))

                headerValue = StringBuilder()
                    .append("Сумма оплаты")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                // amount has to be a non-null whole-number string for this cell, and again for the
                // footer. Anything else throws an exception that the catches below do not handle.
                headerValue = StringBuilder()
                    .append(mTextUtil.tiyinToSum(historyItem.amount!!.toLong(), true))
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("сум")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))

                headerValue = StringBuilder()
                    .append("Тариф")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Цена по тарифу"))
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("сум")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))

                headerValue = StringBuilder()
                    .append("Оплачено за")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                // This is the paid sum divided by the tariff. amount / 100 gives sum, and dividing
                // by the "Цена по тарифу" value gives kWh. For example, amount "1250000" with
                // tariff "450" gives 12500 / 450 = 27.777…, printed as "27.78" under the default
                // half-even rounding. "#.00" always shows two decimals and drops a leading zero,
                // so 0.5 prints ".50". A tariff of "0" yields infinity, which DecimalFormat prints
                // as "∞". A null or non-numeric tariff leaves the cell empty.
                headerValue = StringBuilder()
                    .append(
                        mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Цена по тарифу")
                            ?.toDoubleOrNull()?.let { tariff ->
                                DecimalFormat("#.00").format(
                                    historyItem.amount?.toDoubleOrNull().orZero() / 100 / tariff
                                )
                            } ?: ""
                    )
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))
                headerValue = StringBuilder()
                    .append("кВт.ч")
                fifthTable.addCell(Paragraph(headerValue.toString(), font10))

                bodyTable.addCell(PdfPCell(fifthTable))

                // Add body table in Header
                headerTable.addCell(PdfPCell(bodyTable))
                // Add header table in Document
                document.add(headerTable)
                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */
                val footerWidths = intArrayOf(25, 75)
                // Footer: the generation date on the left, and on the right a three-column table
                // with the paid amount, printed at 10pt.
                val sixthTable = PdfPTable(2)
                sixthTable.setWidths(footerWidths)
                var sixthValue = StringBuilder()
                    .append("Cформирован: ")
                    .append(mDateTimeUtil.formatTodaysDate())
                    .toString()
                phrase = Paragraph(sixthValue, font8)
                sixthTable.addCell(phrase)

                val seventhWidths = intArrayOf(50, 30, 20)
                val seventhTable = PdfPTable(3)
                seventhTable.setWidths(seventhWidths)
                var seventhValue = StringBuilder()
                    .append("ОПЛАЧЕНО")
                    .toString()
                phrase = Paragraph(seventhValue, font10)
                seventhTable.addCell(phrase)
                seventhValue = mTextUtil.tiyinToSum(historyItem.amount!!.toLong(), true)
                phrase = Paragraph(seventhValue, font10)
                seventhTable.addCell(phrase)
                seventhValue = StringBuilder()
                    .append("СУМ")
                    .toString()
                phrase = Paragraph(seventhValue, font10)
                seventhTable.addCell(phrase)
                sixthTable.addCell(PdfPCell(seventhTable))
                // Add footer table in Document
                document.add(sixthTable)
                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */

                // Add space for divider
                document.add(Paragraph(" ", font4))
                x++
            }
            // Close Document
            document.close()
        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return fullPath
    }

    //----------------------------------------------------------------------------------------------------
    fun generateGazOrGarbagePDF(folder: String, historyItem: HistoryDataModel): String {
        // Gas or waste receipt with the same two-copy structure as generateHistoryItemEnergoAsPDF,
        // but without a payment table. The body holds only the supplier block and a two-column
        // table for personal account, name and address. The header prints dateString as it is,
        // without formatHistoryPdfDate, and falls back to the labelled payment date when
        // dateString is null.
        val fullPath = getFullPath(folder)
        try {
            val fontRoboto = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font12 = Font(fontRoboto, 12f)
            val font10 = Font(fontRoboto, 10f)
            val font8 = Font(fontRoboto, 8f)
            val font4 = Font(fontRoboto, 4f)

            val page = PageSize.A4

            val document = Document(page)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            var x = 0
            while (x < 2) {

                /*
                * #######################################################################################
                * HEADER
                * #######################################################################################
                * */
                // First table
                val widths = intArrayOf(25, 75)
                val headerTable = PdfPTable(2)
                headerTable.setWidths(widths)
                var phrase: Phrase?

                var headerValue = StringBuilder()
                    .append("Квитанция: ").append(historyItem.id).append("\n")
                    .append("BID: ").append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "BID") + "\n")
                    .append("Дата: ")
                    .append((historyItem.dateString ?: mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Дата платежа")) + "\n")
                    .append("Время: ")
                    .append((historyItem.timeString ?: mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Время информации")) + "\n")
                    .append("Клиент: ")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Наименование (ФИО)") + "\n")
                    .append("Карта: ")
                    .append(historyItem.sender + "\n")
                    .append("Тел: ")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Телефон потребителя") + "\n")
                    .append("Оплата проведена через мобильное приложение \"Ipak Yo'li Mobile\".")

                // Unlike the electricity receipt, this header is built in a single chain with no
                // if branch for the date line. It still includes the phone line.
                phrase = Paragraph(headerValue.toString(), font8)
                val cellHeaderTable = PdfPTable(1)
                cellHeaderTable.addCell(phrase)
                headerTable.addCell(PdfPCell(cellHeaderTable))
                /*
                * #######################################################################################
                * END HEADER
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */
                // Second table
                val bodyTable = PdfPTable(1)

                // Third table
                headerValue = StringBuilder()
                // The supplier line follows the same rule as in the electricity receipt: the title
                // or receiverName, a dash, and the title of the first menu when there is one.
                headerValue.append(historyItem.supplier?.title ?: historyItem.receiverName)
                headerValue.append(" - ")
                if (historyItem.supplier?.menus != null && historyItem.supplier
                        ?.menus?.isNotEmpty() == true
                ) {
                    headerValue.append(historyItem.supplier?.menus?.get(0)?.title)
                }
                headerValue.append("\n")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Имя получателя"))
                    .append("\n")
                    .append("РАСЧЕТНЫЙ СЧЕТ:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Cчет получателя"))
                    .append("\n")
                    .append("МФО:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Филиал получателя"))
                    .append(", ИНН:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem,"ИНН получателя"))
                bodyTable.addCell(Paragraph(headerValue.toString(), font10))

                // Fourth Table
                val centerWidths = intArrayOf(50, 50)
                val fourthTable = PdfPTable(2)
                fourthTable.setWidths(centerWidths)
                headerValue = StringBuilder()
                    .append("Лицевой счет: ")
                // The first cell adds every payParams value after its label with no separator:
                // values "12" and "34" give "Лицевой счет: 1234". A null payParams adds nothing
                // after the label.
                historyItem.payParams?.forEach { headerValue.append(it?.value) }
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                // The second cell of the row holds the labelled personal account, so both forms of
                // the account appear side by side.
                headerValue = StringBuilder().append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Лицевой счет потребителя"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Наименование (ФИО)")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Наименование (ФИО)"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Адрес")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Адрес"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                bodyTable.addCell(PdfPCell(fourthTable))

                // Add body table in Header
                headerTable.addCell(PdfPCell(bodyTable))
                // Add header table in Document
                document.add(headerTable)
                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */
                val footerWidths = intArrayOf(25, 75)
                // The footer has the same layout as in the other receipts, but here the paid
                // amount is printed at 8pt.
                val thirdTable = PdfPTable(2)
                thirdTable.setWidths(footerWidths)
                var thirdValue = StringBuilder()
                    .append("Cформирован: ")
                    .append(mDateTimeUtil.formatTodaysDate())
                    .toString()
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)

                val fifthWidths = intArrayOf(50, 30, 20)
                val fifthTable = PdfPTable(3)
                fifthTable.setWidths(fifthWidths)
                var fifthValue = StringBuilder()
                    .append("ОПЛАЧЕНО")
                    .toString()
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)
                // amount has to be a non-null whole-number string. Otherwise the footer of this
                // copy fails and the exception leaves the method.
                fifthValue = mTextUtil.tiyinToSum(historyItem.amount!!.toLong(), true)
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)
                fifthValue = StringBuilder()
                    .append("СУМ")
                    .toString()
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)
                thirdTable.addCell(PdfPCell(fifthTable))
                // Add footer table in Document
                document.add(thirdTable)
                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */

                // Add space for divider
                document.add(Paragraph(" ", font4))
                x++
            }
            // Close Document
            document.close()
        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return fullPath
    }

    //----------------------------------------------------------------------------------------------------
    fun generateHoldWaterPDF(folder: String, historyItem: HistoryDataModel): String {
        // Receipt with the same two-copy structure as generateGazOrGarbagePDF. The header has no
        // phone line. The two-column body table adds heated area, rooms, residents, last payment
        // amount, balance date and balance, which gives nine label and value rows in total. The
        // path is returned after caught exceptions as well.
        val fullPath = getFullPath(folder)
        try {
            val fontRoboto = BaseFont.createFont(
                "assets/fonts/Roboto-Regular.ttf",
                "windows-1251",
                true
            )
            val font12 = Font(fontRoboto, 12f)
            val font10 = Font(fontRoboto, 10f)
            val font8 = Font(fontRoboto, 8f)
            val font4 = Font(fontRoboto, 4f)

            val page = PageSize.A4

            val document = Document(page)

            PdfWriter.getInstance(document, FileOutputStream(fullPath))
            document.open()

            var x = 0
            while (x < 2) {

                /*
                * #######################################################################################
                * HEADER
                * #######################################################################################
                * */
                // First table
                val widths = intArrayOf(25, 75)
                val headerTable = PdfPTable(2)
                headerTable.setWidths(widths)
                var phrase: Phrase?

                var headerValue = StringBuilder()
                    .append("Квитанция: ").append(historyItem.id).append("\n")
                    .append("BID: ").append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "BID") + "\n")
                    .append("Дата: ")
                    .append((historyItem.dateString ?: mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Дата платежа")) + "\n")
                    .append("Время: ")
                    .append((historyItem.timeString ?: mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Время информации")) + "\n")
                    .append("Клиент: ")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Наименование (ФИО)") + "\n")
                    .append("Карта: ")
                    .append(historyItem.sender + "\n")
                    .append("Оплата проведена через мобильное приложение \"Ipak Yo'li Mobile\".")

                // Apart from the missing phone line, the header carries the same receipt, BID,
                // date, time, client and card lines as the gas or waste receipt.
                phrase = Paragraph(headerValue.toString(), font8)
                val cellHeaderTable = PdfPTable(1)
                cellHeaderTable.addCell(phrase)
                headerTable.addCell(PdfPCell(cellHeaderTable))
                /*
                * #######################################################################################
                * END HEADER
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */
                // Second table
                val bodyTable = PdfPTable(1)

                // Third table
                headerValue = StringBuilder()
                headerValue.append(historyItem.supplier?.title ?: historyItem.receiverName)
                headerValue.append(" - ")
                if (historyItem.supplier?.menus != null && historyItem.supplier
                        ?.menus?.isNotEmpty() == true
                ) {
                    headerValue.append(historyItem.supplier?.menus?.get(0)?.title)
                }
                headerValue.append("\n")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Имя получателя"))
                    .append("\n")
                    .append("РАСЧЕТНЫЙ СЧЕТ:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Cчет получателя"))
                    .append("\n")
                    .append("МФО:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Филиал получателя"))
                    .append(", ИНН:")
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem,"ИНН получателя"))
                bodyTable.addCell(Paragraph(headerValue.toString(), font10))

                // Fourth Table
                val centerWidths = intArrayOf(50, 50)
                val fourthTable = PdfPTable(2)
                fourthTable.setWidths(centerWidths)
                headerValue = StringBuilder()
                    .append("Лицевой счет: ")
                // The personal account cell joins the payParams values with no separator, as in
                // the gas or waste receipt. The labelled account goes into the cell next to it.
                historyItem.payParams?.forEach { headerValue.append(it?.value) }
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder().append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Лицевой счет потребителя"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Наименование (ФИО)")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Наименование (ФИО)"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Адрес")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Адрес"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                // The same text, including its two spaces, serves both as the printed label and as
                // the lookup label. The lookup matches only a stored label spelled exactly the
                // same way.
                headerValue = StringBuilder()
                    .append( "Отапливаемая  площадь (кв.м)")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Отапливаемая  площадь (кв.м)"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Количество комнат")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Количество комнат"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Количество жильцов")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(
                        mHistoryInfoFinder!!.getAdditionalTValue(
                            historyItem,
                            "Количество жильцов"
                        )
                    )
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Сумма последнего платежа")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Сумма последнего платежа"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))


                headerValue = StringBuilder()
                    .append("Дата баланса")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                headerValue = StringBuilder()
                    .append(mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Дата баланса"))
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                headerValue = StringBuilder()
                    .append("Баланс потребителя")
                fourthTable.addCell(Paragraph(headerValue.toString(), font8))

                // For example, "1500.00" and "-20" are printed as given, while "n/a" or a null
                // value give an empty cell.
                var balanceValue = mHistoryInfoFinder!!.getAdditionalTValue(historyItem, "Баланс потребителя")

                // The balance value is printed only when it is numeric
                if (balanceValue?.toDoubleOrNull() != null) {
                    headerValue = StringBuilder()
                        .append(balanceValue)
                    fourthTable.addCell(Paragraph(headerValue.toString(), font8))
                } else {
                    // The empty cell still fills the value column, so the two-column grid keeps
                    // all nine label and value pairs aligned.
                    fourthTable.addCell(Paragraph("", font8))
                }

                bodyTable.addCell(PdfPCell(fourthTable))

                // Add body table in Header
                headerTable.addCell(PdfPCell(bodyTable))
                // Add header table in Document
                document.add(headerTable)
                /*
                * #######################################################################################
                * BODY
                * #######################################################################################
                * */

                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */
                val footerWidths = intArrayOf(25, 75)
                val thirdTable = PdfPTable(2)
                thirdTable.setWidths(footerWidths)
                var thirdValue = StringBuilder()
                    .append("Cформирован: ")
                    .append(mDateTimeUtil.formatTodaysDate())
                    .toString()
                phrase = Paragraph(thirdValue, font8)
                thirdTable.addCell(phrase)

                val fifthWidths = intArrayOf(50, 30, 20)
                val fifthTable = PdfPTable(3)
                fifthTable.setWidths(fifthWidths)
                var fifthValue = StringBuilder()
                    .append("ОПЛАЧЕНО")
                    .toString()
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)
                // Same non-null whole-number requirement on amount as in the other two receipt
                // layouts.
                fifthValue = mTextUtil.tiyinToSum(historyItem.amount!!.toLong(), true)
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)
                fifthValue = StringBuilder()
                    .append("СУМ")
                    .toString()
                phrase = Paragraph(fifthValue, font8)
                fifthTable.addCell(phrase)
                thirdTable.addCell(PdfPCell(fifthTable))
                // Add footer table in Document
                document.add(thirdTable)
                /*
                * #######################################################################################
                * FOOTER
                * #######################################################################################
                * */

                // Add space for divider
                document.add(Paragraph(" ", font4))
                x++
            }
            // Close Document
            document.close()
        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return fullPath
    }
}
