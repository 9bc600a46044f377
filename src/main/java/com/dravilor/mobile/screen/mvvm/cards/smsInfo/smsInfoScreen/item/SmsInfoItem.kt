/*
 * Draws one row with an icon at the start and two text lines to its right: a small title above a
 * larger subtitle. createRefs supplies the three references first. Each constraint object is then
 * given the references of its neighbours, so the title and subtitle link to each other and to the
 * image's end. The subtitle text goes through addPlusSign before it is shown. A preview builds the
 * row from sample params.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravilor.mobile.R

@Composable
fun SmsInfoItem(modifier: Modifier = Modifier, data: SmsInfoItemParams) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = colorResource(id = R.color.viewBackground)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All three references must exist before any constrainAs call, because the title and
            // subtitle constraints each need the other's reference.
            val (image, title, subTitle) = createRefs()

            // The size is applied after constrainAs, so the image is measured at 32 dp while its
            // constraints keep it centred at the start.
            Image(
                modifier = Modifier
                    .constrainAs(image, ImageConstraints)
                    .size(32.dp),
                painter = painterResource(id = data.icon), contentDescription = ""
            )
            // The title's bottom links to the subtitle's top, and the subtitle's top links to the
            // title's bottom. This forms a vertical chain between the parent's edges. The 16 dp
            // top padding here and the bottom padding on the subtitle keep the pair away from the
            // row's edges.
            Text(
                modifier = Modifier.constrainAs(
                    title,
                    TitleConstraints(
                        image = image,
                        subTitle = subTitle
                    )
                ).padding(top = 16.dp),
                text = data.title,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.tertiary)
                )
            )
            // A subtitle such as "998 90 12" is shown as "+998 90 12", while one that already
            // starts with "+" is left as it is.
            Text(
                modifier = Modifier.constrainAs(
                    subTitle,
                    SubTitleConstraints(
                        image = image,
                        title = title
                    )
                ).padding(bottom = 16.dp),
                text = data.subtitle.addPlusSign(),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.primary)
                )
            )
        }

    }
}

@Composable
@Preview
private fun SmsInfoItemPreview() {
    // The sample subtitle already starts with "+", so addPlusSign returns it unchanged.
    SmsInfoItem(
        modifier = Modifier,
        data = SmsInfoItemParams(
            R.drawable.ic_open_virtual_card,
            "Номер телефона для SMS",
            "+998 90 *** ** 43"
        )
    )
}

/**
 * A subtitle that starts with a digit is a phone number and gets its leading "+"; any other text,
 * or a number that already has it, is shown as it is.
 */
private fun String.addPlusSign(): String = if (firstOrNull()?.isDigit() == true) "+$this" else this
