/*
 * Shows one card limit as a rounded card with a bold title, a grey description and a full-width
 * button. Pressing the button hands the same CardLimitModel back to the caller through onclick, so
 * the calling screen decides what happens next.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel

/**
 * A null title or description is shown as empty text instead of failing, so a limit with missing
 * fields still gets its card and button.
 */
@Composable
fun UnSavedLimitComposeView(cardLimitItem: CardLimitModel, onclick: (CardLimitModel) -> Unit) {
    // The background is applied before the padding, so the 15dp inset falls inside the coloured
    // rounded shape rather than around it.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                colorResource(id = R.color.limitBackgroundColor),
                RoundedCornerShape(15.dp)
            )
            .padding(15.dp),
    ) {
        IpakComposeText(
            text = cardLimitItem.title ?: "",
            fontSize = 18.sp, fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(5.dp))

        // The description width is capped at 80 percent of the column, which leaves a right margin
        // even when the text is long.
        IpakComposeText(
            text = cardLimitItem.description ?: "",
            color = colorResource(id = R.color.textColorBlack66Grey),
            modifier = Modifier
                .fillMaxWidth(0.8f)
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The lambda passes on the exact instance it received, so a caller can change its mutable
        // fields (value, status, isUpdate) directly. The button label comes from a fixed string
        // resource, and no field of the model changes it.
        Button(onClick = { onclick.invoke(cardLimitItem) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                colorResource(
                    id = R.color.viewBackground
                )
            ),
            shape = RoundedCornerShape(10.dp)) {
            Text(
                text = stringResource(id = R.string.title_setup_duration),
                fontWeight = FontWeight.Bold
            )
        }
    }

}
