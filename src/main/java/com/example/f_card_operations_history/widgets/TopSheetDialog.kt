/*
 * Shows content in a panel that slides down from above the screen over a dimmed backdrop, and
 * reverses the animation before reporting dismissal. Local state showTopSheet drives two tweened
 * targets, the panel offset and the backdrop alpha; tapping the backdrop or setting
 * closingFromOutSide to true flips it to false, which slides the panel up, fades the backdrop,
 * waits and then calls onDismiss.
 */
package com.example.f_card_operations_history.widgets

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.f_card_operations_history.ext.clickableWithoutRipple
import com.dravilor.uikit.theme.IpakAppTheme

import kotlinx.coroutines.delay

/**
 * Milliseconds, shared by both tweens and the close delay.
 */
private const val TOP_SHEET_ANIMATION_DURATION = 500

@Composable
fun TopSheetDialog(
    closingFromOutSide: Boolean = false,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Starts true so the first effect run animates the panel in.
    var showTopSheet by remember {
        mutableStateOf(true)
    }

    var animatedAlphaValue by remember {
        mutableFloatStateOf(0f)
    }

    val animatedAlpha by animateFloatAsState(
        targetValue = animatedAlphaValue,
        label = "",
        animationSpec = tween(TOP_SHEET_ANIMATION_DURATION)
    )

    // Starts 1000 dp above its resting place so the tween to 0.dp reads as a slide-down.
    var topSheetOffset by remember {
        mutableStateOf((-1000).dp)
    }

    val animatedOffset by animateDpAsState(
        targetValue = topSheetOffset,
        label = "",
        animationSpec = tween(TOP_SHEET_ANIMATION_DURATION)
    )

    LaunchedEffect(showTopSheet) {
        if (showTopSheet) {
            topSheetOffset = 0.dp
            animatedAlphaValue = 0.8f
        } else {
            topSheetOffset = (-1000).dp
            animatedAlphaValue = 0f
            // Waits out the 500 ms tweens so the slide-out finishes before the caller removes the
            // dialog.
            delay(TOP_SHEET_ANIMATION_DURATION.toLong())
            onDismiss()
        }
    }

    // Only a change to true closes the dialog; false does nothing.
    LaunchedEffect(closingFromOutSide) {
        if (closingFromOutSide) {
            showTopSheet = false
        }
    }

    // Full-screen scrim under the panel, reaching 0.8 black when open.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SolidColor(Color.Black), alpha = animatedAlpha)
            .clickableWithoutRipple {
                showTopSheet = false
            }
    )
    // Sheet slot is empty with zero peek height, so only the offset body shows content.
    BottomSheetScaffold(sheetContent = {

    },
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = animatedOffset),
        sheetPeekHeight = 0.dp) {
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun TopSheetDialogPreview() {
    var showTopSheet by remember {
        mutableStateOf(true)
    }

    IpakAppTheme {
        if (showTopSheet) {
            TopSheetDialog(
                onDismiss = {
                    showTopSheet = false
                }
            ) {

            }
        }
    }
}
