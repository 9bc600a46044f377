/*
 * Shows a searchable, pull-to-refresh list of saved receivers, split into favorite and regular
 * sections, with swipe actions on each row to delete it or toggle its favorite flag.
 * RecipientsScreen reads the view model's state and builds a RecipientActions bundle. Its lambdas
 * either call the view model or forward RecipientsScreenEvent values to the caller. State and
 * actions then pass down through MainContent to DisplayRecipients and RecipientItem. Deletion
 * takes two steps: a row's Delete button asks the view model to show the dialog with the receiver
 * id, and confirming the dialog sends that id to deleteReceiver. Paging is driven by the list
 * reaching its bottom, which reloads with the current query.
 */
package com.dravilor.mobile.screen.mvi.recipient

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.screen.mvi.recipient.composables.BankLogoBox
import com.dravilor.mobile.screen.mvi.recipient.composables.ReceiverDetails
import com.dravilor.mobile.screen.mvi.recipient.composables.RecipientHeaderText
import com.dravilor.mobile.screen.mvi.recipient.composables.SearchView
import com.dravilor.mobile.screen.mvi.recipient.composables.isAtBottom
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeDialog
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakRedButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealDirection
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealSwipe
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.reset
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.rememberRevealState
import com.dravilor.mobile.util.TextUtil

import kotlinx.coroutines.launch

/**
 * Composes the screen from the view model's state flow. The view model owns the list data, loading
 * flags and dialog visibility; this function only renders them and routes user actions.
 */
@Composable
fun RecipientsScreen(
    viewModel: RecipientsViewModel,
    textUtil: TextUtil,
    onEvent: (RecipientsScreenEvent) -> Unit
) {
    // Until the flow emits, the screen renders a state with isLoading = true, so the spinner shows
    // on the first frame instead of an empty list.
    val state by viewModel.state.collectAsState(
        initial = RecipientsState(
            isLoading = true
        )
    )
    // The refresh spinner mirrors state.isSwipeRefreshing, so the view model decides when a
    // pull-to-refresh has finished.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = state.isSwipeRefreshing)
    // showDeleteDialog is a pair: first tells whether the dialog is shown, and second holds the id
    // of the receiver to delete.
    val isDeleteDialogVisible = state.showDeleteDialog

    // Keyed on the view model, so the first load runs once per view model instance rather than on
    // every recomposition; it is called with no query.
    LaunchedEffect(key1 = viewModel) {
        viewModel.loadRecipients()
    }

    if (isDeleteDialogVisible.first){
        ShowDeleteDialog(
            {
                // Confirming deletes the receiver whose id was stored when the dialog was opened.
                viewModel.deleteReceiver(isDeleteDialogVisible.second)
            }, {
                // Dismissing hides the dialog and resets the stored id to an empty string.
                viewModel.showDeleteDialog(false, "")
            })
    }
    // The lambdas are rebuilt on each recomposition, so onRefresh and onLoadMore read the latest
    // state.query. A refresh first calls refreshRecipients and then reloads with the current
    // query. A favorite tap sends the inverted flag; for example, a receiver that is already a
    // favorite is sent with false.
    val actions = RecipientActions(
        onBackClicked = {
            onEvent(RecipientsScreenEvent.BackClicked)
        },
        onRecipientSelected = { recipient ->
            onEvent(RecipientsScreenEvent.RecipientSelected(recipient))
        },
        onFavoriteClicked = { recipient ->
            viewModel.updateFavorites(recipient.id, !recipient.isFavorite)
        },
        onQueryChanged = { query ->
            viewModel.loadRecipients(query)
        },
        onRefresh = {
            viewModel.refreshRecipients()
            viewModel.loadRecipients(state.query)
        },
        onLoadMore = {
            viewModel.loadRecipients(state.query)
        },
        onDeleteClick = { recipient ->
            viewModel.showDeleteDialog(true, recipient.id)
        }
    )

    val error = state.error
    // A non-null error is forwarded to the caller as OnError; the screen shows no error UI of its
    // own.
    if (error != null) {
        onEvent.invoke(RecipientsScreenEvent.OnError(error))
    }
    // The spinner and the content share one full-size box; the content is placed after the
    // spinner, so it is drawn over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        LoadingIndicator(state.isLoading)
        MainContent(
            state,
            textUtil,
            swipeRefreshState,
            actions
        )
    }
}

/**
 * Lays out the header, the search field and the pull-to-refresh list in a column; it holds no
 * state of its own.
 */
