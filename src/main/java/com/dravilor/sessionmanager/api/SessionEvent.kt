package com.dravilor.sessionmanager.api

/**
 * События сессии
 */
sealed class SessionEvent {

    /**
     * Пользователь выполнил вход
     */
    data object SuccessAuth : SessionEvent()

    /**
     * Пользователь выполнил выход
     *
     * @param reason причина выхода
     */
    data class Logout(val reason: LogoutReason) : SessionEvent()
}
