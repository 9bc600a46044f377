/*
 * Colour animation length in milliseconds, passed to tween in IpakButtonColors.
 */
package com.dravilor.uikit.composables.button

const val AnimationDuration = 300
