/*
 * Builds the My Home list screen: a Material Scaffold whose fixed top bar shows small add and
 * history icons only once the list has scrolled past its first item. ScaffoldLibrary owns the
 * LazyListState and derives the collapsed flag from it. It passes that state to
 * ScaffoldLibraryContent and the flag to CollapsedTopBar, so scrolling the content drives the
 * bar's animation. While the ui state is Loading, only LoadingView is composed and no list state
 * is consulted. ExpandedTopBar draws the large add and history cards at a height of 226 - 82 =
 * 144dp, the part of the expanded header below the collapsed bar.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.efects.pressClickEffect
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
import com.dravilor.mobile.theme.roboto

/**
 * Height of the fixed bar that CollapsedTopBar always draws; ExpandedTopBar also subtracts it from
 * the expanded height.
 */
val COLLAPSED_TOP_BAR_HEIGHT = 82.dp
/**
 * Full height of the expanded header, collapsed bar included; ExpandedTopBar itself takes only 226
 * - 82 = 144dp of it.
 */
val EXPANDED_TOP_BAR_HEIGHT = 226.dp

/**
 * Chooses between the loading view and the scaffold, and wires one scroll state into both the top
 * bar and the list content so the two stay in step.
 */
@Composable
fun ScaffoldLibrary(
    myHomeUiState: MyHomeListUiState,
    onCloseClick: () -> Unit,
    deleteClick: (MyHomeDataModel) -> Unit,
    editClick: (MyHomeDataModel) -> Unit,
    isRefreshing: Boolean,
    pullRefreshState: PullRefreshState,
    onHideClicked: (MyHomeDataModel) -> Unit,
    onCreateMyHome: () -> Unit,
    onHistoryMyHome: () -> Unit,
    onNavigateToSingleHome: (purseId: Long) -> Unit
) {
    // Created here, not inside the content, so isCollapsed can read its first visible index;
    // remember keeps the same instance and scroll position across recompositions.
    val listState = rememberLazyListState()

    // A computed value that checks if the list is scrolled
    val isCollapsed by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    //Content
    if (myHomeUiState is MyHomeListUiState.Loading) LoadingView()
    else {
        // The scaffold's padding is handed to the content so the list is laid out below the 82dp
        // top bar instead of under it.
        Scaffold(
            topBar = {
                CollapsedTopBar(
                    isCollapsed = isCollapsed,
                    onCloseClick = onCloseClick,
                    onCreateMyHome = onCreateMyHome,
                    onHistoryMyHome = onHistoryMyHome
                )
            },
            backgroundColor = colorResource(id = R.color.viewBackground)
        ) { padding ->
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // Arguments are positional, so their order must match ScaffoldLibraryContent's
                // parameter order exactly; the null overscroll configuration provided above turns
                // off the overscroll effect for everything inside.
                ScaffoldLibraryContent(
                    pullRefreshState, padding, listState, onCreateMyHome, onHistoryMyHome, myHomeUiState,
                    onNavigateToSingleHome, onHideClicked, deleteClick, editClick, isRefreshing
                )
            }
        }
    }
}

/**
 * Stacks two boxes of the same 82dp height: the first paints the gradient and the animated action
 * icons at the end; the second, drawn on top, holds the back icon and title, which never hide. The
 * caller's modifier is applied to both boxes.
 */
