/*
 * Draws one list row: a round 50 dp badge with the operator's icon, then a title and, when an
 * operator is known, the operator's name. The row depends only on its two constructor values, read
 * separately. supplier chooses the badge image and whether the name shows, while isHasSupplier
 * only changes the title's style. With no supplier, the badge shows a tinted mobile icon. With
 * one, Coil loads the image at its links.light, with placeholder and error images.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Both values are fixed vals, so a different supplier needs a new instance.
 */
internal class SupplierItemContent(
    private val supplier: SupplierModel?,
    private val isHasSupplier: Boolean
) {
    /**
     * As an extension on LazyItemScope, this can only be called inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.SupplierItem() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Card main logo
            Box(
                modifier = Modifier
                    .padding(start = 18.dp, bottom = 15.dp, top = 10.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .height(50.dp)
                    .width(50.dp)
                    .background(
                        color = colorResource(id = R.color.buttonDisableColor)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // A null supplier means no operator is known yet, so a local icon tinted with
                // in_done is drawn and no image is loaded.
                if (supplier == null) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_mobile_20),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxSize(),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.in_done)),
                    )
                } else {
                    // LocalContext is a composition local, so it has to be read here in composable
                    // scope before the request is built.
                    val context = LocalContext.current
                    // The request is rebuilt on each recomposition of this branch. With memory
                    // caching on, a repeated link can come from memory instead of being loaded
                    // again, and crossfade fades the image in once it arrives.
                    val imageRequest = ImageRequest.Builder(context)
                        .data(supplier.iconResourceModel.links.light)
                        .crossfade(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build()

                    // While loading, ic_image_placeholder shows, and on failure
                    // ic_error_placeholder shows. Fit scaling keeps the whole icon visible inside
                    // the 5 dp padding of the clipped badge.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier.padding(5.dp),
                        placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                        error = painterResource(id = R.drawable.ic_error_placeholder),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The style follows isHasSupplier. For example, true gives 14 sp text at weight
                // 400 in textColorBlack66Grey, and false gives 16 sp text at weight 600 in
                // textColorBlackWhite.
                IpakComposeText(
                    text = stringResource(id = R.string.mobile_add_title),
                    modifier = Modifier.padding(start = 14.dp),
                    color = colorResource(
                        id =
                        if (isHasSupplier) R.color.textColorBlack66Grey
                        else R.color.textColorBlackWhite
                    ),
                    fontWeight = FontWeight(if (isHasSupplier) 400 else 600),
                    fontSize = if (isHasSupplier) 14.sp else 16.sp
                )
                // Visibility follows supplier alone, not isHasSupplier, so the name animates in or
                // out as supplier becomes non-null or null.
                AnimatedVisibility(visible = supplier != null) {
                    SupplierDetailsContent(supplier = supplier)
                }
            }
        }
    }
}

// The operator found for the entered number, under the title
@Composable
private fun SupplierDetailsContent(supplier: SupplierModel?) {
    // orEmpty covers a null supplier, which can reach here while AnimatedVisibility is still
    // drawing its exit. The text is then empty instead of null.
    IpakComposeText(
        text = supplier?.title.orEmpty(),
        modifier = Modifier.padding(start = 14.dp),
        color = colorResource(id = R.color.textColorBlackWhite),
        fontWeight = FontWeight(600),
        fontSize = 16.sp
    )
}
