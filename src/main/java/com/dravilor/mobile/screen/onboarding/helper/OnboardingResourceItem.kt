/*
 * Groups a page's title, description and media resource with its MediaType.
 */
package com.dravilor.mobile.screen.onboarding.helper

data class OnboardingResourceItem(
    val title: String,
    val description: String,
    val mediaResId: Int,
    val mediaType: MediaType
)
