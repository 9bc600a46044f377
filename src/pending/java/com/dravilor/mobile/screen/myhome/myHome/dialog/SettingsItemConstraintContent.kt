/*
 * Draws one settings row inside a ConstraintLayout scope that the caller owns: a 40dp rounded icon
 * slot at the start, a title in the middle and a right arrow at the end. invoke writes to
 * contentTracker, resets the scope, creates three references and attaches a constraint lambda to
 * each child. The icon comes from a drawable resource, from a URL loaded through Coil, from both
 * or from neither, depending on which fields of data are non-null. At the end it compares the
 * scope's helper hash with its value from before the reset and, if it changed, calls
 * onHelpersChanged.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto

/**
 * invoke must be called from the content of the ConstraintLayout that owns scope, because every
 * reference and constraint is registered on that shared scope.
 */
class SettingsItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val data: AddAccountItemParam
) {

    @Composable
    operator fun invoke() {
        // Marks the content as recomposed and resets the scope before references are created again
        contentTracker.value = Unit
        // The hash is read before reset so the check at the end can tell whether this pass changed
        // the layout's helpers.
        val prev = scope.helpersHashCode
        scope.reset()
        val hSettingsImage: ConstrainedLayoutReference
        val hSettingsLabel: ConstrainedLayoutReference
        val hSettingsFinalArrow: ConstrainedLayoutReference
        // The three references are taken in order as image, label and arrow, and the title
        // constraint links to the first and third.
        val constrainedLayoutReferences = scope.createRefs()
        run {
            hSettingsImage = constrainedLayoutReferences.component1()
            hSettingsLabel = constrainedLayoutReferences.component2()
            hSettingsFinalArrow = constrainedLayoutReferences.component3()
        }
        // Both icon branches below reuse this modifier, so each one is clipped to the 40dp circle,
        // filled with data.background and bound to hSettingsImage.
        val imageModifier = with(scope) {
            Modifier
                .padding(start = 18.dp, top = 10.dp, bottom = 10.dp)
                .clip(RoundedCornerShape(40.dp))
                .size(40.dp)
                .background(colorResource(id = data.background))
                .constrainAs(
                    hSettingsImage,
                    remember {
                        SettingsItemImageConstraint
                    }
                )
        }
        // A resource icon is drawn centred without scaling up (ContentScale.Inside) and tinted
        // with data.iconTint.
        data.icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "",
                modifier = imageModifier,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = colorResource(id = data.iconTint))
            )
        }

        // A remote icon sits 8dp inside the circle and uses memory caching with a crossfade. The
        // placeholder drawable shows while it loads and the error drawable shows if loading fails.
        data.iconLink?.let { imageUrl ->
            Box(
                modifier = imageModifier
            ) {
                // ImageRequest.Builder needs an Android Context, which is read from the
                // composition here.
                val context = LocalContext.current
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .crossfade(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxSize(),
                    placeholder = painterResource(R.drawable.ic_image_placeholder),
                    error = painterResource(R.drawable.ic_error_placeholder),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }

        IpakComposeText(
            text = data.title,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = hSettingsLabel,
                    constrainBlock = remember(
                        hSettingsImage,
                        hSettingsFinalArrow
                    ) {
                        SettingsItemTitleConstraint(hSettingsImage, hSettingsFinalArrow)
                    }
                ).padding(start = 16.dp)
            },
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            fontFamily = roboto
        )
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(
                    hSettingsFinalArrow,
                    remember {
                        SettingsItemArrowConstraint
                    }
                ).padding(end = 18.dp)
            }
        )
        // Runs only when the helper hash changed, and SideEffect defers the callback until this
        // composition has been applied.
        if (scope.helpersHashCode != prev) {
            SideEffect(onHelpersChanged)
        }
    }

    /**
     * The title starts at the icon's end and ends at the arrow's start. With fillToConstraints its
     * width is the gap between them, so a long title stays out of the arrow's space.
     */
    private fun SettingsItemTitleConstraint(
        settingsImage: ConstrainedLayoutReference,
        settingsFinalArrow: ConstrainedLayoutReference
    ): ConstrainScope.() -> Unit = {
        centerVerticallyTo(settingsImage)
        start.linkTo(settingsImage.end)
        end.linkTo(settingsFinalArrow.start)
        width = Dimension.fillToConstraints
    }

    /**
     * Pins the arrow to the parent's end, centred vertically, at its own wrapped size.
     */
    private val SettingsItemArrowConstraint: ConstrainScope.() -> Unit = {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        centerVerticallyTo(parent)
        end.linkTo(parent.end)
    }

    /**
     * Pins the icon slot to the parent's start, centred vertically. The fixed 40dp size comes from
     * the modifier chain.
     */
    private val SettingsItemImageConstraint: ConstrainScope.() -> Unit = {
        width = Dimension.wrapContent
        height = Dimension.wrapContent
        centerVerticallyTo(parent)
        start.linkTo(parent.start)
    }
}
