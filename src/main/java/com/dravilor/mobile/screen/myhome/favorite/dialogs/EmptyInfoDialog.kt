/*
 * Shows a rounded alert dialog whose title says the favorites list is empty, with a single "return
 * back" button. Tapping the button and dismissing the dialog both pop the NavController back
 * stack, so either exit returns to whatever destination lies beneath it.
 */
package com.dravilor.mobile.screen.myhome.favorite.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun EmptyInfoDialog(navController: NavController) {
    // Shape and colour are resolved once here and passed to AlertDialog as its shape and
    // backgroundColor.
    val shape = RoundedCornerShape(20.dp)
    val backgroundColor = colorResource(id = R.color.viewBackground)

    // onDismissRequest and the confirm button run the same popBackStack call, so the dialog has no
    // other outcome than navigating back.
    AlertDialog(
        onDismissRequest = {
            navController.popBackStack()
        },
        confirmButton = {
            TextButton(onClick = {
                navController.popBackStack()
            }) {
                IpakComposeText(text = stringResource(id = R.string.return_back))
            }
        },
        title = {
            IpakComposeText(text = stringResource(id = R.string.empty_favorites), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        },
        shape = shape,
        backgroundColor = backgroundColor,
    )
}
