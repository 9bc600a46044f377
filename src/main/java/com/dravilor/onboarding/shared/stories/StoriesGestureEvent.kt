/*
 * Stories gesture events: a tap to move to the next or previous story, or a restart.
 */
package com.dravilor.onboarding.shared.stories

sealed class StoriesGestureEvent {
    sealed class TapEvent : StoriesGestureEvent() {
        data object Next : TapEvent()

        data object Previous : TapEvent()
    }

    data object Restart : StoriesGestureEvent()
}
