/*
 * Types a flow use case that takes a string and yields an optional PDF invoice item.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.UtilityInvoicePdfItemModel

interface GetPdfInfoUseCase : FlowUseCase<String, UtilityInvoicePdfItemModel?>
