package com.dravilor.mobile.screen.alfaInvest.ui.subViews.timer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Counts currentTime (milliseconds) down to zero in 100 ms steps and draws the time left as an arc
 * of progressColor over a full ring of trackColor, with the whole seconds left in the middle.
 * Callers restart it by setting currentTime again.
 */
@Composable
fun DownTimerView(
    totalTime: Long,
    currentTime: MutableState<Long>,
    trackColor: Color,
    progressColor: Color,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(currentTime.value) {
        if (currentTime.value > 0) {
            delay(100)
            currentTime.value = (currentTime.value - 100).coerceAtLeast(0)
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val stroke = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
            drawArc(trackColor, startAngle = -90f, sweepAngle = 360f, useCenter = false, style = stroke)
            val left = if (totalTime > 0) currentTime.value.toFloat() / totalTime else 0f
            drawArc(progressColor, startAngle = -90f, sweepAngle = 360f * left, useCenter = false, style = stroke)
        }
        Text(text = ((currentTime.value + 999) / 1000).toString(), color = progressColor, fontSize = 12.sp)
    }
}
