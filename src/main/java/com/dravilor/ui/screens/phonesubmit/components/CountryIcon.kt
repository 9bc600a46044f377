package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dravilor.R
import com.dravilor.uikit.composables.IpakCircleIcon

/**
 * Always shows the uz drawable, because no parameter selects another country.
 */
@Composable
fun CountryIcon() {
    IpakCircleIcon(
        filled = false,
    ) {
        Image(
            painter = painterResource(id = R.drawable.uz),
            contentDescription = "uz"
        )
    }
}
