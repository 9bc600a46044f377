/*
 * Keeps two composable lambdas as properties of one object, so each is built once and then reused.
 * The first runs in a BoxWithConstraintsScope and shows a placeholder story: a fitted image, with
 * shimmer bars laid over it in the shape of a heading and body text. The second only calls
 * StoriesLoading, wrapped as a plain content lambda with no receiver.
 */
package com.dravilor.onboarding.shared.stories.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravilor.onboarding.shared.R
import com.dravilor.onboarding.shared.shimmerBrush
import com.dravilor.uikit.theme.IpakAppTheme

internal object ComposableSingletons {
    // Placeholder story: background image with shimmering title and text lines on top
    val `lambda-1`: @Composable BoxWithConstraintsScope.() -> Unit = {
        constraints
        val modifier = Modifier.fillMaxSize()
        Box(modifier = modifier) {
            // The image and the padded Box below are siblings in one Box, so the bars are drawn
            // over the image. This Box and the image share the same fillMaxSize modifier.
            // ContentScale.Fit keeps the whole drawable visible, with empty bands if the aspect
            // ratios differ.
            Image(
                painter = painterResource(R.drawable.story_placeholder),
                contentDescription = "StoryImage",
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
            // This outer padding adds to the Column's own inner padding. The bars therefore start
            // below the top by blocks plus smallContent, and sit in from each side by content plus
            // elements.
            Box(
                modifier = Modifier.padding(
                    top = IpakAppTheme.spaces.blocks,
                    start = IpakAppTheme.spaces.content,
                    end = IpakAppTheme.spaces.content
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = IpakAppTheme.spaces.elements,
                            vertical = IpakAppTheme.spaces.smallContent
                        )
                ) {
                    // The heading line is 14 dp tall and full width. Every bar uses its own
                    // shimmerBrush() call and the same 20 dp rounded shape.
                    Box(
                        modifier = Modifier
                            .height(14.dp)
                            .fillMaxWidth()
                            .background(shimmerBrush(), RoundedCornerShape(20.dp))
                    )
                    // The gap between the two heading lines comes from the theme, while the gaps
                    // further down are fixed dp values.
                    Spacer(modifier = Modifier.height(IpakAppTheme.spaces.content))
                    // The second heading line is cut to 67% of the width, so the pair reads as a
                    // wrapped title.
                    Box(
                        modifier = Modifier
                            .height(14.dp)
                            .fillMaxWidth(0.67f)
                            .background(shimmerBrush(), RoundedCornerShape(20.dp))
                    )
                    // This 25 dp gap separates the heading from the thinner 8 dp body lines.
                    Spacer(modifier = Modifier.height(25.dp))
                    Box(
                        modifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth()
                            .background(shimmerBrush(), RoundedCornerShape(20.dp))
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // The body widths go 100%, 78%, 88%, 52%, which gives ragged line ends. The
                    // short last line closes the paragraph.
                    Box(
                        modifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth(0.78f)
                            .background(shimmerBrush(), RoundedCornerShape(20.dp))
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // The third body line follows the same 18 dp spacing as the lines above it.
                    Box(
                        modifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth(0.88f)
                            .background(shimmerBrush(), RoundedCornerShape(20.dp))
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // The final line is the shortest, at 52%. No spacer follows it.
                    Box(
                        modifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth(0.52f)
                            .background(shimmerBrush(), RoundedCornerShape(20.dp))
                    )
                }
            }
        }
    }
    /**
     * This lambda takes no receiver, so it fits content slots that need a plain composable
     * function.
     */
    val `lambda-2`: @Composable () -> Unit = {
        StoriesLoading()
    }
}
