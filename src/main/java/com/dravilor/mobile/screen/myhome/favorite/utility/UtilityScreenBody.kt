/*
 * Lays out the favourites screen in one ConstraintLayout, with an action bar at the top, a "select
 * all" label and checkbox row beneath it, a scrolling favourites list, and an add button at the
 * bottom. The caller owns the select-all flag, scroll state, enabled flag and list data. This
 * composable only reads them and passes user actions to the view model through SelectAllChange,
 * FavoritesItemsContent and AddAccountAction. The list gets whatever height is left between the
 * checkbox row and the button.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.favorite.items.IpakSelectableCheckBox
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesListUiState

@Composable
internal fun UtilityScreenBody(
    isSelectAll: MutableState<Boolean>,
    listState: LazyListState,
    isEnabled: Boolean,
    viewModel: UtilityViewModel,
    favorites: FavoritesListUiState,
    myHomeId: Long
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // There is one reference per child below. The list and the button link to each other's
        // refs, so each ref must be bound by its own constrainAs call.
        val (actionBarRef, selectAllRef, checkBoxRef, rcvFavoritesRef, addButtonRef) = createRefs()

        ActionBar(
           text = stringResource(id = R.string.text_favorites),
            modifier = Modifier.constrainAs(actionBarRef) { })

        IpakComposeText(
            text = stringResource(id = R.string.select_all_text),
            modifier = Modifier.constrainAs(selectAllRef) {
                top.linkTo(actionBarRef.bottom)
                start.linkTo(parent.start)
                // Ending the label at the checkbox's start keeps the text to the left of the
                // checkbox on the same row.
                end.linkTo(checkBoxRef.start)
            }.padding(start = 28.dp, top = 32.dp, end = 18.dp),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // Reading isSelectAll.value here means this checkbox recomposes whenever the shared flag
        // changes, whether the change comes from this click or from elsewhere.
        IpakSelectableCheckBox(
            modifier = Modifier
                .constrainAs(checkBoxRef) {
                    top.linkTo(actionBarRef.bottom)
                    end.linkTo(parent.end)
                }
                .padding(start = 10.dp, top = 28.dp, end = 25.dp),
            isSelected = isSelectAll.value,
            onSelectClicked = SelectAllChange(isSelectAll, viewModel)
        )

        LazyColumn(
            modifier = Modifier
                .constrainAs(rcvFavoritesRef) {
                    top.linkTo(checkBoxRef.bottom)
                    bottom.linkTo(addButtonRef.top)
                    // The list spans from the checkbox's bottom to the button's top, so it scrolls
                    // inside that gap rather than sliding under the button.
                    height = Dimension.fillToConstraints
                }
                .padding(top = 10.dp),
            state = listState,
            content = FavoritesItemsContent(favorites, viewModel)
        )
        // The button is centred horizontally and pinned to the bottom. addAccount gets the
        // myHomeId passed to this screen.
        IpakGreenButton(
            modifier = Modifier
                .constrainAs(addButtonRef) {
                    linkTo(
                        start = parent.start,
                        end = parent.end
                    )
                    // The list's bottom is tied to this button's top, so the button's height and
                    // padding decide how much space the list gets.
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 18.dp, top = 10.dp, end = 18.dp, bottom = 18.dp),
            text = stringResource(id = R.string.add),
            enabled = isEnabled,
            onClick = AddAccountAction(viewModel, myHomeId)
        )
    }
}
