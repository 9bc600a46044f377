/*
 * Renders the card operations history screen: a toolbar showing the masked card number with a
 * filter button, a paged operations list beneath it, and loader or empty-state overlays. It also
 * shows a top sheet with operation details and a date filter dialog. Visibility flags live in
 * MutableState holders passed in by the caller. This composable sets and resets them on clicks and
 * dismissals, and hands the view model on to the list and details content. Paging load errors are
 * reported through onError.
 */
package com.example.f_card_operations_history

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.example.f_card_operations_history.widgets.CardOperationParams
import com.example.f_card_operations_history.widgets.DateFilterDialog
import com.example.f_card_operations_history.widgets.EmptyView
import com.example.f_card_operations_history.widgets.FullLoader
import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.example.f_card_operations_history.widgets.TopSheetDialog
import com.dravilor.uikit.composables.IpakToolbar
import com.dravilor.mobile.f_card_operations_history.R
import java.util.Date

@Composable
internal fun CardOperationsContent(
    startDate: Date?,
    endDate: Date?,
    viewModel: CardOperationsViewModel,
    isError: MutableState<Boolean>,
    pagedCardOperations: LazyPagingItems<CardOperationParams>,
    cardMaskedPan: String,
    onBackClick: () -> Unit,
    context: Context,
    listState: LazyListState,
    isLoading: MutableState<Boolean>,
    isEmpty: MutableState<Boolean>,
    showDateFilterDialog: MutableState<Boolean>,
    showOperationDetails: MutableState<Pair<Boolean, List<OperationDetailParam>>>,
    closeTopSheetDialog: MutableState<Boolean>,
    isPdfLoading: Boolean,
    onError: (Throwable) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = 10.dp, vertical = 0.dp)
    ) {
        // The toolbar is pinned to the top, and the list, loader and empty view each link their
        // top to the toolbar's bottom.
        val (toolbar, content, mainLoader, emptyView) = createRefs()

        IpakToolbar(
            modifier = Modifier.constrainAs(toolbar) {},
            title = cardMaskedPan,
            onBackClick = onBackClick,
            trailingContent = {
                IconButton(
                    onClick = { showDateFilterDialog.value = true }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_filter),
                        contentDescription = ""
                    )
                }
            },
        )

        LazyColumn(
            modifier = Modifier
                .constrainAs(content) { top.linkTo(toolbar.bottom) }
                .fillMaxWidth(),
            state = listState
        ) {
            // CardOperationsListContent returns a function on the list scope, so it is invoked
            // with this LazyColumn's scope to emit the paged items.
            CardOperationsListContent(
                pagedCardOperations = pagedCardOperations,
                viewModel = viewModel
            ).invoke(this)
        }

        // The loader and empty view share the list's anchor, so they draw over the list; if both
        // flags are true, both are shown.
        if (isLoading.value) {
            FullLoader(modifier = Modifier.constrainAs(mainLoader) { top.linkTo(toolbar.bottom) })
        }

        if (isEmpty.value) {
            EmptyView(modifier = Modifier.constrainAs(emptyView) { top.linkTo(toolbar.bottom) })
        }
    }



    // The Pair's first value decides whether the sheet is shown, and the second holds the detail
    // rows to display.
    if (showOperationDetails.value.first) {
        // The details content receives closeTopSheetDialog and can set it to ask the sheet to
        // close. onDismiss clears it again so the next opening does not start out closing.
        val visible = closeTopSheetDialog.value

        TopSheetDialog(
            closingFromOutSide = visible,
            onDismiss = {
                showOperationDetails.value = Pair(false, emptyList())
                closeTopSheetDialog.value = false
            }
        ) {
            CardOperationsDetailsContent(
                isPdfLoading = isPdfLoading,
                showOperationDetails = showOperationDetails,
                closeTopSheetDialog = closeTopSheetDialog,
                viewModel = viewModel,
                context = context
            )
        }
    }

    if (showDateFilterDialog.value) {
        // Both dates must be non-null whenever this dialog is shown, because !! throws a
        // NullPointerException otherwise.
        DateFilterDialog(
            selectedStartDate = startDate!!,
            selectedEndDate = endDate!!,
            onDismiss = { showDateFilterDialog.value = false },
            onDateSelected = viewModel::onDateChanged,
            onDatesConfirmed = {
                showDateFilterDialog.value = false
                viewModel.onDatesConfirmed()
            }
        )
    }

    if (isError.value) {
        // A refresh error wins over an append error. If neither load state is LoadState.Error,
        // exception is null and the effect calls nothing.
        val exception = (pagedCardOperations.loadState.refresh as? LoadState.Error)?.error
            ?: (pagedCardOperations.loadState.append as? LoadState.Error)?.error

        // This runs as an effect keyed on the exception, so onError fires once per error rather
        // than on each recomposition while isError stays true.
        LaunchedEffect(exception) {
            exception?.let { onError(it) }
        }
    }
}
