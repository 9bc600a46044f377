/*
 * Declares what the card list dialog feature needs from its host. The host supplies locale
 * handling, the use cases for the user's accounts, cards and wallets, a cards helper and error
 * handling, all passed to the Dagger component as one dependency object.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.aldavik.app.IpakLocaleManager

interface CardListDialogFeatureDependencies {
    fun localeManager(): IpakLocaleManager
    fun getUserAccountsUseCase(): GetUserAccountsUseCase
    fun getUserCardsUseCase(): GetUserCardsUseCase
    fun getUserWalletsUseCase(): GetUserWalletsUseCase
    fun cardsHelper(): CardsHelperApi
    fun errorHandlerManager(): ErrorHandlerManager
}