@Composable
fun MainContent(
    state: RecipientsState,
    textUtil: TextUtil,
    swipeRefreshState: SwipeRefreshState,
    actions: RecipientActions
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(actions)
            // A null query is shown as an empty field, and every edit calls onQueryChanged, which
            // reloads with the new text.
            SearchView(state.query ?: "", actions.onQueryChanged)

            // Pulling down calls actions.onRefresh; the spinner is driven by the swipeRefreshState
            // passed in from the screen.
            SwipeRefresh(state = swipeRefreshState, onRefresh = actions.onRefresh) {
                DisplayRecipients(
                    state.recipients,
                    textUtil,
                    actions.onRecipientSelected,
                    actions.onFavoriteClicked,
                    actions.onLoadMore,
                    actions.onDeleteClick
                )
            }
        }
    }
}

/**
 * Splits the receivers into favorites and regulars, renders each group as a section of one lazy
 * list, and asks for more data when the list scrolls to its end.
 */
@Composable
fun DisplayRecipients(
    recipients: List<ReceiverDataItemModel>,
    textUtil: TextUtil,
    onRecipientSelected: (ReceiverDataItemModel) -> Unit,
    onFavoriteClicked: (ReceiverDataItemModel) -> Unit,
    onLoadMore: () -> Unit,
    onDeleteClick: (ReceiverDataItemModel) -> Unit,
) {
    val listState = rememberLazyListState()
    // Each list is filtered by the favorite flag and then deduplicated by id, keeping the first
    // occurrence. For example, [A favorite, B, A favorite, C] gives favorites [A] and regulars [B,
    // C]. An id that appears once as a favorite and once not lands in both lists.
    val favorites = recipients.filter { it.isFavorite }.distinctBy { it.id }
    val regulars = recipients.filter { !it.isFavorite }.distinctBy { it.id }
    val atBottom = listState.isAtBottom()

    // The effect restarts only when atBottom changes. So onLoadMore fires once each time the list
    // reaches the bottom, not repeatedly while it stays there; scrolling up and back down fires it
    // again.
    LaunchedEffect(key1 = atBottom) {
        if (atBottom) {
            onLoadMore()
        }
    }

    LazyColumn(
        state = listState
    ) { // Pass the listState here
        // Favorites are added first, so their section and sticky header sit above the regular
        // receivers.
        displaySection(
            textUtil,
            onDeleteClick,
            onRecipientSelected,
            onFavoriteClicked,
            favorites,
            isFavoriteSection = true
        )
        displaySection(
            textUtil,
            onDeleteClick,
            onRecipientSelected,
            onFavoriteClicked,
            regulars,
            isFavoriteSection = false
        )
    }
}

/**
 * Adds one section to the lazy list: a sticky header followed by one animated row per receiver.
 */
private fun LazyListScope.displaySection(
    textUtil: TextUtil,
    onDeleteClick: (ReceiverDataItemModel) -> Unit,
    onRecipientSelected: (ReceiverDataItemModel) -> Unit,
    onFavoriteClicked: (ReceiverDataItemModel) -> Unit,
    items: List<ReceiverDataItemModel>,
    isFavoriteSection: Boolean
) {
    if (items.isNotEmpty()) {
        stickyHeader {
            RecipientHeaderText(isFavoriteSection)
        }
        // Each row fades in over 250 ms with linear easing and carries the receiver id as its test
        // tag. The select and favorite callbacks close over this recipient, while delete passes on
        // the receiver the row hands back.
        items(items) { recipient ->
            RecipientItem(
                modifier = Modifier
                    .animateItem(
                        fadeInSpec = tween(
                            durationMillis = 250,
                            easing = LinearEasing
                        )
                    )
                    .semantics { testTag = recipient.id },
                recipient = recipient,
                textUtil = textUtil,
                onClickItem = { onRecipientSelected(recipient) },
                onClickFavoriteItem = { onFavoriteClicked(recipient) },
                onDeleteClick = { onDeleteClick(it) }
            )
        }
    } else {
        // With no favorites, the favorite section still emits a header, built with isFavorite =
        // false; an empty regular section emits nothing.
        if (isFavoriteSection) {
            stickyHeader {
                RecipientHeaderText(isFavorite = false)
            }
        }
    }
}

/**
 * Shows a back icon on the left and a centered title; tapping the icon calls onBackClicked.
 */
@Composable
fun Header(actions: RecipientActions) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 5.dp, top = 8.dp, end = 5.dp, bottom = 8.dp)
    ) {
        // The 10 dp padding sits inside the clickable modifier, so it widens the tappable area
        // around the icon.
        Image(
            painter = painterResource(R.drawable.svg_back_icon),
            contentDescription = "back icon",
            modifier = Modifier
                .padding(10.dp)
                .align(Alignment.CenterStart)
                .clickable { actions.onBackClicked() }
        )
        IpakComposeText(
            text = stringResource(R.string.saved_receivers),
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Draws a centered spinner across the full area only while isLoading is true; otherwise it emits
 * nothing.
 */
@Composable
fun LoadingIndicator(isLoading: Boolean) {
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.green_active_background)
            )
        }
    }
}

