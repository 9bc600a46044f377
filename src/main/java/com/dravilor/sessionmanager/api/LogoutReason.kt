package com.dravilor.sessionmanager.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Причина логаута
 */
@Parcelize
enum class LogoutReason : Parcelable {
    /**
     * Выход инициирован пользователем
     */
    USER_INITIATED,

    /**
     * Сессия протухла
     */
    SESSION_EXPIRED,

    /**
     * Превышено количество попыток ввода пина
     */
    TOO_MANY_ATTEMPTS_PIN,

    /**
     * Выход принудительно инициирован бэкэндом
     */
    FORCED_FROM_BACKEND;
}
