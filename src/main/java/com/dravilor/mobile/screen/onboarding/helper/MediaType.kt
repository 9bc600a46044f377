/*
 * Tells which kind of media a page shows, with NONE meaning no media.
 */
package com.dravilor.mobile.screen.onboarding.helper

enum class MediaType {
    IMAGE, VIDEO, LOTTIE, NONE
}
