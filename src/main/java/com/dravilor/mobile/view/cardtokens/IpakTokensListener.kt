/*
 * Receives the token whose remove icon was tapped in the token list.
 */
package com.dravilor.mobile.view.cardtokens

import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel

interface IpakTokensListener {
    fun onClickDelete(item: TokenModel)
}
