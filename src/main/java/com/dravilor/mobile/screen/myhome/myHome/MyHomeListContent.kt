/*
 * Fills a lazy column with one account payment row per account in the home model, and routes each
 * row's click to the view model's pay handler. The shared draggable flag puts every row into edit
 * mode, and the drag-and-drop state picks the one row that is shifted by the current drag
 * displacement.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.ext.toAccountParam
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItem
import com.dravilor.mobile.screen.myhome.myHome.state.ItemListDragAndDropState
import com.dravilor.mobile.util.ResUtil

class MyHomeListContent(
    private val homeModel: MyHomeDataModel,
    private val resUtil: ResUtil,
    private val dragDropListState: ItemListDragAndDropState,
    private val draggable: MutableState<Boolean>,
    private val viewModel: MyHomeScreenViewModel,
) : Function1<LazyListScope, Unit>  {
    override fun invoke(lazyColumn: LazyListScope) {
        // Rows are addressed by index, and the row count comes from accounts.size, so an empty
        // list yields no rows.
        lazyColumn.items(homeModel.accounts.size) { itemIndex ->
            AccountPaymentItem(
                modifier = Modifier.animateItem(),
                params = homeModel.accounts[itemIndex].toAccountParam(resUtil),
                onClick = {
                    viewModel.onPayClick(homeModel.accounts[itemIndex])
                },
                editable = AccountPaymentEditor(viewModel),
                isEditMode = draggable.value,
                // Only the item being dragged gets its displacement, and only while it is non-zero
                offset = when {
                    // For example, dragging index 2 by 40f gives row 2 an offset of 40f and every
                    // other row null.
                    itemIndex == dragDropListState.currentIndexOfDraggedListItem && dragDropListState.elementDisplacement != 0f -> dragDropListState.elementDisplacement
                    else -> null
                },
            )
        }
    }
}