@Composable
private fun CollapsedTopBar(
    modifier: Modifier = Modifier,
    isCollapsed: Boolean,
    onCloseClick: () -> Unit,
    onCreateMyHome: () -> Unit,
    onHistoryMyHome: () -> Unit,
) {

    // Shared by all three clickables; with indication null none of them shows a ripple, so the
    // source only collects their interactions.
    val interactionSource = remember { MutableInteractionSource() }

    Box {
        Box(
            modifier = modifier
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            colorResource(id = R.color.gradient_first),
                            colorResource(id = R.color.gradient_second),
                        )
                    )
                )
                .fillMaxWidth()
                .height(COLLAPSED_TOP_BAR_HEIGHT)
                .padding(16.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Shown only while isCollapsed is true, i.e. the first visible item index is above 0.
            // It enters by sliding in vertically while expanding from the bottom and fading in. It
            // exits by sliding down its full height (targetOffsetY returns the height) while
            // shrinking and fading out.
            AnimatedVisibility(
                visible = isCollapsed,
                enter =
                    slideInVertically() +
                            expandVertically(expandFrom = Alignment.Bottom) +
                            fadeIn(),
                exit =
                    slideOutVertically(targetOffsetY = { it }) +
                            shrinkVertically() +
                            fadeOut(),
            ) {
                Row {
                    // The 26dp top padding plus the box's 16dp padding puts the icon 42dp from the
                    // top, the same offset as the back icon in the second box.
                    Image(
                        modifier = Modifier
                            .padding(top = 26.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onCreateMyHome,
                            ),
                        painter = painterResource(id = R.drawable.ic_add_home_34),
                        contentDescription = "",
                        alignment = Alignment.Center,
                    )

                    // Fixed 22dp gap between the add and history icons.
                    Spacer(modifier = Modifier.width(22.dp))

                    Image(
                        modifier = Modifier
                            .padding(top = 26.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onHistoryMyHome
                            ),
                        painter = painterResource(id = R.drawable.ic_history_32),
                        contentDescription = "",
                        alignment = Alignment.Center
                    )
                }
            }
        }

        // Has no background of its own, so it draws over the gradient of the box above; its 42dp
        // top padding lines the back icon up with the action icons.
        Box(
            modifier = modifier
                .height(COLLAPSED_TOP_BAR_HEIGHT)
                .padding(start = 16.dp, top = 42.dp, end = 16.dp, bottom = 16.dp),
        ) {

            Icon(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onCloseClick,
                    ),
                painter = painterResource(id = R.drawable.ic_back_18),
                contentDescription = "",
                tint = colorResource(id = R.color.textColorBlackWhite)
            )

            // The title's position comes from a fixed 130dp start padding, not from centering in
            // the bar; TextAlign.Center only centers text within its own bounds.
            IpakComposeText(
                modifier = Modifier.padding(start = 130.dp),
                text = stringResource(id = R.string.my_home),
                fontSize = 18.sp,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws a 144dp gradient header with rounded bottom corners and two equal-width cards.
 * isAddingHome only switches the first card's label between add_my_home_text and create_my_home;
 * both cards keep the same icons and callbacks.
 */
@Composable
fun ExpandedTopBar(
    onCreateMyHome: () -> Unit,
    onHistoryMyHome: () -> Unit,
    modifier: Modifier = Modifier,
    isAddingHome: Boolean
) {

    // One source for both cards; with indication null no ripple is shown.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp))
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        colorResource(id = R.color.gradient_first),
                        colorResource(id = R.color.gradient_second),
                    )
                )
            )
            .fillMaxWidth()
            .height(EXPANDED_TOP_BAR_HEIGHT - COLLAPSED_TOP_BAR_HEIGHT),
        contentAlignment = Alignment.Center,
    ) {

        Row {
            // pressClickEffect and clickable come before padding, so the 18dp and 4dp margins
            // around this card are part of its tap area. weight(1f) gives it half the row.
            MyHomeItem(
                modifier = Modifier
                    .pressClickEffect()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onCreateMyHome
                    )
                    .padding(
                        start = 18.dp,
                        top = 9.dp,
                        end = 4.dp,
                        bottom = 9.dp
                    )
                    .weight(1f),
                text = stringResource(
                    id =
                    if (isAddingHome) R.string.add_my_home_text
                    else R.string.create_my_home
                ),
                iconId = R.drawable.ic_add_home_34,
            )

            // Here padding comes first, so the margins around this card are outside its tap area,
            // the reverse of the first card's order. pressClickEffect and weight also come before
            // clickable.
            MyHomeItem(
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 9.dp,
                        end = 18.dp,
                        bottom = 9.dp
                    )
                    .pressClickEffect()
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onHistoryMyHome
                    ),
                text = stringResource(id = R.string.my_home_history),
                iconId = R.drawable.ic_history_32,
            )
        }
    }
}

/**
 * Draws a rounded 130dp card on the view background colour, an icon at the top and the label
 * centered in the remaining space. The caller's modifier is applied before the clip, so outer
 * padding passed in stays outside the rounded shape.
 */
@Composable
private fun MyHomeItem(
    text: String,
    @DrawableRes iconId: Int,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(15.dp))
            .background(colorResource(id = R.color.viewBackground))
            .height(130.dp)
            .padding(8.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            // Icon fills the width at a fixed 36dp height and is centered horizontally within that
            // strip.
            Image(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(36.dp),
                painter = painterResource(id = iconId),
                contentDescription = "",
                alignment = Alignment.Center,
            )

            // Takes all height left under the icon, so the label is centered in the lower part of
            // the card.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                IpakComposeText(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 12.dp)
                        .align(Alignment.Center),
                    text = text,
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 14.sp),
                )
            }
        }
    }
}

/**
 * Renders a single card on its own with the create label.
 */
@Preview(showSystemUi = true)
@Composable
private fun MyHomeItemPreview() {
    MyHomeItem(
        text = stringResource(id = R.string.create_my_home),
        iconId = R.drawable.ic_add_home_34,
        modifier = Modifier
    )
}

/**
 * Stacks the bar in both states, icons shown and hidden, with a 16dp gap so they can be compared.
 */
@Preview
@Composable
private fun CollapsedTopBarPreview() {
    Column {
        CollapsedTopBar(
            isCollapsed = true,
            onCloseClick = {},
            onCreateMyHome = {},
            onHistoryMyHome = {}
        )

        Spacer(modifier = Modifier.height(16.dp))

        CollapsedTopBar(
            isCollapsed = false,
            onCloseClick = {},
            onCreateMyHome = {},
            onHistoryMyHome = {}
        )
    }
}

@Preview
@Composable
private fun ExpandedTopBarPreview() {
    // isAddingHome is true, so the first card shows the add_my_home_text label.
    ExpandedTopBar(onCreateMyHome = {}, onHistoryMyHome = {}, isAddingHome = true)
}
