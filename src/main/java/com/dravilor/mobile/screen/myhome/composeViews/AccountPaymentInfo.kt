/*
 * Renders one payment or account row: a remote icon on the left, a title that takes the remaining
 * width, a right-aligned column of optional detail texts, and an optional trailing control.
 * ConstraintLayout stretches the title between the icon and the detail column. The column is
 * anchored to the trailing control, or to the row's end when that control is hidden. The control
 * is an arrow or drag handle when no selection handler is given, and a checkbox that reports
 * clicks through that handler otherwise.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.favorite.items.IpakSelectableCheckBox
import com.dravilor.uikit.composables.image.IpakAsyncImageView

/**
 * The caller's modifier is widened to full width, so the row always spans its parent. draggable
 * only matters when selectable is null, and hideEndIcon overrides both.
 */
@Composable
fun AccountPaymentInfo(
    modifier: Modifier = Modifier,
    params: AccountPaymentItemParams,
    selectable: AccountPaymentSelectable? = null,
    draggable: Boolean = false,
    hideEndIcon: Boolean = false
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // All four refs are created on every pass, but endIconRef is attached to a composable only
        // when hideEndIcon is false.
        val (iconRef, titleRef, detailsRef, endIconRef) = createRefs()
        // Padding comes before size, so the image is 30dp and its slot is 60dp square, with 15dp
        // on each side.
        IpakAsyncImageView(
            url = params.icon,
            modifier = Modifier
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .padding(15.dp)
                .size(30.dp),

            )
        // The column has no start link, so it sizes to its widest text, each capped at 140dp. Its
        // left edge therefore decides how much room the title gets.
        Column(
            modifier = Modifier
                .constrainAs(detailsRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // With hideEndIcon true, endIconRef is bound to nothing, so the column links
                    // to the parent end instead.
                    end.linkTo(if (hideEndIcon) parent.end else endIconRef.start)
                }
                .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Each optional field adds its own row only when it is non-null, stacked in this
            // order: typeName, value, balance, receiverName.
            params.typeName?.let {
                IpakComposeText(
                    text = it,
                    modifier = Modifier.widthIn(max = 140.dp),
                    color = colorResource(id = R.color.textColorBlack66Grey),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            params.value?.let {
                IpakComposeText(
                    text = it,
                    modifier = Modifier.widthIn(max = 140.dp),
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            params.balance?.let {
                // Only a leading plus sign gives green. "+1 200" is green, while "-1 200", "1 200"
                // and an empty string all get red_new.
                val textColor = if (it.startsWith("+")) {
                    R.color.green
                } else R.color.red_new
                IpakComposeText(
                    text = it,
                    modifier = Modifier.widthIn(max = 140.dp),
                    color = colorResource(id = textColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Unlike the other values, a blank receiverName is skipped entirely. An empty typeName,
            // value or balance still takes a text row.
            params.receiverName?.takeIf { it.isNotBlank() }?.let {
                IpakComposeText(
                    text = it,
                    modifier = Modifier.widthIn(max = 140.dp),
                    color = colorResource(id = R.color.textColorBlack66Grey),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Position comes from constraints, not declaration order, so the title still sits between
        // the icon and the details.
        IpakComposeText(
            text = params.paymentTitle,
            color = colorResource(id = R.color.textColorBlack66Grey),
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(detailsRef.start)
                    start.linkTo(iconRef.end)
                    // The title's width is the gap from the icon end to the column start, less its
                    // 4dp end padding, so a long title stays inside that gap rather than pushing
                    // the column aside.
                    width = Dimension.fillToConstraints
                }
                .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
            fontSize = 14.sp,
        )
        if (!hideEndIcon) {
            if (selectable == null) {
                // A draggable row shows the drag handle with no padding. Otherwise the next arrow
                // gets 4dp padding inside the 20dp box, leaving 12dp for the drawable.
                Icon(
                    painter = painterResource(if (draggable) R.drawable.ic_dragable_20 else R.drawable.ic_next_12),
                    "",
                    Modifier
                        .constrainAs(endIconRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = 16.dp)
                        }
                        .height(20.dp)
                        .width(20.dp)
                        .padding(if (draggable) 0.dp else 4.dp),
                    colorResource(R.color.gray_93)
                )
            } else {
                // No selection state is kept here. params.isSelected is passed down, and each
                // click is forwarded with the same params to selectable.onSelect.
                IpakSelectableCheckBox(
                    modifier = Modifier.constrainAs(endIconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The checkbox sits 10dp from the end, against 16dp for the icon.
                        end.linkTo(parent.end, margin = 10.dp)
                    },
                    isSelected = params.isSelected,
                    onSelectClicked = {
                        selectable.onSelect(it, params)
                    }
                )
            }
        }
    }
}

//region preview
@Preview
@Composable
private fun AccountPaymentInfoPreview() {
    // With selectable left null and draggable false, the preview shows the next arrow.
    // AccountPaymentItemParams takes its seven values by position here.
    AccountPaymentInfo(
        params = AccountPaymentItemParams(
            "",
            "https://cdn.example:5444/api-live/images/suppliers/sonetpincard.png",
            "Природный Газ",
            "Природный Газ",
            "Природный Газ",
            "Природный Газ",
            ""
        ),
        hideEndIcon = false
    )
}
//endregion
