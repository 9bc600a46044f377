/*
 * Names the kinds of clickable onboarding text; PASS_IDENTIFICATION is the only one.
 */
package com.dravilor.mobile.screen.onboarding.helper

enum class ClickableTextType {
    PASS_IDENTIFICATION
}
