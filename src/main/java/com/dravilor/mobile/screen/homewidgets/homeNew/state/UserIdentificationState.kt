/*
 * Models the user identification status as initial, loading or loaded, and only Loaded carries the
 * identified flag.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state

sealed class UserIdentificationState {
    data object Initial : UserIdentificationState()
    data object Loading : UserIdentificationState()
    data class Loaded(val isIdentified: Boolean) : UserIdentificationState()
}
