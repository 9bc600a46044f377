/*
 * Renders one full-width settings row on the view background colour: an optional leading icon, a
 * green title and a trailing forward arrow, placed with ConstraintLayout. The icon and arrow are
 * positioned by the shared constraint objects, while the title's constraint receives both of their
 * references.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.R

@Composable
fun SettingsItem(
    data: AddAccountItemParam,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxWidth(), color = colorResource(R.color.viewBackground)) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All three references are created up front, so the title can be constrained against
            // the icon and arrow.
            val (image, text, endIcon) = createRefs()

            // With a null icon no leading image is composed, yet the image reference is still
            // handed to the title's constraint below.
            data.icon?.let { icon ->
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    contentScale = ContentScale.None,
                    modifier = Modifier.constrainAs(image, ImageModifierConstraint)
                )
            }

            Text(
                text = data.title,
                modifier = Modifier.constrainAs(text, ImageEndIconConstraint(image, endIcon)),
                color = colorResource(R.color.appGreen),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )

            // The arrow is drawn unconditionally, pinned to the end edge and centred vertically.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = null,
                contentScale = ContentScale.None,
                modifier = Modifier.constrainAs(endIcon, EndIconParentConstraint)
            )
        }
    }
}

@Preview
@Composable
private fun SettingsItemPreview() {
    // The sample row has both an icon and a title, so all three elements appear in the preview.
    SettingsItem(
        data = AddAccountItemParam(
            title = stringResource(id = R.string.open_visa_virtual),
            icon = R.drawable.ic_open_virtual_card,
            background = R.color.f2fdf8
        )
    )
}
