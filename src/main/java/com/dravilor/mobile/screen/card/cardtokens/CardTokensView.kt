package com.dravilor.mobile.screen.card.cardtokens

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel

/**
 * Интерфейс представления с платежными токенами.
 */
interface CardTokensView : BaseView {
    /**
     * Устанавливает токены.
     */
    fun setTokenItems(items: List<TokenModel>)

    /**
     * Устанавливает состояние прогресса диалога удаления токена
     */
    fun setTokenDeleteDialogProgress(inProgress: Boolean)

    /**
     * Скрывает диалог удаления токена
     */
    fun dissmissTokenDeleteDialog()
}
