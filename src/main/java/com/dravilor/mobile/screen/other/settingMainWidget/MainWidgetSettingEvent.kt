/*
 * Screen events: an error carrying its Throwable, or a notice that settings were saved.
 */
package com.dravilor.mobile.screen.other.settingMainWidget

import com.dravilor.mobile.event.Event

sealed interface MainWidgetSettingEvent : Event {

    data class HandleErrorEvent(val error: Throwable) : MainWidgetSettingEvent

    object SettingSavedEvent: MainWidgetSettingEvent

}
