/*
 * Turns archive items into one flat display list in which a date header comes before each run of
 * items created on the same day. Each item's dates are formatted and its certificate type is
 * mapped to a title.
 */
package com.dravilor.inquiry.impl.ui.mappers

import android.text.format.DateUtils
import com.velmerix.utils.dateTime.api.DatePattern
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModel
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelData
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelHeader
import com.dravilor.inquiry.impl.utils.isSameDate
import java.util.Date

internal fun List<InquiryArchiveItemData>.toUiModel(
    dateTimeFormattingUtils: DateTimeFormattingUtils
): List<InquiryArchiveUiModel> {
    if (isEmpty()) return emptyList()

    val list = mutableListOf<InquiryArchiveUiModel>()
    // Holds the date of the latest header; a new header is added whenever an item's date is not
    // the same day as this one. Grouping therefore follows input order: dates 5, 5, 6, 5 yield
    // headers for 5, 6 and 5 again.
    var dateItem: Date? = null
    this.forEach {
        val date = it.createDate
        if (!date.isSameDate(dateItem)) {
            // An item without a create date gets no header and leaves dateItem unchanged, but it
            // is still added to the list below.
            date?.let {
                // The header text is formatted with isUTC = true, unlike the item dates below, and
                // becomes an empty string when formatting returns null; isToday compares the date
                // with the device's current day.
                list.add(
                    InquiryArchiveUiModelHeader(
                        formattedDate = dateTimeFormattingUtils.formatDate(
                            date = date,
                            pattern = DatePattern.DAY_FULL_MONTH_YEAR_PATTERN,
                            isUTC = true
                        ) ?: "",
                        isToday = DateUtils.isToday(date.time)
                    )
                )
                dateItem = date
            }
        }
        list.add(it.toUiModel(dateTimeFormattingUtils))
    }
    return list
}

private fun InquiryArchiveItemData.toUiModel(
    dateTimeFormattingUtils: DateTimeFormattingUtils
): InquiryArchiveUiModelData {
    val formattedCreatedDate = this.createDate?.let {
        dateTimeFormattingUtils
            .formatDate(it, DatePattern.DAY_MONTH_YEAR_PATTERN)
    } ?: ""
    val formattedBeginDate = this.beginDate?.let {
        dateTimeFormattingUtils
            .formatDate(it, DatePattern.DAY_MONTH_YEAR_PATTERN)
    } ?: ""
    val formattedEndDate = this.endDate?.let {
        dateTimeFormattingUtils
            .formatDate(it, DatePattern.DAY_MONTH_YEAR_PATTERN)
    } ?: ""
    // Any certificate type other than Remain gets the turnover title.
    val textRes = if (certTypeData == CertTypeData.Remain) {
        R.string.certificate_of_remain
    } else {
        R.string.certificate_of_turnover
    }
    return InquiryArchiveUiModelData(
        certId = certId,
        fileId = fileId,
        certTypeData = certTypeData,
        cardPan = cardPan,
        createdDate = formattedCreatedDate,
        beginDate = formattedBeginDate,
        endDate = formattedEndDate,
        title = textRes
    )
}