/**
 * Renders one receiver as a card whose content slides to uncover a Delete button on the start side
 * and a favorite toggle on the end side. Favorite receivers get no Delete button, so their start
 * side is empty even though that direction can still be swiped.
 */
@Composable
fun RecipientItem(
    modifier: Modifier,
    recipient: ReceiverDataItemModel,
    textUtil: TextUtil,
    onClickItem: (ReceiverDataItemModel) -> Unit,
    onClickFavoriteItem: (ReceiverDataItemModel) -> Unit,
    onDeleteClick: (ReceiverDataItemModel) -> Unit
) {
    // Each row keeps its own reveal state, so opening one row does not move the others.
    val revealState = rememberRevealState()
    val containerColor = remember { mutableStateOf(true) }
    // The scope is tied to this row and runs the suspending reset of the reveal state from inside
    // a click handler.
    val scope = rememberCoroutineScope()
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = colorResource(R.color.viewBackground),
        border = BorderStroke(1.dp, color = colorResource(R.color.sessions_item_border_color))
    ) {
        // Both directions slide: start to end uncovers Delete, end to start the favorite button. A
        // tap on the content or the background closes a revealed row.
        RevealSwipe(
            state = revealState,
            directions = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
            onContentClick = {
                containerColor.value = !containerColor.value
                onClickItem(recipient)
            },
            backgroundStartActionLabel = "Delete entry",
            backgroundEndActionLabel = "Mark entry as favorite",
            closeOnContentClick = true,
            closeOnBackgroundClick = true,
            hiddenContentStart = {
                if (!recipient.isFavorite) {
                    // reset() is launched without waiting, so onDeleteClick runs right away
                    // while the row is still animating closed.
                    Button(
                        onClick = {
                            scope.launch {
                                revealState.reset()
                            }
                            onDeleteClick(recipient)
                        },
                        modifier = Modifier.fillMaxSize(),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.red_button_text),
                            contentColor = Color.White
                        ),
                        shape = RoundedCornerShape(topStart = 15.dp, bottomStart = 15.dp),
                        content = {
                            IpakComposeText(
                                text = stringResource(R.string.delete),
                                fontSize = 16.sp, fontWeight = FontWeight.W500,
                                color = colorResource(R.color.textColorAlwaysWhite),
                            )
                        })
                }
            },
            hiddenContentEnd = {
                Button(
                    onClick = {
                        onClickFavoriteItem(recipient)
                    },
                    modifier = Modifier.fillMaxSize(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (recipient.isFavorite) colorResource(
                            id = R.color.gray_400
                        ) else colorResource(
                            id = R.color.yellow_650
                        ), contentColor = Color.White
                    ),
                    shape = RoundedCornerShape(topEnd = 15.dp, bottomEnd = 15.dp)
                ) {
                    // The label follows the favorite flag: unmark text for favorites and mark text
                    // otherwise, matching the gray or yellow background chosen just above.
                    IpakComposeText(
                        text = if (recipient.isFavorite) stringResource(R.string.title_unmark_favorite_receivers) else stringResource(
                            R.string.title_mark_favorite_receiver
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        color = colorResource(R.color.textColorAlwaysWhite),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(start = 22.dp)
                    )
                }
            }
        ) {
            // The row content is the bank logo followed by the receiver details, 10 dp apart and
            // centered vertically.
            Row(
                modifier = Modifier.padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BankLogoBox(recipient)
                ReceiverDetails(recipient, textUtil)
            }
        }
    }
}

/**
 * Asks the user to confirm a deletion. Yes calls onDeleteClick, while No and dismissing the dialog
 * both call onDismiss.
 */
@Composable
private fun ShowDeleteDialog(onDeleteClick: () -> Unit, onDismiss: () -> Unit) {

    IpakComposeDialog(
        body = listOf(deleteConfirmationText),
        confirmButton = {
            IpakRedButton(
                onClick = { onDeleteClick() },
                text = stringResource(R.string.yes)
            )
        },
        dismissButton = {
            IpakWhiteButton(
                onClick = { onDismiss() },
                text = stringResource(R.string.no),
                textColor = colorResource(R.color.textColorBlackWhite)
            )
        },
        onDismiss = { onDismiss() }
    )
}
