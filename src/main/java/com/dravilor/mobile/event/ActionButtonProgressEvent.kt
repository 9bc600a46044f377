/*
 * Carries a single in-progress flag, and two instances are equal when their flags match.
 */
package com.dravilor.mobile.event

data class ActionButtonProgressEvent(val inProgress: Boolean)
