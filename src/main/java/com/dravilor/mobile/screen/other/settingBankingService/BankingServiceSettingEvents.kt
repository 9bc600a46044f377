package com.dravilor.mobile.screen.other.settingBankingService

import com.dravilor.mobile.event.Event

/**
 * One-shot UI events of the banking services setting screen.
 */
sealed class BankingServiceSettingEvents : Event {
    data class HandleErrorEvent(val error: Throwable) : BankingServiceSettingEvents()
    data object SettingSavedEvent : BankingServiceSettingEvents()
}
