/*
 * Groups five two-colour gradients for the theme, each an ordered list of start colour then end
 * colour. defaultGradients fills every slot from colour resources, so it can only run inside a
 * composition. gradient3 and gradient4 both start from green100.
 */
package com.dravilor.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.dravilor.uikit.R

data class IpakGradients(
    val gradient1: List<Color>,
    val gradient2: List<Color>,
    val gradient3: List<Color>,
    val gradient4: List<Color>,
    val gradient5: List<Color>
) {
    companion object {
        /**
         * Colours are read through colorResource from the current context's resources, and new
         * lists are built on each call.
         */
        @Composable
        internal fun defaultGradients() = IpakGradients(
            gradient1 = listOf(
                colorResource(R.color.gradient_start_1),
                colorResource(R.color.gradient_end_1)
            ),
            gradient2 = listOf(
                colorResource(R.color.gradient_start_2),
                colorResource(R.color.gradient_end_2)
            ),
            gradient3 = listOf(
                colorResource(R.color.green100),
                colorResource(R.color.gradient_end_3)
            ),
            gradient4 = listOf(
                colorResource(R.color.green100),
                colorResource(R.color.gradient_start_3)
            ),
            gradient5 = listOf(
                colorResource(R.color.gradient_start_5),
                colorResource(R.color.gradient_end_5)
            ),
        )
    }
}
