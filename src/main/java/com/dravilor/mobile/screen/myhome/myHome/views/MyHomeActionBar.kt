/*
 * Draws a top action bar with a back icon on the left, a centered title, an add image and, when
 * isVisibleAdditionalButton is true, a trailing icon on the far right. The layout uses
 * constraints: the add image sits next to the trailing icon when it is shown, or at the right edge
 * when it is not. A tap on the back icon calls onBackPressed on the hosting activity, while taps
 * on the add and trailing items go to the caller's callbacks.
 */
package com.dravilor.mobile.screen.myhome.myHome.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun MyHomeActionBar(
    text: String,
    modifier: Modifier = Modifier,
    isVisibleAdditionalButton: Boolean,
    onAddAccountClick: (Unit) -> Unit,
    onSettingsClick: (Unit) -> Unit
) {
    // One remembered source is shared by all three clickable modifiers, and because indication is
    // null, no tap shows a ripple or any other visual feedback.
    val source = remember {
        MutableInteractionSource()
    }
    // The composable must be hosted in an MvvmActivity, because any other context makes this cast
    // throw a ClassCastException.
    val context = LocalContext.current as MvvmActivity
    ConstraintLayout(
        modifier = modifier
            .padding(top = 10.dp)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The sandvich reference is created on every composition, even when its icon is not drawn;
        // only the add constraint reads it, and only under the same flag.
        val (back, title, add, sandvich) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_back_18),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 22.dp)
                .constrainAs(back) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clickable(interactionSource = source, indication = null) {
                    context.onBackPressed()
                },
            tint = colorResource(id = R.color.textColorBlackWhite)
        )
        // The 90dp padding on each side, together with fillToConstraints, keeps the title clear of
        // the icons; on a 360dp-wide bar the text gets 180dp, and anything past two lines ends in
        // an ellipsis.
        IpakComposeText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 90.dp, end = 90.dp)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            fontFamily = roboto,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Image(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .constrainAs(add) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // With the flag true, the add image ends at the trailing icon's start so the
                    // two sit side by side; otherwise it takes the parent's end itself.
                    if (isVisibleAdditionalButton) end.linkTo(sandvich.start)
                    else end.linkTo(parent.end)
                }
                .clickable(interactionSource = source, indication = null) {
                    // The callbacks take a Unit parameter, so the taps pass Unit explicitly and
                    // callers can ignore it.
                    onAddAccountClick(Unit)
                }
        )

        // When the flag is false, no composable is bound to the sandvich reference, which is
        // consistent with the add image then linking to the parent's end.
        if (isVisibleAdditionalButton) {
            Icon(
                painter = painterResource(id = R.drawable.ic_sandvich),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .constrainAs(sandvich) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(interactionSource = source, indication = null) {
                        onSettingsClick(Unit)
                    },
                tint = colorResource(id = R.color.textColorBlackWhite)
            )
        }
    }
}

@Preview
@Composable
private fun MyHomeActionBarPrev() {
    // The preview sets the flag to true so that both trailing buttons render together.
    IpakAppTheme() {
        MyHomeActionBar(
            text = "My Finances",
            Modifier,
            isVisibleAdditionalButton = true,
            onAddAccountClick = {},
            onSettingsClick = {}
        )
    }
}
