/*
 * Builds one row of a ConstraintLayout list: a 30dp flag image, the currency name in bold 17sp
 * beside it, and a 24dp white circle at the end whose accent border animates with the checked
 * state. The instance is itself the composable content lambda, so the layout calls invoke
 * directly. Each call writes contentTracker, rebuilds all refs on the shared scope, and compares
 * the scope's helpers hash from before and after. If that hash changed, onHelpersChanged is
 * scheduled to run after composition.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

class CurrencyItemContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: CurrencyDataItem,
    private val isChecked: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker lets the layout know its content was recomposed.
        contentTracker.value = Unit
        // The hash is taken before any children declare anything, so the check at the end reflects
        // only what this pass added or changed.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass declared on the scope, so refs and constraints are rebuilt
        // from nothing on every recomposition.
        scope.reset()
        with(scope) {
            // The three refs are destructured in creation order.
            val (flag,currencyName, checked) = createRefs()
            Image(
                painter = painterResource(id = item.flag),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(flag) {
                        // Top and bottom both link to the parent, which centres the flag
                        // vertically.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(30.dp)
            )
            IpakComposeText(
                text = item.currency,
                modifier = Modifier.constrainAs(currencyName) {
                    // The name is centred on the flag's height and sits 13dp past its end.
                    top.linkTo(flag.top)
                    bottom.linkTo(flag.bottom)
                    start.linkTo(flag.end, 13.dp)
                },
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )

            // The width animates between 1dp and 7dp when isChecked flips. At 7dp on the 24dp
            // circle, the ring covers 14dp of the diameter, leaving a 10dp white centre.
            val borderWidth by animateDpAsState(
                if (isChecked) 7.dp else 1.dp
        )
            Box(
                modifier = Modifier
                    .constrainAs(checked) {
                        // The indicator is vertically aligned with the name text, not with the
                        // flag.
                        top.linkTo(currencyName.top)
                        bottom.linkTo(currencyName.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(24.dp)
                    .background(color = colorResource(id = R.color.white), shape = CircleShape)
                    .border(
                        width = borderWidth,
                        color = colorResource(id = R.color.colorAccent),
                        shape = CircleShape
                    )
            )
        }
        // SideEffect defers the callback until composition succeeds, so it never runs
        // mid-composition.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
