/*
 * Declares a ResultUseCase contract typed by Unit and a list of InquiryArchiveItemData, without
 * members.
 */
package com.dravilor.inquiry.impl.domain.usecase

import com.dravilor.inquiry.impl.domain.model.InquiryArchiveItemData
import com.dravilor.mobile.domain.ResultUseCase

public interface GetInquiryArchiveItemsUseCase : ResultUseCase<Unit, List<InquiryArchiveItemData>>
