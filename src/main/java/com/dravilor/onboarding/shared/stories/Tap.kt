/*
 * Names the two sides a tap can hit; internal limits it to this module.
 */
package com.dravilor.onboarding.shared.stories

internal enum class Tap { RIGHT, LEFT }
