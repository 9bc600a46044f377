/*
 * Renders one full-width row for adding an account: a circular icon badge on the start edge, a
 * title with an optional subtitle in the middle, and a right-pointing arrow on the end edge. Each
 * child is placed in a ConstraintLayout by the constraint objects in this package, which link each
 * child to the refs of its neighbours. As a result, the title and subtitle stretch across the
 * space between the badge and the arrow.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.R

@Composable
fun AddAccountItem(
    data: AddAccountItemParam,
    modifier: Modifier = Modifier
) {

    Surface(modifier = modifier.fillMaxWidth(), color = colorResource(R.color.viewBackground)) {

        ConstraintLayout(Modifier.fillMaxWidth()) {

            // The refs are created once per composition and handed to the constraint classes so
            // each child can link to its neighbours.
            val (image, title, subTitle, endIcon) = createRefs()

            Box(
                modifier = Modifier
                    .constrainAs(image, ParentEdgesConstraint)
                    .background(colorResource(data.background), CircleShape)
            ) {
                // With a null icon the box has no child, so only its modifiers decide its size.
                data.icon?.let { Image(painter = painterResource(it), contentDescription = null) }
            }

            // Passing data lets the title reach the parent bottom and sit centred when subTitle is
            // null; otherwise it pins only to the top and the subtitle stacks beneath it.
            Text(
                text = data.title,
                modifier = Modifier.constrainAs(title, ImageEndIconConstraint(image, endIcon, data))
            )

            // The subtitle row is only laid out when there is a subtitle
            data.subTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.constrainAs(subTitle, TitleConstraint(image, title, endIcon))
                )
            }

            // The arrow is decorative, with no content description; the title and subtitle both
            // end at its start edge.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.constrainAs(endIcon, EndParentConstraint)
            )
        }
    }
}

@Composable
@Preview
private fun AddAccountItemPreview() {
    AddAccountItem(
        AddAccountItemParam(
            stringResource(R.string.order_card),
            "nunullnullnununullnullnullnullnullnullllnunullnullnullnullnullllllnullnullnullll",
            R.drawable.ic_order_card,
            R.color.f2fdf8
        )
    )
}
