/*
 * Holds two composable lambdas that render InquiryArchiveItem with fixed sample data and empty
 * click handlers, one for each certificate type, so the item can be shown without real archive
 * records.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composable
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.domain.model.CertTypeData
import com.dravilor.inquiry.impl.domain.usecase.FileId
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelData

internal object ComposableSingletonsInquiryArchiveItemKt {
    /**
     * The Remain sample leaves the two trailing strings empty, while the Turnover sample in
     * lambda_2 fills them with dates.
     */
    internal val `lambda_1`: @Composable () -> Unit = {
        InquiryArchiveItem(InquiryArchiveUiModelData(0,
            FileId("1"),
            CertTypeData.Remain,
            "1234",
            "18.03.2025",
            "",
            "",
            R.string.certificate_of_remain),
            {},
            {})
    }
    internal val `lambda_2`: @Composable () -> Unit = {
        InquiryArchiveItem(InquiryArchiveUiModelData(0,
            FileId("1"),
            CertTypeData.Turnover,
            "1234",
            "18.03.2025",
            "18.03.2025",
            "12.04.2025",
            R.string.certificate_of_remain),
            {},
            {})
    }
}
