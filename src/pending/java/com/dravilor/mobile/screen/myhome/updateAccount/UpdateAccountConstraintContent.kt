package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.ext.toSupplierDetailsItemParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItem
import kotlinx.coroutines.channels.Channel

@Composable
private fun UpdateAccountConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    favorite: FavoriteDataModel,
    listState: LazyListState,
    parametrs: List<SupplierParameterModel>,
    viewModel: UpdateAccountViewModel,
    isValid: Boolean,
    localKeyboard: SoftwareKeyboardController?,
    homeId: Long,
    accountId: String
) {
    // Writing this state marks a new content pass; the measure policy reads it, so each
    // recomposition here triggers a remeasure.
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content; any other value already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears refs and constraints from the previous pass so createRefs below starts fresh and
    // hands out refs in the same order each time.
    scope.reset()
    with(scope) {
        val (
            supplierId,
            parametresId,
            buttonId
        ) = scope.createRefs()

        SupplierDetailsItem(
            head = toSupplierDetailsItemParam(favorite),
            isChevronVisible = false, modifier = Modifier.constrainAs(
                supplierId, remember {
                    updateAccountConstraintFirst()
                }
            ), startIconPadding = remember{
                updateAccountConstraintSecond()
            }, endIconPadding = remember {
                updateAccountConstraintThird()
            })

        LazyColumn(
            modifier = Modifier
                .padding(top = 30.dp)
                .constrainAs(parametresId, remember(supplierId) {
                    updateAccountConstraintFourth(supplierId)
                }),
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            // One row per parameter; the footer is then added as the last list item.
            items(
                parametrs.size,
                contentType = updateAccountContentType(parametrs),
                itemContent = updateAccountItem(parametrs, viewModel)
            )
            item {
                UpdateAccountFooter(
                    favorite,
                    parametrs,
                    isValid, localKeyboard,
                    viewModel
                )
            }
        }
        IpakGreenButton(
            modifier = Modifier
                .constrainAs(buttonId) {
                    // Pinned to the parent bottom and centred; the list's 100.dp bottom content
                    // padding leaves its last rows room to scroll above this button.
                    bottom.linkTo(parent.bottom)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                }
                .padding(horizontal = 18.dp),
            text = stringResource(id = R.string.save),
            onclickListener = { viewModel.updateAccount(homeId, accountId) },
        )
    }
    // Runs after the composition is applied, so the set below reflects the constraints added in
    // this pass.
    SideEffect(remember(scope, channel) {
        {
            val set = RawConstraintSet(scope.containerObject.clone())
            // On the first pass both states are null and get the same set; later sets go through
            // the channel. trySend does not suspend.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                // end reads the set just stored in start, so both states hold one set.
                end.value = start.value
            }
        }
    })
}
