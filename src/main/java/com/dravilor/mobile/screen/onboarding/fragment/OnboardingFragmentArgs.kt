/*
 * Holds one onboarding page's settings as a single Serializable value; clickableText and
 * clickableTextType default to null, so pages without a clickable link can leave both out.
 */
package com.dravilor.mobile.screen.onboarding.fragment

import com.dravilor.mobile.screen.onboarding.helper.ClickableTextType
import com.dravilor.mobile.screen.onboarding.helper.MediaType

import java.io.Serializable

data class OnboardingFragmentArgs(
    val pagePosition: Int,
    val isLastPage: Boolean,
    val mediaResId: Int,
    val mediaType: MediaType,
    val title: String,
    val description: String,
    val nextButtonText: String,
    val clickableText: String? = null,
    val clickableTextType: ClickableTextType? = null
) : Serializable
