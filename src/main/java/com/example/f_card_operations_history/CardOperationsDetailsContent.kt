package com.example.f_card_operations_history

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.example.f_card_operations_history.widgets.OperationDetailsView

/**
 * onCloseClick is remembered once and only sets the flag. onPdfClick reads showOperationDetails when
 * clicked, so it always uses the current list.
 */
@Suppress("FunctionName")
@Composable
internal fun CardOperationsDetailsContent(
    isPdfLoading: Boolean,
    showOperationDetails: MutableState<Pair<Boolean, List<OperationDetailParam>>>,
    closeTopSheetDialog: MutableState<Boolean>,
    viewModel: CardOperationsViewModel,
    context: Context
) = OperationDetailsView(
    list = showOperationDetails.value.second,
    isPdfLoading = isPdfLoading,
    onCloseClick = remember { { closeTopSheetDialog.value = true } },
    onPdfClick = { viewModel.onPdfClick(showOperationDetails.value.second, context.resources) },
)
