package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R

/**
 * The card IpakComposeDialog shows: the icon when showIcon is set, the body parts one under
 * another, the dismiss and confirm buttons side by side (each in its half of the row, as the Ipak
 * buttons fill the width they are given), then the single button below them.
 */
@Composable
fun IpakComposeDialogContent(
    showIcon: Boolean,
    icon: @Composable () -> Unit,
    body: List<@Composable () -> Unit>,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    button: @Composable () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.viewBackground)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showIcon) icon()
            body.forEach { it() }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
            ) {
                Box(Modifier.weight(1f)) { dismissButton() }
                Box(Modifier.weight(1f)) { confirmButton() }
            }
            button()
        }
    }
}
