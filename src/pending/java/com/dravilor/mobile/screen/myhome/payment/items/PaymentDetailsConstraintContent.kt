/*
 * Draws one payment detail card inside a ConstraintLayout whose scope is handed in, so an instance
 * can be passed wherever a composable lambda is expected. Each run first reads the scope's helper
 * hash, then resets the scope and creates fresh references for the title, value row, divider,
 * second label, second value and menu image, and attaches the elements that params call for. The
 * shared contentTracker state is written at the start of every run. If the helper hash differs at
 * the end, onHelpersChanged is scheduled to run after the composition is applied.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.efects.pressClickEffect

/**
 * Holds everything one card needs; the scope belongs to the enclosing ConstraintLayout, and the
 * class only fills it.
 */
class PaymentDetailsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val params: PaymentDetailsInfoParams,
    private val paymentDetailsClick: () -> Unit,
    private val clipboardManager: ClipboardManager,
    private val context: Context
) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        // Writes the tracker on every invocation; the value is always Unit.
        contentTracker.value = Unit
        // Read before reset so the check at the end compares against the helpers that existed
        // before this run.
        val scopeHelpersHashCode = scope.helpersHashCode
        // Clears earlier references and helpers so the createRefs call below starts from an empty
        // scope on each recomposition.
        scope.reset()
        with(scope) {
            // Destructuring follows the order of the returned references, so renaming or
            // reordering these names changes which element each constraint targets.
            val (
                title,
                value,
                line,
                valueTitle,
                valueValue,
                ref_image
            ) = scope.createRefs()

            // The constraint lambda is remembered by params and ref_image and is rebuilt only when
            // one of them changes.
            Text(
                modifier = Modifier.constrainAs(
                    title,
                    remember(params, ref_image) { title_constraintBlock(params, ref_image) }),
                text = params.title,
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.textColorBlack66Grey),
                style = TextStyle(fontSize = 14.sp)
            )

            // The row is placed by its own remembered block, which takes title as an anchor; the
            // extra top padding sits inside the constrained bounds.
            Row(
                modifier = Modifier.constrainAs(
                    value,
                    remember(title, params, ref_image) { value_constraintBlock(title, params, ref_image) })
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // With the copy icon present, weights 80 and 20 give the text four fifths of the
                // row; without it, the text is the only weighted child and takes all of the row's
                // width.
                Text(
                    text = params.value,
                    color = colorResource(id = R.color.textColorBlackWhite),
                    style = TextStyle(fontSize = 16.sp),
                    fontWeight = FontWeight(700),
                    modifier = Modifier
                        .weight(80f)
                )

                // The copy icon appears only when there is no subtitle; the copy handler comes
                // from copyAction, built from the clipboard, params and context.
                if (params.subtitle.isBlank()) {
                    Image(
                        modifier = Modifier
                            .weight(20f)
                            .align(Alignment.CenterVertically)
                            .padding(start = 10.dp, end = 10.dp)
                            .clickable(
                                onClick = copyAction(clipboardManager, params, context)
                            ),
                        painter = painterResource(id = R.drawable.ic_copy_transfer_code),
                        contentDescription = "image description",
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.green))
                    )
                }
            }

            // The menu image is placed only when hasDetails is set, and tapping it calls
            // paymentDetailsClick.
            if (params.hasDetails)
                Image(
                    painter = painterResource(id = R.drawable.ic_sandwich),
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                    modifier = Modifier
                        .pressClickEffect()
                        .clip(RoundedCornerShape(10.dp))
                        .shadow(6.dp)
                        .clickable(onClick = paymentDetailsClick)
                        .width(50.dp)
                        .height(50.dp)
                        .background(colorResource(id = R.color.viewBackground))
                        .constrainAs(
                            ref_image,
                            sandwichConstraintBlock
                        )
                )

            // The lower section, with its divider and second label and value, appears when at
            // least one of balance, subtitle or key label is present. For example, with no
            // subtitle and the balance "-1 500", the label is the balance string resource and the
            // value is "-1 500"; with no balance and the key pair ("Code", "123"), the label is
            // "Code" and the value is "123".
            if (params.balance != null || params.subtitle.isNotBlank() || params.keyValue.first.isNotBlank()) {
                // Label priority is subtitle, then the balance label, then key.
                val titleText =
                    if (params.subtitle.isNotBlank()) stringResource(R.string.fio_reseiver)
                    else if (params.balance == null && params.keyValue.first.isNotBlank()) params.keyValue.first else stringResource(
                        R.string.balance
                    )
                // Uses the same priority as the label, so the label and the value always come from
                // the same source.
                val valueText =
                    if (params.subtitle.isNotBlank()) params.subtitle
                    else if (params.balance != null) params.balance
                    else if (params.keyValue.first.isNotBlank()) params.keyValue.second else ""

                // A 1 dp divider, constrained by its remembered block against the value row and
                // the image.
                Box(
                    Modifier
                        .height(1.dp)
                        .background(colorResource(id = R.color.viewStrokeGrey))
                        .constrainAs(
                            line,
                            remember(value, params, ref_image) { line_constraintBlock(value, params, ref_image) })
                        .padding(end = 10.dp),
                )

                // Its constraint block depends only on the divider reference.
                Text(
                    text = titleText,
                    color = colorResource(id = R.color.textColorBlack66Grey),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.constrainAs(
                        valueTitle,
                        remember(line) { valueTitle_constraintBlock(line) }).padding(top = 10.dp)
                )

                // Without a balance, or with the subtitle shown, the default text color is used. A
                // balance beginning with "-", e.g. "-1 500", is red, and any other balance is green.
                val valueValueColor =
                    if (params.balance == null || params.subtitle.isNotBlank())
                        colorResource(id = R.color.textColorBlackWhite)
                    else if (params.balance.startsWith("-"))
                        colorResource(id = R.color.red_new)
                    else colorResource(id = R.color.green_active_background)

                // Placed by a block anchored on valueTitle, with 6 dp of padding above it.
                Text(
                    text = valueText,
                    color = valueValueColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    modifier = Modifier.constrainAs(
                        valueValue,
                        constrainBlock = remember(valueTitle) { valueValue_constraintBlock(valueTitle) }
                    ).padding(top = 6.dp)
                )

            }
        }
        // Let the layout pick up helper changes made during this composition
        if (scope.helpersHashCode != scopeHelpersHashCode) {
            // SideEffect runs onHelpersChanged only after this composition is applied, not during
            // it.
            SideEffect(onHelpersChanged)
        }
    }
}
