/*
 * Shows a circular countdown lasting `duration` seconds. A coroutine lowers the remaining
 * milliseconds and raises the swept angle every 100 ms, and the canvas redraws a shrinking arc
 * over a full track with the whole seconds left in the center. When the count reaches zero,
 * isDone(true) is called and the running flag turns off, which removes the effect from
 * composition; nothing here turns it back on.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import kotlinx.coroutines.delay

@Composable
fun DownTimerView(
    modifier: Modifier = Modifier,
    duration: Long = 60,
    color1: Color = colorResource(id = R.color.inputBorderInactive),
    color2: Color = colorResource(id = R.color.in_done),
    strokeWidth: Dp = 5.dp,
    isDone: (Boolean) -> Unit
) {

    var size by remember { mutableStateOf(IntSize.Zero) }
    var angle by remember { mutableFloatStateOf(0f) }
    var isTimerRunning by remember { mutableStateOf(true) }
    // Remaining time in milliseconds, e.g. the default 60 gives 60000.
    val currenttime = remember { mutableLongStateOf(duration * 1000) }

    // Angle added per 100 ms tick, not per second: with 10 ticks a second, 60 s gives 360 / 600 =
    // 0.6° a tick and the full 360° after 600 ticks.
    val oneSecAngle: Float =360f / (10 * duration)

    if (isTimerRunning){
        // Keyed on the state holder itself, so the countdown is not restarted on every tick
        LaunchedEffect(currenttime) {
            when {
                currenttime.longValue != 0L -> {
                    // Waits one tick before the first decrement, so the starting value stays on
                    // screen for a full 100 ms.
                    delay(100)
                    while (true) {
                        currenttime.longValue -= 100
                        angle += oneSecAngle
                        // Breaks as soon as zero is reached, so no extra delay runs before isDone
                        // fires.
                        if (currenttime.longValue == 0L) break
                        delay(100)
                    }
                }
            }
            // Also true when the count starts at zero, in which case isDone fires at once without
            // any tick.
            if (currenttime.longValue == 0L) {
                isDone(true)
                isTimerRunning = !isTimerRunning
            }
        }
    }

    Box(
        modifier = modifier
            .onSizeChanged {
                size = it
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {

            val width = this.size.width
            val height = this.size.height

            // Background track: a full 360° sweep, so its start angle does not change the visible
            // ring.
            drawArc(
                color = color1,
                startAngle = -270f,
                sweepAngle = 360f,
                useCenter = false,
                size = Size(width = width, height = height),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
            // Remaining part: starts at the top (270°), and its sweep falls from 360° toward 0° as
            // angle grows, 0.6° per tick for 60 s.
            drawArc(
                color = color2,
                startAngle = 270f,
                sweepAngle = ((360f - angle)),
                useCenter = false,
                size = Size(width = width, height = height),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )
        }
        // Integer division floors the seconds, so 59900 ms shows 59.
        IpakComposeText(
            text = ((currenttime.longValue).div(1000)).toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )

    }
}
