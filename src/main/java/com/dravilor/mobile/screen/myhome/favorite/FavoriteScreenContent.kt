/*
 * Builds the favorites screen as one ConstraintLayout: an action bar on top, a select-all label
 * and checkbox beneath it, a scrolling list of favorite payment items, and a button pinned to the
 * bottom. The caller owns the select-all state, the list scroll state, the button's enabled flag
 * and the loading flag. Item selections go to the view model one id at a time through
 * addAccountId, and the button passes myHomeId to addAccount. A loading view is composed last
 * whenever the view model or the caller reports loading.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItem
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentSelectable
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.favorite.items.IpakSelectableCheckBox

@Composable
internal fun FavoriteScreenContent(
    isSelectAll: MutableState<Boolean>,
    listState: LazyListState,
    isEnabled: Boolean,
    viewModel: FavoriteViewModel,
    isLoading: Boolean,
    favorites: List<AccountPaymentItemParams>,
    myHomeId: Long,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // All five references are created before any child is placed, so a child may link to one
        // placed later, as the list does with the button's top.
        val (actionBar, selectAllText, checkBox, gridList, button) = createRefs()
        ActionBar(
            text = stringResource(R.string.text_favorites),
            modifier = Modifier.constrainAs(
                actionBar
            ) {
                top.linkTo(
                    this.parent.top
                )
                start.linkTo(
                    this.parent.start
                )
                end.linkTo(
                    this.parent.end
                )
                width = Dimension.fillToConstraints
            }
        )
        IpakComposeText(
            stringResource(R.string.select_all_text),
            Modifier
                .constrainAs(
                    selectAllText
                ) {
                    top.linkTo(
                        actionBar.bottom,
                    )
                    start.linkTo(
                        parent.start,
                    )
                    // Ending the label at the checkbox's start keeps the text from running under
                    // the checkbox. Linking both bottoms lines the label up vertically with the
                    // checkbox.
                    end.linkTo(
                        checkBox.start,
                    )
                    bottom.linkTo(checkBox.bottom)
                }
                .padding(
                    start = 28.dp,
                    top = 32.dp,
                    end = 18.dp
                ),
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Whether everything is selected or cleared follows the value the checkbox passes in.
        IpakSelectableCheckBox(
            isSelectAll.value,
            onSelectClicked = SelectAllHandler(isSelectAll, viewModel),
            modifier = Modifier.constrainAs(
                checkBox
            ) {
                top.linkTo(
                    actionBar.bottom,
                )
                end.linkTo(
                    parent.end,
                )
            }.padding(
                start = 10.dp,
                top = 28.dp,
                end = 25.dp
            )
        )
        // The list runs from below the checkbox down to the button's top.
        LazyColumn(
            state = listState,
            modifier = Modifier.constrainAs(
                gridList
            ) {
                top.linkTo(
                    checkBox.bottom,
                )
                start.linkTo(
                    parent.start,
                )
                end.linkTo(
                    parent.end,
                )
                bottom.linkTo(
                    button.top,
                )
                width = Dimension.fillToConstraints
                // Both dimensions fill the constraints, so the list takes exactly the space
                // between checkbox and button and scrolls inside it. A long list therefore cannot
                // push the button off screen.
                height = Dimension.fillToConstraints
            }.padding(
                top = 10.dp
            )
        ) {
            // Keys are the item ids, so Compose keeps each row's state with its item when the list
            // changes. A duplicate id in favorites makes LazyColumn throw.
            items(
                favorites.size,
                key = {
                    favorites[it].id
                },
                contentType = {
                    "favorites"
                }
            ) {
                Column {
                    // Tapping the row itself does nothing; only the selectable callback reaches
                    // the view model.
                    AccountPaymentItem(
                        params = favorites[it],
                        onClick = { },
                        selectable = object : AccountPaymentSelectable {
                            override fun onSelect(isAdded: Boolean, model: AccountPaymentItemParams) {
                                // isAdded is passed through unchanged, so the same call handles
                                // both adding an id and removing it.
                                viewModel.addAccountId(model.id, isAdded)
                            }
                        }
                    )
                    // The gap goes only between rows. With three favorites, rows 0 and 1 get 20dp
                    // below them and row 2 gets none.
                    if (it < favorites.size - 1)
                        Spacer(Modifier.height(20.dp))
                }
            }
            // A fixed 5dp spacer always follows the last row, even when favorites is empty.
            item {
                Spacer(Modifier.height(5.dp))
            }
        }
        IpakGreenButton(
            Modifier.constrainAs(
                button
            ) {
                start.linkTo(
                    parent.start,
                )
                end.linkTo(
                    parent.end,
                )
                bottom.linkTo(
                    parent.bottom,
                )
            }.padding(
                start = 18.dp,
                top = 10.dp,
                end = 18.dp,
                bottom = 18.dp
            ),
            stringResource(R.string.add),
            isEnabled
        ) {
            // The click always sends the screen's myHomeId, whatever has been selected.
            viewModel.addAccount(myHomeId)
        }
        // Either source of loading shows the view. Because it is the last child composed, it is
        // drawn above the rest of the screen.
        if (viewModel.listState == ListState.LOADING || isLoading) {
            LoadingView()
        }
    }
}
