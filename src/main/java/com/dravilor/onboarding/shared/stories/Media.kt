/*
 * One media asset with optional light and dark theme URLs and a type.
 */
package com.dravilor.onboarding.shared.stories

data class Media(
    val lightUrl: String?,
    val darkUrl: String?,
    val type: String?,
)
