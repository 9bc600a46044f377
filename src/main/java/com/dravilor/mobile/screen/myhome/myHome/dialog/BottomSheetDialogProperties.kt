package com.dravilor.mobile.screen.myhome.myHome.dialog

/**
 * How a BottomSheetDialog opens and closes. With dismissWithAnimation the sheet slides down
 * before onDismissRequest is called; without it the dialog closes at once.
 */
data class BottomSheetDialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissWithAnimation: Boolean = false,
    val behaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties()
)

/**
 * The state the sheet opens in: Expanded opens it at full height, Collapsed at its half height.
 */
data class BottomSheetBehaviorProperties(
    val state: State = State.Collapsed
) {
    enum class State { Expanded, Collapsed }
}
