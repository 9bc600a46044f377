/*
 * Renders one supplier row: a remote icon on the left, a title and subtitle stacked beside it, and
 * optionally edit and delete icons at the right end. The row is a ConstraintLayout whose
 * references are all created up front, so constraints can point at composables that are only
 * emitted under a condition. Both actions report the entry's id back through callbacks the caller
 * supplies, and the row holds no state of its own. Two previews cover the distinct-title and
 * same-title layouts.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.efects.pressClickEffect

/**
 * The layout branches on two inputs. isDeletable decides whether the edit and delete icons exist
 * and what the text columns end against. Equality of title and subtitle decides whether the title
 * line is drawn.
 */
@Composable
fun SupplierDetailsItem(
    param: SupplierDetailsItemParam,
    isDeletable: Boolean,
    modifier: Modifier = Modifier,
    onDeleteClick: (String) -> Unit,
    onEditClick: (String) -> Unit,
) {
    // Only top padding is applied to the row, so its bottom edge sits directly under the tallest
    // child.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.viewBackground))
            .padding(top = 18.dp)
    ) {

        // All five references exist even when their composables are skipped; a reference to a
        // child that may not be emitted is only linked to inside the matching branch.
        val (icon, title, subtitle, delete, edit) = createRefs()
        // This is plain case-sensitive string equality, so titles that differ only in case or
        // whitespace still show both lines.
        val isTitleAndSubtitleSame = param.title == param.subtitle

        // Linked to both the parent top and bottom, the icon is centred vertically. The padding
        // comes before the size, so the 30dp square sits inside an 18dp start inset, taking 48dp
        // of width in total.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(param.icon)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }.padding(start = 18.dp)
                .height(30.dp)
                .width(30.dp),
            placeholder = painterResource(id = R.drawable.ic_image_placeholder),
            error = painterResource(id = R.drawable.ic_error_placeholder)
        )

        // The title is shown only when it differs from the subtitle.
        if (!isTitleAndSubtitleSame) {
            IpakComposeText(
                text = param.title,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(icon.end)
                    top.linkTo(parent.top)
                    // With the action icons present, the title stops at the edit icon; otherwise
                    // it runs to the row's end. The subtitle repeats this choice.
                    if (isDeletable) {
                        end.linkTo(edit.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                    bottom.linkTo(subtitle.top)
                    // fillToConstraints makes the width span between the start and end links, so
                    // long text wraps instead of overlapping the icons.
                    width = Dimension.fillToConstraints
                }.padding(start = 16.dp, end = 18.dp),
                color = colorResource(id = R.color.textColorBlack66Grey), fontSize = 14.sp
            )
        }

        IpakComposeText(
            text = param.subtitle,
            modifier = Modifier.constrainAs(subtitle) {
                start.linkTo(icon.end)
                if (isDeletable) {
                    end.linkTo(edit.start)
                } else {
                    end.linkTo(parent.end)
                }
                // When the title is hidden, the subtitle anchors to the parent top, because
                // title.bottom would belong to a child that was never placed. With top and bottom
                // both linked to the parent, it then centres in the row.
                top.linkTo(if (isTitleAndSubtitleSame) parent.top else title.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }.padding(start = 16.dp, end = 18.dp),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 16.sp, fontWeight = FontWeight.W600
        )

        // Edit sits left of delete and delete pins to the parent end, so the order from start to
        // end is text, edit, delete.
        if (isDeletable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_my_home),
                contentDescription = null,
                tint = colorResource(id = R.color.in_done),
                modifier = Modifier
                    .constrainAs(edit) {
                        end.linkTo(delete.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(end = 4.dp)
                    .pressClickEffect()
                    .clickable { onEditClick(param.id) }
            )

            // Like the edit icon, this icon hands only param.id to its callback, so the caller
            // must identify the entry by its id.
            Icon(
                painter = painterResource(id = R.drawable.ic_delete_40),
                contentDescription = null,
                tint = colorResource(id = R.color.red_new),
                modifier = Modifier
                    .constrainAs(delete) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(end = 18.dp)
                    .pressClickEffect()
                    .clickable { onDeleteClick(param.id) }
            )
        }
    }
}

@Preview
@Composable
private fun SupplierDetailsPreview() {
    val param = SupplierDetailsItemParam(
        id = "",
        icon = "https://static.example/api-live/images/icons-new/budget.png",
        title = "\u041c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f \u0441\u0432\u044f\u0437\u044c",
        subtitle = "Beeline"
    )
    // Passes true for isDeletable, so both action icons appear in the preview.
    SupplierDetailsItem(param, true, onDeleteClick = {}, onEditClick = {})
}

@Preview
@Composable
private fun SupplierDetailsSameTitlePreview() {
    val param = SupplierDetailsItemParam(
        id = "",
        icon = "https://static.example/api-live/images/icons-new/budget.png",
        title = "\u041c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f \u0441\u0432\u044f\u0437\u044c",
        subtitle = "\u041c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f \u0441\u0432\u044f\u0437\u044c"
    )
    // Title equals subtitle here, so only the subtitle line renders, anchored to the parent top.
    SupplierDetailsItem(param, true, onDeleteClick = {}, onEditClick = {})
}
