/*
 * Press states that the bounce-click modifier switches between during pointer input.
 */
package com.dravilor.uikit.utils.mask

enum class ButtonState { Pressed, Idle }
