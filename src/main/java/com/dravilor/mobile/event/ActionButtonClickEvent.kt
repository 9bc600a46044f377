/*
 * Carries the selected tab position as one immutable value with structural equality.
 */
package com.dravilor.mobile.event

data class ActionButtonClickEvent(val selectedTabPosition: Int)
