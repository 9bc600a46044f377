/*
 * Renders one line of operation details, with a label on the left and a right-aligned value, plus
 * an optional info icon that opens a popup with extra text. OperationDetailRow keeps two
 * remembered states: whether the popup is shown, and the icon's horizontal position. The icon's
 * click sets the first and its layout callback sets the second. InfoTextContainer receives that
 * position and shifts the popup's triangle horizontally by it. The preview only opens an empty
 * theme block.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.example.f_card_operations_history.ext.clickableWithoutRipple
import com.dravilor.mobile.f_card_operations_history.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun OperationDetailRow(
    key: String,
    value: String,
    infoText: String? = null
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Both states are remembered inside the ConstraintLayout content, so they survive
        // recomposition of this row but are separate for every row instance.
        var showPopup by remember { mutableStateOf(false) }
        // Holds pixels, not dp, and stays 0 until the icon has been laid out; it is never updated
        // when infoText is null or empty.
        var distanceFromLeft by remember { mutableFloatStateOf(0f) }

        val (keyRef, valueRef) = createRefs()
        Row(
            modifier = Modifier.constrainAs(keyRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                // The key and value are each constrained to the other's edge with a 5dp margin,
                // and both fill their constraints, so neither text can overlap the other.
                end.linkTo(valueRef.start, 5.dp)
                width = Dimension.fillToConstraints
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the label whatever width the spacer and the 20dp icon leave, which
            // keeps the icon at the right end of the key column.
            IpakText(
                modifier = Modifier.weight(1f),
                text = key,
                color = IpakAppTheme.colors.black80,
                style = IpakAppTheme.typography.bodyXSmall,
            )
            // A null or empty infoText shows no icon, and since the icon's click is the only place
            // that sets showPopup, the popup can then never open.
            if (!infoText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(10.dp))
                // positionInParent is measured against the enclosing Row, not the screen, and is
                // re-read on every layout pass.
                Image(
                    painter = painterResource(R.drawable.ic_detail_row_info),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .clickableWithoutRipple {
                            showPopup = true
                        }
                        .onGloballyPositioned { position ->
                            distanceFromLeft = position.positionInParent().x
                        },
                )
            }
        }

        IpakText(
            modifier = Modifier.constrainAs(valueRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(keyRef.end, 5.dp)
                width = Dimension.fillToConstraints
            },
            text = value,
            color = IpakAppTheme.colors.black90,
            textAlign = TextAlign.End,
            style = IpakAppTheme.typography.bodyXSmallSemibold
        )
        if (showPopup) {
            // IntOffset is in pixels, so the 30 vertical shift does not scale with screen density.
            Popup(
                offset = IntOffset(
                    x = 0, y = 30
                ),
                onDismissRequest = { showPopup = false },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnClickOutside = true
                )
            ) {
                // The popup only opens when infoText is non-empty, so this fallback just satisfies
                // the non-null parameter type.
                InfoTextContainer(infoText ?: "", distanceFromLeft)
            }
        }
    }
}


/**
 * Draws a triangle pointer over a rounded grey box containing the text; distance is a pixel offset
 * for the pointer only, while the box stays full width.
 */
@Composable
private fun InfoTextContainer(infoText: String, distance: Float) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_triangle),
            contentDescription = "",
            modifier = Modifier
                .width(20.dp)
                .offset {
                    // The Float is truncated toward zero, so a recorded 312.7 places the triangle
                    // at x = 312.
                    IntOffset(
                        x = distance.toInt(),
                        y = 0
                    )
                }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    IpakAppTheme.colors.grey20,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            IpakText(
                text = infoText,
                style = IpakAppTheme.typography.bodyXSmallSemibold
            )
        }
    }
}


@Composable
@Preview
fun OperationDetailRowPreview() {
    // The theme block is empty, so this preview shows no row at all.
    IpakAppTheme() {
    }

}
