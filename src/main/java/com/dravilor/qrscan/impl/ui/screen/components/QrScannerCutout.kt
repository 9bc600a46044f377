/*
 * Draws the square viewfinder frame of the QR scanner and reports where that frame sits on screen.
 * QrScannerCutout sizes a square box inset from both sides and passes its root-relative bounds to
 * the caller through onOverlayMeasured. It then draws on a canvas that fills the box: first it
 * clears a rounded rectangle, then it strokes four corner brackets. The colour of the brackets
 * comes from the current QrScanState. drawRoundedCorner builds the path for each bracket from an
 * arc plus two straight legs.
 */
package com.dravilor.qrscan.impl.ui.screen.components

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import com.dravilor.qrscan.impl.ui.screen.model.QrScanState
import com.dravilor.uikit.theme.IpakAppTheme
import kotlin.math.roundToInt

@Composable
fun QrScannerCutout(
    qrScanState: QrScanState,
    modifier: Modifier = Modifier,
    onOverlayMeasured: (Rect) -> Unit,
) {
    val radius = 15.dp
    val stroke = 3.dp
    val space = IpakAppTheme.spaces.elements

    // Error gives red and Loading gives green; every other state falls to white.
    val color = when (qrScanState) {
        is QrScanState.Error -> IpakAppTheme.colors.red100
        is QrScanState.Loading -> IpakAppTheme.colors.green100
        else -> IpakAppTheme.colors.white100
    }
    // The 50.dp inset is applied on both sides before fillMaxWidth, so the square's side equals
    // the available width minus 100.dp.
    val offset = 50.dp
    Box(
        modifier = modifier
            .padding(horizontal = offset)
            .fillMaxWidth()
            .aspectRatio(1f)
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInRoot()

                // Bounds are given in root coordinates and rounded to whole pixels, because
                // android.graphics.Rect holds integers. This runs again each time the layout
                // position changes.
                onOverlayMeasured(
                    Rect(
                        position.x.roundToInt(),
                        position.y.roundToInt(),
                        (position.x + coordinates.size.width).roundToInt(),
                        (position.y + coordinates.size.height).roundToInt(),
                    )
                )
            }
    ) {
        // The radius, spacing and stroke are converted to pixels here because toPx needs the
        // canvas density.
        Canvas(Modifier.fillMaxSize()) {
            val r = radius.toPx()
            val s = space.toPx()
            val t = stroke.toPx()
            val w = size.width
            val h = size.height

            // 1. Clear the rounded area
            drawRoundRect(
                color = Color.Transparent,
                cornerRadius = CornerRadius(r),
                blendMode = BlendMode.Clear
            )

            // d is the arc's bounding-box side. Each leg ends at s + r from the frame edge, which
            // leaves a straight run of s beyond the arc. For example, with r = 30px and s = 20px
            // the legs reach 50px along each edge.
            val d = r * 2
            val offsetMoved = s + r

            // 2. Corners
            // TL
            drawRoundedCorner(
                scope = this,
                color = color, strokeWidth = t, start = Offset(0f, r), startAngle = 180f,
                rect = androidx.compose.ui.geometry.Rect(0f, 0f, d, d),
                p1 = Offset(offsetMoved, 0f), p2 = Offset(0f, offsetMoved)
            )

            // TR
            drawRoundedCorner(
                scope = this,
                color = color, strokeWidth = t, start = Offset(w - r, 0f), startAngle = 270f,
                rect = androidx.compose.ui.geometry.Rect(w - d, 0f, w, d),
                p1 = Offset(w, offsetMoved), p2 = Offset(w - offsetMoved, 0f)
            )

            // BR
            drawRoundedCorner(
                scope = this,
                color = color, strokeWidth = t, start = Offset(w, h - r), startAngle = 0f,
                rect = androidx.compose.ui.geometry.Rect(w - d, h - d, w, h),
                p1 = Offset(w - offsetMoved, h), p2 = Offset(w, h - offsetMoved)
            )

            // BL
            drawRoundedCorner(
                scope = this,
                color = color, strokeWidth = t, start = Offset(r, h), startAngle = 90f,
                rect = androidx.compose.ui.geometry.Rect(0f, h - d, d, h),
                p1 = Offset(0f, h - offsetMoved), p2 = Offset(offsetMoved, h)
            )
        }
    }
}

// Draws one corner bracket: a quarter arc with a short straight line on each side
private fun drawRoundedCorner(
    scope: DrawScope,
    color: Color,
    strokeWidth: Float,
    start: Offset,
    startAngle: Float,
    rect: androidx.compose.ui.geometry.Rect,
    p1: Offset, // End of the line leaving the arc
    p2: Offset  // Start of the line leading back to the arc start
) {
    // For the top-left corner, start (0, r) is the 180° point of the arc box, so arcTo continues
    // from it without a joining segment. It sweeps to (r, 0), draws a leg to p1, then lifts the
    // pen to p2 and draws the second leg back to start.
    val path = Path().apply {
        moveTo(start.x, start.y)
        arcTo(rect, startAngle, 90f, false)
        lineTo(p1.x, p1.y)
        moveTo(p2.x, p2.y)
        lineTo(start.x, start.y)
    }
    // Round caps give rounded ends to the open ends of both legs.
    scope.drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round,
        )
    )
}
