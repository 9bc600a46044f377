/*
 * Shows a question counter label followed by a divider line that stretches across the rest of the
 * row.
 */
package com.dravilor.mobile.screen.survey.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun QuestionCounterComponent(modifier: Modifier = Modifier, text: String) {
    // Bottom alignment puts the divider level with the bottom edge of the text, and spacedBy
    // leaves a 10dp gap between the two.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        IpakComposeText(text = text, fontSize = 18.sp, color = colorResource(R.color.textColorBlack66Grey))
        // The divider is measured after the text, so it takes the width left over in the row.
        Divider(color = colorResource(R.color.survey_counter_divider_color))
    }
}
