package com.dravilor.mobile.view.dialog.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.SVGImage
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.payment.items.LoadingCardView
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

/**
 * Renders one payment-card row: a loading placeholder while isLoading is true, otherwise a rounded
 * Card showing the card from params, or a "choose" prompt when params is null. The clickable flag
 * controls three things together: whether taps reach onClick, the 6dp elevation, and which
 * background color resource is used. isVisibleEndIcon only toggles the trailing arrow.
 */
@Composable
fun IpakComposeCardItem(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    params: IpakMiniCardParams?,
    onClick: (IpakMiniCardParams?) -> Unit,
    isVisibleEndIcon: Boolean = true,
    clickable: Boolean = true,
) {
    // isLoading is checked first, so while it is true, params, onClick and clickable have no
    // effect on what is drawn.
    when {
        // This branch builds its own padded Modifier from scratch, so anything passed in modifier
        // applies only to the loaded Card below.
        isLoading -> LoadingCardView(
            modifier =
            Modifier
                .padding(
                    start = 18.dp,
                    top = 4.dp,
                    end = 18.dp,
                    bottom = 20.dp,
                )
        )

        else -> Card(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple {
                        // The click handler is attached even when clickable is false; the check
                        // here just drops the tap. onClick receives params as is, so in the
                        // null-params "choose" state it is called with null.
                        if (clickable) {
                            onClick(params)
                        }
                    },
            shape =
                RoundedCornerShape(
                    10.dp,
                ),
            elevation = if (clickable) CardDefaults.cardElevation(defaultElevation = 6.dp) else CardDefaults.cardElevation(),
            colors =
            CardDefaults.cardColors(
                containerColor =
                colorResource(
                    if (clickable) R.color.viewBackground else R.color.limitBackgroundColor,
                ),
            ),
        ) {
            // The 10dp padding applies on all four sides, between the Card edge and the logo and
            // text.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        10.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // let returns the value of its last expression, the Column, which is Unit and
                // never null. So the run branch below runs only when params itself is null, never
                // as a fallback for anything inside this block.
                params?.let { cardParam ->
                    if (cardParam.cardLogoRemote.isNotEmpty()) {
                        // A non-empty remote logo path wins over the local drawable. The remote
                        // SVG is centered on a 50dp circle of limitBackgroundColor, matching the
                        // 50dp size of the local image branch.
                        Box(
                            modifier = Modifier
                                .size(50.dp)
                                .background(
                                    color = colorResource(id = R.color.limitBackgroundColor),
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            SVGImage(
                                modifier = Modifier
                                    .wrapContentSize(),
                                imagePath = cardParam.cardLogoRemote
                            )
                        }
                    } else {
                        // An empty cardLogoRemote leads here, so cardLogoLocal must then hold a
                        // valid drawable resource id, or painterResource will fail.
                        Image(
                            painter = painterResource(id = cardParam.cardLogoLocal),
                            contentDescription = null,
                            modifier =
                            Modifier.size(
                                50.dp,
                            ),
                        )
                    }
                    // This fixed 12dp gap plus the 50dp logo is the width taken before the text
                    // Column's weight shares out what remains.
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) lets the Column take all remaining row width after the logo and
                    // spacer, so the text never pushes the logo out.
                    Column(
                        modifier =
                        Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The inner Row holds the title, optional star, PAN and optional arrow on
                        // one line.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Compose measures unweighted siblings first, so the star, PAN and
                            // arrow get their natural widths. The title gets whatever is left and
                            // is cut to one line with an ellipsis; a long PAN therefore shrinks
                            // the title, not the other way round.
                            IpakComposeText(
                                text = cardParam.title,
                                modifier =
                                Modifier
                                    .weight(1f),
                                color =
                                colorResource(
                                    R.color.textColorBlack66Grey,
                                ),
                                fontWeight =
                                FontWeight(
                                    400,
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style =
                                TextStyle(
                                    fontSize = 14.sp,
                                ),
                            )
                            // The favorite marker sits between the title and the PAN, and only for
                            // cards flagged isMain.
                            if (cardParam.isMain){
                                Image(
                                    painter = painterResource(id = R.drawable.ic_favorite_card),
                                    contentDescription = null,
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                )
                            }

                            // The PAN has no maxLines or weight, so it always keeps its full
                            // natural width and is never ellipsized.
                            Text(
                                text = cardParam.pan,
                                color =
                                colorResource(
                                    R.color.textColorBlack66Grey,
                                ),
                                fontWeight =
                                FontWeight(
                                    400,
                                ),
                                style =
                                TextStyle(
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Right,
                                ),
                            )
                            // The arrow is shown by default; callers pass false where the row is
                            // not meant to look expandable.
                            if (isVisibleEndIcon) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_bottom_20),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = 6.dp),
                                    tint = colorResource(R.color.grey_d4)
                                )
                            }
                        }

                        // The balance line is an optional second row under the title row, inside
                        // the same weighted Column.
                        if (cardParam.showCardBalance) {
                            // Joins balance and currency with one space, so a balance of 150 and a
                            // currency of "USD" give "150 USD".
                            IpakComposeText(
                                text = "${cardParam.balance} ${cardParam.currency}",
                                modifier =
                                Modifier.padding(
                                    top = 6.dp,
                                ),
                                color =
                                colorResource(
                                    R.color.textColorBlackWhite,
                                ),
                                fontWeight =
                                FontWeight(
                                    400,
                                ),
                                style =
                                TextStyle(
                                    fontSize = 16.sp,
                                ),
                            )
                        }
                    }
                } ?: run {
                    // This is the null-params state. The generic card icon is tinted, and clip
                    // comes before background, so with a 50dp corner radius on a 50dp box the fill
                    // is drawn as a full circle.
                    Image(
                        painter = painterResource(id = R.drawable.ic_card),
                        contentDescription = null,
                        modifier =
                        Modifier
                            .size(50.dp)
                            .clip(RoundedCornerShape(50.dp))
                            .background(
                                color = colorResource(id = R.color.my_home_end_gradient)
                            ),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.gradient_color_supplier_error)),
                    )

                    // The same 12dp gap as the params branch keeps the "choose" text aligned with
                    // where a card title would start.
                    Spacer(
                        modifier =
                        Modifier.width(
                            12.dp,
                        ),
                    )

                    // The text is not weighted and has no maxLines, so it simply follows the icon
                    // at its natural width.
                    IpakComposeText(
                        text = stringResource(R.string.choose),
                        modifier =
                        Modifier
                            .align(
                                Alignment.CenterVertically,
                            ),
                        color =
                        colorResource(
                            R.color.textColorBlack66Grey,
                        ),
                        fontSize = 14.sp,
                        fontWeight =
                        FontWeight(
                            400,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The preview shows only the null-params "choose" state, using the defaults clickable = true and
 * isVisibleEndIcon = true.
 */
@Preview
@Composable
private fun CardItemNullPreview() {
    // With params null and isLoading false, this exercises the run branch inside the Card.
    IpakComposeCardItem(
        isLoading = false,
        params = null,
        onClick = {},
    )
}
