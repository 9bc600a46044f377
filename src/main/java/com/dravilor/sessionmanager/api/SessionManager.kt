package com.dravilor.sessionmanager.api

import kotlinx.coroutines.flow.Flow

/**
 * Управляет состоянием текущей сессии
 */
interface SessionManager {

    /**
     * Зарегестрировать в менеджере сессий факт успешной авторизации
     */
    fun onSuccessfullyAuthorized()

    /**
     * Получить признак того, что пользователь авторизован
     */
    fun isUserLoggedIn(): Boolean

    /**
     * Завершить текущую сессию
     *
     * @param reason причина завершения сессии
     */
    fun logout(reason: LogoutReason = LogoutReason.USER_INITIATED)

    /**
     * Подписаться на события, происходящие с сессией
     */
    fun observeSessionEvents(): Flow<SessionEvent>
}
