/*
 * Renders one home-screen category as a fixed-height tappable card, with an icon loaded
 * asynchronously from the param's icon value placed above the category name. Tapping the card
 * hands the same param back to the caller's onClick, so the caller decides what the tap does. A
 * preview renders the card with a very long name to show how the text area handles overflow.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakAutoSizeText
import com.dravilor.mobile.theme.roboto

@Composable
fun CategoryItem(
    param: CategoryItemParam,
    modifier: Modifier = Modifier,
    onClick: (CategoryItemParam) -> Unit
) {
    // remember keeps one interaction source across recompositions; together with the null
    // indication below, taps register without any ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(15.dp)
    // Modifier order matters here: the padding comes after the 120dp height, so the visible card
    // is 110dp tall (120 minus 5 top and 5 bottom). Because clickable comes after the padding, the
    // 4dp and 5dp margins around the card do not react to taps.
    val cardModifier = modifier
        .fillMaxWidth()
        .height(120.dp)
        .clipToBounds()
        .padding(start = 4.dp, top = 5.dp, end = 4.dp, bottom = 5.dp)
        .clickable(interactionSource = interactionSource, indication = null) { onClick(param) }
    Card(
        modifier = cardModifier,
        shape = shape,
        backgroundColor = colorResource(id = R.color.viewBackground),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil's crossfade fades from the placeholder to the loaded icon, and the memory cache
            // lets a recomposed card reuse an icon already decoded for the same data.
            val imageRequest = ImageRequest
                .Builder(LocalContext.current)
                .data(param.icon)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()
            // The placeholder shows while loading and the error drawable if loading fails. Fit
            // keeps the icon's aspect ratio inside the 32dp square, and the null description
            // leaves the icon unannounced by accessibility services.
            AsyncImage(
                model = imageRequest,
                error = painterResource(id = R.drawable.ic_error_placeholder),
                placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                modifier = Modifier
                    .padding(top = 14.dp)
                    .height(32.dp)
                    .width(32.dp),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // The box fills whatever height the column has left below the icon, so the name is
            // centred in that remaining space.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 4.dp)
                    .fillMaxSize()
            ) {
                // Text is capped at three lines starting at 12sp, with 9sp passed as the step
                // value.
                IpakAutoSizeText(
                    text = param.name,
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 12.sp,
                    fontSizeStep = 9.sp,
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    maxLines = 3
                )
            }
        }
    }
}

/**
 * The long name checks how the auto-sizing text fits within the fixed card height.
 */
@Preview
@Composable
private fun CategoryItemPreview() {
    CategoryItem(
        param = CategoryItemParam(
            id = "",
            name = "TestTestTestTestTestTestTesTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTesttTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTest",
            categoryId = "1",
            icon = "",
            provider = ""
        ),
        modifier = Modifier,
        onClick = {}
    )
}
