/*
 * Renders one home entry as a tappable card whose content can be swiped from end to start to
 * reveal edit and delete buttons drawn by EndActionsHome. The card shows the entry's icon and
 * name, then the meta name with either formatted expenses or a hidden-expenses label, plus a
 * toggle icon. The composable keeps no balance state of its own. Taps forward the model, or a copy
 * with isBalanceHidden flipped, to the caller's callbacks, so the caller must supply an updated
 * model for the display to change.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealDirection
import com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews.RevealSwipe
import com.dravilor.mobile.theme.roboto
import com.dravilor.mobile.util.TextUtil

/**
 * Draws the card from model alone. Only the clicks reach the four callbacks: onMyHomeClick gets
 * the model unchanged, onHideMyHomeBalance gets a copy, and deleteClick and editClick are passed
 * straight to the revealed actions.
 */
@Composable
fun Home(
    modifier: Modifier = Modifier,
    model: MyHomeDataModel,
    onMyHomeClick: (MyHomeDataModel) -> Unit,
    onHideMyHomeBalance: (MyHomeDataModel) -> Unit,
    deleteClick: () -> Unit,
    editClick: () -> Unit
) {
    val meta = model.meta
    // This is a plain var recomputed on every recomposition, not remembered state, so after a
    // toggle it only changes when a new model with a different isBalanceHidden arrives.
    var isVisibleBalance = !meta?.isBalanceHidden.orFalse()

    // Remembered so the card's clickable keeps one interaction source across recompositions; with
    // indication null the tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }


    val secondaryActionClicked = remember { mutableStateOf(false) }

    // Both the card's own clickable and the RevealSwipe content click call onMyHomeClick with the
    // same model.
    Card(
        modifier
            .fillMaxWidth()
            .padding(18.dp, 5.dp, 18.dp, 5.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onMyHomeClick(model)
                },
            ),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = colorResource(id = R.color.viewBackground),
        elevation = 4.dp,
    ) {
        // Only end-to-start swipes are allowed, opening at most 180dp to expose the edit and
        // delete pair; tapping the content closes an open reveal.
        RevealSwipe(
            hiddenContentEnd = {
                EndActionsHome(
                    deleteClick,
                    editClick
                )
            },
            directions = setOf(RevealDirection.EndToStart),
            maxRevealDp = 180.dp,
            backgroundStartActionLabel = "Mark entry as favorite",
            backgroundEndActionLabel = "Delete entry",
            closeOnContentClick = true,
            onContentClick = {
                onMyHomeClick(model)
                secondaryActionClicked.value = !secondaryActionClicked.value
            }
        ) {
            // Painting the background here keeps the hidden actions covered until the content is
            // swiped aside.
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.viewBackground))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Row weights 10, 85 and 5 split the width between icon, name and chevron in that
                // ratio.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val context = LocalContext.current

                    // Loads the light-theme icon link with a crossfade and memory caching, then
                    // tints it with activeButtonColor whatever the source colours are.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(model.iconResourceModel.links.light)
                            .crossfade(true)
                            .memoryCachePolicy(CachePolicy.ENABLED).build(),
                        contentDescription = "",
                        Modifier
                            .height(28.dp)
                            .height(30.dp)
                            .weight(10f),
                        colorFilter = ColorFilter.tint(colorResource(R.color.activeButtonColor))
                    )

                    // Long names are cut to two lines with an ellipsis.
                    IpakComposeText(
                        text = model.name,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 18.dp)
                            .fillMaxWidth()
                            .weight(85f),
                        fontSize = 16.sp,
                        fontFamily = roboto,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_12),
                        contentDescription = "", modifier = Modifier
                            .weight(5f),
                        tint = colorResource(R.color.grey_d4)
                    )
                }

                // The left column takes weight 90 and the status icon 10, so the icon keeps a
                // fixed share at the end of the row.
                Row(
                    Modifier.padding(0.dp, 11.dp, 0.dp, 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        Modifier.weight(90f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null meta shows an empty name rather than failing.
                        IpakComposeText(
                            text = model.meta?.name ?: "",
                            color = colorResource(R.color.textColorBlack66Grey),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )

                        if (isVisibleBalance) {
                            // When value is exactly 0L the meta's info text is shown, or an empty
                            // string if info is null. Any other value, including null since null
                            // is not equal to 0L, is formatted through tiyinToSum with
                            // value.orZero() and suffixed with " UZS".
                            IpakComposeText(
                                text = if (model.meta?.expenses?.value == 0L) model.meta?.expenses?.info
                                    ?: "" else TextUtil().run {
                                    tiyinToSum(
                                        model.meta?.expenses?.value.orZero(),
                                        true
                                    ) + " UZS"
                                },
                                fontSize = 16.sp,
                                fontFamily = roboto,
                            )
                        } else {
                            IpakComposeText(
                                text = stringResource(R.string.hiden_expenses), fontSize = 16.sp,
                                fontFamily = roboto,
                            )
                        }
                    }
                    // An update error replaces the eye with a red repeat icon, but its click sends
                    // the same hidden-flag toggle as the eye.
                    if (model.meta?.isErrorUpdating == true) {
                        Icon(painter = painterResource(id = R.drawable.ic_repeat_svg),
                            contentDescription = "", modifier = Modifier
                                .weight(10f)
                                .clickable {
                                    // A null isBalanceHidden counts as false, so the first tap
                                    // sends true. If meta is null the copy keeps meta null and
                                    // nothing is toggled.
                                    onHideMyHomeBalance(
                                        model.copy(
                                            meta = model.meta?.copy(
                                                isBalanceHidden = !(model.meta?.isBalanceHidden ?: false),
                                            )
                                        )
                                    )
                                },
                            tint = colorResource(R.color.red_new)
                        )
                    } else {
                        // The open eye is shown while the balance is visible and the closed eye
                        // while it is hidden; both are tinted green.
                        Icon(painter = if (isVisibleBalance) painterResource(id = R.drawable.ic_open_eye_14) else painterResource(
                            id = R.drawable.ic_close_eye
                        ),
                            contentDescription = "", modifier = Modifier
                                .weight(10f)
                                .clickable {
                                    onHideMyHomeBalance(
                                        model.copy(
                                            meta = model.meta?.copy(
                                                isBalanceHidden = !(model.meta?.isBalanceHidden ?: false),
                                            )
                                        )
                                    )
                                },
                            tint = colorResource(R.color.green)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the two actions revealed behind a swiped card, edit on the left and delete on the right,
 * each taking an equal half of the width.
 */
@Composable
fun EndActionsHome(deleteClick: () -> Unit, editClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The background is applied before the padding, so the green fills the whole cell. The
        // clickable comes after the padding, so it only covers the area inside the 22dp inset.
        Image(
            painter = painterResource(id = R.drawable.ic_edit_my_home),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .background(colorResource(R.color.green))
                .padding(22.dp)
                .fillMaxHeight()
                .clickable(onClick = editClick)
        )

        // Same layout as the edit button, with a red background and deleteClick as the handler.
        Image(
            painter = painterResource(id = R.drawable.ic_delete_my_home),
            contentDescription = "",
            modifier = Modifier
                .weight(1f)
                .background(colorResource(R.color.red_new))
                .padding(22.dp)
                .fillMaxHeight()
                .clickable(onClick = deleteClick)
        )
    }
}
