/*
 * Holds an optional type string that is null whenever the caller omits it.
 */
package com.dravilor.mobile.event

data class UpdateDialogEvent(var type: String? = null)
