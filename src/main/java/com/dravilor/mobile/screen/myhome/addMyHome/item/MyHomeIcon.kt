package com.dravilor.mobile.screen.myhome.addMyHome.item

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel

@Composable
fun MyHomeIcon(icon: IconDataItemModel, onClick: (IconDataItemModel) -> Unit) {
    // Remembered so the source survives recomposition; with indication = null, taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    // Always loads the light link.
    val request =
        ImageRequest.Builder(context)
            .data(icon.iconResource.links.light)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()

    // Unselected icons keep the 1dp border but make it transparent.
    val color = if (icon.isSelected) colorResource(R.color.green) else Color.Transparent
    // Border comes before padding, so the ring sits on the outer 60dp edge. The 30dp corner radius
    // on a 60dp box makes it a circle. Padding leaves a 30dp image, and clickable follows padding,
    // so only that inner 30x30dp area responds to taps.
    // The icon's name is its word: the served icons may have no image, and each then shows the same placeholder.
    AsyncImage(
        request,
        contentDescription = icon.name,
        modifier = Modifier
            .height(60.dp)
            .width(60.dp)
            .border(
                1.dp,
                color,
                shape = RoundedCornerShape(30.dp)
            )
            .padding(15.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick.invoke(icon) },
            ),
        error = painterResource(R.drawable.ic_error_placeholder),
        placeholder = painterResource(R.drawable.ic_image_placeholder),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(
            if (icon.isSelected) colorResource(R.color.activeButtonColor) else colorResource(
                R.color.icon_inactive
            ),
        )
    )
}

@Preview
@Composable
private fun MyHomeIconPreview() {
    // Empty fields make the preview fall back to the placeholder or error image.
    MyHomeIcon(icon = IconDataItemModel("", "", "", "", "", iconResource = IconResourceModel()), onClick = {})
}
