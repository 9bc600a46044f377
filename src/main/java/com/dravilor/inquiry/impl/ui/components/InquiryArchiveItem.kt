/*
 * Draws one archived inquiry as a tappable Compose card: a round document icon, a title row with
 * an overflow icon, then label and value rows for card number and date. InquiryArchiveItem builds
 * the card and passes fields from InquiryArchiveUiModelData down to ArchiveCardImage,
 * ArchiveCertHeader and ArchiveCertInfo, which only lay out what they receive. Two callbacks are
 * kept apart: onClick covers the whole card, while onMoreClick is attached only to the menu icon.
 * Colors, spacing and text styles all come from IpakAppTheme.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.ui.models.InquiryArchiveUiModelData
import com.dravilor.inquiry.impl.utils.clickableWithRipple
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Shared by the background, the clip and the Card shape so the fill, the clipped ripple and the
 * card surface all have the same 20 dp corners.
 */
private val cardShape = RoundedCornerShape(20.dp)

@Composable
fun InquiryArchiveItem(
    data: InquiryArchiveUiModelData,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    // Used as the shadow's elevation in the modifier chain below, tinted by the grey25 spot color.
    val cardElevation = 40.dp
    val colors = CardDefaults.cardColors(containerColor = IpakAppTheme.colors.light100)
    // Modifier order matters: background and shadow come before clip, so they are not cut by it,
    // while clip comes before clickableWithRipple, keeping the ripple inside the rounded corners.
    Card(
        modifier = Modifier
            .background(IpakAppTheme.colors.light100, cardShape)
            .shadow(cardElevation, spotColor = IpakAppTheme.colors.grey25)
            .fillMaxWidth()
            .clip(cardShape)
            .clickableWithRipple(onClick = onClick),
        shape = cardShape,
        colors = colors,
    ) {
        // Top and sides use a fixed 15 dp, but the bottom takes the theme's content spacing, so
        // the inset can differ from the other three sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 15.dp,
                    end = 15.dp,
                    top = 15.dp,
                    bottom = IpakAppTheme.spaces.content,
                ),
            horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 50 dp size set here is what the circular background in ArchiveCardImage fills.
            ArchiveCardImage(R.drawable.ic_pdf_document, Modifier.size(50.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ArchiveCertHeader(
                    title = data.title,
                    onMoreClick = onMoreClick
                )
                // cardPan is inserted into the pan_with_prefix string as a format argument; date
                // is shown exactly as received.
                ArchiveCertInfo(
                    cardNumber = stringResource(R.string.pan_with_prefix, data.cardPan),
                    date = data.date,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

    }
}

/**
 * title is a string resource id resolved here; the weighted text takes all width left after the
 * icon, so the icon stays at the row's end and long titles stop at one line.
 */
@Composable
fun ArchiveCertHeader(
    @StringRes title: Int,
    onMoreClick: () -> Unit
) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IpakText(
            modifier = Modifier.weight(1f),
            text = stringResource(title),
            maxLines = 1,
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )
        // Unbounded ripple lets the press effect extend past the icon's bounds; a null content
        // description means accessibility services give it no label.
        Image(
            imageVector = Icons.Default.MoreVert,
            contentDescription = null,
            modifier = Modifier.clickableWithRipple(isRippleBounded = false, onClick = onMoreClick),
            colorFilter = ColorFilter.tint(IpakAppTheme.colors.black100)
        )
    }
}

/**
 * Emits two Rows with no wrapping container, so they stack only because the caller places them in
 * a Column; the same modifier is applied to both, each adding its own top padding.
 */
@Composable
fun ArchiveCertInfo(
    cardNumber: String,
    date: String,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier.padding(top = IpakAppTheme.spaces.miniButton),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        IpakText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.archive_item_card),
            color = IpakAppTheme.colors.black80,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = IpakAppTheme.typography.b5
        )
        IpakText(
            text = stringResource(R.string.archive_item_period),
            style = IpakAppTheme.typography.b5,
            color = IpakAppTheme.colors.black80,
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
    // Mirrors the label row above: weighted card number on the left, date on the right.
    Row(
        modifier = modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
        verticalAlignment = Alignment.Top,
    ) {
        IpakText(
            modifier = Modifier.weight(1f),
            text = cardNumber,
            fontSize = 13.sp,
            maxLines = 1,
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )
        IpakText(
            text = date,
            fontSize = 13.sp,
            maxLines = 1,
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )
    }
}

/**
 * The circle is painted by the Box background; the image is centered and scaled to the Box's full
 * width.
 */
@Composable
fun ArchiveCardImage(
    @DrawableRes res: Int,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(IpakAppTheme.colors.grey20, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            painter = painterResource(res),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun InquiryArchiveItemRemainPreview() {
    IpakAppTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun InquiryArchiveItemTurnoverPreview() {
    IpakAppTheme {
    }
}
